package navargs

import android.os.Bundle

/** Arguments of the coupon congrats screen: the recharged amount AddCouponCodeF puts under "price". */
data class CouponCongratulationArgs(val price: String?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CouponCongratulationArgs(bundle.getString("price"))
    }
}
