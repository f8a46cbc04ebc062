// Stand-in for the ad SDK's native ads (see core/api/Core.kt): a load succeeds on the main
// looper, nothing is rendered into the ATNativeAdView, and prepare reports an impression.
package com.anythink.nativead.api

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdStatusInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError

interface ATNativeNetworkListener {
    fun onNativeAdLoadFail(error: AdError)
    fun onNativeAdLoaded()
}

interface ATNativeEventListener {
    fun onAdImpressed(view: ATNativeAdView, atAdInfo: ATAdInfo)
    fun onAdClicked(view: ATNativeAdView, atAdInfo: ATAdInfo)
    fun onAdVideoStart(nativeAdView: ATNativeAdView)
    fun onAdVideoEnd(nativeAdView: ATNativeAdView)
    fun onAdVideoProgress(nativeAdView: ATNativeAdView, progress: Int)
}

abstract class ATNativeDislikeListener {
    abstract fun onAdCloseButtonClick(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo)
}

class ATNativeAdView(context: Context) : FrameLayout(context)

class NativeAd(private val placementId: String) {
    private var eventListener: ATNativeEventListener? = null
    var destroyed = false
        private set

    fun setDislikeCallbackListener(listener: ATNativeDislikeListener) {}
    fun setNativeEventListener(listener: ATNativeEventListener) { eventListener = listener }
    fun isNativeExpress() = false
    /**
     * Draws nothing here; the SDK renders the loaded ad into the given view.
     */
    fun renderAdContainer(view: ATNativeAdView, renderView: View?) {}
    fun prepare(view: ATNativeAdView, prepareInfo: View?) {
        ATSDK.post { if (!destroyed) eventListener?.onAdImpressed(view, ATAdInfo(placementId)) }
    }
    fun destory() { destroyed = true }
}

class ATNative(context: Context, private val placementId: String, private val listener: ATNativeNetworkListener) {
    private var ad: NativeAd? = null
    fun setLocalExtra(extra: Map<String, Any>) {}

    /**
     * Succeeds on the next main-looper turn with no request; the SDK fetches an ad over the
     * network.
     */
    fun makeAdRequest() = ATSDK.post {
        if (placementId.isEmpty()) listener.onNativeAdLoadFail(AdError("4001", "placement id is empty"))
        else { ad = NativeAd(placementId); listener.onNativeAdLoaded() }
    }

    fun checkAdStatus(): ATAdStatusInfo? = ATAdStatusInfo(false, ad != null)

    /** Hands the loaded ad out once. */
    fun getNativeAd(): NativeAd? = ad.also { ad = null }
}
