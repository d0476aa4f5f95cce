package com.dorleza.customers.data.models

/** The city or area object inside an address response; only its name is read (AddressMapper). */
data class CityAreaResponse(val name: String?)
