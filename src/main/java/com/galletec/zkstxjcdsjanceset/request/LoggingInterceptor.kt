/*
 * Logs one line at debug level as a request leaves and another when its response returns, with the
 * status code, elapsed milliseconds and body.
 */
package com.galletec.zkstxjcdsjanceset.request

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request and its response (code, time and body). */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        // Integer division truncates, so 2_999_999 ns logs as 2ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody copies at most 64 KiB without consuming the body, so the caller can still read
        // all of it.
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms) ${response.peekBody(64 * 1024).string()}")
        return response
    }

    private companion object {
        const val TAG = "LoggingInterceptor"
    }
}
