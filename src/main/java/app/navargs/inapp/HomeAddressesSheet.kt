/*
 * A bottom sheet that lists the user's saved addresses for picking one. An optional
 * current-location entry can come first, and a map entry always comes last. Construction decides
 * whether to show the current-location entry from the delivery-location flag, the granted-location
 * state, isSelectFirst and lockSelected, and setShowCurrentLocation can override that decision
 * before the view is built. onCreateView builds the list, hands it to AddressSheetAdapter with
 * selectedPosition, and routes row taps to onAddressSelected and the add-new action to
 * onDismissed, dismissing the sheet first in both cases. The setters return the sheet so calls can
 * be chained.
 */
package app.navargs.inapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.adapters.AddressSheetAdapter
import app.com.chefaa.R
import app.locationaccess.GrantedLocationState
import bottomsheet.BaseBottomSheet
import timber.log.Timber
import com.dorleza.customers.data.models.AddressModel

class HomeAddressesSheet(
    private val addressesList: List<AddressModel> = emptyList(),
    private val selectedPosition: Int = 0,
    currentUserFlow: GrantedLocationState? = null,
    private var isSelectedDeliveryLocation: Boolean = false,
    private val isKeepAddress: Boolean = false,
    isSelectFirst: Boolean = false,
    private val lockSelected: Boolean = false
) : BaseBottomSheet() {

    /**
     * This starts as true. The init block may switch it off, and a later setShowCurrentLocation
     * call overrides both.
     */
    private var showCurrentLocation = true
    private var onAddressSelected: ((AddressModel) -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null

    /**
     * When the delivery-location flag is true, the entry is shown no matter what else is passed.
     * Otherwise Near hides it, NoAddress shows it, and Away hides it, because this branch only
     * runs when the flag is false. A null state leaves the entry shown.
     */
    init {
        // First check delivery location
        if (isSelectedDeliveryLocation) {
            Timber.d("PerZone HomeAddressesSheet isSelectedDeliveryLocation true ")
            showCurrentLocation = true
        }else{

            currentUserFlow?.let {
                Timber.d("PerZone HomeAddressesSheet isSelectedDeliveryLocation false, currentUserFlow: $currentUserFlow, keepAddress: $isKeepAddress ")

                when (currentUserFlow) {
                    is GrantedLocationState.GrantedLocationNear -> {
                        showCurrentLocation = false
                    }

                    is GrantedLocationState.GrantedLocationAway -> {
                        showCurrentLocation = if (!isSelectedDeliveryLocation) {
                            false
                        } else {
                            if (isKeepAddress) {
                                false
                            } else {
                                true
                            }
                        }

                    }

                    is GrantedLocationState.GrantedNoAddress -> {
                        showCurrentLocation = true
                    }
                }
            }
            // These checks run after the state check and override it. For example, NoAddress with
            // isSelectFirst and two addresses ends with no current-location entry.
            if(isSelectFirst && addressesList.isNotEmpty()) {
                showCurrentLocation = false
            }
            if(lockSelected) {
                showCurrentLocation = false
            }

        }
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /**
     * The sheet height wraps the list content instead of a fixed size.
     */
    override fun getExpandedHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.colorWhite)
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun isSkipCollapsed(): Boolean {
        return true
    }

    fun setOnDismissed(onDismissed: (() -> Unit)?): HomeAddressesSheet {
        this.onDismissed = onDismissed
        return this
    }

    fun setOnAddressSelected(onAddressSelected: ((AddressModel) -> Unit)?): HomeAddressesSheet {
        this.onAddressSelected = onAddressSelected
        return this
    }

    /**
     * The class name is used as the fragment tag in the manager.
     */
    fun showSheet(manager: FragmentManager) {
        super.show(manager, HomeAddressesSheet::class.java.name)
    }

    fun setShowCurrentLocation(showCurrentLocation: Boolean): HomeAddressesSheet {
        this.showCurrentLocation = showCurrentLocation
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its addresses and callbacks.
        if (savedInstanceState != null) dismiss()

        val sheetView: View = inflater.inflate(R.layout.locations_sheet_new, container, false)

        val addressSheetAdapter = AddressSheetAdapter(isSelectedDeliveryLocation, isKeepAddress)
        // dismiss is called before the callback, so the callback runs while the sheet is already
        // closing.
        addressSheetAdapter.setOnItemClickListener { model: AddressModel ->
            dismiss()
            onAddressSelected?.invoke(model)
        }
        // The add-new action reuses onDismissed as its callback. Closing the sheet with the X
        // button only dismisses it and does not call onDismissed.
        addressSheetAdapter.setOnAddNewClickListener{
            dismiss()
            onDismissed?.invoke()

        }
        sheetView.findViewById<RecyclerView>(R.id.addressRecyclerView).adapter = addressSheetAdapter

         // Blank AddressModels mark the extra rows, with sheetItemPos 0 for the current-location
         // entry and 2 for the map entry. For example, two saved addresses with the entry shown
         // give [current, a1, a2, map], which is four rows.
         val modifiedAddresses = ArrayList<AddressModel>()

        if (showCurrentLocation) {
            val selectCurrentLocation =  AddressModel()
            selectCurrentLocation.sheetItemPos = 0
            modifiedAddresses.add(selectCurrentLocation)
        }
        modifiedAddresses.addAll(addressesList)
        val selectMapItem =  AddressModel()
        selectMapItem.sheetItemPos = 2
        modifiedAddresses.add(selectMapItem)

        addressSheetAdapter.submitAddresses(
            modifiedAddresses,
            selectedPosition
        )

        sheetView.findViewById<RecyclerView>(R.id.addressRecyclerView).scrollToPosition(modifiedAddresses.size)

        sheetView.findViewById<AppCompatImageView>(R.id.ic_close_sheet).setOnClickListener { v: View ->
            onCloseClicked(v)
        }
        return sheetView
    }


}
