/*
 * Keeps only letters, digits and whitespace in text entering a field; Android inserts the returned
 * string in place of the typed or pasted input.
 */
package payment.sheets

import android.text.InputFilter
import android.text.Spanned

class AlphanumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // A null return tells Android to accept the input unchanged.
        if (source == null) return null

        val sourceString = source.toString()
        val stringBuilder = StringBuilder()

        for (char in sourceString) {
            if (char.isLetterOrDigit() || char.isWhitespace()) {
                stringBuilder.append(char)
            }
        }

        return stringBuilder.toString()
    }
}
