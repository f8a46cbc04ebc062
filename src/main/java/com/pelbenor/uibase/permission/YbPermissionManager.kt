/*
 * Asks for runtime permissions behind an explanatory popup. Every request overload ends in
 * FragmentActivity.requestPermissionsWithDescription. That call runs success at once when
 * everything is granted; otherwise it shows a YbAuthTipPop with the description and fires the
 * system request. The host must pass its permission result to handlePermissionResult, which closes
 * the popup and picks a callback. The popup is kept in the object, so a new request replaces the
 * one before.
 */
package com.pelbenor.uibase.permission

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.pelbenor.uibase.ybkj.tip.YbAuthTipPop

object YbPermissionManager {

    private var mPermissionDescriptionDialog: YbAuthTipPop?=null

    /**
     * An empty list counts as granted, since all is true for no elements.
     */
    private fun hasPermissions(context: Context, permissions: List<String>) : Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermissions(activity: FragmentActivity, permissions: List<String>) {
        // The low 16 bits of the clock give a code in 0..65535, the range the support library
        // accepts. The code is not kept, so handlePermissionResult cannot tell requests apart.
        val requestCode = (System.currentTimeMillis() and 0xFFFF).toInt()
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
    }

    /**
     * Only grantResults decide; requestCode and permissions are not read. When
     * doNotAskAgainCallback is given, it replaces fail on denial, and its Boolean result is
     * discarded.
     */
    fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, fail: (() -> Unit)? = null,
                               doNotAskAgainCallback: (() -> Boolean)? = null, success: () -> Unit) {
        mPermissionDescriptionDialog?.dismiss()
        mPermissionDescriptionDialog = null
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            success()
        } else {
            if (doNotAskAgainCallback != null) {
                doNotAskAgainCallback.invoke()
            } else {
                fail?.invoke()
            }
        }
    }

    fun Fragment.requestPermissionWithDescription(permission: String, description: String, failMsg: String, fail: (() -> Unit)? = null,
                                                  doNotAskAgainCallback: (() -> Boolean)? = null, success: () -> Unit) {
        requestPermissionsWithDescription(listOf(permission), description, failMsg, fail, doNotAskAgainCallback, success)
    }

    fun FragmentActivity.requestPermissionWithDescription(permission: String, description: String, failMsg: String, fail: (() -> Unit)? = null,
                                                           doNotAskAgainCallback: (() -> Boolean)? = null, success: () -> Unit) {
        requestPermissionsWithDescription(listOf(permission), description, failMsg, fail, doNotAskAgainCallback, success)
    }

    fun Fragment.requestPermissionsWithDescription(permissions: List<String>, description: String, failMsg: String, fail: (() -> Unit)? = null,
                                                   doNotAskAgainCallback: (() -> Boolean)? = null, success: () -> Unit) {
        // requireActivity throws if the fragment is not attached.
        requireActivity().requestPermissionsWithDescription(permissions, description, failMsg, fail, doNotAskAgainCallback,success)
    }

    fun FragmentActivity.requestPermissionsWithDescription(permissions: List<String>, description: String, failMsg: String, fail: (() -> Unit)? = null,
                                                           doNotAskAgainCallback: (() -> Boolean)? = null, success: () -> Unit) {
        // If everything is already granted, success runs at once; otherwise the description shows
        // and the request is made. The answer comes to handlePermissionResult.
        if (hasPermissions(this, permissions)) {
            success()
        } else {
            showPermissionDescription(this, permissions, description)
        }
    }

    /**
     * Fragment variant, delegating to the hosting activity.
     */
    fun showPermissionDescription(fragment: Fragment, permissions: List<String>, description: String) {
        val activity = fragment.requireActivity()
        showPermissionDescription(activity, permissions, description)
    }

    fun showPermissionDescription(fragmentActivity: FragmentActivity, permissions: List<String>, description: String) {
        // Dismissing first keeps at most one tracked popup. The request follows at once, so the
        // popup stays up while the system dialog is shown, until the result arrives.
        mPermissionDescriptionDialog?.dismiss()
        mPermissionDescriptionDialog = YbAuthTipPop(fragmentActivity, "权限使用说明", description).also { it.popShow(fragmentActivity) }
        requestPermissions(fragmentActivity, permissions)
    }

}
