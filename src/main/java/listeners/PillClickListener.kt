package listeners

import com.dorleza.customers.data.models.remainder.PillTimeLineModel

/** Timeline row events: a dose marked taken, or the row tapped. */
interface PillClickListener {
    fun onPillUpdated(pillModel: PillTimeLineModel)
    fun onPillClicked(pillModel: PillTimeLineModel)
}
