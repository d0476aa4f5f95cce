/*
 * Shows and edits a user's health profile: weight, height, blood type and chronic diseases.
 * initViews wires the toolbar, blood-type picker, disease list and submit button, and onReady
 * shows progress until the view model's profile arrives. The profile fills the inputs, and the
 * view model's blood-type and disease data fill the picker and the list. The bottom sheets edit
 * the activity's shared state (selectedBloodType, bloodTypes, chronicDiseases), and
 * submitHealthProfile reads that state to send the store request. A reply with code 200 closes the
 * screen.
 */
package com.dorleza.customers.ui.features.healthprofile

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.com.chefaa.R
import app.databinding.ToolbarFrameBinding
import app.selection.adapters.ChronicDiseaseFooterAdapter
import app.ui.base.BaseViewModelActivity
import app.ui.extensions.setSafeOnClickListener
import app.ui.selection.BloodTypeBottomSheet
import app.ui.selection.ChronicDiseaseBottomSheet
import app.util.PreferenceStore
import app.viewmodels.HealthProfileViewModel
import com.dorleza.customers.data.models.chronic_diseases.BloodType
import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease
import com.dorleza.customers.data.models.chronic_diseases.HealthProfileDetails
import com.google.android.flexbox.FlexboxLayoutManager
import org.koin.android.ext.android.getKoin

class HealthProfileActivity : BaseViewModelActivity<ToolbarFrameBinding, HealthProfileViewModel>(HealthProfileViewModel::class) {

    // Lazily injected; not used by this screen
    private val healthRepository: PreferenceStore by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().scopeRegistry.rootScope.get(PreferenceStore::class, null, null)
    }

    /**
     * Full disease list with per-item selection flags; bindDetails appends to it and the disease
     * sheet's apply replaces its contents.
     */
    private var chronicDiseases: ArrayList<ChronicDisease> = ArrayList()
    private var bloodTypes: MutableList<BloodType> = mutableListOf()
    /**
     * Submission sends this type's id, or 0 when nothing is chosen.
     */
    private var selectedBloodType: BloodType? = null

    private val diseaseAdapter = ChronicDiseaseFooterAdapter()

    /**
     * Enabled from creation, so the system back action and the toolbar close icon both just finish
     * the activity.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_health_profile
    }

    override fun initViews() {
        setupBaseViews()
        // The view model's errors and loading reach the screen (a refused save shows its message and drops the progress).
        observeViewModel()

        // Setup UI
        setupToolbar()
        setupBloodTypePicker()
        setupDiseaseList()
        setupSubmitButton()

        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onReady() {
        super.onReady()

        // Progress stays visible until the profile observer below fires.
        handleLoading(true)

        // Profile Data Handling
        viewModel?.healthProfileLiveData?.observe(this) { response ->
            handleLoading(false)
            // Fields are filled before the content layout is made visible; the response is
            // asserted non-null.
            bindDetails(response!!)
            binding.contentInclude.contentLayout.isVisible = true
        }

        // Store Response Handling
        viewModel?.storeHealthProfileLiveData?.observe(this) { response ->
            response?.let {
                // Only code 200 counts as success, showing the message as a warning and closing
                // the screen; any other code shows the message as an error and keeps the screen
                // open.
                if (it.code == 200) {
                    handleLoading(false)
                    showWarning(it.message)
                    finish()
                } else {
                    showError(it.message)
                }
            }
        }
    }

    /** ------------------- BIND DETAILS ------------------- */
    private fun bindDetails(healthProfileDetails: HealthProfileDetails) {
        // noteInput holds weight and searchInput holds height, so a profile weight of 70.5 appears
        // as "70.5".
        binding.contentInclude.noteInput.setText(healthProfileDetails.weight.toString())
        binding.contentInclude.searchInput.setText(healthProfileDetails.height.toString())

        // Blood types and diseases come from a separate view model value; if it is still null when
        // the profile arrives, only weight and height are filled.
        viewModel?.bloodDiseasesLiveData?.value?.let { data ->

            bloodTypes = data.blood_types as MutableList<BloodType>

            // Only the first flagged blood type is used; if none is flagged, the title keeps its
            // current text.
            data.blood_types.filter { it.isSelected }.let { selected ->
                if (selected.isNotEmpty()) {
                    selectedBloodType = selected[0]
                    binding.contentInclude.titleText.setText(selectedBloodType?.name)
                }
            }

            chronicDiseases.addAll(data.chronic_diseases)
            updateDiseaseList()
        }
    }

    /** ------------------- DISEASES ------------------- */
    private fun setupDiseaseList() {
        diseaseAdapter.setOnAddClickListener {
            // The footer's add action opens the disease sheet.
            showDiseaseSheet()
        }

        binding.contentInclude.itemsRecycler.layoutManager = FlexboxLayoutManager(this)
        binding.contentInclude.itemsRecycler.adapter = diseaseAdapter
    }

    private fun showDiseaseSheet() {
        // The sheet gets copies, so toggling inside it leaves chronicDiseases untouched until
        // apply replaces the whole list.
        val list = chronicDiseases.map { it.copy() }

        ChronicDiseaseBottomSheet(list).apply {
            setOnApplyClick { selectedList, sheet ->
                chronicDiseases.clear()
                chronicDiseases.addAll(selectedList)
                updateDiseaseList()
                sheet.dismiss()
            }
        }.showDialog(supportFragmentManager)
    }

    private fun updateDiseaseList() {
        val selected = chronicDiseases.filter { it.isSelected }

        // With nothing selected, the list shows up to the first 8 diseases as choices: 12 diseases
        // show items 0–7, and 3 diseases show all 3. Once any disease is selected, only the
        // selected ones are shown.
        if (selected.isEmpty()) {
            diseaseAdapter.setItems(chronicDiseases.subList(0, minOf(8, chronicDiseases.size)))
        } else {
            diseaseAdapter.setItems(selected)
        }
    }

    /** ------------------- BLOOD TYPE ------------------- */
    private fun setupBloodTypePicker() {
        binding.contentInclude.titleText.setSafeOnClickListener {
            BloodTypeBottomSheet(bloodTypes).apply {
                setOnItemClick { item, sheet ->
                    selectedBloodType = item

                    // bloodTypes was assigned this same list in bindDetails, so the index found
                    // here addresses the matching entry in bloodTypes.
                    val index = viewModel?.bloodDiseasesLiveData?.value?.blood_types?.indexOf(selectedBloodType)
                    if (index != null && index != -1) {
                        // Clearing every flag before setting the chosen one leaves one type
                        // selected in the list. When the index is -1, the flags stay unchanged,
                        // but the title and selectedBloodType still update.
                        bloodTypes.forEach { it.isSelected = false }
                        item.isSelected = true
                        bloodTypes[index] = item
                    }

                    this@HealthProfileActivity.binding.contentInclude.titleText.setText(selectedBloodType?.name)
                    sheet.dismiss()
                }
            }.showDialog(supportFragmentManager)
        }
    }

    /** ------------------- SUBMIT PROFILE ------------------- */
    private fun submitHealthProfile() {
        // An empty field, or text that is not a number, submits 0.0; a comma is read as the decimal separator.
        val weight = binding.contentInclude.noteInput.text.toString()
            .takeIf { it.isNotEmpty() }
            ?.replace(',', '.')?.toFloatOrNull() ?: 0.0f

        val height = binding.contentInclude.searchInput.text.toString()
            .takeIf { it.isNotEmpty() }
            ?.replace(',', '.')?.toFloatOrNull() ?: 0.0f

        handleLoading(true)

        // Only diseases flagged as selected are sent.
        viewModel?.storeHealthProfile(
            height = height,
            weight = weight,
            bloodType = selectedBloodType?.id ?: 0,
            chronic_diseases = chronicDiseases.filter { it.isSelected }
        )
    }

    /** ------------------- SETUP TOOLBAR + BUTTON ------------------- */
    private fun setupToolbar() {
        binding.toolbar.title = getString(R.string.health_profile)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_caregiver_info)
        binding.toolbar.setNavigationOnClickListener {
            backPressCallback.handleOnBackPressed()
        }
    }

    private fun setupSubmitButton() {
        binding.contentInclude.submitButton.setSafeOnClickListener {
            submitHealthProfile()
        }
    }
}
