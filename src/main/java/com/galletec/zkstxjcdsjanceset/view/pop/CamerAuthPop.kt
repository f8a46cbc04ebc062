package com.galletec.zkstxjcdsjanceset.view.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.galletec.zkstxjcdsjanceset.R

/**
 * Centered XPopup dialog whose message depends on type: 0 asks for camera permission, 1 for
 * photo-album permission.
 */
class CamerAuthPop(context:Context,var type:Int):CenterPopupView(context) {


    override fun getMaxWidth(): Int {
        return -1
    }


    override fun getMaxHeight(): Int {
        // Caps the popup height at the full screen height in pixels.
        return context.resources.displayMetrics.heightPixels
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_camertip
    }

    override fun getPopupWidth(): Int {
        // Stretches the popup across the parent's full width.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun onCreate() {
        super.onCreate()

        // Any type other than 0 or 1 keeps the text set in the pop_camertip layout.
        if(type==0){
            findViewById<TextView>(R.id.textshow).text="打开红点检测功能需要相机权限，请授予相机权限"
        }
        if(type==1){
              findViewById<TextView>(R.id.textshow).text="保存红点检测图片到相册需要相册权限，请授予相册权限"
        }
    }

}
