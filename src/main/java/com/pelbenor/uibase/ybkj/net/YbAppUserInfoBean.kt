/*
 * Holds the registration time and plan id returned when saving user info; either may be null.
 */
package com.pelbenor.uibase.ybkj.net

data class YbAppUserInfoBean(
    val regTime: String? = null,
    val planId: String? = null
)
