/*
 * Collects prescription photos and a free-text note, then either shows the prescription request
 * dialog or navigates to the one-time add-address flow. Setup starts location detection, wires the
 * image adapter and buttons, and on the first load reads deep-link query parameters and the
 * navigation query. selectedImagePaths is the shared state. Camera results replace it, adapter
 * removals shrink it, and deep-link images are added to it; each change is redrawn by
 * refreshImageViews. On submit the images are compressed off the main thread, and hasNoAddress,
 * set asynchronously by detectLocation, picks the route.
 */
package com.dorleza.customers.ui.features.prescription.fragments

import app.navargs.inapp.HomeAddressesSheet
import app.analytics.EventTracker
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.com.chefaa.R
import app.checkout.args.PrescriptionFragmentArgs
import app.ui.base.BaseFragment
import checkout.CheckoutViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.data.models.one_time.LocationData
import com.dorleza.customers.data.models.one_time.OneTimeCheckoutDataModel
import com.dorleza.customers.data.models.scan.ScannedImageModel
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.features.camera.CameraA
import com.google.gson.Gson
import app.ui.extensions.getRemoteConfig
import app.databinding.SearchResultsBinding
import app.ui.extensions2.navigateTo
import id.zelory.compressor.Compressor
import listeners.AddImagesClickListener
import listeners.ImageRemoveListener
import app.cart.location.PerZoneLocationManager
import timber.log.Timber
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import scanimages.ScannedImagesAdapter
import payment.sheets.DialogUtils
import app.util.ImageSaver
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PrescriptionFragment :
        BaseFragment<SearchResultsBinding, CheckoutViewModel>(CheckoutViewModel::class) {

    /**
     * Read through prescriptionArgs; its query value selects the note, camera or prefilled-text
     * behaviour in processIntentData.
     */
    private val args: PrescriptionFragmentArgs by navArgs()
    /**
     * Holds the sheet currently shown so that a newer address list dismisses it before a
     * replacement is shown.
     */
    private var bottomSheet: HomeAddressesSheet? = null
    /**
     * Lets deep-link processing run only once per fragment instance, even if initViews is called
     * again.
     */
    private var isFirstLoad = true
    /**
     * Filled by detectLocation only when the detected location has addressId 0; otherwise stays
     * empty and goes into buildCheckoutModel as is.
     */
    private var latitude = ""
    private var longitude = ""
    private var mapAddress = ""
    /**
     * Taken from the input field at submit time, not as the user types.
     */
    private var note = ""
    private var referrer = ""
    /**
     * Stays false until detectLocation finishes, so a submit made before then takes the dialog
     * path.
     */
    private var hasNoAddress = false
    private val locationProvider: Gson = Gson()
    /**
     * Every screen change goes through refreshImageViews, which reads this list, and
     * submitPrescription compresses exactly these paths in order.
     */
    private val selectedImagePaths = ArrayList<String>()

    private val storagePermissions =
            arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

    private val imagesAdapter = ScannedImagesAdapter()

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts, as the Activity Result API requires.
     */
    private val cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleCameraResult(result)
            }

    private fun handleCameraResult(result: androidx.activity.result.ActivityResult) {
        // A cancelled camera screen or a missing "image_paths" extra leaves the current selection
        // untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val paths = result.data?.getStringArrayListExtra("image_paths")
            paths?.let { onImagesPicked(it) }
        }
    }

    /**
     * Receives the compressed paths from submitPrescription, together with the note and referrer
     * captured earlier.
     */
    private fun createPrescriptionRequest(images: List<String>) {
        DialogUtils.show(
                context = requireContext(),
                note = note,
                referrer = referrer,
                images = images,
                isPrescription = false,
                cardData = null, wasfatyData = null
        )
    }

    private fun showAddressPicker(address: List<AddressModel>) {
        // Dismissing first keeps repeated LiveData emissions from stacking several sheets.
        bottomSheet?.dismiss()
        bottomSheet =
                HomeAddressesSheet(address)
                        .setShowCurrentLocation(false)
                        .setOnDismissed {
                            // When the sheet is dismissed, the address screen opens with
                            // isAddFromSheet set to true.
                            val intent = Intent(requireActivity(), AddressA::class.java)
                            intent.putExtra("isAddFromSheet", true)
                            startActivity(intent)
                        }
                        .setOnAddressSelected { newLocation ->
                            dataService.saveSelectedLocation(
                                    UserSelectedLocation(
                                            addressId = newLocation.id,
                                            cityId = newLocation.cityId,
                                            areaId = newLocation.areaId,
                                            cityName = newLocation.cityName,
                                            areaName = newLocation.areaName,
                                            latitude = newLocation.latitude,
                                            longitude = newLocation.longitude,
                                            addressModel = newLocation,
                                            isOnlinePaymentAllowed = newLocation.is_online_fennovo_allowed
                                    )
                            )
                        }
        bottomSheet?.showSheet(
                childFragmentManager,
        )
    }

    private fun openCamera() {
        val intent = Intent(requireActivity(), CameraA::class.java)
        // Passes the current selection and a cap of five so the camera screen can start from the
        // existing photos. Its result then replaces the whole list.
        intent.putExtra("SELECTED_PHOTOS", selectedImagePaths)
        intent.putExtra("PickerMaxCount", 5)
        cameraLauncher.launch(intent)
        requireActivity()
                .overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun scrollToNoteField() {
        // top is measured relative to the input's parent, so this is correct only while the field
        // sits directly in the scroll content.
        val scrollY = binding.searchInput.top
        binding.scrollView.smoothScrollTo(0, scrollY)
    }

    private fun onImagesPicked(paths: List<String>) {
        // The result is a full replacement, not an append, which keeps the camera screen's list
        // authoritative.
        selectedImagePaths.clear()
        selectedImagePaths.addAll(paths)
        refreshImageViews()
    }

    private fun setupAdapter() {

        imagesAdapter.imageRemovedListener = (
                object : ImageRemoveListener {
                    override fun onImageRemoved(imagePath: String, remainingCount: Int) {
                        // A removal always leaves fewer than five images, so the full-selection
                        // text is hidden.
                        binding.emptyText.isVisible = false
                        selectedImagePaths.remove(imagePath)
                        binding.resultList.scrollToPosition(0)
                        // When the adapter reports remainingCount 1, the placeholder card is shown
                        // and the list is hidden.
                        if (remainingCount == 1) {
                            binding.card.isVisible = true
                            binding.resultList.isVisible = false
                        }
                    }
                }
        )

        imagesAdapter.addImagesClickListener = (
                object : AddImagesClickListener {
                    override fun onAddImagesClick(isOpenCamera: Boolean) {
                        // A click with isOpenCamera false is ignored.
                        if (isOpenCamera) openCamera()
                    }
                }
        )
        binding.resultList.adapter = imagesAdapter
    }

    /** Process data received from deep link navigation */
    @AfterPermissionGranted(130)
    private fun processIntentData() {
        // The as? cast gives null when the extra is missing or is not a Uri, and every deep-link
        // step below is then skipped.
        val queryParams =
                activity?.intent?.run { extras?.getParcelable<Parcelable>("DEEP_LINK_KEY") } as? Uri

        if (queryParams != null) {
            val images = arrayListOf<String>()
            // Only image1 to image5 are read, so a deep link contributes at most five images;
            // absent keys are skipped.
            queryParams.getQueryParameter("image1")?.let { images.add(it) }
            queryParams.getQueryParameter("image2")?.let { images.add(it) }
            queryParams.getQueryParameter("image3")?.let { images.add(it) }
            queryParams.getQueryParameter("image4")?.let { images.add(it) }
            queryParams.getQueryParameter("image5")?.let { images.add(it) }
            // Drops any entry whose resolved source is not http, https, or a content URI served by
            // another app.
            images.retainAll { isAllowedImageSource(resolveImageSource(it)) }
            if (images.isNotEmpty()) {
                // Without storage permission it requests code 130 and returns. The referrer,
                // prescription text and navigation query are then handled only when the method
                // runs again after the grant.
                if (!EasyPermissions.hasPermissions(requireContext(), *storagePermissions)) {
                    EasyPermissions.requestPermissions(
                            requireActivity(),
                            getString(R.string.storege_permission_msg),
                            130,
                            *storagePermissions
                    )
                    return
                }
                // Runs after the method returns. Each image is loaded and saved locally, a failed
                // load yields an empty path that is dropped, and successes are appended to the
                // existing selection.
                lifecycleScope.launch {
                    setLoading(true)
                    for (item in images) {
                        cacheImageFromPath(item).takeIf { it.isNotEmpty() }?.let { selectedImagePaths.add(it) }
                    }
                    setLoading(false)
                    refreshImageViews()
                }
            }
        }
        // The referrer is kept for the dialog and checkout model and is reported to EventTracker.
        queryParams
                ?.getQueryParameter("referrer")
                ?.let { ref ->
                    referrer = ref
                    EventTracker.trackReferrerRx(ref)
                }

        queryParams?.getQueryParameter("prescription")?.let { prescription
            ->
            binding.searchInput.setText(prescription)
        }
        // "note" focuses the note field, "camera" opens the camera, null does nothing, and any
        // other value prefills the note text.
        when (val query = prescriptionArgs.query) {
            "note" -> {
                val noteView = binding.searchInput
                showCustomView(noteView)
                // Scroll to the note field
                binding.scrollView.postDelayed({ scrollToNoteField() }, 100)
            }
            "camera" -> {
                openCamera()
            }
            null -> {}
            else -> {
                binding.searchInput.setText(query)
            }
        }
    }

    private fun refreshImageViews() {
        // Empty shows the card; a non-empty selection shows the list; exactly five shows
        // emptyText. For example, three images show the list only.
        binding.card.isVisible = selectedImagePaths.isEmpty()
        binding.resultList.isVisible = selectedImagePaths.isNotEmpty()
        binding.emptyText.isVisible = selectedImagePaths.size == 5
        // Clearing before setting keeps the adapter from holding stale entries left from the
        // previous list.
        imagesAdapter.clearItems()
        imagesAdapter.setImagePaths(selectedImagePaths.map { ScannedImageModel(it) })
    }

    /** Submit prescription with compressed images */
    private fun submitPrescription() {
        lifecycleScope.launch {
            // The loader is shown only when there is something to compress, though it is always
            // cleared afterwards.
            if (selectedImagePaths.size > 0) setLoading(true)
            val list = mutableListOf<String>()
            // Compression runs on the IO dispatcher, one new file per path, so list keeps the
            // order of selectedImagePaths; two selected images give two compressed paths.
            withContext(Dispatchers.IO) {
                for (path in selectedImagePaths) {
                    val c = Compressor.compress(requireContext(), File(path))
                    list.add(c.path)
                }
            }
            setLoading(false)
            
            // With no saved address the data travels as a OneTimeCheckoutDataModel to the
            // add-address screen; otherwise the dialog opens directly.
            if (hasNoAddress) {
                // Navigate to add address screen with prescription data
                val action = PrescriptionFragmentDirections
                        .toAddAddressByLocationOneTime(buildCheckoutModel(list))
                navigateTo(action)
            } else {
                // User has address, show prescription sheet directly
                createPrescriptionRequest(list)
            }
        }
    }

    /**
     * Coordinates and map address are the values detectLocation stored, or empty strings when a
     * saved address exists.
     */
    private fun buildCheckoutModel(images: List<String>) =
            OneTimeCheckoutDataModel(
                    locationData = LocationData(latitude, longitude, mapAddress),
                    orderNotes = note,
                    referrer = referrer,
                    compressedImages = images,
                    removeDefaultAddress = false,
                    wasfatyDataModel = null,
                    deliveryOption = null
            )

    private fun detectLocation() {
        lifecycleScope.launch {
            val data =
                    PerZoneLocationManager.loadDetectedData(
                            requireContext(),
                            locationProvider
                    )
            Timber.d("PerZone detectedData PrescriptionFragment.. $data")
            
            // Check if user has no saved address (addressId == 0)
            hasNoAddress = data?.selectedLocation?.addressId == 0
            
            if (hasNoAddress) {
                latitude = data?.selectedLocation?.latitude ?: ""
                longitude = data?.selectedLocation?.longitude ?: ""
                mapAddress = data?.selectedLocation?.mapAddressLine ?: ""
            }
        }
    }

    private fun setupClickListeners() {
        binding.bottomBar.setOnClickListener { onCameraClick(it) }
        binding.applyButton.setOnClickListener { onSubmitClick(it) }
    }

    private fun onCameraClick(v: View) {
        openCamera()
    }

    private fun onSubmitClick(view: View) {
        // The note is captured before the checks, so the submit needs at least one image or a note
        // with non-blank text.
        note = binding.searchInput.text.toString()
        if (!dataService.isNetworkAvailable()) {
            showNetworkError()
            return
        }
        // A note made only of spaces counts as empty here.
        if (selectedImagePaths.isEmpty() && note.trim().isEmpty()) {
            showMessage(getString(R.string.msg_select_image))
            return
        }
        submitPrescription()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_prescription
    }

    override fun initViews() {
        // Location detection starts before the deep link is handled, but it finishes
        // asynchronously, in no fixed order relative to it.
        EventTracker.trackPrescription()
        detectLocation()
        setupAdapter()
        setupClickListeners()
        // Renders the current selection before any deep-link caching adds to it.
        refreshImageViews()
        if (isFirstLoad) {
            processIntentData()
            isFirstLoad = false
        }
        setHomeTitle(getString(R.string.label_prescription))
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Each address list emission replaces the shown sheet through showAddressPicker.
        viewModel?.addressesLiveData?.observe(viewLifecycleOwner) { showAddressPicker(it) }
    }

    override fun onPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onPermissionsResult(requestCode, permissions, grantResults)
        // Re-runs deep-link processing once all storage permissions are held, which resumes the
        // flow interrupted by the permission request.
        if (EasyPermissions.hasPermissions(requireActivity(), *storagePermissions))
                processIntentData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Overwrites the deep-link extra on the activity's intent so that later processing no
        // longer finds the original parameters.
        activity?.intent?.putExtra("DEEP_LINK_KEY", Uri.parse(""))
    }

    private fun resolveImageSource(path: String): String {
        val c = getRemoteConfig().getStringWithDefault("cdn_url", "https://cdn.app.example/") + "public/"
        return if (path.contains("content://")) path.replace(c,"") else path
    }

    private fun isAllowedImageSource(source: String): Boolean {
        val uri = Uri.parse(source)
        return when (uri.scheme?.lowercase()) {
            "http", "https" -> true
            "content" -> {
                // A content URI is accepted only if its authority resolves to a provider owned by
                // another package. Unresolvable authorities and this app's own providers are
                // rejected.
                val authority = uri.authority ?: return false
                val context = requireContext()
                val owner = context.packageManager.resolveContentProvider(authority, 0)?.packageName
                owner != null && owner != context.packageName
            }
            else -> false
        }
    }

    /**
     * Turns Glide's callback into a suspend result. A loaded bitmap is saved through ImageSaver
     * and its path returned, and a failed load returns an empty string that the caller discards.
     */
    private suspend fun cacheImageFromPath(path: String): String {
        val p = resolveImageSource(path)
        return suspendCancellableCoroutine { cont ->
            Glide.with(requireContext())
                .asBitmap()
                .load(p)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val saved = ImageSaver.saveBitmap(resource)
                        cont.resume(saved.path)
                    }

                    // Nothing is held from the bitmap after saving, so clearing needs no cleanup.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (cont.isActive) cont.resume("")
                    }
                })
        }
    }

    /**
     * Read by processIntentData, where its query value picks the note, camera or prefilled-text
     * branch.
     */
    private val prescriptionArgs: PrescriptionFragmentArgs
        get() = args

    companion object
}
