/*
 * Ends the cold splash through the activity when the second placement fails or is closed; success
 * and reward events are ignored.
 */
package com.pelbenor.uibaseads.toponad

import com.pelbenor.uibaseads.YbAdShowCompleteInterface

internal class ColdSplashListener(
    private val activity: YbAdSplashShowActivity,
) : YbAdShowCompleteInterface {
    override fun adShowSuccess() {}
    override fun adShowFail() {
        activity.coldSplashFinish()
    }

    override fun adRewardSuccess(reward: Boolean) {}
    override fun adShowClose() {
        activity.coldSplashFinish()
    }
}
