/*
 * Tests the red-dot scan: starting it from its tab, the camera permission request with its tip
 * popup, and binding the camera once permission is granted. It also covers the refusal popup with
 * saving to the album still working, the tab's blink timer stopping on destroy, and
 * LuminanceAnalyzer's averaging. Robolectric offers no camera and no media store, so addBackCamera
 * registers a back camera through the camera shadows. Album is installed as the MediaStore
 * provider before the save. Popups are found as CenterPopupView children of the activity's content
 * view.
 */
package com.galletec.zkstxjcdsjanceset

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import android.view.ViewGroup
import android.widget.TextView
import com.galletec.zkstxjcdsjanceset.view.pop.CamerAuthPop
import androidx.camera.core.ImageProxy
import com.galletec.zkstxjcdsjanceset.view.redscan.LuminanceAnalyzer
import com.galletec.zkstxjcdsjanceset.view.redscan.RedScanActivity
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import com.galletec.zkstxjcdsjanceset.view.redscan.RedScanFragment
import com.lxj.xpopup.core.CenterPopupView
import com.pelbenor.uibase.ybkj.tip.YbAuthTipPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The device's album: a media provider keeping each inserted picture in a file. */
class Album : ContentProvider() {
    /**
     * pictures[i] serves the URI whose id is i + 1.
     */
    val pictures = mutableListOf<File>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        pictures += File.createTempFile("picture", ".jpg")
        // Appends first and then uses the new size as the id, so the first picture gets id 1.
        return ContentUris.withAppendedId(uri, pictures.size.toLong())
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(pictures[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))
    /**
     * Only insert and openFile hold data. Queries return no cursor, and update reports one row
     * changed without storing anything.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String = "image/jpeg"
}

class RedScanTest : AppTest() {

    /**
     * Popups are attached as children of android.R.id.content, so filtering that view's children
     * gives the ones currently on screen.
     */
    private fun popups(activity: RedScanActivity): List<CenterPopupView> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<CenterPopupView>()
    }

    /** Robolectric's device has no camera; this gives it a back one. */
    private fun addBackCamera() {
        // Fills in a back-facing, backward-compatible camera at the LIMITED hardware level, with a
        // 90 degree sensor orientation and a 640x480 active array.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
            val sizes = StreamConfigurationMapBuilder.newBuilder()
            // Each of the three formats gets the same three output sizes, nine entries in all.
            for (format in listOf(ImageFormat.YUV_420_888, 0x21, 0x22)) {
                for (size in listOf(Size(640, 480), Size(320, 240), Size(176, 144))) sizes.addOutputSize(format, size)
            }
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    @Test
    fun startOpensTheCameraScreenWhichAsksForTheCamera() {
        val main = Robolectric.buildActivity(com.galletec.zkstxjcdsjanceset.view.MainActivity::class.java).setup().get()
        settle(300)
        val tab = main.supportFragmentManager.findFragmentByTag("0") as RedScanFragment
        tab.binding.redstart.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RedScanActivity::class.java.name, intent.component?.className)

        val scan = Robolectric.buildActivity(RedScanActivity::class.java, intent).setup().get()
        settle(300)
        // The screen requests the camera on setup; the request is read back so that it can be
        // answered by hand below.
        val request = shadowOf(scan).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        val tip = popups(scan).single() as YbAuthTipPop
        assertEquals("用于打开相机检测红点", tip.findViewById<TextView>(com.pelbenor.uibase.R.id.textshow).text)

        // The camera is added only now, before the grant is answered, so binding after the grant
        // finds it.
        addBackCamera()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric delivers no result by itself. Granting the permission and calling
        // onRequestPermissionsResult plays the system's reply.
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle(3000)
        // The preview and the analysis were bound to the back camera: no failure was told.
        assertNull(ShadowToast.getTextOfLatestToast())
        // The tip popup is gone after the grant and the screen stays open.
        assertTrue(popups(scan).isEmpty())
        assertFalse(scan.isFinishing)
    }

    @Test
    fun theTipStopsBlinkingWhenTheTabsViewGoes() {
        val main = Robolectric.buildActivity(com.galletec.zkstxjcdsjanceset.view.MainActivity::class.java).setup()
        settle(300)
        val tab = main.get().supportFragmentManager.findFragmentByTag("0") as RedScanFragment
        // The fragment's private handler is fetched by reflection so that its queue can be
        // inspected after the activity is gone.
        val handler = RedScanFragment::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(tab) as Handler
        main.pause().stop().destroy()
        // Lets real time pass, so a timer that was still running would have posted to the handler.
        Thread.sleep(1500)
        // No blink is queued for the destroyed view: its timer went with it.
        assertFalse(handler.hasMessagesOrCallbacks())
    }

    @Test
    fun refusingTheCameraShowsWhyAndTheScreenStillSaves() {
        val scan = Robolectric.buildActivity(RedScanActivity::class.java).setup().get()
        val request = shadowOf(scan).lastRequestedPermission
        // Denying shows a CamerAuthPop explaining the need, and the screen stays open.
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle(300)
        val tip = popups(scan).single() as CamerAuthPop
        assertEquals("打开红点检测功能需要相机权限，请授予相机权限", tip.findViewById<TextView>(R.id.textshow).text)
        assertFalse(scan.isFinishing)

        // Installs Album under MediaStore's authority, so the save's insert and openFile land in
        // it.
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        scan.findViewById<android.view.View>(R.id.save).performClick()
        settle(300)
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        // The single saved file must be non-empty, which shows the image bytes were written
        // through openFile.
        assertTrue(album.pictures.single().length() > 0)
        scan.findViewById<android.view.View>(R.id.back).performClick()
        assertTrue(scan.isFinishing)
    }

    @Test
    fun luminanceAnalyzerAveragesTheFirstPlaneAsUnsignedBytesAndClosesTheFrame() {
        var closed = false
        // A dynamic proxy implements PlaneProxy with only getBuffer; every other call returns
        // null.
        val plane = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy.PlaneProxy::class.java)) { _, method, _ ->
            if (method.name == "getBuffer") ByteBuffer.wrap(byteArrayOf(0, 10, -1, -2)) else null
        }
        val image = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            when (method.name) {
                "getPlanes" -> arrayOf(plane as ImageProxy.PlaneProxy)
                "close" -> { closed = true; null }
                else -> null
            }
        } as ImageProxy
        var luma = -1.0
        // The analyzer hands its computed value to this lambda.
        LuminanceAnalyzer { luma = it }.analyze(image)
        // Read as unsigned, the bytes -1 and -2 count as 255 and 254, so the average is (0 + 10 +
        // 255 + 254) / 4 = 129.75; a signed read would give 7 / 4 = 1.75.
        assertEquals((0 + 10 + 255 + 254) / 4.0, luma, 0.0)
        // analyze must close the frame, as CameraX delivers no further frames to an analyzer until
        // the current one is closed.
        assertTrue(closed)
    }
}
