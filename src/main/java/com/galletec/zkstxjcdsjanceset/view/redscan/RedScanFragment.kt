/*
 * Shows a screen that fades a tip in and out once per second and opens RedScanActivity when the
 * start button is tapped. A Timer thread ticks every second and posts each tick to the main-thread
 * handler, which flips tipVisible, and its setter starts the matching fade. The timer and handler
 * are made when the view is created and stopped when it is destroyed, so ticks only run while the
 * view exists.
 */
package com.galletec.zkstxjcdsjanceset.view.redscan

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galletec.zkstxjcdsjanceset.databinding.FragmentRedcheckBinding
import com.galletec.zkstxjcdsjanceset.lauch.BaseFragment
import com.pelbenor.uibaseads.YbAdTool

import java.util.Timer
import java.util.TimerTask

class RedScanFragment : BaseFragment<FragmentRedcheckBinding>() {
    // Toggled every second; each change fades the tip out (true) or in (false)
    var tipVisible = true
        set(value) {
            field = value
            if (value) {
                hideTip()
            } else {
                showTip()
            }
        }
    // Made for each view in initListeners and cancelled with it in onDestroyView.
    private lateinit var timer: Timer
    /**
     * Bound to the main looper, so the timer thread's ticks run where views may be touched.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Loads a native ad under the key "tabone" into the binding's tabone container each time
        // the fragment resumes.
        YbAdTool.showADNative("tabone", requireActivity(), binding.tabone)
    }

    private fun initListeners(v: View) {
        timer = Timer()
        // The first tick runs at once and flips true to false, so the tip fades in first; the
        // one-second period matches the one-second fade, so each fade finishes before the next one
        // starts.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post {
                    tipVisible = !tipVisible
                }
            }
        }, 0L, 1000L)

        binding.redstart.setOnClickListener { startScan() }
    }

    fun startScan() {
        val intent = Intent(requireActivity(), RedScanActivity::class.java)
        startActivity(intent)
    }

    fun hideTip() {
        binding.redtip.animate().alpha(0f).setDuration(1000).start()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRedcheckBinding {
        return FragmentRedcheckBinding.inflate(inflater, container, false)
    }

    fun showTip() {
        binding.redtip.animate().alpha(1f).setDuration(1000).start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
        // Drops toggles still queued on the handler so none runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }
}
