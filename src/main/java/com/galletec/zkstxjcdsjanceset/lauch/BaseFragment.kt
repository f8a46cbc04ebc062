package com.galletec.zkstxjcdsjanceset.lauch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<F:ViewBinding> : Fragment() {
    /**
     * This is lateinit, so reading binding before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentBinding: F

    val binding: F
        get() = this.fragmentBinding

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?):F

    fun setBinding(binding: F) {
        this.fragmentBinding = binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before its root is returned, so subclasses can read binding
        // once onCreateView has run.
        setBinding(createBinding(inflater, container))
        return binding.root
    }
}
