/*
 * Checks four device conditions (no SIM, developer options, USB debugging and an active VPN) and
 * reports each match as an integer code. detectBlockTypes runs the four checks in a fixed order
 * and collects the codes of those that hold. Each check can also be called on its own. No state is
 * kept between calls, and every check reads system settings or services through the given Context.
 */
package com.pelbenor.uibase.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.telephony.TelephonyManager

object YbDeviceCheck {
    /** 未检测到 SIM 卡 */
    const val BLOCK_NO_SIM = 3

    /** 开发者模式已开启 */
    const val BLOCK_DEVELOPER_MODE = 4

    /** USB 调试已开启 */
    const val BLOCK_USB_DEBUG = 5

    /** 检测到 VPN 已连接 */
    const val BLOCK_VPN = 6


    const val BLOCK_PRIVACY = 7

    /**
     * 综合检测所有禁止收集标识，返回检测到的禁止标识列表。
     */
    fun detectBlockTypes(context: Context): List<Int> {
        // Codes are appended in check order, so a device with no SIM and a VPN gives [3, 6]. An
        // empty list means no check matched.
        val result = mutableListOf<Int>()
        if (isNoSimCard(context)) result.add(BLOCK_NO_SIM)
        if (isDeveloperModeEnabled(context)) result.add(BLOCK_DEVELOPER_MODE)
        if (isUsbDebuggingEnabled(context)) result.add(BLOCK_USB_DEBUG)
        if (isVpnConnected(context)) result.add(BLOCK_VPN)
        return result
    }


    /** 检测开发者模式是否已开启 */
    fun isDeveloperModeEnabled(context: Context): Boolean {
        // A missing setting reads as the default 0 and counts as disabled; any nonzero value
        // counts as enabled.
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
        ) != 0
    }

    /** 设备 SIM 卡是否不存在（无法获取 TelephonyManager 时返回 true） */
    fun isNoSimCard(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return true
        return telephonyManager.simState == TelephonyManager.SIM_STATE_ABSENT
    }

    /** 检测 USB 调试是否已开启 */
    fun isUsbDebuggingEnabled( context: Context): Boolean {
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.ADB_ENABLED, 0
        ) != 0
    }

    /** 检测设备是否存在 VPN 连接 */
    fun isVpnConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // With no active network, or no capabilities for it, the check reports false rather than
        // failing.
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
