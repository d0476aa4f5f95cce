/*
 * Serialises detected location data to JSON and stores it in UserPrefs.
 */
package com.dorleza.customers.ui.features.home

import app.prefs.UserPrefs
import com.dorleza.customers.data.models.items_per_zone.DetectLocationData

/** Persist a detected location to preferences. */
internal suspend fun HomeF.saveDetectedLocation(data: DetectLocationData) {
    // A detached fragment has no context, so nothing is saved.
    val ctx = context ?: return
    val jsonString = homeF@ gson.toJson(data)
    UserPrefs.setDetectedData(ctx, jsonString)
}
