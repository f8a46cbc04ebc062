/*
 * Drives the app's ad layer end to end under Robolectric and checks what each path leaves behind:
 * screens started, callbacks received and revenue reports counted at the backend. Most tests first
 * call startAds, then run the main looper with settle so ad loads and backend answers can finish.
 * RecordingPage and Outcome record hooks and results as strings in call order, so assertions
 * compare whole sequences. revenueReports is read before and after an action, so only the uploads
 * that action caused are counted.
 */
package com.galletec.zkstxjcdsjanceset

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.galletec.zkstxjcdsjanceset.databinding.ActivitySecNetresultBinding
import com.galletec.zkstxjcdsjanceset.lauch.BaseActivity
import com.galletec.zkstxjcdsjanceset.lauch.SplashActivity
import com.galletec.zkstxjcdsjanceset.view.MainActivity
import com.anythink.nativead.api.ATNativeAdView
import com.pelbenor.uibaseads.YbAdShowCompleteInterface
import com.pelbenor.uibaseads.YbAdTool
import com.pelbenor.uibaseads.toponad.YbAdSplashShowActivity
import android.view.ViewGroup
import com.anythink.splashad.api.ATSplashAd
import com.pelbenor.uibaseads.YbAdRewardTipDialog
import com.pelbenor.uibaseads.toponad.HotSplashListener
import com.pelbenor.uibaseads.toponad.NativeAdController
import com.pelbenor.uibaseads.toponad.SplashAdManager
import com.pelbenor.uibaseads.toponad.SplashAdManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A second screen that records the tab-detail insert hooks. */
class RecordingPage : BaseActivity<ActivitySecNetresultBinding>() {
    /**
     * Records tab-detail insert hooks in call order; onTabDetailInsertAdFail keeps the base
     * behaviour and adds nothing here.
     */
    val hooks = mutableListOf<String>()
    override fun onTabDetailInsertAdShow() { hooks += "show" }
    override fun onTabDetailInsertAdClose() { hooks += "close" }
    override fun onTabDetailInsertAdEnd() { hooks += "end" }
    override fun onTabDetailInsertAdNotShow() { hooks += "notShow" }
}

class AdLayerTest : AppTest() {

    private class Outcome : YbAdShowCompleteInterface {
        val events = mutableListOf<String>()
        override fun adShowSuccess() { events += "success" }
        override fun adShowFail() { events += "fail" }
        override fun adShowClose() { events += "close" }
        override fun adRewardSuccess(reward: Boolean) { events += "reward=$reward" }
    }

    @Test
    fun coldStartShowsBothSplashesAndBothInsertsThenMain() {
        // setup runs create, start, post-create, resume and visible, so the splash begins its flow
        // at once.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(500)
        // Taps splash_btn1 on the newest dialog the splash showed, letting the launch go on.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.splash_btn1).performClick()
        settle(5000)
        // nextStartedActivity is null if nothing was started, which fails this check.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        // codeSplashOne, codeSplashTwo, codeInsertOne and codeInsertTwo each showed and were paid.
        assertEquals(4, revenueReports())
    }

    @Test
    fun hotSplashShowsWhenTheAppComesBack() {
        startAds()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Pause and stop the only open screen, then start it again to come back from the
        // background.
        main.pause().stop()
        settle(1000)
        main.start()
        val hot = shadowOf(main.get()).nextStartedActivity
        assertEquals(YbAdSplashShowActivity::class.java.name, hot.component?.className)
        val before = revenueReports()
        // Building the splash from the captured intent gives it the same extras the app sent.
        val splash = Robolectric.buildActivity(YbAdSplashShowActivity::class.java, hot).setup().get()
        settle(1000)
        // isFinishing shows the hot splash ended itself after its ad, which added exactly one
        // report.
        assertTrue(splash.isFinishing)
        assertEquals(before + 1, revenueReports())
    }

    @Test
    fun secondScreenGetsTabDetailInsertAndItsHooks() {
        startAds()
        // MainActivity is opened first, so RecordingPage is a second screen on top of it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = Robolectric.buildActivity(RecordingPage::class.java).setup().get()
        settle(2000)
        // Exact order matters: show, then close, then end, with notShow never called.
        assertEquals(listOf("show", "close", "end"), page.hooks)
    }

    @Test
    fun nativeAdLoadsIntoItsContainerAndIsPaid() {
        startAds()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1000)
        val before = revenueReports()
        // A detached FrameLayout is enough as the target; the ad view is added to it as child 0.
        val parent = FrameLayout(main)
        YbAdTool.showMineADNative(main, parent)
        settle(1000)
        assertTrue(parent.getChildAt(0) is ATNativeAdView)
        assertEquals(before + 1, revenueReports())

        // Asked again while its ad is still loading, a controller waits for that load.
        val controller = NativeAdController()
        val container = ATNativeAdView(main).also { parent.addView(it) }
        var loaded: Boolean? = null
        controller.addResultListener { loaded = it }
        // The second call comes before the first load has finished.
        controller.showAd(main, container)
        controller.showAd(main, container)
        settle(500)
        assertEquals(true, loaded)
        // The repeated call did not take the container out of parent.
        assertEquals(parent, container.parent)
    }

    @Test
    fun aSplashThatLoadsAfterItsTimeoutIsNotShown() {
        startAds()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1000)
        val before = revenueReports()
        val first = Outcome()
        val second = Outcome()
        val hot = mutableListOf<String>()
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        // loadMillis is set to 6000 for the loads below and put back to 0 in finally, so no later
        // test inherits it.
        ATSplashAd.loadMillis = 6000
        try {
            // No ready ad is held from before, so both managers load anew.
            for (manager in listOf(SplashAdManager.getInstance(), SplashAdManager2.instance)) {
                // Reflection empties each manager's private splashAd field.
                manager.javaClass.getDeclaredField("splashAd").apply { isAccessible = true }.set(manager, null)
            }
            SplashAdManager.getInstance().showCompleteListener = first
            SplashAdManager.getInstance().loadAndShowSplash(main, FrameLayout(main).also { content.addView(it) })
            SplashAdManager2.instance.showCompleteListener = second
            SplashAdManager2.instance.loadSplash(main, FrameLayout(main).also { content.addView(it) })
            SplashAdManager.getInstance().splashCallback = object : HotSplashListener {
                override fun onAdShow() { hot += "show" }
                override fun onAdClick() { hot += "fail" }
                override fun onAdClose() {}
            }
            SplashAdManager.getInstance().loadHotSplash(app)
            // 8000 ms lets every load end, each later than its timeout.
            settle(8000)
        } finally {
            ATSplashAd.loadMillis = 0
        }
        assertEquals(listOf("fail"), first.events)
        assertEquals(listOf("fail"), second.events)
        assertEquals(listOf("fail"), hot)
        // No revenue, since none of the late ads was shown.
        assertEquals(before, revenueReports())
    }

    @Test
    fun rewardVideoRewardsWithAndWithoutTheTipDialog() {
        startAds()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val plain = Outcome()
        // Plain path: the reward video shows with no dialog.
        YbAdTool.showReward("rewardUnlock", main, plain)
        settle(1000)
        assertEquals(listOf("success", "reward=true"), plain.events)

        val tipped = Outcome()
        // The trailing block sets delayTime to 0, the same setting given to the dialog built
        // below.
        YbAdTool.showADRewardWithTip("rewardUnlock", main, tipped) { delayTime = 0 }
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.pelbenor.uibaseads.R.id.reward_sure).performClick()
        settle(1000)
        assertEquals(listOf("success", "reward=true"), tipped.events)

        // Shown again, the tip closes its earlier dialog.
        val tip = YbAdRewardTipDialog(main).apply { delayTime = 0 }
        tip.show()
        val earlier = ShadowDialog.getLatestDialog()
        tip.show()
        assertFalse(earlier.isShowing)
    }

    @Test
    fun fullScreenAndInsertByKeyComplete() {
        startAds()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1000)
        val before = revenueReports()
        var done = 0
        YbAdTool.showADFullInsert("fullScreen", main) { done++ }
        settle(1000)
        // Every second call shows; the first is skipped and completes at once.
        YbAdTool.showADInsertComplete("insertByKey", main, 2) { done++ }
        YbAdTool.showADInsertComplete("insertByKey", main, 2) { done++ }
        settle(1000)
        // 3 completions: one from the full-screen ad and one from each insert call, the skipped
        // one included; 2 reports: the full-screen ad and the second insert.
        assertEquals(3, done)
        assertEquals(before + 2, revenueReports())
    }
}
