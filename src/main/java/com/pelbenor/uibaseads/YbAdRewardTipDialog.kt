/*
 * Builds and shows a reward-tip dialog that the user cannot cancel. It inflates a layout and fills
 * in the logo, the highlighted tip text and the confirm button, then may start a countdown that
 * clicks confirm when it ends. show() clears the previous state, inflates the layout, runs
 * setupViews and then onSetupView, and builds the window. It starts the timer last, because the
 * timer needs the views that setupViews captures. Confirm and cancel both close the dialog through
 * dismiss, which also stops the timer.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

class YbAdRewardTipDialog(private val activity: Activity) {

    /** 布局资源，默认为内置布局，可替换为自定义布局 */
    @LayoutRes
    var layoutRes: Int = R.layout.ybad_fragment_rewardtip

    /** 提示文案 */
    var tipText: String = "观看30秒视频，免费解锁功能"

    /** 高亮文案 */
    var highlightText: String = "免费解锁"

    /** 确定按钮文案 */
    var confirmText: String = "免费解锁"

    /** 高亮文字颜色 */
    var highlightColor: String = "#000000"

    /** 自动确定倒计时秒数，0表示不自动确定 */
    var delayTime: Int = 3

    var rewardTipComplete: YbAdRewardTipInter? = null

    /** Logo图片资源ID，非0时自动设置 */
    var logoImg: Int = 0

    /** 自定义View回调，在setupViews后调用 */
    var onSetupView: ((View) -> Unit)? = null

    private var dialog: Dialog? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * This flag stops a user tap and the countdown's performClick from both reporting confirm;
     * show() resets it for each showing.
     */
    private var rewardSureTriggered = false
    private var rewardSureView: TextView? = null
    private var rewardTipView: TextView? = null

    private fun setupViews(view: View) {
        if (logoImg != 0) {
            view.findViewById<ImageView>(R.id.rewardlogo)?.setImageResource(logoImg)
        }
        rewardSureView = view.findViewById(R.id.reward_sure)
        rewardTipView = view.findViewById<TextView>(R.id.reward_tip)
        // With a delay of 0 the confirm button is hidden, and startCountdownIfNeeded also skips
        // the timer.
        if (delayTime == 0) {
            rewardSureView?.visibility = View.INVISIBLE
        } else {
            rewardSureView?.text = "自动进入($delayTime)"
        }
        // Cancel closes the dialog and reports rejection without setting rewardSureTriggered.
        view.findViewById<ImageView>(R.id.reward_cancel)?.setOnClickListener {
            dismiss()
            rewardTipComplete?.adRewardReject()
        }
        rewardSureView?.let {
            it.text = confirmText
            it.setOnClickListener { triggerRewardSure() }
        }
        val fullText = tipText
        // Only the first occurrence is styled. With the defaults the highlight covers indices 8 to
        // 12, end exclusive. If the text is not found, plain text is shown with no size spans.
        val start = fullText.indexOf(highlightText)
        if (start >= 0) {
            val end = start + highlightText.length
            val spanText = SpannableStringBuilder(fullText)
            spanText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                    // This span only sets the color, since onClick is empty. Color.parseColor
                    // throws if highlightColor is not a color it can parse.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor(highlightColor)
                    }
                },
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The whole text gets 14sp; the highlight also gets 16sp and bold from the spans
            // below.
            spanText.setSpan(
                AbsoluteSizeSpan(14, true),
                0, fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                AbsoluteSizeSpan(16, true),
                start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                StyleSpan(Typeface.BOLD),
                start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.findViewById<TextView>(R.id.reward_text)?.text = spanText
        } else {
            view.findViewById<TextView>(R.id.reward_text)?.text = fullText
        }
    }

    private fun startCountdownIfNeeded() {
        val sureView = rewardSureView ?: return
        val tipView = rewardTipView ?: return
        // Delays of zero or less start no timer. A delay of 3 gives a 3000 ms timer that ticks
        // about once a second.
        if (delayTime <= 0) return
        tipView.text = "即将进入($delayTime)"
        countdownTimer = RewardCountdownTimer(tipView, sureView, delayTime * 1000L).start()
    }

    private fun triggerRewardSure() {
        if (rewardSureTriggered) return
        rewardSureTriggered = true
        // Closing first cancels the timer before the listener runs.
        dismiss()
        rewardTipComplete?.adRewardSure()
    }

    fun dismiss() {
        // Cancelling first stops a pending onFinish from clicking confirm after the dialog closes.
        countdownTimer?.cancel()
        countdownTimer = null
        dialog?.dismiss()
    }

    fun show() {
        // show can be called again, so it stops the old timer, closes the old dialog and clears the
        // guard so this showing can confirm.
        countdownTimer?.cancel()
        countdownTimer = null
        dialog?.dismiss()
        rewardSureTriggered = false
        // With a null parent, the root's XML layout params are not applied, so the window size is
        // set below instead.
        val view = LayoutInflater.from(activity).inflate(layoutRes, null)
        setupViews(view)
        // This runs after setupViews, so custom code can replace its texts and listeners.
        onSetupView?.invoke(view)
        val dlg = Dialog(activity)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(view)
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        dlg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is 85% of the screen, so 1080 px gives 918 px.
        dlg.window?.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog = dlg
        dlg.show()
        startCountdownIfNeeded()
    }
}
