/*
 * Shows the user's order history with an empty state and opens screens through the navigation
 * graph, either to start a new order or to view one order's details. Orders come from the
 * fragment's own view model, which reloads them on each resume and is observed once the views are
 * ready. Before a new order starts, the cart in the activity-scoped view model is cleared. The
 * adapter lives as long as the fragment and is detached from the list when the view is destroyed.
 */
package com.dorleza.customers.ui.features.waffar_plus.fragments

import pelrevo.ui.OrderHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.databinding.ActionListBinding
import app.pelrevo.PelreVoCartViewModel
import app.pelrevo.PelreVoOrdersViewModel

class PelreVoOrdersListFragment :
    BaseFragment<ActionListBinding, PelreVoOrdersViewModel>(PelreVoOrdersViewModel::class) {

    private val adapter = OrderHistoryAdapter()

    /**
     * Shared with the host activity and the order creation screens, so clearing its cart here
     * empties the cart those screens see.
     */
    private val orderViewModel: PelreVoCartViewModel by activityViewModels<PelreVoCartViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_waffar_plus_orders_list
    }

    override fun initViews() {
        bindClickListeners()
        setupAdapter()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.getOrders()?.observe(viewLifecycleOwner) {
            // The empty view replaces the list and the create button when there are no orders
            binding.contentLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.fabView.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.listView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            adapter.submitList(it)
            // Delayed by 500 ms so the scroll to the top comes after submitList has had time to
            // apply the new items.
            binding.listView.postDelayed({
                binding.listView.scrollToPosition(0)
            }, 500)
        }
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached here to keep it from holding on
        // to the destroyed RecyclerView.
        binding.listView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list when the user comes back from creating an
        // order or viewing its details.
        viewModel?.loadOrders()
    }

    private fun bindClickListeners() {
        binding.addButton.setOnClickListener {
            orderViewModel.cartItems.clear()
            findNavController()
                .navigate(R.id.createPrimeOrderStepOneFragment)
        }
        binding.fabView.setOnClickListener {
            orderViewModel.cartItems.clear()
            findNavController()
                .navigate(R.id.createPrimeOrderStepOneFragment)
        }
    }

    private fun setupAdapter() {
        adapter.setOnItemClickListener { item ->
            val bundle = Bundle().apply { putInt("order_id", item.id) }
            findNavController()
                .navigate(R.id.pelreVoOrderDetailsFragment, bundle)
        }

        binding.listView.adapter = adapter
    }
}
