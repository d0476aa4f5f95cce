/*
 * Wraps the Gameball SDK for the app, and every call goes through
 * GameballApp.getInstance(context). initialize sets the SDK up with a client id and language, and
 * buildPlayerAttributes maps a UserModel into the SDK's player profile. The two register methods
 * send that profile, one with an explicit referral code and the other with the launching activity
 * and its intent. fetchReferral looks for a referral code in a Firebase Dynamic Link or, if there
 * is none, in the intent's own URI, and passes the result to a callback. Preferences supply the
 * enable flag, have the stored referral code cleared after a coded registration, and can record
 * that registration succeeded.
 */
package me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.util.PreferenceStore
import com.dorleza.customers.data.models.UserModel
import com.gameball.gameball.GameballApp
import com.gameball.gameball.model.request.PlayerAttributes
import com.gameball.gameball.model.response.PlayerRegisterResponse
import com.gameball.gameball.network.Callback
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.dynamicLinks
import timber.log.Timber

object GameballManager {

    fun setLanguage(context: Context, lang: String) {
        GameballApp.getInstance(context).changeLanguage(lang)
    }

    fun fetchReferral(activity: Activity, intent: Intent, onReceivedCode: (String?) -> Unit) {
        // When Play Services is missing, nothing is requested and onReceivedCode is never called.
        if (isPlayServicesAvailable(activity.applicationContext)) {
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(activity) { data ->
                    if (data != null) {
                        val link = data.link
                        // The code is null if the link is null or has no GBReferral query
                        // parameter.
                        val code = link?.getQueryParameter("GBReferral")
                        onReceivedCode(code)
                    } else {
                        // No pending dynamic link: read the referral from the intent's own data
                        val code = getReferralCode(intent)
                        onReceivedCode(code)
                    }
                }.addOnFailureListener(activity) { e ->
                    Timber.e("Gameball referral error ${e.message}")
                    // On failure the callback still runs, with null, so the caller is not left
                    // waiting.
                    onReceivedCode(null)
                }
        }
    }

    fun buildPlayerAttributes(userModel: UserModel): PlayerAttributes {
        // Missing code or "+20" maps to "eg", any other code to "sa"
        val userCountry =
            if (userModel.country_code.isNullOrEmpty() || userModel.country_code == "+20") "eg" else "sa"

        // A gender of 1 maps to "male", and any other value maps to "female". A null birthday or
        // creation date is sent as an empty string. The country is sent twice, once as a custom
        // attribute and once as an additional attribute.
        return PlayerAttributes.Builder()
            .withDisplayName(userModel.name)
            .withMobileNumber(userModel.phone)
            .withGender(
                if (userModel.gender == 1) {
                    "male"
                } else {
                    "female"
                }
            )
            .withEmail(userModel.email)
            .withCustomAttribute("User Country", userCountry)
            .withDateOfBirth(userModel.birthday ?: "")
            .withJoinDate(userModel.createdAt ?: "")
            .withAdditionalAttribute("country", userCountry)
            .build()
    }

    fun initialize(context: Context, clientId: String, lang: String) {
        val gameBallApp = GameballApp.getInstance(context)
        gameBallApp.init(clientId, lang, "SampleShop", "")
        // Firebase setup for the SDK runs only after init has been given the client id and
        // language.
        gameBallApp.initializeFirebase()
    }

    fun isEnabled(preferencesUtil: PreferenceStore): Boolean {
        return preferencesUtil.getBoolean("isGameballEnabledKey")
    }

    fun registerPlayerWithCode(context: Context,id: String,playerAttributes: PlayerAttributes,
    code: String,preferencesUtil: PreferenceStore) {
        GameballApp.getInstance(context).registerPlayer(id, playerAttributes, code, object : Callback<PlayerRegisterResponse> {
            override fun onSuccess(playerRegisterResponse: PlayerRegisterResponse) {
                Timber.d("Register Gameball onSuccess ${playerRegisterResponse.gameballId}")
                // After a successful coded registration, the stored referral code is overwritten
                // with an empty string. On error the stored value is left unchanged.
                preferencesUtil.putString("gameballReferralCode", "")
            }

            override fun onError(e: Throwable) {
                Timber.e("Register Gameball onError ${e.message}")
            }
        })
    }

    fun registerPlayerWithActivity(context: Context,id: String,playerAttributes: PlayerAttributes,activity: AppCompatActivity,preferences: PreferenceStore? = null,
        markRegistered: Boolean = false) {
        // Instead of a code, the SDK receives the activity and the intent that launched it.
        GameballApp.getInstance(context).registerPlayer(id, playerAttributes, activity, activity.intent, object : Callback<PlayerRegisterResponse> {
            override fun onSuccess(playerRegisterResponse: PlayerRegisterResponse) {
                Timber.d("Register Gameball onSuccess ${playerRegisterResponse.gameballId}")

                // The flag is written only when markRegistered is true and preferences is
                // non-null, so the defaults leave preferences untouched.
                if (markRegistered) {
                    preferences?.putBoolean("isRegistered", true)
                }
            }

            override fun onError(e: Throwable) {
                Timber.e("Register Gameball onError ${e.message}")
            }
        })
    }

    fun showProfile(context: Context,activity: AppCompatActivity,id:String) {
        GameballApp.getInstance(context).showProfile(activity,id,"",false)
    }

    private fun getReferralCode(intent: Intent): String? {
        // A null data string or a missing GBReferral parameter yields null.
        val deepLink = intent.dataString
        return deepLink?.let {
            val url = Uri.parse(it)
            url.getQueryParameter("GBReferral")
        }
    }

    private fun isPlayServicesAvailable(context: Context?): Boolean {
        // Zero is ConnectionResult.SUCCESS. A null context counts as unavailable.
        return context != null && com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
    }
}
