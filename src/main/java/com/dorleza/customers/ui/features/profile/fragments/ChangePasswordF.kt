/*
 * Collects a password change from three text fields and hands it to the AuthViewModel, then closes
 * the screen once the view model reports an updated user.
 */
package com.dorleza.customers.ui.features.profile.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.FormBinding
import app.ui.base.BaseFragment
import app.ui.extensions2.setupToolbar
import com.dorleza.customers.ui.features.host.HostA
import user.auth.AuthViewModel

class ChangePasswordF : BaseFragment<FormBinding, AuthViewModel>(AuthViewModel::class) {

    override fun getLayoutId():Int = R.layout.fragment_change_password

    override fun initViews() {
        setupToolbar()

        binding!!.submitButton.setOnClickListener { view -> onSubmitClick(view) }
    }

    @Override
    override fun onViewsReady() {
        super.onViewsReady()
        val viewModel = viewModel
        // Observation is set up only when both the view model and its updatedUserLiveData exist.
        // Otherwise a submit still goes out, but the screen never closes by itself.
        if(viewModel!=null){
            val updatedUserLiveData = viewModel.updatedUserLiveData
            if(updatedUserLiveData!=null){
                // Any emission counts as success. It shows the updated message and goes back: in
                // HostA (the account tab) to the screen before, in ProfileA (its link) out of it.
                updatedUserLiveData.observe(this) { user ->
                    showError(getString(R.string.msg_updated_successfully))
                    if (requireActivity() is HostA) findNavController().popBackStack() else requireActivity().finish()
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: first an empty third field, then a third
     * field that differs from the first (for example 'abc123' against 'abc124'). Only when both
     * pass are the second and third fields sent to changePhone.
     */
    private fun onSubmitClick(view: View) {
        if(binding!!.thirdEditText.text.toString().length==0){
            showMessage(getString(R.string.msg_chnage_pass_new))
        }else
        if(binding!!.thirdEditText.text.toString()!=binding!!.firstEditText.text.toString()){
            showMessage(getString(R.string.msg_check_new_password))
        }else {
            // With no view model the click does nothing and shows no message.
            if (viewModel != null)
                viewModel!!.changePhone(
                    binding!!.secondEditText.text.toString(),
                    binding!!.thirdEditText.text.toString())
        }
    }

    private fun setupToolbar() {
        val toolbar = binding!!.toolbarInclude.toolbar
        val title = getString(R.string.label_change_password)
        toolbar.setupToolbar(title, R.drawable.ic_toolbar_back) {
            findNavController().navigateUp()
        }
    }


}
