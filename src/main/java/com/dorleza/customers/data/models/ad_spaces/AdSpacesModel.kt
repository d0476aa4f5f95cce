/*
 * Wraps the ordered list of ad sections, which is never null.
 */
package com.dorleza.customers.data.models.ad_spaces

import java.io.Serializable

data class AdSpacesModel(
    val sections: List<AdSectionModel>,
) : Serializable
