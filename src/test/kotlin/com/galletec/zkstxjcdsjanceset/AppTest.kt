package com.galletec.zkstxjcdsjanceset

import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the app's tests under Robolectric: each test creates App anew, with the backend
 * stand-in running, and the process-wide Koin it starts is stopped after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val backend: BackendServer = BackendServer.startForApp()

    @After
    fun stopApp() {
        stopKoin()
        backend.stop()
    }

    /** Runs the main looper over [millis] of clock time, letting backend answers come in. */
    protected fun settle(millis: Long = 3000) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
