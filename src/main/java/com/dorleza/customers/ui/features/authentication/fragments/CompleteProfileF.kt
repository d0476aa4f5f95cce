/*
 * Finishes sign-up for a user whose phone number and country arrive in the navigation arguments,
 * and registers them through the view model. initViews reads those arguments, locks the phone
 * field and country picker, and wires the gender containers and the submit button. submitProfile
 * reads the form, runs its checks in a fixed order, and shows the message for the first check that
 * fails. When registration returns a response, it records a sign-up event and moves on to the
 * health profile screen. The gender and activationCode fields are filled before submit and sent
 * with the request.
 */
package com.dorleza.customers.ui.features.authentication.fragments

import android.annotation.SuppressLint
import app.analytics.EventTracker
import app.auth.AuthViewModel
import app.auth.args.CompleteProfileFArgs
import app.com.chefaa.R
import app.databinding.ChoiceBinding
import app.databinding.LayoutInputPhoneNewBinding
import app.ui.base.BaseFragment
import app.ui.extensions.removeObserversOnStop
import app.ui.extensions.setSafeOnClickListener
import app.util.InputValidator
import app.util.PhoneHintHelper
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.webengage.sdk.android.utils.Gender

@SuppressLint("NonConstantResourceId")
class CompleteProfileF : BaseFragment<ChoiceBinding, AuthViewModel>(
    AuthViewModel::class
) {
    private val inputValidator by lazy { InputValidator(requireContext()) }
    /**
     * Filled from the arguments in initViews; stays empty when the argument is null.
     */
    private var activationCode = ""
    /**
     * -1 means no gender is chosen, and submit is blocked until a container sets 1 or 2.
     */
    private var gender = -1

    override fun getLayoutId() = R.layout.fragment_complete_profile_new

    private fun submitProfile() {
        val name = binding.fifthOption.nameEditText.text?.trim().toString()
        val email = binding.choiceGroup.emailInput.text?.trim().toString()
        val password = binding.thirdOption.searchInput.text?.trim().toString()
        val fullPhone = binding.fourthOption.countryCodePicker.getFullNumberWithPlus()
        // The number is derived by removing "+<code>" from the full number, e.g. "+201001234567"
        // with code "20" gives "1001234567".
        val phoneNumber = fullPhone.replace("+${binding.fourthOption.countryCodePicker.getSelectedCountryCode()}", "")
        val countryCode = "+${binding.fourthOption.countryCodePicker.getSelectedCountryCode()}"
        // Only the raw text in the phone field is measured, not the derived phoneNumber.
        val lengthToCheck = binding.fourthOption.phoneInput.text.toString().trim().length

        // Only the first failing check shows a message, in this order: phone empty, name blank,
        // email invalid, password under 6 characters, gender unset.
        when {
            lengthToCheck == 0 -> showMessage(getString(R.string.msg_please_type_phone))
            name.trim().isEmpty() -> showMessage(getString(R.string.msg_name_required))
            !inputValidator.isValidEmail(email) -> showMessage(getString(R.string.msg_email_invalid))
            password.length < 6 -> showMessage(getString(R.string.msg_pass_length))
            gender == -1 -> showMessage(getString(R.string.please_select_gender))
            else -> viewModel?.register(
                name,
                email,
                phoneNumber,
                countryCode,
                password,
                activationCode,
                gender,
            )?.removeObserversOnStop(this@CompleteProfileF)
                ?.observe(this) { response ->
                    val webEngageGender = if (response.gender == 1) Gender.MALE else Gender.FEMALE
                    // The tracked gender comes from the response: 1 becomes male, any other value
                    // female, sent in lower case.
                    EventTracker.trackSignUp(requireContext(), webEngageGender.name.lowercase())
                    findNavController().navigate(R.id.action_des_complete_profile_to_createHealthProfileFragment)
                }
        }
    }

    private fun onCountryChanged() {
        updatePhoneHint(binding.fourthOption)
    }

    private fun updatePhoneHint(binding: LayoutInputPhoneNewBinding) {
        val phoneEt = binding.phoneInput
        val countryCode = binding.countryCodePicker.getSelectedCountryCode()
        PhoneHintHelper.applyPhoneHint(countryCode, phoneEt, requireContext())
    }

    private fun setupCreateAccountButton() {
        binding.actionButton.setSafeOnClickListener { submitProfile() }
    }

    private fun setupGenderSelection() {
        binding.firstContainer.setSafeOnClickListener {
            // Gender 1 here and 2 below are the values sent to register; setSelected receives the
            // same value.
            gender = 1
            binding.setSelected(gender)
        }
        binding.secondContainer.setSafeOnClickListener {
            gender = 2
            binding.setSelected(gender)
        }
    }

    override fun initViews() {
        EventTracker.trackCompleteProfilePage(requireContext())
        setupGenderSelection()
        // Linking the phone field to the picker lets getFullNumberWithPlus in submitProfile
        // include the typed number.
        binding.fourthOption.countryCodePicker.registerCarrierNumberEditText(binding.fourthOption.phoneInput)
        binding.fourthOption.countryCodePicker.setNumberAutoFormattingEnabled(true)
        binding.fourthOption.countryCodePicker.getTextView_selectedCountry().typeface = ResourcesCompat.getFont(requireContext(), R.font.alexandria_light)
        binding.fourthOption.countryCodePicker.setOnCountryChangeListener { onCountryChanged() }

        val args = CompleteProfileFArgs.fromBundle(requireArguments())
        activationCode = args.activationCode.orEmpty()
        // Falls back to "eg" when no country code is passed.
        binding.fourthOption.countryCodePicker.setCountryForNameCode(args.countryCode ?: "eg")
        binding.fourthOption.phoneInput.setText(args.phone)
        // The picker and field are disabled, so the phone sent on submit is the one from the
        // arguments.
        binding.fourthOption.countryCodePicker.setCcpClickable(false)
        binding.fourthOption.phoneInput.setEnabled(false)

        // The change listener runs only on later changes, so the hint for the first country is
        // applied here.
        updatePhoneHint(binding.fourthOption)
        setupCreateAccountButton()
    }
}
