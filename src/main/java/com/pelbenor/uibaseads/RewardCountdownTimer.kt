/*
 * Shows a countdown once a second in a tip label and, when it finishes, clicks the given confirm
 * view.
 */
package com.pelbenor.uibaseads

import android.os.CountDownTimer
import android.widget.TextView

class RewardCountdownTimer(
    private val tipText: TextView,
    private val sureView: TextView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // This rounds up, so 2001 ms left gives (2001 + 999) / 1000 = 3.
        val seconds = ((millisUntilFinished + 999) / 1000).toInt()
        tipText.text = "即将进入($seconds)"
    }

    override fun onFinish() {
        tipText.text = "即将进入(0)"
        sureView.performClick()
    }
}
