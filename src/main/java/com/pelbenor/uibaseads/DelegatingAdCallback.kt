/*
 * Adapts a no-argument action to AdShowCallback and runs it whatever the success value.
 */
package com.pelbenor.uibaseads

import com.pelbenor.uibaseads.toponad.AdShowCallback

/** 广告结束时执行回调 */
class DelegatingAdCallback(private val onResult: () -> Unit) : AdShowCallback {
    override fun onAdResult(success: Boolean) = onResult()
}
