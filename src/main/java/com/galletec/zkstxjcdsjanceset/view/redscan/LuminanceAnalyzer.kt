package com.galletec.zkstxjcdsjanceset.view.redscan

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import java.nio.ByteBuffer

/**
 * Analyzer that computes the average value of the first image plane and returns it in a listener.
 */
internal class LuminanceAnalyzer(private val listener: (Double)->Unit): ImageAnalysis.Analyzer {
    private fun ByteBuffer.toByteArray(): ByteArray {
        rewind()    // Rewind the buffer to zero
        val data = ByteArray(remaining())
        get(data)   // Copy the buffer into a byte array
        return data // Return the byte array
    }

    override fun analyze(image: ImageProxy) {

        val buffer = image.planes[0].buffer
        val data = buffer.toByteArray()
        // Kotlin bytes are signed; masking with 0xFF maps them to 0..255 (byte -1 becomes 255)
        // before averaging.
        val pixels = data.map { it.toInt() and 0xFF }
        val luma = pixels.average()

        listener(luma)
        // The next frame is not delivered until this image is closed.
        image.close()
    }
}
