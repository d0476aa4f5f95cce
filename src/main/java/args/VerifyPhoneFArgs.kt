package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of activationF (VerifyPhoneF), as EditProfileF's bundle gives them: the new phone, its country code
 *  ("phoneCode"), the flow ("flag", 4 = a changed phone) and an email. */
data class VerifyPhoneFArgs(val phone: String?, val countryCode: String?, val email: String?, val flowType: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyPhoneFArgs =
            VerifyPhoneFArgs(bundle.getString("phone"), bundle.getString("phoneCode"), bundle.getString("email"), bundle.getInt("flag", -1))
    }
}
