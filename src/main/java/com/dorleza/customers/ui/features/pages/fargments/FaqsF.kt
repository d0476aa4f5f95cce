/*
 * Shows the FAQ list and contact options, filling both from view model LiveData observed in
 * onViewsReady. When settings arrive, the phone and email are shown, and six icons are bound to
 * handlers that dial, send email or open social links built from that same settings object. The
 * FAQ observer sets a new adapter on the list each time new data comes in.
 */
package com.dorleza.customers.ui.features.pages.fargments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import app.com.chefaa.R
import app.content.ContentViewModel
import app.databinding.FragmentFaqBinding
import app.ui.base.BaseFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.dorleza.customers.data.models.settings.SettingsModel
import faq.FaqAdapter
import permissions.PermissionRequester

class FaqsF : BaseFragment<FragmentFaqBinding, ContentViewModel>(ContentViewModel::class) {
    override fun getLayoutId(): Int = R.layout.fragment_faq

    override fun initViews() {
        viewModel?.loadFaqs()
        // loadFaqs runs on every initViews call, while checkSettings is called only when no FAQ
        // list is held yet.
        if (viewModel?.faqs?.value==null) {
            viewModel?.checkSettings()
        }

    }

    override fun onViewsReady() {
        super.onViewsReady()

        viewModel?.settings?.observe(this) { settingsModel ->
            if (settingsModel != null) {
                binding.label1.setText(settingsModel.phone)
                binding.title.setText(settingsModel.email)
                // The listeners are rebound on each settings emission, so every handler uses the
                // latest settingsModel.
                binding.icon1.setOnClickListener { view -> callPhone(settingsModel, view) }
                binding.icon5.setOnClickListener { view -> sendEmail(settingsModel, view) }
                binding.icon2.setOnClickListener { view -> openFacebook(settingsModel, view) }
                binding.icon4.setOnClickListener { view -> openLinkedin(settingsModel, view) }
                binding.icon6.setOnClickListener { view -> openTwitter(settingsModel, view) }
                binding.icon3.setOnClickListener { view -> openInstagram(settingsModel, view) }
            }
        }
        viewModel?.faqs?.observe(this) { faqs->
            if (faqs != null) {
                binding.list.setAdapter(FaqAdapter(requireContext(), faqs))
            }
        }
    }

    private fun callPhone(settingsModel: SettingsModel, view: View?) {
        // The subscription is kept through addDisposable. A denied permission shows a toast and
        // the filter stops the chain, so the dial intent is sent only when the permission is
        // granted.
        addDisposable(
            PermissionRequester(this)
                .request(Manifest.permission.CALL_PHONE)
                .filter { granted: Boolean ->
                    if (!granted) showToast(getString(R.string.msg_enabel_call))
                    granted
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // ACTION_DIAL opens the dialer with the number filled in, as tel: followed by
                    // the settings phone, without placing the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.setData(Uri.parse("tel:" + settingsModel.phone))
                    requireActivity().startActivity(callIntent)
                })
    }

    private fun sendEmail(settingsModel: SettingsModel, view: View?) {
        // ACTION_SENDTO with a mailto URI offers apps that handle mailto, and the subject line is
        // fixed.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", settingsModel.email, null))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Acme Support")
        startActivity(Intent.createChooser(intent, "Send email..."))
    }

    private fun openFacebook(settingsModel: SettingsModel, view: View?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(settingsModel.facebook)))
    }
    private fun openLinkedin(settingsModel: SettingsModel, view: View?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(settingsModel.linkedin)))
    }
    private fun openTwitter(settingsModel: SettingsModel, view: View?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(settingsModel.twitter)))
    }
    private fun openInstagram(settingsModel: SettingsModel, view: View?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(settingsModel.instagram)))
    }
}
