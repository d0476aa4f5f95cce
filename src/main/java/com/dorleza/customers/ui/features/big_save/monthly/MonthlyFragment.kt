/*
 * Lets the user attach prescription photos taken on a camera screen, shows benefits and company
 * details loaded through the view model, and submits the photos for checkout. Each camera result
 * replaces selectedImagePaths. That list sets which of the empty card, the image list and the
 * over-limit subtitle are visible, and whether the submit button is enabled. On submit the images
 * are compressed on the IO dispatcher. The app then routes to address entry or to checkout, based
 * on addressMissing, which detectUserLocation sets in a coroutine that may finish after the screen
 * is shown.
 */
package com.dorleza.customers.ui.features.big_save.monthly

import app.analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import benefits.BenefitsAdapter
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData
import com.dorleza.customers.data.models.big_save.MonthlyImagesDataModel
import com.dorleza.customers.data.models.one_time.LocationData
import com.dorleza.customers.data.models.one_time.OneTimeCheckoutDataModel
import com.dorleza.customers.data.models.scan.ScannedImageModel
import com.dorleza.customers.ui.features.camera.CameraA
import com.google.gson.Gson
import id.zelory.compressor.Compressor
import app.databinding.FragmentMonthlyBinding
import app.ui.extensions.loadImage
import app.ui.extensions2.navigateTo
import app.ui.extensions2.setupToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.AddImagesClickListener
import listeners.ImageRemoveListener
import app.cart.location.PerZoneLocationManager
import timber.log.Timber
import app.logging.Logger
import scanimages.ScannedImagesAdapter
import viewmodel.BigSaveHolder
import java.io.File

class MonthlyFragment : BaseFragment<FragmentMonthlyBinding, BigSaveHolder>(BigSaveHolder::class) {

    private val benefitsAdapter by lazy { BenefitsAdapter() }
    private val imagesAdapter = ScannedImagesAdapter()
    /**
     * Holds the current selection. It is sent to the camera screen, replaced by camera results,
     * shrunk by the remove listener and read during compression.
     */
    private val selectedImagePaths = arrayListOf<String>()
    private val gson = Gson()
    /**
     * Latitude, longitude and mapAddress stay empty unless detectUserLocation finds an address id
     * of 0. They only reach buildCheckoutData.
     */
    private var latitude = ""
    private var longitude = ""
    private var mapAddress = ""
    override fun getLayoutId(): Int = R.layout.fragment_monthly

    /**
     * detectUserLocation only launches a coroutine, so the steps after it run before
     * addressMissing is known. updateSubmitButton runs while the selection is empty, so the button
     * starts disabled.
     */
    override fun initViews() {
        detectUserLocation()
        setupToolbar()
        updateSubmitButton()
        setupBenefitsRecycler()
        loadViewModelData()
        updateImageList()
        setupClickListeners()
        setupAdapters()
        setupLayoutListener()

        EventTracker.trackMonthlyRx()
    }

    override fun onViewsReady() {
        observeBenefits()
    }

    /**
     * Re-checks the button on every layout pass of the subtitle view, in addition to the explicit
     * calls after each selection change.
     */
    private fun setupLayoutListener() {
        binding.quantity.subtitleView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateSubmitButton()
        }
    }

    /**
     * Registered in a property initializer so that registration happens while the fragment is
     * being created, which the Activity Result API requires.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCameraResult(result)
    }

    /**
     * Sends the current paths and a count of 3 as intent extras.
     */
    private fun openCamera() {
        val intent = Intent(requireActivity(), CameraA::class.java)
        intent.putExtra("SELECTED_PHOTOS", selectedImagePaths)
        intent.putExtra("PickerMaxCount", 3)
        cameraLauncher.launch(intent)
    }

    /**
     * A camera result replaces the whole selection instead of appending to it.
     */
    private fun setImagePaths(paths: List<String>) {
        val list = ArrayList<String>()
        selectedImagePaths.clear()
        list.clear()
        selectedImagePaths.addAll(paths)
        updateSubmitButton()
        updateImageList()
    }

    private fun setupAdapters() {

        // The listener drops the path and hides the subtitle, but it does not call
        // updateImageList. A totalImages value of 1 is treated as the last image being removed:
        // with one image, removing it shows the empty card again and hides the list.
        imagesAdapter.imageRemovedListener = (object : ImageRemoveListener {
            override fun onImageRemoved(imagePath: String, totalImages: Int) {
                binding.quantity.subtitleView.visibility = View.GONE
                selectedImagePaths.remove(imagePath)
                binding.quantity.itemsList.scrollToPosition(0)
                if (totalImages == 1) {
                    binding.quantity.cardView.visibility = View.VISIBLE
                    binding.quantity.itemsList.visibility = View.GONE
                }
                updateSubmitButton()
            }
        })

        // A click on the adapter's add control opens the camera only when isAdd is true.
        imagesAdapter.addImagesClickListener = (object : AddImagesClickListener {
            override fun onAddImagesClick(isAdd: Boolean) {
                if (isAdd)
                    openCamera()
            }
        })

        binding.quantity.itemsList.adapter = imagesAdapter

    }

    /**
     * A null response or null data is ignored, so the previous list and header stay on screen.
     */
    private fun observeBenefits() {
        viewModel?.benefits?.observe(viewLifecycleOwner) {
            it?.data?.let {
                benefitsAdapter.submitList(it.benefits)
                binding.apply {
                    subtitleText.text = it.company.name
                    image.loadImage(it.company.image.orEmpty())
                }
            }
        }
    }

    /**
     * The button is enabled only when at least one image is selected and the subtitle is hidden.
     * For example, 2 images enables it, while 4 images shows the subtitle and disables it.
     */
    private fun updateSubmitButton() {
        val layoutVisible = binding.quantity.subtitleView.visibility == View.VISIBLE

        val hasImages = selectedImagePaths.isNotEmpty()

        binding.button.isEnabled = !layoutVisible && hasImages
    }

    /**
     * A cancelled result, or a result with no image_paths extra, leaves the selection unchanged.
     */
    private fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.getStringArrayListExtra("image_paths")?.let { setImagePaths(it) }
        }
    }

    /**
     * Visibility follows the selection size: 0 shows the card, 1 to 3 show the list, and 4 or more
     * show the list plus the subtitle.
     */
    private fun updateImageList() {

        binding.quantity.cardView.visibility =
            if (selectedImagePaths.isEmpty()) View.VISIBLE else View.GONE

        binding.quantity.itemsList.visibility =
            if (selectedImagePaths.isNotEmpty()) View.VISIBLE else View.GONE

        binding.quantity.subtitleView.visibility =
            if (selectedImagePaths.size > 3) View.VISIBLE else View.GONE

        // Cleared before the new paths are set, so the adapter mirrors selectedImagePaths exactly.
        imagesAdapter.clearItems()

        imagesAdapter.setImagePaths(selectedImagePaths.map { ScannedImageModel(it) })

    }


    /**
     * The loading indicator is shown only when there are images to compress. The destination then
     * depends on addressMissing as it stands at that moment.
     */
    private fun proceedToCheckout() {
        lifecycleScope.launch {
            if (selectedImagePaths.isNotEmpty()) setLoading(true)

            // Compress every selected image off the main thread before checkout
            val compressedImages = ArrayList<String>()
            withContext(Dispatchers.IO) {
                selectedImagePaths.forEach {
                    // Compressed paths are collected in the same order as the selection.
                    val compressedImage = Compressor.compress(requireContext(), File(it))
                    compressedImages.add(compressedImage.path)
                }
            }

            setLoading(false)

            // When no saved address is selected, the user goes to address entry with the detected
            // coordinates. Otherwise they go straight to checkout with the seltetor delivery
            // option.
            if (addressMissing) {
                navigateTo(
                    MonthlyFragmentDirections.actionMonthlyFragmentToAddAddressByLocation(buildCheckoutData(compressedImages))
                )
            } else {
                findNavController().navigate(
                    MonthlyFragmentDirections.actionMonthlyFragmentToInstantSelteTorCheckoutFragment(
                        InstantSelteTorCheckoutData(
                            deliveryOption = "seltetor",
                            monthlyImages = MonthlyImagesDataModel(compressedImages)
                        )
                    )
                )
            }
        }
    }

    /**
     * Packs the detected location and the compressed paths with fixed defaults: empty notes, no
     * referrer and the MonthlyPrep delivery option.
     */
    private fun buildCheckoutData(compressedImages: List<String>) =
        OneTimeCheckoutDataModel(
            locationData = LocationData(latitude, longitude, mapAddress),
            orderNotes = "",
            referrer = null,
            compressedImages = compressedImages,
            removeDefaultAddress = false,
            wasfatyDataModel = null,
            deliveryOption = "MonthlyPrep"
        )


    /**
     * Starts false and is written only by detectUserLocation. A submit made before that coroutine
     * finishes routes to checkout.
     */
    private var addressMissing: Boolean = false

    private fun loadViewModelData() {
        viewModel?.loadBenefits()
    }

    /**
     * If detectedData or its selected location is null, the comparison with 0 is false, so the
     * address is treated as present and the coordinates stay empty.
     */
    private fun detectUserLocation() {
        lifecycleScope.launch {
            val detectedData = PerZoneLocationManager.loadDetectedData(requireContext(), gson)
            Timber.d("PerZone detectedData PrescriptionFragment.. $detectedData")
            addressMissing = detectedData?.selectedLocation?.addressId == 0
            if (addressMissing) {
                latitude = detectedData?.selectedLocation?.latitude ?: ""
                longitude = detectedData?.selectedLocation?.longitude ?: ""
                mapAddress = detectedData?.selectedLocation?.mapAddressLine ?: ""
            }
        }
    }

    private fun setupClickListeners() {
        binding.quantity.cardView.setOnClickListener {
            openCamera()
        }

        // A user without an active session is sent to authentication instead of checkout.
        binding.button.setOnClickListener {
            if (dataService.isSessionActive())
                proceedToCheckout()
            else
                navigateToAuthentication(true)
        }
    }

    private fun setupBenefitsRecycler() {
        binding.itemsRecycler.adapter = benefitsAdapter
    }

    private fun setupToolbar() {
        binding.toolbar.setupToolbar(
            title = getString(R.string.monthly_prescription),
            navigationIcon = R.drawable.ic_toolbar_back
        ) {
            // The toolbar's back icon pops this screen off the navigation stack.
            findNavController().navigateUp()
        }
    }

    companion object

}
