/*
 * Waits 200 ms, then shows the second splash with its key and the shared retry count, passing the
 * trailing lambda as the onNext argument.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import android.view.ViewGroup
import kotlinx.coroutines.delay

/** 第二次开屏延迟执行的协程体. */
internal suspend fun splashDelayCoroutine(
    activity: Activity,
    viewGroup: ViewGroup,
    onAdShow: () -> Unit,
    completion: () -> Unit,
) {
    delay(200)
    YbAdTool.showSplashWithRetry(
        activity, viewGroup,
        YbAdTool.code_splash_two_key,
        onAdShow,
        YbAdTool.splashRetryCount,
    ) {
        completion()
    }
}
