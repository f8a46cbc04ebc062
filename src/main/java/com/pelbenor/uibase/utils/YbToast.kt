package com.pelbenor.uibase.utils

import android.app.Application
import android.content.Context
import com.pelbenor.uibase.dialog.LoadingDialog
import u2.p_2

object YbToast {

   /**
    * Only the most recent dialog from showLoading is referenced.
    */
   private var load:LoadingDialog?=null

    fun init(application: Application){
        p_2.b(application)
    }
    fun hideLoading(){
       load?.dismissLoading()
    }
    /**
     * 显示吐司
     * @param toastMsg 吐司内容
     */
    fun show(toastMsg: String) {
        p_2.i(toastMsg)
        // Showing a toast also dismisses any loading dialog.
        load?.dismissLoading()
    }
    fun showLoading(msg:String,content:Context){
       // Each call builds a new dialog and overwrites the reference.
       load = LoadingDialog(content)
        load?.showLoading(msg)
    }
}
