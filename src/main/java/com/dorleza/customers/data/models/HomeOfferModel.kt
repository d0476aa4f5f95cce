/*
 * Holds one offer section's products and remaining time, published through a BehaviorSubject that
 * replays the latest value to new subscribers.
 */
package com.dorleza.customers.data.models

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Both time fields are var, so holders can reassign them after construction.
 */
data class HomeOfferModel(
    val id: Int = 0,
    val name: String = "",
    val expiration_date: String?,
    val current_time: String = "",
    val link: String?,
    var remainingTimeInSeconds: Long = 0L,
    val products: List<NewProductModel>,
    var remainingTimeBehaviorRelay: BehaviorSubject<Long>,
){
   // Read-only (hidden) stream of the remaining time relay
   val remainingTimeObservable: Observable<Long>
       get() = remainingTimeBehaviorRelay.hide()
}
