/*
 * Holds the app credentials and placement IDs that YbAdInit stores; an empty ID means that
 * placement isn't configured.
 */
package com.pelbenor.uibaseads.toponad

object YbAdTopOnConfig {

    var isInitSuccess: Boolean = false

    var toponAppId: String = ""

    var toponAppKey: String = ""

    var toponOpenPlacementID: String = ""

    var toponOpenTwoPlacementID: String = ""

    var toponInsertPlacementID: String = ""

    var toponNativePlacementID: String = ""

    var toponRewardPlacementID: String = ""

    var toponFullPlacementID: String = ""
}
