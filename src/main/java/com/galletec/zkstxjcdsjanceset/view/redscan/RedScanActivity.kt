/*
 * Shows the back camera in previewView, keeps the latest frame brightness in luminance, and saves
 * a picture to the album on request. Startup asks for the camera permission: a grant binds the
 * camera, and a refusal opens CamerAuthPop with type 0. Saving asks for storage only below Android
 * 10, using type 1 on refusal. Results that arrive through onRequestPermissionsResult are routed
 * by whether CAMERA was among the permissions asked.
 */
package com.galletec.zkstxjcdsjanceset.view.redscan

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.galletec.zkstxjcdsjanceset.databinding.ActivitySecRedcheckBinding
import com.galletec.zkstxjcdsjanceset.lauch.BaseActivity
import com.galletec.zkstxjcdsjanceset.view.pop.CamerAuthPop
import com.lxj.xpopup.XPopup
import com.pelbenor.uibase.permission.YbPermissionManager
import com.pelbenor.uibase.permission.YbPermissionManager.requestPermissionWithDescription
import com.pelbenor.uibase.utils.YbToast
import java.util.concurrent.Executors

/**
 * Red-light scan: the camera preview, with LuminanceAnalyzer reading each frame's brightness, and
 * saving the current picture to the album. Each permission is asked with its description; a
 * refusal shows CamerAuthPop and leaves the screen open.
 */
class RedScanActivity : BaseActivity<ActivitySecRedcheckBinding>() {
    /**
     * One thread, so frames are analysed one at a time in order. It is shut down in onDestroy.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    /**
     * Written by the analyzer callback on analysisExecutor's thread. It is 0.0 until the first
     * frame, then holds the last frame's value.
     */
    var luminance: Double = 0.0
        private set

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.back.setOnClickListener { finish() }
        mViewBinding.save.setOnClickListener { askToSave() }
        // bindCamera runs on a grant and showAuthTip(0) on a refusal; the screen stays open either
        // way.
        requestPermissionWithDescription(Manifest.permission.CAMERA, "用于打开相机检测红点",
            "未授予相机权限", { showAuthTip(0) }) { bindCamera() }
    }

    private fun askToSave() {
        // From Android 10 on, adding a picture to the album needs no permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            savePicture()
            return
        }
        requestPermissionWithDescription(Manifest.permission.WRITE_EXTERNAL_STORAGE, "用于保存检测图片到相册",
            "未授予相册权限", { showAuthTip(1) }) { savePicture() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera and storage permissions are asked here, so any result without CAMERA is
        // treated as the save request.
        val camera = Manifest.permission.CAMERA in permissions
        YbPermissionManager.handlePermissionResult(requestCode, permissions, grantResults,
            fail = { showAuthTip(if (camera) 0 else 1) }) {
            if (camera) bindCamera() else savePicture()
        }
    }

    private fun showAuthTip(type: Int) {
        XPopup.Builder(this).asCustom(CamerAuthPop(this, type)).show()
    }

    private fun bindCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(mViewBinding.previewView.surfaceProvider) }
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, rather
            // than queueing them.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
                .also { it.setAnalyzer(analysisExecutor, LuminanceAnalyzer { luma -> luminance = luma }) }
            try {
                val provider = providerFuture.get()
                // Unbinding first means a second bindCamera call, from either permission path,
                // replaces the use cases instead of adding to them.
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                YbToast.show("相机打开失败")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun savePicture() {
        val root = mViewBinding.root
        // PreviewView.getBitmap is null until a frame is shown, so the root view is drawn instead.
        // Each side is at least 1 px because createBitmap rejects 0, as happens before layout.
        val picture = mViewBinding.previewView.bitmap
            ?: Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                .also { root.draw(Canvas(it)) }
        @Suppress("DEPRECATION")
        val uri = MediaStore.Images.Media.insertImage(contentResolver, picture, "red_scan_${System.currentTimeMillis()}", "红点检测")
        YbToast.show(if (uri != null) "图片已保存到相册" else "图片保存失败")
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown accepts no new frames but lets an analysis already running finish.
        analysisExecutor.shutdown()
    }
}
