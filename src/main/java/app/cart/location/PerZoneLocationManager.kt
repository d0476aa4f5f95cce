/*
 * Keeps the detected-location data as one JSON string in UserPrefs and edits it by reading,
 * decoding, copying and writing it back. loadDetectedData takes the current stored value and
 * decodes it with Gson, and the other three functions all start from it. Each save function
 * replaces one field of the decoded data class and re-encodes the whole object, so the fields it
 * does not touch are written back as they were read.
 */
package app.cart.location

import android.content.Context
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.data.models.items_per_zone.DetectLocationData
import com.google.gson.Gson
import app.locationaccess.PermissionDenialState
import app.ui.extensions2.toDeniedModel
import app.ui.extensions2.toDeniedState
import kotlinx.coroutines.flow.first
import timber.log.Timber
import app.prefs.UserPrefs

object PerZoneLocationManager {

// =========================================================
// Load detected data
// =========================================================
suspend fun loadDetectedData(
	context: Context,
	gson: Gson
): DetectLocationData? {
	
	// first() reads a single current value, waiting until the flow emits, and then stops
	// collecting.
	val detectedDataJson = UserPrefs.getDetectedDataFlow(context).first()
	Timber.d("PerZone detected pref $detectedDataJson")
	
	return gson.fromJson(detectedDataJson, DetectLocationData::class.java)
}


// =========================================================
// Permission state
// =========================================================
suspend fun isPermissionDenied(
	context: Context,
	gson: Gson
): Boolean {
	
	val data = loadDetectedData(context, gson)
	
	// Missing data or a missing denial model gives null here, which the when below treats as not
	// denied.
	val permission = data?.deniedPermissionUserFlow?.toDeniedState()
	
	// Only the two permanent-denial states count as denied; every other denial state returns
	// false.
	return when (permission) {
		
		is PermissionDenialState.DeniedPermanentlyWithAddress,
		is PermissionDenialState.DeniedPermanentlyWithoutAddress -> true
		
		else -> false
		
	}
	
}


// =========================================================
// Save permission state
// =========================================================
suspend fun saveDetectedData(
	context: Context,
	gson: Gson,
	permissionState: PermissionDenialState
) {
	
	val data = loadDetectedData(context, gson)
	
	// copy keeps selectedLocation and every other field unchanged, so only the permission model is
	// replaced.
	val updated = data?.copy(
		deniedPermissionUserFlow = permissionState.toDeniedModel()
	)
	
	val json = gson.toJson(updated)
	
	// This overwrites the whole stored JSON string rather than merging it field by field.
	UserPrefs.setDetectedData(context, json)
}


// =========================================================
// Update selected location
// =========================================================
suspend fun updateSelectedLocation(
	context: Context,
	gson: Gson,
	selectedLocation: UserSelectedLocation?
) {
	
	Timber.d("PerZone updateDetectedDataWithSelectedLocation called")
	
	val data = loadDetectedData(context, gson)
	
	// A null selectedLocation clears the stored selection, while deniedPermissionUserFlow is
	// carried over from the decoded data.
	val updated = data?.copy(
		selectedLocation = selectedLocation
	)
	
	val json = gson.toJson(updated)
	
	UserPrefs.setDetectedData(context, json)
	
}
}
