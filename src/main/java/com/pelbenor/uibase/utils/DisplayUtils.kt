/*
 * Converts dp to whole pixels and reads the current display width in pixels.
 */
package com.pelbenor.uibase.utils

import android.content.Context

object DisplayUtils {
    fun dpToPx(dp: Float): Int = dp.dp2px()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
