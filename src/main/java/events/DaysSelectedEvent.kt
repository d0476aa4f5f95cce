package events

import com.dorleza.customers.data.models.remainder.TakeOnDateModel

/** Posted on the EventBus when the take-on dates are chosen. */
data class DaysSelectedEvent(val days: List<TakeOnDateModel>)
