/*
 * All four callbacks are abstract; the tests record their calls in order to check an ad's outcome.
 */
package com.pelbenor.uibaseads

/** What became of one ad show. */
interface YbAdShowCompleteInterface {
    fun adShowSuccess()
    fun adShowFail()
    fun adShowClose()
    /** For reward videos: whether the reward was earned (also true when the ad is skipped). */
    fun adRewardSuccess(reward: Boolean)
}
