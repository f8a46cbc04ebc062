/*
 * Handles the SDK result of one splash attempt. A failure with retries left waits 500 ms on the
 * main dispatcher and calls showSplashWithRetry again with one fewer retry. A failure with none
 * left, or a close, runs onNext. Success runs onAdShow if it is set, and reward results are
 * ignored.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import android.view.ViewGroup
import com.pelbenor.uibase.ybkj.YbAppTool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 开屏重试加载的 SDK 回调包装. */
class RetryAdListener(
    private val retryLeft: Int,
    private val label: String,
    private val attempt: Int,
    private val onNext: () -> Unit,
    private val activity: Activity,
    private val viewGroup: ViewGroup?,
    private val adKey: String,
    private val onAdShow: (() -> Unit)?,
) : YbAdShowCompleteInterface {
    override fun adRewardSuccess(reward: Boolean) {}

    override fun adShowClose() {
        onNext()
    }

    override fun adShowFail() {
        // retryLeft counts the retries still allowed after this attempt; at 0 onNext runs.
        if (retryLeft > 0) {
            // label and attempt are used only in these log lines.
            YbAppTool.log("YbAdTool", "开屏失败, $label, 第${attempt}次请求失败, 500毫秒后重试")
            // 等待 500ms 后再重试
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                // Example: a retryLeft of 2 leads to calls with 1 and then 0, and the failure
                // after that runs onNext.
                YbAdTool.showSplashWithRetry(
                    activity, viewGroup,
                    adKey,
                    onAdShow,
                    retryLeft - 1,
                    onNext,
                )
            }
        } else {
            YbAppTool.log("YbAdTool", "开屏失败, $label, 第${attempt}次请求失败, 无剩余重试")
            onNext()
        }
    }

    override fun adShowSuccess() {
        onAdShow?.invoke()
    }
}
