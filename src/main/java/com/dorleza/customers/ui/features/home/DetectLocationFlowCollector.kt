/*
 * Decodes each JSON string a flow emits into DetectLocationData with the fragment's Gson and feeds
 * it to HomeF. emit delegates to handleLocationJson, which maps the grant and denied user flows to
 * states, applies them with the data, then syncs permission state and fetches the zone, in that
 * order.
 */
package com.dorleza.customers.ui.features.home

import com.dorleza.customers.data.models.items_per_zone.DetectLocationData
import app.ui.extensions2.toDeniedState
import app.ui.extensions2.toGrantState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Subscriber helper that decodes the detected-location flow on each emission. */
internal class DetectLocationFlowCollector(
    private val home: HomeF
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        handleLocationJson(value)
    }

    suspend fun handleLocationJson(locationJson: String?) {
        val data = home.gson.fromJson(
            locationJson,
            DetectLocationData::class.java
        )
        // A null string gives null data, so both states are null, yet the same three calls still
        // run.
        val granted = data?.grantPermissionUserFlow?.toGrantState()
        val denied = data?.deniedPermissionUserFlow?.toDeniedState()


        Timber.d("PerZone.. data store $data")
        home.applyDetectedLocationOf(data, granted, denied)
        home.syncPermissionStateOf()
        home.fetchAndSetZoneFromOf()
    }
}
