/*
 * Shows the full-screen interstitial placement through the ATInterstitialAutoAd API and reports
 * the outcome to a one-shot listener. showFull checks whether the ad is ready. If it is, it
 * registers overlay callbacks, keeps the returned cleanup function and shows the ad with a
 * FullAdShowListener; if not, it reports failure at once. On close, the listener runs that cleanup
 * and reports success, then clears both fields. Because one shared instance holds this state,
 * completeListener must be set before each showFull call.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdShowCompleteInterface
import com.pelbenor.uibaseads.YbAdTool

/**
 * 全屏广告管理器
 */
class FullScreenAdManager private constructor() {

    /**
     * Cleared after the first success or failure report, so a caller has to set it again before
     * every showFull.
     */
    var completeListener: YbAdShowCompleteInterface? = null
    /**
     * Cleanup function returned by the overlay helper for the ad on screen; null when none is
     * pending.
     */
    private var onClosed: (() -> Unit)? = null

    /**
     * 插屏广告展示监听器
     */
    class FullAdShowListener(
        private val activity: Activity,
        private val manager: FullScreenAdManager
    ) : ATInterstitialAutoEventListener() {
        override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {}
        override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {}
        override fun onInterstitialAdVideoError(adError: AdError) {
            YbAppTool.log("YbAdInsertFull", "onInterstitialAdVideoError: $adError")
        }
        override fun onInterstitialAdClicked(adInfo: ATAdInfo) {}
        override fun onInterstitialAdShow(adInfo: ATAdInfo) {
            YbAdTool.appAdUploadCount(activity, adInfo)
        }
        /**
         * Cleanup runs before success is reported, and both are nulled so a repeated close event
         * does nothing more.
         */
        override fun onInterstitialAdClose(adInfo: ATAdInfo) {
            manager.onClosed?.invoke()
            manager.onClosed = null
            manager.completeListener?.adShowSuccess()
            manager.completeListener = null
        }
    }

    fun showFull(activity: Activity) {
        val placementId = YbAdTopOnConfig.toponFullPlacementID
        ATInterstitialAutoAd.entryAdScenario(placementId, "full")
        if (ATInterstitialAutoAd.isAdReady(placementId)) {
            val showConfig = ATShowConfig.Builder().scenarioId("full").build()
            // Runs any cleanup left from an earlier show that never closed, before new overlay
            // callbacks are registered.
            onClosed?.invoke()
            onClosed = OaidOverlayHelper.registerOverlayCallbacks(activity)
            ATInterstitialAutoAd.show(activity, placementId, showConfig, FullAdShowListener(activity, this))
        } else {
            YbAppTool.log("YbAdInsertFull", "showInsert: ad not ready")
            completeListener?.adShowFail()
            completeListener = null
        }
    }

    companion object {
        fun getInstance(): FullScreenAdManager {
            return Holder.getInstance()
        }
    }

    /**
     * 静态内部类实现单例
     */
    object Holder {
        private val INSTANCE = FullScreenAdManager()
    
        fun getInstance(): FullScreenAdManager {
            return INSTANCE
        }
    }
}
