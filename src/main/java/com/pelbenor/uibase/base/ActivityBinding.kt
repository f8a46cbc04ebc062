/*
 * Contract for an activity host that exposes a ViewBinding of type VB and can inflate it and
 * install it as its content view.
 */
package com.pelbenor.uibase.base

import android.app.Activity
import android.view.View

import androidx.viewbinding.ViewBinding

/**
 * @see androidx.viewbinding.ViewBinding
 * @see com.pelbenor.uibase.base.BaseActivity
 */
interface ActivityBinding<VB : ViewBinding> {

    val mViewBinding: VB

    /**
     * description: 创建View并应用[ViewBinding]给当前Activity
     */
    fun Activity.setContentViewWithBinding(): View?

}
