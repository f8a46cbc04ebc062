/*
 * Contract for a fragment that builds its view from a view binding: an extension that creates the
 * root view, plus the binding it exposes.
 */
package com.pelbenor.uibase.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment 视图绑定接口
 */
interface FragmentBinding<VB : ViewBinding> {

    /**
     * 相当于onCreateView
     */
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View

    val mViewBinding: VB

}
