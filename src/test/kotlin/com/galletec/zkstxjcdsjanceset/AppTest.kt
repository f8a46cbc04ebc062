/*
 * Gives every app test the same start. Wi-Fi is reported as connected, and screen depth and stored
 * user state are cleared before each test. Helpers start the ad SDK as the launch would, count
 * revenue uploads at the backend, and advance the main looper in 100 ms steps while the test
 * thread sleeps so other threads can answer.
 */
package com.galletec.zkstxjcdsjanceset

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import org.robolectric.shadows.ShadowNetworkInfo
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import backend.BackendServer
import com.pelbenor.uibase.base.BaseActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibase.ybkj.YbUserTool
import com.pelbenor.uibase.ybkj.net.YbAppNet
import com.pelbenor.uibaseads.toponad.YbAdInit
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the app's tests under Robolectric: each test creates App anew, with the backend
 * stand-in running, and the process-wide Koin it starts is stopped after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, stopped in
     * stopApp.
     */
    protected val backend: BackendServer = BackendServer.startForApp()

    @Before
    fun freshProcess() {
        onWifi()
        // A new process starts with no screens open and no user state; the tests share one.
        BaseActivity::class.java.getDeclaredField("activityDepth").apply { isAccessible = true }.setInt(null, 0)
        YbUserTool.adConfig = null
        YbUserTool.blockAreaConfig = null
        YbUserTool.isPrivacyRead = false
    }

    @After
    fun stopApp() {
        // App.onCreate starts Koin for every test, and startKoin fails if it is still running from
        // the previous one.
        stopKoin()
        backend.stop()
    }

    protected val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Ad config from the backend and the ad SDK started, as the launch leaves them. */
    protected fun startAds() {
        YbAppNet.queryBlockArea(app) {}
        YbAppNet.getAdConfig(app) {}
        settle(1000)
        // Order matters: YbAdInit takes these ids by position, and a missing key becomes an empty
        // string.
        val ids = listOf("AD_APP_ID", "AD_APP_KEY", "AD_SPLASH_ID", "AD_SPLASH_TWO_ID", "AD_INSERT_ID",
            "AD_NATIVE_ID", "AD_REWARD_ID", "AD_FULL_ID").map { YbAppTool.getMetaData(app, it) ?: "" }
        YbAdInit(app, ids[0], ids[1], ids[2], ids[3], ids[4], ids[5], ids[6], ids[7])
        settle(1500)
        // The reward placement joins auto-loading a second later, on a background thread.
        repeat(40) { if (!ATRewardVideoAutoAd.isAdReady(ids[6])) settle(100).also { Thread.sleep(50) } }
    }

    /** Ad revenue reports the backend has received, one for each ad shown. */
    protected fun revenueReports() = backend.reported("yixing-center-api/appUser/saveOaIdInfo").size

    companion object {
        /** The device is on Wi-Fi with internet, as a phone running the app usually is. */
        fun onWifi() {
            val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            // Both the legacy NetworkInfo and NetworkCapabilities are set, so either API reports
            // Wi-Fi.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            // Ties the capabilities to the active network, so getNetworkCapabilities finds them.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }

        /** The device is on mobile data only. */
        fun offWifi() {
            val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            // Only NetworkInfo changes here; capabilities set earlier are left as they were.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        }
    }

    /** Runs the main looper over [millis] of clock time, letting backend answers come in. */
    protected fun settle(millis: Long = 3000) {
        // millis is cut to whole 100 ms steps: settle(150) runs one step and settle(50) none.
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives background threads, such as the backend, wall-clock time to
            // answer between steps.
            Thread.sleep(25)
        }
    }
}
