/*
 * A non-draggable bottom sheet that asks the user for location access and offers three actions:
 * allow access, pick an address by hand, or close. The allow action comes from outside through
 * setOnAllowLocation, which returns the sheet so the call can be chained before showSheet. The
 * binding exists only between onCreateView and onDestroyView, and onViewCreated wires its buttons.
 * Every time the sheet resumes, for example after the permission dialog or settings, it rechecks
 * both location permissions and a remote config flag, and once access is usable it closes and
 * returns the host activity to the splash screen.
 */
package app.location.sheet

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import app.databinding.DualButtonBinding
import app.ui.extensions.getRemoteConfig
import app.ui.extensions.setSafeOnClickListener
import app.ui.base.BaseViewModelActivity
import com.dorleza.customers.ui.features.address.activities.AddressA
import bottomsheet.BaseBottomSheet
import timber.log.Timber

class AskForLocationBottomSheet : BaseBottomSheet() {

    private var binding: DualButtonBinding? = null
    /**
     * Throws if read outside the view lifecycle, where binding is null; onViewCreated is the only
     * reader.
     */
    private val currentBinding get() = binding!!

    private var onAllowLocation: (() -> Unit)? = null

    fun setOnAllowLocation(onAllowLocation: (() -> Unit)?): AskForLocationBottomSheet {
        this.onAllowLocation = onAllowLocation
        return this
    }

    fun showSheet(manager: FragmentManager) {
        // The class name serves as the fragment tag.
        super.show(manager, AskForLocationBottomSheet::class.java.name)
    }

    private fun openAddressPicker() {
        startActivity(
            Intent(
                requireActivity(),
                AddressA::class.java
            ).apply {
                // Tells the address screen that it was opened from this sheet.
                putExtra("isAddFromSheet", true)
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The base result is discarded; the view returned is the data-bound layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        return DataBindingUtil.inflate<DualButtonBinding>(
            inflater,
            R.layout.ask_for_location_bottom_sheet_layout,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the sheet from holding views after they are destroyed, and
        // any later read of currentBinding then throws.
        binding = null
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.colorWhite)
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun isHideable(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getExpandedHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onResume() {
        super.onResume()
        Timber.d("PerZone.. AskForLocationBottomSheet onResume")
        val accessFineLocation = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val accessCoarseLocation = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Because this check runs on every resume, a permission granted in the system dialog or
        // settings is noticed when the user comes back, with no separate callback needed.
        val isGpsDisabled = getRemoteConfig().getBoolean("is_gps_disabled")
        // Close the sheet once both location permissions are granted and GPS use is not disabled
        if (accessFineLocation && accessCoarseLocation && !isGpsDisabled) {
            // The cast throws if the host activity is not a BaseViewModelActivity.
            dismiss()
            (requireActivity() as BaseViewModelActivity<*, *>).navigateToSplash()
        }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(currentBinding) {
            primaryButton.setSafeOnClickListener {
                // If no allow action was set, this button does nothing.
                onAllowLocation?.invoke()
            }
            secondaryButton.setSafeOnClickListener {
                // Sends the user to enter an address manually and then closes the sheet.
                openAddressPicker()
                dismiss()
            }
            leadingIcon.setSafeOnClickListener {
                dismiss()
            }
        }
    }
}
