/*
 * Drives a phone verification screen. It reads the phone number, country code, email and flow type
 * from the navigation arguments and shows the full number. It can also start the SMS Retriever, so
 * that an incoming message fills in the code and submits it. Submit and resend act only when the
 * flow type is 4. A sixty-second countdown locks the resend button whenever the send observer gets
 * a non-null result, and onDestroy cancels the timer and clears the static SMS listener.
 */
package com.dorleza.customers.ui.features.profile.fragments

import android.os.CountDownTimer
import app.com.chefaa.R
import args.VerifyPhoneFArgs
import user.auth.AuthViewModel
import app.ui.base.BaseFragment
import com.dorleza.customers.broadcast.SMSBroadcast
import app.databinding.ContactFormBinding
import app.ui.extensions.removeObserversOnStop
import androidx.navigation.Navigation
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.util.AppInstallChecker

class VerifyPhoneF : BaseFragment<ContactFormBinding, AuthViewModel>(AuthViewModel::class) {
    private var countDownTimer: CountDownTimer? = null
    private var phoneNumber: String = ""
    private var email: String = ""
    private var countryCode: String = ""
    /**
     * Stays -1 until initViews copies the argument, so the buttons do nothing before then.
     */
    private var flowType = -1
    private val smsBroadcast: SMSBroadcast = SMSBroadcast()
    override fun getLayoutId() = R.layout.fragment_activation_new


    override fun initViews() {
        VerifyPhoneFArgs.fromBundle(requireArguments()).let {
            phoneNumber = it.phone ?: ""
            countryCode = it.countryCode ?: ""
            binding.phoneTextView.text = countryCode + phoneNumber
            email = it.email ?: ""
            flowType = it.flowType
            // The retriever runs only when AppInstallChecker.isAvailable returns true; otherwise
            // the user must type the code.
            if (AppInstallChecker.isAvailable(requireContext())) {
                startSmsRetriever()
            }
        }

        binding.submitButton.setOnClickListener {
            onSubmitClicked()
        }
        binding.resendButton.setOnClickListener {
            onResendClicked()
        }

    }

    // Listens for the verification SMS and submits the code taken from its first line
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            // The listener is registered only after the retriever task succeeds, and it stays held
            // statically until onDestroy replaces it.
            SMSBroadcast.setListener(object : SMSBroadcast.Listener {
                override fun onSmsReceived(message: String?) {
                    message?.let {
                        val codeLines = it.split("\n")
                        if (codeLines.isNotEmpty()) {
                            // For the message "Your code is 1234\nThanks", the first line splits
                            // on spaces and its last token, "1234", goes into the field before
                            // submitting. A first line with no spaces is used whole.
                            codeLines[0].split(" ").apply {
                                if (isNotEmpty()) {
                                    binding.messageEditText.setText(last().trim())
                                    onSubmitClicked();
                                }
                            }
                        }
                    }
                }

                override fun onTimeout() {
                }
            })
        }
        task.addOnFailureListener { e ->

        }
    }

    private fun sendCode() {
        viewModel?.sendPhoneCode(
            phoneNumber, countryCode
        )!!.removeObserversOnStop(this).observe(this) { error ->
            error?.apply {
                showError(error)
                startResendTimer()
            }
        }
    }

    private fun startResendTimer() {
        // Runs 60000 ms in total, ticking every 1000 ms. A tick at 59999 ms left shows 59 seconds,
        // because of integer division.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                binding.resendButton.text =
                    "${getString(R.string.label_resend_code_one)} ( $second ${getString(R.string.label_resend_code_one_2)} )"
                binding.resendButton.isEnabled = false
            }

            override fun onFinish() {
                binding.resendButton.isEnabled = true
                binding.resendButton.text = getString(R.string.label_resend_the_code_new)
            }

        }.apply { start() }
    }

    private fun verifyCode() {
        val code = binding.messageEditText.text.toString()
        // A blank or whitespace-only entry sends no request.
        if (code.trim().length > 0) {
            viewModel?.verifyCode(
                code, phoneNumber, countryCode
            )!!.removeObserversOnStop(this).observe(this) { response ->
                if (response.id != 0) {
                    showError(getString(R.string.msg_updated_successfully))
                    view?.let { Navigation.findNavController(it) }?.apply {
                        navigateUp()
                        navigateUp()
                    }

                }
            }
        }
    }

    fun onResendClicked() {
        if (flowType == 4) {
            sendCode()
        }
    }

    fun onSubmitClicked() {
        if (flowType == 4) {
            verifyCode()
        }
    }

    override fun onDestroy() {
        // After cancel stops the ticks, onFinish is called directly so the button returns to its
        // enabled resend label.
        countDownTimer?.apply {
            cancel()
            countDownTimer?.onFinish()
        }
        // Replaces the static listener so it no longer holds this fragment.
        SMSBroadcast.setListener(object : SMSBroadcast.Listener {
            override fun onSmsReceived(message: String?) {
            }

            override fun onTimeout() {
            }
        })
        super.onDestroy()
    }
}
