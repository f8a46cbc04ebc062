/*
 * Subclasses call genRetrofitClient with a base URL to get a Retrofit. Each call makes its own
 * OkHttpClient and main-thread Handler, so clients built separately share neither.
 */
package com.pelbenor.uibase.basenet

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit clients that speak JSON (beans and Map bodies) and answer on the main thread.
 */
open class BaseRetrofitServiceProvider {

    protected fun genRetrofitClient(baseUrl: String): Retrofit {
        val mainHandler = Handler(Looper.getMainLooper())
        // Connecting and each read wait up to fifteen seconds. A slower server fails the call with
        // a timeout.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
        // Retrofit hands callbacks to the executor set here, so enqueue callbacks run on the main
        // thread.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor { mainHandler.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
