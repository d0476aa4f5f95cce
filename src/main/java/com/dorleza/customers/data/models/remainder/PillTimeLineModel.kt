package com.dorleza.customers.data.models.remainder

import com.dorleza.customers.data.db.entities.PillEntity
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity
import com.dorleza.customers.data.db.entities.PillTimeEntity

import java.io.Serializable

/**
 * Serializable instances also need the three entity types to be Serializable, or writing fails at
 * runtime.
 */
data class PillTimeLineModel(
    val pill: PillEntity,
    val pillTime: PillTimeEntity,
    var pillTimeTakenEntity: PillTakenTimeEntity?,

    ) : Comparable<PillTimeLineModel>, Serializable {
    /**
     * Orders by pill time; an entry with a null time sorts before every timed one, and two null
     * times compare as equal.
     */
    override fun compareTo(other: PillTimeLineModel): Int {

        return compareValues(pillTime.time, other.pillTime.time)
    }
}
