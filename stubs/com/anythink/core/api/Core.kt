// Stand-in for the ad SDK (not served by any registry): the members the ad layer calls, so that
// its code runs. No ad is fetched or drawn; loads succeed on the main looper unless the placement
// id is empty.
package com.anythink.core.api

import android.content.Context
import android.os.Handler
import android.os.Looper

object ATSDK {
    fun deniedUploadDeviceInfo(vararg keys: String) {}
    fun setPersonalizedAdStatus(status: Int) {}
    fun setNetworkLogDebug(debug: Boolean) {}
    fun setChannel(channel: String) {}
    fun integrationChecking(context: Context) {}
    /**
     * Empty here; the SDK's init sets it up with this app id and key.
     */
    fun init(context: Context, appId: String, appKey: String) {}
    fun start() {}

    internal fun post(block: () -> Unit) { Handler(Looper.getMainLooper()).post(block) }
}

/** What one shown ad earned: ecpm per thousand and this impression's revenue. */
class ATAdInfo(val placementId: String, val ecpm: Double = 1.0, val publisherRevenue: Double? = ecpm / 1000) {
    override fun toString() = "ATAdInfo(placementId=$placementId, ecpm=$ecpm)"
}

class AdError(val code: String, val desc: String) {
    override fun toString() = "AdError(code=$code, desc=$desc)"
}

class ATShowConfig private constructor(val scenarioId: String) {
    class Builder {
        private var scenarioId = ""
        fun scenarioId(id: String) = apply { scenarioId = id }
        fun build() = ATShowConfig(scenarioId)
    }
}

class ATAdStatusInfo(val isLoading: Boolean, val isReady: Boolean)

/** Auto-loaded placements shared by the interstitial and reward stand-ins. */
open class AutoPlacements {
    private val ready = mutableSetOf<String>()
    private val loading = mutableSetOf<String>()

    fun load(id: String, loaded: (String) -> Unit, failed: (String, AdError) -> Unit) {
        if (id.isEmpty()) { ATSDK.post { failed(id, AdError("4001", "placement id is empty")) }; return }
        loading += id
        // Ready on the next main-looper turn with no fetch; the SDK downloads an ad.
        ATSDK.post {
            loading -= id
            ready += id
            loaded(id)
        }
    }

    fun isAdReady(id: String) = id in ready
    fun status(id: String) = ATAdStatusInfo(id in loading, id in ready)
    fun take(id: String) = ready.remove(id)
    fun entryAdScenario(id: String, scenario: String) {}
}
