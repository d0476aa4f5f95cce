package com.dorleza.customers.ui.features.primeorder.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of dest_add_prescription (nav_graph_prime_order.xml) as AddStepOneF and EditItemsF put them: the picked image. */
data class AddPrescriptionFArgs(val imagePath: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AddPrescriptionFArgs(bundle.getString("imagePath"))
    }
}
