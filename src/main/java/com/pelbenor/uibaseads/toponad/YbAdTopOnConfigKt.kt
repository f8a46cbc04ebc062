/*
 * Sets up the ATSDK ads SDK. YbAdInit checks the app credentials and placement IDs, then stores
 * them in YbAdTopOnConfig. ybAdTopOnInit then applies the privacy and channel settings and
 * initialises and starts the SDK. Finally it marks the SDK ready and preloads the interstitial and
 * reward managers for the placements that are set.
 */
@file:JvmName("YbAdTopOnConfigKt")

package com.pelbenor.uibaseads.toponad

import android.content.Context
import com.anythink.core.api.ATSDK
import com.pelbenor.uibase.ybkj.YbAppTool

/**
 * Makes YbAdPreInitPrivacy send its deny list at most once per process.
 */
private var isPrivacyInitialized: Boolean = false

fun YbAdInit(
    context: Context,
    appId: String,
    appKey: String,
    splashId: String = "",
    splashTwoId: String = "",
    insertId: String = "",
    nativeId: String = "",
    rewardId: String = "",
    fullId: String = "",
    callback: ((Boolean) -> Unit)? = null
) {
    if (YbAppTool.isLogEnabled) {
        YbAppTool.log("YbAdInit", "========== Ad Config ==========")
        YbAppTool.log("YbAdInit", "appId        = $appId")
        // The app key is masked in logs; an empty key logs as empty.
        YbAppTool.log("YbAdInit", "appKey       = ${if (appKey.isEmpty()) "" else "***"}")
        YbAppTool.log("YbAdInit", "splashId     = $splashId")
        YbAppTool.log("YbAdInit", "splashTwoId  = $splashTwoId")
        YbAppTool.log("YbAdInit", "insertId     = $insertId")
        YbAppTool.log("YbAdInit", "nativeId     = $nativeId")
        YbAppTool.log("YbAdInit", "rewardId     = $rewardId")
        YbAppTool.log("YbAdInit", "fullId       = $fullId")
        YbAppTool.log("YbAdInit", "===============================")
    }
    // If either credential is empty, the call is rejected: the callback gets false and
    // YbAdTopOnConfig keeps its old values.
    if (!(appId.isNotEmpty() && appKey.isNotEmpty())) {
        callback?.invoke(false)
        return
    }
    YbAdTopOnConfig.toponAppId = appId
    YbAdTopOnConfig.toponAppKey = appKey
    YbAdTopOnConfig.toponOpenPlacementID = splashId
    YbAdTopOnConfig.toponOpenTwoPlacementID = splashTwoId
    YbAdTopOnConfig.toponInsertPlacementID = insertId
    YbAdTopOnConfig.toponNativePlacementID = nativeId
    YbAdTopOnConfig.toponRewardPlacementID = rewardId
    YbAdTopOnConfig.toponFullPlacementID = fullId
    ybAdTopOnInit(context, callback)
}

fun YbAdPreInitPrivacy() {
    if (isPrivacyInitialized) return
    isPrivacyInitialized = true
    ATSDK.deniedUploadDeviceInfo(
        "screen", "android_id", "package_name", "app_vc",
        "app_vn", "brand", "gaid", "language",
        "mcc", "mnc", "model", "orient",
        "os_vc", "os_vn", "timezone", "ua",
        "network_type", "it_src", "mac", "imei",
        "oaid", "wifi_name", "imsi"
    )
}

private fun cancelAutoSizeForAdActivities() {

}

private fun preloadAds(context: Context) {
    // An empty placement ID counts as not configured; one InsertAdManager serves both the
    // interstitial and full-screen IDs.
    if (YbAdTopOnConfig.toponInsertPlacementID.length > 0 || YbAdTopOnConfig.toponFullPlacementID.length > 0) {
        InsertAdManager.getInstance().init(context)
    }
    if (YbAdTopOnConfig.toponRewardPlacementID.length > 0) {
        RewardVideoController.getInstance().init(context)
    }
}

fun ybAdTopOnInit(context: Context, callback: ((Boolean) -> Unit)? = null) {

    ATSDK.setPersonalizedAdStatus(1)
    // The device-info deny list is applied here, before ATSDK.init.
    YbAdPreInitPrivacy()
    ATSDK.setNetworkLogDebug(YbAppTool.isLogEnabled)
    ATSDK.setChannel(YbAppTool.getAppChannel(context))
    ATSDK.integrationChecking(context)
    ATSDK.init(context, YbAdTopOnConfig.toponAppId, YbAdTopOnConfig.toponAppKey)

    ATSDK.start()
    // Set without checking any SDK result, after init and start, so preloading sees it. The
    // callback below reports true whenever this point is reached.
    YbAdTopOnConfig.isInitSuccess = true
    preloadAds(context)
    callback?.invoke(true)
}
