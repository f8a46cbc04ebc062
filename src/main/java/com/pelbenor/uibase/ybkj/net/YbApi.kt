/*
 * Declares Retrofit endpoints on a backend service, each path relative to the Retrofit base URL,
 * and each returning a Call that the caller must enqueue or execute. GET endpoints send their
 * arguments as query parameters. POST endpoints send a string-keyed map as the request body.
 * @JvmSuppressWildcards keeps Map<String, Any> from compiling to a wildcard type, which Retrofit
 * refuses for parameter types.
 */
package com.pelbenor.uibase.ybkj.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@JvmSuppressWildcards
interface YbApi {

    @GET("yixing-center-api/weishiAppBlockArea/queryWeishiAppBlockArea")
    fun queryBlockArea(
        @Query("channel") channel: String,
        @Query("weishiAppId") weishiAppId: String
    ): Call<YbResponseDataBean<YbBlockAreaBean>>

    @GET("yixing-center-api/weishiAppSwitch/getAdConfig")
    fun getAdConfig(
        @Query("weishiAppId") weishiAppId: String,
        @Query("appName") appName: String,
        @Query("channel") channel: String,
        @Query("lastVersion") lastVersion: String,
        @Query("oaid") oaid: String? = null
    ): Call<YbNewResponseBean>

    @POST("yixing-center-api/appUser/v2/saveAppUserInfo")
    fun saveAppUserInfo(
        @Body params: Map<String, Any>
    ): Call<YbResponseDataBean<YbAppUserInfoBean>>

    @POST("yixing-center-api/appUser/saveOaIdInfo")
    fun saveOaIdInfo(
        @Body params: Map<String, Any>
    ): Call<YbNewResponseBean>

    @POST("yixing-center-api/appUser/upLtvUser")
    fun upLtvUser(
        @Body params: Map<String, Any>
    ): Call<YbNewResponseBean>

    @POST("yixing-center-api/weishiAppUserFeedback/add")
    fun addFeedback(
        @Body params: Map<String, Any>
    ): Call<YbNewResponseBean>

    @POST("yixing-center-api/weishiAppBlockArea/blockUpUser")
    fun blockUpUser(
        @Body params: Map<String, Any>
    ): Call<YbNewResponseBean>
}
