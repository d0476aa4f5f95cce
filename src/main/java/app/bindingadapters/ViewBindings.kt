/*
 * Data-binding adapters that turn bound values into text, colours, tints, badges and compound
 * icons on views declared in layouts. Each adapter is a stateless top-level function; the shared
 * state is two lazily injected singletons. The preference store supplies the "app_type",
 * "app_locale" and "currency" keys, and the resource wrapper supplies localized strings and
 * drawables. Every price adapter builds the same shape of text: an amount, a space, then the
 * currency stored in preferences, or the localized default currency if none is stored.
 */
@file:JvmName("ViewBindings")

package app.bindingadapters

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.com.chefaa.R
import app.ui.extensions.MoneyRounder
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.data.models.PackageModel
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.slider.RangeSlider
import org.koin.java.KoinJavaComponent.inject

/**
 * Resolved from Koin on first access, so the Koin graph must be started before any binding that
 * uses it runs.
 */
private val preferences: PreferenceStore by inject(PreferenceStore::class.java)

/**
 * Used to read localized strings and to reach a context for loading drawables, instead of using
 * the bound view's own context.
 */
val localizer: ResourceWrapper by inject(ResourceWrapper::class.java)


/**
 * Chooses the text and colour of a notify label from a Boolean; when true, the colour also depends
 * on the stored app type.
 */
@BindingAdapter("app:paintFlags")
fun strikeThroughNotification(textView: TextView, enabled: Boolean) {
    if (enabled) {
        // The comparison ignores case, and a missing "app_type" is treated as "now", so only a
        // stored "waffar" in any casing takes the baby_blue branch.
        if (preferences.getStringWithDefault("app_type", "now")
                .equals("waffar", true)
        )
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.baby_blue))
        else
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.colorPrimaryDark
                )
            )
        textView.text = textView.resources.getString(R.string.label_will_notified)
    } else {
        textView.text = textView.resources.getString(R.string.label_notify_me)

        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.cgred))
    }
}


/**
 * A null string leaves the view's previous text unchanged.
 */
@BindingAdapter("app:paintFlags")
fun setHtmlText(textView: TextView, htmlString: String?) {
    if (htmlString != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The numeric dash entity is replaced by a plain hyphen before parsing; API 24 and
            // above use the flags overload, and older devices use the single-argument form.
            textView.text = Html.fromHtml(htmlString.replace("&#8211;", "-"), Html.FROM_HTML_MODE_COMPACT)
        } else {
            textView.text = Html.fromHtml(htmlString.replace("&#8211;", "-"))
        }
    }
}

/**
 * The disabled state takes priority: a disabled button is always taupegray whatever the flag is,
 * and the flag only picks between two colours while the button is enabled.
 */
@BindingAdapter("setButtonColor")
fun setButtonTextColor(button: AppCompatButton, flag: Boolean) {
    if (button.isEnabled) {
        if (flag) {
            button.setTextColor(
                ResourcesCompat.getColor(
                    button.context.resources,
                    R.color.colorPrimaryDark,
                    null
                )
            )
        } else {
            button.setTextColor(
                ResourcesCompat.getColor(
                    button.context.resources,
                    R.color.baby_blue,
                    null
                )
            )
        }
    } else {
        button.setTextColor(
            ResourcesCompat.getColor(
                button.context.resources,
                R.color.taupegray,
                null
            )
        )
    }
}

/**
 * Applies a single colour to every checkbox state, because ColorStateList.valueOf wraps one
 * colour.
 */
@BindingAdapter("setCheckBoxColor")
fun setCheckBoxTint(checkBox: CheckBox, flag: Boolean) {
    if (flag) {
        checkBox.buttonTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                checkBox.context,
                R.color.colorPrimaryDark
            )
        )
    } else {
        checkBox.buttonTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                checkBox.context,
                R.color.baby_blue
            )
        )
    }

}

/**
 * Shows a badge text and background for a package; when the package is null nothing changes.
 */
@BindingAdapter("setPackageBadge")
fun setPackageBadges(textView: TextView, packageModel: PackageModel?) {

    packageModel?.let {

        if (packageModel.is_best_value == 1) {
            textView.text = localizer.getString(R.string.label_best_value)
            textView.background = ResourcesCompat.getDrawable(
                localizer.context.resources,
                R.drawable.round_shape_green_dorleza_plus,
                null
            )
            textView.visibility = View.VISIBLE
        }
        // This check runs after the best-value check, so a package that is both best value and has
        // a price of 0.0 ends up showing the free label and red shape. If neither condition holds,
        // the view keeps its earlier text, background and visibility.
        if (packageModel.discounted_price == 0.0) {
            textView.text = localizer.getString(R.string.label_free)
            textView.background = ResourcesCompat.getDrawable(
                localizer.context.resources,
                R.drawable.round_shape_red_dorleza_plus,
                null
            )
            textView.visibility = View.VISIBLE

        }
    }


}


/**
 * With requireAll = false, an omitted strike-through attribute arrives as false and an omitted
 * month arrives as null. For example, a price of 9.5 with no month gives the rounded amount, the
 * currency, then a slash followed by an empty month.
 */
@BindingAdapter("setPriceWithUnit", "setStrikeThrough", "setMonth", requireAll = false)
fun setPriceWithUnit(textView: TextView, price: Double?, flag: Boolean, month: String?) {
    price?.let {
        val strPrice =
            String.format(
                "%s %s / %s",
                MoneyRounder.round(price),
                preferences.getStringWithDefault(
                    "currency",
                    localizer.getString(R.string.default_currency)
                ),
                month ?: ""
            )
        textView.text = strPrice
        // The strike-through flag is only ever added here with OR and is never cleared.
        if (flag) {
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}


/**
 * Joins the two localized phrases around the package name with single spaces; a null name leaves
 * the view untouched.
 */
@BindingAdapter("setSubscribeNow")
fun setSubscribeText(textView: TextView, packageName: String?) {
    packageName?.let {
        val getStarted = localizer.getString(R.string.label_subscribe_to)
        val benefits = localizer.getString(R.string.label_get_more_benefits)

        val strTemp =
            String.format("%s %s %s", getStarted, packageName, benefits)
        textView.text = strTemp
    }
}

/**
 * Places one of two icons on the leading side: the right slot when the stored locale is exactly
 * "ar", otherwise the left slot. isEnabled picks nowIcon over waffarIcon.
 */
@BindingAdapter("setIcon", "setWaffarIcon", "callFrom", requireAll = false)
fun setDirectionalIcon(
    appCompatTextView: AppCompatTextView,
    nowIcon: Drawable,
    waffarIcon: Drawable,
    isEnabled: Boolean
) {
    // A missing locale fails this exact comparison, so it takes the left-side branch.
    if (preferences.getString("app_locale") == "ar") {
        if(isEnabled)
        {
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, nowIcon, null)
        }else {
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, waffarIcon, null)
        }

    } else {

        if(isEnabled)
        {
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(nowIcon, null, null, null)
        }else{
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(waffarIcon, null, null, null)

        }

    }
}

/**
 * Uses the same right-for-"ar", otherwise-left placement as setDirectionalIcon, with isEnabled
 * choosing the selected icon.
 */
@BindingAdapter("setSelectedGenderIcon", "setUnSelectedGenderIcon", "setFrom", requireAll = false)
fun setGenderIcon(appCompatTextView: AppCompatTextView,  selectedGenderIcon: Drawable,unSelectedGenderIcon: Drawable, isEnabled: Boolean)
{
    if (preferences.getString("app_locale") == "ar") {
        if(isEnabled)
        {
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedGenderIcon, null)
        }else {
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, unSelectedGenderIcon, null)
        }

    } else {

        if(isEnabled)
        {
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(selectedGenderIcon, null, null, null)
        }else{
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(unSelectedGenderIcon, null, null, null)

        }

    }

}


/**
 * Toggles the activated state, which drawables or colour selectors can react to.
 */
@BindingAdapter("setIsActivated")
fun setActivatedState(textView: TextView, isEnabled: Boolean) {
    textView.isActivated = isEnabled
}


/**
 * A null value clears the text.
 */
@BindingAdapter("selected_package_desc")
fun setPlainText(textView: TextView, text: String?) {
        textView.text = text

}



/**
 * The amount goes through MoneyRounder before the currency is appended.
 */
@BindingAdapter("setPriceAmount")
fun setPriceAmount(textView: TextView, value: Double) {

    val price = String.format(
        "%s %s",
        MoneyRounder.round(value),
        preferences.getStringWithDefault(
            "currency",
            localizer.getString(R.string.default_currency)
        )
    )

    textView.text = price

}

/**
 * Prints the integer as is, with no rounding step.
 */
@BindingAdapter("setIntPriceAmount")
fun setIntegerPrice(textView: TextView, value: Int) {

    val price = String.format(
        "%s %s",
        value.toString(),
        preferences.getStringWithDefault(
            "currency",
            localizer.getString(R.string.default_currency)
        )
    )

    textView.text = price

}
@BindingAdapter("setTruncatedPriceAmount")
fun setTruncatedPrice(textView: TextView, value: Double) {

    // toInt truncates toward zero, so 12.9 shows as 12 and -3.7 shows as -3.
    val price = String.format(
        "%s %s",
        (value.toInt()).toString(),
        preferences.getStringWithDefault(
            "currency",
            localizer.getString(R.string.default_currency)
        )
    )

    textView.text = price

}

/**
 * The price string is used verbatim, and the local val shadows the parameter from here on.
 */
@BindingAdapter("setPriceString")
fun setPriceString(textView: TextView, price: String) {

    val price = String.format(
        "%s %s",
        price,
        preferences.getStringWithDefault(
            "currency",
            localizer.getString(R.string.default_currency)
        )
    )

    textView.text = price

}

/**
 * Both attributes are optional. A null prefix does nothing; a prefix with a null display text
 * shows only the prefix; when both are present, the display text comes first in red, followed by a
 * space and the prefix.
 */
@BindingAdapter("setPrefixText","setPrefixedColoredText",requireAll = false)
fun setColoredPrefixText(textView:TextView, prefixeText:String?,displayText: String?)
{
    prefixeText?.let {
        displayText?.let {
            // The display text is inserted into HTML without escaping, so any markup it contains
            // is parsed as well.
            val pText = "<font color=\"#f03c2e\" >$displayText</font> $prefixeText"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(pText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                textView.text =  Html.fromHtml(pText)
            }

        } ?: run {
            textView.text = prefixeText
        }
    }
}


/**
 * Shows the full price unless it is exactly 0.0, in which case it falls back to the discounted
 * price. For example, price 0.0 with discount 49.5 shows 49.5, while price 60.0 shows 60.0
 * whatever the discount is.
 */
@BindingAdapter("setFullPrice", "setDiscountedPrice")
fun setEffectivePrice(textView: TextView, price: Double, discountPrice: Double) {
    val actualPrice = price.takeIf { it != 0.0 } ?: discountPrice

    val finalPrice = String.format(
        "%s %s",
        MoneyRounder.round(actualPrice),
        preferences.getStringWithDefault(
            "currency",
            localizer.getString(R.string.default_currency)
        )
    )

    textView.text = finalPrice
}

/**
 * The displayed amount comes from the second attribute, value; the price parameter is not read.
 */
@BindingAdapter("setStrikeThroughPrice", "setStrikeThroughValue")
fun setStrikethroughPrice(textView: TextView, price: Double, value: Double) {

    // OR-ing keeps the view's existing paint flags, such as underline or anti-alias, while adding
    // strike-through.
    textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    val strPrice = String.format(
        "%s %s",
        MoneyRounder.round(value),
        preferences.getStringWithDefault(
            "currency",
            localizer.getString(R.string.default_currency)
        )
    )

    textView.text = strPrice
}

/**
 * Hides the view with GONE, so it takes no layout space, when the text is null or empty.
 * Whitespace-only text such as a single space counts as non-empty and stays visible.
 */
@BindingAdapter("hasText")

fun setVisibleIfNotEmpty(textView: TextView, text: String?)
{
    if(text == null ||text.isEmpty())
    {
        textView.visibility=View.GONE
    }else {
        textView.visibility=View.VISIBLE
    }
}



/**
 * The enabled flag chooses between two colour families, each with a full-strength colour and a
 * 24-percentage variant.
 */
@BindingAdapter("setSliderTint")
fun setSliderTint(rangeSlider: RangeSlider, isEnabled: Boolean) {
    val context = rangeSlider.context

    val trackTint = if (isEnabled) {
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimaryDark))
    } else {
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.baby_blue))
    }

    val haloTint = if (isEnabled) {
        ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.colorPrimaryDark_24_percentage
            )
        )
    } else {
        ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.baby_blue_24_percentage
            )
        )
    }

    rangeSlider.trackTintList = trackTint
    // The thumb reuses the track colour, so the two always match.
    rangeSlider.thumbTintList = trackTint
    rangeSlider.haloTintList = haloTint

    // The inactive part of the track is the same regardless of the flag.
    rangeSlider.trackInactiveTintList = ColorStateList.valueOf(
        ContextCompat.getColor(context, R.color.taupegray_op_25)
    )
}

/**
 * The colour passed in is applied as given in both branches of the app-type check.
 */
@BindingAdapter("setSpinnerColor")
fun setSpinnerColor(spinKitView: SpinKitView, color: Int) {
    if (preferences.getStringWithDefault("app_type", "now").equals("waffar", true))
        spinKitView.setColor(color)
    else
        spinKitView.setColor(color)

}
