package com.pelbenor.uibase.utils

import android.app.Application
import android.content.Context
import com.pelbenor.uibase.dialog.LoadingDialog
import android.widget.Toast

object YbToast {

   /**
    * Only the most recent dialog from showLoading is referenced.
    */
   private var load:LoadingDialog?=null
   private var app: Application? = null

    fun init(application: Application){
        app = application
    }
    fun hideLoading(){
       load?.dismissLoading()
    }
    /**
     * 显示吐司
     * @param toastMsg 吐司内容
     */
    fun show(toastMsg: String) {
        app?.let { Toast.makeText(it, toastMsg, Toast.LENGTH_SHORT).show() }
        // Showing a toast also dismisses any loading dialog.
        load?.dismissLoading()
    }
    fun showLoading(msg:String,context:Context){
       // Each call builds a new dialog in place of the earlier one, which is dismissed first.
       load?.dismissLoading()
       load = LoadingDialog(context)
        load?.showLoading(msg)
    }
}
