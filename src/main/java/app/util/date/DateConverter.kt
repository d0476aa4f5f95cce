package app.util.date

import java.util.Date

/**
 * Converts a Date to its epoch milliseconds and back.
 */
object DateConverter {

    @JvmStatic
    fun toEpochMillis(date: Date): Long = date.time

    @JvmStatic
    fun fromEpochMillis(millis: Long): Date = Date(millis)
}
