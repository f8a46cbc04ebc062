/*
 * Holds the five integer mode flags returned by the block-area query; each defaults to 0.
 */
package com.pelbenor.uibase.ybkj.net

data class YbBlockAreaBean(
    val agreementTimeoutMode: Int = 0,
    val developerMode: Int = 0,
    val developerUsbMode: Int = 0,
    val haveSimMode: Int = 0,
    val vpnMode: Int = 0
)
