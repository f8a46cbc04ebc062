/*
 * Declares one Retrofit GET endpoint whose Call must be executed or enqueued to send the request.
 */
package com.galletec.zkstxjcdsjanceset.request

import retrofit2.Call
import retrofit2.http.GET

interface WWService {
    @GET("632-1?appKey=YOUR_APP_KEY")
    fun IPWWSearchRequest(): Call<WWIPResponseDataBean>
}
