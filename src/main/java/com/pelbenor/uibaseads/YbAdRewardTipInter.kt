/*
 * Neither callback has a default body, so implementers override both.
 */
package com.pelbenor.uibaseads

/** The user's answer to the reward tip dialog. */
interface YbAdRewardTipInter {
    fun adRewardReject()
    fun adRewardSure()
}
