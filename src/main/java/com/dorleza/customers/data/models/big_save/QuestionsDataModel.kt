/*
 * Pairs a question id with an answer id in a Java-Serializable value.
 */
package com.dorleza.customers.data.models.big_save

import java.io.Serializable

data class QuestionsDataModel(
    val questionId: Int,
    val answerId: Int
) : Serializable
