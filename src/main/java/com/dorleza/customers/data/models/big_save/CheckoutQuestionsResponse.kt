/*
 * Wraps a nullable list of QuestionsDataResponse under data, which is null by default.
 */
package com.dorleza.customers.data.models.big_save

data class CheckoutQuestionsResponse(
    val data: List<QuestionsDataResponse>? = null
)
