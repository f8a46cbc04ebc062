/*
 * Shows a modal loading dialog with a spinning image and an optional message. showLoading and
 * dismissLoading skip a finishing Activity and calls that would not change the state. show starts
 * the rotation and dismiss clears it, so the animation runs only while the dialog is up.
 */
package com.pelbenor.uibase.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import com.pelbenor.uibase.R
import com.pelbenor.uibase.databinding.DialogLoadingBinding

/**
 * 功能：加载对话框
 */
class LoadingDialog constructor(mContext: Context)
    :Dialog(mContext, R.style.loading_dialog){

    private var mBinding:DialogLoadingBinding

    private var animation:Animation? = null

    init {
        // The no-title feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        //点击空白处dialog不消失
        setCanceledOnTouchOutside(false)
        //不可用返回按钮取消
        setCancelable(false)
        initAnim()
    }

    private fun initAnim(){
        // Spins about the image centre at 2000 ms a turn. repeatCount 40 gives 41 turns, about 82
        // seconds, and fillAfter then holds the last frame.
        animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000L
            repeatCount = 40
            fillAfter = true
        }
    }

    private fun setTitle(text : String){
        // An empty text hides the message view instead of showing a blank line.
        if(text.isNullOrEmpty()){
            mBinding.tvMsg.visibility = View.GONE
        }else{
            mBinding.tvMsg.visibility = View.VISIBLE
            mBinding.tvMsg.text = text
        }
    }

    override fun dismiss() {
        super.dismiss()
        mBinding.ivImage.clearAnimation()
    }

    fun dismissLoading(){
        (context as? Activity)?.let{
            if(it.isFinishing) return
        }
        if (isShowing) {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        mBinding.ivImage.startAnimation(animation)
    }

    /**
     * The text is set before the checks, so a call while the dialog is already showing only
     * changes the message.
     */
    fun showLoading(txt: String = ""){
        setTitle(txt)
        (context as? Activity)?.let{
            if(it.isFinishing) return
        }
        if (!isShowing) {
            show()
        }
    }
}
