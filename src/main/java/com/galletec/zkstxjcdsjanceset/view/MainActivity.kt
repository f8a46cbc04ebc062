/*
 * Main screen that draws edge to edge under a transparent status bar and builds the tab bar. On
 * Android 11 (API 30) and later it also stops the window from fitting system windows and hides the
 * navigation bar. A MainTabBuilder puts tab content into R.id.content, and each tab change calls
 * showAdOnTabChange.
 */
package com.galletec.zkstxjcdsjanceset.view

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import com.galletec.zkstxjcdsjanceset.R
import com.galletec.zkstxjcdsjanceset.databinding.ActivityMainBinding
import com.pelbenor.uibase.base.TYMainActivity
import com.pelbenor.uibase.widget.AbstractTabBuild
import com.pelbenor.uibaseads.YbAdTool
import tabs.MainTabBuilder

class MainActivity : TYMainActivity<ActivityMainBinding>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // setDecorFitsSystemWindows and insetsController exist only from API 30, so older devices
        // get just the flags above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.window.setDecorFitsSystemWindows(false)
            this.window.insetsController?.hide(WindowInsets.Type.navigationBars())

        }
        val tabBuild: AbstractTabBuild = MainTabBuilder(mViewBinding.tabHost, supportFragmentManager, this, R.id.content)
        tabBuild.setOnTabChangeListener { showAdOnTabChange(this, it) }
        tabBuild.buildTab()

    }
    /**
     * Calls YbAdTool.showTabChangeInsert for the activity whatever tabId holds.
     */
    private fun showAdOnTabChange(activity: MainActivity, tabId: String?) {
        YbAdTool.showTabChangeInsert(activity)
    }
}
