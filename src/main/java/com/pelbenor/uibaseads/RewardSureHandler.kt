/*
 * Handles the reward confirmation dialog: rejecting does nothing, and confirming wires the
 * caller's listener into the shared reward video controller before showing the reward video.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import com.pelbenor.uibaseads.toponad.RewardVideoController

/**奖励二次确认回调, 用户确认后展示奖励 */
class RewardSureHandler(
    private val activity: Activity,
    private val listener: YbAdShowCompleteInterface
) : YbAdRewardTipInter {

    /**用户取消奖励弹框 */
    override fun adRewardReject() {}

    /**用户确定奖励弹框 */
    override fun adRewardSure() {
        // The listener is replaced on the shared controller, so it must be set before showReward;
        // each event is forwarded to the main thread.
        RewardVideoController.getInstance().completeListener = object : YbAdShowCompleteInterface {
            override fun adShowSuccess() {
                YbAdTool.dispatchOnMainThread(activity) { listener.adShowSuccess() }
            }

            override fun adShowFail() {
                YbAdTool.dispatchOnMainThread(activity) { listener.adShowFail() }
            }

            override fun adRewardSuccess(reward: Boolean) {
                YbAdTool.dispatchOnMainThread(activity) { listener.adRewardSuccess(reward) }
            }

            override fun adShowClose() {
                YbAdTool.dispatchOnMainThread(activity) { listener.adShowClose() }
            }
        }
        RewardVideoController.getInstance().showReward(activity)
    }
}
