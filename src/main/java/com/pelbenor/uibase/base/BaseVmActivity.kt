/*
 * Extends BaseActivity with a view model each subclass must supply.
 */
package com.pelbenor.uibase.base

import androidx.viewbinding.ViewBinding

abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    abstract val mViewModel: VM
}
