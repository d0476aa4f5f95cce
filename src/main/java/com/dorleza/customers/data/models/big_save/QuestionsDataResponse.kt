/*
 * Holds one question with its answers; every field defaults to null, and Gson maps is_required
 * onto the Int isRequired.
 */
package com.dorleza.customers.data.models.big_save

import com.google.gson.annotations.SerializedName

data class QuestionsDataResponse(
    val answers: List<AnswerResponse>? = null,
    val id: Int? = null,
    @SerializedName("is_required")
    val isRequired: Int? = null,
    val question: String? = null
)
