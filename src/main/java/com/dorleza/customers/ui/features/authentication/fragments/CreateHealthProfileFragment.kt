/*
 * Shown after registration, it lets the user open the health profile flow or skip it. initViews
 * first registers the stored user as a Gameball player, then wires the two buttons. Skipping
 * either finishes the activity or restarts the app at HostA, depending on an intent extra.
 */
package com.dorleza.customers.ui.features.authentication.fragments

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.ButtonImageBinding
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.ui.extensions.getRemoteConfig
import app.ui.extensions.setSafeOnClickListener
import com.dorleza.customers.ui.features.host.HostA
import me.GameballManager

class CreateHealthProfileFragment : BaseFragment<ButtonImageBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.fragment_create_healt_profile

    private fun navigateToHealthProfile() {
        findNavController().navigate(R.id.action_createHealthProfileFragment_to_healthProfileActivityFragment)
    }

    private fun finishOnboarding() {
        // When "auth_new_task_or_back" is absent or false, HostA starts in a fresh task that
        // clears the auth screens; when true, only this activity finishes.
        if (!requireActivity().intent.getBooleanExtra("auth_new_task_or_back", false)) {
            val intent = Intent(requireActivity(), HostA::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            requireActivity().finish()
            // Passing 0 for both animations removes the transition when leaving.
            requireActivity().overridePendingTransition(0, 0)
        } else {
            requireActivity().finish() // go back without new task
        }
    }

    private fun registerGameballPlayer() {
        val referralCode = getRemoteConfig().getStringWithDefault("gameballReferralCode", "")
        val userModel = dataService.getUser()

        // With no stored user, no player is registered.
        userModel?.let {
            val playerAttrs = GameballManager.buildPlayerAttributes(it)

            // A null or blank referral code registers the player with the activity; otherwise the
            // code and remote config are passed. A null publicKey is sent as an empty string.
            if (referralCode.isNullOrBlank()) {
                GameballManager.registerPlayerWithActivity(
                    requireContext(),
                    it.publicKey ?: "",
                    playerAttrs,
                    requireActivity() as AppCompatActivity,
                )
            } else {
                GameballManager.registerPlayerWithCode(
                    requireContext(),
                    it.publicKey ?: "",
                    playerAttrs,
                    referralCode,
                    getRemoteConfig(),
                )
            }
        }
    }

    override fun initViews() {
        registerGameballPlayer()
        binding.iconImage.setSafeOnClickListener { finishOnboarding() }
        binding.actionButton.setSafeOnClickListener { navigateToHealthProfile() }
    }
}
