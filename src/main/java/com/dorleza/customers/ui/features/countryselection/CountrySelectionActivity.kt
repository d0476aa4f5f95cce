/*
 * Shows the list of countries for the user to pick from. onReady shows loading and observes the
 * view model's list, which fills the adapter and reveals the root layout. Tapping a country shows
 * loading, asks the view model to load that country, and starts Clarity with its ISO code. When
 * country data arrives, the app restarts at the splash screen in a fresh task.
 */
package com.dorleza.customers.ui.features.countryselection

import android.content.Intent
import android.view.View
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import com.dorleza.customers.data.models.CountryListModel
import com.dorleza.customers.ui.features.splash.SplashA
import country2.CountryViewModel
import app.ui.countryselect.CountryFirstTimeAdapter
import app.databinding.CategoryListBinding
import app.util.initClarity

class CountrySelectionActivity :
    BaseViewModelActivity<CategoryListBinding, CountryViewModel>(CountryViewModel::class) {

    private val countryAdapter = CountryFirstTimeAdapter()
    override fun getLayoutResId(): Int {
        return R.layout.activity_country_selection
    }

    override fun initViews() {
        binding.categoriesRecyclerView.adapter = countryAdapter
        countryAdapter.setOnItemClickListener { countryModel: CountryListModel ->
            handleLoading(true)
            viewModel?.loadCountry(countryModel.iso_code)
            initClarity(
                applicationContext,appSettings,
                countryModel.iso_code
            )
        }
    }

    override fun onReady() {
        super.onReady()
        // Loading stays on until the list emits, and the root layout becomes visible only then.
        handleLoading(true)
        viewModel?.listData?.observe(this, CountryObserverWrapper {
            handleLoading(false)
            countryAdapter.submitList(it)
            binding.rootLayout.visibility = View.VISIBLE
        })

        viewModel?.countryData?.observe(this, CountryObserverWrapper {
            handleLoading(false)
            val intent = Intent(this, SplashA::class.java)
            // NEW_TASK together with CLEAR_TASK drops the existing task, so back does not return
            // to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
            // Zero animations make the switch to the splash screen immediate.
            overridePendingTransition(0, 0)
        })
    }
}
