/*
 * Shows an about page with links to the user agreement and privacy policy pages, and a contact
 * email that is copied to the clipboard when tapped. It can also report that the page was read. A
 * caller passes a read callback to start, which keeps it in a companion field because
 * IntentStarter creates the fragment later. onFragmentCreated takes the callback, clears the
 * shared field, and posts a five-second timer on the main looper. onDestroyView cancels that
 * timer, so leaving the page before the delay means the callback never runs.
 */
package com.pelbenor.uibase.ybkj.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.databinding.FragmentYbaboutBinding
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.YbToast
import com.pelbenor.uibase.ybkj.YbAppTool

class YbAboutFragment : BaseFragment<FragmentYbaboutBinding>() {

    companion object {
        /**
         * Holds at most one callback between start and fragment creation; a second start before
         * then replaces the first.
         */
        private var pendingReadListener: (() -> Unit)? = null

        fun start(any: Any, onReadListener: (() -> Unit)? = null) {
            pendingReadListener = onReadListener
            IntentStarter.create(any).startFragment(YbAboutFragment::class.java)
        }
    }

    override val forceTransparentDarkStatusBar: Boolean
        get() = true

    private var readListener: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())

    // Fires the read listener once the page has stayed open long enough
    private val readTimerRunnable = Runnable {
        // The callback is nulled after it runs, so it fires at most once per view.
        readListener?.invoke()
        readListener = null
    }

    override fun onFragmentCreated() {
        val pendingListener = pendingReadListener
        readListener = pendingListener
        // Cleared so that a later instance opened without a callback does not inherit this one.
        pendingReadListener = null
        
        if (pendingListener != null) {
            // The delay is 5000 ms, and the timer is only posted when a callback was supplied.
            handler.postDelayed(readTimerRunnable, 5000)
        }
        
        mViewBinding.titleview.setTitle("关于我们")
        mViewBinding.titleview.setBackgroundColor(Color.TRANSPARENT)

        mViewBinding.aboutYh.setOnClickListener {
            YbAppTool.showUserAgreementWeb(requireContext())
        }
        mViewBinding.aboutYs.setOnClickListener {
            YbAppTool.showPrivacyPolicyWeb(requireContext())
        }

        // The email is read once here, and the copy handler below reuses this captured value.
        val appEmail = YbAppTool.getAppEmail(requireContext())
        mViewBinding.aboutEmailText.text = appEmail
        
        mViewBinding.aboutEmail.setOnClickListener {
            val mClipData = ClipData.newPlainText("text/plain", appEmail)
            val cm = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(mClipData)
            YbToast.show("邮箱已复制")
        }
    }

    override fun onDestroyView() {
        // Removing the pending runnable stops the callback from firing after the user has left the
        // page.
        handler.removeCallbacks(readTimerRunnable)
        readListener = null
        super.onDestroyView()
    }
}
