/*
 * Offers a static entry point that forwards every call to one YbRequestVm resolved from Koin. It
 * adds no logic of its own, and results return through completion callbacks. Some names differ
 * from the underlying call: registerUser saves app user info, and uploadRevenue goes through
 * saveOaIdInfo.
 */
package com.pelbenor.uibase.ybkj.net

import android.content.Context
import org.koin.java.KoinJavaComponent

object YbAppNet {

    /**
     * The inject delegate is lazy, so it resolves on first use, and Koin must already define
     * YbRequestVm by then. After that, the same instance serves every call.
     */
    private val viewModel by KoinJavaComponent.inject<YbRequestVm>(YbRequestVm::class.java)

    fun queryBlockArea(context: Context, completion: (YbBlockAreaBean?) -> Unit) {
        viewModel.queryBlockArea(context, completion)
    }

    fun getAdConfig(context: Context, completion: (Any?) -> Unit) {
        viewModel.getAdConfig(context, completion)
    }

    fun upLtvUser(
        context: Context,
        ltv: Double,
        planId: String,
        regTime: String,
        completion: (Boolean) -> Unit
    ) {
        viewModel.upLtvUser(context, ltv, planId, regTime, completion)
    }

    fun registerUser(context: Context, completion: (Boolean) -> Unit) {
        viewModel.saveAppUserInfo(context, completion)
    }

    fun uploadRevenue(
        context: Context,
        ecpm: String,
        publisherRevenue: Double,
        completion: (Boolean) -> Unit
    ) {
        viewModel.saveOaIdInfo(context, ecpm, publisherRevenue, completion)
    }

    fun addFeedback(context: Context, feedbackContent: String, completion: (Boolean) -> Unit) {
        viewModel.addFeedback(context, feedbackContent, completion)
    }

    /**
     * Unlike most methods here, the completion is optional and may be omitted.
     */
    fun reportPrivacyRead(context: Context, completion: ((Boolean) -> Unit)? = null) {
        viewModel.reportPrivacyRead(context, completion)
    }

    fun checkAndReportBlockTypes(context: Context, completion: ((Boolean) -> Unit)? = null) {
        viewModel.checkAndReportBlockTypes(context, completion)
    }

    fun blockUpUser(context: Context, blockTypes: List<String>, completion: (Boolean) -> Unit) {
        viewModel.blockUpUser(context, blockTypes, completion)
    }
}
