package com.dorleza.customers.utils

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.util.ImageSaver
import app.util.getUris
import java.io.File
import java.util.UUID

/** Local copies of picked or downloaded images, in the app's pictures folder ([ImageSaver]). */
object ImageFileUtils {

    /** Copies the content behind [uri] (a shared image) into a new local file. */
    fun copyUriToFile(context: Context, uri: Uri): File {
        val file = File(ImageSaver.getAppPicturesDir(context), UUID.randomUUID().toString() + ".jpg")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }

    fun saveBitmapToFile(bitmap: Bitmap): File = ImageSaver.saveBitmap(bitmap)
}

/** The clip's item URIs in order, leaving out items that carry none. */
fun ClipData.toListOfUris(): List<Uri> = getUris().filterNotNull()
