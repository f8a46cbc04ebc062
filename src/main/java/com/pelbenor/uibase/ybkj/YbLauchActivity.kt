package com.pelbenor.uibase.ybkj

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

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
