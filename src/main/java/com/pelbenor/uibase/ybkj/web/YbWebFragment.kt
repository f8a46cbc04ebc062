/*
 * Shows a titled WebView page for a URL taken from the fragment arguments, with an optional
 * one-shot "read" callback. start parks the callback in a static slot, and onFragmentCreated moves
 * it into the instance. When a page finishes loading, a 5-second timer and a scroll-to-bottom
 * listener both start, and whichever reaches triggerReadCallback first runs the callback. The
 * hasTriggeredRead flag makes every later call a no-op. onDestroyView cancels the timer and tears
 * down the WebView.
 */
package com.pelbenor.uibase.ybkj.web

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelbenor.uibase.base.BaseVmFragment
import com.pelbenor.uibase.databinding.FragmentYbwebBinding
import com.pelbenor.uibase.utils.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

class YbWebFragment : BaseVmFragment<FragmentYbwebBinding, YbWebViewModel>() {


    override val mViewModel: YbWebViewModel by viewModel()
    override val forceTransparentDarkStatusBar: Boolean = true

    /**
     * Set once the callback has run, so it fires at most once per fragment instance.
     */
    private var hasTriggeredRead = false
    private var readListener: (() -> Unit)? = null
    /**
     * Main-looper handler, so the timer calls triggerReadCallback on the UI thread where the
     * WebView may be touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val readTimerRunnable = Runnable { triggerReadCallback() }

    companion object {

        private const val INTENT_URL = "intent_url"
        private const val INTENT_TITLE = "intent_title"

        /**
         * Carries the listener from start to the next fragment's onFragmentCreated; a second start
         * before then replaces it.
         */
        private var pendingReadListener: (() -> Unit)? = null

        /**
         * 启动 WebView 页面。
         *
         * @param onReadListener 可选的阅读回调，滚动到底部或停留 5 秒后触发。
         */
        fun start(any: Any, title: String, url: String, onReadListener: (() -> Unit)? = null) {
            pendingReadListener = onReadListener
            IntentStarter.create(any)
                .withData(INTENT_TITLE, title)
                .withData(INTENT_URL, url)
                .startFragment(YbWebFragment::class.java)
        }

        /**
         * Sets no title or URL, so onFragmentCreated falls back to an empty title and the default
         * address.
         */
        fun start(any: Any, activityResultCallback: ActivityResultCallback<ActivityResult>) {
            IntentStarter.create(any).withActivityResultCallback(activityResultCallback)
                .startFragment(YbWebFragment::class.java)
        }
    }


    override fun onFragmentCreated() {
        // Taking the listener and clearing the static slot stops a later instance from picking up
        // the same callback.
        readListener = pendingReadListener
        pendingReadListener = null
        val title = arguments?.getString(INTENT_TITLE) ?: ""
        mViewBinding.titleview.setTitle(title)

        mViewBinding.setPage(this)
        mViewBinding.vm = mViewModel

        mViewBinding.webView.settings.javaScriptEnabled = true
        mViewBinding.webView.settings.domStorageEnabled = true
        mViewBinding.webView.settings.loadWithOverviewMode = true
        mViewBinding.webView.settings.useWideViewPort = true


        val url = arguments?.getString(INTENT_URL) ?: "https://www.baidu.com"

        mViewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Armed only while a listener exists and has not yet fired.
                if (readListener != null && !hasTriggeredRead) {
                    // 5000 ms is the "stay 5 seconds" rule; reaching the bottom may trigger the
                    // callback sooner.
                    handler.postDelayed(readTimerRunnable, 5000L)
                    setupScrollListener()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false lets this WebView load every link itself.
                return false
            }
        }
        mViewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mViewBinding.progressBar.progress = newProgress

                // Loading is complete at 100, which hides the bar; any later load shows it again.
                if (newProgress == 100) {
                    mViewBinding.progressBar.visibility = View.GONE
                } else {
                    mViewBinding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        mViewBinding.webView.loadUrl(url)

    }

    override fun onDestroyView() {
        // Cancelled first so the timer cannot reach the WebView after it is destroyed.
        handler.removeCallbacks(readTimerRunnable)
        readListener = null
        (mViewBinding.webView.parent as? ViewGroup)?.removeView(mViewBinding.webView)
        destroyWebView()
        super.onDestroyView()
    }

    /**
     * Clears caches, including disk files, plus form data and history, and disables scripting;
     * destroy comes last because the WebView is unusable after it.
     */
    private fun destroyWebView() {
        mViewBinding.webView.run {
            stopLoading()
            clearCache(true)
            clearFormData()
            clearHistory()
            removeAllViews()
            webChromeClient = null
            settings.javaScriptEnabled = false
            settings.domStorageEnabled = false
            destroy()
        }
    }

    /** 监听 WebView 滚动，滚动到底部时触发回调 */
    private fun setupScrollListener() {
        mViewBinding.webView.setOnScrollChangeListener { view, _, scrollY, _, _ ->
            if (hasTriggeredRead) return@setOnScrollChangeListener
            val webView = view as WebView
            // contentHeight is in CSS pixels, so it is scaled by density to compare with scrollY;
            // for example, 1500 at density 2.0 gives 3000px.
            val contentHeightPx = (webView.contentHeight * resources.displayMetrics.density).toInt()
            // Zero until layout is known, so the check is skipped rather than firing on an empty
            // page.
            if (contentHeightPx <= 0) return@setOnScrollChangeListener
            val scrollBottom = scrollY + webView.measuredHeight
            // 10px of slack counts near-bottom as read; for example, scrollY 2200 + height 790 =
            // 2990 ≥ 2990.
            if (scrollBottom >= contentHeightPx - 10) {
                triggerReadCallback()
            }
        }
    }

    /** 触发回调并清理监听与定时器 */
    private fun triggerReadCallback() {
        // Both the timer and the scroll listener call here, so the second caller returns at once.
        if (hasTriggeredRead) return
        hasTriggeredRead = true
        handler.removeCallbacks(readTimerRunnable)
        mViewBinding.webView.setOnScrollChangeListener(null)
        readListener?.invoke()
        // Dropped after use so the callback is not kept alive.
        readListener = null
    }

    override fun onResume() {
        super.onResume()
        // Forwarded so the WebView resumes and pauses its own processing along with the fragment.
        mViewBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.webView.onPause()

    }

}
