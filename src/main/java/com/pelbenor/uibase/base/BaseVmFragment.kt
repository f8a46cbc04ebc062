/*
 * Extends BaseFragment with a view model each subclass must supply.
 */
package com.pelbenor.uibase.base

import androidx.viewbinding.ViewBinding

abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {

    abstract val mViewModel: VM

}
