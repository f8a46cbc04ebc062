/*
 * Looks up the app's logo resource by name in the calling package and loads it as a Drawable, with
 * getLogoDrawable built on getLogoResId.
 */
package com.pelbenor.uibase.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object  YbBranding  {

    /**
     * 获取 Logo 资源 id。
     * <p>
     * 优先使用 package name 同级的 mipmap-xxx/logo 图标，再回退到 drawable-xxx/logo。
     */
    fun getLogoResId(context: Context): Int {
        val resources = context.resources
        val packageName = context.packageName
        val launcherLogoId = resources.getIdentifier("logo", "mipmap", packageName)
        // getIdentifier returns 0 when no resource matches, so 0 from both lookups means no logo
        // exists.
        if (launcherLogoId != 0) {
            return launcherLogoId
        }
        return resources.getIdentifier("logo", "drawable", packageName)
    }

    fun getLogoDrawable(context: Context): Drawable? {
        val resId = getLogoResId(context)
        // When no logo is found this returns null rather than calling ContextCompat.getDrawable
        // with id 0.
        return if (resId != 0) ContextCompat.getDrawable(context, resId) else null
    }
}
