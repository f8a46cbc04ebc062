/*
 * Holds a fragment's view binding. createViewWithBinding inflates it and returns its root, and
 * mViewBinding hands it out afterwards. Reading mViewBinding first throws, because the lateinit
 * field is still unset.
 */
package com.pelbenor.uibase.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelbenor.uibase.utils.ViewBindingUtil

/**
 * @see com.pelbenor.uibase.base.BaseFragment
 * @see com.pelbenor.uibase.base.FragmentBinding
 */
class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {

    private lateinit var _binding: VB

    override val mViewBinding: VB
        get() = _binding

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container)
        return _binding.root
    }
}
