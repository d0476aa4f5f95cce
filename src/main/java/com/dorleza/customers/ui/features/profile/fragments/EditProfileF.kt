/*
 * Lets the user edit name, email, phone, birth date and gender, then either returns to the
 * previous screen or moves on to phone activation. Two streams feed it: dataService.userLiveData
 * fills the form, and the view model's userLiveData reports the result of a save. onSaveClick
 * validates the fields, remembers the phone and code it sent, and calls updateProfile. The result
 * observer compares the returned phone and code with those remembered values to tell whether the
 * number changed. A country picker with auto-formatting owns the phone field, and its selected
 * code drives both the input hint and the code sent on save.
 */
package com.dorleza.customers.ui.features.profile.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import app.analytics.EventTracker
import app.com.chefaa.R
import app.databinding.CountryPhoneBinding
import app.databinding.EditProfileBinding
import me.GameballManager
import app.ui.base.BaseFragment
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions2.setupToolbar
import app.util.InputValidator
import app.util.PhoneHintHelper
import com.dorleza.customers.data.models.UserModel
import user.auth.AuthViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("NonConstantResourceId")
class EditProfileF : BaseFragment<EditProfileBinding, AuthViewModel>(AuthViewModel::class) {

    /**
     * Starts at the current date and then holds the last picked date, which both seeds the picker
     * and is formatted into the field.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Holds 1 or 2 after a tap or a loaded profile, and 0 when the loaded profile holds any other
     * value. It stays 1 until either happens.
     */
    private var gender : Int = 1

    /**
     * Taken from the loaded user, or empty when absent, and sent back unchanged with each update.
     */
    private var freshChatId = ""

    private val loadingDialog: InputValidator by lazy {
        InputValidator(requireContext())
    }

    override fun getLayoutId():Int = R.layout.fragment_edit_profile

    override fun initViews() {
        setupToolbar()

        val countryPicker = binding!!.phoneBinding.countryPicker
        countryPicker.registerCarrierNumberEditText(binding!!.phoneBinding.phoneInput)
        countryPicker.setNumberAutoFormattingEnabled(true)
        if (countryPicker.textView_selectedCountry != null)
            countryPicker.textView_selectedCountry.typeface = ResourcesCompat.getFont(
                requireContext(), R.font.alexandria_light
            )
        countryPicker.setCcpDialogShowTitle(false)
        // Each country change reapplies the phone hint for the new code, while initViews applies
        // it once for the starting country.
        countryPicker.setOnCountryChangeListener { onCountryChanged() }

        // Hands this fragment to the layout's binding. showDatePicker and onSaveClick are public
        // and not called from this class.
        binding!!.profile = this

        setupPhoneInput(binding!!.phoneBinding)
        setupBaseViews()
        setupGenderSelection()
    }

    /**
     * phoneNumber and countryCode hold what the last onSaveClick sent, and both stay empty strings
     * until a save.
     */
    private var phoneNumber = ""

    private var countryCode = ""

    @Override
    override fun onViewsReady() {
        super.onViewsReady()
        dataService.userLiveData.observe(viewLifecycleOwner) { user ->
                if(user != null){
                    freshChatId  = user.fresh_chat_id ?: ""
                    binding!!.nameInput.setText(user?.name)
                    binding!!.emailInput.setText(user?.email)
                    if(user?.country_code!=null && user?.country_code!!.isNotEmpty()){
                        // For example, '+20' becomes '20' and then the number 20 before the picker
                        // selects that country.
                        binding!!.phoneBinding.countryPicker.setCountryForPhoneCode(
                            user?.country_code!!.replace("+","").toInt()
                        )
                    }
                    binding!!.phoneBinding.phoneInput.setText(user?.phone)
                    if(user?.birthday!=null){
                        birthDate = user?.birthday
                        binding!!.birthDateInput.setText(user?.birthday)
                    }
                    gender = when(user.gender)
                    {
                        1 -> 1
                        2 -> 2
                        // any other value selects neither option
                        else -> 0
                    }
                    binding!!.gender = gender
                }
            }

        val viewModel = viewModel
        if(viewModel!=null){
            val userLiveData = viewModel.userLiveData
            if(userLiveData != null) {
                // A result that matches the saved phone and code means the number did not change,
                // so the update is final. Any other result sends the saved phone, code and flag 4
                // to the activation screen.
                userLiveData.observe(viewLifecycleOwner) { user ->
                        if (user.phone == phoneNumber &&
                            user.country_code == countryCode
                        ) {
                            EventTracker.trackEditProfile(requireContext(), user)

                            syncGameball(user)

                            showError(getString(R.string.msg_updated_successfully))
                            findNavController().navigateUp()
                        } else {
                            val navController = findNavController()
                            val bundle = Bundle()
                            bundle.putString("phone", phoneNumber)
                            bundle.putString("phoneCode", countryCode)
                            bundle.putInt("flag", 4)
                            navController.navigate(
                                R.id.action_editProfileF_to_activationFr,
                                bundle
                            )
                        }
                    }
            }
        }
    }

    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { picker: DatePicker?, year: Int, month: Int, day: Int ->
            onDateSet(picker, year, month, day)
        }

    /**
     * DatePicker months and Calendar.MONTH both count from 0, so they pass straight through. Year
     * 1990, month 4, day 7 formats as '1990-05-07', and the English locale keeps the digits Latin
     * whatever the device language.
     */
    private fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DATE] = day
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en"))
        binding!!.birthDateInput.setText(sdf.format(calendar.time))
        // birthDate is read back from the field, so it always equals the text shown.
        birthDate = binding!!.birthDateInput.text.toString()
    }

    fun showDatePicker()
    {
        DatePickerDialog(
            requireContext(),
            dateSetListener,
            // opens on the last picked date, today until one is picked
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DATE]
        ).show()
    }

    /**
     * Set from the loaded profile or from the picker and sent as is, and stays null if neither
     * supplied one.
     */
    private var birthDate: String? = null


    fun onSaveClick()
    {
        val name = binding!!.nameInput.text.toString()
        // With country 20 and a full number '+201001234567', phoneCode is '+20' and phone is
        // '1001234567'. A null full number gives an empty phone, which then fails the phone check
        // below.
        val phoneCode = "+"+ binding!!.phoneBinding.countryPicker.selectedCountryCode
        val phone = binding!!.phoneBinding.countryPicker.fullNumberWithPlus?.replace(phoneCode, "") ?: ""
        val email = binding!!.emailInput.text.toString()
        if (name.trim().isEmpty()) {
            showMessage(getString(R.string.msg_name_required))
        } else if (!loadingDialog.isValidEmail(email)) {
            showMessage(getString(R.string.msg_email_invalid))
        } else if (phone.trim().isEmpty()) {
            showMessage(getString(R.string.msg_please_type_phone))
        } else {
            // Stored before the request so that the result observer compares the returned user
            // against exactly these values.
            phoneNumber = phone
            countryCode = phoneCode

            if(viewModel!=null)
                viewModel!!.updateProfile(
                    name,
                    birthDate,
                    gender,
                    phone,
                    email,
                    phoneCode,
                    freshChatId
                )
        }
    }

    private fun onCountryChanged() {
        setupPhoneInput(binding!!.phoneBinding)
    }

    private fun setupPhoneInput(phoneBinding: CountryPhoneBinding) {
        val phoneEditText = phoneBinding.phoneInput
        val countryCode = phoneBinding.countryPicker.selectedCountryCode
        PhoneHintHelper.applyPhoneHint(countryCode, phoneEditText, requireContext())
    }

    private fun setupToolbar() {
        val toolbar = binding!!.toolbarInclude.toolbar
        val title = getString(R.string.label_edit_profile)
        toolbar.setupToolbar(title, R.drawable.ic_toolbar_back){
            findNavController().navigateUp()
        }
    }

    private fun setupGenderSelection() {
        binding!!.maleLayout.setSafeOnClickListener { view ->
            gender = 1
            binding!!.gender = gender
        }
        binding!!.femaleLayout.setSafeOnClickListener { view ->
            gender = 2
            binding!!.gender = gender
        }
    }

    private fun syncGameball(user: UserModel) {
        val attributes = GameballManager.buildPlayerAttributes(user)
        // A missing publicKey is passed as an empty string.
        GameballManager.registerPlayerWithActivity(
            requireContext(),
            user.publicKey ?: "",
            attributes,
            requireActivity() as AppCompatActivity
        )
    }
}
