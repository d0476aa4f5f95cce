/*
 * Collects the user's phone number through a country code picker and asks the view model whether
 * that number belongs to an existing account. initViews wires the picker to the text field and
 * picks the starting country, either the stored ISO code or the country code saved in the view
 * model's pendingPhone from an earlier visit. checkPhoneNumber splits the picker's full number
 * into a local part and a "+code" prefix. It sends both to loginWithOtp and, on a non-null result,
 * clears the saved delivery location. It then navigates to the password screen or the activation
 * screen with the same two values.
 */
package com.dorleza.customers.ui.features.authentication.fragments

import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.google.gson.Gson
import app.databinding.LoginPhoneBinding
import app.databinding.LayoutInputPhoneNewBinding
import app.ui.extensions.removeObserversOnStop
import kotlinx.coroutines.launch
import app.cart.location.PerZoneLocationManager
import timber.log.Timber
import org.koin.android.ext.android.inject
import app.util.PhoneHintHelper
import app.util.PreferenceStore
import app.auth.AuthViewModel

@SuppressLint("NonConstantResourceId")
class LoginPhoneF : BaseFragment<LoginPhoneBinding, AuthViewModel>(AuthViewModel::class) {

    /**
     * Supplies the country ISO code saved under "country_iso_key", used only on a first visit.
     */
    private val storage: PreferenceStore by inject()
    /**
     * Passed to PerZoneLocationManager when the saved location is cleared.
     */
    private val gson = Gson()

    override fun getLayoutId() = R.layout.fragment_login_phone

    override fun initViews() {

        EventTracker.trackPhoneNoPage(requireContext())

        binding.pickerView.apply {
            // Links the picker to the phone field so the picker can read and format the typed
            // number and build fullNumberWithPlus from it.
            countryCodePicker.registerCarrierNumberEditText(phoneInput)

            // This is true only when pendingPhone is an empty string; a null pendingPhone takes
            // the else branch.
            val isFirstTime = viewModel?.pendingPhone?.isEmpty() == true

            if (isFirstTime) {
                // Falls back to "eg" when nothing is stored under the key.
                countryCodePicker.setCountryForNameCode(storage.getString("country_iso_key") ?: "eg")
                applyCountryPhoneHint(this)
            } else {
                with(countryCodePicker) {
                    // pendingPhone holds the picker's country name code from checkPhoneNumber, so
                    // returning to this screen restores the country the user last submitted.
                    setCountryForNameCode(viewModel?.pendingPhone)
                    setNumberAutoFormattingEnabled(true)
                    textView_selectedCountry?.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.alexandria_light)
                    setCcpDialogShowTitle(false)
                }
            }

            // Refreshes the placeholder hint each time the user picks another country, in either
            // branch above.
            countryCodePicker.setOnCountryChangeListener {
                applyCountryPhoneHint(this)
            }
        }
        // Gives this fragment to the layout binding so the layout can reach checkPhoneNumber.
        binding.setLogin(this)
    }

    fun checkPhoneNumber() {

        // Shadows the fragment's binding with the included phone layout for the rest of the
        // method.
        val binding = binding.pickerView
        val countryCodePicker = binding.countryCodePicker

        if (binding.phoneInput.text.toString().isEmpty()) {
            showMessage(getString(R.string.msg_please_type_phone))
            return
        }

        val fullPhoneNumber = countryCodePicker.fullNumberWithPlus
        // Removes the dialing prefix to leave the local number; for example, code 20 and full
        // number "+201001234567" give "1001234567", and a null full number gives "".
        val phone = fullPhoneNumber?.replace("+${countryCodePicker.selectedCountryCode}", "") ?: ""
        val phoneCode = "+${countryCodePicker.selectedCountryCode}"
        viewModel?.loginWithOtp(phone, phoneCode)
            ?.removeObserversOnStop(this)
            ?.observe(this) {
                // A null result is ignored, and the user stays on this screen.
                it?.apply {
                    viewModel?.setActive(isExistedUser)
                    // Saved before navigating so both initViews and the activation screen's
                    // countryCode argument can use it.
                    viewModel?.pendingPhone = countryCodePicker.selectedCountryNameCode
                    clearLocationData()
                    if (isExistedUser) {
                        findNavController().navigate(
                            R.id.action_dest_login_phone_to_password, Bundle().apply {
                                putString("phone", phone)
                                putString("phoneCode", phoneCode)
                            }
                        )
                    } else {
                        findNavController().navigate(
                            R.id.action_dest_login_phone_to_dest_activation, Bundle().apply {
                                putString("phone", phone)
                                putString("phoneCode", phoneCode)
                                putString("countryCode", viewModel?.pendingPhone)
                                // Only the activation route carries countryCode and flag 1; the
                                // password route carries phone and phoneCode alone.
                                putInt("flag", 1)
                            }
                        )
                    }
                }
            }
    }

    private fun clearLocationData() {
        lifecycleScope.launch {
            // A detached fragment has no context, so the clear is silently skipped.
            context?.let { context ->
                PerZoneLocationManager.updateSelectedLocation(context, gson, null)
                Timber.d("PerZone.. clear location on dataStore")
            }
        }
    }

    /**
     * Sets the phone field's hint for the picker's current dialing code, using PhoneHintHelper.
     */
    private fun applyCountryPhoneHint(phoneBinding: LayoutInputPhoneNewBinding) {
        PhoneHintHelper.applyPhoneHint(
            phoneBinding.countryCodePicker.selectedCountryCode,
            phoneBinding.phoneInput,
            requireContext()
        )
    }
}
