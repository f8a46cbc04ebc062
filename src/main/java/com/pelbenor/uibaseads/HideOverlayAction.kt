/*
 * Runs when the splash ad finishes. On the UI thread it hides the overlay, reports user agreement
 * and removes the overlay from the activity. About 600 ms later it requests the insert ad with an
 * empty callback.
 */
package com.pelbenor.uibaseads

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

/** 隐藏 splash 遮罩并展示插屏 */
internal class HideOverlayAction(
    private val activity: YbAdLauchActivity<*>,
    private val overlay: FrameLayout
) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread { hideOverlayAndAgree(overlay, activity) }
    }

    private fun hideOverlayAndAgree(overlay: FrameLayout, activity: YbAdLauchActivity<*>) {
        overlay.visibility = View.GONE
        activity.userDidAgree()
        activity.removeSplashOverlay()
        Handler(Looper.getMainLooper()).postDelayed({
            showInsertAd()
        }, 600L)
    }

    private fun showInsertAd() {
        YbAdTool.showCodeFInsert {}
    }
}
