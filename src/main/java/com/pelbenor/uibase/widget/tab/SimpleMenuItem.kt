/*
 * Sizes a tab's icon to fit maxIconSize, keeping its aspect ratio, and sets it as the only
 * compound drawable.
 */
package com.pelbenor.uibase.widget.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A tab icon: a TextView whose icon is its start compound drawable, at most maxIconSize px. */
class SimpleMenuItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var maxIconSize = 0

    fun setMaxIconSize(size: Int) {
        maxIconSize = size
        // Re-sizes the icon already set, so a new limit takes effect at once.
        compoundDrawables[0]?.let { setIcon(it) }
    }

    fun setIcon(icon: Drawable) {
        // Drawables with no intrinsic size report -1, so each side counts as at least 1.
        var width = icon.intrinsicWidth.coerceAtLeast(1)
        var height = icon.intrinsicHeight.coerceAtLeast(1)
        if (maxIconSize > 0 && (width > maxIconSize || height > maxIconSize)) {
            // Example: a 96x48 icon with maxIconSize 48 gives scale 0.5 and bounds 48x24; a limit
            // of 0 means no scaling.
            val scale = maxIconSize.toFloat() / maxOf(width, height)
            width = (width * scale).toInt()
            height = (height * scale).toInt()
        }
        icon.setBounds(0, 0, width, height)
        // Unlike the WithIntrinsicBounds variant, this keeps the bounds set above; it also clears
        // the top, right and bottom drawables.
        setCompoundDrawables(icon, null, null, null)
    }
}
