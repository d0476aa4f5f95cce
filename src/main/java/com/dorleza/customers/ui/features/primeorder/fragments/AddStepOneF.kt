/*
 * Builds the list of prescription items for an order and passes it to the next step. The camera
 * button opens CameraA for one photo. That photo's path is forwarded to the add-prescription
 * screen, which returns an AutoFillItem through the back stack saved state. When the view is
 * rebuilt, setupViews adds the returned item to the adapter and refreshes the empty state. The
 * create button serializes the adapter's items to JSON as the argument for step two.
 */
package com.dorleza.customers.ui.features.primeorder.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.data.models.AutoFillItem
import com.dorleza.customers.databinding.FragmentAddAutoFillStepTwoBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.camera.CameraA
import com.dorleza.customers.ui.features.primeorder.AddStepOneViewModel
import com.dorleza.customers.ui.features.primeorder.adapters.OrderDetailsAdapter
import com.google.gson.Gson

class AddStepOneF : BaseFragment<FragmentAddAutoFillStepTwoBinding, AddStepOneViewModel>(AddStepOneViewModel::class) {
    // Variables
    private val selectedImagePaths = ArrayList<String>()
    /**
     * Kept on the fragment instance rather than the view, so items added earlier are still there
     * when the view is rebuilt on return from the add-prescription screen.
     */
    private val adapter = OrderDetailsAdapter()

    /**
     * Hides the header, note and divider and disables create whenever the list is empty, for
     * example after the last item is deleted.
     */
    private fun updateEmptyState() {
        binding.headerText2.visibility = if (adapter.getItems().isEmpty()) View.GONE else View.VISIBLE
        binding.note.visibility = if (adapter.getItems().isEmpty()) View.GONE else View.VISIBLE
        binding.divider3.visibility = if (adapter.getItems().isEmpty()) View.GONE else View.VISIBLE
        binding.createButton.isEnabled = !adapter.getItems().isEmpty()
    }

    private fun restoreSelectedImages() {
        // Pick up an item handed back from the add-prescription screen
        val savedItem = findNavController().currentBackStackEntry?.savedStateHandle?.get<AutoFillItem>("selectedImageKey")
        if (savedItem != null) adapter.addItem(savedItem)

        // Removing the key after reading it keeps a later view rebuild from adding the same item a
        // second time.
        val selectedItems = findNavController().currentBackStackEntry?.savedStateHandle?.remove<AutoFillItem>("selectedImageKey")

    }

    private fun setupCameraButton() {
        binding.cameraButton.setOnClickListener {
                val intent = Intent(requireActivity(), CameraA::class.java)
                intent.putExtra("SELECTED_PHOTOS", selectedImagePaths)
                // Asks the picker for at most one photo, which matches only the first returned
                // path being used.
                intent.putExtra("PickerMaxCount", 1)
                // Request code 150 is the one onActivityResult matches.
                startActivityForResult(intent, 150)
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun setupRecyclerView() {
        adapter.setMode(OrderDetailsAdapter.Mode.CREATE)
        binding.itemsRecyclerView.adapter = adapter
        adapter.setOnItemDeleteListener(::onItemDeleteClicked)
    }

    private fun onItemDeleteClicked(item: AutoFillItem) {
        // The adapter position is read from the item itself.
        adapter.removeItem(item, item.adapterPosition)
        updateEmptyState()
    }

    private fun setupNextButton() {
        binding.createButton.setOnClickListener {
            // Gson turns the current items into a single string argument named "selectedItems".
            findNavController().navigate(R.id.action_dest_addAutoFill_to_dest_step_two,
                Bundle().apply { putString("selectedItems", Gson().toJson(adapter.getItems())) })
        }
    }

    // Override Methods
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            150 -> {
                // Null result data, or any other request code, leaves the selection and list
                // unchanged.
                if (data != null) {
                    selectedImagePaths.clear()
                    data.getStringArrayListExtra("image_paths")?.let { selectedImagePaths.addAll(it) }
                    if (selectedImagePaths.isNotEmpty()) {
                        // Only the first returned path is forwarded.
                        findNavController().navigate(R.id.action_dest_addAutoFill_to_dest_add_prescription,
                            Bundle().apply { putString("imagePath", selectedImagePaths[0]) })
                        selectedImagePaths.clear()
                    }
                }
            }
        }
    }

    override fun setupViews() {
        // The adapter must be attached before restoreSelectedImages adds to it, and
        // updateEmptyState runs after it so the returned item counts toward the empty check.
        setupRecyclerView()
        setupCameraButton()
        restoreSelectedImages()
        updateEmptyState()
        setupNextButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // Binding
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_auto_fill_step_two
    }
}
