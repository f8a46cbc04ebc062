/*
 * When the observed lifecycle is destroyed, releases the native ads shown in this activity and
 * drops the owner from the bound set.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** 信息流广告生命周期观察者 */
class NativeAdLifecycleObserver(private val activity: Activity) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // 释放该 Activity 相关的广告
        YbAdTool.nativeManagerMap.entries
            .filter { it.value.container?.context == activity }
            .map { it.key }
            .forEach { view ->
                YbAdTool.nativeManagerMap.remove(view)?.release()
            }
        YbAdTool.boundLifecycleOwners.remove(owner)
    }

}
