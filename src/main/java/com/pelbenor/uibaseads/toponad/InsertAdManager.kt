/*
 * Sets up automatic loading for the insert and full-screen interstitial placements, then shows the
 * insert placement, re-checking readiness a set number of times. init passes screen size as local
 * extras and starts auto-loading for whichever placement IDs are non-empty; once it has succeeded,
 * later calls return early. showInsertWithRetry checks readiness and, when the ad is not ready,
 * re-posts itself on the main thread one second later with one fewer retry. After the last attempt
 * it reports failure. One shared instance keeps the showing flag, the one-shot callback and the
 * overlay cleanup across these calls.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdTool

/**
 * 插屏广告管理器
 */
class InsertAdManager private constructor() {
    /**
     * Set only after the SDK init call, so a call with both IDs empty leaves it false and a later
     * call tries again.
     */
    private var initialized = false
    /**
     * True between the show and close events of an insert ad.
     */
    var showing = false
    /**
     * One-shot: nulled after the final result, whether the ad closed or the retries ran out.
     */
    var callback: AdShowCallback? = null
    private var onClosed: (() -> Unit)? = null

    /**
     * 插屏广告自动加载监听器
     */
    class AutoLoadListener : ATInterstitialAutoLoadListener {
        override fun onInterstitialAutoLoaded(placementId: String) {
        }
        override fun onInterstitialAutoLoadFail(placementId: String, adError: AdError) {
            YbAppTool.log("YbAdInsert", "onInterstitialAutoLoadFail: $adError")
        }
    }

    /**
     * 初始化插屏广告
     */
    fun init(context: Context) {
        if (initialized) return
        val insertID = YbAdTopOnConfig.toponInsertPlacementID
        val fullID = YbAdTopOnConfig.toponFullPlacementID
        // Sizes are passed as Doubles (a width of 1080 px becomes 1080.0), and the same map is
        // used for both placements.
        val extra = (context.resources.displayMetrics).let { displayMetrics ->
            mutableMapOf<String, Any>(
                "key_width" to displayMetrics.widthPixels * 1.0,
                "key_height" to displayMetrics.heightPixels * 1.0
            )
        }
        if (insertID.isNotEmpty()) {
            ATInterstitialAutoAd.setLocalExtra(insertID, extra)
        }
        if (fullID.isNotEmpty()) {
            ATInterstitialAutoAd.setLocalExtra(fullID, extra)
        }
        val placementIds = mutableListOf<String>()
        if (insertID.isNotEmpty()) placementIds.add(insertID)
        if (fullID.isNotEmpty()) placementIds.add(fullID)
        // With no placement IDs the SDK is never initialized and initialized stays false.
        if (placementIds.isEmpty()) return
        ATInterstitialAutoAd.init(context, placementIds.toTypedArray(), AutoLoadListener())
        initialized = true
    }

    /**
     * 展示插屏广告（带重试机制）
     */
    fun showInsert(activity: Activity) {
        showInsertWithRetry(activity, YbAdTool.insertRetryCount)
    }

    /**
     * 带重试机制的插屏广告展示逻辑
     */
    fun showInsertWithRetry(activity: Activity, retryCount: Int) {
        val placementId = YbAdTopOnConfig.toponInsertPlacementID
        // Attempt number counted from 1: with insertRetryCount 3, the first call passes 3 and gets
        // 1, and the last passes 1 and gets 3.
        val currentRequest = YbAdTool.insertRetryCount - retryCount + 1
        YbAppTool.log("YbAdInsert", "插屏请求, 第${currentRequest}次请求, 剩余重试=$retryCount")
        ATInterstitialAutoAd.entryAdScenario(placementId, "insert")
        if (ATInterstitialAutoAd.isAdReady(placementId)) {
            val showConfig = ATShowConfig.Builder().scenarioId("insert").build()
            // Runs cleanup left from an earlier show that never closed, before new overlay
            // callbacks are registered.
            onClosed?.invoke()
            onClosed = OaidOverlayHelper.registerOverlayCallbacks(activity)
            ATInterstitialAutoAd.show(activity, placementId, showConfig, object : ATInterstitialAutoEventListener() {
                override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {}
                override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {}
                override fun onInterstitialAdVideoError(adError: AdError) {
                    YbAppTool.log("YbAdInsert", "插屏播放错误, 第${currentRequest}次请求, error: $adError")
                }
                override fun onInterstitialAdClicked(adInfo: ATAdInfo) {}
                override fun onInterstitialAdShow(adInfo: ATAdInfo) {
                    showing = true
                    YbAppTool.log("YbAdInsert", "插屏展示成功, 第${currentRequest}次请求")
                    YbAdTool.appAdUploadCount(activity, adInfo)
                    // onAdEnd fires when the ad appears; dismissal and the true result come only
                    // from the close handler.
                    callback?.onAdEnd()
                }
                override fun onInterstitialAdClose(adInfo: ATAdInfo) {
                    // Order matters: the flag is cleared and the overlay cleanup runs before the
                    // callback hears of dismissal; the callback is nulled last so it is not
                    // reused.
                    showing = false
                    onClosed?.invoke()
                    onClosed = null
                    callback?.onAdDismiss()
                    callback?.onAdResult(true)
                    callback = null
                }
            })
        } else {
            val status = ATInterstitialAutoAd.checkAdStatus(placementId)
            // Retries only while more than one attempt remains, so a retryCount of 1 or less fails
            // at once. Each retry is a fresh call that re-enters the scenario and re-checks
            // readiness after 1000 ms.
            if (retryCount > 1) {
                YbAppTool.log("YbAdInsert", "插屏未就绪, 第${currentRequest}次请求, ${if (status.isLoading) "广告加载中" else "广告未加载或未就绪"}, isLoading=${status.isLoading}, 1秒后重试")
                Handler(Looper.getMainLooper()).postDelayed({
                    showInsertWithRetry(activity, retryCount - 1)
                }, 1000)
            } else {
                YbAppTool.log("YbAdInsert", "插屏未就绪, 第${currentRequest}次请求失败, isLoading=${status.isLoading}, 无剩余重试")
                // onAdStart is reported before onAdResult(false), even though no ad was shown.
                callback?.onAdStart()
                callback?.onAdResult(false)
                callback = null
            }
        }
    }

    companion object {
        fun getInstance(): InsertAdManager {
            return Holder.getInstance()
        }
    }

    /**
     * 静态内部类实现单例
     */
    object Holder {
        private val INSTANCE = InsertAdManager()
    
        fun getInstance(): InsertAdManager {
            return INSTANCE
        }
    }
}
