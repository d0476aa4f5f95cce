/*
 * Gson deserializes a saved address into this model, and it is Serializable so it can be passed as
 * one object. Fields without @SerializedName, such as cityName, areaName, sheetItemPos and
 * addressLine, use JSON keys equal to their own names.
 */
package com.dorleza.customers.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AddressModel(
  @SerializedName("address") val address: String,
  @SerializedName("appartment_no") val apartmentNo: String,
  @SerializedName("area_id") val areaId: Int,
  @SerializedName("building_no") val buildingNo: String,
    @SerializedName("floor_no") val floorNo: String,
  @SerializedName("city_id") val cityId: Int,
  @SerializedName("country_id") val countryId: Int,
  @SerializedName("id") val id: Int,
  @SerializedName("is_selected") var isSelected: Boolean = false,
  @SerializedName("landmark") val landmark: String,
  @SerializedName("latitude") var latitude: String?,
  @SerializedName("longitude") var longitude: String?,
  @SerializedName("title") val title: String,
  @SerializedName("user_id") val userId: Int,
  var cityName: String,
  var areaName: String,
  @SerializedName("destination_flag") var destinationFlag: Int = 0,
  var sheetItemPos: Int = 1,
  var addressLine: String?,
  @SerializedName("is_online_fennovo_allowed")
  var is_online_fennovo_allowed: Boolean,
  @SerializedName("is_main")
  var isMain: Boolean

  ) : Serializable {
    /**
     * The no-arg constructor sets every field to an empty string, 0 or false, except sheetItemPos,
     * which is 1 like its default.
     */
    constructor() : this("", "", 0, "", "", 0, 0, 0, false, "", "", "", "", 0, "", "", 0, 1, "", false, false)
}
