/*
 * Date helpers built on SimpleDateFormat and Calendar, mostly with the device default locale. A
 * normalized date is one round-tripped through the dd-MM-yyyy pattern, which drops the time of
 * day; addDays and getToday return such dates. buildMonthModel turns a year and zero-based month
 * into a MonthModel of DayModel entries.
 */
package app.util

import com.dorleza.customers.data.models.remainder.DayModel
import com.dorleza.customers.data.models.remainder.MonthModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Adds days - 1, so addDays(d, 1) returns d's own day and addDays(d, 3) the day two later.
        calendar.add(Calendar.DAY_OF_YEAR, days - 1)
        return normalizeDate(calendar.time)
    }



    // "E، d MMM"
    // "السبت، ٢ نوفمبر" in arabic
    // "Sat، 2 Nov" in english
    fun formatShortDate(date: Date): String {
        val formatter = SimpleDateFormat("E، d MMM")
        return formatter.format(date)
    }


    fun formatMonthYear(date: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
        // Input must match yyyy-MM-dd hh:mm:ss with a 12-hour hour field, or parse throws
        // ParseException.
        val isoDate = sdf.parse(date)
        val outputFormat = SimpleDateFormat("MMMM yyyy")
        return outputFormat.format(isoDate)
    }



    fun formatDate(date: Date): String = SimpleDateFormat("dd-MM-yyyy").format(date)

    fun parseDate(date: String): Date = SimpleDateFormat("dd-MM-yyyy").parse(date)!!

    fun formatWeekdayDate(date: Date): String {
        val formatter = SimpleDateFormat("E, MMM dd")
        return formatter.format(date)
    }


    /**
     * Formatting to dd-MM-yyyy and parsing back yields midnight of the same day in the default
     * time zone.
     */
    fun normalizeDate(date: Date): Date = parseDate(formatDate(date))

    fun buildMonthModel(year: Int, month: Int, currentMonth: Int, currentYear: Int):MonthModel {
        val calendar = Calendar.getInstance()
        // Today's day of month is captured before the calendar is moved, for the isToday check.
        val d = calendar[Calendar.DAY_OF_MONTH]
        // Day 1 is set first so a short month cannot spill into the next one; an out-of-range
        // month rolls over, e.g. month 12 becomes month 0 of year + 1, which y and m read back.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        val y = calendar[Calendar.YEAR]
        val m = calendar[Calendar.MONTH]
        val tdf = SimpleDateFormat("dd-MM-yyyy")
        val sdf = SimpleDateFormat("EEEE", Locale.getDefault())
        val mdf = SimpleDateFormat("MMMM", Locale.getDefault())
        val days = ArrayList<DayModel>()
        calendar.set(y, m, 1)
        val actualMaxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val monthName = mdf.format(tdf.parse("01-${m + 1}-$y"))
        for (i in 1..actualMaxDays) {
            val dayName = sdf.format(tdf.parse("$i-${m + 1}-$y"))
            // A day is today only when the caller's currentMonth and currentYear match and i
            // equals the captured day.
            val isToday = m == currentMonth && d == i && y == currentYear
            days.add(DayModel(i, dayName, isToday))
        }
        return MonthModel(m, monthName, y, days)
    }


    fun getToday(): Date = normalizeDate(Calendar.getInstance().time)

    fun getTodayLabel():String{
        val day =  Calendar.getInstance().time
        val sdf = SimpleDateFormat("E, MMM dd")
        return sdf.format(day)
    }


    fun isCurrentMonth(date: String): Boolean {
        val sdf = SimpleDateFormat("MMMM yyyy")
        val calendarDate = Calendar.getInstance()
        // date must be in the MMMM yyyy form that formatMonthYear produces.
        calendarDate.time = sdf.parse(date)

        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = Date()

        return calendarDate.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                calendarDate.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
    }


    fun formatTime(date: Date): String = SimpleDateFormat("hh:mm a").format(date)

    fun formatClockTime(date: Date): String {
        val df = SimpleDateFormat()
        return SimpleDateFormat("hh:mm a").format(date)
    }

}
