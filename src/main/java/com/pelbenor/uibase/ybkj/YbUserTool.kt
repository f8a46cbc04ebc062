package com.pelbenor.uibase.ybkj

import android.content.Context
import com.pelbenor.uibase.utils.YbDeviceCheck
import com.pelbenor.uibase.utils.YbSpHelper
import com.pelbenor.uibase.ybkj.net.YbAppNet
import com.pelbenor.uibase.ybkj.net.YbBlockAreaBean

object YbUserTool {
    var appUserPlanId: String? = null
    var appUserRegTime: String? = null
    var appUserLogin: Boolean = false
    var appUserEcpmTotal:Double = 0.0
    var adConfig: Map<String, Any>? = null
    var blockAreaConfig: YbBlockAreaBean? = null
    var isPrivacyRead: Boolean = false
    /** 标记待上报"阅读超时"事件 */
    var pendingPrivacyReport: Boolean = false

    fun init(context: Context){
        appUserEcpmTotal = YbSpHelper.getAppUserEcpmTotal(context.applicationContext)
    }

    @Synchronized
    fun addAppUserEcpm(context: Context, ecpm:Double){
        appUserEcpmTotal += ecpm
        YbSpHelper.saveAppUserEcpmTotal(context.applicationContext, appUserEcpmTotal)
    }

    fun appReviewModeStatus():Boolean{
        val config = adConfig ?: return true
        val reviewStatus = (config["reviewStatus"] as? Number)?.toInt() ?: 1
        // 仅 reviewStatus = 2 时返回 false，默认 true
        return reviewStatus != 2
    }

    fun appTotalOpen(context: Context):Boolean{
        val adConfig = adConfig ?: return false
        val blockAreaConfig = blockAreaConfig ?: return false
        val adOpen = (adConfig["adOpen"] as? Number)?.toInt() ?: 0
        if (adOpen == 0) return false
        // 阅读隐私超时丢量：1=开启，拦截广告
        if (blockAreaConfig.agreementTimeoutMode == 1 && isPrivacyRead) return false
        if (blockAreaConfig.haveSimMode == 1 && isNoSimCard(context)) return false
        if (blockAreaConfig.developerMode == 1 && isDeveloperMode(context)) return false
        if (blockAreaConfig.developerUsbMode == 1 && isUsbDebug(context)) return false
        if (blockAreaConfig.vpnMode == 1 && isVpnConnected(context)) return false
        return true
    }

    fun appCheckUser(context: Context) {
        val blockAreaConfig = blockAreaConfig ?: return
        // 阅读隐私超时丢量：1=开启检测
        if (blockAreaConfig.agreementTimeoutMode == 1 && isPrivacyRead) {
            // 上报超时阅读隐私协议用户（广告已由 isPrivacyRead 拦截）
            YbAppNet.reportPrivacyRead(context)
        }
    }

    fun isNoSimCard(context: Context):Boolean{
        return YbDeviceCheck.isNoSimCard(context)
    }

    fun isDeveloperMode(context: Context):Boolean{
        return YbDeviceCheck.isDeveloperModeEnabled(context)
    }

    fun isUsbDebug(context: Context):Boolean{
        return YbDeviceCheck.isUsbDebuggingEnabled(context)
    }
    fun isVpnConnected(context: Context):Boolean{
        return YbDeviceCheck.isVpnConnected(context)
    }

    fun showBlockType(context: Context):List<String>{
        val blockAreaConfig = blockAreaConfig ?: return mutableListOf()
        val list = ArrayList<String>()
        if (blockAreaConfig.haveSimMode == 1 && isNoSimCard(context)) list.add(YbDeviceCheck.BLOCK_NO_SIM.toString())
        if (blockAreaConfig.developerMode == 1 && isDeveloperMode(context)) list.add(YbDeviceCheck.BLOCK_DEVELOPER_MODE.toString())
        if (blockAreaConfig.developerUsbMode == 1 && isUsbDebug(context)) list.add(YbDeviceCheck.BLOCK_USB_DEBUG.toString())
        if (blockAreaConfig.vpnMode == 1 && isVpnConnected(context)) list.add(YbDeviceCheck.BLOCK_VPN.toString())
        return list
    }

    /** 单广告总开关：全局总开关 + 指定广告开关 */
    fun appSingleOpen(context: Context, key: String): Boolean {
        if (!appTotalOpen(context)) return false
        val adConfig = adConfig ?: return false
        return (adConfig[key] as? Number)?.toInt() == 1
    }
}
