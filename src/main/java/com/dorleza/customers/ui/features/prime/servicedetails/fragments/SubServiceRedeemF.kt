/*
 * Collects the inputs for redeeming a sub-service (area, test text, date and an optional image)
 * and submits a booking through the shared PrimeViewModel. initViews reads the sub-service
 * argument and wires each field. Each field's text watcher restyles that field and recomputes
 * whether the submit button is enabled. The area is picked on another destination, handed back
 * through the back-stack saved state, copied into the view model's selectedCity and displayed from
 * there. When bookingSuccess emits true, a flag is written to the previous entry's saved state and
 * this screen is popped.
 */
package com.dorleza.customers.ui.features.prime.servicedetails.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import args.SubServiceRedeemFArgs
import app.ui.base.BaseSharedViewModelFragment
import com.dorleza.customers.data.models.PrimeCityAreaModel
import com.dorleza.customers.data.models.PrimeSubServiceModel
import com.dorleza.customers.ui.features.camera.CameraA
import id.zelory.compressor.Compressor
import app.databinding.RedeemServiceTestsBase
import app.ui.extensions.toEditable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prime.viewmodel.PrimeViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SubServiceRedeemF :
    BaseSharedViewModelFragment<RedeemServiceTestsBase, PrimeViewModel>(PrimeViewModel::class) {
    companion object {}

    override val layoutId: Int = R.layout.fragment_prime_sub_service_redeem

    private lateinit var serviceModel: PrimeSubServiceModel

    override fun initViews() {
        // The lateinit serviceModel must be set here, before any field is wired, because the area
        // click handler passes it on as a navigation argument.
        serviceModel = SubServiceRedeemFArgs.fromBundle(requireArguments()).subService as PrimeSubServiceModel

        setupAreaField()
        setupServiceTestField()
        setupDateField()
        setupImageButton()
        setupSubmitButton()

        // This runs after setupAreaField so that setting an area's name fires the
        // already-installed watcher, which clears the area error and can enable submit.
        observeSelectedArea()
    }

    override fun onViewReady() {
        super.onViewReady()

        // Only a true value navigates; false emissions are ignored and the form stays open for
        // another attempt.
        viewModel?.bookingSuccess?.observe(viewLifecycleOwner) { success ->
            if (success) {
                // Report the successful redeem back to the previous screen before leaving
                findNavController().previousBackStackEntry?.savedStateHandle?.set("redeem_success", true)
                findNavController().popBackStack()
            }
        }
    }

    /*Area*/
    private fun observeSelectedArea() {

        // The key is read but not removed, so the same area is reapplied each time initViews runs
        // on this entry.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.get<PrimeCityAreaModel>("selected_area")?.let { model ->
                viewModel?.selectedCity?.value = model
            }
        // A null city is skipped, leaving whatever text the field already shows.
        viewModel?.selectedCity?.observe(viewLifecycleOwner) { model ->
            model?.let {
                binding.areaSelection.text = it.name.toEditable()
            }
        }
    }

    private fun setupAreaField() {
        binding.areaSelection.setOnClickListener { onAreaFieldClicked(it) }

        binding.areaSelection.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty value shows the view2 label and the invalid background; any non-empty
                // value hides the label and restores the idle background.
                setErrorState(binding.view2, binding.areaSelection, s.toString().isEmpty())
                refreshSubmitState()
            }
        })
    }

    private fun onAreaFieldClicked(view: View) {
        // Single-top launch keeps repeated taps from stacking the area destination when it is
        // already on top.
        findNavController().navigate(
            PrimeServiceDetailsFragmentDirections.toDestAreas().setMainServiceTag(serviceModel),
            NavOptions.Builder().setLaunchSingleTop(true).build()
        )
    }

    /*Service Test*/
    private fun setupServiceTestField() {
        binding.serviceTestEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setErrorState(binding.view1, binding.serviceTestEditText, s.toString().isEmpty())
                refreshSubmitState()
            }
        })
    }

    /*Date*/
    private lateinit var previousDateText: String

    /**
     * Shared by the dialog and its listener: it starts at the current time and keeps the last
     * picked day, so reopening the picker starts on that day.
     */
    private val calendar = Calendar.getInstance()

    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            // DatePicker months are zero-based like Calendar.MONTH, so the value passes straight
            // through; the MM pattern then prints it one-based, e.g. month 2 becomes "03".
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DATE, dayOfMonth)
            val myFormat = "yyyy-MM-dd"
            // A fixed English locale keeps the formatted digits Latin whatever the device language
            // is.
            val sdf = SimpleDateFormat(myFormat, Locale("en"))
            previousDateText = binding.selectedDate.text.toString()
            // setText fires the date watcher, which clears the date error and refreshes the submit
            // button.
            binding.selectedDate.setText(sdf.format(calendar.time))
        }

    private fun setupDateField() {
        binding.selectedDate.setOnClickListener { onDateFieldClicked(it) }

        binding.selectedDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setErrorState(binding.view3, binding.selectedDate, s.toString().isEmpty())
                refreshSubmitState()
            }
        })
    }

    private fun onDateFieldClicked(view: View) {
        val datePicker = DatePickerDialog(
            requireContext(), dateSetListener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )
        datePicker.show()
    }

    /*Image Button*/
    private var imagePath: String? = null

    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the first path is used, matching the single-image limit passed to the
                // camera screen.
                val paths = result.data?.getStringArrayListExtra("image_paths")
                if (!paths.isNullOrEmpty()) {
                    lifecycleScope.launch {
                        setLoading(true)
                        // Compression runs off the main thread; the loading state wraps it, and
                        // the label is updated only after it finishes.
                        withContext(Dispatchers.IO) {
                            imagePath = Compressor.compress(
                                context = requireContext(),
                                imageFile = File(paths.first())
                            ).path
                        }
                        setLoading(false)
                        // Shows just the compressed file's name, e.g. a path ending in "/img.jpg"
                        // displays "img.jpg".
                        binding.selectedImage.setText(Uri.parse(imagePath).lastPathSegment)
                    }
                }
            }
        }

    private fun setupImageButton() {
        binding.selectedImage.setOnClickListener { onImageButtonClicked(it) }
    }

    private fun onImageButtonClicked(view: View) {
        openCamera()
    }

    private fun openCamera() {
        val intent = Intent(requireActivity(), CameraA::class.java)
        intent.putExtra("PickerMaxCount", 1)
        imagePickerLauncher.launch(intent)
        // Replaces the default activity transition with a slide for the camera launch.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /*Submit Page*/

    private fun setupSubmitButton() {
        binding.doneBtn.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        // Both ids are read from the navigation arguments on each submit and passed to the view
        // model as strings.
        val mainServiceId = SubServiceRedeemFArgs.fromBundle(requireArguments()).mainServiceId.toString()
        val serviceId = SubServiceRedeemFArgs.fromBundle(requireArguments()).subServiceId.toString()
        val addressId = binding.notesEditText.text.toString()
        val serviceTest = binding.serviceTestEditText.text.toString()
        val date = binding.selectedDate.text.toString()
        // With no stored user, the customer id falls back to 0 and is sent as "0".
        val customerId = tracker.getUser()?.id ?: 0

        // imagePath stays null unless an image was picked, since the image is not part of the
        // enable check.
        viewModel?.bookService(
            mainServiceId, serviceId, customerId.toString(), date, serviceTest, imagePath, addressId
        )
    }

    /*Common*/
    private fun refreshSubmitState() {
        // Submit is enabled only when the test, area and date fields are all non-empty; the notes
        // field and the image are not checked.
        binding.doneBtn.isEnabled =
            binding.serviceTestEditText.text.toString().isNotEmpty() && binding.areaSelection.text.toString()
                .isNotEmpty() && binding.selectedDate.text.toString().isNotEmpty()
    }

    private fun setErrorState(
        errorLabel: TextView, errorET: EditText, errorEnabled: Boolean
    ) {
        errorLabel.visibility = if (errorEnabled) View.VISIBLE else View.GONE
        // The idle drawable is used when there is no error and the invalid drawable when there is,
        // each loaded fresh from the fragment's context.
        errorET.background = if (!errorEnabled) ContextCompat.getDrawable(
            requireContext(), R.drawable.prime_redeem_input_idle
        )
        else ContextCompat.getDrawable(
            requireContext(), R.drawable.prime_redeem_input_invalid
        )
    }


}
