/*
 * Exercises the Mine tab, tab 3 of MainActivity, and the pages it opens. mine() builds
 * MainActivity, selects the tab and returns both the activity and the fragment. Robolectric only
 * records activity starts, so open() builds FragmentContainActivity from a recorded intent to get
 * a live page. The tests cover feedback sent to the backend, the about page's clipboard copy and
 * agreement links, replacement of a loading dialog, fragment survival across recreation, and the
 * parameters panel with its live log.
 */
package com.galletec.zkstxjcdsjanceset

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galletec.zkstxjcdsjanceset.view.MainActivity
import com.galletec.zkstxjcdsjanceset.view.my.MineFragment
import com.pelbenor.uibase.base.FragmentContainActivity
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibase.ybkj.YbExtParamsFragment
import com.pelbenor.uibase.ybkj.about.YbAboutFragment
import com.pelbenor.uibase.ybkj.web.YbWebFragment
import com.pelbenor.uibase.widget.tab.StableFragmentTabHost
import com.pelbenor.uibase.utils.YbToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pelbenor.uibase.R as UiR

class MineTest : AppTest() {

    private fun mine(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting tab 3 creates MineFragment under tag "3"; settle lets the fragment transaction
        // run before the lookup.
        main.findViewById<StableFragmentTabHost>(R.id.tabHost).currentTab = 3
        settle(300)
        return main to main.supportFragmentManager.findFragmentByTag("3") as MineFragment
    }

    /**
     * Depth-first search for the first EditText under a view. A leaf that isn't one throws, and
     * runCatching turns that into null so firstNotNullOf moves on to the next child. If no child
     * yields one, firstNotNullOf itself throws NoSuchElementException.
     */
    private fun editText(view: View): EditText = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { editText(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    /** Opens what an IntentStarter start asked for, in its container screen. */
    private fun open(intent: Intent) = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()

    @Test
    fun feedbackReachesTheBackendAndTheUserIsTold() {
        val (_, mine) = mine()
        // mineItem1 opens the feedback AlertDialog; its input field is found by searching the
        // dialog's decor view.
        mine.binding.mineItem1.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        editText(dialog.window!!.decorView).setText("检测结果很准确")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Gives the request time to reach the backend and the success toast time to be shown.
        settle(1000)
        assertEquals("检测结果很准确", backend.reported("yixing-center-api/weishiAppUserFeedback/add").single()["content"])
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsTheEmailAndOpensTheAgreementPages() {
        val (main, mine) = mine()
        mine.binding.mineItem5.performClick()
        // mineItem5 starts the about page, with an intent naming YbAboutFragment as the fragment
        // to host.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(YbAboutFragment::class.java.name, intent.getStringExtra(IntentStarter.INTENT_FRAGMENT_NAME))
        val about = open(intent)
        settle(300)
        assertEquals("关于我们", about.findViewById<TextView>(UiR.id.tv_title).text)
        assertEquals("support@example.com", about.findViewById<TextView>(UiR.id.about_email_text).text)
        // Tapping the email row copies the shown address to the clipboard.
        about.findViewById<View>(UiR.id.about_email).performClick()
        assertEquals("support@example.com", about.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // The user-agreement page is built live to check the URL its WebView loaded; the privacy
        // page below is only checked through its intent extras.
        about.findViewById<View>(UiR.id.about_yh).performClick()
        val agreement = open(shadowOf(about).nextStartedActivity)
        settle(300)
        assertEquals("用户协议", agreement.findViewById<TextView>(UiR.id.tv_title).text)
        assertEquals("http://127.0.0.1:8086/pages/user_agreement.html",
            shadowOf(agreement.findViewById<android.webkit.WebView>(UiR.id.web_view)).lastLoadedUrl)
        about.findViewById<View>(UiR.id.about_ys).performClick()
        val privacy = shadowOf(about).nextStartedActivity
        assertEquals(YbWebFragment::class.java.name, privacy.getStringExtra(IntentStarter.INTENT_FRAGMENT_NAME))
        assertEquals("隐私政策", privacy.getStringExtra("intent_title"))
    }

    @Test
    fun aSecondLoadingTakesThePlaceOfTheFirst() {
        val (main, _) = mine()
        // Two loadings in a row and then one hide. Neither dialog may still be showing, so the
        // second showLoading has to have closed the first.
        YbToast.showLoading("提交中", main)
        val first = ShadowDialog.getLatestDialog()
        YbToast.showLoading("提交中", main)
        YbToast.hideLoading()
        assertFalse(first.isShowing || ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aRecreatedPageStillKnowsItsFragment() {
        val (main, mine) = mine()
        mine.binding.mineItem5.performClick()
        val about = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // recreate() destroys the activity and rebuilds it from saved state; the rebuilt page must
        // again hold YbAboutFragment.
        about.recreate()
        assertTrue(about.get().currFragment is YbAboutFragment)
    }

    @Test
    fun parametersPanelListsTheValuesAndFollowsTheLog() {
        val (main, _) = mine()
        // start only records an intent on main; open() turns that intent into the live panel.
        YbExtParamsFragment.start(main)
        val panel = open(shadowOf(main).nextStartedActivity)
        settle(300)
        val rows = panel.findViewById<LinearLayout>(UiR.id.params_container)
        // Each row is a LinearLayout holding a name TextView and then a value TextView, gathered
        // here into a name-to-value map.
        val listed = (0 until rows.childCount).associate {
            val row = rows.getChildAt(it) as LinearLayout
            (row.getChildAt(0) as TextView).text.toString() to (row.getChildAt(1) as TextView).text.toString()
        }
        assertEquals("1.0.2", listed["VERSION_NAME"])
        assertEquals("102", listed["VERSION_CODE"])
        assertEquals(app.packageName, listed["PACKAGE"])
        assertEquals("huawei", listed["ext_channel"])

        // A line logged after the panel is open must appear at the end of the log view within 600
        // ms, as "tag: message". This shows the view follows the log rather than showing a
        // snapshot.
        YbAppTool.log("MineTest", "a new line")
        settle(600)
        assertTrue(panel.findViewById<TextView>(UiR.id.log_content).text.endsWith("MineTest: a new line"))
        panel.findViewById<View>(UiR.id.copy_log).performClick()
        // The copy button puts the whole log, as returned by getLogs, on the clipboard.
        assertEquals(YbAppTool.getLogs(), panel.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }
}
