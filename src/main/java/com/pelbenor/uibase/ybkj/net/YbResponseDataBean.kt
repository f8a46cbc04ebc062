/*
 * Generic response wrapper pairing a string code with an optional message and an optional typed
 * payload.
 */
package com.pelbenor.uibase.ybkj.net

data class YbResponseDataBean<T>(val code: String, val message: String? = null, val data: T? = null)
