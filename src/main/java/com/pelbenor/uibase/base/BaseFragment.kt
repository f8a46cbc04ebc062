package com.pelbenor.uibase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.pelbenor.uibase.utils.ScreenAdapterUtils
import com.pelbenor.uibase.utils.YbBranding
import com.pelbenor.uibase.ybkj.YbAppTool

/**
 * Base fragment that inflates its ViewBinding through a delegate in onCreateView and styles the
 * status bar in onViewCreated before it calls onFragmentCreated. Subclasses may call addBackAction
 * to route back presses through handleBackPressed. If handleBackPressed returns false, the host
 * activity is finished. Open flags control the status-bar style and whether insert ads are
 * allowed, and BaseActivity reads enableInsertAd through currFragment.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB> {

    /**
     * Only set by addBackAction; it stays uninitialized if that is never called.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    open val forceTransparentDarkStatusBar = false

    private val delegate = FragmentBindingDelegate<VB>()

    open val enableInsertAd = true
    open val enableTabDetailInsertAd = true

    val logoDrawable get() = YbBranding.getLogoDrawable(requireContext())
    val logoResId get() = YbBranding.getLogoResId(requireContext())

    /**
     * 处理返回事件，是否拦截返回事件
     * @return true: 拦截返回事件，false: 不拦截返回事件
     */
    open fun handleBackPressed(): Boolean {
        return false
    }

    /**
     * 添加回退监听：返回事件先交给 fragment 处理，未拦截时关闭所在 Activity
     */
    fun addBackAction() {
        // Created enabled, so it takes back presses as soon as it is registered.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(!handleBackPressed()){
                    // The callback is turned off around finish() and back on afterwards, so it
                    // stays active for later presses.
                    isEnabled = false
                    requireActivity().finish()
                    isEnabled = true
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed. Each call adds another callback.
        requireActivity().onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
    }

    override fun Fragment.createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return  with(delegate) { this@createViewWithBinding.createViewWithBinding(inflater, container) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
        return createViewWithBinding(inflater, container)
    }


    override val mViewBinding: VB
        get() = delegate.mViewBinding

    abstract fun onFragmentCreated()

    open fun onKeyBack(fromBar: Boolean): Boolean = false

    open fun onTabDetailInsertAdShow() {}
    open fun onTabDetailInsertAdClose() {}
    open fun onTabDetailInsertAdNotShow() {}
    open fun onTabDetailInsertAdFail() {}
    open fun onTabDetailInsertAdEnd() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either the fragment's own flag or the app-wide setting selects the transparent dark
        // style; otherwise the light status bar is used.
        if (forceTransparentDarkStatusBar || YbAppTool.useTransparentDarkStatusBar) ScreenAdapterUtils.transparentDark(requireActivity())
        else ScreenAdapterUtils.lightStatusBar(requireActivity())
        onFragmentCreated()
    }
}
