/*
 * Shows orders as a paged list with pull-to-refresh, backed by OrdersViewModel. onStart requests
 * the first page when the LiveData holds no value yet, scrolling to the bottom requests further
 * pages while hasNextPage is true, and a swipe calls loadFirstPage. Every emitted list is appended
 * to the adapter, except during a refresh, when the adapter is cleared first, so emissions act as
 * pages rather than the whole list. Tapping an order opens a detail screen chosen by its type,
 * passing its id as order_id.
 */
package com.dorleza.customers.ui.features.orders.fragments

import app.listings.OrderListAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.OrderModel
import app.databinding.SwipeRefreshListBinding
import orders.viewmodel.OrdersViewModel

class MyOrdersF :
    BaseFragment<SwipeRefreshListBinding, OrdersViewModel>(OrdersViewModel::class) {
    /**
     * Owned by the fragment instance rather than its view, so its items persist for as long as the
     * fragment lives.
     */
    private val adapter: OrderListAdapter = OrderListAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_orders
    }

    override fun initViews() {
        setupSwipeRefresh()
        setupRecyclerView()
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun setupRecyclerView() {

        // The nullable cast skips only null items; an item of another type would still throw
        // ClassCastException.
        adapter.setOnItemClickListener { item: Any?, _: Int -> val model = item as OrderModel?
            if (model != null) {
                // Types other than these three strings do nothing on tap.
                when (model.type) {
                    "onetime" -> {
                        findNavController()
                            .navigate(
                                R.id.action_dest_my_orders_to_dest_one_time_order,
                                Bundle().apply {
                                    putInt("order_id", model.id)
                                }
                            )
                    }

                    "store" -> {
                        findNavController()
                            .navigate(
                                R.id.action_dest_my_orders_to_dest_store_order,
                                Bundle().apply {
                                    putInt("order_id", model.id)
                                }
                            )
                    }

                    "monthly" -> {
                        findNavController()
                            .navigate(
                                R.id.pelreVoOrderDetailsFragment,
                                Bundle().apply {
                                    putInt("order_id", model.id)
                                }
                            )
                    }
                }
            }
        }
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val canScrollDown = recyclerView.canScrollVertically(1) // 1 for down
                val viewModel = this@MyOrdersF.viewModel
                // dy != 0 skips the onScrolled call RecyclerView makes after layout, so a list
                // shorter than the screen does not load more without a real scroll.
                if (!canScrollDown && dy != 0 && viewModel?.hasNextPage == true) {
                    this@MyOrdersF.viewModel?.loadMoreOrders()
                }
            }
        })
    }

    private fun onRefresh() {
        viewModel?.loadFirstPage()
    }

    override fun onViewsReady() {
        super.onViewsReady()

        val orderListLiveData = viewModel?.ordersListLiveData
        orderListLiveData?.observe(viewLifecycleOwner, Observer<List<Any?>> { orders ->

            binding.loading.visibility = View.GONE
            binding.emptyLayout.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
            // A running refresh marks this emission as a new first page: with 20 rows shown and 20
            // returned, the list ends at 20 rows, not 40.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
                adapter.clearItems()
                adapter.appendItems(orders)
            } else {
                adapter.appendItems(orders)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val orders = viewModel?.ordersListLiveData?.getValue()
        // Null means nothing has loaded yet; once a list exists, returning to the screen does not
        // reload it.
        if (orders == null) {
            binding.loading.visibility = View.VISIBLE
            viewModel?.loadMoreOrders()
        }
    }

    companion object
}
