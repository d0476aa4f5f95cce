package com.dorleza.customers.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * Room table "pill_times". An id of 0 lets insert generate the key.
 */
@Entity(tableName = "pill_times")
data class PillTimeEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    var pill_id: Long,
    val time: Date?,
    var alarmRequestCode: Int = 0
) : Serializable {
    /**
     * Empty row. An id of 0 means Room assigns one on insert.
     */
    constructor() : this(0, 0, null, 0)
}
