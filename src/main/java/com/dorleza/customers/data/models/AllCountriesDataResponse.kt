/*
 * Wraps the country list, held as an ArrayList, under a data key.
 */
package com.dorleza.customers.data.models

import java.util.ArrayList

data class AllCountriesDataResponse(
	val data : ArrayList<CountryListModel>
)
