package com.galletec.zkstxjcdsjanceset.lauch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<F:ViewBinding> : Fragment() {
    /**
     * This is lateinit, so calling getBinding before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var framentBinding: F

    fun getBinding(): F {
        return this.framentBinding
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?):F

    fun setBinding(binding: F) {
        this.framentBinding = binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before its root is returned, so subclasses can call getBinding
        // once onCreateView has run.
        setBinding(createBinding(inflater, container))
        return getBinding().root
    }
}
