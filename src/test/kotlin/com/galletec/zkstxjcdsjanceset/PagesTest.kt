/*
 * Walks the screens reached from MainActivity's network and tutorial tabs, plus the web-view page.
 * It also tests two helpers: IntentStarter started from the application context, and the radius
 * view extension. Robolectric only records activity starts, so each test reads nextStartedActivity
 * and builds the target from that intent itself. The network scan runs on timers: scanToTheEnd
 * waits them out before the report button is used. The no-Wi-Fi test turns Wi-Fi off only after
 * the scan, to reach the other branch of that button.
 */
package com.galletec.zkstxjcdsjanceset

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.radius
import com.pelbenor.uibase.ybkj.about.YbAboutFragment
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.galletec.zkstxjcdsjanceset.lauch.WebViewActivity
import com.galletec.zkstxjcdsjanceset.view.MainActivity
import com.galletec.zkstxjcdsjanceset.view.Tutorials.TutorialsFourActivity
import com.galletec.zkstxjcdsjanceset.view.Tutorials.TutorialsFragment
import com.galletec.zkstxjcdsjanceset.view.Tutorials.TutorialsOneActivity
import com.galletec.zkstxjcdsjanceset.view.Tutorials.TutorialsThirdActivity
import com.galletec.zkstxjcdsjanceset.view.Tutorials.TutorialsTwoActivity
import com.galletec.zkstxjcdsjanceset.view.netscan.NetScanActivity
import com.galletec.zkstxjcdsjanceset.view.netscan.NetScanFragment
import com.galletec.zkstxjcdsjanceset.view.netscan.NetScanResultActivity
import com.pelbenor.uibase.widget.tab.StableFragmentTabHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PagesTest : AppTest() {

    /**
     * Builds MainActivity, selects the tab at index and returns the fragment stored under that
     * index as tag; the !! makes a missing fragment fail at this point.
     */
    private fun tab(index: Int): Pair<MainActivity, androidx.fragment.app.Fragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<StableFragmentTabHost>(R.id.tabHost).currentTab = index
        settle(300)
        return main to main.supportFragmentManager.findFragmentByTag("$index")!!
    }

    private fun scanToTheEnd(): NetScanActivity {
        val (main, fragment) = tab(1)
        (fragment as NetScanFragment).binding.netstart.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NetScanActivity::class.java.name, intent.component?.className)
        val scan = Robolectric.buildActivity(NetScanActivity::class.java, intent).setup().get()
        val result = scan.findViewById<TextView>(R.id.netresulttext)
        // The button reads 查看报告 only after the scan has finished, so that text must not be there
        // at the start.
        assertFalse(result.text == "查看报告")
        // Three steps of 2.4 to 4.3 s each.
        settle(13500)
        // 13.5 s covers the slowest run, 3 × 4.3 = 12.9 s, with room to spare.
        assertEquals("查看报告", result.text)
        return scan
    }

    @Test
    fun networkScanOnWifiOpensTheReport() {
        val scan = scanToTheEnd()
        // On Wi-Fi the report button finishes the scan screen and starts NetScanResultActivity.
        scan.findViewById<View>(R.id.netresult).performClick()
        assertTrue(scan.isFinishing)
        val report = shadowOf(scan).nextStartedActivity
        assertEquals(NetScanResultActivity::class.java.name, report.component?.className)
        val page = Robolectric.buildActivity(NetScanResultActivity::class.java, report).setup().get()
        assertEquals("检测报告", page.findViewById<TextView>(R.id.title_text).text)
    }

    @Test
    fun networkScanWithoutWifiShowsTheTipAndCloses() {
        val scan = scanToTheEnd()
        // Only the report button's branch changes, because the scan itself already ran with Wi-Fi
        // on.
        offWifi()
        scan.findViewById<View>(R.id.netresult).performClick()
        assertEquals(View.VISIBLE, scan.findViewById<View>(R.id.tip).visibility)
        assertFalse(scan.isFinishing)
        // Within 2.1 s of showing the tip the screen finishes by itself, without starting the
        // report page.
        settle(2100)
        assertTrue(scan.isFinishing)
        assertEquals(null, shadowOf(scan).nextStartedActivity)
    }

    @Test
    fun tutorialsTabOpensTheFourPagesWithTheirPictures() {
        val (main, fragment) = tab(2)
        val binding = (fragment as TutorialsFragment).binding
        // Each entry pairs a card in the tab with the activity it starts and the drawable that
        // page shows in login_back.
        val pages = listOf(
            Triple(binding.know1, TutorialsOneActivity::class.java, R.drawable.myone),
            Triple(binding.know2, TutorialsTwoActivity::class.java, R.drawable.mytwo),
            Triple(binding.know3, TutorialsThirdActivity::class.java, R.drawable.mythird),
            Triple(binding.know4, TutorialsFourActivity::class.java, R.drawable.myme)
        )
        for ((entry, page, picture) in pages) {
            entry.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(page.name, intent.component?.className)
            val opened = Robolectric.buildActivity(page, intent).setup().get()
            assertEquals(picture, shadowOf(opened.findViewById<ImageView>(R.id.login_back).drawable).createdFromResId)
        }
    }

    @Test
    fun aPageStartedFromTheAppGetsATaskAndKeepsItsListData() {
        // Started from the application rather than an activity, so the start must carry
        // FLAG_ACTIVITY_NEW_TASK. The list extra holds Intents, to check that a list of
        // Parcelables is kept.
        IntentStarter.create(app).withData("pages", arrayListOf(Intent("one"), Intent("two"))).startFragment(YbAboutFragment::class.java)
        val started = shadowOf(app).nextStartedActivity
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Writing the intent to a Parcel and reading it back makes the list go through real
        // marshalling, not just sit in the extras bundle.
        val parcel = Parcel.obtain()
        started.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        assertEquals(listOf("one", "two"), received.getParcelableArrayListExtra("pages", Intent::class.java)!!.map { it.action })
    }

    @Test
    fun eachCornerGetsItsOwnRadius() {
        val view = View(app)
        view.radius(tl = 1f, tr = 2f, bl = 3f, br = 4f)
        // GradientDrawable takes eight values, an x and a y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left. That is why bl = 3 and br = 4 show up as
        // 4, 4, 3, 3.
        assertEquals(listOf(1f, 1f, 2f, 2f, 4f, 4f, 3f, 3f), (view.background as GradientDrawable).cornerRadii!!.toList())
    }

    @Test
    fun webPageShowsItsTitleAndLoadsItsUrl() {
        val intent = Intent(app, WebViewActivity::class.java).putExtra("name", "帮助").putExtra("url", "http://127.0.0.1:8086/pages/user_agreement.html")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("帮助", page.findViewById<TextView>(R.id.title_text).text)
        assertEquals("http://127.0.0.1:8086/pages/user_agreement.html", shadowOf(page.findViewById<WebView>(R.id.webshowview)).lastLoadedUrl)
        page.findViewById<View>(R.id.ig_close).performClick()
        assertTrue(page.isFinishing)

        // With no name or url extras, the title falls back to 网页.
        val untitled = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        assertEquals("网页", untitled.findViewById<TextView>(R.id.title_text).text)
    }
}
