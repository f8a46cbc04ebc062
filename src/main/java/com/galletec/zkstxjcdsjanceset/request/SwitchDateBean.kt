/*
 * One switch entry in PlotBean.data, keyed by switchIden.
 */
package com.galletec.zkstxjcdsjanceset.request

data class SwitchDateBean(
    var switchIden: String?=null,
    var showFlag: Int? = 0
)
