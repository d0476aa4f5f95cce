/*
 * Gathers up to maxCount local image paths from the camera preview or the gallery, starting from
 * any paths passed in. Each captured bitmap is written as a JPEG into a camera folder under the
 * cache directory, and each picked image is copied there. An image whose write fails is dropped.
 * The on…Clicked methods forward to the two launchers or finish the activity with its result.
 */
package com.dorleza.customers.ui.features.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.com.chefaa.R
import app.databinding.ActivityCameraBindingImpl
import java.io.File

/**
 * Takes prescription photos or picks them from the gallery. It receives the current selection in
 * "SELECTED_PHOTOS" and at most "PickerMaxCount" photos, and returns the whole selection as file
 * paths in "image_paths" with RESULT_OK (and the "isFirst" flag it was given back); back or close returns RESULT_CANCELED.
 */
class CameraA : AppCompatActivity() {
    private val selected = ArrayList<String>()
    /**
     * The default cap of 5 is replaced in onCreate by the PickerMaxCount extra.
     */
    private var maxCount = 5

    private val capture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { save(it)?.let(::add) }
    }

    /**
     * A multi-pick may return more images than there is room for. Each is copied in order, but add
     * keeps only as many as the cap allows.
     */
    private val gallery = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        uris.forEach { uri -> copy(uri)?.let(::add) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCameraBindingImpl(null, layoutInflater.inflate(R.layout.activity_camera, null))
        setContentView(binding.root)
        binding.setCamera(this)
        maxCount = intent.getIntExtra("PickerMaxCount", 5)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.getSerializableExtra("SELECTED_PHOTOS") as? List<String>)?.let { selected.addAll(it) }
    }

    private fun add(path: String) {
        // Example: maxCount 5 with 4 paths passed in leaves room for one more. After that,
        // takePhoto and openPhotoPicker launch nothing.
        if (selected.size < maxCount) selected.add(path)
    }

    /**
     * System.nanoTime gives each file a distinct name, and mkdirs creates the folder on first use.
     */
    private fun newFile() = File(cacheDir, "camera").apply { mkdirs() }.let { File(it, "IMG_${System.nanoTime()}.jpg") }

    private fun save(bitmap: Bitmap): String? = runCatching {
        newFile().also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }.absolutePath
    }.getOrNull()

    private fun copy(uri: Uri): String? = runCatching {
        // A null stream from the resolver throws inside runCatching, so that image is skipped
        // instead of ending the activity.
        newFile().also { f -> contentResolver.openInputStream(uri)!!.use { input -> f.outputStream().use { input.copyTo(it) } } }.absolutePath
    }.getOrNull()

    fun takePhoto() {
        if (selected.size < maxCount) capture.launch(null)
    }

    fun openPhotoPicker() {
        if (selected.size < maxCount) gallery.launch("image/*")
    }

    fun finishWithSelection() {
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("image_paths", selected)
            .putExtra("isFirst", intent.getBooleanExtra("isFirst", false)))
        finish()
    }

    fun onCaptureClicked() = takePhoto()

    fun onConfirmClicked() = finishWithSelection()

    fun onGalleryAndCancelled() = openPhotoPicker()

    fun onBackClicked() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
