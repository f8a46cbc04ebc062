/*
 * Starts activities from a Fragment, Activity or plain Context through a builder. create wraps the
 * caller, and withData and withActivityResultCallback collect extras and a result callback.
 * startActivity or startFragment then builds the Intent and dispatches it by caller type. With a
 * callback, a Fragment or FragmentActivity launches through a temporary headless Fragment holding
 * an Activity Result launcher; otherwise a plain startActivity runs. startFragment opens
 * FragmentContainActivity naming the fragment class. An instance keeps its bundle and callback, so
 * reusing it carries them into the next start.
 */
package com.pelbenor.uibase.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.pelbenor.uibase.base.FragmentContainActivity

import java.security.InvalidParameterException

/**
 * 封装Intent跳转，拒绝招招做模板代码。
 */
class IntentStarter private constructor(private val mAny:Any) {
    /**
     * Filled by withData and startFragment. The public startActivity sends the bundle passed to
     * it, not this one.
     */
    private var mBundle:Bundle? = null
    private var mActivityResultCallback:ActivityResultCallback<ActivityResult>? = null

    companion object {

        /**
         * 指定跳转Fragment的intent参数：FragmentClassName
         */
        const val INTENT_FRAGMENT_NAME = "intent_fragment_name"

        fun create(any:Any):IntentStarter{
            return IntentStarter(any)
        }

        /**
         * A detached Fragment yields null, which getIntent turns into an exception.
         */
        private fun contextObjToContent(contextObj: Any) = when(contextObj){
            is Fragment -> contextObj.activity
            is Activity -> contextObj
            is Context -> contextObj
            else -> null
        }

        /**
         * A callback is honoured only for a Fragment or a FragmentActivity; a plain Activity
         * starts without it.
         */
        private fun startActivity(contextObj: Any, intent: Intent, activityResultCallback: ActivityResultCallback<ActivityResult>?){
            when(contextObj){
                is Fragment -> {
                    if (activityResultCallback == null) contextObj.startActivity(intent)
                    else startActivityForResult(contextObj,activityResultCallback, intent)
                }
                is Activity -> {
                    if (contextObj is FragmentActivity && activityResultCallback != null){
                        startActivityForResult(contextObj, activityResultCallback, intent)
                    } else {
                        contextObj.startActivity(intent)
                    }
                }
                // Outside an Activity there is no task to join, so the page starts in a new one.
                is Context -> contextObj.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                else ->throw InvalidParameterException("UnSupport context $contextObj")
            }
        }

        private fun startActivityForResult(contextObj: Any, activityResultCallback: ActivityResultCallback<ActivityResult>, intent: Intent){
            val fm = when(contextObj){
                is FragmentActivity -> contextObj.supportFragmentManager
                is Fragment -> contextObj.childFragmentManager
                else -> return
            }
            // 借助一个无界面的临时Fragment接收返回结果
            val fragment = Fragment()
            // The add commits later, but the launcher must be registered before the fragment is
            // created. So registration happens here, and launchWhenCreated delays the launch until
            // the transaction has run.
            fm.beginTransaction().add(fragment, "activityResultFragment").commit()
            val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
                // The helper fragment is removed once the result arrives, if it is still added.
                if (fragment.isAdded){
                    fm.beginTransaction().remove(fragment).commit()
                }
                activityResultCallback.onActivityResult(it)
            }
            fragment.lifecycleScope.launchWhenCreated {
                launcher.launch(intent)
            }
        }
    }

    private fun getIntent(target : Class<*>, bundle: Bundle?):Intent{
        val context = contextObjToContent(mAny)?:throw InvalidParameterException("不合法的contextObj-->$mAny")
        return Intent(context, target).apply {
            bundle?.let { putExtras(it) }
        }
    }

    /**
     * 跳转activity
     *
     * @param target 目标Activity Class
     * @param bundle 携参
     */
    fun startActivity(target: Class<*>, bundle: Bundle?) {
        val intent = getIntent(target,bundle)
        startActivity(mAny,intent,mActivityResultCallback)
    }

    /**
     * 跳转fragment
     *
     * @param fragmentClass 目标Fragment
     */
    fun startFragment(fragmentClass:Class<out Fragment>){
        // The fully qualified class name goes into the shared bundle, passed to
        // FragmentContainActivity under INTENT_FRAGMENT_NAME.
        val name = fragmentClass.name
        (mBundle?: Bundle().also { mBundle = it }).putString(INTENT_FRAGMENT_NAME, name)
        startActivity(FragmentContainActivity::class.java, mBundle)
    }

    fun withActivityResultCallback(activityResultCallback: ActivityResultCallback<ActivityResult>):IntentStarter{
        mActivityResultCallback = activityResultCallback
        return this
    }

    fun withData(vararg data:Any):IntentStarter{
        // Repeated calls merge into one bundle, and putAll lets later keys overwrite earlier ones.
        val bundle = IntentUtil.obtainArg(*data)
        mBundle?.let {
            it.putAll(bundle)
        }?:let{mBundle = bundle }
        return this
    }
}
