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
     * A null time on either side compares as equal, so such entries keep no fixed position when
     * sorted.
     */
    override fun compareTo(other: PillTimeLineModel): Int {

        return if (other.pillTime.time != null) pillTime.time?.compareTo(other.pillTime.time) ?: 0 else 0
    }
}
