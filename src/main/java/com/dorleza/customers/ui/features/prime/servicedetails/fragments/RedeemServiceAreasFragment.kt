/*
 * Lists the areas carried by the sub-service in the navigation arguments and returns the tapped
 * area to the screen below. The tapped item is written under "selected_area" into the previous
 * back-stack entry's saved state before this screen pops, so that screen can read the result when
 * it resumes.
 */
package com.dorleza.customers.ui.features.prime.servicedetails.fragments

import app.prime.adapters.PrimeCityAreaAdapter
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import extensions.withLayoutManager
import app.databinding.SimpleListBinding
import navargs.RedeemServiceAreasFragmentArgs
import org.koin.android.ext.android.inject

class RedeemServiceAreasFragment : BaseFragment<SimpleListBinding, BaseViewModel>() {

    /**
     * Injected adapter, despite its name. It is created lazily without synchronization on first
     * use in setupAreaList.
     */
    private val areasViewModel by inject<PrimeCityAreaAdapter>(mode = LazyThreadSafetyMode.NONE)

    override fun getLayoutId() = R.layout.fragment_areas

    override fun initViews() {
        setupAreaList()
    }

    private fun setupAreaList() {
        val args = RedeemServiceAreasFragmentArgs.fromBundle(requireArguments())
        // If subService or its areas are null, nothing is submitted and the list stays empty.
        args.subService?.let { cityModel ->
            cityModel.areas?.let {
                areasViewModel.submitList(it)
            }
        }
        binding.list.withLayoutManager(0)
        // Hand the picked area back to the previous screen, then close this one
        areasViewModel.setOnItemClick {
            // With no previous entry, the value is silently dropped but the pop still happens.
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set("selected_area", it)

            findNavController()
                .popBackStack()
        }
        binding.list.adapter = areasViewModel
    }
}
