/*
 * Copies each non-null boolean a flow emits into the home view model's selteTorEnabled flag.
 */
package com.dorleza.customers.ui.features.home

import app.home2.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Subscriber helper that updates viewModel.setSelteTorEnabled when the toggle flow emits. */
internal class ToggleFlowCollector(
    private val home: HomeF
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        handleValue(value)
    }


    suspend fun handleValue(value: Boolean?) {
        // A null emission is ignored, so the flag keeps its last value, and a null view model
        // leaves it unset.
        if (value != null) {
            var homeVm = home.viewModel as HomeViewModel?
            homeVm?.selteTorEnabled = value
        }
    }
}
