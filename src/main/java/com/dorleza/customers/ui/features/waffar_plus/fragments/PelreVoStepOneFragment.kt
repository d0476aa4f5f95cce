/*
 * Builds the first step of a custom order: the user adds items from a single camera photo or from
 * typed text, or opens a search screen, and each added item is stored both in the list adapter and
 * in the activity-scoped cart view model. Photos come back from the camera activity as file paths
 * and are compressed off the main thread before being wrapped in an item. Both add paths raise the
 * shared page counter before creating an item, so each new item takes the next page number.
 * onResume refills the adapter from a non-empty cart, and the empty-state views follow the
 * adapter's item count, which also enables the button that moves to step two.
 */
package com.dorleza.customers.ui.features.waffar_plus.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import pelrevo.ui.CustomItemsAdapter
import app.ui.base.BaseSharedViewModelFragment
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel
import com.dorleza.customers.ui.features.camera.CameraA
import id.zelory.compressor.Compressor
import app.databinding.PelreVoStepOneBindingBase
import dialogs.GrantPermissionState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.sheets.PaymentSheet
import app.pelrevo.PelreVoCartViewModel

class PelreVoStepOneFragment : BaseSharedViewModelFragment<PelreVoStepOneBindingBase, PelreVoCartViewModel>() {

    /**
     * Scoped to the activity, so the cart outlives this fragment while the user visits search or
     * step two and comes back; the adapter is recreated with the fragment and is refilled from
     * this cart in onResume.
     */
    private val cartViewModel by activityViewModels<PelreVoCartViewModel>()

    private val adapter = CustomItemsAdapter()

    override val layoutId: Int get() {
        return R.layout.fragment_create_waffar_plus_step_one
    }

    override fun initViews() {
        binding.setFragment(this)
        setupItemsRecycler()
        updateEmptyStateViews()
        setupListeners()
        handleOpenNoteSheetArgument()
    }

    override fun onResume() {
        super.onResume()
        // Only a non-empty cart is copied in, so an empty cart leaves whatever the adapter already
        // shows.
        if (cartViewModel.cartItems.isNotEmpty()) {
            adapter.replaceItems(cartViewModel.cartItems)
            updateEmptyStateViews()
        }
    }

    /**
     * The header, the list and an enabled action button go together with at least one item, and
     * the empty-state view is their inverse, so adding the first item flips all four at once.
     */
    private fun updateEmptyStateViews() {

        val hasItems = adapter.items.isNotEmpty()
        binding.yourItemsHeader.visibility = if (hasItems) View.VISIBLE else View.GONE
        binding.itemsRecyclerView.visibility = if (hasItems) View.VISIBLE else View.GONE
        binding.actionButton.isEnabled = hasItems
        binding.emptyOrdersListView.visibility = if (adapter.items.isNotEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Registered as a field initializer so that registration happens before the fragment starts,
     * as the Activity Result API requires; only the first returned path is used, matching the
     * picker limit of 1 passed at launch.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringArrayListExtra("image_paths")?.let { imagePaths ->
                    if (imagePaths.isNotEmpty()) {
                        cartViewModel.page++
                        addImageItem(imagePaths[0])
                    }
                }
            }
        }

    fun showAddItemSheet() {
        PaymentSheet.initWithLayout(requireContext(), R.layout.waffar_plus_add_item_sheet)
            .setOnClickListener(R.id.ic_close_sheet) { _, sheet -> sheet.dismiss() }
            .setOnClickListener(R.id.takeUploadPhoto) { _, sheet ->
                val intent = Intent(requireActivity(), CameraA::class.java)
                intent.putExtra("PickerMaxCount", 1)
                cameraLauncher.launch(intent)
                // Applied right after launching so the camera activity slides in from the right.
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
                sheet.dismiss()
            }
            .setOnClickListener(R.id.typeItem) { _, sheet ->
                showAddTextItemDialog()
                sheet.dismiss()
            }
            .setOnClickListener(R.id.searchForItem) { _, sheet ->
                sheet.dismiss()
                findNavController().navigate(R.id.primeOrderSearchFragment)
            }
            .show()
    }

    private fun addImageItem(imagePath: String) {
        lifecycleScope.launch {
            setLoading(true)
            // Runs on the IO dispatcher, and the compressed file's path becomes both the item
            // image and, through its file name, the title; loading is cleared before the null
            // check so the spinner also hides when no path comes back.
            val compressedPath = withContext(Dispatchers.IO) {
                Compressor.compress(
                    requireContext(),
                    File(imagePath)
                ).path
            }
            setLoading(false)
            compressedPath?.let {
                val item = PelreVoCustomItemModel(
                    page = cartViewModel.page,
                    image = it,
                    title = File(it).name,
                    type = "image",
                )
                adapter.addItem(item)
                cartViewModel.addItem(item)
                notifyItemAddedAndRefresh()
            }
        }
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.primeOrderStepTwoF)
        }
    }

    private fun handleOpenNoteSheetArgument() {
        // Reads a one-shot flag from the saved state handle of the current back stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("openNoteSheet")
            ?.let { openNoteSheet ->
                // Consume the flag so the dialog is not reopened on the next visit
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("openNoteSheet")
                if (openNoteSheet) {
                    showAddTextItemDialog()
                }

            }
    }

    private fun setupItemsRecycler() {
        binding.itemsRecyclerView.adapter = adapter
        adapter.setDeleteListener(::onItemDeleteClicked)
        adapter.setUpdateListener(::onItemUpdate)
    }

    private fun notifyItemAddedAndRefresh() {
        // addItem is expected to append, so the new row sits at the last index, for example
        // position 2 when itemCount is 3; the visibility refresh is needed only when the list was
        // hidden, which is the case for the first item.
        adapter.notifyItemInserted(adapter.itemCount - 1)
        if (binding.itemsRecyclerView.visibility != View.VISIBLE) {
            updateEmptyStateViews()
        }
    }

    private fun onItemDeleteClicked(model: PelreVoCustomItemModel, pos: Int) {
        adapter.removeItem(model, pos)
        cartViewModel.removeItem(model)
        updateEmptyStateViews()
    }

    private fun onItemUpdate(model: PelreVoCustomItemModel, pos: Int) {
        // Only the cart is told about the change because the adapter already holds the same model.
        cartViewModel.updateItemQuantity(model)
        updateEmptyStateViews()
    }

    private fun showAddTextItemDialog() {
        GrantPermissionState().apply {
            setTextListener { text ->
                if (text.isNotEmpty()) {
                    cartViewModel.page++
                    val item = PelreVoCustomItemModel(
                        page = cartViewModel.page,
                        title = text,
                        type = "text"
                    )
                    adapter.addItem(item)
                    cartViewModel.addItem(item)
                    notifyItemAddedAndRefresh()
                } else {
                    // Empty text adds no item, so the page counter is raised only when an item is
                    // actually added.
                    showError("please enter item name")
                }
            }
        }.show(childFragmentManager, tag)
    }
}
