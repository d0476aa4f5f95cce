/*
 * Shows one sub-service taken from the hosting activity's intent and turns its views into actions.
 * initViews first stores the intent data in serviceDetailsArgs, then binds it, fills the steps
 * list and sets click listeners on the title, description, subtitle, price and action views. Three
 * of these open the model's application, location and website links with ACTION_VIEW, the subtitle
 * opens the help chat, and the price navigates to the redeem screen. When this screen is shown
 * again, a "redeem_success" flag in the current back-stack entry's saved state shows a success
 * dialog once.
 */
package com.dorleza.customers.ui.features.prime.servicedetails.fragments

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.PrimeSubServiceBindingBase
import com.dorleza.customers.ui.base.BaseFragment
import prime.viewmodel.PrimeViewModel
import app.prime.adapters.PrimeSubServiceStepAdapter
import app.dialogs.RedeemSuccessDialog
import nc.ServiceDetailsIntentProvider
import com.dorleza.customers.utils.FreshChatUtils
import org.koin.android.ext.android.inject

class SubServiceDetailsF : BaseFragment<PrimeSubServiceBindingBase, PrimeViewModel>(
    PrimeViewModel::class
) {
    private val stepsAdapter: PrimeSubServiceStepAdapter by inject()

    /**
     * Set only in initViews; the steps setup reads it at once, and the click handlers read it when
     * they fire.
     */
    private lateinit var serviceDetailsArgs: ServiceDetailsIntentProvider

    override val layoutId: Int get() = R.layout.fragment_prime_sub_service_details

    override fun initViews() {
        // The arguments come from the activity's intent, not from fragment arguments, so every
        // fragment in that activity sees the same sub-service.
        serviceDetailsArgs = ServiceDetailsIntentProvider.fromIntent(requireActivity().intent)
        binding.setSubService(serviceDetailsArgs.subServiceModel)
        setupSteps()
        openApplicationLink()
        openWebsite()
        openLocationLink()
        openChat()
        navigateToRedeem()
        showRedeemSuccessDialog()
    }

    // Shows the dialog once when the redeem screen reported success, then clears the result.
    private fun showRedeemSuccessDialog() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.get<Boolean>("redeem_success")?.let {
                if (it) {
                    // The key is removed before the dialog is shown, so a later initViews on the
                    // same back-stack entry finds no flag and does not show the dialog again.
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.remove<Boolean>("redeem_success")
                    RedeemSuccessDialog().showDialog(childFragmentManager)
                }
            }
    }

    private fun setupSteps() {
        binding.rvList.apply {
            adapter = stepsAdapter
        }
        // The adapter is attached first, so the steps set here are what the list draws; an empty
        // steps list leaves the list empty.
        stepsAdapter.setSteps(serviceDetailsArgs.subServiceModel.steps)
    }

    /**
     * The link string is parsed as it is, and any app that handles ACTION_VIEW for it opens; if no
     * app can handle it, startActivity throws ActivityNotFoundException.
     */
    private fun openApplicationLink() {
        binding.tvTitle.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(serviceDetailsArgs.subServiceModel.applicationLink)
                )
            )
        }
    }

    private fun openLocationLink() {
        binding.tvDescription.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(serviceDetailsArgs.subServiceModel.locationLink)
                )
            )
        }
    }

    private fun openChat() {
        binding.tvSubtitle.setOnClickListener {
            // The help message is sent before the conversations open, so the chat that opens
            // carries this screen's label.
            lazyService.getUser()?.let { FreshChatUtils.sendHelpMessage(getString(R.string.prime_need_msg), it) }
            FreshChatUtils.showHelpConversations(requireActivity())
        }
    }

    private fun navigateToRedeem() {
        binding.tvPrice.setOnClickListener {
            // The destination has to read the ids under the keys "service_id" and
            // "main_service_id" given here.
            findNavController().navigate(
                R.id.action_dest_sub_service_details_to_dest_sub_service_redeem,
                bundleOf(
                    "service_id" to serviceDetailsArgs.subServiceModel.id,
                    "main_service_id" to serviceDetailsArgs.mainServiceId
                )
            )
        }
    }

    private fun openWebsite() {
        binding.tvAction.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(serviceDetailsArgs.subServiceModel.websiteLink)
                )
            )
        }
    }
}
