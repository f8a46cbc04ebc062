/*
 * Holds a generic reply: a required code, plus an optional message and untyped data.
 */
package com.pelbenor.uibase.ybkj.net

data class YbNewResponseBean(
    val code: String,
    val message: String? = null,
    val data: Any? = null
)
