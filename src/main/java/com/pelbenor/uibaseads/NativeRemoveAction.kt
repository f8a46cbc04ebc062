/*
 * Callable that only removes a native ad view from the shared map, with no callback.
 */
package com.pelbenor.uibaseads

import android.view.ViewGroup

/** 移除信息流广告：从 nativeManagerMap 中移除该 View */
class NativeRemoveAction(private val adView: ViewGroup) : () -> Unit {
    override fun invoke() {
        YbAdTool.nativeManagerMap.remove(adView)
    }
}
