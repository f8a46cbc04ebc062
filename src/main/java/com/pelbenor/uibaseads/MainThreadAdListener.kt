/*
 * Wraps another listener so that each of its four callbacks goes through
 * YbAdTool.dispatchOnMainThread with the activity rather than being called directly, and the
 * reward flag is captured in the lambda.
 */
package com.pelbenor.uibaseads

import android.app.Activity

/** 将广告回调切换到主线程执行的 [YbAdShowCompleteInterface] 包装. */
class MainThreadAdListener(
    private val activity: Activity,
    private val listen: YbAdShowCompleteInterface,
) : YbAdShowCompleteInterface {
    override fun adRewardSuccess(reward: Boolean) {
        YbAdTool.dispatchOnMainThread(activity) { listen.adRewardSuccess(reward) }
    }

    override fun adShowClose() {
        YbAdTool.dispatchOnMainThread(activity) { listen.adShowClose() }
    }

    override fun adShowFail() {
        YbAdTool.dispatchOnMainThread(activity) { listen.adShowFail() }
    }

    override fun adShowSuccess() {
        YbAdTool.dispatchOnMainThread(activity) { listen.adShowSuccess() }
    }
}
