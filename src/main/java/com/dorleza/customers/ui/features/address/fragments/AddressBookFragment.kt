/*
 * Shows the user's saved addresses in a list and opens the map destination to add a new address or
 * edit an existing one. initViews attaches the adapter and the add button. It loads addresses only
 * when the view model holds no list yet and a session is active. onViewsReady observes
 * addressList, shows summaryLayout when a list is empty, and submits every list to the adapter.
 */
package com.dorleza.customers.ui.features.address.fragments

import android.os.Bundle
import android.view.View
import addressadapter.AddressListAdapter
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.databinding.CartListBinding
import helpers.RecyclerViewHelper
import app.address.AddressViewModel

class AddressBookFragment : BaseFragment<CartListBinding, AddressViewModel>(AddressViewModel::class) {

    /**
     * The adapter is created once per fragment instance and outlives the view, so onDestroyView
     * detaches it from the RecyclerView.
     */
    private val adapter = AddressListAdapter()
    override fun getLayoutId()= R.layout.fragment_adress_book

    override fun initViews() {
        setupRecycler()
        setupMapButton()
        loadAddressesIfEmpty()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.addressList?.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            // An empty list shows summaryLayout and a non-empty one hides it. The list is
            // submitted to the adapter either way.
            if (data.isEmpty()) {
                binding.summaryLayout.visibility = View.VISIBLE
            } else {
                binding.summaryLayout.visibility = View.GONE
            }
            adapter.submitList(data)
        }
    }

    override fun onDestroyView() {
        binding.itemList.adapter = null
        super.onDestroyView()
    }

    private fun setupMapButton() {
        binding.addButton.setOnClickListener {
            openMap()
        }
    }

    private fun openMap() {
        // Navigating without arguments opens the map to add a new address. Editing passes the
        // model instead.
        findNavController().navigate(R.id.dest_map)
    }

    private fun setupRecycler() {
        RecyclerViewHelper.setupLayoutManager(binding.itemList, 0)
        binding.itemList.adapter = adapter
        // Opens the map screen to edit the tapped address
        adapter.setActionClickListener { model, _ ->
            findNavController().navigate(R.id.dest_map, Bundle().apply {
                putSerializable("addressModel", model)
            })
        }
    }

    private fun loadAddressesIfEmpty() {
        // A null value means the list has never been loaded. An already loaded list, even an empty
        // one, is not fetched again when the view is recreated, and no request is made without an
        // active session.
        if (viewModel?.addressList?.value == null && dataService.isSessionActive()) {
            viewModel?.loadAddresses()
        }
    }
}
