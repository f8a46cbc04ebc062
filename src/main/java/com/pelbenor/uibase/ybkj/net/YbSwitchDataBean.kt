/*
 * Switch record with an optional switchIden and a showFlag that defaults to 0.
 */
package com.pelbenor.uibase.ybkj.net

data class YbSwitchDataBean(val switchIden: String? = null, val showFlag: Int? = 0)
