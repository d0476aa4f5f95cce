package app.ui.extensions

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounds money amounts to two decimal places, halves rounded up (12.345 -> 12.35). */
object MoneyRounder {
    fun round(value: Double): Double =
        if (value.isNaN() || value.isInfinite()) value
        else BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
}

/** This amount rounded by [MoneyRounder]. */
fun Double.round(): Double = MoneyRounder.round(this)
