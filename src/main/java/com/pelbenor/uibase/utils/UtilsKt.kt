/*
 * View extensions for dp conversion, rounded corners and click debouncing. dp2px scales by the
 * system display density. The radius overloads use it to turn dp corner sizes into pixels, either
 * by clipping the view to a rounded outline or by replacing its background with a
 * GradientDrawable.
 */
package com.pelbenor.uibase.utils

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt

/**
 * Adding 0.5 before truncation rounds to the nearest pixel, so 10 dp at density 2.75 gives 27.5 +
 * 0.5 = 28. The density comes from the system resources, not from any Context.
 */
inline fun Float.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
inline fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.radius(radius: Float) {
    // The outline is computed from the view's current size each time it is requested, so it
    // follows later resizes. clipToOutline then clips the view's drawing to it.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.dp2px().toFloat())
        }
    }
    clipToOutline = true
}


fun View.radius(@ColorInt color: Int? = null, radius: Float) {
    val gradientDrawable = GradientDrawable().apply {
        cornerRadius = radius.dp2px().toFloat()
        color?.let {
            setColor(it)
        }
    }

    // Replaces any existing background; when color is null no fill color is set on the drawable.
    background = gradientDrawable
}

/**
 * 任意圆角
 */
fun View.radius(
    @ColorInt color: Int? = null,
    tl: Float = 0f, tr: Float = 0f, bl: Float = 0f, br: Float = 0f
) {
    val gradientDrawable = GradientDrawable().apply {
        // Each corner gets the same x and y radius, converted from dp, in GradientDrawable's
        // order: top-left, top-right, bottom-right, bottom-left.
        cornerRadii = floatArrayOf(
            tl.dp2px().toFloat(), tl.dp2px().toFloat(),
            tr.dp2px().toFloat(), tr.dp2px().toFloat(),
            br.dp2px().toFloat(), br.dp2px().toFloat(),
            bl.dp2px().toFloat(), bl.dp2px().toFloat()
        )
        color?.let {
            setColor(it)
        }
    }
    background = gradientDrawable
}

fun View.setOnSingleClickListener(clickListener: View.OnClickListener) {
    setOnClickListener {
        // Clicks for which CommonUtil.isFastDoubleClick returns true are dropped.
        if (!CommonUtil.isFastDoubleClick()) {
            clickListener.onClick(this)
        }
    }
}

fun View.setOnSingleClickListener( click: ((View) -> Unit)?) {
    if (click != null) {
        setOnClickListener {
            if (!CommonUtil.isFastDoubleClick()) {
                click.invoke(this)
            }
        }
    } else {
        // A null callback removes any listener instead of installing one.
        setOnClickListener(null)
    }
}
