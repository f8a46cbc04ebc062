/*
 * Gson-mapped exchange reply; data holds the converted amount.
 */
package com.galletec.zkstxjcdsjanceset.request

data class MoneyBean(var status: String, var info: String, var data: Double)
