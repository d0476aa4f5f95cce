/*
 * Wraps exactly one UserReferralCodeData object in a non-null data property.
 */
package com.dorleza.customers.data.models.norrelor

data class NorreLorResponse (
   val data: UserReferralCodeData,
)
