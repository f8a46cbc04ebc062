package com.galletec.zkstxjcdsjanceset

import android.os.Looper
import android.widget.TextView
import com.galletec.zkstxjcdsjanceset.lauch.SplashActivity
import com.galletec.zkstxjcdsjanceset.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import backend.BackendServer
import com.pelbenor.uibase.ybkj.YbUserTool

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val backend = BackendServer.startForApp()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun firstStartShowsAgreementAndAgreeingOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<TextView>(R.id.splash_btn1).performClick()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertEquals(1.0, YbUserTool.adConfig?.get("adOpen"))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
