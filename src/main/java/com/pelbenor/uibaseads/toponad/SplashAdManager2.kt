/*
 * Keeps one shared splash ad for a second TopOn placement, sized to the screen, and shows it
 * inside a caller's container. loadSplash either reuses an ad a preload already made ready,
 * swapping in its own listener, or creates and loads a fresh one that shows itself once loaded.
 * Each shown ad starts the preload of the next one, which replaces the stored ad. The caller sets
 * showCompleteListener before loading, and it is cleared after a close or a failure.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdShowCompleteInterface
import com.pelbenor.uibaseads.YbAdTool

/**
 * TopOn 第二开屏广告 Manager
 *
 * 每次请求前按屏幕尺寸注入 Extra：
 *     key_width  = 屏幕宽度
 *     key_height = 屏幕高度
 */
class SplashAdManager2 private constructor() {

    companion object {
        /**
         * Lazy singleton, so every caller shares the stored ad and the completion listener.
         */
        val instance: SplashAdManager2 by lazy { SplashAdManager2() }

        private fun showReadyAd(manager: SplashAdManager2, activity: Activity, containerView: ViewGroup?) {
            // splashAd is read when the posted task runs, so whatever ad is stored at that moment
            // is shown; a null ad shows nothing.
            manager.splashAd?.show(activity, containerView)
        }
    }

    private var splashAd: ATSplashAd? = null
    var showCompleteListener: YbAdShowCompleteInterface? = null

    /**
     * Used for preloaded ads. It only logs, so a preload never shows anything by itself;
     * loadSplash swaps in its own listener before showing a ready ad.
     */
    private fun createListener(tag: String): ATSplashAdListener {
        return object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                YbAppTool.log("YbAdSplashTwo", "$tag 加载成功, isTimeout=$isTimeout")
            }

            override fun onNoAdError(adError: AdError) {
                YbAppTool.log("YbAdSplashTwo", "$tag 加载失败: $adError")
            }

            override fun onAdShow(entity: ATAdInfo) {}
            override fun onAdClick(entity: ATAdInfo) {}
            override fun onAdDismiss(entity: ATAdInfo, extra: ATSplashAdExtraInfo) {}
            override fun onAdLoadTimeout() {
                YbAppTool.log("YbAdSplashTwo", "$tag 加载失败: 超时")
            }
        }
    }

    /**
     * 创建开屏广告，并注入屏幕尺寸 Extra。
     */
    private fun createAd(context: Context, listener: ATSplashAdListener): ATSplashAd {
        val ad = ATSplashAd(context, YbAdTopOnConfig.toponOpenTwoPlacementID, listener, 5_000)
        applySizeExtra(context, ad)
        return ad
    }

    fun applySizeExtra(context: Context, ad: ATSplashAd) {
        val size = getScreenSize(context)
        // Each call sets a new map. On a 1080×2400 screen it carries key_width=1080 and
        // key_height=2400.
        ad.setLocalExtra(mutableMapOf<String, Any>(
            "key_width"  to size.x,
            "key_height" to size.y
        ))
    }

    private fun showInContainer(activity: Activity, containerView: ViewGroup?) {
        // With a null container every step here is skipped, the post included, so no ad is shown.
        containerView?.removeAllViews()
        containerView?.visibility = View.VISIBLE
        // The show runs later from the view's message queue, after the clearing and the visibility
        // change.
        containerView?.post {
            showReadyAd(this, activity, containerView)
        }
    }

    fun getScreenSize(context: Context): Point {
        val size = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From Android 11 the current window bounds are used; before that, the real display size,
        // which includes the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = wm.currentWindowMetrics.bounds
            size.set(bounds.width(), bounds.height())
        } else {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealSize(size)
        }
        return size
    }

    fun loadSplash(activity: Activity, containerView: ViewGroup?) {
        val listener = object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                // After a timeout the failure was told already, so the late ad is kept, not shown.
                if (!isTimeout) showInContainer(activity, containerView)
            }

            override fun onAdClick(entity: ATAdInfo) {
            }

            override fun onAdShow(entity: ATAdInfo) {
                showCompleteListener?.adShowSuccess()
                YbAdTool.appAdUploadCount(activity, entity)
                // The next ad starts loading as soon as this one shows, and it replaces splashAd.
                preload(activity)
                // The overlay is attached only when there is a container.
                if (containerView != null) OaidOverlayHelper.attachOverlay(activity, containerView)
            }

            override fun onAdDismiss(entity: ATAdInfo, extra: ATSplashAdExtraInfo) {
                showCompleteListener?.adShowClose()
                // The listener is cleared so that a later callback cannot report to the same
                // caller again.
                showCompleteListener = null
            }

            override fun onAdLoadTimeout() {
                YbAppTool.log("YbAdSplashTwo", "loadSplash onAdLoadTimeout")
                showCompleteListener?.adShowFail()
                showCompleteListener = null
            }

            override fun onNoAdError(error: AdError) {
                YbAppTool.log("YbAdSplashTwo", "loadSplash onNoAdError: $error")
                showCompleteListener?.adShowFail()
                showCompleteListener = null
            }
        }
        // A ready ad here came from preload. Its logging listener is replaced so that show,
        // dismiss and failure events reach this caller.
        if (splashAd?.isAdReady == true) {
            splashAd?.setAdListener(listener)
            showInContainer(activity, containerView)
            return
        }
        splashAd = createAd(activity, listener)
        splashAd?.loadAd()
    }

    fun preload(context: Context) {
        // 广告用 Application Context 创建，尺寸仍按传入的 context 计算
        val ad = ATSplashAd(context.applicationContext, YbAdTopOnConfig.toponOpenTwoPlacementID, createListener("第二开屏预加载"), 5_000)
        applySizeExtra(context, ad)
        // Any stored ad is replaced, whether it was ready or not.
        splashAd = ad
        ad.loadAd()
    }
}
