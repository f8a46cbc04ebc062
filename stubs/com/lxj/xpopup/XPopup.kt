// Stand-in for XPopup's builder (see core/CenterPopupView.kt).
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView

object XPopup {
    class Builder(private val context: Context) {
        private var dismissOnTouchOutside = true
        private var dismissOnBackPressed = true
        private var requestFocus = true
        private var shadowBg = true

        fun dismissOnTouchOutside(value: Boolean) = apply { dismissOnTouchOutside = value }
        fun dismissOnBackPressed(value: Boolean) = apply { dismissOnBackPressed = value }
        fun enableDrag(value: Boolean) = this
        fun isRequestFocus(value: Boolean) = apply { requestFocus = value }
        /**
         * Ignored here; in XPopup it blurs the background behind the popup.
         */
        fun hasBlurBg(value: Boolean) = this
        fun hasShadowBg(value: Boolean) = apply { shadowBg = value }

        fun asCustom(popup: CenterPopupView) = popup.also {
            it.dismissOnTouchOutside = dismissOnTouchOutside
            it.dismissOnBackPressed = dismissOnBackPressed
            it.requestFocus = requestFocus
            it.shadowBg = shadowBg
        }
    }
}
