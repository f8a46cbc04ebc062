/*
 * After a 500 ms wait, shows an interstitial on the current Activity through the shared
 * InsertAdManager and runs completion once it reports a result. When no Activity is present,
 * completion runs at once.
 */
package com.pelbenor.uibaseads

import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.toponad.AdShowCallback
import com.pelbenor.uibaseads.toponad.InsertAdManager
import kotlinx.coroutines.delay

/** 第二次插屏延迟执行协程体. */
internal suspend fun secondSplashInsertCoroutine(completion: (() -> Unit)?) {
    // 等待 500ms
    delay(500)
    // 检查当前 Activity 是否还存在
    val activity = YbAdTool.currentActivity()
    if (activity == null) {
        YbAdTool.logAdSkip("冷启动插屏", YbAdTool.code_insert_two_key, reason = "第二次插屏延迟执行时当前 Activity 为空")
        completion?.invoke()
        return
    }
    val manager = InsertAdManager.getInstance()
    // The callback is set on the singleton before showInsert, replacing any earlier one.
    manager.callback = object : AdShowCallback {
        override fun onAdResult(success: Boolean) {
            YbAppTool.log("YbAdTool", "冷启动插屏, 第二次插屏结束, success=$success")
            completion?.invoke()
        }
    }
    manager.showInsert(activity)
}
