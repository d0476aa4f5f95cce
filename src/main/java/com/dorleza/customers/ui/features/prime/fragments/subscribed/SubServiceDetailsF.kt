/*
 * Shows one prime sub-service passed in through the navigation arguments: it binds the model to
 * the layout, fills the step list and wires four text views to actions. Three of them open the
 * service's application, location and website links with an ACTION_VIEW intent. The fourth opens
 * the help chat. initViews must assign the service before any setup runs.
 */
package com.dorleza.customers.ui.features.prime.fragments.subscribed

import android.content.Intent
import android.net.Uri
import app.com.chefaa.R
import com.dorleza.customers.data.models.PrimeSubServiceModel
import app.databinding.PrimeSubServiceBindingBase
import app.prime.adapters.PrimeSubServiceStepAdapter
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.utils.FreshChatUtils
import org.koin.android.ext.android.inject

class SubServiceDetailsF : BaseFragment<PrimeSubServiceBindingBase, Nothing>() {

    private val stepsAdapter by inject<PrimeSubServiceStepAdapter>()
    /**
     * Assigned only in initViews. setupSteps reads it right away, while the click listeners read
     * it only when tapped.
     */
    private lateinit var service: PrimeSubServiceModel

    private fun setupSteps() {
        binding.rvList.adapter = stepsAdapter
        // The adapter comes from Koin and is attached before the steps are handed over.
        stepsAdapter.setSteps(service.steps)
    }

    private fun setupApplicationLink() {
        binding.tvTitle.setOnClickListener {
            // The link is parsed when the view is tapped, so it uses whatever the service holds at
            // that moment.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(service.applicationLink)))
        }
    }

    private fun setupLocationLink() {
        binding.tvDescription.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(service.locationLink)))
        }
    }

    private fun setupChatButton() {
        binding.tvSubtitle.setOnClickListener {
            // The help message is sent before the conversation screen opens so it is there.
            lazyService.getUser()?.let { FreshChatUtils.sendHelpMessage(getString(R.string.prime_need_msg), it) }
            FreshChatUtils.showHelpConversations(requireActivity())
        }
    }

    private fun setupWebsiteLink() {
        binding.tvAction.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(service.websiteLink)))
        }
    }

    override fun initViews() {
        val args = SubServiceDetailsFArgs.fromBundle(requireArguments())
        // The non-null assertion throws if the arguments carry no service.
        service = args.service!!
        binding.setSubService(service)
        setupSteps()
        setupApplicationLink()
        setupWebsiteLink()
        setupLocationLink()
        setupChatButton()
    }

    override val layoutId: Int get() =
        R.layout.fragment_prime_sub_service_details

}
