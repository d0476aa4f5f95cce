/*
 * Writes a Bitmap as a full-quality JPEG into a Storefront folder under the app's external
 * Pictures directory and returns the file. getAppPicturesDir creates the folder on demand, and
 * saveBitmap names each file from a random UUID.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.dorleza.customers.DorlezaApplication
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

object ImageSaver {
    fun saveBitmap(bitmap: Bitmap): File {
        val fileName = UUID.randomUUID().toString()
        // createTempFile adds its own unique suffix and creates the empty file before any bytes
        // are written.
        val imgFile = File.createTempFile(
            fileName,
            ".jpg",
            getAppPicturesDir(DorlezaApplication.getAppContext())
        )
        val bytes = ByteArrayOutputStream().apply {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
        }.toByteArray()
        FileOutputStream(imgFile).use {
            it.write(bytes)
            it.flush()
            it.close()
        }
        return imgFile
    }

    fun getAppPicturesDir(context: Context): File {
        val picturesDir = context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val dir = File(picturesDir, "Storefront")
        if (!dir.exists()) {
            // A failed mkdirs is only logged, and the directory is returned anyway.
            if (!dir.mkdirs()) {
                Timber.d("Failed to create directory")
            }
        }
        return dir
    }
}
