/*
 * Common envelope for the app endpoints; data is null when absent.
 */
package com.galletec.zkstxjcdsjanceset.request

data class PlotBean(
    var code: String, var msg: String, var data: List<SwitchDateBean>? = null

)
