/*
 * pill_days row tying one date to a pill through pill_id, a plain column with no declared foreign
 * key.
 */
package com.dorleza.customers.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "pill_days"
)
data class PillDayEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var pill_id: Long,
    val day: Date?
) {
    constructor() : this(0, 0, null)
}
