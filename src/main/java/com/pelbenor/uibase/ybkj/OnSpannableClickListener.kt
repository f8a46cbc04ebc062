/*
 * A fun interface, so a Kotlin lambda can serve as the listener.
 */
package com.pelbenor.uibase.ybkj

/** Told which clickable part of a text was tapped (binding attribute "clickListener"). */
fun interface OnSpannableClickListener {
    fun onSpannableClick(part: String)
}
