package app.ui.countryselect

import com.dorleza.customers.data.models.CountryListModel

/** Shared country-row click listener for every CountryListAdapter view holder. */
object ItemClickHolder {
    private var listener: ((CountryListModel?) -> Unit)? = null

    fun set(itemClickListener: (CountryListModel?) -> Unit) {
        listener = itemClickListener
    }

    fun get(): ((CountryListModel?) -> Unit)? = listener
}
