/*
 * Collects a new password twice, checks it, and sends a reset request with the verification code
 * and phone number taken from the navigation arguments. initViews must run first, because it fills
 * those two fields. When the request yields a user, that user is registered with GameballManager.
 * The screen then either restarts HostA as a fresh task or simply finishes, depending on a flag in
 * the hosting activity's intent.
 */
package com.dorleza.customers.ui.features.authentication.fragments

import android.annotation.SuppressLint
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.com.chefaa.R
import app.auth.args.ResetPasswordNewFArgs
import app.auth.AuthViewModel
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.ui.features.host.HostA
import app.databinding.ResetPasswordBindingBase
import app.ui.extensions.removeObserversOnStop
import me.GameballManager

@SuppressLint("NonConstantResourceId")
class ResetPasswordNewF : BaseFragment<ResetPasswordBindingBase, AuthViewModel>(AuthViewModel::class) {

    /**
     * Missing arguments leave an empty string here, and that value is sent to resetPassword
     * unchanged.
     */
    private var verificationCode: String = ""
    private var phoneNumber: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragmen_reset_password_new
    }

    override fun initViews() {
        val args = ResetPasswordNewFArgs.fromBundle(requireArguments())
        phoneNumber = args.phone ?: ""
        verificationCode = args.activationCode ?: ""
        binding.setFragment(this)
    }


    private fun startGameball(userModel: UserModel) {
        val playerAttributes = GameballManager.buildPlayerAttributes(userModel)
        // A null publicKey is registered as an empty id.
        GameballManager.registerPlayerWithActivity(
            context = requireContext(),
            id = userModel.publicKey ?: "",
            playerAttributes = playerAttributes,
            activity = requireActivity() as AppCompatActivity
        )
    }

    fun submitNewPassword() {
        val newPassword = binding.passwordInput.firstInput.text.toString()
        val confirmNewPassword = binding.passwordInput.secondInput.text.toString()

        // Only emptiness is checked, so any non-empty password that matches its confirmation
        // passes.
        if (newPassword.isEmpty()) {
            showMessage(getString(R.string.msg_chnage_pass_new))
            return
        }

        if (confirmNewPassword != newPassword) {
            showMessage(getString(R.string.msg_check_new_password))
            return
        }
        // With a null viewModel the safe calls skip the request and the observer silently.
        viewModel?.resetPassword(verificationCode, phoneNumber, newPassword)
            ?.removeObserversOnStop(this)
            ?.observe(this, Observer {
                // Null results are ignored, so the screen stays open.
                it?.let { userModel ->
                    startGameball(userModel)
                    // A missing extra defaults to false, which takes the HostA branch; true just
                    // closes this activity.
                    if (requireActivity().intent.getBooleanExtra("auth_new_task_or_back", false).not()) {
                        Intent(requireActivity(), HostA::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK // Navigate to Host Activity and reset back stack
                        }.also {
                            startActivity(it)
                            requireActivity().finish()
                            // Passing 0 for both animations removes the transition.
                            requireActivity().overridePendingTransition(0, 0)
                        }
                    } else {
                        requireActivity().finish()
                    }
                }
            })
    }

}
