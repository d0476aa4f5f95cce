/*
 * Confirmation screen shown after a caregiver is added; its button pops the nested stack back to
 * the reminders list, keeping that destination rather than removing it.
 */
package com.dorleza.customers.ui.features.reminder.fragment

import android.view.View
import androidx.navigation.Navigation
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.databinding.FragmentCareGiverAddedBinding

class CareGiverAddedF : BaseFragment<FragmentCareGiverAddedBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_care_giver_added


    override fun initViews() {
        binding.actionButton.setOnClickListener(this::onBackClicked)
    }


    private fun onBackClicked(it: View) {
        view?.let { fragmentView -> Navigation.findNavController(fragmentView) }?.popBackStack(R.id.dest_remainders, false)
    }
}
