/*
 * Sends the app's backend requests through Retrofit and reports each result to a completion. Every
 * call builds its API from YbServiceProvider, and most start from baseParams' package, channel,
 * device id and version. send accepts a response only if its body's code is "200". Query results
 * are stored in YbUserTool before the completion runs, so readers there already see the new value.
 */
package com.pelbenor.uibase.ybkj.net

import android.app.Application
import android.content.Context
import com.pelbenor.uibase.base.BaseViewModel
import com.pelbenor.uibase.utils.DevicesIdUtils
import com.pelbenor.uibase.utils.YbDeviceCheck
import com.pelbenor.uibase.utils.YbSpHelper
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibase.ybkj.YbUserTool
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The backend calls behind YbAppNet. Each answer lands in YbUserTool where the app reads it, and
 * each completion runs on the main thread; a failed call completes with null or false.
 */
class YbRequestVm(application: Application) : BaseViewModel(application) {

    private fun api(context: Context) = YbServiceProvider().getYbApi(context)

    /**
     * A new map on every call, so callers add their own keys without touching other requests.
     */
    private fun baseParams(context: Context): MutableMap<String, Any> = mutableMapOf(
        "weishiAppId" to context.packageName,
        "channel" to YbAppTool.getAppChannel(context),
        "deviceId" to DevicesIdUtils.getCachedDeviceId(context),
        "version" to YbAppTool.getAppVersionName(context)
    )

    /** Calls back with the body when the server answered code 200, else with null. */
    private fun <T> Call<T>.send(code: (T) -> String, completion: (T?) -> Unit) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // An HTTP error status, an empty body or any code other than "200" all complete
                // with null.
                completion(if (body != null && code(body) == "200") body else null)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network or conversion failures are logged with the request URL before completing
                // with null.
                YbAppTool.log("YbRequestVm", "${call.request().url} failed: $t")
                completion(null)
            }
        })
    }

    private fun Call<YbNewResponseBean>.sendOk(completion: ((Boolean) -> Unit)?) =
        send({ it.code }) { completion?.invoke(it != null) }

    fun queryBlockArea(context: Context, completion: (YbBlockAreaBean?) -> Unit) {
        api(context).queryBlockArea(YbAppTool.getAppChannel(context), context.packageName).send({ it.code }) {
            // A failed call stores null, clearing any earlier config.
            YbUserTool.blockAreaConfig = it?.data
            completion(it?.data)
        }
    }

    fun getAdConfig(context: Context, completion: (Any?) -> Unit) {
        api(context).getAdConfig(
            context.packageName,
            context.applicationInfo.loadLabel(context.packageManager).toString(),
            YbAppTool.getAppChannel(context),
            YbAppTool.getAppVersionName(context),
            DevicesIdUtils.getCachedDeviceId(context)
        ).send({ it.code }) { body ->
            @Suppress("UNCHECKED_CAST")
            YbUserTool.adConfig = body?.data as? Map<String, Any>
            // The data is kept only if it is a Map, otherwise null; the completion gets the value
            // just stored in YbUserTool.
            completion(YbUserTool.adConfig)
        }
    }

    fun saveAppUserInfo(context: Context, completion: (Boolean) -> Unit) {
        api(context).saveAppUserInfo(baseParams(context)).send({ it.code }) { body ->
            body?.data?.let {
                // regTime and planId change only when the answer carries data; on failure the old
                // values stay.
                YbUserTool.appUserRegTime = it.regTime
                YbUserTool.appUserPlanId = it.planId
            }
            // Any accepted answer counts as logged in, even one without data; a failure sets it
            // false.
            YbUserTool.appUserLogin = body != null
            completion(body != null)
        }
    }

    fun saveOaIdInfo(context: Context, ecpm: String, publisherRevenue: Double, completion: (Boolean) -> Unit) {
        val params = baseParams(context)
        // ecpm is sent as the given text and publisherRevenue as a number.
        params["ecpm"] = ecpm
        params["publisherRevenue"] = publisherRevenue
        api(context).saveOaIdInfo(params).sendOk(completion)
    }

    /** A user's LTV is sent once: after a success the stored flag stops later uploads. */
    fun upLtvUser(context: Context, ltv: Double, planId: String, regTime: String, completion: (Boolean) -> Unit) {
        // Already sent: completes true with no request.
        if (YbSpHelper.isLtvUserUploaded(context)) {
            completion(true)
            return
        }
        val params = baseParams(context)
        params["ltv"] = ltv
        params["planId"] = planId
        params["regTime"] = regTime
        // Only a success sets the flag, so after a failure the next call tries again.
        api(context).upLtvUser(params).sendOk { success ->
            if (success) YbSpHelper.markLtvUserUploaded(context)
            completion(success)
        }
    }

    fun addFeedback(context: Context, content: String, completion: (Boolean) -> Unit) {
        val params = baseParams(context)
        params["content"] = content
        api(context).addFeedback(params).sendOk(completion)
    }

    fun reportPrivacyRead(context: Context, completion: ((Boolean) -> Unit)?) {
        // Sends the privacy block type alone, as a list of one string.
        blockUpUser(context, listOf(YbDeviceCheck.BLOCK_PRIVACY.toString())) { completion?.invoke(it) }
    }

    /** Reports the block types that the block-area config checks for and this device shows. */
    fun checkAndReportBlockTypes(context: Context, completion: ((Boolean) -> Unit)?) {
        val types = YbUserTool.showBlockType(context)
        // Nothing to report counts as success and sends no request.
        if (types.isEmpty()) {
            completion?.invoke(true)
            return
        }
        blockUpUser(context, types) { completion?.invoke(it) }
    }

    fun blockUpUser(context: Context, blockTypes: List<String>, completion: (Boolean) -> Unit) {
        val params = baseParams(context)
        // The list goes into the request map as it is, next to the base fields.
        params["blockTypes"] = blockTypes
        api(context).blockUpUser(params).sendOk(completion)
    }
}
