/*
 * Centered popup that shows optional name and detail texts, then lifts its content above the
 * vertical center once measured. popShow hands the popup to an XPopup builder with outside-touch,
 * back-press and drag dismissal all turned off, and with no blur or shadow behind it.
 */
package com.pelbenor.uibase.ybkj.tip

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelbenor.uibase.R

class YbAuthTipPop(context: Context,var name:String="",var detail:String="") : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.tip_baseauthtip
    }

    override fun getPopupWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getMaxHeight(): Int {
        return -1
    }

    override fun onCreate() {
        super.onCreate()
        // An empty string leaves whatever text the layout already holds.
        if(name.isNotEmpty()){
            findViewById<TextView>(R.id.textname).text=this.name
        }

        if(detail.isNotEmpty()){
            findViewById<TextView>(R.id.textshow).text=this.detail
        }

        // Posted so that measuredHeight values are set before the offset is computed.
        post { moveToTop() }
    }

    private fun moveToTop() {
        // 获取内容高度
        val contentHeight = popupContentView.measuredHeight
        // Example: container 2000px and content 600px give (2000-600)/2-100 = 600, so translationY
        // is -600 and the centered content's top edge ends 100px below the popup's top.
        val top: Int = (measuredHeight - contentHeight) / 2-100
        translationY = (-top).toFloat()
    }

    /**
     * The builder uses the context passed here; the popup keeps the one from its constructor.
     */
    fun popShow(context: Context) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .isRequestFocus(false)
            .hasBlurBg(false)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }


}
