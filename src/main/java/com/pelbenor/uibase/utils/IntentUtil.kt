/*
 * Ends an Activity with a result and builds Bundles for passing arguments. The success and fail
 * overloads all forward to result, which picks RESULT_OK or RESULT_CANCELED, attaches the optional
 * Bundle as Intent extras and then finishes the Activity. A Fragment is first resolved to its host
 * Activity. obtainArg turns alternating key and value arguments into a Bundle, choosing the typed
 * put method from each value's runtime type.
 */
package com.pelbenor.uibase.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import java.io.Serializable

object  IntentUtil  {


    /**
     * 通信成功
     *
     * @param atyOrFrag Activity 或 Fragment
     */
    fun success(atyOrFrag: Any?) {
        result(true, atyOrFrag, null)
    }

    /**
     * 通信成功携带参数
     *
     * @param atyOrFrag
     * @param bundle
     */
    fun success(atyOrFrag: Any?, bundle: Bundle?) {
        result(true, atyOrFrag, bundle)
    }

    /**
     * 通信失败
     *
     * @param atyOrFrag
     */
    fun fail(atyOrFrag: Any?) {
        result(false, atyOrFrag, null)
    }

    fun fail(atyOrFrag: Any?, bundle: Bundle?) {
        result(false, atyOrFrag, bundle)
    }

    /**
     * 通信结束
     *
     * @param contextObj
     * @param isSuccess true 成功 false 失败
     */
    fun result(isSuccess: Boolean, contextObj: Any?, bundle: Bundle?) {
        if (null != contextObj) {
            // A Fragment maps to its host Activity, which is null when the Fragment is detached.
            // Any other non-null object is cast to Activity and fails with ClassCastException if
            // it is neither type.
            val aty: Activity? =
                if (contextObj is Fragment) contextObj.activity else contextObj as Activity?
            if (aty == null || aty.isFinishing) {
                YbLog.error("IntentUtils activity is null or is finishing")
                return
            }
            // A null or finishing Activity returns before this point, so no result is set and
            // finish is not called twice.
            val resultCode = if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED
            if (bundle != null) {
                val intent = Intent()
                intent.putExtras(bundle)
                // The result is set before finish so that it is the one the caller receives.
                aty.setResult(resultCode, intent)
            } else {
                aty.setResult(resultCode)
            }
            aty.finish()
        }
    }

    /**
     * <pre>
     * 不能识别的参数，请自行赋值给ArrayList
     * </pre>
     */
    fun obtainArg(vararg args: Any): Bundle {
        val bundle = Bundle()
        // For obtainArg("id", 5, "name", "a") the loop runs with i = 0 and i = 2, giving
        // putInt("id", 5) and putString("name", "a"); every key goes through toString.
        val len = args.size
        var i = 0
        while (i < len) {
            val key = args[i].toString()
            // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException
            // when the last key has no value.
            val value = args[i + 1]
            // Order matters here: String, Boolean and Int are also Serializable, so testing them
            // first keeps their typed entries. Other types such as Long or Float fall through to
            // putSerializable.
            if (value is CharSequence) {
                bundle.putString(key, value.toString())
            } else if (value is Boolean) {
                bundle.putBoolean(key, value)
            }  else if (value is Int) {
                bundle.putInt(key, value)
            } else if (value is Parcelable) {
                bundle.putParcelable(key, value)
            } else if (value is Serializable || value.javaClass.isEnum) {
                bundle.putSerializable(key, value as Serializable)
            } else if (value is List<*>) {
                if (value.isNotEmpty()) {
                    if (value[0] is String) {
                        bundle.putStringArrayList(key, value as ArrayList<String?>?)
                    } else if (value[0] is Parcelable) {
                        bundle.putParcelableArrayList(key, value as ArrayList<out Parcelable?>?)
                    }
                }
            } else {
                Log.d("obtainArg", "$value is not role")
            }
            i += 2
        }
        return bundle
    }
}
