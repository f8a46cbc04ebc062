/*
 * Events of a hot splash ad; the splash activity finishes and resets the manager on close.
 */
package com.pelbenor.uibaseads.toponad

interface HotSplashListener {
    fun onAdShow()

    fun onAdClick()

    fun onAdClose()
}
