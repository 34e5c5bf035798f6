/*
 * A single helper that creates camera output files in the app's external files folder for
 * pictures.
 */
package config

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files for pictures taken with the camera.
 */
object ImageFileUtils {

    /**
     * A new empty JPEG file, named by the time, in the app's own pictures folder.
     */
    fun createImageFile(context: Context): File {
        // Locale.US keeps the digits of the name the same whatever the device locale.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part between prefix and suffix, so two files made in the
        // same second still differ; when getExternalFilesDir returns null, the default temporary
        // folder is used.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }
}
