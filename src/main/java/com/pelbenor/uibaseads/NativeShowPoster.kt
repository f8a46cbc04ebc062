/*
 * Retries a native ad for a parent once a result arrives, ignoring the success flag, but only
 * while the activity is alive and the parent's current request token still equals loadingToken.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import android.view.ViewGroup

class NativeShowPoster(
    private val parent: ViewGroup,
    private val activity: Activity,
    private val loadingToken: Long,
    private val adKey: String,
    private val bottomDp: Int,
    private val isWhiteBg: Boolean
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        YbAdTool.nativePendingRetryParents.remove(parent)
        if (activity.isFinishing || activity.isDestroyed) return
        val currentToken = YbAdTool.currentNativeRequestToken(parent)
        if (currentToken != loadingToken) return
        // Posting defers the retry to the view's queue, so the token is checked again when the
        // retry runs.
        parent.post {
            retryNativeAd(parent, loadingToken, adKey, activity, bottomDp, isWhiteBg)
        }
    }

    private fun retryNativeAd(
        group: ViewGroup,
        loadingToken: Long,
        adKey: String,
        activity: Activity,
        bottomDp: Int,
        isWhiteBg: Boolean
    ) {
        if (YbAdTool.currentNativeRequestToken(group) != loadingToken) return
        YbAdTool.showADNative(adKey, activity, group, bottomDp, isWhiteBg)
    }
}
