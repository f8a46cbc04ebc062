/*
 * Runs the app under Robolectric from its launcher entry and records each screen it reaches. start
 * prepares the loopback server, builds the launcher activity, captures it with any dialog still
 * showing, clicks that dialog's button and then follows the activities it starts. Between steps,
 * settle runs the main looper so posted work is done before show reads the views. The finally
 * block stops the server and Koin even when a step throws.
 */
package com.galletec.zkstxjcdsjanceset

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start: the app under Robolectric, its host here. Starts the backend stand-in,
 * launches the launcher activity as Android would, prints each screen's activity and texts and
 * writes a PNG of it under target/; a first start's agreement is agreed to, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Sets api.base.url and ip.lookup.url to the loopback server before any activity is built.
        val backend = BackendServer.startForApp()
        AppTest.onWifi()
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
            settle()
            // getLatestDialog can return a dialog already dismissed, so takeIf keeps only one
            // still showing.
            show(activity, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }, "start-1")
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.splash_btn1)?.performClick()
            settle()
            // nextStartedActivity pops the intent this activity started, or gives null when it
            // started none.
            var next: Intent? = shadowOf(activity).nextStartedActivity
            var step = 2
            while (next != null && step < 6) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                settle()
                show(activity, null, "start-$step")
                // At step 2 any started activity is followed; from step 3 on, only one started by
                // an activity that is finishing itself, and at most up to start-5.
                next = shadowOf(activity).nextStartedActivity.takeIf { activity.isFinishing || step < 3 }
                step++
            }
        } finally {
            backend.stop()
            stopKoin()
        }
    }

    /**
     * 40 rounds of 250 ms move the looper on 10 s; the short sleeps let other threads, such as the
     * server's, answer meanwhile.
     */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(25)
        }
    }

    private fun show(activity: Activity, dialog: Dialog?, name: String) {
        println("== Screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("   text: $it") }
        dialog?.window?.decorView?.let { d -> println("   dialog:"); texts(d).forEach { println("   text: $it") } }
        // A view not yet laid out measures 0, and createBitmap rejects a 0 size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.drawColor(0x66000000)
            canvas.save()
            // Centers the dialog: a 1080-wide screen and an 800-wide dialog shift it right by 140.
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: ${file.path}")
    }

    /**
     * Depth first in child order; a hidden view drops its whole subtree, and blank texts are
     * skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
