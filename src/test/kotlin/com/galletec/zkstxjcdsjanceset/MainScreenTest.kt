/*
 * Checks MainActivity's four-tab host: the labels, which fragment each tab shows, the icon swap on
 * selection and the revenue reports raised by tab changes. It also checks that a tab added after
 * removeAllTab gets its own new fragment, and that the current tab survives a round trip through a
 * Parcel. Fragments are found in the activity's fragment manager under the tab's index as a string
 * tag.
 */
package com.galletec.zkstxjcdsjanceset

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.widget.TextView
import com.galletec.zkstxjcdsjanceset.view.MainActivity
import com.galletec.zkstxjcdsjanceset.view.Tutorials.TutorialsFragment
import com.galletec.zkstxjcdsjanceset.view.my.MineFragment
import com.galletec.zkstxjcdsjanceset.view.netscan.NetScanFragment
import com.galletec.zkstxjcdsjanceset.view.redscan.RedScanFragment
import com.pelbenor.uibase.widget.tab.SimpleMenuItem
import com.pelbenor.uibase.widget.tab.StableFragmentTabHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainScreenTest : AppTest() {

    /**
     * Returns the drawable resource the tab's icon was made from; the icon is the left compound
     * drawable, index 0, of the tab's SimpleMenuItem.
     */
    private fun icon(tabHost: StableFragmentTabHost, index: Int) = shadowOf(
        tabHost.tabWidget.getChildTabViewAt(index).findViewById<SimpleMenuItem>(com.pelbenor.uibase.R.id.ivTabIcon)
            .compoundDrawables[0]
    ).createdFromResId

    @Test
    fun fourTabsShowTheirFragmentsAndSwapIcons() {
        // Called before MainActivity is built; the revenue count checked at the end depends on it.
        startAds()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(500)
        val tabHost = main.findViewById<StableFragmentTabHost>(R.id.tabHost)
        val texts = (0 until 4).map { tabHost.tabWidget.getChildTabViewAt(it).findViewById<TextView>(com.pelbenor.uibase.R.id.tvTabText).text.toString() }
        assertEquals(listOf("红点检测", "网络检测", "防偷拍教程", "我的"), texts)
        assertEquals(0, tabHost.currentTab)
        assertEquals(com.pelbenor.uibase.R.mipmap.p_sao_sel, icon(tabHost, 0))
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is RedScanFragment)

        // Counted before switching, so only reports caused by the three tab changes are measured.
        val shownBefore = revenueReports()
        val expected = listOf(NetScanFragment::class.java, TutorialsFragment::class.java, MineFragment::class.java)
        for ((index, fragment) in expected.withIndex()) {
            // Tabs 1 to 3 are clicked in turn. The fragment under tag index + 1 must be of the
            // expected class and actually visible.
            tabHost.tabWidget.getChildTabViewAt(index + 1).performClick()
            settle(1500)
            val shown = main.supportFragmentManager.findFragmentByTag("${index + 1}")!!
            assertTrue(fragment.isInstance(shown) && shown.isVisible)
        }
        // Leaving tab 0 swaps its icon back to the unselected one, while tab 3, chosen last, shows
        // its selected icon.
        assertEquals(com.pelbenor.uibase.R.mipmap.p_sao, icon(tabHost, 0))
        assertEquals(com.pelbenor.uibase.R.mipmap.p_mine_sel, icon(tabHost, 3))
        // Each tab change showed an insert through the ad SDK stand-in, and its revenue was sent.
        assertTrue(revenueReports() - shownBefore >= 3)
    }

    @Test
    fun tabsAddedAgainAfterRemovingAllShowTheirNewPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabHost = main.findViewById<StableFragmentTabHost>(R.id.tabHost)
        // The host alone, without the builder's styling of its own tab views.
        tabHost.setOnTabChangedListener(null)
        tabHost.removeAllTab()
        settle(300)
        // Tag 0 belonged to RedScanFragment before the removal; after re-adding, it must hold a
        // TutorialsFragment.
        tabHost.addTab(tabHost.newTabSpec("0").setIndicator("防偷拍教程"), TutorialsFragment::class.java, null)
        settle(300)
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is TutorialsFragment)
    }

    @Test
    fun theChosenTabSurvivesSavedState() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabHost = main.findViewById<StableFragmentTabHost>(R.id.tabHost)
        tabHost.currentTab = 2
        val saved = SparseArray<Parcelable>()
        // The state is written to a Parcel and read back through SavedState.CREATOR, as when
        // Android restores a killed process. The check therefore covers the parcel format, not
        // only the object in memory.
        tabHost.saveHierarchyState(saved)
        val parcel = Parcel.obtain()
        saved[R.id.tabHost].writeToParcel(parcel, 0)
        // Rewinds to the start, or createFromParcel would read from the end of the written data.
        parcel.setDataPosition(0)
        val restored = SparseArray<Parcelable>()
        restored.put(R.id.tabHost, StableFragmentTabHost.SavedState.CREATOR.createFromParcel(parcel))

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val newHost = again.findViewById<StableFragmentTabHost>(R.id.tabHost)
        // A fresh host starts on tab 0, so ending on 2 can only come from the restored state.
        newHost.restoreHierarchyState(restored)
        assertEquals(2, newHost.currentTab)
    }
}
