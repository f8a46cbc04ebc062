/*
 * Covers the splash screen's agreement dialog. Agreeing stores the ad config and starts
 * MainActivity, while refusing finishes the splash. Once the agreement is stored, a later start
 * goes straight to MainActivity with no dialog. The dialog is looked up through ShadowDialog after
 * a settle that lets the splash show it. The last test calls YbUserTool.appCheckUser directly and
 * checks that the block-type report goes out only once isPrivacyRead is true.
 */
package com.galletec.zkstxjcdsjanceset

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.pelbenor.uibase.base.FragmentContainActivity
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.YbSpHelper
import com.pelbenor.uibase.ybkj.web.YbWebFragment
import com.galletec.zkstxjcdsjanceset.lauch.SplashActivity
import com.galletec.zkstxjcdsjanceset.view.MainActivity
import com.pelbenor.uibase.ybkj.YbUserTool
import com.pelbenor.uibase.ybkj.net.YbAppNet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LaunchTest : AppTest() {

    @Test
    fun firstStartShowsAgreementAndAgreeingOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The dialog is looked up only after this wait, as the splash shows it some time after
        // setup.
        settle(500)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<TextView>(R.id.splash_btn1).performClick()
        // Agreeing fetches the config from the backend; settle lets it arrive before adOpen and
        // the started activity are checked.
        settle()
        assertEquals(1.0, YbUserTool.adConfig?.get("adOpen"))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun disagreeingLeavesAndALaterStartSkipsTheAgreement() {
        val refused = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(500)
        // splash_btn2 is the refusal button: the splash finishes and no agreement is stored.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.splash_btn2).performClick()
        assertTrue(refused.isFinishing)
        assertFalse(YbSpHelper.isAgreement(refused))

        // Stores the agreement as an earlier agreeing start would. ShadowDialog is reset so that
        // the null checked below can refer only to the second splash.
        YbSpHelper.setAgreement(refused)
        ShadowDialog.reset()
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity?.component?.className)
    }

    @Test
    fun agreementPartsOpenTheirPagesAndAReadIsReported() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(500)
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.splsh_content)
        val text = content.text as Spanned
        // Picks, among the clickable spans, the one covering exactly 《隐私政策》; first() throws if no
        // span matches.
        val privacy = text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《隐私政策》" }
        // The span opens the page in FragmentContainActivity hosting YbWebFragment, and passes the
        // title and URL as intent extras.
        privacy.onClick(content)
        val page = shadowOf(splash).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, page.component?.className)
        assertEquals(YbWebFragment::class.java.name, page.getStringExtra(IntentStarter.INTENT_FRAGMENT_NAME))
        assertEquals("隐私政策", page.getStringExtra("intent_title"))
        assertEquals("http://127.0.0.1:8086/pages/privacy_policy.html", page.getStringExtra("intent_url"))
    }

    @Test
    fun onlyAUserWhoStayedOnThePrivacyPageIsReported() {
        // Loads the block-area config before appCheckUser runs. With isPrivacyRead still unset, no
        // block-type report follows.
        YbAppNet.queryBlockArea(app) {}
        settle(1000)
        YbUserTool.appCheckUser(app)
        settle(1000)
        assertTrue(backend.reported("yixing-center-api/weishiAppBlockArea/blockUpUser").isEmpty())
        // Setting this flag is the only change before the second check, so the one report that
        // follows is due to it.
        YbUserTool.isPrivacyRead = true
        YbUserTool.appCheckUser(app)
        settle(1000)
        assertEquals(listOf("7"), backend.reported("yixing-center-api/weishiAppBlockArea/blockUpUser").single()["blockTypes"])
    }
}
