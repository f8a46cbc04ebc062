package com.pelbenor.uibase.ybkj

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding
import com.galletec.zkstxjcdsjanceset.databinding.PopSplashBinding
import com.pelbenor.uibase.R
import com.pelbenor.uibase.base.BaseActivity
import com.pelbenor.uibase.utils.YbSpHelper
import com.pelbenor.uibase.ybkj.net.YbAppNet
import com.umeng.commonsdk.UMConfigure

/**
 * Launch screen base. A first start shows the privacy agreement; disagreeing leaves the app.
 * Once agreed (stored, so later starts skip the popup) the block-area and ad config are fetched,
 * the user is registered, then [userDidAgreeInitUM] runs and, unless a subclass takes over,
 * [userDidAgree] opens the app.
 */
open class YbLauchActivity<VB : ViewBinding> : BaseActivity<VB>() {

    private var firstInstall = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setupWindowStyle()
        firstInstall = !YbSpHelper.isAgreement(this)
        if (firstInstall) showAgreement() else loadConfig()
    }

    fun isFirstInstall(): Boolean = firstInstall

    open fun setupWindowStyle() {}

    private fun showAgreement() {
        val binding = PopSplashBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        val agreement = getString(R.string.user_agreement_part)
        binding.splshContent.setMultiClickableSpannable(null, listOf(agreement, getString(R.string.privacy_policy_part)),
            Color.parseColor("#1E88E5")) { part ->
            val onRead = {
                YbUserTool.isPrivacyRead = true
                YbUserTool.appCheckUser(this)
            }
            if (part == agreement) YbAppTool.showUserAgreementWeb(this, onRead)
            else YbAppTool.showPrivacyPolicyWeb(this, onRead)
        }
        binding.splashBtn1.setOnClickListener {
            dialog.dismiss()
            YbSpHelper.setAgreement(this)
            loadConfig()
        }
        binding.splashBtn2.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    private fun loadConfig() {
        YbAppNet.queryBlockArea(this) {
            YbAppNet.getAdConfig(this) {
                YbAppNet.registerUser(this) {
                    userDidAgreeInitUM(true)
                }
            }
        }
    }

    /** Starts Umeng; with showAgree true the app opens at once, false leaves that to a subclass. */
    open fun userDidAgreeInitUM(showAgree: Boolean) {
        UMConfigure.init(this, getString(R.string.umeng_app_key), YbAppTool.getAppChannel(this),
            UMConfigure.DEVICE_TYPE_PHONE, "")
        if (showAgree) userDidAgree()
    }

    open fun userDidAgree() {}
}

@BindingAdapter(
    value = ["defaultTextColor", "clickableParts", "clickableTextColor", "clickListener"],
    requireAll = false
)
fun TextView.setMultiClickableSpannable(
    defaultTextColor: Int?,
    clickableParts: List<String>?,
    clickableTextColor: Int?,
    listener: OnSpannableClickListener?
) {
    val fullText = this.text.toString()
    if (fullText.isEmpty()) return

    val spannable = SpannableString(fullText)

    defaultTextColor?.let {
        spannable.setSpan(
            ForegroundColorSpan(it),
            0, fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    clickableParts?.forEach { part ->
        // 空串会在同一位置无限匹配
        if (part.isEmpty()) return@forEach
        var start = 0
        while (true) {
            val index = fullText.indexOf(part, start)
            if (index < 0) break

            val end = index + part.length
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = listener?.onSpannableClick(part) ?: Unit
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = clickableTextColor ?: Color.RED
                    }
                },
                index, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            clickableTextColor?.let {
                spannable.setSpan(
                    ForegroundColorSpan(it),
                    index, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            start = end
        }
    }

    this.text = spannable
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.TRANSPARENT
}
