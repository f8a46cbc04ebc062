/*
 * Builds one Retrofit instance on first use and hands out service implementations from it. Every
 * service shares the OkHttp client with its interceptors and timeouts.
 */
package com.galletec.zkstxjcdsjanceset.request

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ServiceCreator {

    /**
     * 60*1000 = 60000 ms, so connect, write and read each wait up to 60 seconds.
     */
    private  const val time:Long = 60*1000
    private val httpClient = OkHttpClient.Builder().addInterceptor(CommonInterceptor())
        .addInterceptor(LoggingInterceptor()).connectTimeout(time, TimeUnit.MILLISECONDS)
        .writeTimeout(time, TimeUnit.MILLISECONDS)
        .readTimeout(time, TimeUnit.MILLISECONDS)



    /**
     * The base URL is read from the api.base.url system property, with a fixed default when it is
     * unset.
     */
    private val builder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url") ?: "http://203.0.113.10:8888/")
        .client(httpClient.build())

        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())

    private val retrofit = builder.build()
    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)
    /**
     * Reified shortcut, so create<ApiService>() passes ApiService::class.java.
     */
    inline fun <reified T> create(): T = create(T::class.java)
}
