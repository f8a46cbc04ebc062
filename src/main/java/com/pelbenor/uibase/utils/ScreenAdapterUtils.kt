/*
 * Wraps ImmersionBar calls for notch detection, top inset height, and status and navigation bar
 * styling. Most methods catch any exception, log it under TAG and return false or 0. The Context
 * overloads answer 0 for anything that is not an Activity. getMarginTopHeight builds on
 * hasNotchScreen and getNotchHeight, while each remaining method applies one bar configuration to
 * an Activity.
 */
package com.pelbenor.uibase.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pelbenor.uibase.R

object  ScreenAdapterUtils  {

    private const val TAG = "ScreenAdapter"

    fun hasNotchScreen(activity: Activity): Boolean {
        return try {
            ImmersionBar.hasNotchScreen(activity)
        }catch (e: Exception) {
            Log.e(TAG, e.toString())
            false

        }
    }

    fun getNotchHeight(activity: Activity): Int {
        return try {
            ImmersionBar.getNotchHeight(activity)
        }catch (e: Exception) {
            Log.e(TAG, e.toString())
            0

        }
    }

    fun getNotchHeight(context: Context): Int {
        return if(context is Activity) {
            // Inside the is-check the context is smart-cast to Activity, so this calls the
            // Activity overload rather than recursing into itself.
            getNotchHeight(context)
        }else {
            return 0
        }
    }

    fun getMarginTopHeight(activity: Activity): Int {
        return try {
            // The notch height wins when a notch is present and reports a positive height, for
            // example 80 px. Otherwise, including a notch that reports 0, the status bar height is
            // used.
            if (hasNotchScreen(activity) && getNotchHeight(activity) > 0) {
                getNotchHeight(activity)
            } else {
                ImmersionBar.getStatusBarHeight(activity)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
            0
        }
    }

    fun getMarginTopHeight(context: Context): Int {
        return if (context is Activity) {
            getMarginTopHeight(context)
        } else {
            return 0
        }
    }

    fun initCommonScreen(activity: Activity) {
        try {
            ImmersionBar.with(activity).statusBarDarkFont(true)
                .init()
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
    }

    /**
     * FLAG_SHOW_BAR keeps both bars visible, whereas initHorizonScreen hides the status bar with
     * FLAG_HIDE_STATUS_BAR.
     */
    fun initVerticalScreen(activity: Activity) {
        try {
            ImmersionBar.with(activity).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_translate)
                .navigationBarDarkIcon(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
    }

    fun initHorizonScreen(activity: Activity) {
        try {
            ImmersionBar.with(activity).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_translate)
                .navigationBarDarkIcon(true)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init()
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
    }

    fun transparentDark(activity: Activity) {
        // Unlike the init methods, this and lightStatusBar have no try block, so ImmersionBar
        // exceptions reach the caller.
        ImmersionBar.with(activity).transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_translate)
            .navigationBarDarkIcon(true)
            .init()
    }

    fun lightStatusBar(activity: Activity) {
        // Matches transparentDark except for statusBarDarkFont(false), which requests light status
        // bar icons.
        ImmersionBar.with(activity).transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.color_translate)
            .navigationBarDarkIcon(true)
            .init()
    }
}
