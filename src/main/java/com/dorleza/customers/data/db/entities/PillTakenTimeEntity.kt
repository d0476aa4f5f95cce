package com.dorleza.customers.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * Room table "pill_time_taken". An id of 0 counts as unset, so inserting assigns a new generated id.
 */
@Entity(tableName = "pill_time_taken")
data class PillTakenTimeEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    var pill_id: Long,
    var is_taken: Boolean,
    val time_id: Long,
    val date: Date?
) : Serializable {
    /**
     * No-arg form with id 0, so an insert gets a generated id.
     */
    constructor() : this(0, 0, false, 0, null)
}
