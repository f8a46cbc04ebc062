/*
 * Puts a small label on ad screens, when YbAdTool.showOaidOverlay is on. The label holds the tail
 * of the cached device ID followed by the app version. attachOverlay adds the label straight into
 * a given container. registerOverlayCallbacks instead waits for the next activity other than the
 * host to resume, then adds the label to that activity's content view. Both build the label with
 * buildOverlayView, which returns null when no device ID is cached, so no label appears then.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.pelbenor.uibase.utils.DevicesIdUtils
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdTool

object OaidOverlayHelper {

    /**
     * Tag set on every label; attachOverlay looks it up to replace an earlier one.
     */
    private const val TAG_OVERLAY = "yb_ad_oaid_overlay"

    fun attachOverlay(
        context: Context,
        container: ViewGroup,
        gravity: Int = Gravity.END or Gravity.BOTTOM,
    ) {
        if (!YbAdTool.showOaidOverlay) return

        // Removes an earlier label in this container first, so repeated calls don't stack copies.
        container.findViewWithTag<View>(TAG_OVERLAY)?.let {
            container.removeView(it)
        }

        val oaidText = buildOverlayView(context) ?: return

        val density = context.resources.displayMetrics.density
        val dp16 = (16 * density).toInt()
        val dp20 = (20 * density).toInt()
        val dp50 = (50 * density).toInt()

        // Margins apply only on the sides named in gravity. With the default END or BOTTOM and
        // density 2.0, left and top are 0, right is 32 px and bottom is 100 px.
        val left = if (gravity and Gravity.START == Gravity.START) dp16 else 0
        val top = if (gravity and Gravity.TOP == Gravity.TOP) dp20 else 0
        val right = if (gravity and Gravity.END == Gravity.END) dp16 else 0
        val bottom = if (gravity and Gravity.BOTTOM == Gravity.BOTTOM) dp50 else 0

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = gravity
            setMargins(left, top, right, bottom)
        }

        container.addView(oaidText, params)
    }

    /**
     * Returns null and registers nothing when the flag is off or no device ID is cached. Otherwise
     * it returns a function the caller runs to remove the label and unregister; until then the
     * callback stays registered on the Application.
     */
    fun registerOverlayCallbacks(hostActivity: Activity): (() -> Unit)? {
        if (!YbAdTool.showOaidOverlay) return null
        val oaid = DevicesIdUtils.getCachedDeviceId()
        if (oaid.isEmpty()) return null

        val app = hostActivity.application
        // Shared by the callback, which sets it, and the returned function, which clears it.
        var overlay: View? = null
        var shown = false

        val callback = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Only the first resume of an activity other than the host is handled. shown is
                // set before building, so a null label or a missing content view is not retried.
                if (shown) return
                if (activity === hostActivity) return

                shown = true

                val text = buildOverlayView(activity) ?: return
                overlay = text

                val rootView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
                val d = activity.resources.displayMetrics.density
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END or Gravity.BOTTOM
                    setMargins(0, 0, (16 * d).toInt(), (50 * d).toInt())
                }
                rootView.addView(text, params)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

        app.registerActivityLifecycleCallbacks(callback)

        return {
            // Removes the label from whatever parent it ended up in; the safe cast lets a label
            // that was never attached pass through.
            overlay?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
            }
            overlay = null
            // Exceptions from unregistering are ignored, so cleanup still completes.
            try {
                app.unregisterActivityLifecycleCallbacks(callback)
            } catch (_: Exception) {
            }
        }
    }

    private fun buildOverlayView(context: Context): TextView? {
        val oaid = DevicesIdUtils.getCachedDeviceId()
        if (oaid.isEmpty()) return null

        // Keeps the last 10 characters: a 32-character ID shows only its final 10, and a
        // 6-character one shows whole. Dots are dropped from the version, so 1.2.3 becomes 123,
        // appended right after the ID tail.
        val oaidTail = if (oaid.length > 10) oaid.takeLast(10) else oaid
        val versionName = YbAppTool.getAppVersionName(context).replace(".", "")

        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            text = oaidTail + versionName
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
            tag = TAG_OVERLAY

            val hPadding = (5 * density).toInt()
            val vPadding = (2 * density).toInt()
            setPadding(hPadding, vPadding, hPadding, vPadding)

            background = GradientDrawable().apply {
                setColor(Color.parseColor("#80FFFFFF"))
                cornerRadius = 4 * density
            }
        }
    }
}
