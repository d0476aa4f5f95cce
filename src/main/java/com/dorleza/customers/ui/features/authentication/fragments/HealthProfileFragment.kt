/*
 * Collects an optional health profile (a blood type, chronic diseases and two numeric fields sent
 * as weight and age) and submits it through HealthProfileViewModel. onViewsReady shows loading and
 * fills bloodTypes and chronicDiseases from bloodDiseaseData, and the two bottom sheets then edit
 * those lists. The submit button either navigates straight away when nothing was entered or calls
 * fetchStoreHealthProfile, whose result comes back through storeHealthProfileData. Selection state
 * lives on each item's isSelected flag, which both submission and the empty-form check read.
 */
package com.dorleza.customers.ui.features.authentication.fragments

import app.selection.adapters.ChronicDiseaseFooterAdapter
import android.content.Intent
import android.view.View
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.chronic_diseases.BloodType
import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease
import com.dorleza.customers.ui.features.host.HostA
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.SearchBinding
import app.ui.extensions.setSafeOnClickListener
import org.koin.android.ext.android.inject
import app.util.PreferenceStore
import app.ui.selection.BloodTypeBottomSheet
import app.ui.selection.ChronicDiseaseBottomSheet
import app.auth.HealthProfileViewModel

class HealthProfileFragment :
    BaseFragment<SearchBinding, HealthProfileViewModel>(HealthProfileViewModel::class) {
    private val preferenceStore: PreferenceStore by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Set only from the blood type sheet; its id is sent on submit, and null counts toward an
     * empty form.
     */
    private var selectedBloodType: BloodType? = null
    private val bloodTypes = mutableListOf<BloodType>()
    private val chronicDiseases = mutableListOf<ChronicDisease>()
    private val selectedDiseases = mutableListOf<ChronicDisease>()
    private val diseaseAdapter = ChronicDiseaseFooterAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_health_profile
    }

    override fun initViews() {
        setupToolbar()
        setupDiseaseList()
        setupSubmitButton()
        setupBloodTypeField()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        setLoading(true)
        // Each non-null emission appends to the lists with addAll; the content layout is revealed
        // even when the data is null, leaving the lists empty.
        viewModel?.bloodDiseaseData?.observe(this) {
            setLoading(false)
            if (it != null) {
                bloodTypes.addAll(it.blood_types)
                chronicDiseases.addAll(it.chronic_diseases)
                updateDiseaseList()
            }
            binding.contentLayout.visibility = View.VISIBLE
        }

        viewModel?.storeHealthProfileData?.observe(this) {
            it ?: return@observe

            // Loading is cleared for every code; only code 200 navigates, any other code stays on
            // this screen with the message.
            setLoading(false)
            if (it.code == 200) {
                setLoading(false)
                showError(it.message)
                navigateAfterSave()
            } else {
                showMessage(it.message)
            }
        }
    }

    /** The host's toolbar carries this screen's title and close button (AuthenticationA sets them per destination). */
    private fun setupToolbar() = Unit

    private fun setupSubmitButton() {
        binding.submitButton.setSafeOnClickListener {
            // When nothing was entered or selected, no request is made and the screen is left as
            // if the profile had been saved.
            if (isFormEmpty()) {
                navigateAfterSave()
            } else {
                submitHealthProfile()

            }
        }
    }

    private fun setupDiseaseList() {
        diseaseAdapter.setOnAddClickListener {
            showDiseaseSheet()
        }

        // Flexbox wraps the disease chips across rows instead of using a single column.
        binding.itemsRecycler.layoutManager = FlexboxLayoutManager(requireContext())
        binding.itemsRecycler.adapter = diseaseAdapter
    }

    // Shows at most the first eight diseases, plus any selected ones
    private fun updateDiseaseList() {
        // Example: with 12 diseases and only the tenth selected, the adapter holds the first eight
        // plus the tenth, nine in all; with eight or fewer, every disease is shown.
        if (chronicDiseases.size > 8) {
            diseaseAdapter.setItems(
                chronicDiseases.subList(0, 8)
            )
            chronicDiseases.map {
                if (it.isSelected) diseaseAdapter.addItem(it)
            }
        } else {
            diseaseAdapter.setItems(chronicDiseases)
        }
    }

    private fun showDiseaseSheet() {
        // The sheet gets copies, so toggling items there changes nothing here until apply; on
        // apply, the sheet's list replaces chronicDiseases wholesale and the chips are rebuilt.
        val sheet = ChronicDiseaseBottomSheet(chronicDiseases.map { it.copy() }).apply {
            setOnApplyClick { sheetDisease, dialog ->
                selectedDiseases.clear()
                selectedDiseases.addAll(sheetDisease)
                chronicDiseases.clear()
                chronicDiseases.addAll(sheetDisease)
                updateDiseaseList()
                dialog.dismiss()
            }
        }
        sheet.showDialog(childFragmentManager)
    }

    private fun setupBloodTypeField() {
        binding.titleText.setSafeOnClickListener {
            val sheet = BloodTypeBottomSheet(bloodTypes).apply {
                setOnItemClick { selected, dialog ->
                    selectedBloodType = selected
                    // The position is looked up in the view model's list and then used as an index
                    // into bloodTypes, which was filled from that same list in the same order.
                    val number =
                        viewModel?.bloodDiseaseData?.value?.blood_types?.indexOf(selectedBloodType)

                    number?.let {

                        // Every flag is cleared first, so only the chosen blood type stays marked.
                        bloodTypes.map { it.isSelected = false }
                        selected.isSelected = true
                        bloodTypes[it] = selected
                    }
                    this@HealthProfileFragment.binding.titleText.text = selectedBloodType?.name
                    dialog.dismiss()
                }
            }
            sheet.showDialog(childFragmentManager)
        }
    }

    private fun submitHealthProfile() {
        // noteInput supplies the age and searchInput the weight; for example, "72,5" is sent as
        // 72.5.
        val note = binding.noteInput.text.toString()
        // Empty fields, or text that is not a number, are sent as 0F, not null; a comma is read as
        // the decimal separator.
        val age = if (note.isEmpty()) null else note.replace(',', '.').toFloatOrNull()
        val weightStr = binding.searchInput.text.toString()
        val weight = if (weightStr.isEmpty()) null else weightStr.replace(',', '.').toFloatOrNull()

        setLoading(true)
        // Only diseases flagged as selected are sent, and the blood type id is null when none was
        // chosen.
        viewModel?.fetchStoreHealthProfile(
            weight ?: 0F, age ?: 0F, selectedBloodType?.id,
            chronicDiseases.filter { it.isSelected })
    }

    private fun isFormEmpty(): Boolean {
        // All four conditions must hold; for example, choosing only a blood type is enough to make
        // the form non-empty and send a request.
        return binding.searchInput.text.isEmpty() &&
                binding.noteInput.text.isEmpty() &&
                selectedBloodType == null &&
                chronicDiseases.none { it.isSelected }
    }

    private fun navigateAfterSave() {
        // When the extra is absent or false, HostA starts in a fresh task that clears this one and
        // the activity closes with no transition; when it is true, the activity only finishes,
        // returning to the screen below it.
        if (!requireActivity().intent.getBooleanExtra("auth_new_task_or_back", false)) {
            Intent(requireActivity(), HostA::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this)
                requireActivity().finish()
                requireActivity().overridePendingTransition(0, 0)
            }
        } else {
            requireActivity().finish()
        }
    }


}
