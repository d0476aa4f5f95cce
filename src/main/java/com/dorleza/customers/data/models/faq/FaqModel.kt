/*
 * An FAQ entry whose expanded flag has no default, so each caller must supply it and may change it
 * later.
 */
package com.dorleza.customers.data.models.faq

data class FaqModel (
   val id: Int,
   val title: String,
   val description: String,
   var expanded: Boolean
)
