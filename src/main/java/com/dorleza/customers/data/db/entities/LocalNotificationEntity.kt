/*
 * Room row for stored notifications; the default id 0 lets Room generate the key on insert, and
 * countryIso is "eg" unless given.
 */
package com.dorleza.customers.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class LocalNotificationEntity (
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val content: String,
    val imageUrl : String,
    val url:String,
    val type:String,
    val countryIso: String = "eg"
)
