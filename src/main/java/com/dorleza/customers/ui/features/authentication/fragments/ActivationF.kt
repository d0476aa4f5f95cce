/*
 * Runs the one-time-code verification screen. It reads the phone number, phone code, country code
 * and a mode flag from the navigation arguments, shows the number, and starts SMS auto-read and a
 * 60-second resend countdown. The submit and resend buttons go through onPrimaryClick and
 * onSecondaryClick, which pick a view-model call by flag and observe its result to navigate or
 * restart the timer. When an SMS arrives while the activation destination is current,
 * OtpSmsListener writes the last word of its first line into the code field and calls
 * onPrimaryClick as if submit were pressed.
 */
package com.dorleza.customers.ui.features.authentication.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.analytics.EventTracker
import app.com.chefaa.R
import app.auth.args.ActivationFArgs
import app.auth.AuthViewModel
import app.ui.base.BaseFragment
import com.dorleza.customers.broadcast.SMSBroadcast
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.databinding.ContactFormBinding
import app.ui.extensions.removeObserversOnStop
import app.util.AppInstallChecker

@SuppressLint("NonConstantResourceId")
class ActivationF : BaseFragment<ContactFormBinding, AuthViewModel>(AuthViewModel::class){

    /**
     * Holds the running resend countdown so that onDestroyView can cancel it. It stays null until
     * startResendTimer first runs, and each later start replaces it.
     */
    private var timer: CountDownTimer? = null
    /**
     * These are filled from the navigation arguments in initViews, with null arguments turned into
     * empty strings. They are reused as request parameters and copied into the bundles sent to the
     * next screens.
     */
    private var phone: String = ""
    private var phoneCode: String = ""
    private var countryCode: String = ""
    /**
     * Stays -1 until initViews reads the arguments. For -1, or any value other than 1, 2 or 4,
     * both click handlers do nothing.
     */
    private var flag = -1



    override fun getLayoutId(): Int {
        return R.layout.fragment_activation_new
    }

    override fun initViews() {
        EventTracker.trackVerifyPage(requireContext())
        // Sends the local "loginSuccess" broadcast each time the views are set up, before any code
        // has been entered.
        sendLoginSuccessBroadcast()
        val args = ActivationFArgs.fromBundle(requireArguments())
        phone = args.phone.orEmpty()
        phoneCode = args.phoneCode.orEmpty()
        countryCode = args.countryCode.orEmpty()
        // For example, with phoneCode "+1" and phone "5550100" the subtitle reads "+1 5550100".
        binding.subtitleText.text= "$phoneCode $phone"

        flag=args.flag
        // Comes after the arguments are read, because an auto-read SMS calls onPrimaryClick, which
        // depends on flag and phone.
        startSmsRetriever()
        startResendTimer()

        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        binding.resendCode.setOnClickListener { onResendClick(it) }

    }

    private fun onSubmitClick(view: View) {
        onPrimaryClick()
    }

    private fun onResendClick(view: View) {
        onSecondaryClick()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Bound to viewLifecycleOwner, so the observer is dropped with the view. Null results are
        // ignored. In this fragment only confirmPhoneUpdate (flag 1) calls validateOtp.
        viewModel?.otpValidation?.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                if (res.data.success) {
                    val navController = findNavController()

                    // Arguments for the complete-profile destination
                    val bundle = Bundle().apply {
                        putString("phone", phone)
                        putString("phoneCode", phoneCode)
                        putString("countryCode", countryCode)
                        // Passes the code that confirmPhoneUpdate stored just before validating,
                        // not whatever the field holds now.
                        putString("activationCode", viewModel?.pendingCode)
                        putInt("flag", flag)
                    }

                    // Navigating to the destination fragment with the bundle
                    navController.navigate(
                        R.id.action_dest_activation_to_des_complete_profile,
                        bundle
                    )


                } else {
                    // A rejected code keeps the user on this screen so they can try again.
                    showMessage(getString(R.string.msg_invalid_code))
                }
            }

        }
    }

    /**
     * Public so that OtpSmsListener can submit an auto-read code. It picks the action by flag.
     */
    fun onPrimaryClick() {

        when (flag) {

            1 -> {

                confirmPhoneUpdate()
            }
            2 -> {

                navigateToResetPassword()
            }
            4 -> {
                submitNewPhone()

            }
        }
    }

    /**
     * For flag 1 it repeats loginWithOtp, and for flag 2 it asks for a new OTP. For both, the
     * countdown restarts only when the result allows it.
     */
    fun onSecondaryClick() {
        when (flag) {
            1 -> checkExistingUser()
            2 -> {

                observeResendResult()
             }
            4 -> {
                showMessage("resend for update under dev ")
             }
        }
    }

    private fun confirmPhoneUpdate() {

            val code = binding.messageEditText.text.toString()
            // Must be set before validateOtp, because the observer in onViewsReady reads it when
            // the result arrives.
            viewModel?.pendingCode = code

            viewModel?.validateOtp(phone, code)


    }


    // sms retriever

    private fun startSmsRetriever() {
        // SMS auto-read starts only when AppInstallChecker.isAvailable returns true; otherwise the
        // code has to be typed in.
        if (AppInstallChecker.isAvailable(requireContext())) {
            // Waits until the fragment is at least STARTED before asking for the SMS client.
            lifecycleScope.launchWhenStarted {
                // On success the registrar installs an OtpSmsListener on SMSBroadcast. On failure
                // nothing is registered and only manual entry remains.
                SmsRetriever.getClient(requireContext())
                    .startSmsRetriever()
                    .addOnSuccessListener { SmsListenerRegistrar(this@ActivationF).register(it) }
                    .addOnFailureListener { e ->
                        // failures are ignored
                    }
            }
        }
    }

    private fun checkExistingUser() {
        // Observed with the fragment as owner, and removeObserversOnStop detaches the observers
        // when it stops.
        viewModel?.loginWithOtp(phone, phoneCode)?.removeObserversOnStop(this)?.observe(this) {

            // The countdown restarts only when the result reports a user who does not already
            // exist; setActive then receives false.
            if (it != null && !it.isExistedUser) {
                viewModel?.setActive(it.isExistedUser)
                startResendTimer()

            }
        }
    }

    private fun sendLoginSuccessBroadcast() {
        val successIntent = Intent("loginSuccess")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(successIntent)
    }

    /**
     * Matches the success listener's Void parameter, which register ignores.
     */
    private class SmsListenerRegistrar(private val activation: ActivationF) {
        fun register(v: Void?) {
            SMSBroadcast.setListener(OtpSmsListener(activation))
        }
    }

    private fun navigateToResetPassword() {
        val code = binding.messageEditText.text.toString()

        // Navigation happens on any non-null result, and the typed code is forwarded as
        // activationCode.
        viewModel?.activateAccount(code, phone, phoneCode)?.removeObserversOnStop(this)?.observe(this) { res ->
            if (res != null) {

                val navController = findNavController()

                val bundle = Bundle().apply {
                    putString("phone", phone)
                    putString("phoneCode", phoneCode)
                    putString("activationCode", code)
                }

                navController.navigate(
                    R.id.action_dest_activation_to_dest_resetPassword_new,
                    bundle
                )

            }
        }
    }


    private fun submitNewPhone() {

            val code = binding.messageEditText.text.toString()
            // A blank or whitespace-only code sends no request.
            if (code.trim().isNotEmpty()) {

                // The screen pops back with navigateUp only when the returned id is not 0.
                viewModel?.confirmPhoneCode(code, phone, phoneCode)?.removeObserversOnStop(this)?.observe(this) { res ->

                    if (res.id != 0) {
                        view?.let { v ->
                            Navigation.findNavController(v)?.navigateUp()

                        }

                    }
                }
            }
    }

    private fun observeResendResult() {
        // The countdown restarts only when the result is true.
        viewModel?.sendPhoneOtp(phone, phoneCode)?.removeObserversOnStop(this)?.observe(this) { success ->
            if (success!!) {
                startResendTimer()
            }
        }
    }

    /**
     * Holds the fragment itself, so each SMS is checked against isAdded and the current
     * destination before the fragment is touched.
     */
    private class OtpSmsListener internal constructor(private val activation: ActivationF) :
        SMSBroadcast.Listener {
        override fun onSmsReceived(message: String?) {
            // only handled while this fragment is added and the activation destination is current
            if (activation.isAdded) {
                val navController = activation.findNavController()
                navController.currentDestination?.let {
                    if (it.id == R.id.dest_activation) {
                        // For example, "Your code is 4821\nthanks" gives the first line "Your code
                        // is 4821", and its last space-separated word is "4821".
                        val lines = message?.split("\n")
                        if (lines != null) {
                            if (lines.isNotEmpty()) {

                                val code = lines[0].split(" ")
                                if (code.isNotEmpty()) {
                                    // the code is the last word of the first line
                                    activation.binding.messageEditText.setText("")
                                    activation.binding.messageEditText.setText(code.get(code.size - 1).trim())

                                    // Submits right away through the same flag dispatch as the
                                    // submit button.
                                    activation.onPrimaryClick()
                                }


                            }

                        }
                    }

                }
            }
        }

        override fun onTimeout() {
            // A timeout only prints to standard output; the field is left for manual entry.
            println("time out")
        }



    }

    // --------------------------------------------------
    // Resend OTP 60s Timer
    // --------------------------------------------------

    private fun startResendTimer() {

        // Runs for 60,000 ms and ticks every 1,000 ms.
        timer = object : CountDownTimer(60_000, 1_000) {

            override fun onTick(millisUntilFinished: Long) {

                // Integer division rounds down, so 59,400 ms left shows as 59.
                val seconds = millisUntilFinished / 1000

                binding.resendCode.text = getString(R.string.label_resend_code_one) + " ( $seconds " + getString(R.string.label_resend_code_one_2)+" )"
                // Disabled on every tick, so the resend button stays off for the whole countdown.
                binding.resendCode.isEnabled = false
            }

            override fun onFinish() {

                // Turns resend back on once the countdown ends.
                binding.resendCode.isEnabled = true
                binding.resendCode.text = getString(R.string.label_resend_the_code_new)
            }

        }

        timer?.start()
    }

    override fun onDestroyView() {
        // cancel stops further ticks, and the direct onFinish call then resets the button to its
        // enabled resend state, both before super.onDestroyView.
        timer?.cancel()
        timer?.onFinish()
        super.onDestroyView()
    }
}
