/*
 * Wraps a list of question and answer id pairs in one Serializable object.
 */
package com.dorleza.customers.data.models.big_save

import java.io.Serializable

data class MonthlyQuestionsDataModel (
    val questions: List<QuestionsDataModel>
) : Serializable
