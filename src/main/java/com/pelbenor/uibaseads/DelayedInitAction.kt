/*
 * Acts as the ad init callback: it ignores the Boolean result and posts the launch activity's
 * onAdInitComplete to the main looper after the given delay in milliseconds.
 */
package com.pelbenor.uibaseads

import android.os.Handler
import android.os.Looper

/** 广告 SDK 初始化回调：延迟后执行 onAdInitComplete */
internal class DelayedInitAction(
    private val delay: Long,
    private val activity: YbAdLauchActivity<*>
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({ completeAdInit(activity) }, delay)
    }

    private fun completeAdInit(activity: YbAdLauchActivity<*>) {
        activity.onAdInitComplete()
    }
}
