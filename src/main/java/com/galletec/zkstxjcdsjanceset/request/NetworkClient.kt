/*
 * Wraps ApiService behind suspend functions that fill in the fixed request fields and wait for the
 * reply. Each public method builds a parameter map, calls the matching endpoint and suspends in
 * the private await until Retrofit's callback fires. A reply with a body resumes the caller with
 * it, and anything else resumes with an exception, so callers must catch failures. One shared
 * instance comes from getInstance, and each instance builds its own services when it is created.
 */
package com.galletec.zkstxjcdsjanceset.request

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkClient {
    /**
     * Built through ServiceCreator, so it shares that Retrofit's base URL, timeouts and
     * converters.
     */
    private val apiService: ApiService = ServiceCreator.create<ApiService>()
    val WWIPService: WWService = WWServiceCardCreator.create(WWService::class.java)

    /**
     * Takes no arguments because the channel and app id are fixed in the endpoint path.
     */
    suspend fun appSwitchInfoListRequest(): PlotBean {
        return apiService.getOpenInfoListRequest().await()
    }

    /**
     * registerTime is formatted at call time with a 24-hour pattern in the default locale and time
     * zone.
     */
    suspend fun customRegisterRequest(): PlotBean {
        return apiService.customRegisterRequest(
            mapOf(
                "appId" to "com.xn1cxasf33w.ybw10s",
                "registerVersion" to "1.0.2",
                "registerChannel" to "huawei",
                "registerTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
                "deviceId" to "",
            )
        ).await()
    }

    suspend fun feedBackRequest(remark: String): PlotBean {

        return apiService.feedBackRequest(
            mapOf(
                "appId" to "com.xn1cxasf33w.ybw10s",
                "deviceId" to "",
                "registerChannel" to "huawei",
                "concats" to "",
                "remark" to remark,

                )
        ).await()
    }

    /**
     * adCount goes into the map as an Int, so Gson writes it as a JSON number.
     */
    suspend fun uploadDataRequest(data: Int): PlotBean {
        return apiService.uploadDataRequest(
            mapOf(
                "appId" to "com.xn1cxasf33w.ybw10s",
                "registerChannel" to "huawei",
                "lastTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
                "deviceId" to "",
                "adCount" to data
            )
        ).await()
    }


    suspend fun validAppRequest(): PlotBean {
        return apiService.validAppRequest(
            mapOf(
                "appId" to "com.xn1cxasf33w.ybw10s",
                "appVersion" to "1.0.2"
            )
        ).await()
    }

    /**
     * Turns Retrofit's async enqueue into a suspend call. Retrofit gives a null body for non-2xx
     * codes, so a 404 ends in the "response body is null" exception as well.
     */
    private suspend fun <T> Call<T>.await(): T {
        return suspendCoroutine { continuation ->
            enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (body != null) continuation.resume(body)
                    else continuation.resumeWithException(RuntimeException("response body is null"))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }
    }

    companion object {

        private var network: NetworkClient? = null


        /**
         * The null check is repeated inside the lock so that two threads racing on the first call
         * create only one client.
         */
        fun getInstance(): NetworkClient {
            if (network == null) {
                synchronized(NetworkClient::class.java) {
                    if (network == null) {
                        network = NetworkClient()
                    }
                }
            }
            return network!!
        }
    }
}
