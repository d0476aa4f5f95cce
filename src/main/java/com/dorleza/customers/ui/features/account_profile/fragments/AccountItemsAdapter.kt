/*
 * Each row is bound from a ProfileModel in items, whose setter redraws the whole list. The wallet
 * row is told apart by its name resource, and its text joins the balance with the currency read
 * from preferences at every bind.
 */
package com.dorleza.customers.ui.features.account_profile.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.ui.extensions.loadImage
import app.util.PreferenceStore
import com.dorleza.customers.data.models.account_profile.ProfileModel
import org.koin.java.KoinJavaComponent

/** Rows of an account section (profile_item_data): the row's name and, for the wallet, its balance in the country's
 *  currency; for the country, its flag. */
class AccountItemsAdapter(private val onClick: (ProfileModel) -> Unit) : RecyclerView.Adapter<AccountItemsAdapter.Row>() {
    /**
     * Resolved through Koin lazily, on the first bind that reads the currency.
     */
    private val preferences by KoinJavaComponent.inject<PreferenceStore>(PreferenceStore::class.java)

    var items: List<ProfileModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Row(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.profile_item_data, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tvItemName).text = item.name?.let { view.context.getString(it) }
        val currency = preferences.getStringWithDefault("currency", view.context.getString(R.string.default_currency))
        // Example: a balance of 150.5 with a stored currency of "EGP" shows "150.5 EGP". Other
        // rows get an empty text, so a recycled wallet row loses its value.
        view.findViewById<TextView>(R.id.tvItemValue).text = if (item.name == R.string.account_wallet) "${item.walletBalance} $currency" else ""
        val flag = view.findViewById<ImageView>(R.id.ivCountryFlag)
        // Visibility is set both ways because rows are recycled; a row without a flag hides the
        // image.
        flag.visibility = if (item.countryFlag == null) View.GONE else View.VISIBLE
        item.countryFlag?.let { flag.loadImage(it) }
        view.setOnClickListener { onClick(item) }
    }
}
