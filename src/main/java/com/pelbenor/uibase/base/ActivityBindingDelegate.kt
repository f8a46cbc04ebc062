/*
 * Holds an activity's ViewBinding: setContentViewWithBinding inflates it, stores it and installs
 * its root as the content view.
 */
package com.pelbenor.uibase.base

import android.app.Activity
import android.view.View

import androidx.viewbinding.ViewBinding

import com.pelbenor.uibase.utils.ViewBindingUtil

/**
 * @see com.pelbenor.uibase.base.BaseActivity
 * @see com.pelbenor.uibase.base.ActivityBinding
 * @see com.pelbenor.uibase.base.ActivityBindingDelegate
 */

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {

    /**
     * Reading mViewBinding before setContentViewWithBinding has run throws, because this is still
     * unset.
     */
    private lateinit var _binding: VB

    override val mViewBinding: VB
        get() = _binding

    /**
     * description: 创建View并应用[ViewBinding]给当前Activity
     */
    override fun Activity.setContentViewWithBinding(): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(_binding.root)

        return _binding.root
    }

}
