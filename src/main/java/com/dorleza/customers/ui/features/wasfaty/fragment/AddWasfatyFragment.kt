/*
 * Collects a national ID, a mobile number, a reference text and a set of images, validates them as
 * they change, and submits them as a WasfatyDataModel. selectedImagePaths is shared by the camera
 * result, the image adapter, the validation and the submission. updateSubmitButton copies the
 * three fields into viewModel, and submitWasfaty reads them back from there. detectLocation sets
 * useOneTimeCheckout and the coordinates from a coroutine, and submitWasfaty reads them to choose
 * between one-time checkout navigation and a dialog.
 */
package com.dorleza.customers.ui.features.wasfaty.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.analytics.EventTracker
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.one_time.LocationData
import com.dorleza.customers.data.models.one_time.OneTimeCheckoutDataModel
import com.dorleza.customers.data.models.scan.ScannedImageModel
import com.dorleza.customers.data.models.wasfaty.WasfatyDataModel
import com.dorleza.customers.ui.features.camera.CameraA
import com.google.gson.Gson
import app.databinding.OtpFormBinding
import app.ui.extensions2.addAfterTextChanged
import app.ui.extensions2.hasText
import app.ui.extensions2.matchesDigitCount
import app.ui.extensions2.navigateTo
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.AddImagesClickListener
import listeners.ImageRemoveListener
import app.cart.location.PerZoneLocationManager
import timber.log.Timber
import app.logging.Logger
import scanimages.ScannedImagesAdapter
import payment.sheets.DialogUtils
import app.filter.model.SearchFilterState
import java.io.File

class AddWasfatyFragment : BaseFragment<OtpFormBinding, SearchFilterState>(SearchFilterState::class) {

    /**
     * Set by detectLocation when the detected location has addressId 0; while false, submission
     * shows a dialog instead of navigating.
     */
    private var useOneTimeCheckout = false
    private val imageAdapter = ScannedImagesAdapter()
    /**
     * Paths of the chosen images in display order; replaced by camera results, shrunk by the
     * adapter's remove callback, and compressed on submit.
     */
    private val selectedImagePaths = ArrayList<String>()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. A successful result replaces the whole selection with its
     * "image_paths" list.
     */
    private var pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringArrayListExtra("image_paths")?.let {
                setSelectedImages(it)
            }
        }
    }
    /**
     * Only handed to PerZoneLocationManager.loadDetectedData.
     */
    private val locationClient = Gson()
    /**
     * These three stay empty unless useOneTimeCheckout was set, and they feed LocationData in
     * buildOneTimeCheckoutData.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    private var mapAddress: String = ""



    override fun getLayoutId() = R.layout.fragment_add_wasfaty


    override fun initViews() {
        EventTracker.trackWasfaty()
        detectLocation()
        setupClickListeners()
        setupInputValidation()
        setupTextWatchers()

        refreshImageList()
        setupImageList()
    }


    /**
     * Replaces rather than appends, because the camera screen receives the current selection and
     * returns the full list.
     */
    private fun setSelectedImages(images: List<String>) {
        selectedImagePaths.apply {
            clear()
            addAll(images)
        }
        refreshImageList()
    }
    private fun setupImageList() {
        imageAdapter.apply {
            // Hides the over-limit subtitle and drops the path. When the listener reports a size
            // of 1, the list is treated as now empty, so the placeholder card returns. The button
            // is then rechecked, since the image count gates it.
            imageRemovedListener =
                ImageRemoveListener { imagePath, imageListSize ->
                    binding.cardList.subtitleView.visibility = View.GONE
                    selectedImagePaths.remove(imagePath)
                    binding.cardList.itemsList.scrollToPosition(0)
                    if (imageListSize == 1) {
                        binding.cardList.cardView.visibility = View.VISIBLE
                        binding.cardList.itemsList.visibility = View.GONE
                    }
                    updateSubmitButton()

                }
            // Opens the camera only when the adapter passes true.
            addImagesClickListener = AddImagesClickListener {
                if (it)
                    launchCamera()
            }
        }
        binding.cardList.itemsList.adapter = imageAdapter
    }

    private fun setupInputValidation() {
        binding.apply {
            secondDigit.addAfterTextChanged {
                // An ID of 9 characters is outside 10..15, so the error text and red background
                // appear; 10 clears them.
                if (it.length !in nationalIdRange) {
                    textFour.visibility = View.VISIBLE
                    secondDigit.setBackgroundResource(R.drawable.wasfaty_shape_round_error)
                } else {
                    textFour.visibility = View.GONE
                    secondDigit.setBackgroundResource(R.drawable.wasfaty_shape_round_gray)
                }
            }

            // Validate mobile number
            firstDigit.addAfterTextChanged {
                // A number is valid at 9 to 14 characters; 8 shows the error.
                if (it.length !in mobileRange) {
                    textTwo.visibility = View.VISIBLE
                    firstDigit.setBackgroundResource(R.drawable.wasfaty_shape_round_error)
                } else {
                    textTwo.visibility = View.GONE
                    firstDigit.setBackgroundResource(R.drawable.wasfaty_shape_round_gray)
                }
            }
        }
    }

    /**
     * Checks whether the submit button should be enabled.
     */
    private fun updateSubmitButton() {
        // The digit bounds here repeat nationalIdRange and mobileRange from Limits.
        val isIdValid = binding.secondDigit.matchesDigitCount(10, 15)
        val isNumberValid = binding.firstDigit.matchesDigitCount(9, 14)
        val isRefValid = binding.thirdDigit.hasText()
        // The subtitle is visible only when more than 5 images are selected, so 6 images disable
        // submission.
        val isImageListEnabled = binding.cardList.subtitleView.visibility != View.VISIBLE
        binding.submitButton.isEnabled = isIdValid && isNumberValid && isRefValid && isImageListEnabled
        // viewModel is written only while everything is valid, so submitWasfaty sends the last
        // valid values.
        if (binding.submitButton.isEnabled){
            viewModel?.apply {
                label = binding.secondDigit.text.toString()
                key = binding.firstDigit.text.toString()
                value = binding.thirdDigit.text.toString()

            }
        }
    }
    /**
     * Shows the placeholder card when nothing is selected and the list otherwise, then rebuilds
     * the adapter contents from selectedImagePaths.
     */
    private fun refreshImageList() {
        binding.cardList.apply {
            cardView.visibility = if (selectedImagePaths.isEmpty()) View.VISIBLE else View.GONE
            itemsList.visibility = if (selectedImagePaths.isNotEmpty()) View.VISIBLE else View.GONE
            // The subtitle marks more than 5 images; it reads 5 as the limit, the same value given
            // to the camera.
            subtitleView.visibility = if (selectedImagePaths.size > 5) View.VISIBLE else View.GONE
        }
        imageAdapter.apply {
            clearItems()
            val list = ArrayList<ScannedImageModel>(selectedImagePaths.size)
            selectedImagePaths.forEach { path ->
                list.add(ScannedImageModel(path))
            }
            setImagePaths(list)
        }
    }



    private fun submitWasfaty() {
        lifecycleScope.launch {
            if (selectedImagePaths.size > 0)
                setLoading(true)

            val compressedImages = ArrayList<String>()
            // Compression runs off the main thread. compressedImages keeps the original order, one
            // compressed path per selected path.
            withContext(Dispatchers.IO) {
                for (path in selectedImagePaths) {
                    val compressedPath = Compressor.compress(requireContext(), File(path)).path
                    compressedImages.add(compressedPath)
                }
            }

            // Falls back to empty strings if viewModel is null.
            val wasfatyInfo = WasfatyDataModel(
                nationalId = viewModel?.label ?: "",
                phone = viewModel?.key ?: "",
                referenceNumber = viewModel?.value ?: "",
                images = compressedImages
            )
            setLoading(false)


            // Chooses with whatever detectLocation has set by now; until its coroutine finishes,
            // the dialog path is taken.
            if (useOneTimeCheckout) {
                val action =
                    AddWasfatyFragmentDirections
                        .actionAddWasfatyFragmentToAddAddressByLocationOneTimeFragment(
                            buildOneTimeCheckoutData(wasfatyInfo)
                        )
                navigateTo(action)
            } else
                 DialogUtils.show(
                    requireContext(),
                    "",
                    null,
                    wasfatyInfo.images.orEmpty(),
                    false,
                    null,
                    wasfatyInfo
                )
        }
    }

    /**
     * Wraps the stored coordinates and address with the images and the wasfaty data; the images
     * default to an empty list when they are null.
     */
    private fun buildOneTimeCheckoutData(
        wasfatyInfo: WasfatyDataModel
    ): OneTimeCheckoutDataModel {
        return OneTimeCheckoutDataModel(
            LocationData(
                latitude,
                longitude,
                mapAddress
            ),
            "",
            null,
            wasfatyInfo.images ?: ArrayList(),
            false,
            wasfatyInfo,
            null
        )
    }

    private fun detectLocation() {
        lifecycleScope.launch {
            val detectedData = PerZoneLocationManager.loadDetectedData(requireContext(), locationClient)
            Timber.d("PerZone detectedData AddWasfatyFragment.. " + detectedData)

            // A null detection or a null selectedLocation gives false, since null is not equal to
            // 0.
            useOneTimeCheckout =
                detectedData != null && detectedData.selectedLocation?.addressId == 0
            if (useOneTimeCheckout){
                latitude=detectedData?.selectedLocation?.latitude?:""
                longitude=detectedData?.selectedLocation?.longitude?:""
                mapAddress=detectedData?.selectedLocation?.mapAddressLine?:""
            }
        }
    }

    /**
     * Setup all view click listeners.
     */
    private fun setupClickListeners() {
        binding.apply {
            cardList.cardView.setOnClickListener {
                launchCamera()
            }

            submitButton.setOnClickListener {
                // Without an active session, the user is sent to authentication rather than
                // submitting.
                if (dataService.isSessionActive())
                    submitWasfaty()
                else
                    navigateToAuthentication(true)
            }

        }
    }

    /**
     * Any edit to the three fields re-runs updateSubmitButton. The second and first fields also
     * get the error watchers from setupInputValidation.
     */
    private fun setupTextWatchers() {
        binding.firstDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        binding.secondDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        binding.thirdDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        // Rechecks when the subtitle's layout changes, which covers refreshImageList toggling it,
        // since no text watcher fires then.
        binding.cardList.subtitleView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateSubmitButton()
        }

    }

    private fun launchCamera() {
        val intent = Intent(requireActivity(), CameraA::class.java)
        // Passes the current selection so the camera can pre-select it, with a maximum of 5
        // photos.
        intent.putExtra("SELECTED_PHOTOS", selectedImagePaths)
        intent.putExtra("PickerMaxCount", 5)
        pickImageLauncher.launch(intent)
        // Applies a slide-in and slide-out transition to the camera launch.
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }


    /**
     * Allowed character counts for the inline error messages in setupInputValidation.
     */
    companion object Limits {
        val nationalIdRange = 10..15
        val mobileRange = 9..14
    }

}
