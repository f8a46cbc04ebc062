/*
 * Debounces clicks with one timestamp shared across the app.
 */
package com.pelbenor.uibase.utils

object CommonUtil {
    //最后点击时间
    private var lastClickTime: Long = 0

    //防止重复点击  双击
    fun isFastDoubleClick(): Boolean {
            val time = System.currentTimeMillis()
            val sinceLastClick = time - lastClickTime
            // Example: after a click accepted at 1000 ms, a call at 1300 returns true. A call at
            // 1400 returns false and becomes the new mark.
            return if (1 <= sinceLastClick && sinceLastClick < 400) {
                true
            } else {
                lastClickTime = time
                false
            }
        }

}
