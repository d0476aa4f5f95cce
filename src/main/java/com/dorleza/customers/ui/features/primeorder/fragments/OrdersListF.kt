/*
 * Lists the user's auto-fill orders page by page and lets them open, reorder or add one. initViews
 * binds the adapter and buttons, then checkLoading requests the first page only if the view model
 * holds no orders yet. Scrolling to the bottom requests further pages while hasMore is true. Each
 * ordersLiveData emission sets the loading, empty and floating-button visibility and either
 * appends or replaces rows depending on currentPage. itemUpdatedLiveData patches a single row in
 * place.
 */
package com.dorleza.customers.ui.features.primeorder.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.databinding.FragmentAutoFillBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.primeorder.AddStepOneViewModel
import com.dorleza.customers.ui.features.primeorder.adapters.OrdersListAdapter
import com.dorleza.customers.ui.features.primeorder.dialogs.EmptyOrdersDialog
import com.dorleza.customers.ui.features.primeorder.dialogs.ReorderDialog

class OrdersListF : BaseFragment<FragmentAutoFillBinding, AddStepOneViewModel>(AddStepOneViewModel::class) {

    private var cache: HashMap<Any, Any>? = null

    /**
     * The flag lives on the fragment instance, not the view, so the empty dialog appears at most
     * once even if the view is recreated.
     */
    private var showEmptyDialog = true

    override fun clearCache() {
        cache?.clear()
    }

    private val listAdapter = OrdersListAdapter()

    private fun setupList() {
        binding.recyclerView.adapter = listAdapter

        // Passes autoFillId and adapterPos as the arguments OrderDetailsF reads.
        listAdapter.setOnItemClick {
            findNavController()
                .navigate(R.id.action_dest_autoFill_to_dest_details,
                    bundleOf("autoFillId" to it.id, "adapterPos" to it.adapterPos))
        }

        listAdapter.setOnReorderClick {
            // show dialog
            val dialog = ReorderDialog()
            dialog.setOnConfirm {
                viewModel?.reorder(it)
            }

            dialog.show(childFragmentManager)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false at the bottom of the list. The dy != 0 check
                    // skips the zero-delta callback RecyclerView makes after layout, so a short
                    // list does not trigger a page load on its own.
                    if (!recyclerView.canScrollVertically(1) && dy != 0) {

                        if (viewModel?.hasMore() == true) {

                            binding.loading.visibility = View.VISIBLE

                            viewModel?.loadNextPage()
                        }
                    }
            }

        })
    }

    private fun checkLoading() {
        // If the view model already holds orders, a recreated view reuses them instead of
        // requesting another page.
        if (viewModel == null || viewModel?.ordersLiveData() == null || viewModel?.ordersLiveData()?.value.isNullOrEmpty()) {
            binding.loading.visibility = View.VISIBLE
            viewModel?.loadNextPage()
        }
    }

    private fun setupButtons() {
        // Uses whatever the adapter holds at setup. The orders observer updates this visibility
        // again on each emission.
        binding.addAutoFillFB.visibility = when {
            listAdapter.currentList.isNullOrEmpty() -> {
                View.GONE
            }
            else -> {
                View.VISIBLE
            }
        }

        binding.addAutoFillButton.setOnClickListener {
            findNavController().navigate(R.id.action_dest_autoFill_to_dest_add_step_one)
        }

        binding.addAutoFillFB.setOnClickListener {
            findNavController().navigate(R.id.action_dest_autoFill_to_dest_add_step_one)
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_auto_fill

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so it is detached to keep the old
        // RecyclerView from staying referenced.
        binding.recyclerView.apply {
            adapter = null
        }
        super.onDestroyView()
        clearCache()
    }

    override fun initViews() {
        setupList()
        setupButtons()
        checkLoading()
    }

    override fun observeData() {
        super.observeData()

        viewModel?.itemUpdatedLiveData()?.observe(viewLifecycleOwner, {
            it?.let {
                listAdapter.updateItem(it)
            }
        })


        viewModel?.ordersLiveData()?.observe(viewLifecycleOwner, { it ->
            when (it) {
                // A null value shows the empty view but leaves the loading indicator as it was.
                null -> {
                    binding.emptyView.visibility = View.VISIBLE
                }
                else -> {
                    binding.loading.visibility = View.GONE
                    binding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    binding.addAutoFillFB.visibility = when {
                        it.isNullOrEmpty() -> {
                            View.GONE
                        }
                        else -> {
                            View.VISIBLE
                        }
                    }

                    // Pages above 2 are appended; otherwise the list is replaced. For example,
                    // currentPage 3 calls addItems, while currentPage 1 or 2 clears the list and
                    // submits the new one.
                    if ((viewModel?.currentPage ?: 0) > 2) {
                        listAdapter.addItems(it.orEmpty())
                    } else {
                        listAdapter.clearItems()
                        listAdapter.submitList(it)
                    }

                    if (it.isNullOrEmpty() && showEmptyDialog) {
                        showEmptyDialog = false
                        EmptyOrdersDialog().show(childFragmentManager)
                    }
                }
            }
        })
    }
}
