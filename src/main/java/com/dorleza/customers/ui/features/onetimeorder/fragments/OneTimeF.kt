/*
 * Collects prescription images and an optional note, then compresses the images and navigates to
 * the scanned-order checkout. Images come from three places, all feeding selectedImages: paths
 * returned by the camera activity, images shared into the host activity as clip data, and
 * http/https links in the launching deep link, which are downloaded through Glide. refreshUi
 * redraws the visibility and the adapter from that list. The Next button needs an active session
 * and a usable selected address; otherwise it asks the view model for addresses, and the observed
 * list opens a non-cancelable address sheet. Storage permission uses request code 130, and
 * onPermissionsResult reruns both intent handlers once it is granted.
 */
package com.dorleza.customers.ui.features.onetimeorder.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.data.models.scan.ScannedImageModel
import com.dorleza.customers.databinding.FragmentScanNewBinding
import listeners.AddImagesClickListener
import listeners.ImageRemoveListener
import app.session.UserSessionManager
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.features.camera.CameraA
import app.navargs.inapp.HomeAddressesSheet
import scanimages.ScannedImagesAdapter
import com.dorleza.customers.ui.features.storeorder.CartViewModel
import com.dorleza.customers.utils.ImageFileUtils
import app.analytics.EventTracker
import com.dorleza.customers.utils.toListOfUris
import id.zelory.compressor.Compressor
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import kotlin.LazyThreadSafetyMode

class OneTimeF : BaseFragment<FragmentScanNewBinding, CartViewModel>(CartViewModel::class) {
    private var addressSheet: HomeAddressesSheet? = null
    /**
     * Local file paths in insertion order, read by refreshUi, submit and openCamera.
     */
    private val selectedImages: MutableList<String> = mutableListOf()
    private val adapter = ScannedImagesAdapter()
    /**
     * Resolved from Koin on first use, without synchronization.
     */
    private val session: UserSessionManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UserSessionManager>() }
    /**
     * Copied from the note field each time Next is tapped, then sent to checkout.
     */
    private var notes = ""

    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Kept on the fragment instance, so a later initViews call on the same instance skips the
     * intent handlers and does not add the shared images twice.
     */
    private var firstLaunch = true
    /**
     * Set from the deep link's referrer query parameter and forwarded to checkout.
     */
    private var referrer: String = ""

    /**
     * The empty state and the list are mutually exclusive, and the max-images hint shows only at
     * exactly five paths. The adapter is cleared and refilled from the whole list, so it never
     * keeps stale rows.
     */
    private fun refreshUi() {
        binding.rescanLayout.visibility = if (selectedImages.isEmpty()) VISIBLE else GONE
        binding.recyclerView.visibility = if (selectedImages.isNotEmpty()) VISIBLE else GONE
        binding.maxImagesText.visibility = if (selectedImages.size == 5) VISIBLE else GONE
        adapter.clearItems()
        val dataList = selectedImages.map { it -> ScannedImageModel(it) }
        adapter.setImagePaths(dataList)
    }

    /**
     * Each image is compressed on the IO dispatcher, and the compressed paths keep the order of
     * selectedImages. Checkout receives those paths under "files", plus "notes" and "referrer".
     */
    private fun submit() {
        lifecycleScope.launch {
            setLoadingState(true)
            val updatedPaths = mutableListOf<String>()
            withContext(Dispatchers.IO) {
                for (path in selectedImages) {
                    val originalFile = File(path)
                    val compressedFile =
                        Compressor.compress(requireContext(), originalFile)
                    updatedPaths.add(compressedFile.path)
                }
            }
            setLoadingState(false)
            findNavController().navigate(
                R.id.action_dest_scan_to_dest_scanned_checkout,
                Bundle().apply {
                    putString("notes", notes)
                    putString("referrer", referrer)
                    putStringArray("files", updatedPaths.toTypedArray())
                })
        }
    }

    private fun setupClickListeners() = with(binding) {
        cameraButton.setOnClickListener {
            openCamera()
        }

        // The note is read before the checks, so a note with no images is enough to continue; only
        // an empty note with no images shows the message.
        nextButton.setOnClickListener {
            notes = noteEditText.text.toString()
            if (session.isSessionActive()) {
                if (selectedImages.isEmpty() && notes.isEmpty()) {
                    showMessage(getString(R.string.msg_select_image))
                    return@setOnClickListener
                }
                if (session.getSelectedLocation() != null) {
                    val addressId = session.getSelectedLocation()?.addressId
                    // Only an addressId of 0 counts as missing; null or any other value submits.
                    // For example, a saved location with addressId 0 falls through to
                    // loadAddresses.
                    if (addressId == null || addressId != 0) {
                        submit()
                        return@setOnClickListener
                    }
                }
                // No usable address selected yet, so the address list is requested
                viewModel?.loadAddresses()
            } else {
                navigateToLogin()
            }
        }
    }

    /**
     * Any sheet already showing is dismissed first, so repeated address list emissions do not
     * stack sheets. Choosing an address only saves it to the session, so the user taps Next again
     * to submit.
     */
    private fun showAddressSheet(addressList: List<AddressModel>) {
        addressSheet?.dismiss()
        addressSheet = HomeAddressesSheet(addressList)
        addressSheet?.isCancelable = false

        // Dismissal opens the address screen flagged as coming from the sheet.
        addressSheet?.setOnDismissed {
            val intent = Intent(requireActivity(), AddressA::class.java)
            intent.putExtra("isAddFromSheet", true)
            startActivity(intent)
        }

        addressSheet?.setOnAddressSelected { it ->
            session.saveSelectedLocation(
                UserSelectedLocation(
                    it.id,
                    it.cityId,
                    it.areaId,
                    it.cityName,
                    it.areaName,
                    it.latitude,
                    it.longitude,
                    it, isOnlinePaymentAllowed = it.is_online_fennovo_allowed
                )
            )
        }
        addressSheet?.showSheet(childFragmentManager)
    }


    /**
     * The current selection is passed in so the picker starts from it. The result comes back
     * through onActivityResult under REQ_SELECTION.
     */
    private fun openCamera() {
        val intent = Intent(requireActivity(), CameraA::class.java)
        intent.putExtra("SELECTED_PHOTOS", ArrayList(selectedImages))
        intent.putExtra("PickerMaxCount", 5)
        startActivityForResult(intent, REQ_SELECTION)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Replaces the whole selection with the picker's list rather than appending to it.
     */
    private fun onImagesSelected(paths: List<String>) {
        val myDataset = ArrayList<String>()

        selectedImages.clear()
        myDataset.clear()
        selectedImages.addAll(paths)
        refreshUi()
    }

    private fun setupAdapter() {
        adapter.apply {
            // Only selectedImages and the view visibility change here; the adapter handles its own
            // rows. After a removal the hint is hidden, because the five-image count no longer
            // holds.
            imageRemovedListener = (object : ImageRemoveListener {
                override fun onImageRemoved(imagePath: String, count: Int) {
                    binding.maxImagesText.visibility = GONE
                    selectedImages.remove(imagePath)
                    binding.recyclerView.scrollToPosition(0)
                    if (count == 1) {
                        binding.rescanLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                }
            }
            )

            addImagesClickListener = (object : AddImagesClickListener {
                override fun onAddImagesClick(isAdd: Boolean) {
                    if (isAdd) {
                        openCamera()
                    }
                }
            })
            binding.recyclerView.adapter = this
        }
    }

    /**
     * Runs only for SEND or SEND_MULTIPLE intents with an image MIME type and clip data. Without
     * storage permission it requests code 130 and returns, and onPermissionsResult calls it again.
     */
    @AfterPermissionGranted(130)
    private fun processClipData() {
        val action = requireActivity().intent?.action
        if (action != Intent.ACTION_SEND_MULTIPLE && action != Intent.ACTION_SEND) return

        val mimeType = requireActivity().intent?.type ?: return
        if (!mimeType.startsWith("image/")) return

        val clipData = requireActivity().intent?.clipData ?: return
        var uris = clipData.toListOfUris()

        if (uris.isNotEmpty() && !EasyPermissions.hasPermissions(
                requireActivity(),
                *storagePermissions
            )
        ) {
            EasyPermissions.requestPermissions(
                requireActivity(),
                getString(R.string.storege_permission_msg),
                130,
                *storagePermissions
            )
            return
        } else {
            // For example, seven shared images show the message and keep the first five.
            if (uris.size > 5) {
                showMessage("You can't select more than 5 images")
                uris = uris.subList(0, 5)
            }

            // Each URI is copied to a local file off the main thread. The copies are appended to
            // any images already selected.
            lifecycleScope.launch {
                setLoadingState(true)
                val transformedUris = withContext(Dispatchers.IO) {
                        uris.map { uri ->
                            ImageFileUtils.copyUriToFile(requireContext(), uri).path
                        }
                }
                selectedImages.addAll(transformedUris)
                EventTracker.trackPrescriptionShare()
                setLoadingState(false)
                refreshUi()
            }
        }
    }

    /**
     * Reads the query parameters image1 to image5 and keeps only the http or https values. When
     * such links exist and permission is missing, the early return also skips the referrer,
     * prescription and query handling below until the rerun.
     */
    @AfterPermissionGranted(130)
    private fun processIntentData() {
        requireActivity().intent?.data?.let { uri ->
            val imageUris = mutableListOf<String>()
            uri.getQueryParameter("image1")?.let { imageUris.add(it) }
            uri.getQueryParameter("image2")?.let { imageUris.add(it) }
            uri.getQueryParameter("image3")?.let { imageUris.add(it) }
            uri.getQueryParameter("image4")?.let { imageUris.add(it) }
            uri.getQueryParameter("image5")?.let { imageUris.add(it) }
            imageUris.retainAll { isRemoteImageUri(it) }

            if (imageUris.isNotEmpty()) {
                if (!EasyPermissions.hasPermissions(
                        requireContext(),
                        *storagePermissions
                    )
                ) {
                    EasyPermissions.requestPermissions(
                        requireActivity(),
                        getString(R.string.storege_permission_msg),
                        130,
                        *storagePermissions
                    )
                    return
                }
                lifecycleScope.launch {
                    setLoadingState(true)
                    // Downloads run one after another. A failed load yields an empty string, and
                    // that image is skipped.
                    imageUris.forEach { uriString ->
                        cacheImage(uriString).takeIf { it.isNotEmpty() }?.let { selectedImages.add(it) }
                    }
                    setLoadingState(false)
                    refreshUi()
                }
            }
        }

        // The referrer is read whether or not any image links were present.
        requireActivity().intent?.data?.let { uri ->
            uri.getQueryParameter("referrer")?.let { referrerParam ->
                referrer = referrerParam
                EventTracker.trackReferrerRx(referrerParam)
            }
        }

        requireActivity().intent?.data?.let { uri ->
            uri.getQueryParameter("prescription")?.let { prescriptionParam ->
                binding.noteEditText.setText(prescriptionParam)
            }
        }
        // Runs after the prescription parameter, so a "query" extra overwrites that text in the
        // note field.
        requireActivity().intent.getStringExtra("query")?.let {
            EventTracker.trackSearch(it)
            binding.noteEditText.setText(it)
        }
    }

    /**
     * Reruns both handlers for any request code, once all storage permissions are held.
     */
    override fun onPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onPermissionsResult(requestCode, permissions, grantResults)
        if (EasyPermissions.hasPermissions(
                requireActivity(),
                *storagePermissions
            )
        ) {
            processClipData()
            processIntentData()
        }
    }

    private fun isRemoteImageUri(value: String): Boolean {
        val scheme = Uri.parse(value).scheme?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }

    // Loads the image with Glide and returns the path of a local copy of the bitmap, or an empty
    // string if the load fails
    private suspend fun cacheImage(uriString: String): String =
        suspendCancellableCoroutine { continuation ->
            Glide.with(requireContext())
                .asBitmap()
                .load(uriString)
                .into(object : CustomTarget<Bitmap>() {
                    // The bitmap is written to a file here, and the coroutine resumes with that
                    // file's path.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val file = ImageFileUtils.saveBitmapToFile(resource)
                        continuation.resume(file.path)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Checked so a coroutine that is no longer active is not resumed.
                        if (continuation.isActive) continuation.resume("")
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled picker, or a result without "image_paths", leaves the selection unchanged.
        if (resultCode == RESULT_OK && requestCode == REQ_SELECTION && intent != null) {
            intent.getStringArrayListExtra("image_paths")?.let { list ->
                onImagesSelected(list)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked once for each fragment instance, not for each view creation.
        EventTracker.trackPrescription()
    }

    override fun initViews() {
        // The adapter must be attached before refreshUi and before the intent handlers, whose
        // coroutines call refreshUi.
        setupAdapter()
        setupClickListeners()
        refreshUi()

        if (firstLaunch) {
            processClipData()
            processIntentData()
            firstLaunch = false
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The observer is tied to the view lifecycle, and each non-null list opens the sheet.
        viewModel?.getAddressList()?.observe(viewLifecycleOwner) {
            it?.let { showAddressSheet(it) }
        }
    }

    companion object {
        /**
         * Kept apart from permission request code 130.
         */
        private const val REQ_SELECTION = 150
    }

    override val layoutId: Int get() {
        return R.layout.fragment_scan_new
    }
}
