/*
 * Hosts splash ads full screen, with no transition animation and with back presses ignored.
 * onCreate reads the splash-mode extra. Cold mode runs the first placement through
 * SplashAdManager, then the second through SplashAdManager2. Any other value, including a missing
 * extra, shows the hot splash. The cold chain ends in coldSplashFinish, which closes the activity
 * and runs YbAdTool.codeSplashCompletion once; the hot splash closes when its listener reports
 * onAdClose.
 */
package com.pelbenor.uibaseads.toponad

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.pelbenor.uibaseads.R
import com.pelbenor.uibaseads.YbAdShowCompleteInterface
import com.pelbenor.uibaseads.YbAdTool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig

/**
 * Full-screen host for the splash ads. The splash-mode extra picks the cold chain or the hot
 * splash.
 */
class YbAdSplashShowActivity : AppCompatActivity() {

    /**
     * Suppresses the exit animation on every path that closes this activity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back presses do nothing, so only the ad flow can close this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so the AutoSize exclusion is in place before the
        // activity is created; exceptions from AutoSize are ignored.
        registerCancelAdaptForCurrentActivity()
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        // Lays out under the system bars and, from Android P, into the display cutout. The flags
        // below hide the status and navigation bars, and sticky immersive brings them back only
        // briefly on a swipe.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        setContentView(R.layout.ybad_activity_splash)

        val splashMode = intent.getStringExtra(YbAdTool.SPLASH_MODE_KEY)
        val container = findViewById<FrameLayout>(R.id.ad_splash_container)

        if (splashMode == YbAdTool.SPLASH_MODE_COLD) {
            // The skip-first extra starts the cold chain at the second placement.
            if (intent.getBooleanExtra(YbAdTool.SPLASH_SKIP_FIRST_KEY, false)) {
                showColdSplashTwo(container)
            } else {
                showColdSplash(container)
            }
        } else {
            showHotSplash(container)
        }
    }

    /**
     * Finishes first, then runs and clears the completion, so a second call finds null and doesn't
     * run it again.
     */
    internal fun coldSplashFinish() {
        finish()
        YbAdTool.codeSplashCompletion?.invoke()
        YbAdTool.codeSplashCompletion = null
    }

    private fun showColdSplash(container: FrameLayout) {
        // A failure or close of the first placement moves on to the second; if the first placement
        // is off, control goes there directly.
        if (YbAdTool.checkADOpen(YbAdTool.code_splash_key, this)) {
            val manager = SplashAdManager.getInstance()
            manager.showCompleteListener = object : YbAdShowCompleteInterface {
                override fun adShowSuccess() {}
                override fun adShowFail() {
                    showColdSplashTwo(container)
                }

                override fun adRewardSuccess(reward: Boolean) {}
                override fun adShowClose() {
                    showColdSplashTwo(container)
                }
            }
            manager.loadAndShowSplash(this, container)
        } else {
            showColdSplashTwo(container)
        }
    }

    private fun showColdSplashTwo(container: FrameLayout) {
        if (YbAdTool.checkADOpen(YbAdTool.code_splash_two_key, this)) {
            // Waits 500 ms on the main thread before loading the second placement; this scope is
            // not tied to the activity's lifecycle. When this placement is off, the chain ends
            // here.
            CoroutineScope(Dispatchers.Main).launch {
                delay(500L)
                val manager = SplashAdManager2.instance
                manager.showCompleteListener = ColdSplashListener(this@YbAdSplashShowActivity)
                manager.loadSplash(this@YbAdSplashShowActivity, container)
            }
        } else {
            coldSplashFinish()
        }
    }

    private fun showHotSplash(container: FrameLayout) {
        // On close, the activity finishes and the manager is reset; show and click events are
        // ignored.
        container.setBackgroundColor(android.graphics.Color.WHITE)
        val manager = SplashAdManager.getInstance()
        manager.splashCallback = object : HotSplashListener {
            override fun onAdShow() {}

            override fun onAdClick() {}

            override fun onAdClose() {
                finish()
                manager.reset()
            }
        }
        manager.showSplashAd(this, container)
    }

    private fun registerCancelAdaptForCurrentActivity() {
        try {
            AutoSizeConfig.getInstance().externalAdaptManager
                .addCancelAdaptOfActivity(YbAdSplashShowActivity::class.java)
        } catch (_: Exception) {
        }
    }
}
