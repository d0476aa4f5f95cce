/*
 * Describes one autofill: its pricing, repeat duration and first delivery date, with nested
 * product lines, prescriptions and its latest order.
 */
package com.dorleza.customers.data.models

/**
 * address and name may be null while address_id is a non-null Int, so readers must handle a
 * missing address object.
 */
data class AutoFillResponse(
    val id: Int,
    val total_price: Double,
    val autofill_number: String,
    val discount: Double,
    val delivery_fees: Double,
    val up_to_delivery_fees: String?,
    val total_prescription_price: Double,
    val total_items_price: Double,
    val repeat_duration: String,
    var first_delivery_date: String,
    val products: List<AutoFillProductResponse>,
    val prescription: List<AutoFillPrescriptionResponse>,
    val latest_order: AutoFillOrderResponse,
    val address: AddressResponse?,
    var name: String?,
    val address_id: Int,
)
