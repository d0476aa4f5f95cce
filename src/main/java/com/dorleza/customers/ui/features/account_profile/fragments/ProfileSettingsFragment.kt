/*
 * Shows the user's profile details on a settings screen and opens the edit-profile and
 * change-password screens. The toolbar and click listeners are set up in initViews, before any
 * data arrives. Once the views are ready, the screen observes dataService.userLiveData and refills
 * the five text views on every non-null user it emits.
 */
package com.dorleza.customers.ui.features.account_profile.fragments

import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.databinding.FragmentProfileSettingsBinding
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions2.navigateTo
import app.ui.extensions2.setupToolbar

class ProfileSettingsFragment : BaseFragment<FragmentProfileSettingsBinding, BaseViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_profile_settings

    override fun initViews() {
        setupToolbar()
        bindClickListeners()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Observing with viewLifecycleOwner ties updates to this view's lifetime, so no emission
        // touches the binding after the view is destroyed.
        dataService.userLiveData.observe(viewLifecycleOwner) {
            // A null user is skipped, so the views keep whatever text they last showed.
            it ?: return@observe
            with(binding) {
                deliveryText.text = it.name
                grandTotalText.text = it.phone
                // Only gender 1 picks drop_male. Any other value, 0 included, picks drop_woman.
                shippingText.text = getString(if (it.gender == 1) R.string.drop_male else R.string.drop_woman)
                taxText.text = it.email
                totalText.text = it.birthday
            }
        }
    }

    /**
     * subtitleText leads to edit profile and titleText to change password.
     */
    private fun bindClickListeners() = with(binding) {
        subtitleText.setSafeOnClickListener {
            openEditProfileScreen()
        }
        titleText.setSafeOnClickListener {
            openChangePasswordScreen()
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar

        // The back icon pops this fragment off the navigation stack.
        toolbar.setupToolbar(
            getString(R.string.label_settings),
            R.drawable.ic_toolbar_back
        ) { findNavController().navigateUp() }
    }

    private fun openChangePasswordScreen() {
        val action = ProfileSettingsFragmentDirections.actionProfileSettingsFragmentToChangePasswordF()
        navigateTo(action)
    }

    private fun openEditProfileScreen() {
        val action = ProfileSettingsFragmentDirections.actionProfileSettingsFragmentToEditProfileF()
        navigateTo(action)
    }

    companion object
}
