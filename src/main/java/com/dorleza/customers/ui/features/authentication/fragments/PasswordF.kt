/*
 * Runs the password step of sign-in for the phone and phoneCode passed in by the phone screen.
 * validatePassword checks the typed password locally and then calls loginWithPassword. A suspended
 * account is logged out. An unverified account goes to activation with flag 2. A verified account
 * is tracked and then either reported back to the launching caller by a local broadcast or sent
 * into a fresh HostA task after loyalty registration. submitLogin takes another route: it requests
 * an OTP for the same number and, on success, opens activation with flag 2.
 */
package com.dorleza.customers.ui.features.authentication.fragments

import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.auth.args.PasswordFArgs
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.ui.features.host.HostA
import com.microsoft.clarity.Clarity
import com.webengage.sdk.android.utils.Gender
import app.databinding.PasswordBinding
import app.ui.extensions.removeObserversOnStop
import me.GameballManager
import app.auth.AuthViewModel

@SuppressLint("NonConstantResourceId")
class PasswordF : BaseFragment<PasswordBinding, AuthViewModel>(AuthViewModel::class) {

    /**
     * The setter is private so only initViews can fill it; the layout and the navigation bundles
     * read it.
     */
    var phone: String = ""
        private set

    var phoneCode: String = ""
        private set

    override fun getLayoutId() = R.layout.fragment_login_phone_password

    override fun initViews() {

        // Both arguments may be absent, so orEmpty turns them into "" instead of null.
        val args = PasswordFArgs.fromBundle(requireArguments())

        phone = args.phone.orEmpty()
        phoneCode = args.phoneCode.orEmpty()

        // Masks the typed characters as a password.
        binding.toolbarInclude.searchInput.transformationMethod = PasswordTransformationMethod.getInstance()

        // Gives this fragment to the layout binding so the layout can call submitLogin and
        // validatePassword.
        binding.setFragment(this)
    }

    fun submitLogin() {
        viewModel?.sendPhoneOtp(phone, phoneCode)
            ?.removeObserversOnStop(this)
            ?.observe(this) {
                // A false result leaves the user on this screen with no message from this method.
                if (it) {
                    findNavController().navigate(
                        R.id.action_dest_password_to_dest_activation, Bundle().apply {
                            putString("phone", phone)
                            putString("phoneCode", phoneCode)
                            putInt("flag", 2)
                        }
                    )
                }
            }
    }

    fun validatePassword() {

        // The value is trimmed before the checks, so "12345 " counts as 5 characters and fails the
        // length rule.
        val password = binding.toolbarInclude.searchInput.text?.toString()?.trim().orEmpty()

        if (password.isEmpty()) {
            showMessage(getString(R.string.msg_pass_required))
            return
        }
        // Any password of 6 or more characters after trimming passes to the server; no other local
        // checks are made.
        if (password.length < 6) {
            showMessage(getString(R.string.msg_pass_length))
            return
        }

        viewModel?.loginWithPassword(phone, phoneCode, password)
            ?.removeObserversOnStop(this)
            ?.observe(this) { model ->
                if (model != null) {
                    when {
                        // Only an is_active of exactly 0 counts as suspended; any other value
                        // falls through to the login path.
                        model.is_active == 0 -> {
                            // Signs the user out again so a suspended account does not stay logged
                            // in.
                            viewModel?.logout()
                            showMessage(getString(R.string.msg_suspend))
                        }

                        else -> {
                            // Tags the analytics session with the user's id before either branch
                            // below runs.
                            Clarity.setCustomUserId(model.id.toString())

                            // Any non-zero is_verified counts as verified; 0 reopens activation
                            // with flag 2, just like submitLogin.
                            val isVerified = model.is_verified != 0
                            if (!isVerified) {
                                findNavController().navigate(
                                    R.id.action_dest_password_to_dest_activation, Bundle().apply {
                                        putString("phone", phone)
                                        putString("phoneCode", phoneCode)
                                        putInt("flag", 2)
                                    }
                                )
                            } else {
                                // Only 1 maps to MALE; 0, null or any other value maps to FEMALE.
                                val gender = if (model.gender == 1) {
                                    Gender.MALE
                                } else {
                                    Gender.FEMALE
                                }

                                // Sends "male" or "female", taken from the enum name.
                                EventTracker.trackLogin(requireContext(), gender.name.lowercase())
                                // True only if the launching intent set auth_new_task_or_back and
                                // did not set auth_new_task_from_deep_link; for example true and
                                // false give true, while true and true give false.
                                val handledByCaller =
                                    requireActivity().intent.getBooleanExtra(
                                        "auth_new_task_or_back",
                                        false
                                    ) && !requireActivity().intent.getBooleanExtra(
                                        "auth_new_task_from_deep_link",
                                        false
                                    )
                                // In this case the launching caller handles the result, so login
                                // ends by broadcasting and closing this activity without starting
                                // HostA.
                                if (handledByCaller) {
                                    sendLoginSuccessBroadcast()
                                    requireActivity().finish()
                                } else {
                                    // Loyalty registration runs only in this branch, before the
                                    // activity that registration needs is finished.
                                    initLoyaltySdk(model)
                                    val intent = Intent(requireActivity(), HostA::class.java)
                                    // Together these flags make HostA the root of a new task and
                                    // clear the existing task, so Back cannot return to the login
                                    // screens.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    requireActivity().finish()
                                    // Zero resource ids turn off the transition animation for this
                                    // switch.
                                    requireActivity().overridePendingTransition(
                                        0, 0
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }

    private fun initLoyaltySdk(userModel: UserModel) {
        // The attributes and the public key both come from the signed-in user model; a missing key
        // is sent as "".
        val playerAttributes = GameballManager.buildPlayerAttributes(userModel)
        GameballManager.registerPlayerWithActivity(
            requireContext(),
            userModel.publicKey.orEmpty(),
            playerAttributes,
            requireActivity() as AppCompatActivity
        )
    }

    /**
     * The action string is "loginSuccess"; LocalBroadcastManager delivers it only to receivers
     * registered in this app's process with the same action.
     */
    private fun sendLoginSuccessBroadcast() {
        val intent = Intent("loginSuccess")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }
}
