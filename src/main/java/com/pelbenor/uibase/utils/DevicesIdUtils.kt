/*
 * Keeps one device identifier in DEVICE_ID for the process. getDeviceID fills it from the value
 * stored by YbSpHelper, else ANDROID_ID, else a fixed fallback, and stores the result.
 * getDeviceID_Oaid may set it to the Umeng OAID instead. The getCachedDeviceId overloads read it,
 * and the one taking a context fills it first.
 */
package com.pelbenor.uibase.utils

import android.content.Context
import android.provider.Settings

import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

/**
 * 功能：设备ID工具类，用获取设备唯一标识
 */
object DevicesIdUtils {

    internal var DEVICE_ID: String = ""

    /**
    * 获取设备唯一标识deviceID
    *
    * @param context 上下文
    * @return
    */
    internal fun getDeviceID(context: Context): String{
        if (DEVICE_ID.isNotEmpty()) {
            return DEVICE_ID
        } else{
            var deviceId: String? = YbSpHelper.getDeviceID(context)
            if (deviceId.isNullOrEmpty()) {
                // 本地无缓存时使用 android Id
                deviceId =  Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }

            if (deviceId.isNullOrEmpty()) {
                deviceId = "ybkjid"
            }

            // Written even when it came from storage, so later starts reuse the same id.
            YbSpHelper.saveDeviceID(context, deviceId)
            DEVICE_ID = deviceId

            return deviceId
        }
    }

    // 获取缓存值如果有，无直接返回空字符串
    fun getCachedDeviceId(): String {
        return DEVICE_ID
    }

    fun getCachedDeviceId(context: Context): String {
        if (DEVICE_ID.isEmpty()) {
            return getDeviceID(context)
        }
        return DEVICE_ID
    }

    /**
     * 通过友盟获取oaid作为设备id，获取失败时回退到本地设备id
     */
    fun getDeviceID_Oaid(context: Context, completion: (deviceId:String)->Unit) {

        UMConfigure.getOaid(context, object : OnGetOaidListener{
            override fun onGetOaid(oaid: String?) {
                if (oaid.isNullOrEmpty()) {
                    // On failure the local id fills DEVICE_ID. A successful OAID is held only in
                    // memory, not stored, and replaces any id set before.
                    getDeviceID(context)
                } else{
                    DEVICE_ID = oaid
                }
                completion(DEVICE_ID)
            }
        })
    }

}
