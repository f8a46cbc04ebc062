/*
 * The opening calls, setupPage and applyOption, change only the window. applyPageStyle changes the
 * view tree, so it must run after the content view holds re_title or llcontent; before that it
 * finds neither view and returns. setPageTitle and the close button also depend on those ids being
 * in the current layout.
 */
package com.galletec.zkstxjcdsjanceset.lauch

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.galletec.zkstxjcdsjanceset.R
import com.pelbenor.uibase.utils.ScreenAdapterUtils

/**
 * Base of the app's second screens. A page changes its title bar between an opening call
 * (setupPage or applyOption) and a closing call (applyPageStyle): opening lays the page under a
 * transparent status bar, closing moves the title bar below the status bar.
 */
abstract class BaseActivity<VB : ViewBinding> : com.pelbenor.uibase.base.BaseActivity<VB>() {

    /**
     * Empty, so a subclass that calls super here runs nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {}

    fun setupPage() = beginTitleBar()

    /** Opens the title-bar setup; [showClose] shows or hides the close button. */
    fun applyOption(showClose: Boolean) {
        beginTitleBar()
        // The safe call leaves a layout without ig_close untouched. GONE also takes the button out
        // of layout, not just out of sight.
        findViewById<View>(R.id.ig_close)?.visibility = if (showClose) View.VISIBLE else View.GONE
    }

    fun setPageTitle(title: String) {
        findViewById<TextView>(R.id.title_text)?.text = title
    }

    fun applyPageStyle() = endTitleBar()

    private fun beginTitleBar() {
        ScreenAdapterUtils.transparentDark(this)
    }

    private fun endTitleBar() {
        // re_title is tried before llcontent. If neither is found, no padding changes.
        val bar = listOf(R.id.re_title, R.id.llcontent).firstNotNullOfOrNull { findViewById<View>(it) } ?: return
        // The top padding is replaced rather than added to, so repeated calls keep a single
        // status-bar height. Left, right and bottom padding stay as they were.
        bar.setPadding(bar.paddingLeft, ScreenAdapterUtils.getMarginTopHeight(this), bar.paddingRight, bar.paddingBottom)
    }
}
