/*
 * Runs a timed three-step check animation. When the user taps the result view, it opens the report
 * page only if the device is on Wi-Fi. startCheck drives the steps by rescheduling itself on a
 * main-thread coroutine after a random delay. It tracks spinning views in rotatingImageViews and
 * the pending coroutine in scanJob, so onDestroy can stop both. Taps on the result view are
 * ignored until step 3 sets resultReady.
 */
package com.galletec.zkstxjcdsjanceset.view.netscan

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import com.galletec.zkstxjcdsjanceset.R
import com.galletec.zkstxjcdsjanceset.databinding.ActivitySecNetcheckBinding
import com.galletec.zkstxjcdsjanceset.lauch.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class NetScanActivity : BaseActivity<ActivitySecNetcheckBinding>() {
    /**
     * This holds only the most recently launched step coroutine, because each startCheck call
     * below 3 overwrites it.
     */
    private var scanJob: Job? = null
    /**
     * This is set only when progress reaches 3, and onResultClick checks it before doing anything.
     */
    private var resultReady = false
    private var checking = true
    /**
     * These are the views spun by startRotation. Each step removes the view it finishes, so
     * onDestroy clears only the ones still tracked.
     */
    private val rotatingImageViews = mutableListOf<ImageView>()


    private fun onResultClick(view: View) {
        if (resultReady) {
            openResult()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupPage()
        findViewById<ImageView>(R.id.netcenter).setImageResource(R.drawable.alwaysniuqu)
        findViewById<RelativeLayout>(R.id.llcontent).setBackgroundColor(Color.TRANSPARENT)
        applyPageStyle()

        // The center image spins once per second around its own midpoint, repeating without end
        // until step 3 cancels it.
        val rotate = RotateAnimation(
            0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 1000
        rotate.interpolator = LinearInterpolator()
        rotate.repeatCount = Animation.INFINITE
        mViewBinding.netcenter.startAnimation(rotate)

        // Set OnClickListener for result view
        mViewBinding.netresult.setOnClickListener { onResultClick(it) }

        // Start checking process
        startCheck(0)
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar, which the
        // next line makes transparent.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clear all rotation animations
        rotatingImageViews.forEach { it.clearAnimation() }
        // Cancelling the pending step stops a scheduled startCheck from touching views after the
        // activity is gone.
        scanJob?.cancel()
    }

    /**
     * This gives the same one-second endless spin as the center image, but the view is also
     * registered in rotatingImageViews so onDestroy can stop it.
     */
    fun startRotation(img: ImageView) {
        val rotate = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 1000
        rotate.interpolator = LinearInterpolator()
        rotate.repeatCount = Animation.INFINITE
        img.startAnimation(rotate)
        rotatingImageViews.add(img)
    }

    /**
     * Each call handles one step and, below 3, schedules the next. Step 0 spins net1; 1 marks net1
     * done and spins net2; 2 marks net2 done and spins net3. Step 3 marks net3 done, stops the
     * center and enables the result, returning before any new coroutine is launched.
     */
    fun startCheck(progress: Int) {
        if (progress == 3) {
            resultReady = true
            mViewBinding.net3.animation.cancel()
            mViewBinding.net3.setImageResource(R.drawable.alwaysduigou)
            mViewBinding.netresulttext.text = "查看报告"
            // 停止自转
            mViewBinding.netcenter.animation.cancel()
            rotatingImageViews.remove(mViewBinding.netcenter)
            rotatingImageViews.remove(mViewBinding.net3)

            return
        }
        if (progress == 0) {
            // 开始自转
            startRotation(mViewBinding.net1)
        }

        if (progress == 1) {
            mViewBinding.net1.animation.cancel()
            rotatingImageViews.remove(mViewBinding.net1)
            // 设置完成图标
            mViewBinding.net1.setImageResource(R.drawable.alwaysduigou)
            // 开始自转
            startRotation(mViewBinding.net2)
        }

        if (progress == 2) {
            mViewBinding.net2.animation.cancel()
            rotatingImageViews.remove(mViewBinding.net2)
            // 设置完成图标
            mViewBinding.net2.setImageResource(R.drawable.alwaysduigou)
            // 开始自转
            startRotation(mViewBinding.net3)
        }

        // nextInt(5) yields 0 to 4, so the wait is 5 to 9 units of 480 ms, from 2400 to 4320 ms.
        // For example, 2 gives 7 × 480 = 3360 ms.
        val stepDelay: Long = ((Random.nextInt(5) + 5) * 480).toLong()
        scanJob = CoroutineScope(Dispatchers.Main).launch {
            delay(stepDelay)
            startCheck(progress + 1)
        }
    }


    val isWifiConnected: Boolean
        get() {
            // This is false when there is no active network, when it is not connected, or when its
            // type is not Wi-Fi, so mobile data counts as not ready.
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val net = cm.activeNetworkInfo
            return net != null && net.isConnected && net.type == ConnectivityManager.TYPE_WIFI
        }


    /**
     * When the network is ready, this activity finishes before the report starts, so the scan page
     * does not stay behind it.
     */
    fun openResult() {
        if (!isNetworkReady) {
            showTipThenExit()
            return
        }
        finish()
        startActivity(
            Intent(this, NetScanResultActivity::class.java)
        )
    }

    val isNetworkReady: Boolean
        get() = isWifiConnected

    /**
     * This shows the tip view, then closes the activity after 2000 ms without opening the report.
     */
    fun showTipThenExit() {
        mViewBinding.tip.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            finish()
        }
    }
}
