/*
 * Base activity that installs its ViewBinding through a delegate, styles the status bar and counts
 * how many tracked activities are open. onCreate registers the class with AutoSize, styles the
 * status bar, installs the binding and then calls onActivityCreated. A static depth counter shared
 * by all instances goes up on each fresh creation and down on each final destroy, and when it
 * reaches two it fires a static enter listener for the insert ad.
 */
package com.pelbenor.uibase.base

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.pelbenor.uibase.utils.ScreenAdapterUtils
import com.pelbenor.uibase.utils.YbBranding
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibase.ybkj.YbLauchActivity

import me.jessyan.autosize.AutoSizeConfig

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), ActivityBinding<VB> {

    private val delegate = ActivityBindingDelegate<VB>()

    open val currFragment: Fragment? = null

    open val enableInsertAd = true
    open val enableTabDetailInsertAd = true

    open val addCancelAdaptOfActivity = true

    /**
     * The activity's own flag is checked first; if the current fragment is a BaseFragment, its
     * flag decides, and any other fragment, or none, allows the ad.
     */
    private fun canShowEnterInsertAd(): Boolean {
        if (!enableInsertAd) return false
        val currentFragment = currFragment
        return if (currentFragment is BaseFragment<*>) currentFragment.enableInsertAd else true
    }
    val logoDrawable get() = YbBranding.getLogoDrawable(this)
    val logoResId get() = YbBranding.getLogoResId(this)

    override val mViewBinding: VB get() = delegate.mViewBinding

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {

        registerCancelAdaptIfNeeded()
        super.onCreate(savedInstanceState)
        if (YbAppTool.useTransparentDarkStatusBar) ScreenAdapterUtils.transparentDark(this)
        else ScreenAdapterUtils.lightStatusBar(this)
        // The binding is installed before onActivityCreated, so subclasses can use mViewBinding
        // there.
        setContentViewWithBinding()
        onActivityCreated(savedInstanceState)

        // Only fresh creations of activities other than YbLauchActivity are counted. For example,
        // with the launch activity open, the first tracked activity makes the depth 1 and the next
        // one makes it 2, which fires the listener.
        if (savedInstanceState == null && isDepthTracked()) {
            activityDepth += 1
            if (activityDepth == 2 && canShowEnterInsertAd()) {
                onActivityEnterListener?.invoke(this)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips recreation for a configuration change, to match the creation check. maxOf keeps
        // the count from going below zero.
        if (!isChangingConfigurations && isDepthTracked()) {
            activityDepth = maxOf(0, activityDepth - 1)
        }
    }

    open fun onTabDetailInsertAdShow() {}

    open fun onTabDetailInsertAdClose() {}

    open fun onTabDetailInsertAdNotShow() {}

    open fun onTabDetailInsertAdFail() {}

    open fun onTabDetailInsertAdEnd() {}

    private fun isDepthTracked(): Boolean = this !is YbLauchActivity<*>

    private fun registerCancelAdaptIfNeeded() {
        if (!addCancelAdaptOfActivity) return
        try {
            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(javaClass)
        } catch (e: Exception) {
            // Failure to register is ignored.
        }
    }

    override fun Activity.setContentViewWithBinding(): View =
        with(delegate) { this@setContentViewWithBinding.setContentViewWithBinding() }

    companion object {
        private var activityDepth: Int = 0
        /**
         * Static hook invoked with the entering activity; while it is null, nothing happens.
         */
        var onActivityEnterListener: ((AppCompatActivity) -> Unit)? = null
    }

}
