/*
 * Decides on each second-level page event whether to show an interstitial. Each call takes a fresh
 * event token. If a check fails, the handler logs a reason and reports not shown on the main
 * thread. If all checks pass, it waits 800 ms, installs a callback on the shared insert manager
 * and shows the ad.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.toponad.AdShowCallback
import com.pelbenor.uibaseads.toponad.InsertAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 第二级页面插屏广告触发处理器 */
class TabDetailInsertHandler : (Activity) -> Unit {
    companion object {
        /**
         * One stateless instance is shared, since per-call state lives in the event token.
         */
        val instance = TabDetailInsertHandler()
    }

    override fun invoke(activity: Activity) {
        val eventToken = YbAdTool.nextTabDetailInsertEventToken()
        YbAppTool.log("YbAdTool", "当前是第二级页面, 触发插屏监听, 页面=${activity.javaClass.simpleName}")
        // Checks run in order and the first failing one sets the logged reason; each skip branch
        // yields a lambda that is dispatched after the when.
        val showResult = when {
            !YbAdTool.canShowTabDetailInsert(activity) -> {
                // The trailing semicolon stops the next lambda from being parsed as a trailing
                // argument to logAdSkip.
                YbAdTool.logAdSkip("二级页面插屏监听", YbAdTool.tab_insert_detail_key, activity.javaClass.simpleName, "页面已关闭二级页插屏展示");
                { YbAdTool.notifyTabDetailInsertNotShow(activity, eventToken) }
            }
            !YbAdTool.isAdReady(activity) -> {
                YbAdTool.logAdSkip("二级页面插屏监听", YbAdTool.tab_insert_detail_key, activity.javaClass.simpleName, YbAdTool.adReadyReason(activity));
                { YbAdTool.notifyTabDetailInsertNotShow(activity, eventToken) }
            }
            !YbAdTool.checkADOpen(YbAdTool.tab_insert_detail_key, activity) -> {
                YbAdTool.logAdSkip("二级页面插屏监听", YbAdTool.tab_insert_detail_key, activity.javaClass.simpleName, "广告开关关闭");
                { YbAdTool.notifyTabDetailInsertNotShow(activity, eventToken) }
            }
            else -> {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(800) //延迟后再展示插屏
                    // The callback is set on a shared singleton, so it must precede showInsert and
                    // replaces any earlier callback; onAdResult is ignored.
                    InsertAdManager.getInstance().callback = object : AdShowCallback {
                        override fun onAdResult(success: Boolean) {}

                        override fun onAdStart() {
                            YbAdTool.dispatchOnMainThread(activity) { YbAdTool.notifyTabDetailInsertFail(activity, eventToken) }
                        }

                        override fun onAdEnd() {
                            YbAdTool.dispatchOnMainThread(activity) { YbAdTool.notifyTabDetailInsertShow(activity) }
                        }

                        override fun onAdDismiss() {
                            YbAdTool.dispatchOnMainThread(activity) { YbAdTool.notifyTabDetailInsertClose(activity, eventToken) }
                        }

                    }
                    InsertAdManager.getInstance().showInsert(activity)
                }
                // Returning here skips the dispatch below, since the coroutine reports its own
                // results.
                return
            }
        }
        YbAdTool.dispatchOnMainThread(activity, showResult)
    }
}
