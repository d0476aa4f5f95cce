/*
 * Form input checks and display formatting that read messages and labels from resources. Each
 * validate method returns a fresh ValidationResult with the input, a valid flag and a message that
 * is filled only on failure. isValidEmail and toArabicDigits work on plain strings without
 * resources.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import app.com.chefaa.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

class InputValidator(private val context: Context) {
    class ValidationResult {
        var valid = false
        /**
         * isValid is a view of valid; the JvmName annotations give Java callers getIsValid and
         * setIsValid.
         */
        var isValid: Boolean
            @JvmName("getIsValid") get() = valid
            @JvmName("setIsValid") set(value) { valid = value }
        var message: String = ""
        var input: String? = null
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds, each followed by its label, e.g.
     * 3725 gives 01, 02 and 05; English symbols keep the digits ASCII in any locale.
     */
    fun formatDuration(totalSeconds: Long, context: Context): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        val nf = DecimalFormat("00", DecimalFormatSymbols(Locale.ENGLISH))
        return nf.format(hours) + context.getString(R.string.hours_label) + ":" +
                nf.format(minutes) + context.getString(R.string.minute_label) + ":" +
                nf.format(seconds) + context.getString(R.string.second_label)
    }

    fun validateRequired(number: String): ValidationResult {
        val result = ValidationResult()
        result.input = number
        if (isEmpty(number)) {
            result.valid = false
            result.message = context.getString(R.string.msg_please_type_name)
        } else {
            result.valid = true
            result.message = ""
        }
        return result
    }

    fun isEmpty(text: String): Boolean {
        return TextUtils.isEmpty(text)
    }

    fun validateName(name: String): ValidationResult {
        val result = ValidationResult()
        result.input = name
        if (isEmpty(name)) {
            result.valid = false
            result.message = context.getString(R.string.msg_name_required)
        } else if (isValidName(name)) {
            result.valid = true
        } else {
            result.valid = false
            result.message = context.getString(R.string.msg_name_invalid)
        }
        return result
    }

    private fun isValidName(fullName: String): Boolean {
        // Accepts Latin and Arabic letters, Arabic-Indic digits and whitespace only.
        val namePattern = Pattern.compile("^[a-zA-Zء-ي٠-٩\\s]+$", Pattern.CASE_INSENSITIVE)
        return namePattern.matcher(fullName).matches()
    }

    fun isValidEmail(email: String): Boolean {
        // Requires word characters, dots or hyphens before the @, then dot-ended domain labels and
        // a final label of at least two letters.
        val EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$",
            Pattern.CASE_INSENSITIVE
        )
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches()
    }



    /**
     * Replaces each ASCII digit with its Arabic-Indic counterpart, one digit value per pass; other
     * characters stay.
     */
    fun toArabicDigits(original: String): String {
        var ar = original
        ar = ar.replace("0".toRegex(), "٠")
        ar = ar.replace("1".toRegex(), "١")
        ar = ar.replace("2".toRegex(), "٢")
        ar = ar.replace("3".toRegex(), "٣")
        ar = ar.replace("4".toRegex(), "٤")
        ar = ar.replace("5".toRegex(), "٥")
        ar = ar.replace("6".toRegex(), "٦")
        ar = ar.replace("7".toRegex(), "٧")
        ar = ar.replace("8".toRegex(), "٨")
        ar = ar.replace("9".toRegex(), "٩")

        return ar
    }

}
