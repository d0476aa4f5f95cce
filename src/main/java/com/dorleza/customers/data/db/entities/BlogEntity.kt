/*
 * Room row for the blog table holding a saved article's display fields and savedAt time;
 * Serializable so it can be put into an Intent or Bundle.
 */
package com.dorleza.customers.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "blog")
data class BlogEntity (
    @PrimaryKey(autoGenerate = true)
    val id:Int,
    val savedAt:Long,
    val image:String,
    val category:String,
    val title:String,
    val author:String,
    val time:String,
    val content:String,
    val hasDrugLeafletTag: Boolean = false,
    var isLocalSaved: Boolean = true
):Serializable
