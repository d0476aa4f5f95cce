/*
 * One answer option whose isSelected flag can change after construction.
 */
package com.dorleza.customers.data.models.big_save

data class AnswerResponse(
    val id: Int? = null,
    val title: String? = null,
    var isSelected : Boolean = false
)
