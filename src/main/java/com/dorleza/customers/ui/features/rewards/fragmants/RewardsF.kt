/*
 * Shows the user's points balance and lets them open their Gameball profile or redeem points
 * through a dialog. onStart asks the shared view model to load the balance, and the balance
 * observer animates the figures and enables the redeem button. Tapping redeem opens a RedeemDialog
 * seeded with the current points value, and its listener forwards the amount to redeemPoints. The
 * error observer then marks the dialog invalid, while the result observer dismisses it and
 * navigates to the congrats destination.
 */
package com.dorleza.customers.ui.features.rewards.fragmants

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.databinding.FragmentBalanceBinding
import com.dorleza.customers.extentions.animateCount
import com.dorleza.customers.extentions.animateText
import com.dorleza.customers.extentions.formatNumber
import app.session.UserSessionManager
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.rewards.RewardsViewModel
import com.dorleza.customers.ui.features.rewards.dialogs.RedeemDialog
import com.dorleza.customers.utils.ThemeUtils
import androidx.core.view.ViewCompat
import me.GameballManager
import org.koin.android.ext.android.inject

class RewardsF :
    BaseFragment<FragmentBalanceBinding, RewardsViewModel>(RewardsViewModel::class) {

    /**
     * Keeps the last opened dialog so the observers can show an error in it or dismiss it. It
     * stays null until redeem is tapped, so redeem events before then change nothing.
     */
    private var redeemDialog: RedeemDialog? = null
    private val userRepository: UserSessionManager by inject()

    override val layoutId: Int get() = R.layout.fragment_balance

    override fun initViews() {
        setupCardClicks()
        setupRedeemButton()
    }

    private fun setupCardClicks() {
        binding?.cardBalance?.let { card ->
            ViewCompat.setBackgroundTintList(card, ThemeUtils.ColorResolver.resolve(requireActivity()))
        }
        binding?.layoutGameball?.setOnClickListener {
            GameballManager.showProfile(DorlezaApplication.appContext(),
                requireActivity() as AppCompatActivity,
                userRepository.getUser()?.id.toString(),
            )
        }
    }

    private fun setupRedeemButton() {
        binding?.btnRedeem?.setOnClickListener {
            // Read when the button is tapped, falling back to 0.0 if no balance has loaded yet.
            // The same value goes to the dialog and to redeemPoints.
            val balance = viewModel?.balance()?.value?.pointsValue ?: 0.0
            redeemDialog = RedeemDialog(balance).also { dialog ->
                dialog.setOnRedeemListener { amount ->
                    viewModel?.redeemPoints(balance, amount)
                }
                // Shown through childFragmentManager, so the dialog belongs to this fragment.
                dialog.showDialog(childFragmentManager)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Any non-null error shows the same invalid-amount text, whatever the error holds.
        viewModel?.redeemError()?.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                redeemDialog?.setError(isError = true, message = getString(R.string.gameball_invalid_amount))
            }
        }

        viewModel?.redeemResult()?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                redeemDialog?.dismiss()
                // On this destination the activity switches the toolbar to a close icon that
                // navigates back here.
                findNavController().navigate(R.id.action_dest_rewards_to_dest_congrats)
            }
        }

        viewModel?.balance()?.observe(viewLifecycleOwner){ data->
            if (data != null) {
                // Only a balance of exactly zero disables the button, so 0 disables it and 5
                // enables it.
                binding?.btnRedeem?.isEnabled = data.pointsBalance != 0
                // The formatted value text and the counted balance both animate over 500 ms.
                binding?.tvPointsValue?.animateText(
                    targetText = formatNumber(data.pointsValue),
                    durationMillis = 500L
                )
                binding?.tvPointsBalance?.animateCount(
                    targetValue = data.pointsBalance,
                    durationMillis = 500L
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, including on return from congrats, so the balance
        // shown after a redemption is reloaded.
        viewModel?.loadBalance()
    }
}
