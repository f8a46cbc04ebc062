package com.galletec.zkstxjcdsjanceset

import android.widget.TextView
import com.galletec.zkstxjcdsjanceset.lauch.SplashActivity
import com.galletec.zkstxjcdsjanceset.view.MainActivity
import com.pelbenor.uibase.ybkj.YbUserTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LaunchTest : AppTest() {

    @Test
    fun firstStartShowsAgreementAndAgreeingOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(500)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<TextView>(R.id.splash_btn1).performClick()
        settle()
        assertEquals(1.0, YbUserTool.adConfig?.get("adOpen"))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
