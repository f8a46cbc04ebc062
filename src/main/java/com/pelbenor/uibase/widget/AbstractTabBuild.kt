/*
 * Builds a tab bar on a StableFragmentTabHost from arrays that a subclass supplies: fragment
 * classes, text resources, normal icons, and either selected icons or a selected tint color.
 * buildTab must be called once after construction; it inflates one indicator per fragment,
 * attaches each fragment, selects the initial tab and styles it. After that, the internal change
 * listener restyles the newly selected and previously selected tabs, then forwards the event to
 * any listener given to setOnTabChangeListener. A non-empty selected-icon array takes priority,
 * and tinting is used only when it is empty.
 */
package com.pelbenor.uibase.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.pelbenor.uibase.R
import com.pelbenor.uibase.utils.YbLog
import com.pelbenor.uibase.widget.tab.SimpleMenuItem
import com.pelbenor.uibase.widget.tab.StableFragmentTabHost

abstract class AbstractTabBuild(
    private val mTabHost: StableFragmentTabHost,
    private val mFragmentManager: FragmentManager,
    private val mContext: Context,
    private val mInitTabIndex: Int = 0
) {

    /**
     * Holds the last selected index so the listener knows which tab to restore to its normal look.
     */
    private var mPreTabIndex = mInitTabIndex

    private var mOnTabChangeListener: TabHost.OnTabChangeListener? = null

    private var tabTextNormalColor = 0  // Tab 文字非选中时的颜色
    private var tabTextSelectColor = 0  // Tab 文字选中颜色

    /**
     * Styles first, then calls the external listener, and only then records the new index. For
     * example, moving from tab 0 to tab 2 marks 2 selected, resets 0, then sets mPreTabIndex to 2.
     */
    private val mDefTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        if (getTabSelectIcons().isNotEmpty())
            changeTabDrawable(getTabIndex(), mPreTabIndex)
        else if (getTabIcons().isNotEmpty())
            changeTabColor(getTabIndex(), mPreTabIndex)
        mOnTabChangeListener?.onTabChanged(tabId)
        mPreTabIndex = getTabIndex()
    }

    private fun changeTabColor(currentIndex: Int, preIndex: Int) {
        changeTabColorImpl(currentIndex, true)
        // When both indices are equal, as in buildTab's initial call, only the selected style is
        // applied, so the tab is not reset right after being highlighted.
        if (preIndex != currentIndex) {
            changeTabColorImpl(preIndex, false)
        }
    }

    private fun changeTabColorImpl(index: Int, select: Boolean) {
        val tabView = mTabHost.tabWidget.getChildTabViewAt(index)
        val tabIcon = tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // Takes the left compound drawable and mutates it so the tint does not spread to other
        // users of the same resource. A null tint list removes the tint.
        val compoundDrawable = tabIcon.compoundDrawables[0].mutate()
        DrawableCompat.setTintList(
            compoundDrawable,
            if (select) ColorStateList.valueOf(getTabSelectColor()) else null
        )
    }

    private fun changeTabDrawable(currentIndex: Int, preIndex: Int) {
        YbLog.info("$currentIndex   $preIndex")
        changeTabDrawableImpl(currentIndex, true)
        if (preIndex != currentIndex) {
            changeTabDrawableImpl(preIndex, false)
        }
    }

    private fun changeTabDrawableImpl(index: Int, select: Boolean) {
        val tabView = mTabHost.tabWidget.getChildTabViewAt(index)
        val tabIcon = tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // Both icon arrays are indexed by tab position, so each must have at least as many entries
        // as there are tabs.
        val drawableResId = if (select) getTabSelectIcons()[index] else getTabIcons()[index]
        val resDrawable = ContextCompat.getDrawable(mContext, drawableResId)
        resDrawable?.let {
            tabIcon.setIcon(it)
        }
    }

    /**
     * 构建 Tab 文字颜色（选中/未选中）
     */
    private fun getTabTextColorStateList(): ColorStateList? {
        // Explicit colors win: if either is nonzero, the selected and pressed states use the
        // select color and every other state uses the normal color. Otherwise a color resource
        // named tab_text_color is looked up by name.
        if (getTabTextSelectColor() != 0 || getTabTextNormalColor() != 0) {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            )
            val colors = intArrayOf(
                getTabTextSelectColor(), getTabTextSelectColor(), getTabTextNormalColor()
            )
            return ColorStateList(states, colors)
        }
        val resId = mContext.resources.getIdentifier(
            "tab_text_color", "color", mContext.packageName
        )
        return if (resId != 0) {
            // A failed lookup yields null, and getTabView then leaves the layout's own text color
            // in place.
            try { ContextCompat.getColorStateList(mContext, resId) } catch (e: Exception) { null }
        } else null
    }

    /**
     * Build Tab view 项布局
     */
    @SuppressLint("InflateParams")
    private fun getTabView(tabName: Int, iconRes: Int): View {
        val tabItemView = LayoutInflater.from(mContext).inflate(getTabItemLayoutId(), null)
        val tabIcon = tabItemView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        val tabText = tabItemView.findViewById<TextView>(R.id.tvTabText)
        // 无文字资源时不设置文字，仅隐藏
        if (tabName > 0) tabText.setText(tabName)
        tabText.visibility = if (tabName > 0) View.VISIBLE else View.GONE
        // 应用 Tab 文字颜色
        val tabTextColor = getTabTextColorStateList()
        if (tabTextColor != null) {
            tabText.setTextColor(tabTextColor)
        }
        // 应用统一的 Tab 图标尺寸
        val consistentSize = mTabHost.tabIconSize
        // A size of zero or less keeps the icon size from the layout.
        if (consistentSize > 0) {
            val params = tabIcon.layoutParams
            params.width = consistentSize
            params.height = consistentSize
            tabIcon.layoutParams = params
            tabIcon.setMaxIconSize(consistentSize)
        }
        val drawable = ContextCompat.getDrawable(mContext, iconRes)
        drawable?.let {
            tabIcon.setIcon(it)
        }
        return tabItemView
    }

    open fun getTabItemLayoutId() = R.layout.base_layout_tab_item

    /**
     * Unless overridden, this and the select color stay 0, which sends getTabTextColorStateList to
     * the resource fallback.
     */
    open fun getTabTextNormalColor() = tabTextNormalColor

    open fun getTabTextSelectColor() = tabTextSelectColor

    open fun isNeedKeepTabFragmentWhenLeave(): Boolean {
        return false
    }

    /**
     * Its length sets the number of tabs; getTabTexts and getTabIcons are read at the same
     * positions and must be at least as long.
     */
    abstract fun getFragments(): Array<Class<*>>

    abstract fun getTabSelectIcons(): Array<Int>
    abstract fun getTabIcons(): Array<Int>
    abstract fun getTabTexts(): Array<Int>
    /**
     * Used as the tint only when getTabSelectIcons is empty and getTabIcons is not.
     */
    abstract fun getTabSelectColor(): Int

    abstract fun getLayContentId(): Int

    /**
     * 构建 fragment 集合,传入 FragmentManager
     */
    fun buildTab() {
        // The host is set up before any tab is added.
        mTabHost.setup(this.mContext, this.mFragmentManager, getLayContentId())
        var index = 0
        for (fragment in getFragments()) {
            val tabItemView = getTabView(getTabTexts()[index], getTabIcons()[index])
            // Each tab's id is its index as a string, such as "0" or "1".
            val spec = mTabHost.newTabSpec(index.toString()).setIndicator(tabItemView)
            mTabHost.addTab(spec, fragment, null)
            index++
        }
        mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        //tab item change listener
        mTabHost.setOnTabChangedListener(mDefTabChangeListener)
        // 初始选中指定 Tab
        mTabHost.setCurrentTab(mInitTabIndex)
        // The initial tab is styled directly, passing mInitTabIndex as both current and previous
        // index so only the selected style is applied.
        if (getTabSelectIcons().isEmpty()) {
            if (getTabIcons().isNotEmpty())
                changeTabColor(mInitTabIndex, mInitTabIndex)
        } else {
            changeTabDrawable(mInitTabIndex, mInitTabIndex)
        }
        // 是否离开当前Fragment时，保存Fragment状态
        if (isNeedKeepTabFragmentWhenLeave()) {
            mTabHost.needKeepTabFragmentWhenLeave()
        }
    }

    fun getTabIndex() = mTabHost.currentTab

    fun getTabCount() = mTabHost.tabWidget.tabCount

    /**
     * 设置 Tab 切换监听
     */
    fun setOnTabChangeListener(onTabChangeListener: TabHost.OnTabChangeListener) {
        mOnTabChangeListener = onTabChangeListener
    }

    /**
     * 设置 Tab 选中
     */
    fun setTabIndex(tabIndex: Int) {
        // Selection goes through the host, so when the index changes the default listener restyles
        // the tabs and notifies mOnTabChangeListener.
        mTabHost.currentTab = tabIndex
    }
}
