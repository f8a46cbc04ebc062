/*
 * Handles the result of the first cold-start splash load shown in an Activity. Success starts the
 * splash activity with false. Failure starts it with true for a second splash, or ends the flow
 * when needSecond is false.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import com.pelbenor.uibase.ybkj.YbAppTool

/** 冷启动开屏(Activity)的第一次加载回调. */
internal class ColdSplashLoadListener(
    private val activity: Activity,
    private val needSecond: Boolean,
    private val completion: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            YbAppTool.log("YbAdTool", "冷启动开屏(Activity), 第一次开屏加载成功")
            // 第一次开屏加载成功, 跳过第二次开屏
            YbAdTool.startColdSplashActivity(activity, false)
        } else {
            if (!needSecond) {
                YbAppTool.log("YbAdTool", "冷启动开屏(Activity), 第一次开屏加载失败, 无第二次开屏")
                // Clears the callback held in YbAdTool, then runs completion directly.
                YbAdTool.codeSplashCompletion = null
                completion()
            } else {
                YbAppTool.log("YbAdTool", "冷启动开屏(Activity), 第一次开屏加载失败, 跳过进入第二次开屏")
                // 第一次开屏加载失败, 开启第二次开屏
                YbAdTool.startColdSplashActivity(activity, true)
            }
        }
    }
}
