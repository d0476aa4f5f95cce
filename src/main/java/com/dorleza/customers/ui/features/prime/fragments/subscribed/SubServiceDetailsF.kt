package com.dorleza.customers.ui.features.prime.fragments.subscribed

import android.content.Intent
import android.net.Uri
import app.com.chefaa.R
import com.dorleza.customers.data.models.PrimeSubServiceModel
import com.dorleza.customers.databinding.SubServiceDetailsBinding
import com.dorleza.customers.presentation.screens.prime.adapters.StepsAdapter
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.utils.FreshChatUtils
import org.koin.android.ext.android.inject

class SubServiceDetailsF : BaseFragment<SubServiceDetailsBinding, Nothing>() {

    private val stepsAdapter by inject<StepsAdapter>()
    private lateinit var service: PrimeSubServiceModel

    private fun setupSteps() {
        binding.steps.adapter = stepsAdapter
        stepsAdapter.setSteps(service.steps)
    }

    private fun setupApplicationLink() {
        binding.btnApplication.setOnClickListener {
            // The link is read at click time from the service set in setupViews.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(service.applicationLink)))
        }
    }

    private fun setupLocationLink() {
        binding.btnLocation.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(service.locationLink)))
        }
    }

    private fun setupChatButton() {
        binding.btnChat.setOnClickListener {
            // The initial message is set before the conversation screen opens so it is ready
            // there.
            FreshChatUtils.setInitialMessage(getString(R.string.prime_need_msg))
            FreshChatUtils.showConversations(requireActivity())
        }
    }

    private fun setupWebsiteLink() {
        binding.btnWebsite.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(service.websiteLink)))
        }
    }

    override fun setupViews() {
        val args = SubServiceDetailsFArgs.fromBundle(requireArguments())
        // Throws if the navigation argument is absent; it must run before the setup helpers, which
        // all read the lateinit service.
        service = args.service!!
        binding.service = service
        setupSteps()
        setupApplicationLink()
        setupWebsiteLink()
        setupLocationLink()
        setupChatButton()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_prime_sub_service_details

}
