/*
 * Shows a single TopOn native ad inside a container that the caller passes in. showAd saves the
 * container, then does one of three things: it waits for a load that is already running, renders
 * an ad that is already loaded, or creates an ATNative loader and requests an ad. When the ad
 * arrives, renderLoadedAd checks its status, swaps it in as the current ad, wires up the close and
 * event listeners and binds it into the container, which must be an ATNativeAdView. Template
 * (express) ads report their result only after a posted applyAdLayout has sized the container.
 * Every failure, and every close click, goes through release, which destroys the ad, drops the
 * loader, detaches the container and fires the release callback.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.pelbenor.uibase.utils.DisplayUtils
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdTool

internal class NativeAdController {
    /**
     * A non-null loader means an earlier request created one, so showAd renders from it instead of
     * requesting again; release and a failed status check in showAd set it back to null.
     */
    private var nativeLoader: ATNative? = null

    // 当前活动的广告容器
    private var adContainer: ViewGroup? = null

    // 当前已加载的广告对象
    private var currentNativeAd: NativeAd? = null

    // 是否将广告容器内子 View 的背景设为白色
    var whiteBackground: Boolean = false

    // 广告关闭按钮点击时的回调
    var onCloseCallback: (() -> Unit)? = null

    // 广告释放时的回调
    var onReleaseCallback: (() -> Unit)? = null

    // 是否正在加载中；true=加载中
    var isLoading = false
        /**
         * Only the load, render and release paths change this; showAd returns at once while it is
         * true, so a second request never overlaps a running one.
         */
        private set

    // 由外部设置和读取的请求序号
    var requestToken: Long = 0L

    // 单次加载流程的结果监听器，加载结束后立即清空，保证“一次性”语义
    private val resultListeners: MutableList<(Boolean) -> Unit> = mutableListOf()

    val container: ViewGroup?
        get() = adContainer

    /**
     * A listener added here is called at most once, with the outcome of whichever load or render
     * finishes next, and is then dropped.
     */
    fun addResultListener(listener: (Boolean) -> Unit) {
        resultListeners.add(listener)
    }

    // 将广告容器内所有子 View 的背景设为白色，仅在 whiteBackground=true 时生效
    private fun clearChildBackgrounds() {
        if (!whiteBackground) return
        adContainer?.let { container ->
            for (i in 0 until container.childCount) {
                // Only direct children turn white; views nested deeper keep their own backgrounds.
                container.getChildAt(i).setBackgroundColor(Color.WHITE)
            }
        }
    }

    // 首次请求广告：初始化 ATNative 加载器并发起网络请求
    private fun loadAd(act: Activity) {
        // The network listener captures the act of the call that creates the loader, so later
        // renders from this loader use that Activity until release clears the loader.
        if (nativeLoader == null) {
            nativeLoader = ATNative(act, YbAdTopOnConfig.toponNativePlacementID,
                object : ATNativeNetworkListener {

                    // 网络广告加载失败：标记 isLoading=false 并通知结果
                    override fun onNativeAdLoadFail(error: AdError) {
                        YbAppTool.log("YbAdNative", "onNativeAdLoadFail: $error")
                        isLoading = false
                        notifyListeners(false)
                        // Listeners hear false first; release then detaches the container and
                        // fires onReleaseCallback.
                        release()
                    }

                    override fun onNativeAdLoaded() {
                        // Arrival of ad data is not yet success; renderLoadedAd or applyAdLayout
                        // decides what the result listeners receive.
                        renderLoadedAd(act)
                    }
                })
        }

        isLoading = true

        // A container that has not been laid out reports width 0, so the screen width is used
        // instead, e.g. 1080; an unmeasured height becomes 0.
        val width = adContainer?.width?.takeIf { it > 0 } ?: DisplayUtils.getScreenWidth(act)
        val height = adContainer?.height?.takeIf { it > 0 } ?: 0
        // 请求参数：期望宽高及各渠道的高度字段
        val localExtra = mutableMapOf<String, Any>(
            "key_width" to width,
            "key_height" to height,
            "tt_image_height" to 0,
            "gdtad_height" to -2,
        )
        nativeLoader?.setLocalExtra(localExtra)
        nativeLoader?.makeAdRequest()
    }

    // 通知并清空所有结果监听器，保证每个监听器只被通知一次
    private fun notifyListeners(result: Boolean) {
        if (resultListeners.isEmpty()) return

        // The list is copied and cleared before any listener runs, so a listener that adds another
        // one during its callback queues it for the next outcome instead of changing the list
        // being iterated.
        val listeners = resultListeners.toList()
        resultListeners.clear()
        listeners.forEach { listener -> listener(result) }
    }

    // 渲染已加载的 Native 广告到 adContainer
    private fun renderLoadedAd(act: Activity) {
        val loader = nativeLoader
        if (loader == null) {
            YbAppTool.log("YbAdNative", "Native广告展示失败: 广告对象为空")
            return
        }

        // 检查广告状态是否可用（不可用则通知失败）
        val status = loader.checkAdStatus()
        if (status == null || !status.isReady) {
            YbAppTool.log("YbAdNative", "Native广告展示失败: 广告状态不可用")
            isLoading = false
            notifyListeners(false)
            release()
            return
        }

        // 从 loader 取出广告数据
        val ad = loader.getNativeAd()
        if (ad == null) {
            YbAppTool.log("YbAdNative", "Native广告展示失败: 未获取到广告对象")
            isLoading = false
            notifyListeners(false)
            release()
            return
        }

        // 释放上一次的旧广告
        currentNativeAd?.destory()
        currentNativeAd = ad

        // 注册关闭按钮点击回调
        ad.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
                onCloseCallback?.invoke()
                // release runs after onCloseCallback and fires onReleaseCallback, so a close click
                // triggers both callbacks in that order.
                release()
            }
        })

        // 注册广告事件回调(曝光/点击/视频)
        ad.setNativeEventListener(NativeEventListener(act))

        val container = adContainer
        // Any container that is not an ATNativeAdView fails here even though listeners are already
        // on the ad; release then destroys that ad.
        if (container == null || container !is ATNativeAdView) {
            YbAppTool.log("YbAdNative", "Native广告展示失败: 广告容器不是ATNativeAdView")
            isLoading = false
            notifyListeners(false)
            release()
            return
        }

        // 模板渲染广告：先渲染到容器，待布局完成后再调整容器高度
        if (ad.isNativeExpress()) {
            ad.renderAdContainer(container, null)
            // Posting delays the measurement until after the current layout pass, so applyAdLayout
            // sees the container's real width.
            container.post {
                applyAdLayout(container, this)
            }
        }

        // 将广告绑定到容器
        ad.prepare(container, null)
        clearChildBackgrounds()

        // 布局完成后再次设置子 View 背景
        container.post {
            clearChildBackgrounds()
        }
        // 将广告容器显示在最上层（z-order）
        container.bringToFront()

        // 非模板广告在此通知成功；模板广告在 applyAdLayout 中通知
        if (!ad.isNativeExpress()) {
            isLoading = false
            notifyListeners(true)
        }
    }

    // 模板广告渲染后：按容器宽度测量渲染内容，把容器高度设为内容高度并通知结果
    private fun applyAdLayout(container: ATNativeAdView, controller: NativeAdController) {
        val contentView = container.getChildAt(0)
        if (contentView != null) {
            if (controller.whiteBackground) {
                contentView.setBackgroundColor(Color.WHITE)
            }
            // The width is fixed to the container's width and the height is unspecified, so the
            // content reports its natural height; e.g. a container 1080 wide with content
            // measuring 540 high gets lp.height 540.
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(container.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // 把容器高度设为 contentView.measuredHeight，让容器正好包住渲染后的内容
            val lp = container.layoutParams
            // This relies on the container already having layout params, meaning it has been added
            // to a parent.
            lp.height = contentView.measuredHeight
            container.layoutParams = lp
            container.visibility = View.VISIBLE
            controller.isLoading = false
            controller.notifyListeners(true)
        } else {
            YbAppTool.log("YbAdNative", "Native广告渲染失败: 广告容器没有渲染内容")
            controller.isLoading = false
            controller.notifyListeners(false)
            controller.release()
        }
    }

    // 释放当前广告资源并重置控制器状态
    fun release() {
        currentNativeAd?.destory()
        currentNativeAd = null
        nativeLoader = null
        isLoading = false
        // 将广告容器从父布局中移除，清除占位空间
        val parent = adContainer?.parent as? ViewGroup
        if (parent != null) {
            // The spacer is looked up only among the container parent's views and is removed
            // together with the container.
            val spacer = parent.findViewWithTag<View>("yb_native_ad_spacer")
            if (spacer != null) {
                parent.removeView(spacer)
            }
            adContainer?.let {
                parent.removeView(it)
            }
        }
        // The callback runs before the fields are cleared, so it can still read container; both
        // callbacks are then nulled so a later release does not fire them again.
        onReleaseCallback?.invoke()
        adContainer = null
        onCloseCallback = null
        onReleaseCallback = null
    }

    // 展示广告入口：检查已有广告状态并决定是渲染还是重新拉取
    fun showAd(act: Activity, content: ViewGroup?) {
        // The container is replaced even while a load is running, so the finished load renders
        // into the newest container.
        adContainer = content
        // A load in flight renders into this container when it ends.
        if (isLoading) return

        // 已有广告时检查状态是否仍然可用（不可用则标记失败）
        val currentLoader = nativeLoader
        if (currentLoader != null) {
            val status = currentLoader.checkAdStatus()
            // A null status counts as usable and falls through to rendering; only an explicit
            // not-ready status discards the loader.
            if (status != null && !status.isReady) {
                YbAppTool.log("YbAdNative", "Native广告状态检查失败: 广告未就绪或已失效")
                nativeLoader = null
                isLoading = false
                notifyListeners(false)
                release()
                return
            }
        }

        // renderLoadedAd checks the status again and can still fail.
        if (nativeLoader != null) {
            // 已有广告 → 直接渲染，不发起新请求
            renderLoadedAd(act)
            return
        }

        loadAd(act)
    }

    // Native 广告事件回调实现：曝光时上报并在广告 View 上附加浮层，其余事件无操作
    class NativeEventListener(private val activity: Activity) : ATNativeEventListener {
        /**
         * Each impression is reported through appAdUploadCount before the overlay is attached at
         * the view's top-start corner.
         */
        override fun onAdImpressed(view: ATNativeAdView, atAdInfo: ATAdInfo) {
            YbAdTool.appAdUploadCount(activity, atAdInfo)
            OaidOverlayHelper.attachOverlay(activity, view, Gravity.TOP or Gravity.START)
        }

        override fun onAdClicked(view: ATNativeAdView, atAdInfo: ATAdInfo) {
        }

        override fun onAdVideoStart(nativeAdView: ATNativeAdView) {
        }

        override fun onAdVideoEnd(nativeAdView: ATNativeAdView) {
        }

        override fun onAdVideoProgress(nativeAdView: ATNativeAdView, progress: Int) {
        }
    }
}
