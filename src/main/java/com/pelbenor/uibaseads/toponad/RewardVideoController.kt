/*
 * Controls the TopOn auto-loaded reward video ad for the whole process through a single instance.
 * init sets up auto-loading only once, then adds the reward placement on a background coroutine
 * after one second. showReward resets the reward flag and enters the scenario; if the ad is ready
 * it shows it with a listener that records the reward and reports through completeListener, and
 * otherwise it reports a failure at once. The caller sets completeListener before each showReward,
 * because it is cleared after a close or a not-ready failure.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdShowCompleteInterface
import com.pelbenor.uibaseads.YbAdTool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With a private constructor, SingletonHolder's instance is the only one; it is created on first
 * access to the holder.
 */
internal class RewardVideoController private constructor() {

    private object SingletonHolder {
        private val instance = RewardVideoController()

        fun getInstance(): RewardVideoController = instance
    }

    private var initialized = false
    private var rewarded = false
    var completeListener: YbAdShowCompleteInterface? = null

    fun init(context: Context) {
        // Repeat calls return here, so the SDK auto-load setup and the delayed placement
        // registration happen only once per instance.
        if (initialized) return
        initialized = true
        ATRewardVideoAutoAd.init(
            context,
            null,
            object : ATRewardVideoAutoLoadListener {
                override fun onRewardVideoAutoLoadFail(placementId: String, error: AdError) {
                    YbAppTool.log("YbAdReward", "onRewardVideoAutoLoadFail: $error")
                }

                override fun onRewardVideoAutoLoaded(placementId: String) {
                    // 入池成功
                }
            }
        )
        // 延迟 1 秒后将广告位加入自动加载
        CoroutineScope(Dispatchers.Default).launch {
            // The scope is not kept anywhere, so this job runs once after 1000 ms and nothing
            // cancels it.
            delay(1000L)
            ATRewardVideoAutoAd.addPlacementId(YbAdTopOnConfig.toponRewardPlacementID)
        }
    }

    fun showReward(activity: Activity) {
        // Resetting the flag on each show keeps a reward from an earlier ad from being reported
        // for this one.
        rewarded = false
        val placementId = YbAdTopOnConfig.toponRewardPlacementID
        // The placement id also serves as the scenario id, both here and in show.
        ATRewardVideoAutoAd.entryAdScenario(placementId, placementId)
        if (ATRewardVideoAutoAd.isAdReady(placementId)) {
            ATRewardVideoAutoAd.show(
                activity,
                placementId,
                placementId,
                object : ATRewardVideoAutoEventListener() {
                    override fun onReward(info: ATAdInfo) {
                        // Only this callback sets the flag, so closing the ad before a reward
                        // arrives reports adRewardSuccess(false).
                        rewarded = true
                    }

                    override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                        completeListener?.adRewardSuccess(rewarded)
                        completeListener = null
                    }

                    override fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {
                        // 点击回调。暂不处理。
                    }

                    override fun onRewardedVideoAdPlayEnd(info: ATAdInfo) {
                        // 播完回调。暂不处理。
                    }

                    override fun onRewardedVideoAdPlayFailed(error: AdError, info: ATAdInfo) {
                        YbAppTool.log("YbAdReward", "onRewardedVideoAdPlayFailed: $error")
                        // The listener is kept here and is cleared only when the ad is closed.
                        completeListener?.adShowFail()
                    }

                    override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                        // The impression is counted when playback starts, before adShowSuccess is
                        // reported.
                        YbAdTool.appAdUploadCount(activity, info)
                        completeListener?.adShowSuccess()
                    }
                }
            )
        } else {
            YbAppTool.log("YbAdReward", "showReward: ad not ready")
            completeListener?.adShowFail()
            // Clearing the listener means it receives exactly one failure for this call and
            // nothing more.
            completeListener = null
        }
    }

    companion object {
        fun getInstance(): RewardVideoController = SingletonHolder.getInstance()
    }
}
