/*
 * When the first cold-start interstitial ends, logs its result and starts the second interstitial
 * with onDone; success only affects the log.
 */
package com.pelbenor.uibaseads

import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.toponad.AdShowCallback

/** 冷启动第一次插屏结束后, 进入第二次插屏展示 */
class ColdStartInsertCallback(private val onDone: () -> Unit) : AdShowCallback {
    override fun onAdResult(
        success: Boolean //广告展示结果
    ) {
        YbAppTool.log(
            "YbAdTool",
            "冷启动插屏, 第一次插屏结束, success=$success, 进入第二次插屏"
        )
        YbAdTool.showCodeTInsert(onDone)
    }
}
