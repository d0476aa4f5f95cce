/*
 * Shows a non-draggable bottom sheet with a close icon and two buttons, and forwards each tap to a
 * callback the caller registers. The three chained setters store the callbacks in nullable fields,
 * either before or after showSheet. The click lambdas read those fields only at tap time, so a
 * late registration still takes effect and an unset callback makes the tap do nothing. The view
 * binding exists only between onCreateView and onDestroyView, and listeners are attached in
 * onViewCreated, after inflation has set it.
 */
package address.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import app.databinding.AddressAwayBottomSheetLayoutBinding
import app.ui.extensions.setSafeOnClickListener
import bottomsheet.BaseBottomSheet
import androidx.core.content.ContextCompat

class AddressAwayBottomSheet : BaseBottomSheet() {

    private var _binding: AddressAwayBottomSheetLayoutBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroyView has cleared the backing
     * field, so touch it only while the view exists.
     */
    private val binding: AddressAwayBottomSheetLayoutBinding
        get() = _binding!!

    private var onKeepAddressSelected: (() -> Unit)? = null
    private var onUseCurrentLocation: (() -> Unit)? = null
    private var onDismissSheet: (() -> Unit)? = null

    override fun getPeekHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getExpandedHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.colorWhite)
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isSkipCollapsed(): Boolean {
        return false
    }

    override fun isDraggable(): Boolean {
        return false
    }

    /**
     * Each setter returns this so registration can be chained, e.g.
     * AddressAwayBottomSheet().setOnDismissSheet { ... }.setOnUseCurrentLocation { ...
     * }.showSheet(fragmentManager).
     */
    fun setOnDismissSheet(onDismissSheet: (() -> Unit)?): AddressAwayBottomSheet {
        this.onDismissSheet = onDismissSheet
        return this
    }

    fun setOnKeepAddressSelected(onKeepAddressSelected: (() -> Unit)?): AddressAwayBottomSheet {
        this.onKeepAddressSelected = onKeepAddressSelected
        return this
    }

    fun setOnUseCurrentLocation(onUseCurrentLocation: (() -> Unit)?): AddressAwayBottomSheet {
        this.onUseCurrentLocation = onUseCurrentLocation
        return this
    }

    fun showSheet(manager: FragmentManager) {
        // The fully qualified class name is used as the fragment tag, so the FragmentManager can
        // find the shown sheet by that tag.
        super.show(manager, AddressAwayBottomSheet::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DataBindingUtil.inflate(inflater, R.layout.address_away_bottom_sheet_layout, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment instance,
        // which can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.apply {
            firstIcon.setSafeOnClickListener {
                onDismissSheet?.invoke()
            }
            secondaryButton.setSafeOnClickListener {
                onKeepAddressSelected?.invoke()
            }
            primaryButton.setSafeOnClickListener {
                onUseCurrentLocation?.invoke()
            }
        }
    }
}
