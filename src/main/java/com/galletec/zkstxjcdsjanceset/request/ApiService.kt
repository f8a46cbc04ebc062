/*
 * Declares the Retrofit endpoints used by NetworkClient, each returning a Call that the caller
 * must enqueue or execute. The POST methods send a map serialized as the JSON body. The switch
 * lookup carries its query parameters in the fixed path. The exchange call posts form fields and
 * maps the reply to MoneyBean.
 */
package com.galletec.zkstxjcdsjanceset.request

import kotlin.Result

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit rejects wildcard parameter types, so this keeps Map<String, Any> as Map<String, Object>
 * in the Java signature rather than a wildcard form.
 */
@JvmSuppressWildcards
interface ApiService {
    @POST("api/app/validApp")
    fun validAppRequest(@Body param: Map<String, Any>): Call<PlotBean>

    @POST("api/app/customer/register")
    fun customRegisterRequest(@Body param: Map<String, Any>): Call<PlotBean>

    /**
     * app属性
     */
    @GET("api/switch/getSwitch?registerChannel=huawei&&appId=com.xn1cxasf33w.ybw10s")
    fun getOpenInfoListRequest(): Call<PlotBean>

    @POST("api/app/customer/uploadData")
    fun uploadDataRequest(@Body param: Map<String, Any>): Call<PlotBean>

    @POST("api/feedback/add")
    fun feedBackRequest(@Body param: Map<String, Any>): Call<PlotBean>

    @GET("blog/{id}")
    fun getBlog(@Path("id") id: Int): Call<Result<PlotBean>>

    fun loadUser(@Query("name") name: String): Call<PlotBean>

    ////汇率转化
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("home/huilv/ajax")
    fun exchangeMoneyRequest(
        @Field("from") from: String,
        @Field("to") to: String,
        @Field("money") money: String,
    ): Call<MoneyBean>

}
