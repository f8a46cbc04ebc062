/*
 * Keeps one shared TopOn splash ad in a singleton and lets callers load it, show it, or load it
 * ahead of time. Every load method puts a new ATSplashAd, sized to the full screen, into splashAd
 * and starts loading it. Only the listener differs: loadAndShowSplash shows the ad and reports
 * through showCompleteListener, loadHotSplash reports through splashCallback, loadSplashForResult
 * reports to a lambda, and cacheSplash and preloadHotSplash only log. Callbacks must be set before
 * the load starts, and each one is cleared after it fires. Showing an ad starts preloadHotSplash,
 * which replaces splashAd with the next ad.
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
 * 开屏广告管理类 单例
 * 提供开屏广告的加载、展示和预加载功能
 *
 * 用法：
 * // Activity 内加载展示
 * SplashAdManager.getInstance().loadAndShowSplash(activity, adContainer)
 *
 * // 仅加载
 * SplashAdManager.getInstance().loadHotSplash(context)
 *
 * // 仅预加载
 * SplashAdManager.getInstance().preloadHotSplash(context)
 *
 * // 在其他页面展示已加载的开屏
 * SplashAdManager.getInstance().showSplashAd(activity, adContainer)
 */
class SplashAdManager private constructor() {

    companion object {
        /**
         * 获取单例实例
         *
         * @return SplashAdManager 实例
         */
        fun getInstance(): SplashAdManager = SingletonHolder.INSTANCE
    }

    /** 单例持有者 */
    private object SingletonHolder {
        /**
         * Kotlin runs an object's initializer when the object is first accessed, so the instance
         * is built on the first getInstance call.
         */
        val INSTANCE: SplashAdManager = SplashAdManager()
    }

    /** 开屏广告对象 */
    private var splashAd: ATSplashAd? = null

    /** 开屏广告用户行为接口 */
    var splashCallback: HotSplashListener? = null

    /** 广告展示完成回调 */
    var showCompleteListener: YbAdShowCompleteInterface? = null

    /** 开屏加载状态 */
    val splashState: Boolean
        get() = splashAd?.isAdReady() ?: false

    // ==================== 内部工具方法 ====================

    /** 创建用于日志输出的通用开屏监听器 */
    private fun createLogListener(source: String) = object : ATSplashAdListener {
        // This listener logs a load that finished after the timeout as a success as well, with
        // isTimeout=true.
        override fun onAdLoaded(isTimeout: Boolean) {
            YbAppTool.log("YbAdSplash", "$source 加载成功, isTimeout=$isTimeout")
        }

        override fun onAdLoadTimeout() {
            YbAppTool.log("YbAdSplash", "$source 加载失败: 超时")
        }

        override fun onNoAdError(error: AdError) {
            YbAppTool.log("YbAdSplash", "$source 加载失败: $error")
        }

        override fun onAdShow(info: ATAdInfo) {

        }

        override fun onAdClick(info: ATAdInfo) {}

        override fun onAdDismiss(info: ATAdInfo, extra: ATSplashAdExtraInfo) {}
    }

    /** 创建 ATSplashAd 实例（统一屏幕尺寸配置） */
    private fun createSplashAd(context: Context, listener: ATSplashAdListener) =
            ATSplashAd(context, YbAdTopOnConfig.toponOpenPlacementID, listener, 5000).apply {
                // Each ad built here passes 5000 as the last constructor argument and gets the
                // full-screen size as local extras before loadAd is called.
                applyScreenSize(context, this)
            }

    /** 获取屏幕真实大小 */
    @Suppress("DEPRECATION")
    fun getScreenSize(context: Context): Point {
        val point = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and later the size comes from the current window bounds, and on older versions
        // from the display's real size. Both include the system bars, so a 1080x2400 screen gives
        // x=1080 and y=2400.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = wm.currentWindowMetrics
            val bounds = metrics.bounds
            point.set(bounds.width(), bounds.height())
        } else {
            // defaultDisplay is deprecated, which is why the method suppresses deprecation
            // warnings.
            wm.defaultDisplay.getRealSize(point)
        }
        return point
    }

    /** 将屏幕尺寸设置到 ATSplashAd 的 localExtra */
    fun applyScreenSize(context: Context, ad: ATSplashAd) {
        val screen = getScreenSize(context)
        // The keys key_width and key_height carry the pixel size into the ad request. They must be
        // set before loadAd, and every creation path in this class does that.
        ad.setLocalExtra(
                mutableMapOf<String, Any>(
                        "key_width" to screen.x,
                        "key_height" to screen.y
                )
        )
    }

    /** 展示开屏广告（activity 内 activity 生命周期跟 splashContainer 一致） */
    private fun showSplash(activity: Activity, splashContainer: ViewGroup?) {
        // The old content is removed and the container is made visible first. Posting then delays
        // show until the container has been laid out.
        splashContainer?.removeAllViews()
        splashContainer?.visibility = View.VISIBLE
        splashContainer?.post {
            // splashAd is read when the posted block runs, not when it is posted. If another load
            // replaces it in between, the newer instance is the one shown.
            splashAd?.let {
                it.show(activity, splashContainer)
            }
        }
    }

    /** 展示开屏广告（跨页面场景） 自动设置 listener */
    fun showSplashAd(activity: Activity, splashContainer: ViewGroup?) {
        // The cached ad's listener is swapped so that show and dismiss events reach this Activity.
        // Unlike showSplash, this path does not clear the container.
        splashAd?.setAdListener(ActivitySplashListener(activity, this, splashContainer))
        splashContainer?.visibility = View.VISIBLE
        splashContainer?.post {
            splashAd?.let {
                it.show(activity, splashContainer)
            }
        }
    }

    // ==================== 内部 Listener 实现 ====================

    /**
     * 统一的开屏广告 Listener，可复用
     *
     * @param activity Activity 用于上报与预加载
     * @param manager SplashAdManager 单例引用
     * @param splashContainer 展示内容的容器
     */
    private class ActivitySplashListener(
            private val activity: Activity,
            private val manager: SplashAdManager,
            private val splashContainer: ViewGroup?
    ) : ATSplashAdListener {
        /**
         * Nothing happens here, because this listener is attached to an ad that has already
         * loaded.
         */
        override fun onAdLoaded(isTimeout: Boolean) {
        }

        override fun onAdLoadTimeout() {
            YbAppTool.log("YbAdSplash", "showSplashActivity onAdLoadTimeout")
        }

        override fun onNoAdError(error: AdError) {
            YbAppTool.log("YbAdSplash", "showSplashActivity onNoAdError: $error")
        }

        override fun onAdShow(info: ATAdInfo) {
            // Reporting uses the Activity that was captured when the listener was built.
            YbAdTool.appAdUploadCount(activity, info)
            // This replaces the manager's splashAd with a new instance that is loading. From then
            // on, splashState describes the next ad, not the one on screen.
            manager.preloadHotSplash(activity)
            // The overlay is added only after the SDK reports that the ad is showing, so it sits
            // on top of the ad's views in the container.
            splashContainer?.let { OaidOverlayHelper.attachOverlay(activity, it) }
        }

        override fun onAdClick(info: ATAdInfo) {
        }

        override fun onAdDismiss(info: ATAdInfo, extra: ATSplashAdExtraInfo) {
            // The callback fires once and is then cleared, so a later dismiss from another ad
            // cannot call a stale listener.
            manager.splashCallback?.onAdClose()
            manager.splashCallback = null
        }
    }

    /** 将加载结果通过 onResult 回调的开屏广告 Listener */
    private class CallbackSplashListener(
            private val onResult: (Boolean) -> Unit
    ) : ATSplashAdListener {
        override fun onAdLoaded(isTimeout: Boolean) {
            // A load that arrives after the timeout was reported false already.
            if (!isTimeout) onResult(true)
        }

        /**
         * A timeout and a no-fill both give false, so the caller needs only one branch for
         * failure.
         */
        override fun onAdLoadTimeout() {
            YbAppTool.log("YbAdSplash", "loadSplashOnly onAdLoadTimeout")
            onResult(false)
        }

        override fun onNoAdError(error: AdError) {
            YbAppTool.log("YbAdSplash", "loadSplashOnly onNoAdError: $error")
            onResult(false)
        }

        override fun onAdShow(info: ATAdInfo) {
        }

        override fun onAdClick(info: ATAdInfo) {}

        override fun onAdDismiss(info: ATAdInfo, extra: ATSplashAdExtraInfo) {}
    }

    // ==================== 公共加载方法 ====================

    /**
     * 加载开屏广告（仅加载）
     *
     * @param context 上下文
     */
    fun loadHotSplash(context: Context) {
        // Any earlier splashAd is dropped, even one that is ready or still loading. Only this new
        // instance's events reach splashCallback.
        splashAd = createSplashAd(
                context,
                object : ATSplashAdListener {
                    override fun onAdClick(info: ATAdInfo) {}
                    // Closing the ad ends this load's flow, so the callback is cleared to keep the
                    // next load from reusing it.
                    override fun onAdDismiss(info: ATAdInfo, extra: ATSplashAdExtraInfo) {
                        splashCallback?.onAdClose()
                        splashCallback = null
                    }
                    override fun onAdLoadTimeout() {
                        YbAppTool.log("YbAdSplash", "loadHotSplash onAdLoadTimeout")
                        splashCallback?.onAdClick()
                    }
                    override fun onAdLoaded(isTimeout: Boolean) {
                        // A late ad is kept for the next start; its failure was told already.
                        if (!isTimeout) splashCallback?.onAdShow()
                    }
                    override fun onNoAdError(error: AdError) {
                        YbAppTool.log("YbAdSplash", "loadHotSplash onNoAdError: $error")
                        splashCallback?.onAdClick()
                    }
                    // Once this ad is on screen, the next one is loaded at once, which replaces
                    // splashAd.
                    override fun onAdShow(info: ATAdInfo) {
                        YbAdTool.appAdUploadCount(context, info)
                        preloadHotSplash(context)
                    }
                }
        )
        splashAd?.loadAd()
    }

    /**
     * 缓存开屏广告到内部引用
     *
     * @param context 上下文
     */
    fun cacheSplash(context: Context) {
        // A ready ad is kept. An ad that is still loading, or one that failed, is replaced by a
        // new request.
        if (splashAd?.isAdReady() == true) return
        // The ad is built with the application context so that it does not hold the caller's
        // Activity. The screen size is still measured from the context passed in.
        val appContext = context.applicationContext

        splashAd = ATSplashAd(
                appContext,
                YbAdTopOnConfig.toponOpenPlacementID,
                createLogListener("开屏缓存"),
                5000
        )
        // splashAd was assigned just above, so it is non-null at this point.
        applyScreenSize(context, splashAd!!)
        splashAd?.loadAd()
    }

    /**
     * 加载并展示开屏广告（Activity 内使用）
     *
     * @param activity Activity 实例
     * @param splashContainer 展示内容的容器
     */
    fun loadAndShowSplash(activity: Activity, splashContainer: ViewGroup?) {

        // This one listener serves both branches below, so the cached path and the fresh-load path
        // report the same way through showCompleteListener.
        val listener =
                object : ATSplashAdListener {
                    override fun onAdClick(info: ATAdInfo) {}

                    // The failure is reported and the listener is cleared, so any later outcome of
                    // the same ad cannot report a second time.
                    override fun onAdLoadTimeout() {
                        YbAppTool.log("YbAdSplash", "loadSplash onAdLoadTimeout")
                        showCompleteListener?.adShowFail()
                        showCompleteListener = null
                    }

                    override fun onAdLoaded(isTimeout: Boolean) {
                        // After a timeout the failure was told already, so the late ad is kept
                        // and not shown.
                        if (!isTimeout) showSplash(activity, splashContainer)
                    }

                    override fun onNoAdError(error: AdError) {
                        YbAppTool.log("YbAdSplash", "loadSplash onNoAdError: $error")
                        showCompleteListener?.adShowFail()
                        showCompleteListener = null
                    }

                    // Success is reported only when the ad is actually displayed, not when it
                    // finishes loading. Preloading here replaces splashAd while this ad is still
                    // on screen.
                    override fun onAdShow(info: ATAdInfo) {
                        showCompleteListener?.adShowSuccess()
                        YbAdTool.appAdUploadCount(activity, info)
                        preloadHotSplash(activity)
                        splashContainer?.let { OaidOverlayHelper.attachOverlay(activity, it) }
                    }

                    // Closing reports the end, clears the listener, and hides the container so the
                    // page underneath shows again.
                    override fun onAdDismiss(info: ATAdInfo, extra: ATSplashAdExtraInfo) {
                        showCompleteListener?.adShowClose()
                        showCompleteListener = null
                        splashContainer?.visibility = View.GONE
                    }
                }

        // If an ad is already ready, no load callback will fire. The ad gets the new listener and
        // is shown at once, and its onAdShow then reports success. Otherwise a fresh instance
        // loads and is shown from onAdLoaded.
        if (splashAd?.isAdReady() == true) {
            // 缓存就绪，直接用已缓存的广告展示开屏
            splashAd!!.setAdListener(listener)
            showSplash(activity, splashContainer)
        } else {
            // 缓存未就绪，新建开屏实例请求广告
            splashAd = createSplashAd(activity, listener)
            splashAd?.loadAd()
        }
    }

    /**
     * 仅加载开屏广告（不展示，异步回调加载结果）
     *
     * @param context 上下文
     * @param onResult 回调，true=加载就绪/成功，false=超时/失败
     */
    fun loadSplashForResult(context: Context, onResult: (ready: Boolean) -> Unit) {
        // A ready ad answers synchronously, before this method returns, and no request is made.
        // Otherwise the answer comes later through the listener.
        if (splashAd?.isAdReady() == true) {
            onResult(true)
            return
        }
        splashAd = createSplashAd(context, CallbackSplashListener(onResult))
        splashAd?.loadAd()
    }

    /**
     * 预加载开屏广告（不展示）
     *
     * @param context 上下文
     */
    fun preloadHotSplash(context: Context) {
        val appContext = context.applicationContext

        // Unlike cacheSplash, this does not check isAdReady, so whatever splashAd holds, ready or
        // not, is replaced. It also passes 0 where the other builders pass 5000.
        splashAd =
                ATSplashAd(
                        appContext,
                        YbAdTopOnConfig.toponOpenPlacementID,
                        createLogListener("开屏预加载"),
                        0
                )
        // splashAd was just assigned, so it is non-null here. The screen size is measured from the
        // context passed in, not from appContext.
        applyScreenSize(context, splashAd!!)
        splashAd?.loadAd()
    }

    /** 重置开屏广告状态，当前无操作 */
    fun reset() {
    }
}
