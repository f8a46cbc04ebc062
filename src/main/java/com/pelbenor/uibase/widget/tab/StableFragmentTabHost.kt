/*
 * Hosts one Fragment per tab in a content FrameLayout and keeps the previous tab's fragment
 * hidden, capped at STARTED, instead of replacing it, while the shown one may reach RESUMED. setup
 * has to run before tabs are added, since it stores the container id and FragmentManager that
 * every transaction uses. addTab records a TabInfo per tab, and tab changes flow through
 * onTabChanged into doTabChanged, which builds a transaction that onAttachedToWindow and
 * reloadAllTab also share and then commit themselves. On attach, fragments found by tag are
 * reconnected and the non-current ones detached, and before state is saved the non-current ones
 * are removed unless needKeepTabFragmentWhenLeave was called.
 */
package com.pelbenor.uibase.widget.tab

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.pelbenor.uibase.R

class StableFragmentTabHost(private val context: Context, attrs: AttributeSet?) : TabHost(context, attrs), TabHost.OnTabChangeListener {
    /**
     * Tab whose fragment is currently shown; null before any tab is shown, after an unknown tag is
     * selected, or after removeAllTab.
     */
    private var mLastTab: TabInfo? = null
    private var mRealTabContent: FrameLayout? = null
    private var mContainerId = 0
    private val mTabs = ArrayList<TabInfo>()
    private var mAttached = false
    private var mFragmentManager: FragmentManager? = null
    private var mOnTabChangeListener: OnTabChangeListener? = null
    /**
     * Once set, onAttachedToWindow leaves fragments alone if a tab was already shown, and
     * onSaveInstanceState keeps other tabs' fragments.
     */
    private var mIsNeedKeepTabFragmentWhenLeave = false
    /**
     * Pixel size from the tabIconSize attribute, read once in init; stays 0 when the attribute or
     * attrs is absent.
     */
    var tabIconSize: Int = 0
        private set

    /**
     * Acts when the tab differs from mLastTab, or when it is the same tab but its fragment is
     * null, as after reloadAllTab. Opens a transaction only if the caller passed none, and returns
     * it uncommitted. Example: going from tab A to tab B, with both created, hides A and caps it
     * at STARTED, then shows B and lets it reach RESUMED. For a tag with no TabInfo, A is hidden
     * and mLastTab becomes null.
     */
    private fun doTabChanged(tag: String?, ft: FragmentTransaction?): FragmentTransaction? {
        var ft = ft
        val newTab = getTabInfoForTag(tag)
        if (mLastTab != newTab || newTab != null && newTab.fragment == null) {
            if (ft == null) {
                ft = mFragmentManager?.beginTransaction()
            }
            if (mLastTab != null) {
                val lastFragment = mLastTab!!.fragment
                if (lastFragment != null) {
                    ft?.hide(lastFragment)
                    ft?.setMaxLifecycle(lastFragment, Lifecycle.State.STARTED)
                }
            }
            if (newTab != null) {

                // The first visit instantiates the class with the tab's args and adds it under the
                // tab tag, so later findFragmentByTag calls can find it.
                if (newTab.fragment == null) {
                    val fragment = Fragment.instantiate(context, newTab.cls.name, newTab.args)
                    ft?.add(mContainerId, fragment, newTab.tag)
                    newTab.fragment = fragment
                } else {
                    val tabFragment = newTab.fragment!!
                    // Fragments detached by addTab or onAttachedToWindow are attached again here
                    // rather than only shown.
                    if (tabFragment.isDetached) {
                        ft?.attach(tabFragment)
                        if (!tabFragment.isVisible) {
                            ft?.show(tabFragment)
                        }
                    } else {
                        ft?.show(tabFragment)
                    }
                }
                newTab.fragment?.let {
                    ft?.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                }
            }
            mLastTab = newTab
        }
        return ft
    }

    /**
     * Throws IllegalStateException when no view with the container id exists.
     */
    private fun ensureContent() {
        if (mRealTabContent == null) {
            mRealTabContent = findViewById<FrameLayout>(mContainerId)
            check(mRealTabContent != null) { "No tab content FrameLayout found for id $mContainerId" }
        }
    }

    /**
     * With no tabs view present, builds a vertical LinearLayout holding the TabWidget, a zero-size
     * tabcontent frame for the dummy tab views, and the real container with weight 1 to fill the
     * rest. If tabs already exist, only a missing tabcontent is added beside them, and
     * ensureContent later looks up the container.
     */
    private fun ensureHierarchy(context: Context) {
        if (findViewById<View>(android.R.id.tabs) == null) {
            val ll = LinearLayout(context)
            ll.orientation = LinearLayout.VERTICAL
            addView(ll, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            val tw = TabWidget(context)
            tw.id = android.R.id.tabs
            tw.orientation = TabWidget.HORIZONTAL
            ll.addView(tw, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            val fl = FrameLayout(context)
            fl.id = android.R.id.tabcontent
            ll.addView(fl, LinearLayout.LayoutParams(0, 0, 0f))
            mRealTabContent = FrameLayout(context)
            mRealTabContent!!.id = mContainerId
            val lp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
            ll.addView(mRealTabContent, lp)
        } else {
            if (findViewById<View?>(android.R.id.tabcontent) != null) {
                return
            }
            val fl = FrameLayout(context)
            fl.id = android.R.id.tabcontent
            val lp = LinearLayout.LayoutParams(0, 0, 0f)
            (findViewById<View>(android.R.id.tabs).parent as? ViewGroup)?.addView(fl, lp)
        }
    }

    /**
     * Linear scan that returns the first tab with an equal tag; a null tabId matches none.
     */
    private fun getTabInfoForTag(tabId: String?): TabInfo? {
        for (i in 0 until mTabs.size) {
            val tab = mTabs[i]
            if (tab.tag == tabId) {
                return tab
            }
        }
        return null
    }

    /**
     * Removes and forgets every fragment except the current one in one transaction; doTabChanged
     * builds them again on the next visit. Commits allowing state loss because it runs from
     * onSaveInstanceState.
     */
    private fun removeNotCurrentFragment() {
        if (mFragmentManager != null) {
            val ft = mFragmentManager?.beginTransaction()
            for (tabInfo in mTabs) {
                if (tabInfo != mLastTab && tabInfo.fragment != null) {
                    if (ft != null) {
                        ft.remove(tabInfo.fragment!!)
                    }
                    tabInfo.fragment = null
                }
            }
            ft?.commitAllowingStateLoss()
        }
    }

    /**
     * Tab content is an empty placeholder, since the real content is the fragment. When already
     * attached, a fragment left under this tag is adopted, given the new args and detached, so it
     * stays out of view until its tab is selected.
     */
    fun addTab(tabSpec: TabSpec, cls: Class<*>, args: Bundle?) {
        tabSpec.setContent(DummyTabFactory(context))
        val tag = tabSpec.tag
        val info = TabInfo(tag, cls, args)
        if (mAttached) {
            var ft: FragmentTransaction? = null
            info.fragment = mFragmentManager?.findFragmentByTag(tabSpec.tag)
            if (info.fragment != null && !info.fragment!!.isDetached) {
                ft = mFragmentManager?.beginTransaction()
                info.fragment!!.arguments = args
                ft?.detach(info.fragment!!)
                ft?.commit()
            }
        }
        mTabs.add(info)
        addTab(tabSpec)
    }

    fun needKeepTabFragmentWhenLeave() {
        mIsNeedKeepTabFragmentWhenLeave = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A shown tab plus the keep flag means fragments already match the tabs, so only mAttached
        // is set.
        if (mIsNeedKeepTabFragmentWhenLeave && mLastTab != null) {
            mAttached = true
            return
        }
        val currentTabTag = currentTabTag
        var ft: FragmentTransaction? = null
        // Reconnects each tab to any fragment under its tag; the current one becomes mLastTab, so
        // doTabChanged sees no change and only creates it if missing, and the others are detached.
        for (i in 0 until mTabs.size) {
            val tab = mTabs[i]
            tab.fragment = mFragmentManager?.findFragmentByTag(tab.tag)
            if (tab.fragment != null && !tab.fragment!!.isDetached) {
                if (currentTabTag != null && currentTabTag == tab.tag) {
                    mLastTab = tab
                } else {
                    if (ft == null) {
                        ft = mFragmentManager?.beginTransaction()
                    }
                    ft?.detach(tab.fragment!!)
                }
            }
        }
        mAttached = true
        ft = doTabChanged(currentTabTag, ft)
        ft?.commitAllowingStateLoss()
        // Runs the committed work at once rather than waiting for the main loop.
        mFragmentManager?.executePendingTransactions()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // While false, onTabChanged only notifies the listener and starts no transaction.
        mAttached = false
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // Selecting the saved tag calls back into onTabChanged.
        setCurrentTabByTag(ss.curTab)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Dropping the non-current fragments before super saves means only the current tab's
        // fragment survives.
        if (!mIsNeedKeepTabFragmentWhenLeave) {
            removeNotCurrentFragment()
        }
        val parcelable = super.onSaveInstanceState()
        val ss = parcelable?.let { SavedState(it) }
        if (ss != null) {
            ss.curTab = currentTabTag
        }
        return ss
    }

    /**
     * Receives changes because init registers this with super; then forwards to the listener set
     * through the override below.
     */
    override fun onTabChanged(tabId: String) {
        if (mAttached) {
            val ft = doTabChanged(tabId, null)
            ft?.commitAllowingStateLoss()
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener!!.onTabChanged(tabId)
        }
    }

    /**
     * Removes every fragment, then reuses the same transaction in doTabChanged; mLastTab is
     * unchanged but its fragment is now null, so the current tab's fragment is created again.
     */
    fun reloadAllTab() {
        if (mFragmentManager == null || mTabs.size <= 0) return
        val ft = mFragmentManager?.beginTransaction()
        for (tab in mTabs) {
            if (tab.fragment != null) {
                tab.fragment?.let {
                    ft?.remove(it)
                }
                tab.fragment = null
            }
        }

        doTabChanged(currentTabTag, ft)
        ft?.commitAllowingStateLoss()
    }

    fun removeAllTab() {
        if (mFragmentManager == null || mTabs.size <= 0) return
        // Removes the tab views; the fragments go in the transaction below.
        clearAllTabs()
        val ft = mFragmentManager?.beginTransaction()
        for (tab in mTabs) {
            if (tab.fragment != null) {
                tab.fragment?.let {
                    ft?.remove(it)
                }
                tab.fragment = null
            }
        }
        // The tabs are gone, so their infos go too: tabs added again start afresh.
        mTabs.clear()
        mLastTab = null
        ft?.commitAllowingStateLoss()
    }

    /**
     * Stores the listener here instead of passing it to super, so super keeps calling this host.
     */
    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        mOnTabChangeListener = l
    }

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        // The container id comes first: ensureHierarchy gives it to the container it builds.
        mContainerId = containerId
        ensureHierarchy(context) // Ensure views required by super.setup()
        super.setup()
        // Stored after super.setup; ensureContent then finds the container if ensureHierarchy did
        // not create it.
        mFragmentManager = manager
        ensureContent()
    }

    /**
     * fragment is null until the tab is first shown, and again after its fragment is removed.
     */
    class TabInfo(var tag: String, var cls: Class<*>, var args: Bundle?) {
        var fragment: Fragment? = null
    }

    /**
     * Parcels the superclass state plus the current tab tag; the private constructor is what
     * CREATOR uses when reading.
     */
    class SavedState : BaseSavedState {
        var curTab: String? = null

        constructor(superState: Parcelable) : super(superState)
        private constructor(`in`: Parcel) : super(`in`) {
            curTab = `in`.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(curTab)
        }

        override fun toString(): String {
            return "FragmentTabHost.SavedState{" + Integer.toHexString(System.identityHashCode(this)) +
                    " curTab=" + curTab + "}"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    /**
     * Produces zero-size views for TabHost's tabcontent frame.
     */
    class DummyTabFactory(private val mContext: Context) : TabContentFactory {
        override fun createTabContent(tag: String): View {
            val v = View(mContext)
            v.minimumWidth = 0
            v.minimumHeight = 0
            return v
        }
    }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.StableFragmentTabHost)
            tabIconSize = a.getDimensionPixelSize(R.styleable.StableFragmentTabHost_tabIconSize, 0)
            a.recycle()
        }
        // Registered through super because the override above only records outside listeners.
        super.setOnTabChangedListener(this)
    }
}
