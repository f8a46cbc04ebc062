/*
 * Drives the app's two network layers against the backend that AppTest provides, then checks both
 * what the app stored from the answers and which request bodies the backend recorded. YbAppNet
 * calls are callback-based and finish off the test thread, so each batch is followed by settle
 * before anything is read. NetworkClient calls are suspend functions, so they run under
 * runBlocking. The last test stops the backend first, so every call has to take its failure path.
 */
package com.galletec.zkstxjcdsjanceset

import android.net.ConnectivityManager
import com.galletec.zkstxjcdsjanceset.request.NetworkClient
import com.galletec.zkstxjcdsjanceset.request.SwitchDateBean
import com.galletec.zkstxjcdsjanceset.request.WWIPRequest
import com.pelbenor.uibase.utils.YbSpHelper
import com.pelbenor.uibase.ybkj.YbUserTool
import com.pelbenor.uibase.ybkj.net.YbAppNet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BackendTest : AppTest() {

    /**
     * Every YbAppNet endpoint sits under the yixing-center-api prefix, so tests name only the rest
     * of the path. The bodies recorded for a path come back as a list, which lets single() also
     * assert that exactly one call was made.
     */
    private fun reported(path: String) = backend.reported("yixing-center-api/$path")

    @Test
    fun appNetCallsLandWhereTheAppReadsThem() {
        // Keeps each callback's argument in order of arrival. The first three belong to the setup
        // calls and are dropped before the final check.
        val results = mutableListOf<Any?>()
        YbAppNet.queryBlockArea(app) { results += it }
        YbAppNet.getAdConfig(app) { results += it }
        YbAppNet.registerUser(app) { results += it }
        // The three calls answer asynchronously, and settle gives their callbacks time to run
        // before YbUserTool is read.
        settle(1000)
        assertEquals(1, YbUserTool.blockAreaConfig?.agreementTimeoutMode)
        assertEquals(1.0, YbUserTool.adConfig?.get("tabInsert"))
        assertEquals("plan_hw_01", YbUserTool.appUserPlanId)
        assertTrue(YbUserTool.appUserLogin)
        // Kept so the second registerUser can be shown not to overwrite it, and so upLtvUser is
        // sent the same registration time.
        val firstRegistration = YbUserTool.appUserRegTime
        assertNotNull(firstRegistration)

        // A second registration and then each reporting call once. With the two upLtvUser calls
        // this gives seven callbacks, matching the seven trues checked below.
        YbAppNet.registerUser(app) { results += it }
        YbAppNet.uploadRevenue(app, "12.5", 0.0125) { results += it }
        YbAppNet.addFeedback(app, "好用") { results += it }
        YbAppNet.reportPrivacyRead(app) { results += it }
        YbAppNet.checkAndReportBlockTypes(app) { results += it }
        YbAppNet.upLtvUser(app, 3.5, "plan_hw_01", firstRegistration!!) { results += it }
        settle(1000)
        // Sent only after the first upLtvUser has settled, so the stored flag is already set. Its
        // callback still counts as true in results, yet the backend records only the 3.5 value.
        YbAppNet.upLtvUser(app, 4.0, "plan_hw_01", firstRegistration) { results += it }
        settle(1000)
        assertEquals(firstRegistration, YbUserTool.appUserRegTime)
        assertEquals(listOf(true, true, true, true, true, true, true), results.drop(3))
        // uploadRevenue's string argument is what arrives as ecpm; the double argument is not
        // checked here.
        assertEquals("12.5", reported("appUser/saveOaIdInfo").single()["ecpm"])
        assertEquals("好用", reported("weishiAppUserFeedback/add").single()["content"])
        assertEquals(listOf("7"), reported("weishiAppBlockArea/blockUpUser").single()["blockTypes"])
        // The LTV goes once; the stored flag keeps the second call from the server.
        assertEquals(3.5, reported("appUser/upLtvUser").single()["ltv"])
        assertTrue(YbSpHelper.isLtvUserUploaded(app))
    }

    @Test
    fun appClientCallsReachTheirServers() = runBlocking {
        val client = NetworkClient.getInstance()
        // Each call is checked by the string code 200. Only the three later calls show up in
        // backend.reports, and the key order asserted below follows the order of the calls.
        assertEquals("200", client.validAppRequest().code)
        assertEquals("200", client.customRegisterRequest().code)
        assertEquals("200", client.feedBackRequest("很好").code)
        assertEquals("200", client.uploadDataRequest(3).code)
        assertEquals(listOf("api/app/customer/register", "api/feedback/add", "api/app/customer/uploadData"),
            backend.reports.keys.toList())
        // WWIPRequest is an extension called on the client. Success is read from requestSuccess
        // and the city from showapi_res_body.
        val place = client.WWIPRequest()
        assertTrue(place.requestSuccess)
        assertEquals("本机", place.showapi_res_body?.city)
    }

    @Test
    fun aNetworkComingUpLoadsTheAppSwitchList() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Under Robolectric no network callback fires by itself, so every registered one is told
        // the active network is available; this is what makes the app load its switch list.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        var switches: List<SwitchDateBean>? = null
        // Polls at most 50 times with 50 ms sleeps, about 2.5 s in all, reading App's private
        // switchDates field by reflection until it is no longer null.
        repeat(50) {
            if (switches == null) {
                Thread.sleep(50)
                switches = App::class.java.getDeclaredField("switchDates").apply { isAccessible = true }.get(app) as List<SwitchDateBean>?
            }
        }
        assertEquals(listOf("redScan", "netScan", "tutorials"), switches?.map { it.switchIden })
    }

    @Test
    fun failedCallsReachTheFailurePath() {
        // With the backend stopped, every following request fails.
        backend.stop()
        var sent: Boolean? = null
        // Starts as a non-null marker, so the null asserted later proves the callback ran with
        // null rather than never ran.
        var area: Any? = "unset"
        YbAppNet.addFeedback(app, "离线") { sent = it }
        YbAppNet.queryBlockArea(app) { area = it }
        settle(1500)
        assertEquals(false, sent)
        assertEquals(null, area)
        // runCatching around runBlocking turns the exception from the suspend call into a failed
        // Result instead of failing the test.
        val failed = runCatching { runBlocking { NetworkClient.getInstance().feedBackRequest("离线") } }
        assertTrue(failed.isFailure)
        assertFalse(YbSpHelper.isLtvUserUploaded(app))
    }
}
