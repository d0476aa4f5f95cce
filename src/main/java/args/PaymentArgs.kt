package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of dest_payment (PlanDetailsF's bundle): the plan and the checked promo code. */
data class PaymentArgs(val planId: Int, val promoCode: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentArgs =
            PaymentArgs(bundle.getInt("plan_id"), bundle.getString("promo_code") ?: "")
    }
}
