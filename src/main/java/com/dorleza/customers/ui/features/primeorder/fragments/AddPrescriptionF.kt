/*
 * Lets the user attach notes to one prescription image and hand it back to the previous screen as
 * an AutoFillItem. The image path comes in as a navigation argument and is previewed with Glide.
 * On save, the image is compressed on the IO dispatcher, and the result is stored in the previous
 * back stack entry's saved state under "selectedImageKey" before this screen is popped.
 */
package com.dorleza.customers.ui.features.primeorder.fragments

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.AutoFillItem
import com.dorleza.customers.databinding.FragmentAutoFillAddImageBinding
import com.dorleza.customers.ui.base.BaseFragment
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddPrescriptionF : BaseFragment<FragmentAutoFillAddImageBinding, Nothing>() {

    // Variables
    private var imagePath = ""

    override fun initViews() {
        loadPrescriptionImage()
        setupSaveClick()
    }

    private fun loadPrescriptionImage() {
        // apply runs only when the argument is non-null, and a black colour stands in for the
        // image while loading or on error.
        AddPrescriptionFArgs.fromBundle(requireArguments()).imagePath?.apply {
            if (isNotEmpty()) {
                imagePath = this
                Glide.with(requireContext())
                    .load(File(imagePath))
                    .placeholder(R.color.colorBlack)
                    .error(R.color.colorBlack)
                    .into(binding.image)
            }
        }

    }

    private fun setupSaveClick() {
        binding.saveButton.setOnClickListener {
            // Blank notes fall back to a string resource, so the item always has a title.
            val notes = binding.notes.text.toString().ifEmpty { getString(R.string.autofill_no_presc_title) }
            lifecycleScope.launch {
                setLoadingState(true)
                var item: AutoFillItem? = null
                // withContext suspends until the block finishes, so item is already assigned when
                // it is checked below.
                withContext(Dispatchers.IO) {
                    // Returning here leaves item null, so nothing is handed back and no navigation
                    // happens.
                    if (imagePath.isEmpty()) return@withContext
                    val compressedImageFile = Compressor.compress(requireContext(), File(imagePath))
                    item = AutoFillItem(imagePath = compressedImageFile.path, title = notes, quantity = 1, type = 2)
                }
                setLoadingState(false)
                if (item != null) {
                    // Hand the new item back to the previous screen
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("selectedImageKey", item)
                    // Popping after writing the handle lets the earlier screen read
                    // "selectedImageKey" when its view is rebuilt.
                    findNavController().popBackStack()
                }
            }
        }
    }

    // Override Methods
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Binding
    override val layoutId: Int get() {
        return R.layout.fragment_auto_fill_add_image
    }



}
