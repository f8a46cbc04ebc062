/*
 * Rebuilds each outgoing request from the original's method, body and URL, then hands it down the
 * OkHttp chain.
 */
package com.galletec.zkstxjcdsjanceset.request

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest: Request = chain.request()

        // The URL builder is left unchanged, so the rebuilt request keeps the original URL.
        val authorizedUrlBuilder = oldRequest.url
            .newBuilder()

        // 新的请求
        val newRequest = oldRequest.newBuilder()
            .method(oldRequest.method, oldRequest.body)
            .url(authorizedUrlBuilder.build())
            .build()
        return chain.proceed(newRequest)
    }
}
