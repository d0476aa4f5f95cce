package com.dorleza.customers.data.models

import gr.b_2
import xu.m_2

/**
 * Only remainingTimeInSeconds and the relay can be reassigned; expiration_date and link may be
 * null.
 */
data class HomeOfferModel(
    val id: Int = 0,
    val name: String = "",
    val expiration_date: String?,
    val current_time: String = "",
    val link: String?,
    var remainingTimeInSeconds: Long = 0L,
    val products: List<NewProductModel>,
    var remainingTimeBehaviorRelay: b_2<Long>,
){
   // Read-only (hidden) stream of the remaining time relay
   val remainingTimeObservable: m_2<Long>
       get() = remainingTimeBehaviorRelay.Q()
}
