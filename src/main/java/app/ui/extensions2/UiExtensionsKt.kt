/*
 * Standalone helpers for views, text input, dates and Glide image loading. They share no state,
 * and the only stored data they read is the preferences used to build a product URL.
 */
package app.ui.extensions2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import app.com.chefaa.R
import app.util.PreferenceStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only the after-change event is forwarded, and it passes the field's whole current text each
 * time.
 */
fun EditText.addAfterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun Date.formatDate(format: String = "MMM dd-yyyy, hh:mm a", locale: Locale = Locale.ENGLISH): String {
    return SimpleDateFormat(format, locale).format(this)
}


fun ImageView.loadImage(context: Context, url: String) {
    Glide.with(context)
        .load(url)
        .placeholder(R.color.color_main_gray)
        .into(this)
}

fun String.buildProductUrl(preferencesUtil: PreferenceStore): String {

    // A stored country other than "eg" maps to "sa", and a locale other than "en" maps to "ar". An
    // app type other than "waffar" gets the nowProduct path.
    val countryIso = if (preferencesUtil.getStringWithDefault("country_iso_key", "eg") == "eg") "eg" else "sa"
    val lang = if (preferencesUtil.getStringWithDefault("app_locale", "en") == "en") "en" else "ar"
    val appTypeValue = preferencesUtil.getStringWithDefault("app_type", "now")
    val appType = if(appTypeValue == "now"){
        "nowProduct/"
    }else if (appTypeValue == "waffar"){
        "waffarProduct/"
    }else{
        "nowProduct/"
    }

    // For example, the receiver "123" with default preferences ends in eg-en/nowProduct/123.
    return "https://shop.example/${countryIso}-${lang}/$appType$this"
}

fun View.hide() {
    this.visibility = View.GONE
}

fun String.isValidLength(): Boolean {
    // Accepts 3 to 49 characters inclusive, so a 50-character string fails.
    return this.length in 3..49
}

fun NestedScrollView.scrollDown() {
    // Posted so that the scroll runs after pending layout, once the content height is known.
    post {
        fullScroll(View.FOCUS_DOWN)
    }
}


fun View.show() {
    this.visibility = View.VISIBLE
}

fun androidx.appcompat.widget.AppCompatImageView.setLocationIcon(location: UserSelectedLocation?) {
    // The addressId 0 check comes first, so it wins over a present addressModel. A null location
    // also gets the location icon.
    when {
        location?.addressId == 0 -> setImageResource(R.drawable.ic_user_location)
        location?.addressModel != null -> setImageResource(R.drawable.ic_user_address)
        else -> setImageResource(R.drawable.ic_user_location)
    }
}

fun CenteredTitleToolbar.setupToolbar(title: String, navigationIcon: Int? = null, onNavigateUp: () -> Unit) {
    setTitle(title)
    navigationIcon?.let { setNavigationIcon(it) }
    setNavigationOnClickListener { onNavigateUp() }
}
/**
 * Center-crops first and then rounds the corners by cornerRadius pixels, so the rounding applies
 * to the cropped image.
 */
fun AppCompatImageView.loadImage(url: String?, cornerRadius: Int, placeholder: Int = R.color.bg_gray) {
    Glide.with(this.context)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(cornerRadius))
        .placeholder(placeholder)
        .into(this)
}


fun String.parseDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date {
    // An empty string returns the current time instead of failing. Text that does not match the
    // format still makes parse throw.
    if (this.isEmpty()) return Date()
    val formatter = SimpleDateFormat(format, Locale.ENGLISH)
    return formatter.parse(this) ?: Date()
}

fun EditText.hasText(): Boolean {
    return text.toString().isNotBlank()
}

fun EditText.matchesDigitCount(minDigits: Int, maxDigits: Int): Boolean {
    val input = text.toString().trim()
    // The input is trimmed and must then be digits only, from minDigits to maxDigits long. For
    // example, min 2 and max 4 accept " 123 " but reject "12a".
    val pattern = "^\\d{$minDigits,$maxDigits}$".toRegex()
    return pattern.matches(input)
}
