// Stand-in for the ad SDK's auto-loaded reward videos (see core/api/Core.kt).
package com.anythink.rewardvideo.api

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.core.api.AutoPlacements

interface ATRewardVideoAutoLoadListener {
    fun onRewardVideoAutoLoadFail(placementId: String, error: AdError)
    fun onRewardVideoAutoLoaded(placementId: String)
}

abstract class ATRewardVideoAutoEventListener {
    abstract fun onReward(info: ATAdInfo)
    abstract fun onRewardedVideoAdClosed(info: ATAdInfo)
    abstract fun onRewardedVideoAdPlayClicked(info: ATAdInfo)
    abstract fun onRewardedVideoAdPlayEnd(info: ATAdInfo)
    abstract fun onRewardedVideoAdPlayFailed(error: AdError, info: ATAdInfo)
    abstract fun onRewardedVideoAdPlayStart(info: ATAdInfo)
}

object ATRewardVideoAutoAd : AutoPlacements() {
    private var loadListener: ATRewardVideoAutoLoadListener? = null

    fun init(context: Context, placementIds: Array<String>?, listener: ATRewardVideoAutoLoadListener) {
        loadListener = listener
        placementIds?.forEach { addPlacementId(it) }
    }

    fun addPlacementId(vararg placementIds: String) = placementIds.forEach { id ->
        load(id, { loadListener?.onRewardVideoAutoLoaded(it) }, { p, e -> loadListener?.onRewardVideoAutoLoadFail(p, e) })
    }

    /** Plays at once: start, reward, end, close; then the placement loads again. */
    fun show(activity: Activity, placementId: String, scenarioId: String, listener: ATRewardVideoAutoEventListener) {
        val info = ATAdInfo(placementId)
        if (!take(placementId)) {
            ATSDK.post { listener.onRewardedVideoAdPlayFailed(AdError("4002", "ad not ready"), info) }
            return
        }
        // Every show rewards, with start, reward, end and close in one main-looper turn; the SDK
        // plays a video that the user closes.
        ATSDK.post {
            listener.onRewardedVideoAdPlayStart(info)
            listener.onReward(info)
            listener.onRewardedVideoAdPlayEnd(info)
            listener.onRewardedVideoAdClosed(info)
            addPlacementId(placementId)
        }
    }
}
