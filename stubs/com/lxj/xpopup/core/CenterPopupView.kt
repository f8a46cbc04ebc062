// Stand-in for XPopup's centered popup (XPopup is not served by any registry): the members the
// app calls. The popup's layout is centered over the activity's content until dismiss().
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class CenterPopupView(context: Context) : FrameLayout(context) {
    lateinit var popupContentView: View
        private set
    internal var dismissOnTouchOutside = true
    internal var dismissOnBackPressed = true
    internal var requestFocus = true
    internal var shadowBg = true

    protected open fun getImplLayoutId(): Int = 0
    protected open fun getPopupWidth(): Int = 0
    protected open fun getMaxWidth(): Int = 0
    protected open fun getMaxHeight(): Int = 0
    protected open fun onCreate() {}

    val isShow: Boolean get() = parent != null

    /**
     * Attaches at once, without XPopup's show animation.
     */
    fun show(): CenterPopupView {
        if (isShow) return this
        val host = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return this
        popupContentView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
        val width = getPopupWidth().takeIf { it != 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        addView(popupContentView, LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        if (shadowBg) setBackgroundColor(Color.parseColor("#80000000"))
        setOnClickListener { if (dismissOnTouchOutside) dismiss() }
        isFocusableInTouchMode = requestFocus
        host.addView(this, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (requestFocus) requestFocus()
        onCreate()
        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // getMaxWidth is never applied here, while XPopup caps the content's width with it.
        val maxHeight = getMaxHeight()
        if (maxHeight > 0 && popupContentView.measuredHeight > maxHeight) {
            popupContentView.measure(
                MeasureSpec.makeMeasureSpec(popupContentView.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            )
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && dismissOnBackPressed) {
            dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Removed at once, without XPopup's dismiss animation or its onDismiss callback.
     */
    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
