/*
 * Captures an activity, a container and two callbacks so that invoking this () -> Unit later
 * forwards them to showCodeTSplashByView.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import android.view.ViewGroup

internal class ShowSplashByViewAction(
    private val activity: Activity,
    private val viewGroup: ViewGroup,
    private val onAdShow: () -> Unit,
    private val completion: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        YbAdTool.showCodeTSplashByView(activity, viewGroup, onAdShow, completion)
    }
}
