/*
 * Lists the user's orders page by page, with pull-to-refresh and scroll-triggered loading, and
 * opens a detail screen chosen by order type. The data comes from
 * OrdersViewModel.ordersListLiveData, and each emission is appended to the adapter, or replaces
 * its contents when a refresh is in progress. onStart starts the first load only while nothing has
 * been emitted, and reaching the bottom requests more while hasNextPage is true. Back is taken
 * over for as long as the view lives, so it sets the app type to "now" and finishes the host
 * activity instead of popping the stack.
 */
package com.dorleza.customers.ui.features.insurance.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ListRefreshBinding
import app.listings.OrderListAdapter
import com.dorleza.customers.data.models.OrderModel
import app.ui.base.BaseFragment
import orders.viewmodel.OrdersViewModel

class AllOrdersFragment :
    BaseFragment<ListRefreshBinding, OrdersViewModel>(OrdersViewModel::class) {

    private val adapter = OrderListAdapter()

    /**
     * Holds the API 33+ callback so onDestroyView can unregister the exact instance; it stays null
     * on older versions.
     */
    private var backInvokedCallback: Any? = null

    override fun getLayoutId(): Int = R.layout.fragment_all_orders

    override fun initViews() {
        setupRefresh()
        setupRecyclerView()
        registerBackHandler()
    }

    private fun finishToHome() {
        dataService.preferences.putString("app_type", "now")
        requireActivity().finish()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Each emission counts as a page to add. With 20 items shown, a new emission of 10 gives
        // 30, but during a refresh the adapter is cleared first, so the list shows just those 10.
        // The empty layout shows only when an emission is empty.
        viewModel?.ordersListLiveData?.observe(viewLifecycleOwner) { data ->
            binding.dividerView.visibility = View.GONE
            binding.contentLayout.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
                adapter.clearItems()
                adapter.appendItems(data)
            } else
                adapter.appendItems(data)
        }
    }

    private fun setupRecyclerView() {
        // Only OrderModel items react to clicks. The order id is passed under "order_id", and
        // "scan" and "onetime" orders share the one-time order screen.
        adapter.setOnItemClickListener { data, _ ->
            (data as? OrderModel)?.let { order ->
                when (order.type) {
                    "store" -> {
                        // Orders of any type other than "store", "scan" or "onetime" do nothing on click.
                        val bundle = Bundle().apply {
                            putInt("order_id", order.id)
                        }
                        findNavController().navigate(
                            R.id.action_dest_my_orders_to_dest_store_order,
                            bundle
                        )
                    }

                    "scan", "onetime" -> {
                        val bundle = Bundle().apply {
                            putInt("order_id", order.id)
                        }
                        findNavController().navigate(
                            R.id.action_dest_my_orders_to_dest_one_time_order,
                            bundle

                        )
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When canScrollVertically(1) is false, the list cannot move further down.
                // Requiring dy != 0 skips the onScrolled calls that RecyclerView makes after
                // layout with no movement.
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    // End of list reached
                    if (viewModel?.hasNextPage == true)
                        viewModel?.loadMoreOrders()
                }
            }
        })
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // Reloads from the first page; because the refresh flag is still set, the observer
            // clears the adapter on the next emission.
            viewModel?.loadFirstPage()
        }
    }

    private fun registerBackHandler() {
        // API 33 and above register with OnBackInvokedDispatcher; older versions use a callback
        // tied to this fragment's view lifecycle. Both go with the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val callback = OnBackInvokedCallback { finishToHome() }
            backInvokedCallback = callback
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
            )
        } else {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        finishToHome()
                    }
                })
        }
    }

    override fun onStart() {
        super.onStart()
        // Loads only while nothing has been emitted yet, so returning to the fragment does not
        // fetch again. The divider shows until the first emission hides it, and this first load
        // goes through loadMoreOrders, not loadFirstPage.
        if (viewModel?.ordersListLiveData?.value == null) {
            binding.dividerView.visibility = View.VISIBLE
            viewModel?.loadMoreOrders()
        }
    }

    override fun onDestroyView() {
        // Unregisters the instance stored at registration before calling super, then drops the
        // reference; the lifecycle-bound callback used below API 33 needs no cleanup here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (backInvokedCallback as? OnBackInvokedCallback)?.let {
                requireActivity().onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it)
            }
        }
        backInvokedCallback = null
        super.onDestroyView()
    }
}
