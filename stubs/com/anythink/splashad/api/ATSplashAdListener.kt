// Stand-in for the ad SDK's splash listener types (see core/api/Core.kt).
package com.anythink.splashad.api

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface ATSplashAdListener {
    fun onAdLoaded(isTimeout: Boolean)
    fun onAdLoadTimeout()
    fun onNoAdError(error: AdError)
    fun onAdShow(info: ATAdInfo)
    fun onAdClick(info: ATAdInfo)
    fun onAdDismiss(info: ATAdInfo, extra: ATSplashAdExtraInfo)
}

class ATSplashAdExtraInfo
