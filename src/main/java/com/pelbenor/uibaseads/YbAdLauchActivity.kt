/*
 * Extends the launch activity so that, after user agreement, the ad SDK is initialised from
 * manifest metadata and a splash ad is shown inside a full-window white overlay.
 * userDidAgreeInitUM starts the init, or skips it, and after 600 or 100 ms calls onAdInitComplete.
 * onAdInitComplete attaches the overlay and passes it to showCodeFSplashByView with
 * ShowOverlayAction and HideOverlayAction. HideOverlayAction later calls removeSplashOverlay,
 * which detaches the overlay and undoes the window style set in setupWindowStyle.
 */
package com.pelbenor.uibaseads

import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibase.ybkj.YbLauchActivity
import com.pelbenor.uibase.ybkj.YbUserTool
import com.pelbenor.uibaseads.toponad.YbAdInit

/**
 * 启动页基类（广告版）
 * - 添加全屏遮罩和插屏广告
 * - 自动展示 codeFSplash 和 codeFInsert 广告
 */
open class YbAdLauchActivity<VB : ViewBinding> : YbLauchActivity<VB>() {

    private var splashOverlay: ViewGroup? = null

    /** 广告 SDK 初始化完成，添加遮罩并展示开屏广告 */
    open fun onAdInitComplete() {
        runOnUiThread {
            // Adding the overlay to the decor view places it over the whole window; it stays GONE
            // until ShowOverlayAction reveals it when the ad shows.
            val root: ViewGroup = window.decorView as FrameLayout
            val overlay = FrameLayout(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                visibility = View.GONE
                setBackgroundColor(Color.WHITE)
            }
            root.addView(overlay)
            splashOverlay = overlay

            YbAdTool.showCodeFSplashByView(
                this, overlay,
                onAdShow = ShowOverlayAction(this, overlay),
                completion = HideOverlayAction(this, overlay)
            )
        }
    }

    /** 开屏结束后，移除 splash 遮罩并恢复窗口样式 */
    internal fun removeSplashOverlay() {
        // A repeat call finds splashOverlay null, so only the window reset runs again.
        splashOverlay?.visibility = View.GONE
        (splashOverlay?.parent as? ViewGroup)?.removeView(splashOverlay)
        splashOverlay = null
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Setting systemUiVisibility to 0 drops the fullscreen and hide-navigation flags applied
        // in setupWindowStyle, which brings the system bars back.
        window.decorView.systemUiVisibility = 0
    }

    override val addCancelAdaptOfActivity: Boolean = true

    override fun setupWindowStyle() {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            // Short-edges mode lets the window extend into the display cutout on API 28 and above,
            // matching the transparent bars set below.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun userDidAgreeInitUM(showAgree: Boolean) {
        // The parent is always called with false, whatever showAgree holds.
        super.userDidAgreeInitUM(false)
        // A first install waits 600 ms and later launches wait 100 ms before onAdInitComplete,
        // whether it is reached through DelayedInitAction or through the postDelayed below.
        val delay = if (isFirstInstall()) 600L else 100L
        runOnUiThread {
            // When appTotalOpen is false, no init runs, but onAdInitComplete still fires after the
            // same delay. Any missing metadata key is passed as an empty string.
            if (YbUserTool.appTotalOpen(this)) {
                YbAdInit(
                    this,
                    YbAppTool.getMetaData(this, "AD_APP_ID") ?: "",
                    YbAppTool.getMetaData(this, "AD_APP_KEY") ?: "",
                    YbAppTool.getMetaData(this, "AD_SPLASH_ID") ?: "",
                    YbAppTool.getMetaData(this, "AD_SPLASH_TWO_ID") ?: "",
                    YbAppTool.getMetaData(this, "AD_INSERT_ID") ?: "",
                    YbAppTool.getMetaData(this, "AD_NATIVE_ID") ?: "",
                    YbAppTool.getMetaData(this, "AD_REWARD_ID") ?: "",
                    YbAppTool.getMetaData(this, "AD_FULL_ID") ?: "",
                    DelayedInitAction(delay, this)
                )
            } else {
                Handler(Looper.getMainLooper()).postDelayed({ onAdInitComplete() }, delay)
            }
        }
    }


}
