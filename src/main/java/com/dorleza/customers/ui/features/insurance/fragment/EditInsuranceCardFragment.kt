/*
 * Edits an existing insurance card. The screen starts from the card passed in the navigation
 * arguments and shows its provider, its name and its front and back images. The user can pick
 * another provider from a bottom sheet and retake either image through the camera activity. Picked
 * image paths go into the view model, and the isEditable and isVisible flags mark which side was
 * replaced. On submit, the fragment compresses only the replaced images on the IO dispatcher, then
 * calls editInsuranceCard on the main thread, and leaves the screen once editResult emits a
 * non-null value.
 */
package com.dorleza.customers.ui.features.insurance.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.dorleza.customers.ui.features.camera.CameraA
import app.databinding.SearchToolbarBinding
import app.ui.extensions2.isValidLength
import app.ui.extensions2.loadImage
import extensions.loadImageWithContext
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navargs.EditInsuranceCardFragmentArgs
import payment.sheets.PaymentSheet
import app.ui.extensions.toEditable
import app.insurance.viewmodel.InsuranceCardBaseViewModel

class EditInsuranceCardFragment :
    BaseFragment<SearchToolbarBinding, InsuranceCardBaseViewModel>(InsuranceCardBaseViewModel::class) {

    private val args by navArgs<EditInsuranceCardFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_edit_insurance_card

    /**
     * Seeds the view model from the card before any user input. holderName and policyNumber start
     * out as the card's current front and back image values, and selectedIndex and pageIndex start
     * out as the card id and the provider id.
     */
    override fun initViews() {
        val data = args.cardData

        viewModel?.apply {
            // Starts loading the provider list that onViewsReady observes and the provider sheet
            // later uses.
            loadProviders()
            holderName = data.imageFront
            policyNumber = data.imageBack
            memberId = data.name
            selectedIndex = data.id
            pageIndex = data.provider.id
        }

        binding.toolbar.apply {
            setTitle(resources.getString(R.string.label_edit))
            setNavigationIcon(R.drawable.ic_arrow_left)
            setNavigationOnClickListener { onBackClick(it) }
        }

        binding.iconThree.loadImage(args.cardData.provider.logo, 8)

        binding.hintText.text = data.provider.name
        binding.editText.text = data.name.toEditable()

        val imageFront = args.cardData.imageFront
        val imageBack = args.cardData.imageBack

        binding.iconOne.apply {
            loadImageWithContext(requireContext(), imageFront)
        }
        binding.iconFour.apply {
            loadImageWithContext(requireContext(), imageBack)
        }

        // cardId tracks the provider shown on screen, so the sheet can preselect it and tell a
        // repeat pick from a real change.
        viewModel?.cardId = args.cardData.provider.id

        binding.outerLayout.setOnClickListener { onProviderClick(it) }
        binding.positiveButton.setOnClickListener { onFrontImageClick(it) }
        binding.negativeButton.setOnClickListener { onSecondImageClick(it) }
        binding.button.setOnClickListener { onSubmitClick(it) }

    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.providers?.observe(viewLifecycleOwner) {
            // Caches the providers for showProviderSheet. If the sheet opens before this runs,
            // orEmpty gives it an empty list.
            viewModel?.items = it.data
        }

        viewModel?.editResult?.observe(viewLifecycleOwner) {
            // A non-null edit result is treated as success and closes the screen.
            if (it != null) findNavController().navigateUp()
        }

    }

    // Callback to handle selected image paths.
    private val imagePickerLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // The camera activity returns the picked paths under "image_paths" and sends back
                // the "isFirst" flag that launchCamera passed. That flag decides whether the front
                // or the back image is replaced.
                data?.getStringArrayListExtra("image_paths")?.let { paths ->
                    val isFirstImage = result.data?.getBooleanExtra("isFirst", false) == true
                    handleSelectedPaths(paths, isFirstImage)
                }
            }
        }

    // Launch the camera activity to pick an image.
    private fun launchCamera(isFirstImage: Boolean) {
        // PickerMaxCount of 1 asks the picker for a single photo per launch.
        val intent = Intent(requireActivity(), CameraA::class.java).apply {
            putExtra("SELECTED_PHOTOS", selectedPhotos)
            putExtra("PickerMaxCount", 1)
            putExtra("isFirst", isFirstImage)
        }
        imagePickerLauncher.launch(intent)
        // Called right after launch so the camera screen slides in from the right.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    // Callback for the first image.
    private val onFrontImageClick: (View) -> Unit = { launchCamera(true) }

    // Callback for the second image.
    private val onSecondImageClick: (View) -> Unit = { launchCamera(false) }

    private val selectedPhotos = ArrayList<String>()

    private val onBackClick: (View) -> Unit = {
        findNavController().navigateUp()
    }

    private fun showProviderSheet() {

        val items = viewModel?.items.orEmpty()

        PaymentSheet.initWithLayout(requireContext(), R.layout.select_provider_sheet)
            .setOnClickListener(R.id.ivClose) { _, sheet -> sheet.dismiss() }
            .setProviders(
                R.id.rvProviders, delayed = 250, providers = items, selectPosition = viewModel?.cardId
            ) { item, sheet ->
                if (viewModel?.cardId == item.id) {
                    viewModel?.pageIndex = item.id
                    sheet.dismiss()
                } else {
                    binding.iconThree.loadImage(item.logo, 8)
                    binding.hintText.text = item.name
                    viewModel?.pageIndex = item.id
                    viewModel?.cardId = item.id
                    sheet.dismiss()
                }
            }
            .show()
    }

    private val onProviderClick: (View) -> Unit = {
        showProviderSheet()
    }

    private val onSubmitClick: (View) -> Unit = {
        val fieldValid = binding.editText.text.toString().isValidLength() &&
                viewModel?.pageIndex != null &&
                viewModel?.selectedIndex != null

        if (!fieldValid) Toast.makeText(
            requireContext(),
            getString(R.string.all_fields_are_required),
            Toast.LENGTH_SHORT
        ).show()
        else {
            var frontPath: String? = null
            var backPath: String? = null

            lifecycleScope.launch {
                // Show loading before compressing the images
                if (viewModel?.holderName != null || viewModel?.policyNumber != null) {
                    setLoading(true)
                }

                // Compress the newly picked images off the main thread
                withContext(Dispatchers.IO) {
                    // Only sides flagged by handleSelectedPaths are compressed. File(holderName)
                    // reads the picked local path, and the compressed file's path is stored in
                    // cardName.
                    if (viewModel?.isEditable == true) {
                        val front = Compressor.compress(
                            requireContext(),
                            File(viewModel?.holderName)
                        )
                        frontPath = front.path
                        viewModel?.cardName = frontPath
                    }

                    // The same steps for the back image, with policyNumber as the source and
                    // cardNumber as the result.
                    if (viewModel?.isVisible == true) {
                        val back = Compressor.compress(
                            requireContext(),
                            File(viewModel?.policyNumber)
                        )
                        backPath = back.path
                        viewModel?.cardNumber = backPath
                    }
                }

                // Switches back to the main thread before reading the binding and calling the view
                // model.
                withContext(Dispatchers.Main) {
                    // The pageIndex and selectedIndex fallbacks of 0 are not reached after
                    // validation. Image arguments are null for any side that was not retaken, so
                    // only new compressed paths are sent.
                    viewModel?.editInsuranceCard(
                        binding.editText.text.toString(),
                        viewModel?.pageIndex ?: 0,
                        if (viewModel?.isEditable == true) viewModel?.cardName else null,
                        if (viewModel?.isVisible == true) viewModel?.cardNumber else null,
                        viewModel?.selectedIndex ?: 0
                    )
                }
            }
        }
    }

    // Handle the selected image paths.
    private fun handleSelectedPaths(paths: List<String>, isFirstImage: Boolean) {
        // Each path overwrites the previous one for the same side, so if several come back the
        // last one wins. Setting the flag here is what makes the submit step compress and send
        // that side.
        paths.forEach {
            if (isFirstImage) {
                viewModel?.isEditable = true
                viewModel?.holderName = it
                binding.iconOne.apply {
                    loadImage(viewModel?.holderName ?: "", 8)
                }
            } else {
                viewModel?.isVisible = true
                viewModel?.policyNumber = it
                binding.iconFour.apply {
                    loadImage(viewModel?.policyNumber ?: "", 8)
                }
            }
        }
    }

    companion object {}
}
