/*
 * Room row for the pills table describing one user's medication schedule: name, notes, intake
 * quantity, repeat type code, optional start and end dates, and duration. The no-arg constructor
 * sets every field to zero, empty or null.
 */
package com.dorleza.customers.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "pills")
data class PillEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var user_id:Long,
    var drug_name: String,
    var notes: String,
    var in_take_qty:Int,
    var repeat_type:Int,
    var start_date: Date? = null,
    var end_date: Date? = null,
    var duration:Int
    ):Serializable {
    constructor() : this(0, 0, "", "", 0, 0, null, null, 0)
}
