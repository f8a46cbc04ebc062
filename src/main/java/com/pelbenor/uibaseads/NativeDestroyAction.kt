/*
 * Callable that removes a native ad view from the shared map, then runs the optional onDestroyView
 * callback; a null callback means removal only.
 */
package com.pelbenor.uibaseads

import android.view.ViewGroup

/** 销毁信息流广告：移除 View, 并执行 onDestroyView 回调 */
class NativeDestroyAction(
    private val adView: ViewGroup,
    private val onDestroyView: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        YbAdTool.nativeManagerMap.remove(adView)
        onDestroyView?.invoke()
    }

}
