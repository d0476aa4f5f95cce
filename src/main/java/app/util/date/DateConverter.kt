package app.util.date

import androidx.room.TypeConverter
import java.util.Date

/**
 * Converts a Date to its epoch milliseconds and back.
 */
object DateConverter {

    @TypeConverter
    @JvmStatic
    fun toEpochMillis(date: Date): Long = date.time

    @TypeConverter
    @JvmStatic
    fun fromEpochMillis(millis: Long): Date = Date(millis)
}
