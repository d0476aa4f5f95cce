/*
 * The main wallet screen animates the wallet total, lists transactions through
 * WalletParentAdapter, and opens the related order when an item is tapped. Each time the view is
 * created, it resets the repository page to 1, clears the adapter's months and reloads. The
 * observer set in onViewsReady then shows the details block when there are no months, animates a
 * changed total, and hands transactions to the adapter. Scrolling to the bottom requests another
 * load, but only when couponApplied is true. The currency label comes from stored preferences,
 * with a string resource as fallback.
 */
package com.dorleza.customers.ui.features.wallet.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.OrderSummaryBindingBase
import app.ui.base.BaseFragment
import app.ui.extensions.MoneyRounder
import app.ui.extensions.startCountAnimation
import app.util.DeepLinkHandler
import app.util.PreferenceStore
import app.wallet.WalletViewModel
import app.wallet2.WalletParentAdapter
import org.koin.java.KoinJavaComponent
import helpers.RecyclerViewHelper
import timber.log.Timber

class WalletTransactionsF : BaseFragment<OrderSummaryBindingBase, WalletViewModel>(WalletViewModel::class) {

    /**
     * Created once per fragment instance, so it outlives each view. onDestroyView detaches it from
     * the RecyclerView.
     */
    private val adapter = WalletParentAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_wallet
    /**
     * Injected lazily through Koin on first access.
     */
    private val preferences by KoinJavaComponent.inject<PreferenceStore>(PreferenceStore::class.java)
    override fun initViews() {

        // Configure the layout of the transactions list
        RecyclerViewHelper.setupLayoutManager(binding.rvItems, 0)

        // Setup transaction list
        setupTransactionList()

        // Setup payment methods button
        setupPaymentMethodsButton()

        // Initialize amount display
        val amountTextView = binding.deliverytotal

        // Starts from the total already held in the view model, rounded. With no wallet yet, the
        // count runs to 0.0, and the observer later animates to the fetched value.
        val initialAmount = viewModel?.wallet?.value?.let { MoneyRounder.round(it.totalWallet) } ?: 0.0

        amountTextView.startCountAnimation(initialAmount, 500)

        // Runs on every view creation: back from a top-up, the first page is loaded again in place of the held list.
        viewModel?.walletRepo?.page = 1
        // Clearing months together with the page reset keeps old rows from mixing with the
        // reloaded first page.
        adapter.months.clear()
        viewModel?.loadWallet()
        // Falls back to default_currency when no "currency" preference is stored.
        binding.deliveryStatus.text = preferences.getStringWithDefault(
            "currency",
            getString(R.string.default_currency)
        )
    }

    private fun setupPaymentMethodsButton() {
        binding.delete.setOnClickListener {
            findNavController().navigate(R.id.action_dest_wallet_to_dest_payment_methods)
        }
    }


    private fun setupTransactionList() {
        adapter.clickListener = {
            if (it?.storeOrderId != null) {
                val orderUrl = "https://shop.example/orders/${it.storeOrderId}/store".toUri()
                Timber.tag("WalletUrl").d(orderUrl.toString())
                // The cast requires the host activity to be an AppCompatActivity, and
                // requireActivity throws if the fragment is detached.
                DeepLinkHandler.routeUri(
                    activity = requireActivity() as AppCompatActivity,
                    uri = orderUrl, navController = findNavController()
                )
            } else {
                val orderUrl = "https://shop.example/orders/${it?.oneTimeOrderId}/scan".toUri()
                Timber.tag("WalletUrl").d(orderUrl.toString())
                DeepLinkHandler.routeUri(
                    activity = requireActivity() as AppCompatActivity,
                    uri = orderUrl, navController = findNavController()
                )
            }
        }
        binding.rvItems.setAdapter(adapter)

        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Check if we're already at the bottom
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    viewModel?.let {
                        // Further pages are requested only while couponApplied is true.
                        if(it.couponApplied){
                            it.loadWallet()
                        }
                    }
                }
            }
        })

    }


    override fun onDestroyView() {
        // Clearing the adapter before the view is torn down drops the link between the
        // fragment-held adapter and the old RecyclerView.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    override fun onViewsReady() {
        super.onViewsReady()

        // Observe wallet data changes
        viewModel?.wallet?.observe(viewLifecycleOwner) {
            // The details block is visible only when the wallet has no months.
            binding.constraintDetails.isVisible = it.months.isEmpty()

            val amountTextView = binding.deliverytotal
            // The animation is skipped only when the displayed text equals the total's string
            // form. Any other text restarts the count toward the rounded total.
            if (it.totalWallet.toString().equals(amountTextView.text)) {
                // No animation needed, value is the same
            } else {
                // Animate from current value to new value
                val newAmount = it.totalWallet
                amountTextView.startCountAnimation(
                    MoneyRounder.round(newAmount),
                    500
                )
            }
            // Each emission passes its transactions to addTransactions.
            adapter.addTransactions(it.transactions)
        }

    }
}
