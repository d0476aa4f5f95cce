package listeners

/** A day of the reminders calendar was tapped; index is the day's DayModel.index. */
fun interface DayClickListener {
    fun onDayClick(index: Int)
}
