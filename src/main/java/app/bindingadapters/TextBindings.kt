/*
 * Data-binding adapters that fill TextViews: optional text, prices with a stored currency, order
 * status codes mapped to a label and color, and a redeem message. Strings come from a
 * ResourceWrapper and the currency from a PreferenceStore, both injected lazily through Koin.
 * strings is also exposed as a static property.
 */
package app.bindingadapters

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.com.chefaa.R
import app.ui.extensions.MoneyRounder
import app.util.PreferenceStore
import app.util.ResourceWrapper
import org.koin.java.KoinJavaComponent

object TextBindings {

    private val configLazy: Lazy<PreferenceStore> = KoinJavaComponent.inject(PreferenceStore::class.java)
    private val config: PreferenceStore by configLazy
    private val stringsLazy: Lazy<ResourceWrapper> = KoinJavaComponent.inject(ResourceWrapper::class.java)
    @JvmStatic
    val strings: ResourceWrapper by stringsLazy

    @JvmStatic
    @BindingAdapter("setTextIfNotNull")
    fun TextView.setTextIfNotNull(text: String?) {

        // Null leaves the current text in place.
        text?.let {
            this.text = text
        }
    }

    @JvmStatic
    @BindingAdapter("priceLater")
    fun TextView.setPriceOrLater(price:Double) {

            // Only an exact zero takes this branch (in Kotlin -0.0 == 0.0 is true for Double),
            // showing the price_later text instead of a number.
            if(price == 0.00){
                this.text = strings.string(R.string.price_later)

            }else{
                // When no currency is stored, the default_currency string is used.
                val currency: String = config.getStringWithDefault("currency", strings.string(R.string.default_currency))

                this.text = String.format("%s %s", MoneyRounder.round(price), currency)

            }

    }

    @JvmStatic
    @BindingAdapter("waffar_plus_status")
    fun TextView.setPelreVoStatus(status: Int) {
        // Codes 1 and 2 share blue, 3 is orange, 4 green and 5 red; any other code changes neither
        // text nor color.
        when (status) {
            1 -> {
                this.text = strings.string(R.string.waffar_plus_placed)
                setTextColor(ContextCompat.getColor(context, R.color.main_blue))
            }
            2 -> {
                this.text = strings.string(R.string.waffar_plus_accepted)
                setTextColor(ContextCompat.getColor(context, R.color.main_blue))
            }
            3 -> {
                this.text = strings.string(R.string.waffar_plus_in_progress)
                setTextColor(ContextCompat.getColor(context, R.color.main_oragne))

            }
            4 -> {
                this.text = strings.string(R.string.waffar_plus_deliverd)
                setTextColor(ContextCompat.getColor(context, R.color.green_icons_color))

            }
            5 -> {
                this.text = strings.string(R.string.waffar_plus_canceled)
                setTextColor(ContextCompat.getColor(context, R.color.color_main_red))
            }
            else -> {

            }
        }
    }

    @JvmStatic
    @BindingAdapter("redeem_validation")
    fun TextView.setRedeemValidation(validationText: String) {
        // An empty string leaves the text unchanged; otherwise it is inserted into the
        // redeem_validation_message format.
        if (validationText.isNotEmpty()) {
            this.text = strings.string(R.string.redeem_validation_message, validationText)
        }
    }

    @JvmStatic
    @BindingAdapter("price")
    fun TextView.setPriceText(price: Double) {

        val currency: String = config.getStringWithDefault("currency", strings.string(R.string.default_currency))

        // Example: price 12.5 gives MoneyRounder.round(12.5), a space, then the currency text.
        this.text = String.format("%s %s", MoneyRounder.round(price), currency)
    }

}
