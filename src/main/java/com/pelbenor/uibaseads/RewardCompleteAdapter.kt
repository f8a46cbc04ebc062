/*
 * Runs onComplete when the ad either shows or fails to show; reward and close events are ignored.
 */
package com.pelbenor.uibaseads

/** 广告展示成功或失败时均执行 onComplete */
class RewardCompleteAdapter(private val onComplete: () -> Unit) : YbAdShowCompleteInterface {

    override fun adShowSuccess() {
        onComplete()
    }

    override fun adRewardSuccess(reward: Boolean) {}
    override fun adShowClose() {}
    override fun adShowFail() {
        onComplete()
    }
}
