/*
 * Fills a bottom sheet with three kinds of rows, chosen by each model's sheetItemPos: a
 * current-location row, saved-address rows and an add-new row. submitAddresses replaces the whole
 * list and the selected id, then redraws every row. Click callbacks are set separately and may be
 * null; taps are then ignored. The saved location is read once, when the adapter is constructed,
 * so the current-location label and the default highlight do not follow later changes to it.
 */
package app.ads.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import app.databinding.TextDividerBinding
import app.databinding.IconTextBinding
import app.databinding.TitledPriceBinding
import app.cart.location.LocationLabels
import timber.log.Timber
import org.koin.java.KoinJavaComponent.inject
import app.session.UserSessionManager

class AddressSheetAdapter(
    private var isSelectionMode: Boolean,
    private val showCurrentLocation: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val addresses = mutableListOf<AddressModel>()
    /**
     * Zero means no explicit selection. In that case bind falls back to the saved location's
     * addressId.
     */
    private var selectedAddressId = 0

    private var onAddNewClickListener: (() -> Unit)? = null
    private var onItemClickListener: ((addressModel: AddressModel) -> Unit)? = null

    /**
     * Koin resolves this lazily, but the selectedLocation initializer below reads it during
     * construction. Koin must therefore be started before the adapter is created.
     */
    private val locationViewModel: UserSessionManager by inject(UserSessionManager::class.java)

    // this is the location at the time of list creation
    private var selectedLocation: UserSelectedLocation? = locationViewModel.getSelectedLocation()

    /**
     * The row kind comes from the data. For example, sheetItemPos 0 gives a current-location row
     * and 2 gives an add-new row.
     */
    override fun getItemViewType(position: Int): Int {
        return addresses[position].sheetItemPos
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    fun submitAddresses(items: List<AddressModel>, selectedId: Int) {
        // The id is stored before notifyDataSetChanged, so the rebinds it triggers already see the
        // new selection.
        this.selectedAddressId = selectedId
        addresses.clear()
        addresses.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnAddNewClickListener(listener: (() -> Unit)?) {
        onAddNewClickListener = listener
    }

    fun setOnItemClickListener(listener: ((addressModel: AddressModel) -> Unit)?) {
        onItemClickListener = listener
    }

    /**
     * View types other than 0, 1 and 2 fall back to the plain address layout, so an unexpected
     * sheetItemPos still renders as an address.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                AddressHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_sheet_address,
                        parent,
                        false
                    )
                )
            }
            0 -> {
                CurrentLocationHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_address_sheet_current_location,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                AddNewAddressHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_address_sheet_add_new,
                        parent,
                        false
                    )
                )
            }
            else -> {
                AddressHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_sheet_address,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CurrentLocationHolder) {
            holder.bindCurrentLocation(addresses[position])
        } else if (holder is AddressHolder) {
            holder.bind(addresses[position])
        } else if (holder is AddNewAddressHolder) {
            holder.bindAddNew()
        }
    }

    inner class CurrentLocationHolder(viewBinding: IconTextBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private val binding: IconTextBinding = viewBinding

        fun bindCurrentLocation(item: AddressModel) {
            // The end icon is activated when any one of three holds: selection mode, no active
            // session, or the current location is hidden.
            binding.endIcon.isActivated = isSelectionMode || !locationViewModel.isSessionActive() || !showCurrentLocation
            Timber.d("PerZone.. currentLocationSheet, location $selectedLocation")
            binding.titleText.text =
                LocationLabels.getLocationLabel(itemView.context, selectedLocation)
        }
    }

    inner class AddressHolder(private val binding: TitledPriceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is set in bind and read by the click handler, so a row must be bound before it can
         * be clicked. A rebind replaces it, so a recycled row reports its current address.
         */
        lateinit var address: AddressModel

        init {
            itemView.setOnClickListener(::onAddressClicked)
        }

        private fun onAddressClicked(view: View) {
            onItemClickListener?.invoke(address)
        }

        private fun formatAddress(model: AddressModel): String {
            return "${model.address} ${model.cityName} ${model.areaName}"
        }

        fun bind(item: AddressModel) {
            address = item
            binding.titleView.text = formatAddress(item)
            binding.subtitleView.text = item.title
            // without an explicit selection, the address of the saved location is highlighted
            if (selectedAddressId == 0) {
                // Elvis binds tighter than &&, so this reads (match ?: false) && !isSelectionMode.
                // For example, with saved addressId 7 and item id 7, the badge is on outside
                // selection mode and off inside it. A null location or addressId gives off.
                binding.badgeView.isActivated = selectedLocation?.addressId?.let {
                    it == item.id || false
                } ?: false && !isSelectionMode
            } else {
                // With an explicit id such as 5, only item 5 is highlighted, whether or not
                // selection mode is on.
                binding.badgeView.isActivated = item.id == selectedAddressId
            }
        }

    }

    inner class AddNewAddressHolder(viewBinding: TextDividerBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            itemView.setOnClickListener(::onAddNewClicked)
        }

        private fun onAddNewClicked(view: View) {
            onAddNewClickListener?.invoke()
        }

        // the add-new row has nothing to bind
        fun bindAddNew() {

        }

    }

}
