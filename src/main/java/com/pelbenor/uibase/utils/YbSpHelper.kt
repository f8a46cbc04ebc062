/*
 * Persists a few app-wide values in one private SharedPreferences file named after the package,
 * and every accessor opens it through getSp. Writes use apply, so they complete asynchronously.
 * The agreement and LTV-upload flags can only be set to true here and are never cleared.
 */
package com.pelbenor.uibase.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 全局 SharedPreferences 工具类，key 规则：sp_ + 变量名
 */
object YbSpHelper {
    // key 定义
    private const val SP_DEVICE_ID = "sp_device_id"
    private const val SP_IS_AGREEMENT = "sp_is_agreement"
    private const val SP_LTV_USER_UPLOADED = "sp_ltv_user_uploaded"
    private const val SP_APP_USER_ECPM_TOTAL = "sp_app_user_ecpm_total"
    private fun getSp(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    // String 类型
    fun saveDeviceID(context: Context, deviceID: String) {
        getSp(context).edit().putString(SP_DEVICE_ID, deviceID).apply()
    }

    fun getDeviceID(context: Context): String {
        return getSp(context).getString(SP_DEVICE_ID, "") ?: ""
    }

    // Bool 类型（同意协议状态）
    fun setAgreement(context: Context) {
        getSp(context).edit().putBoolean(SP_IS_AGREEMENT, true).apply()
    }

    fun isAgreement(context: Context): Boolean {
        return getSp(context).getBoolean(SP_IS_AGREEMENT, false)
    }

    // Bool 类型（LTV 用户上传状态）
    fun markLtvUserUploaded(context: Context) {
        getSp(context).edit().putBoolean(SP_LTV_USER_UPLOADED, true).apply()
    }

    fun isLtvUserUploaded(context: Context): Boolean {
        return getSp(context).getBoolean(SP_LTV_USER_UPLOADED, false)
    }

    // Double 类型（用户累计 eCPM）
    fun saveAppUserEcpmTotal(context: Context, total: Double) {
        // The total is stored as its string form, so 12.5 becomes "12.5" and reads back as the
        // same Double.
        getSp(context).edit().putString(SP_APP_USER_ECPM_TOTAL, total.toString()).apply()
    }

    fun getAppUserEcpmTotal(context: Context): Double {
        val str = getSp(context).getString(SP_APP_USER_ECPM_TOTAL, null)
        // An absent value or text that does not parse as a number yields 0.0.
        return str?.toDoubleOrNull() ?: 0.0
    }
}
