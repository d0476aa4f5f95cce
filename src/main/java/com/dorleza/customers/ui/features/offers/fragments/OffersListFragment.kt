/*
 * Shows offers in a list fragment. On each start it asks the view model to load offers only while
 * its offers value is null, making the footer visible first. The observer registered in
 * onViewsReady hides the footer and passes each non-null list to the injected adapter. Tapping an
 * offer sets two preference flags and navigates to the details destination with the offer's fields
 * in a Bundle.
 */
package com.dorleza.customers.ui.features.offers.fragments

import android.os.Bundle
import android.view.View
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.LandingPageResponse
import app.databinding.ViewListBinding
import minerex.MineRexViewModel
import offers2.LandingOffersAdapter
import org.koin.android.ext.android.inject
import androidx.navigation.Navigation

class OffersListFragment : BaseFragment<ViewListBinding, MineRexViewModel>(
    vmClass = MineRexViewModel::class
) {

    private val offersAdapter: LandingOffersAdapter by inject()

    override fun getLayoutId() = R.layout.fragment_offers

    override fun initViews() {
        setHomeTitle(getString(R.string.new_offers))
        setupAdapter()
    }
    private fun setupAdapter() {
        // A null item, or a click arriving while the fragment has no view, does nothing.
        offersAdapter.setOnItemClickListener { item, _ ->
            (item as LandingPageResponse?)?.let { offer ->
                view?.let {
                    dataService.preferences.putBoolean("firstOpenLandingPage",true)
                    dataService.preferences.putBoolean("shouldResetValues",true)
                    // Each offer field goes under its own string key, and a null field is stored
                    // as null.
                    Navigation.findNavController(it).navigate(R.id.action_dest_offers_to_offerDetailsFragment, Bundle().apply {
                        putString("offerNameIntentKey", offer.name)
                        putString("offerDesIntentKey", offer.description)
                        putString("slug", offer.slug)
                        putString("offerDeliveryFeesIntentKey", offer.delivery_fees)
                        putString("offerDeliveryTimeIntentKey", offer.delivery_time)
                        putString("offerImageIntentKey", offer.image)
                        putString("media_url", offer.mediaUrl)
                        putString("media_type", offer.mediaType)
                        putString("offerPromoDesIntentKey", offer.offer)
                    })
                }
            }
        }
        binding.itemList.adapter = offersAdapter
    }

    override fun onViewsReady() {
        super.onViewsReady()

        // Null emissions are skipped, so the footer stays visible until a real list arrives.
        viewModel?.offers?.observe(viewLifecycleOwner) { offers ->
            if (offers == null) return@observe
            binding.footerView.visibility = View.GONE
            offersAdapter.submitList(offers)
        }
    }

    override fun onStart() {
        super.onStart()
        // Because onStart runs again whenever the fragment returns, offers already held are not
        // reloaded.
        loadOffersIfEmpty()
    }

    // Loads the offers only when none have been loaded yet
    private fun loadOffersIfEmpty() {
        val currentOffers = viewModel?.offers?.value

        // An empty but non-null list counts as loaded, so it triggers no new load.
        if (currentOffers == null) {
            // Ensure loading indicator shows again
            binding.footerView.visibility = View.VISIBLE

            // Trigger data load
            viewModel?.loadOffers()
        }
    }

}
