/*
 * Formats a number with at most the given count of fraction digits, always using '.' whatever the
 * device locale.
 */
package app.ui.extensions2

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun formatDecimal(value: Double, decimals: Int = 2): String {
    val symbols = DecimalFormatSymbols(Locale.US).apply {
        decimalSeparator = '.'
        groupingSeparator = ','
    }
    // For example, decimals 2 gives "#.##", so 3.10 formats as "3.1".
    val pattern = "#.${"#".repeat(decimals)}" // e.g., #.##
    val df = DecimalFormat(pattern, symbols)
    return df.format(value)
}
