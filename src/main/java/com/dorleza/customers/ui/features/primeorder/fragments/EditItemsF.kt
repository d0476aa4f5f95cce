package com.dorleza.customers.ui.features.primeorder.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import app.dialogs.ConfirmationDialog
import com.dorleza.customers.data.models.AutoFillItem
import com.dorleza.customers.data.models.AutoFillModel
import com.dorleza.customers.databinding.FragmentAddAutoFillEditItemsBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.camera.CameraA
import com.dorleza.customers.ui.features.primeorder.AddStepOneViewModel
import com.dorleza.customers.ui.features.primeorder.adapters.OrderDetailsAdapter

/**
 * A fragment for editing and managing items in an autofill order.
 *
 * This fragment allows the user to:
 * - View and manage items in their autofill order
 * - Delete items or autofill orders
 * - Add new prescriptions using a camera
 * - Navigate to add prescriptions
 *
 * Extends [BaseFragment] for foundational fragment capabilities.
 */
class EditItemsF : BaseFragment<FragmentAddAutoFillEditItemsBinding, AddStepOneViewModel>(AddStepOneViewModel::class) {

    private val selectedImagePaths = ArrayList<String>()
    private val itemsAdapter = OrderDetailsAdapter()
    private var isFirstLoad = true
    private var autoFillModel: AutoFillModel? = null

    /**
     * Provides the layout resource for the fragment.
     *
     * @return The layout resource ID for this fragment's view.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_auto_fill_edit_items
    }

    /**
     * Initializes all view components for the fragment.
     *
     * Sets up:
     * - Arguments loading
     * - Recycler view
     * - Camera button listener
     * - Navigation result handling
     * - Visibility states
     * - Create button action
     */
    override fun initViews() {
        loadArguments()
        setupRecyclerView()
        setupCameraButton()
        // Runs after loadArguments, so an item returned from the prescription screen is added
        // after the argument items are set.
        handleNavigationResults()
        // Runs last among the list changes, so the header, note and button match both the loaded
        // and the returned items.
        updateVisibility()
        setupCreateButton()
    }

    /**
     * Observes ViewModel LiveData and handles data updates.
     *
     * - Navigates back when the autofill order is updated
     * - Updates item state after deletion
     * - Pops back to the autofill screen when the autofill order is deleted
     */
    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.getAutoFillUpdated()?.i(viewLifecycleOwner, Observer { model ->
            if (model != null) {
                NavHostFragment.findNavController(this).popBackStack()
            }
        })

        // Removal uses the item's stored adapterPosition, so that position must still match the
        // item when this fires.
        viewModel?.getItemDeleted()?.i(viewLifecycleOwner, Observer { item ->
            itemsAdapter.removeItem(
                item,
                item.adapterPosition
            )
            updateVisibility()
        })

        viewModel?.getAutoFillDeleted()?.i(viewLifecycleOwner, Observer {
            NavHostFragment.findNavController(this).popBackStack(R.id.dest_autoFill, false)
        })
    }

    /**
     * Shows the header, note and divider and enables the create button
     * only when the adapter has items.
     */
    private fun updateVisibility() {
        // The adapter is not observed here, so every change to its list must be followed by a call
        // to this method.
        binding.headerText2.visibility = if (itemsAdapter.getItems().isEmpty()) View.GONE else View.VISIBLE
        binding.note.visibility = if (itemsAdapter.getItems().isEmpty()) View.GONE else View.VISIBLE
        binding.divider3.visibility = if (itemsAdapter.getItems().isEmpty()) View.GONE else View.VISIBLE
        binding.createButton.isEnabled = !itemsAdapter.getItems().isEmpty()
    }

    /**
     * Shows a confirmation dialog for deleting the last item in the autofill order.
     */
    private fun showDeleteLastItemDialog() {
        ConfirmationDialog().apply {
            setOnConfirmListener {
                // A null model sends id 0.
                this@EditItemsF.viewModel?.deleteAutoFill(autoFillModel?.id ?: 0)
            }
            setIcon(R.drawable.ic_warninig)
            setConfirmText(this@EditItemsF.getString(R.string.yes_delete))
            setMessage(this@EditItemsF.getString(R.string.delete_autofill_last_item))
            show(this@EditItemsF.childFragmentManager)
        }
    }

    /**
     * Loads the initial arguments passed to the fragment, only once.
     *
     * - Parses the navigation arguments
     * - Retrieves and sets the autofill model
     * - Updates the items list in the adapter
     */
    private fun loadArguments() {
        // The flag lives on the fragment instance, not the view, so later calls to initViews keep
        // the adapter's edited list instead of resetting it to the items from the arguments.
        if (isFirstLoad) {
            isFirstLoad = false
            val args = EditItemsFArgs.fromBundle(requireArguments())
            autoFillModel = args.autoFillModel
            autoFillModel?.let { itemsAdapter.setItems(it.items) }
        }
    }

    /**
     * Handles navigation results, specifically a selected image item.
     *
     * - Adds the item returned through the saved state handle to the adapter
     * - Removes the navigation result after processing
     */
    private fun handleNavigationResults() {
        val navController = NavHostFragment.findNavController(this)

        navController.currentBackStackEntry?.savedStateHandle?.get<AutoFillItem>(
            "selectedImageKey"
        )?.let { item ->
            itemsAdapter.addItem(item)
        }

        navController.currentBackStackEntry?.savedStateHandle?.remove<AutoFillItem>("selectedImageKey")
    }

    /**
     * Sets up the camera button click listener.
     *
     * Launches the camera activity with predefined configurations
     * allowing up to 1 image selection.
     */
    private fun setupCameraButton() {
        binding.addImageButton.setOnClickListener {
            val intent = Intent(requireActivity(), CameraA::class.java).apply {
                // This list is always empty at launch, because onActivityResult clears it whenever
                // it holds paths.
                putExtra("SELECTED_PHOTOS", selectedImagePaths)
                // Only the first returned path is forwarded, so more than one selection would be
                // dropped.
                putExtra("PickerMaxCount", 1)
            }

            // Request code 150 must match the check in onActivityResult.
            startActivityForResult(intent, 150)
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Sets up the RecyclerView for displaying items in edit mode.
     *
     */
    private fun setupRecyclerView() {
        itemsAdapter.setMode(OrderDetailsAdapter.ItemListMode.EDIT)
        binding.itemsRecyclerView.adapter = itemsAdapter
        itemsAdapter.setOnItemDeleteClicked(::onItemDeleteClicked)
    }

    /**
     * Shows confirmation dialog for item deletion with conditional behavior.
     *
     * @param item The item to be potentially deleted
     */
    private fun onItemDeleteClicked(item: AutoFillItem) {
        // With one item left, the item itself is not removed; the whole autofill is deleted
        // instead.
        val isLastItem = itemsAdapter.getItems().size == 1
        if (isLastItem) {
            showDeleteLastItemDialog()
            return
        }

        ConfirmationDialog().apply {
            setOnConfirmListener {
                // Types other than 1 and 2 match no branch, so confirming leaves the list
                // unchanged.
                when (item.type) {
                    2 -> {
                        // Uploaded images are deleted through the view model
                        if (item.imagePath?.contains("upload", ignoreCase = false) == true)
                            this@EditItemsF.viewModel?.deleteItem(item)
                        else {
                            // Only removed from the adapter here; the removal reaches the view
                            // model when the create button sends the list.
                            itemsAdapter.removeItem(
                                item,
                                item.adapterPosition
                            )
                            updateVisibility()
                        }
                    }

                    1 -> {
                        itemsAdapter.removeItem(
                            item,
                            item.adapterPosition
                        )
                        updateVisibility()
                    }
                }
            }
            setMessage(this@EditItemsF.getString(R.string.delete_autofill_image))
            show(this@EditItemsF.childFragmentManager)
        }
    }

    /**
     * Sets up the create button with click listener.
     *
     */
    private fun setupCreateButton() {
        binding.createButton.setOnClickListener {
            // Sends the whole current list, including items added locally, with the model's own
            // address.
            viewModel?.updateAutoFill(
                autoFillModel,
                autoFillModel?.address,
                itemsAdapter.getItems()
            )
        }
    }

    /**
     * Handles the result from the camera activity.
     *
     * @param requestCode The request code for the activity
     * @param resultCode The result code from the activity
     * @param data The returned intent with image paths
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only data is checked, not resultCode. A null intent leaves the list as it was.
        if(requestCode == 150){
            data?.let {
                // Clearing first keeps paths from an earlier result from mixing with this one.
                selectedImagePaths.clear()
                it.getStringArrayListExtra("image_paths")?.let { paths ->
                    selectedImagePaths.addAll(paths)
                }
                if (selectedImagePaths.isNotEmpty()) {
                    // For example, with two paths returned, only the first is passed on as
                    // "imagePath".
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_dest_edit_items_to_dest_add_prescription,
                        Bundle().apply { putString("imagePath", selectedImagePaths[0]) })

                    // Cleared after use, so the next camera launch starts with no preselected
                    // photos.
                    selectedImagePaths.clear()
                }
            }
        }
    }
}
