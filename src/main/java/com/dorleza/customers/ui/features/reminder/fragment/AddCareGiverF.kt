/*
 * Collects a caregiver's name and phone number and submits them through the view model; the form
 * starts blank, or filled from the navigation arguments when a caregiver is being edited. The
 * input views push validation results into two behavior subjects, and a combineLatest stream
 * merges them into saveEnabled, which drives the submit button. On click, the screen either shows
 * the first invalid field's message or strips the dialing code from the picker's number and calls
 * addCaregiver. When validationMessage emits true, an edit pops the back stack; an add is tracked
 * and the confirmation screen is opened.
 */
package com.dorleza.customers.ui.features.reminder.fragment

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.analytics.EventTracker
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.remainder.caregiver.CareGiverData
import app.databinding.CareGiverBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.LazyThreadSafetyMode
import app.navargs.AddCareGiverFragmentArgs
import org.koin.android.ext.android.inject
import timber.log.Timber
import app.util.InputValidator
import app.util.PhoneHintHelper
import app.util.PreferenceStore
import app.reminder.RemainderViewModel

class AddCareGiverF : BaseFragment<CareGiverBinding, RemainderViewModel>(RemainderViewModel::class) {

    // holds current caregiver name and number states
    var careGiverData: CareGiverData? = null
        private set
    private var careGiverName: String? = null
    private var mobileNumber: String? = null

    // fields validation streams
    private val phoneValidity = BehaviorSubject.createDefault(InputValidator.ValidationResult())
    private val nameValidity = BehaviorSubject.createDefault(InputValidator.ValidationResult())

    /**
     * The button observer and onSaveClicked both read this; it stays null until bindInputs sets it
     * to false.
     */
    private var saveEnabled = MutableLiveData<Boolean>()

    private val preferences: PreferenceStore by inject(mode = LazyThreadSafetyMode.NONE)


    override fun getLayoutId(): Int = R.layout.fragment_add_care_giver


    override fun initViews() {
        bindInputs()

        val picker = binding.countryPicker
        picker.registerCarrierNumberEditText(binding.phoneInput)
        picker.setNumberAutoFormattingEnabled(true)
        picker.textView_selectedCountry?.typeface = ResourcesCompat.getFont(requireContext(), R.font.alexandria_light)

        // setting country picker properties
        picker.setCcpDialogShowTitle(false)
        picker.setOnCountryChangeListener(this::onCountryChanged)

        // Arguments are read only when no value is held yet, so a recreated view keeps the
        // instance's current caregiver.
        if (careGiverData == null) {
            careGiverData = AddCareGiverFragmentArgs.fromBundle(requireArguments()).careGiverData
        }

        careGiverData?.let {
            binding.careGiver = careGiverData
            binding.submitButton.text = resources.getString(R.string.button_save)

            careGiverName = it.name
            mobileNumber = it.mobile_number
            // Prefilled values are pushed as valid so the combined stream keeps the submit button
            // enabled without any edits.
            phoneValidity.onNext(InputValidator.ValidationResult().apply {
                isValid = true
                input = mobileNumber
            })
            nameValidity.onNext(InputValidator.ValidationResult().apply {
                isValid = true
                input = careGiverName
            })
            // Set directly as well, because the combined stream delivers on the main thread
            // asynchronously.
            saveEnabled.value = true
        } ?: run {
            // A new caregiver starts on the stored country, or "eg" when none is stored.
            binding.countryPicker.setCountryForNameCode(preferences.getStringWithDefault("country_iso_key", "eg"))
        }
        validatePhoneNumber()
    }


    override fun onViewsReady() {
        super.onViewsReady()
        saveEnabled.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.submitButton.isEnabled = it
        }

        viewModel?.validationMessage?.observe(viewLifecycleOwner) {
            if (!it) return@observe
            // when editing an existing caregiver, go back instead of showing the added screen
            if (careGiverData != null && view?.let { fragmentView -> Navigation.findNavController(fragmentView) }?.popBackStack() != null) {
                return@observe
            }
            EventTracker.trackAddCaregiver()
            findNavController().navigate(R.id.action_des_addCareGiver_to_dest_careGiverAddedF)
        }
    }


    private fun saveCareGiver(name: String, countryCodeFull: String, phone: String) {
        viewModel?.addCaregiver(name, countryCodeFull, phone)
    }

    private fun bindInputs() {
        saveEnabled.value = false

        // Nothing is emitted until both subjects hold a value, and the defaults satisfy this at
        // once; the subscription is passed to addDisposable.
        Observable.combineLatest(
            phoneValidity.hide(),
            nameValidity.hide(),
            BiFunction(this::isFormValid)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                saveEnabled.value = it
            }, Timber::e)
            .let(this::addDisposable)

        binding.phoneInput.setValidityListener { phoneValidity.onNext(it) }

        binding.nameInput.setValidityListener { nameValidity.onNext(it) }

        binding.submitButton.setOnClickListener(this::onSaveClicked)
    }


    private fun isFormValid(
        phone: InputValidator.ValidationResult,
        name: InputValidator.ValidationResult
    ): Boolean = phone.isValid && name.isValid


    private fun onCountryChanged() {
        validatePhoneNumber()
    }


    /**
     * When the form is disabled, phone errors are shown before name errors; an empty phone message
     * becomes a generic prompt, and a null message shows nothing.
     */
    private fun onSaveClicked(it: View) {
        if (saveEnabled.value == false) {
            phoneValidity.value?.let {
                if (!it.isValid) {
                    when (it.message?.isEmpty() == true) {
                        true -> showMessage(getString(R.string.msg_please_type_phone))
                        false -> it.message?.let { message -> showMessage(message) }
                    }
                    return
                }
            }

            nameValidity.value?.let {
                if (!it.isValid) {
                    it.message?.let { message -> showMessage(message) }
                    return
                }
            }
        } else {
            // Saving needs both a non-null phone input and a non-null name input; otherwise the
            // click does nothing.
            phoneValidity.value?.let {
                if (it.input != null) {
                    // The national part is the picker's full number minus "+code". For example,
                    // "+201001234567" with code "20" gives "1001234567", saved with "+20". A null
                    // full number saves an empty phone.
                    nameValidity.value?.input?.let { name ->
                        val phone = binding.countryPicker.fullNumberWithPlus
                            ?.replace("+${binding.countryPicker.selectedCountryCode}", "") ?: ""
                        saveCareGiver(name, "+${binding.countryPicker.selectedCountryCode}", phone)
                    }
                }
            }
        }
    }


    /**
     * Only refreshes the phone input's hint for the currently selected country; the validity
     * itself comes from the input's listener.
     */
    private fun validatePhoneNumber() {
        PhoneHintHelper.applyPhoneHint(binding.countryPicker.selectedCountryCode, binding.phoneInput, requireContext())
    }
}
