/*
 * Drives the add-insurance-card form: the user picks a provider from a bottom sheet, captures a
 * front and a back card image through a camera activity, types a name, and submits. initViews
 * chooses which provider block is visible and wires the listeners, while onViewsReady observes the
 * view model's LiveData. Camera results flow from imagePickerLauncher through
 * handleImagePickerResult to handleSelectedImages, which store the image paths on the view model.
 * On submit, both images are compressed on a background dispatcher, their compressed paths are
 * written to draftHolderName and draftCardNumber, and saveInsuranceCard is called on the main
 * thread. A non-null saveResult then navigates back.
 */
package com.dorleza.customers.ui.features.insurance.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import bottomsheet.BottomSheet.SheetBuilder
import com.bumptech.glide.Glide
import com.dorleza.customers.ui.features.camera.CameraA
import id.zelory.compressor.Compressor
import app.databinding.ToolbarFormBinding
import app.ui.extensions2.addAfterTextChanged
import app.ui.extensions2.isValidLength
import app.ui.extensions2.loadImage
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.sheets.PaymentSheet
import app.insurance.viewmodel.AddInsuranceCardViewModel

class AddInsuranceFragment : BaseFragment<ToolbarFormBinding, AddInsuranceCardViewModel>(
    AddInsuranceCardViewModel::class) {


    override fun getLayoutId(): Int =
        R.layout.fragment_add_insurance

    /**
     * Sent to the camera activity as the SELECTED_PHOTOS extra with every launch.
     */
    private val selectedPhotos = ArrayList<String>()

    /**
     * This is a property initializer, so the launcher is registered when the fragment is
     * constructed, which is before it is started, as the Activity Result API requires.
     */
    private val imagePickerLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        handleImagePickerResult(result)
    }

    companion object {}

    override fun initViews() {
        viewModel?.loadProviders()
        // With no cardType yet, the prompt (detailLayout) is shown. With a cardType already on the
        // view model, for example after returning to the screen, the chosen-provider view
        // (imageContainer) is shown instead.
        if (viewModel?.cardType == null) {
            binding.paymentBlock.detailLayout.visibility = View.VISIBLE
            binding.paymentBlock.imageContainer.visibility = View.GONE
        }else{
            binding.paymentBlock.detailLayout.visibility = View.GONE
            binding.paymentBlock.imageContainer.visibility = View.VISIBLE
        }


        setupToolbar()
        setClickListeners()
        setupNameValidation()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // The provider list is cached in items so showProviderSheet can read it later. A null
        // emission leaves the previous list in place.
        viewModel?.providers?.observe(viewLifecycleOwner) { providers ->
            providers?.let { viewModel?.items = it.data }
        }
        // Any non-null result closes the screen, whatever it contains.
        viewModel?.saveResult?.observe(viewLifecycleOwner) { result ->
            result?.let {
                findNavController().navigateUp()

            }
        }
        // Each of these observers only sets its flag to true. A false or null value does not reset
        // it.
        viewModel?.frontVisibleLive?.observe(viewLifecycleOwner) { value ->
            if (value == true) {
               viewModel?.frontAttached = true
            }
        }
        viewModel?.backVisibleLive?.observe(viewLifecycleOwner) { value ->
            if (value == true) {
                viewModel?.backAttached = true
            }
        }
        viewModel?.nameVisibleLive?.observe(viewLifecycleOwner) { value ->
            if (value == true) {
                viewModel?.nameValid = true
            }
        }
        viewModel?.numberVisibleLive?.observe(viewLifecycleOwner) { value ->
            if (value == true) {
                viewModel?.numberValid = true
            }
        }

    }

    /**
     * Only RESULT_OK results carrying an "image_paths" list are handled. If the "isFirst" extra is
     * absent, the images are treated as the back side.
     */
    private fun handleImagePickerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                data.getStringArrayListExtra("image_paths")?.let {
                    handleSelectedImages(it,data.getBooleanExtra("isFirst",false))
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.title = binding.toolbar.resources.getString(R.string.add_insurance)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun setClickListeners() {
       binding.paymentBlock.detailLayout.setOnClickListener { showProviderSheet() }
        binding.paymentBlock.imageContainer.setOnClickListener { showProviderSheet()  }
        // contentLayout and primaryButton capture the front image (isFirst = true), while
        // rootLayout and secondaryButton capture the back.
        binding.addressBlock.contentLayout.setOnClickListener { openCamera(true) }
        binding.addressBlock.rootLayout.setOnClickListener { openCamera(false) }
        binding.addressBlock.primaryButton.setOnClickListener { openCamera(true) }
        binding.addressBlock.secondaryButton.setOnClickListener { openCamera(false) }

        binding.submitButton.setOnClickListener {
            // Submitting requires a name that passes isValidLength, a chosen provider and both
            // images. If any one is missing, only the toast is shown.
            if (binding.inputField.text.toString().isValidLength() && viewModel?.cardType!= null && viewModel?.imageFront!= null && viewModel?.imageBack!= null) {
                lifecycleScope.launch {

                    if (viewModel?.imageFront != null)
                        setLoading(true)

                    // A null view model ends the coroutine here, after the loading state has
                    // already been turned on.
                    val model = viewModel ?: return@launch
                    // Compress both card images off the main thread before saving
                    withContext(Dispatchers.Default) {
                        val holderPath = Compressor.compress(requireContext(), File(model.imageFront?:"")).path
                        viewModel?.draftHolderName = holderPath
                        val cardPath = Compressor.compress(requireContext(), File(model.imageBack?:"")).path
                        viewModel?.draftCardNumber = cardPath
                    }
                    // saveInsuranceCard runs on the main thread, after both compressions have
                    // finished. A null cardType falls back to 0.
                    withContext(Dispatchers.Main) {
                        viewModel?.saveInsuranceCard(binding.inputField.text.toString(),viewModel?.cardType ?: 0, viewModel?.draftHolderName.orEmpty(), viewModel?.draftCardNumber.orEmpty())

                    }
                }
            } else {
                Toast.makeText(requireContext(), resources.getString(R.string.all_fields_are_required), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupNameValidation() {
        binding.inputField.addAfterTextChanged { value ->
            if (value.length > 3)
                viewModel?.setFrontVisible(true)

            binding.submitButton.isEnabled = value.isValidLength()
        }
    }

    private fun openCamera(isFirst: Boolean) {
       val intent =  Intent(requireActivity(), CameraA::class.java).apply {
            putExtra("SELECTED_PHOTOS", selectedPhotos)
            putExtra("PickerMaxCount", 1)
            putExtra("isFirst", isFirst)
        }

        imagePickerLauncher.launch(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )

    }

    /**
     * The sheet receives the cached providers and the current cardType. Picking an item switches
     * the block to the chosen-provider view, shows the provider's logo and name, stores its id as
     * cardType, marks the back step visible, and dismisses the sheet.
     */
    private fun showProviderSheet() {
        PaymentSheet.initWithLayout(requireContext(), R.layout.select_provider_sheet)
            .setOnClickListener(R.id.ivClose, CloseSheetAction::dismiss)
            .setProviders(R.id.rvProviders, 250L, viewModel?.items?: emptyList(), viewModel?.cardType) { item, sheet ->
                val block = binding.paymentBlock
                val detail = block.detailLayout
                val amount = block.imageContainer
                detail.visibility = View.GONE
                amount.visibility = View.VISIBLE
                Glide.with(requireContext()).load(item.logo).into(binding.paymentBlock.secondIcon)
                binding.paymentBlock.titleText.text = item.name
                viewModel?.cardType = item.id
                viewModel?.setBackVisible(true)



                sheet.dismiss()
            }
            .show()
    }
    /**
     * Its dismiss method matches the (View, SheetBuilder) listener shape, so it can be passed as a
     * method reference to close the sheet.
     */
    private object CloseSheetAction {
        fun dismiss(view: View, sheet: SheetBuilder) = sheet.dismiss()
    }


    /**
     * Each path overwrites the previous one, so from a list of two paths only the second is kept.
     * The camera is asked for at most one photo.
     */
    private fun handleSelectedImages(uris: List<String>, isFirst: Boolean) {

        uris.forEach { path ->
            if (isFirst){
                viewModel?.let { model ->
                    model.frontSelected = true
                    model.imageFront = path
                    binding.addressBlock.closeIcon.loadImage(model.imageFront,8)
                    binding.addressBlock.primaryButton.visibility = View.VISIBLE
                    // Selecting the front image marks the name step visible. Selecting the back
                    // image, below, marks the number step visible.
                    viewModel?.setNameVisible(true)
                }

            }else{
                viewModel?.let { model ->
                    model.backSelected = true
                    model.imageBack = path
                    binding.addressBlock.infoIcon.loadImage(model.imageBack,8)
                    binding.addressBlock.secondaryButton.visibility = View.VISIBLE
                    model.setNumberVisible(true)
                }
            }

        }
    }

}
