package com.dorleza.customers.data.models.big_save.cart

/**
 * This is a simple model class for response of add or update item API
 */
data class CartItemCreatedUpdatedResponse(val message: String?)
