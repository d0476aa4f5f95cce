/*
 * Shows one sub-service taken from the host activity's intent and turns several text views into
 * actions: open the application link, open the website, dial the phone after a permission check,
 * open the location, and go to redeem. initViews must run first, because every click handler reads
 * serviceDetailsArgs when the view is tapped. When the screen is shown again after redeem, a
 * "redeem_success" flag in this entry's saved state triggers a one-time success dialog.
 */
package com.dorleza.customers.ui.features.prime.servicedetails.fragments

import app.prime.adapters.PrimeSubServiceStepAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseSharedViewModelFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import app.databinding.PrimeSubServiceBindingBase
import app.dialogs.RedeemSuccessDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import nc.ServiceDetailsIntentProvider
import org.koin.android.ext.android.inject
import prime.viewmodel.PrimeViewModel

class SubServiceDetailsFragment :
    BaseSharedViewModelFragment<PrimeSubServiceBindingBase, PrimeViewModel>(PrimeViewModel::class) {

    /**
     * Set in initViews from the activity intent, not from fragment arguments; reading it earlier
     * throws.
     */
    private lateinit var serviceDetailsArgs: ServiceDetailsIntentProvider

    private val stepsAdapter: PrimeSubServiceStepAdapter by inject(mode = LazyThreadSafetyMode.NONE)

    // Shows the success dialog once when the redeem screen reported success
    private fun showRedeemSuccessIfNeeded() {
        // A missing or false flag skips the whole block.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.get<Boolean>("redeem_success")
            ?.takeIf { it }
            ?.run {
                // Qualified because inside run the receiver is the Boolean. The flag is removed
                // before showing the dialog, so a later initViews call on this entry does not show
                // it again.
                this@SubServiceDetailsFragment.findNavController()
                    .currentBackStackEntry
                    ?.savedStateHandle
                    ?.remove<Boolean>("redeem_success")
                val successDialog = RedeemSuccessDialog()
                successDialog.showDialog(childFragmentManager)
            }
    }

    private fun bindSteps() {
        val steps = serviceDetailsArgs.subServiceModel.steps
        // Example: steps [title null, title "A"] gives VISIBLE, while an empty, null or
        // all-untitled list gives GONE. The adapter still receives the steps when hidden.
        val visibility =
            if (!steps.isNullOrEmpty() && steps.any { !it.title.isNullOrEmpty() })
                View.VISIBLE
            else View.GONE
        binding.rvList.visibility = visibility
        binding.tvReviewCount.visibility = visibility
        binding.viewFooterDivider.visibility = visibility
        binding.rvList.adapter = stepsAdapter
        stepsAdapter.setSteps(steps)
    }

    private fun setupApplicationLinkClick() {
        binding.tvTitle.setOnClickListener {
            val url = serviceDetailsArgs.subServiceModel.applicationLink
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun setupWebsiteClick() {
        binding.tvAction.setOnClickListener {
            val url = serviceDetailsArgs.subServiceModel.websiteLink
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun setupCallButton() {
        binding.tvSubtitle.setOnClickListener {
            // A new permission request is made on each tap.
            val permissionDisposable =
                RxPermissions(this)
                    .request(android.Manifest.permission.CALL_PHONE)
                    .filter {
                        // On denial the message is shown and the false value is filtered out, so
                        // only a grant reaches subscribe.
                        if (!it) {
                            showMessage(getString(R.string.msg_enabel_call))
                        }
                        return@filter it
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        Intent(Intent.ACTION_DIAL).apply {
                            // ACTION_DIAL only opens the dialer prefilled, e.g. phone 123 becomes
                            // "tel:123".
                            data = Uri.parse("tel:${serviceDetailsArgs.subServiceModel.phone}")
                        }.run {
                            requireActivity().startActivity(this)
                        }
                    }
            // Each tap's subscription is handed to addToDisposable.
            addToDisposable(permissionDisposable)
        }
    }

    private fun setupLocationClick() {
        binding.tvDescription.setOnClickListener {
            val uri = Uri.parse(serviceDetailsArgs.subServiceModel.locationLink)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun setupRedeemClick() {
        binding.tvPrice.setOnClickListener {
            // Passes the sub-service id, the main service id and the whole sub-service model,
            // serialized under "main_service_tag", to the redeem destination.
            findNavController().navigate(
                R.id.action_dest_sub_service_details_to_dest_sub_service_redeem,
                Bundle().apply {
                    putInt("service_id", serviceDetailsArgs.subServiceModel.id)
                    putInt("main_service_id", serviceDetailsArgs.mainServiceId)
                    putSerializable(
                        "main_service_tag",
                        serviceDetailsArgs.subServiceModel
                    )
                }
            )
        }
    }

    override val layoutId = R.layout.fragment_prime_sub_service_details

    override fun initViews() {
        serviceDetailsArgs =
            ServiceDetailsIntentProvider.fromIntent(requireActivity().intent)
        val serviceDetails = serviceDetailsArgs.subServiceModel
        binding.setSubService(serviceDetails)

        // Only the exact type "online" hides llContent; any other value, including null, shows it.
        binding.llContent.visibility =
            if (serviceDetails.type == "online") View.GONE else View.VISIBLE
        bindSteps()
        setupApplicationLinkClick()
        setupWebsiteClick()
        setupCallButton()
        setupLocationClick()
        setupRedeemClick()
        // Runs after all views are bound, so the dialog appears over a filled screen when
        // returning from a successful redeem.
        showRedeemSuccessIfNeeded()
    }

}
