/*
 * Builds one shared Retrofit instance on first access to the object and hands out service proxies
 * from it. The init block sets up an OkHttp client with two interceptors and equal connect, write
 * and read timeouts. It then sets the base URL from the ip.lookup.url system property, or a
 * default, and registers the scalar converter before the Gson converter.
 */
package com.galletec.zkstxjcdsjanceset.request

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object WWServiceCardCreator {
    private val httpClient: OkHttpClient.Builder
    private val builder: Retrofit.Builder
    private val retrofit: Retrofit
    /**
     * In milliseconds, so each timeout is 40000 ms = 40 s.
     */
    private const val time = 40000L
    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    init {
        httpClient = OkHttpClient.Builder()
                .addInterceptor(CommonInterceptor())
                .addInterceptor(LoggingInterceptor())
        httpClient.connectTimeout(time, TimeUnit.MILLISECONDS)
        httpClient.writeTimeout(time, TimeUnit.MILLISECONDS)
        httpClient.readTimeout(time, TimeUnit.MILLISECONDS)
        builder = Retrofit.Builder()
                .baseUrl(System.getProperty("ip.lookup.url") ?: "https://route.showapi.com/")
                .client(httpClient.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
        retrofit = builder.build()
    }
}
