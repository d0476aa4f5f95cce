/*
 * Packs a main service id and a sub-service model into an Intent for ServiceDetailsA, and
 * fromIntent reads them back. Both directions use the same private extra keys.
 */
package nc

import android.content.Context
import android.content.Intent
import com.dorleza.customers.data.models.PrimeSubServiceModel
import com.dorleza.customers.ui.features.prime.servicedetails.ServiceDetailsA
import app.ui.base.IntentFactory

class ServiceDetailsIntentProvider(val mainServiceId: Int, val subServiceModel: PrimeSubServiceModel) :
    IntentFactory {

    override fun createIntent(activity: Context) =
        Intent(activity, ServiceDetailsA::class.java).apply {
            putExtra(KEY_SUB_SERVICES_MODEL, subServiceModel)
            putExtra(KEY_MAIN_SERVICE_ID, mainServiceId)
        }

    companion object {
        /**
         * A missing id reads as 0, while a missing model makes the cast throw, because the
         * constructor parameter is not nullable.
         */
        fun fromIntent(intent: Intent) = ServiceDetailsIntentProvider(
            intent.getIntExtra(KEY_MAIN_SERVICE_ID, 0),
            intent.getSerializableExtra(KEY_SUB_SERVICES_MODEL) as PrimeSubServiceModel
        )

        private const val KEY_MAIN_SERVICE_ID = "main_service_id"
        private const val KEY_SUB_SERVICES_MODEL = "sub_service_model"
    }
}
