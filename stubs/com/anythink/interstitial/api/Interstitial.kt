// Stand-in for the ad SDK's auto-loaded interstitials (see core/api/Core.kt).
package com.anythink.interstitial.api

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.core.api.AutoPlacements

interface ATInterstitialAutoLoadListener {
    fun onInterstitialAutoLoaded(placementId: String)
    fun onInterstitialAutoLoadFail(placementId: String, adError: AdError)
}

abstract class ATInterstitialAutoEventListener {
    abstract fun onInterstitialAdVideoStart(adInfo: ATAdInfo)
    abstract fun onInterstitialAdVideoEnd(adInfo: ATAdInfo)
    abstract fun onInterstitialAdVideoError(adError: AdError)
    abstract fun onInterstitialAdClicked(adInfo: ATAdInfo)
    abstract fun onInterstitialAdShow(adInfo: ATAdInfo)
    abstract fun onInterstitialAdClose(adInfo: ATAdInfo)
}

object ATInterstitialAutoAd : AutoPlacements() {
    private var loadListener: ATInterstitialAutoLoadListener? = null

    fun init(context: Context, placementIds: Array<String>, listener: ATInterstitialAutoLoadListener) {
        loadListener = listener
        placementIds.forEach(::reload)
    }

    private fun reload(id: String) =
        load(id, { loadListener?.onInterstitialAutoLoaded(it) }, { p, e -> loadListener?.onInterstitialAutoLoadFail(p, e) })

    fun setLocalExtra(placementId: String, extra: Map<String, Any>) {}
    fun checkAdStatus(placementId: String) = status(placementId)

    /** Shows at once and closes; the placement then loads again, as an auto-loaded one does. */
    fun show(activity: Activity, placementId: String, config: ATShowConfig, listener: ATInterstitialAutoEventListener) {
        if (!take(placementId)) {
            ATSDK.post { listener.onInterstitialAdVideoError(AdError("4002", "ad not ready")) }
            return
        }
        val info = ATAdInfo(placementId)
        // Show and close are reported together on one main-looper turn; the SDK shows a
        // full-screen ad and reports the close only when the user dismisses it.
        ATSDK.post {
            listener.onInterstitialAdShow(info)
            listener.onInterstitialAdClose(info)
            reload(placementId)
        }
    }
}
