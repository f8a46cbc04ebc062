/*
 * Runs when the splash ad shows and makes the white overlay VISIBLE. The change goes through
 * runOnUiThread, so it happens on the UI thread whatever thread invokes the callback.
 */
package com.pelbenor.uibaseads

import android.view.View
import android.widget.FrameLayout

/** 展示 splash 遮罩 */
internal class ShowOverlayAction(
    private val activity: YbAdLauchActivity<*>,
    private val overlay: FrameLayout
) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread { showOverlay(overlay) }
    }

    private fun showOverlay(overlay: FrameLayout) {
        overlay.visibility = View.VISIBLE
    }
}
