/*
 * Sends analytics events about what the user does in the app to WebEngage, Firebase Analytics and
 * Adjust, and records product views and cart changes as on-device FirebaseUserActions. Apart from
 * setUserLocale, each public method reads country, user id and zone through getUserInfo and tracks
 * a WebEngage event with an attribute map. For most events it then logs, inside the isDebug guard,
 * a Firebase Bundle and an AdjustEvent built from the same values. Adjust events are picked by a
 * fixed token per method rather than by name, and most values go into them twice, as partner and
 * as callback parameters. The only held state is the lazily injected session manager; remote
 * config and the session are read again for every event, so each event reflects the moment it is
 * sent.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import org.koin.java.KoinJavaComponent
import app.session.UserSessionManager
import app.ui.extensions.getRemoteConfig
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.UserModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.utils.Gender
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions

/**
 * Kotlin creates one instance per process on first access to any member. No setup call is needed:
 * everything an event needs is either passed in or read on demand through getUserInfo. No public
 * method depends on another having run first, so callers may invoke them in any order from any
 * screen.
 */
object EventTracker {
    /**
     * This is a constant false and is never reassigned, so every `if (!isDebug)` block always
     * runs. Setting it to true would keep the WebEngage calls, which sit outside those blocks. It
     * would drop the Firebase, Adjust and FirebaseUserActions calls.
     */
    private val isDebug = false
    /**
     * inject returns a Kotlin Lazy, so creating this object does not touch Koin. The lookup
     * happens on the first getUserService() call, and the resolved manager is reused after that.
     * Koin must therefore hold a UserSessionManager definition before the first tracked event,
     * because that event's getUserInfo call is what resolves it; a missing definition fails there
     * rather than when the object is first referenced.
     */
    private val userService = KoinJavaComponent.inject<UserSessionManager>(UserSessionManager::class.java)

    /**
     * Returns (country, user id, zone) in that order, and callers destructure it positionally as
     * (userCountry, userId, zoneName). Reordering the Triple would swap fields in every event
     * without any compile error, since all three are Strings. None of the three can be null, which
     * lets callers put them straight into Bundles and Adjust parameters without checks.
     */
    private fun getUserInfo(): Triple<String, String, String> {
        // Falls back to "eg" twice: once as the default passed to getStringWithDefault and again
        // through the elvis if that call yields null. The result is lowercased, so a configured
        // "EG" or "Eg" reaches all three services as "eg".
        val userCountry =
            (getRemoteConfig().getStringWithDefault("country_iso_key", "eg") ?: "eg").lowercase()
        // A missing user or a null id becomes the literal "visitor", so every signed-out event
        // shares one cus_id. A real id is sent as its text, for example 42 as "42". Because the
        // session is read on each call, a login or logout changes cus_id from the next event on.
        val userId = (getUserService().getUser()?.id ?: "visitor").toString()
        // An unset zone gives an empty string, so zone_name is still present in every map, bundle
        // and parameter list that includes it, only with an empty value.
        val zoneName = getRemoteConfig().getString("zoneName") ?: ""
        return Triple(userCountry, userId, zoneName)
    }

    /**
     * Each call goes through value, which resolves the lazy injection on first use and returns the
     * same manager afterwards.
     */
    private fun getUserService(): UserSessionManager = userService.value

    /**
     * Reports removal of one cart line. The referrer arguments go only to the FirebaseUserActions record;
     * WebEngage, Firebase and Adjust never see them. Both referrers default to "", so callers
     * without a referrer still record an action.
     */
    fun trackProductRemoved(
        cartItem: CartItem,
        referrerSrc: String = "",
        referrerHost: String = ""
    ) {
        // Read once per call so that the WebEngage attributes, the Firebase bundle and the Adjust
        // parameters of this one removal carry the same three user values, even if the session
        // changes while the method runs.
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        // This is the id on the CartItem itself, not an id taken from cartItem.product. WebEngage
        // and Adjust receive it as text, while Firebase receives it as an Int under ITEM_ID.
        attributes["item_id"] = cartItem.id.toString()
        attributes["item_name"] = cartItem.product.title
        // The product's final_price is stored as the raw Double, so WebEngage keeps a number;
        // Adjust later gets the same price as text.
        attributes["value"] = cartItem.product.final_price
        // Currency is read from remote config here and again for each Firebase and Adjust field
        // below, falling back to "EGP" when the key is missing. toString() turns the result into
        // the text stored in the map.
        attributes["currency"] =
            getRemoteConfig().getStringWithDefault("currency_en", "EGP").toString()
        // WebEngage and Firebase both use the name "product_removed"; Adjust carries no event
        // name, only the token passed to AdjustEvent further down.
        webEngageEvent.track("product_removed", attributes)

        if (!isDebug) {
            // The on-device action names the product by title and full_url, and setUpload(false)
            // marks it not to be uploaded. It is recorded before the Firebase and Adjust calls,
            // through the static context on the application class, since this method takes no
            // Context.
            val viewAction = Action.Builder("AddAction")
                .setObject(cartItem.product.title, cartItem.product.full_url)
                .put("referrer_src", referrerSrc)
                .put("referrer_host", referrerHost)
                .setMetadata(Action.Metadata.Builder().setUpload(false))
                .build()
            FirebaseUserActions.getInstance(DorlezaApplication.context)
                .record(viewAction)

            // Built but not sent anywhere
            val facebookBundle = Bundle().apply {
                putInt("item_id", cartItem.id)
                putString(
                    "item_name",
                    cartItem.product.title
                )
                putDouble(
                    "value",
                    cartItem.product.final_price
                )
                putString(
                    "fb_currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            // This is the bundle that is actually logged. It uses Firebase's standard ITEM_ID,
            // ITEM_NAME, VALUE and CURRENCY keys for the product and plain keys for the three user
            // values, so a Firebase report sees the standard item fields plus user_country, cus_id
            // and zone_name.
            val firbasefacebookBundle = Bundle().apply {
                putInt(FirebaseAnalytics.Param.ITEM_ID, cartItem.id)
                putString(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    cartItem.product.title
                )
                putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    cartItem.product.final_price
                )
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            // Logged under the same custom name WebEngage received, so the two services report
            // this event under one name.
            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("product_removed", firbasefacebookBundle)

            // Adjust parameters take String values, so numbers are converted first: an id of 7
            // becomes "7", a price of 12.5 becomes "12.5", and 10.0 stays "10.0" rather than "10".
            // Each field is added as a partner parameter and again as a callback parameter so that
            // both Adjust channels receive it.
            Adjust.trackEvent(AdjustEvent("f9pwfh").apply {
                addPartnerParameter("item_id", cartItem.id.toString())
                addCallbackParameter("item_id", cartItem.id.toString())

                addPartnerParameter("item_name", cartItem.product.title)
                addCallbackParameter("item_name", cartItem.product.title)

                addPartnerParameter(
                    "value",
                    cartItem.product.final_price.toString()
                )
                addCallbackParameter(
                    "value",
                    cartItem.product.final_price.toString()
                )

                addPartnerParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                addCallbackParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * Reports one product added to the cart. screenName tells which screen the add came from and
     * goes to every sink, including the FirebaseUserActions record. The referrers go only to that record.
     */
    fun trackAddToCart(
        cartItem: CartItem,
        screenName: String = "",
        referrerSrc: String? = "",
        referrerHost: String? = ""
    ) {
        // Read once so all sinks of this add share the same user values. Compared with
        // trackProductRemoved, the WebEngage map here also carries category_name and screen_name.
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        // category_name is a custom key in every sink; the product's category is passed through
        // unchanged.
        attributes["category_name"] = cartItem.product.category
        attributes["currency"] =
            getRemoteConfig().getStringWithDefault("currency_en", "EGP").toString()
        attributes["item_id"] = cartItem.id.toString()
        attributes["item_name"] = cartItem.product.title
        attributes["value"] = cartItem.product.final_price
        // Sent to WebEngage, Firebase and Adjust, and also put on the FirebaseUserActions record below.
        attributes["screen_name"] = screenName
        webEngageEvent.track("add_to_cart", attributes)


        if (!isDebug) {
            // The referrer parameters are nullable here, unlike in trackProductRemoved, and they
            // are handed to put unchanged. The action uses the same "AddAction" type and the same
            // title and full_url object as the removal record.
            val viewAction = Action.Builder("AddAction")
                .setObject(cartItem.product.title, cartItem.product.full_url)
                .put("referrer_src", referrerSrc)
                .put("referrer_host", referrerHost)
                .put("screen_name", screenName)
                .setMetadata(Action.Metadata.Builder().setUpload(false))
                .build()
            FirebaseUserActions.getInstance(DorlezaApplication.context)
                .record(viewAction)

            // Built but not sent anywhere
            val facebookBundle = Bundle().apply {
                putString("category_name", cartItem.product.category)
                putString(
                    "fb_currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putInt("fb_content_id", cartItem.id)
                putString(
                    "item_name",
                    cartItem.product.title
                )
                putDouble(
                    "value",
                    cartItem.product.final_price
                )
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
                putString("screen_name", screenName)
            }

            // The same fields as trackProductRemoved's logged bundle, plus category_name and
            // screen_name. ITEM_ID is put as an Int and VALUE as a Double.
            val firbasefacebookBundle = Bundle().apply {
                putString("category_name", cartItem.product.category)
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putInt(FirebaseAnalytics.Param.ITEM_ID, cartItem.id)
                putString(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    cartItem.product.title
                )
                putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    cartItem.product.final_price
                )
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
                putString("screen_name", screenName)
            }

            // Firebase receives "add_to_cart", the same name WebEngage got above.
            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("add_to_cart", firbasefacebookBundle)

            // The Adjust copy of the add: category, currency, id, title, price, the user values
            // and screen name, each as partner and callback parameter, with the id and price
            // turned to text as in trackProductRemoved.
            Adjust.trackEvent(AdjustEvent("yq3hpc").apply {
                addPartnerParameter("category_name", cartItem.product.category)
                addCallbackParameter("category_name", cartItem.product.category)

                addPartnerParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                addCallbackParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )

                addPartnerParameter("item_id", cartItem.id.toString())
                addCallbackParameter("item_id", cartItem.id.toString())

                addPartnerParameter("item_name", cartItem.product.title)
                addCallbackParameter("item_name", cartItem.product.title)

                addPartnerParameter(
                    "value",
                    cartItem.product.final_price.toString()
                )
                addCallbackParameter(
                    "value",
                    cartItem.product.final_price.toString()
                )

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)

                addPartnerParameter("screen_name", screenName)
                addCallbackParameter("screen_name", screenName)
            })
        }
    }

    /**
     * Shared body for events that carry only a section name besides the user values. eventName is
     * used for both WebEngage and Firebase, and adjustToken selects the Adjust event. Its callers
     * are trackAdsGridClick and trackAdsGridImp. It adds all partner parameters first and then all
     * callback parameters, which sends the same set as the interleaved order used in the inline
     * methods.
     */
    private fun trackSectionEvent(eventName: String, adjustToken: String, sectionName: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val attributes = HashMap<String, Any?>()
        attributes["user_country"] = userCountry
        attributes["cus_id"] = userId
        attributes["zone_name"] = zoneName
        attributes["section_name"] = sectionName
        WebEngage.get().analytics().track(eventName, attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
                putString("section_name", sectionName)
            }
            FirebaseAnalytics.getInstance(DorlezaApplication.context).logEvent(eventName, bundle)

            val adjustEvent: AdjustEvent =
                AdjustEvent(adjustToken).apply {
                    addPartnerParameter("user_country", userCountry)
                    addPartnerParameter("cus_id", userId)
                    addPartnerParameter("zone_name", zoneName)
                    addPartnerParameter("section_name", sectionName)

                    addCallbackParameter("user_country", userCountry)
                    addCallbackParameter("cus_id", userId)
                    addCallbackParameter("zone_name", zoneName)
                    addCallbackParameter("section_name", sectionName)
                }

            Adjust.trackEvent(adjustEvent)
        }
    }

    /**
     * Works like trackSectionEvent with one more field, banner_name, in every sink. Its callers
     * are the Hscar, Hs, Htcar and Hwcar click and impression methods, eight in all, each passing
     * its own event name and Adjust token.
     */
    private fun trackBannerEvent(
        eventName: String,
        adjustToken: String,
        sectionName: String,
        bannerName: String
    ) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val attributes = HashMap<String, Any?>()
        attributes["user_country"] = userCountry
        attributes["cus_id"] = userId
        attributes["zone_name"] = zoneName
        attributes["section_name"] = sectionName
        attributes["banner_name"] = bannerName

        WebEngage.get().analytics().track(eventName, attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
                putString("section_name", sectionName)
                putString("banner_name", bannerName)
            }
            FirebaseAnalytics.getInstance(DorlezaApplication.context).logEvent(eventName, bundle)

            val adjustEvent: AdjustEvent =
                AdjustEvent(adjustToken).apply {
                    addPartnerParameter("user_country", userCountry)
                    addPartnerParameter("cus_id", userId)
                    addPartnerParameter("zone_name", zoneName)
                    addPartnerParameter("section_name", sectionName)
                    addPartnerParameter("banner_name", bannerName)

                    addCallbackParameter("user_country", userCountry)
                    addCallbackParameter("cus_id", userId)
                    addCallbackParameter("zone_name", zoneName)
                    addCallbackParameter("section_name", sectionName)
                    addCallbackParameter("banner_name", bannerName)
                }

            Adjust.trackEvent(adjustEvent)
        }
    }

    /**
     * Pushes profile fields onto the current WebEngage user. trackEditProfile calls it before
     * tracking edit_profile, so the profile values are set before that event is sent. A null model
     * leaves the WebEngage user untouched.
     */
    private fun updateWebEngageUser(userModel: UserModel?) {
        userModel?.let { user ->
            val webEngageUser = WebEngage.get().user()
            // A null name is sent as an empty first name rather than being skipped, while the
            // email is passed exactly as it comes.
            webEngageUser.setFirstName(user.name ?: "")
            webEngageUser.setEmail(user.email)
            // Only gender 1 maps to MALE; any other value, such as 0 or 2, maps to FEMALE.
            webEngageUser.setGender(if (user.gender == 1) Gender.MALE else Gender.FEMALE)
            // With a country code present the two are joined as text, so "+20" and "100" give
            // "+20100". With no country code, the phone is sent on its own.
            webEngageUser.setPhoneNumber(if (user.country_code != null) user.country_code + user.phone else user.phone)
            // The birth date is set only for a non-null, non-empty value, so a profile without one
            // sends no birth date at all.
            user.birthday?.let {
                if (it.isNotEmpty()) {
                    webEngageUser.setBirthDate(it)
                }
            }
        }
    }

    /**
     * Sends cart_clear with only the three user values to WebEngage, Firebase and Adjust. Firebase
     * is reached through the static context because no Context is passed in.
     */
    fun trackCartClear() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("cart_clear", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("cart_clear", bundle)

            Adjust.trackEvent(AdjustEvent("kkpwi5").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * The caller's Context is used only to get the Firebase instance; WebEngage and Adjust do not
     * need it, and the user values still come from getUserInfo.
     */
    fun trackAddReminder(context: Context) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("add_reminder", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("add_reminder", bundle)

            Adjust.trackEvent(AdjustEvent("rfj10h").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * userModel feeds only the WebEngage profile update. cus_id in the event still comes from the
     * session through getUserInfo, not from userModel.
     */
    fun trackEditProfile(context: Context, userModel: UserModel) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["user_country"] = userCountry
        attributes["cus_id"] = userId
        attributes["zone_name"] = zoneName
        // Runs before track, so the WebEngage profile is updated first; moving it after would send
        // edit_profile before the new values are set.
        updateWebEngageUser(userModel)
        webEngageEvent.track("edit_profile", attributes)

        if (!isDebug) {
            // Firebase and Adjust get country and id only; zone_name reaches WebEngage alone for
            // this event.
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("edit_profile", bundle)

            Adjust.trackEvent(AdjustEvent("fsu99q").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)
            })
        }
    }

    /**
     * No first-run flag is kept here, so every call sends a first_launch event, and deciding when
     * to call is left to the caller. A caller with no signed-in user yet gets cus_id "visitor". As
     * in trackEditProfile, zone_name goes to WebEngage only.
     */
    fun trackFirstLaunch(context: Context) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["user_country"] = userCountry
        attributes["cus_id"] = userId
        attributes["zone_name"] = zoneName
        webEngageEvent.track("first_launch", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("first_launch", bundle)

            Adjust.trackEvent(AdjustEvent("19sogh").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)
            })
        }
    }

    /**
     * name and type are not interpreted by this code: they go unchanged into all three sinks under
     * the keys "name" and "type". The Context is used only for the Firebase instance.
     */
    fun trackInAppAdClick(context: Context, name: String, type: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["name"] = name
        attributes["type"] = type
        webEngageEvent.track("in_app_ad_click", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("name", name)
                putString("type", type)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("in_app_ad_click", bundle)

            Adjust.trackEvent(AdjustEvent("blgoh8").apply {
                addPartnerParameter("name", name)
                addCallbackParameter("name", name)

                addPartnerParameter("type", type)
                addCallbackParameter("type", type)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * Sends the same fields as trackInAppAdClick under "in_app_ad_show" with its own Adjust token.
     * Firebase is reached through the static context because no Context is taken.
     */
    fun trackInAppAdShow(name: String, type: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["name"] = name
        attributes["type"] = type
        webEngageEvent.track("in_app_ad_show", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("name", name)
                putString("type", type)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("in_app_ad_show", bundle)

            Adjust.trackEvent(AdjustEvent("fu75om").apply {
                addPartnerParameter("name", name)
                addCallbackParameter("name", name)

                addPartnerParameter("type", type)
                addCallbackParameter("type", type)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * An event with only the three user values; WebEngage, Firebase and Adjust all receive
     * country, id and zone.
     */
    fun trackInsurance() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("insurance", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("insurance", bundle)

            Adjust.trackEvent(AdjustEvent("lvut1m").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * Same shape as trackInsurance, with the name "monthly_rx" and its own Adjust token.
     */
    fun trackMonthlyRx() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("monthly_rx", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("monthly_rx", bundle)

            Adjust.trackEvent(AdjustEvent("4n3pyc").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * bannerTitle is sent under the key banner_name in all three sinks. No section name is
     * attached, unlike the ads banner methods that go through trackBannerEvent.
     */
    fun trackBannerClick(bannerTitle: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["banner_name"] = bannerTitle
        webEngageEvent.track("banner_click", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("banner_name", bannerTitle)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("banner_click", bundle)

            Adjust.trackEvent(AdjustEvent("v568as").apply {
                addPartnerParameter("banner_name", bannerTitle)
                addCallbackParameter("banner_name", bannerTitle)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * The impression counterpart of trackBannerClick: identical fields under "banner_impression"
     * with a separate Adjust token, so clicks and impressions are counted apart.
     */
    fun trackBannerImpression(bannerTitle: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["banner_name"] = bannerTitle
        webEngageEvent.track("banner_impression", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("banner_name", bannerTitle)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("banner_impression", bundle)

            Adjust.trackEvent(AdjustEvent("7heamj").apply {
                addPartnerParameter("banner_name", bannerTitle)
                addCallbackParameter("banner_name", bannerTitle)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * An event with only the three user values, sent to all three services.
     */
    fun trackBlog() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("blog", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("blog", bundle)

            Adjust.trackEvent(AdjustEvent("yszajw").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * blogName and categoryName go to WebEngage and Firebase under blog_name and category_name,
     * next to the user values.
     */
    fun trackBlogPost(blogName: String, categoryName: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["blog_name"] = blogName
        attributes["category_name"] = categoryName
        webEngageEvent.track("blog_post", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("blog_name", blogName)
                putString("category_name", categoryName)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("blog_post", bundle)

            // In Adjust, blog_name and category_name are added as partner parameters only, while
            // the user values are added to both lists.
            Adjust.trackEvent(AdjustEvent("i142c0").apply {
                addPartnerParameter("blog_name", blogName)
                addPartnerParameter("category_name", categoryName)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)
            })
        }
    }

    /**
     * Reports the cart screen. value, shipping and numItem are sent as the caller computed them;
     * nothing here adds up prices or counts the lists.
     */
    fun trackCartPage(
        shipping: Double,
        value: Double,
        numItem: Int,
        itemsIds: List<Int>,
        itemsNames: List<String>
    ) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["shipping"] = shipping
        attributes["value"] = value
        attributes["currency"] =
            getRemoteConfig().getStringWithDefault("currency_en", "EGP").toString()
        attributes["num_item"] = numItem
        // WebEngage receives the lists themselves as attribute values, not their text form.
        attributes["items_ids"] = itemsIds
        attributes["items_names"] = itemsNames
        webEngageEvent.track("cart_page", attributes)

        if (!isDebug) {
            // Built but not sent anywhere
            val facebookBundle = Bundle().apply {
                putDouble("shipping", shipping)
                putDouble("value", value)
                putString(
                    "fb_currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putString("user_country", userCountry)
                putInt("num_item", numItem)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            // Firebase gets shipping, value and currency under standard keys and the lists as
            // arrays: itemsIds [3, 8] becomes an IntArray holding 3 and 8, and the names become a
            // String array in the same order.
            val firebasefacebookBundle = Bundle().apply {
                putDouble(FirebaseAnalytics.Param.SHIPPING, shipping)
                putDouble(FirebaseAnalytics.Param.VALUE, value)
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putInt("num_item", numItem)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
                putIntArray("items_ids", itemsIds.toIntArray())
                putStringArray("items_names", itemsNames.toTypedArray())
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("cart_page", firebasefacebookBundle)

            // Adjust takes text only, so the lists go in their Kotlin toString form: ids [3, 8]
            // become "[3, 8]" and names ["Aspirin", "Gauze"] become "[Aspirin, Gauze]". Numbers
            // are converted the same way, so shipping 15.0 is sent as "15.0".
            Adjust.trackEvent(AdjustEvent("r8lfy1").apply {
                addPartnerParameter("shipping", shipping.toString())
                addCallbackParameter("shipping", shipping.toString())

                addPartnerParameter("value", value.toString())
                addCallbackParameter("value", value.toString())

                addPartnerParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                addCallbackParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )

                addPartnerParameter("num_item", numItem.toString())
                addCallbackParameter("num_item", numItem.toString())

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)

                addPartnerParameter("items_ids", itemsIds.toString())
                addCallbackParameter("items_ids", itemsIds.toString())

                addPartnerParameter("items_names", itemsNames.toString())
                addCallbackParameter("items_names", itemsNames.toString())
            })
        }
    }

    /**
     * An event with only the user values. Firebase uses the passed Context, and all three sinks
     * get country, id and zone.
     */
    fun trackCompleteProfilePage(context: Context) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("complete_profile_page", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("complete_profile_page", bundle)

            Adjust.trackEvent(AdjustEvent("pcsp8r").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * Firebase and Adjust receive country and id only; zone_name goes to WebEngage alone. The
     * passed Context is used just for Firebase.
     */
    fun trackHome(context: Context) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("home", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("home", bundle)

            Adjust.trackEvent(AdjustEvent("s4fbhi").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)
            })
        }
    }

    /**
     * name is sent under brand_name in all three sinks, with the event named "open_brand".
     */
    fun trackOpenBrand(name: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["brand_name"] = name
        webEngageEvent.track("open_brand", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("brand_name", name)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("open_brand", bundle)

            Adjust.trackEvent(AdjustEvent("xnetaq").apply {
                addPartnerParameter("brand_name", name)
                addCallbackParameter("brand_name", name)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * name is sent under category_name, and the event itself is named "category" in WebEngage and
     * Firebase.
     */
    fun trackCategory(name: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["category_name"] = name
        webEngageEvent.track("category", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("category_name", name)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("category", bundle)

            Adjust.trackEvent(AdjustEvent("8tkd0f").apply {
                addPartnerParameter("category_name", name)
                addCallbackParameter("category_name", name)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * The event is named "landing_view" rather than after the method; landingName goes under
     * landing_name in each sink.
     */
    fun trackLanding(landingName: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["landing_name"] = landingName
        webEngageEvent.track("landing_view", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("landing_name", landingName)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("landing_view", bundle)

            Adjust.trackEvent(AdjustEvent("hk1pn7").apply {
                addPartnerParameter("landing_name", landingName)
                addCallbackParameter("landing_name", landingName)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * An event with only the user values. Firebase uses the passed Context, and all three sinks
     * get the zone.
     */
    fun trackPhoneNoPage(context: Context) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("phone_no_page", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("phone_no_page", bundle)

            Adjust.trackEvent(AdjustEvent("3b67w5").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * Firebase and Adjust get country and id only; zone_name goes to WebEngage alone. Firebase is
     * reached through the static context.
     */
    fun trackPrescription() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("prescription", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("prescription", bundle)

            Adjust.trackEvent(AdjustEvent("qc1m1l").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)
            })
        }
    }

    /**
     * The referrer text is passed through unchanged under the key "referrer" in all three sinks.
     */
    fun trackReferrerRx(referrer: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["referrer"] = referrer
        webEngageEvent.track("referrer_rx", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("referrer", referrer)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("referrer_rx", bundle)

            Adjust.trackEvent(AdjustEvent("j14y6v").apply {
                addPartnerParameter("referrer", referrer)
                addCallbackParameter("referrer", referrer)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)

            })
        }
    }

    /**
     * As in trackPrescription, zone_name reaches only WebEngage, and Firebase and Adjust get
     * country and id.
     */
    fun trackPrescriptionShare() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("prescription_share", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("prescription_share", bundle)

            Adjust.trackEvent(AdjustEvent("riek76").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)
            })
        }
    }

    /**
     * Reports a product view. item_id here is product.id, while the cart methods send the
     * CartItem's own id, so item_id values in the two kinds of events come from different objects.
     * The nullable referrers go only to the on-device action.
     */
    fun trackViewItem(
        product: NewProductModel,
        referrerSrc: String?,
        referrerHost: String?
    ) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["item_name"] = product.title
        attributes["item_id"] = product.id.toString()
        attributes["value"] = product.final_price
        attributes["currency"] =
            getRemoteConfig().getStringWithDefault("currency_en", "EGP").toString()
        attributes["category_name"] = product.category
        webEngageEvent.track("view_item", attributes)

        if (!isDebug) {
            // Recorded with the "ViewAction" type, unlike the "AddAction" records made by the cart
            // methods, and with the same setUpload(false) metadata.
            val viewAction = Action.Builder("ViewAction")
                .setObject(product.title, product.full_url)
                .put("referrer_src", referrerSrc)
                .put("referrer_host", referrerHost)
                .setMetadata(Action.Metadata.Builder().setUpload(false))
                .build()
            FirebaseUserActions.getInstance(DorlezaApplication.context)
                .record(viewAction)

            // Built but not sent anywhere
            val fbBundle = Bundle().apply {
                putString("item_name", product.title)
                putInt("fb_content_id", product.id)
                putDouble("value", product.final_price)
                putString(
                    "fb_currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putString("category_name", product.category)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }


            // The logged bundle: title, id, price and currency under Firebase's standard keys,
            // with category and the user values as custom keys.
            val firbasefacebookBundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, product.title)
                putInt(FirebaseAnalytics.Param.ITEM_ID, product.id)
                putDouble(FirebaseAnalytics.Param.VALUE, product.final_price)
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putString("category_name", product.category)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("view_item", firbasefacebookBundle)

            // The Adjust copy, with the id and price as text, for example 99.0 sent as "99.0",
            // each added as partner and callback parameter.
            Adjust.trackEvent(AdjustEvent("rphzj7").apply {
                addPartnerParameter("item_name", product.title)
                addCallbackParameter("item_name", product.title)

                addPartnerParameter("item_id", product.id.toString())
                addCallbackParameter("item_id", product.id.toString())

                addPartnerParameter(
                    "value",
                    product.final_price.toString()
                )
                addCallbackParameter(
                    "value",
                    product.final_price.toString()
                )

                addPartnerParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                addCallbackParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )

                addPartnerParameter("category_name", product.category)
                addCallbackParameter("category_name", product.category)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * "reminder" is a separate event from trackAddReminder's "add_reminder", with its own name and
     * Adjust token, though both send only the user values.
     */
    fun trackReminder(context: Context) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("reminder", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("reminder", bundle)

            Adjust.trackEvent(AdjustEvent("41jvlg").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /** The older store screen's filter applied. */
    fun applyFilter() = trackFilterApplied()

    /** The older seller screen's filter applied. */
    fun applyClicked() = trackFilterApplied()

    /**
     * Shared by applyFilter and applyClicked, so both screens report one filter_applied event that
     * carries nothing to tell them apart. Only WebEngage is called, outside any isDebug guard, so
     * no Firebase or Adjust event is sent for filters.
     */
    private fun trackFilterApplied() {
        val (userCountry, userId, zoneName) = getUserInfo()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        WebEngage.get().analytics().track("filter_applied", attributes)
    }

    /** The older brand products screen opened. */
    fun trackBrandProductsOpened() {
        // Sends to WebEngage and Firebase only; no Adjust event is built for this one.
        val (userCountry, userId, zoneName) = getUserInfo()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        WebEngage.get().analytics().track("brand_products_opened", attributes)
        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }
            FirebaseAnalytics.getInstance(DorlezaApplication.context).logEvent("brand_products_opened", bundle)
        }
    }

    /**
     * An event with only the user values, sent to all three services, with Firebase reached
     * through the static context.
     */
    fun trackSupport() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("support", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("support", bundle)

            Adjust.trackEvent(AdjustEvent("iv2pi5").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)

            })
        }
    }

    /**
     * An event with only the user values; Firebase uses the passed Context.
     */
    fun trackVerifyPage(context: Context) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("verify_page", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("verify_page", bundle)

            Adjust.trackEvent(AdjustEvent("xboqj8").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * productName is sent as item_name and no item id is included. Firebase and Adjust get
     * item_name, country and id, and zone_name goes only to WebEngage.
     */
    fun trackNotifyStock(productName: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["item_name"] = productName
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("notify_stock", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("item_name", productName)
                putString("user_country", userCountry)
                putString("cus_id", userId)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("notify_stock", bundle)

            Adjust.trackEvent(AdjustEvent("h03bfm").apply {
                addPartnerParameter("item_name", productName)
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)
                addCallbackParameter("item_name", productName)
            })
        }
    }

    /**
     * quantity and value are sent side by side and value is not multiplied by quantity here, so
     * the caller decides whether it is a unit price or a line total. Example: itemId 5, quantity 2
     * and value 30.0 reach Adjust as "5", "2" and "30.0".
     */
    fun trackProductPurchase(itemId: Int, quantity: Int, value: Double, itemName: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["item_id"] = itemId.toString()
        attributes["item_name"] = itemName
        attributes["value"] = value
        attributes["currency"] =
            getRemoteConfig().getStringWithDefault("currency_en", "EGP").toString()
        attributes["quantity"] = quantity
        webEngageEvent.track("product_purchase", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putInt(FirebaseAnalytics.Param.ITEM_ID, itemId)
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
                putDouble(FirebaseAnalytics.Param.VALUE, value)
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putInt(FirebaseAnalytics.Param.QUANTITY, quantity)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("product_purchase", bundle)

            Adjust.trackEvent(AdjustEvent("lpx35i").apply {
                addPartnerParameter("item_id", itemId.toString())
                addCallbackParameter("item_id", itemId.toString())

                addPartnerParameter("item_name", itemName)
                addCallbackParameter("item_name", itemName)

                addPartnerParameter("value", value.toString())
                addCallbackParameter("value", value.toString())

                addPartnerParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                addCallbackParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )

                addPartnerParameter("quantity", quantity.toString())
                addCallbackParameter("quantity", quantity.toString())

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)

            })
        }
    }

    /**
     * orderType goes to every sink under order_type, next to value and the configured currency.
     */
    fun trackCheckout(orderType: String, value: Double) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["order_type"] = orderType
        attributes["value"] = value
        attributes["currency"] =
            getRemoteConfig().getStringWithDefault("currency_en", "EGP").toString()
        webEngageEvent.track("checkout", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("order_type", orderType)
                putDouble(FirebaseAnalytics.Param.VALUE, value)
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(DorlezaApplication.context)

            // Firebase receives the standard BEGIN_CHECKOUT event name, while WebEngage receives
            // "checkout", so the two services report this step under different names.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)

            Adjust.trackEvent(AdjustEvent("swh7yr").apply {
                addPartnerParameter("order_type", orderType)
                addCallbackParameter("order_type", orderType)

                addPartnerParameter("value", value.toString())
                addCallbackParameter("value", value.toString())

                addPartnerParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                addCallbackParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)

            })
        }
    }

    /**
     * Reports a placed order. The shape is that of trackCartPage plus the coupon values and
     * orderType; all amounts are sent as given.
     */
    fun trackPurchase(
        shipping: Double,
        coupon: Double,
        value: Double,
        orderType: String,
        couponName: String,
        numItem: Int,
        itemsIds: List<Int>,
        itemsNames: List<String>
    ) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        // coupon is a number and coupon_name its text; both pass through unchanged to every sink.
        attributes["coupon"] = coupon
        attributes["coupon_name"] = couponName
        attributes["shipping"] = shipping
        // WebEngage gets the order value twice, under "amount" and under "value", so an order of
        // 250.0 shows 250.0 in both.
        attributes["amount"] = value
        attributes["value"] = value
        attributes["currency"] =
            getRemoteConfig().getStringWithDefault("currency_en", "EGP").toString()
        attributes["order_type"] = orderType
        attributes["num_item"] = numItem
        attributes["items_ids"] = itemsIds
        attributes["items_names"] = itemsNames
        webEngageEvent.track("purchase", attributes)

        if (!isDebug) {
            // Built but not sent anywhere
            val fbBundle = Bundle().apply {
                putDouble("coupon", coupon)
                putString("coupon_name", couponName)
                putDouble(FirebaseAnalytics.Param.SHIPPING, shipping)
                putDouble("_valueToSum", value)
                putString(
                    "fb_currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putString("order_type", orderType)
                putInt("num_item", numItem)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(DorlezaApplication.context)

            val bundle = Bundle().apply {
                putDouble("coupon", coupon)
                putString("coupon_name", couponName)
                putDouble(FirebaseAnalytics.Param.SHIPPING, shipping)
                putDouble(FirebaseAnalytics.Param.VALUE, value)
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                putString("order_type", orderType)
                putInt("num_item", numItem)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
                putIntArray("items_ids", itemsIds.toIntArray())
                putStringArray("items_names", itemsNames.toTypedArray())
            }

            // Logged under Firebase's standard PURCHASE event name with the standard VALUE and
            // CURRENCY keys, while WebEngage sees "purchase".
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)

            Adjust.trackEvent(AdjustEvent("b0zehz").apply {
                addPartnerParameter("coupon", coupon.toString())
                addCallbackParameter("coupon", coupon.toString())

                addPartnerParameter("coupon_name", couponName)
                addCallbackParameter("coupon_name", couponName)

                addPartnerParameter("shipping", shipping.toString())
                addCallbackParameter("shipping", shipping.toString())

                addPartnerParameter("value", value.toString())
                addCallbackParameter("value", value.toString())

                addPartnerParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )
                addCallbackParameter(
                    "currency",
                    getRemoteConfig().getStringWithDefault("currency_en", "EGP")
                )

                addPartnerParameter("order_type", orderType)
                addCallbackParameter("order_type", orderType)

                addPartnerParameter("num_item", numItem.toString())
                addCallbackParameter("num_item", numItem.toString())

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)

                addPartnerParameter("items_ids", itemsIds.toString())
                addCallbackParameter("items_ids", itemsIds.toString())

                addPartnerParameter("items_names", itemsNames.toString())
                addCallbackParameter("items_names", itemsNames.toString())

                // Besides its parameters, this Adjust event carries revenue: value in the
                // configured currency, for example 250.0 with "EGP". No other method here sets
                // revenue.
                setRevenue(value, getRemoteConfig().getStringWithDefault("currency_en", "EGP"))
            })
        }
    }

    /**
     * An event with only the user values, sent to all three services.
     */
    fun trackAddCaregiver() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("add_caregiver", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("add_caregiver", bundle)

            Adjust.trackEvent(AdjustEvent("q6xc26").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)

            })
        }
    }

    /**
     * An event with only the user values; the passed Context is used for Firebase.
     */
    fun trackReorderRx(context: Context) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("reorder_rx", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("reorder_rx", bundle)

            Adjust.trackEvent(AdjustEvent("bs48n3").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * Sends the same fields trackBannerEvent would, with section_name and banner_name, but written
     * out inline with its own event name and token.
     */
    fun trackAdsCatClick(sectionName: String, bannerName: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val attributes = HashMap<String, Any?>()
        attributes["user_country"] = userCountry
        attributes["cus_id"] = userId
        attributes["zone_name"] = zoneName
        attributes["section_name"] = sectionName
        attributes["banner_name"] = bannerName
        WebEngage.get().analytics().track("ads_cat_click", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
                putString("section_name", sectionName)
                putString("banner_name", bannerName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("ads_cat_click", bundle)

            Adjust.trackEvent(AdjustEvent("pu1x09").apply {
                addPartnerParameter("user_country", userCountry)
                addPartnerParameter("cus_id", userId)
                addPartnerParameter("zone_name", zoneName)
                addPartnerParameter("section_name", sectionName)
                addPartnerParameter("banner_name", bannerName)

                addCallbackParameter("user_country", userCountry)
                addCallbackParameter("cus_id", userId)
                addCallbackParameter("zone_name", zoneName)
                addCallbackParameter("section_name", sectionName)
                addCallbackParameter("banner_name", bannerName)
            })
        }
    }

    /**
     * An event with only the user values; the passed Context is used for Firebase.
     */
    fun trackSos(context: Context) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("sos", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("sos", bundle)

            Adjust.trackEvent(AdjustEvent("9yl5o2").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * The impression counterpart of trackAdsCatClick, with identical fields, its own event name
     * and token.
     */
    fun trackAdsCatImp(sectionName: String, bannerName: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val attributes = HashMap<String, Any?>()
        attributes["user_country"] = userCountry
        attributes["cus_id"] = userId
        attributes["zone_name"] = zoneName
        attributes["section_name"] = sectionName
        attributes["banner_name"] = bannerName
        WebEngage.get().analytics().track("ads_cat_imp", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
                putString("section_name", sectionName)
                putString("banner_name", bannerName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("ads_cat_imp", bundle)

            Adjust.trackEvent(AdjustEvent("24god5").apply {
                addPartnerParameter("user_country", userCountry)
                addPartnerParameter("cus_id", userId)
                addPartnerParameter("zone_name", zoneName)
                addPartnerParameter("section_name", sectionName)
                addPartnerParameter("banner_name", bannerName)

                addCallbackParameter("user_country", userCountry)
                addCallbackParameter("cus_id", userId)
                addCallbackParameter("zone_name", zoneName)
                addCallbackParameter("section_name", sectionName)
                addCallbackParameter("banner_name", bannerName)
            })
        }
    }

    /**
     * The query text is sent unchanged under "query" in all three sinks.
     */
    fun trackSearch(query: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["query"] = query
        webEngageEvent.track("search", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("query", query)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("search", bundle)

            Adjust.trackEvent(AdjustEvent("6hi1w3").apply {
                addPartnerParameter("query", query)
                addCallbackParameter("query", query)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * Sends the same fields as trackSearch under "send_search" with a separate Adjust token, so
     * the two events are counted apart.
     */
    fun trackSendSearch(query: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["query"] = query
        webEngageEvent.track("send_search", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("query", query)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("send_search", bundle)

            Adjust.trackEvent(AdjustEvent("3dgxno").apply {
                addPartnerParameter("query", query)
                addCallbackParameter("query", query)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * A one-line wrapper that passes its event name and token to trackSectionEvent.
     */
    fun trackAdsGridClick(sectionName: String) {
        trackSectionEvent("ads_grid_click", "mfk8bt", sectionName)
    }

    /**
     * Firebase and Adjust get country and id only; zone_name goes to WebEngage alone.
     */
    fun trackTakeMedicine() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("take_medicine", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("take_medicine", bundle)

            Adjust.trackEvent(AdjustEvent("izmyzl").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)
            })
        }
    }

    /**
     * The impression counterpart of trackAdsGridClick, also routed through trackSectionEvent.
     */
    fun trackAdsGridImp(sectionName: String) {
        trackSectionEvent("ads_grid_imp", "ln41mj", sectionName)
    }

    /**
     * Sets the WebEngage user attributes "Country" and "Language" exactly as given; countryIso is
     * not lowercased the way user_country is in getUserInfo. No event is tracked, nothing goes to
     * Firebase or Adjust, and there is no isDebug guard.
     */
    fun setUserLocale(countryIso: String, lang: String) {
        val user = WebEngage.get().user()
        user.setAttribute("Country", countryIso)
        user.setAttribute("Language", lang)
    }

    /**
     * Sends the same fields trackSectionEvent would, with section_name, but written out inline
     * with its own name and token.
     */
    fun trackAdsHbpImp(sectionName: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val attributes = HashMap<String, Any?>()
        attributes["user_country"] = userCountry
        attributes["cus_id"] = userId
        attributes["zone_name"] = zoneName
        attributes["section_name"] = sectionName
        WebEngage.get().analytics().track("ads_hbp_imp", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
                putString("section_name", sectionName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("ads_hbp_imp", bundle)

            Adjust.trackEvent(AdjustEvent("9jomau").apply {
                addPartnerParameter("user_country", userCountry)
                addPartnerParameter("cus_id", userId)
                addPartnerParameter("zone_name", zoneName)
                addPartnerParameter("section_name", sectionName)

                addCallbackParameter("user_country", userCountry)
                addCallbackParameter("cus_id", userId)
                addCallbackParameter("zone_name", zoneName)
                addCallbackParameter("section_name", sectionName)
            })
        }
    }

    /**
     * gender is text passed through unchanged and is unrelated to the Int mapping in
     * updateWebEngageUser. cus_id is read at call time: called before the session is cleared it
     * reports the leaving user's id, and afterwards it reports "visitor".
     */
    fun trackLogout(context: Context, gender: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["gender"] = gender
        webEngageEvent.track("logout", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("gender", gender)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("logout", bundle)

            Adjust.trackEvent(AdjustEvent("mjwptg").apply {
                addPartnerParameter("gender", gender)
                addCallbackParameter("gender", gender)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * Same fields as trackLogout. Called once the session holds the new user, cus_id is that
     * user's id; before that it is "visitor".
     */
    fun trackLogin(context: Context, gender: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["gender"] = gender
        webEngageEvent.track("login", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("gender", gender)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("login", bundle)

            Adjust.trackEvent(AdjustEvent("8vuphy").apply {
                addPartnerParameter("gender", gender)
                addCallbackParameter("gender", gender)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * A wrapper that passes its event name and token to trackBannerEvent.
     */
    fun trackAdsHscarClick(sectionName: String, bannerName: String) {
        trackBannerEvent(
            "ads_hscar_click",
            "ovr2aa",
            sectionName,
            bannerName
        )
    }

    /**
     * gender is passed through unchanged as in trackLogin. Firebase receives zone_name here, while
     * the Adjust event below leaves it out.
     */
    fun trackSignUp(context: Context, gender: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["gender"] = gender
        webEngageEvent.track("sign_up", attributes)


        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("gender", gender)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("sign_up", bundle)

            // Adjust gets gender, country and id, each as partner and callback parameter.
            Adjust.trackEvent(AdjustEvent("6ee02r").apply {
                addPartnerParameter("gender", gender)
                addCallbackParameter("gender", gender)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)
            })
        }
    }

    /**
     * The impression counterpart of trackAdsHscarClick, routed through trackBannerEvent.
     */
    fun trackAdsHscarImp(sectionName: String, bannerName: String) {
        trackBannerEvent("ads_hscar_imp", "pv4dg2", sectionName, bannerName)
    }

    /**
     * An event with only the user values, sent to all three services.
     */
    fun trackWasfaty() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("wasfaty", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("wasfaty", bundle)

            Adjust.trackEvent(AdjustEvent("gu7vfh").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * A wrapper that passes its event name and token to trackBannerEvent.
     */
    fun trackAdsHsClick(sectionName: String, bannerName: String) {
        trackBannerEvent("ads_hs_click", "l99hx0", sectionName, bannerName)
    }

    /**
     * The impression counterpart of trackAdsHsClick, with its own token.
     */
    fun trackAdsHsImp(sectionName: String, bannerName: String) {
        trackBannerEvent("ads_hs_imp", "nzsf1a", sectionName, bannerName)
    }

    /**
     * A wrapper that passes its event name and token to trackBannerEvent.
     */
    fun trackAdsHtcarClick(sectionName: String, bannerName: String) {
        trackBannerEvent("ads_htcar_click", "ri9753", sectionName, bannerName)
    }

    /**
     * The impression counterpart of trackAdsHtcarClick, with its own token.
     */
    fun trackAdsHtcarImp(sectionName: String, bannerName: String) {
        trackBannerEvent("ads_htcar_imp", "co95ak", sectionName, bannerName)
    }

    /**
     * A wrapper that passes its event name and token to trackBannerEvent.
     */
    fun trackAdsHwcarClick(sectionName: String, bannerName: String) {
        trackBannerEvent("ads_hwcar_click", "5kgin0", sectionName, bannerName)
    }

    /**
     * The impression counterpart of trackAdsHwcarClick, with its own token.
     */
    fun trackAdsHwcarImp(sectionName: String, bannerName: String) {
        trackBannerEvent("ads_hwcar_imp", "c153nc", sectionName, bannerName)
    }

    /**
     * The keyword is sent under keyword_name, next to the user values, in all three sinks.
     */
    fun trackAdsKeywordClick(keyword: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val attributes = HashMap<String, Any?>()
        attributes["user_country"] = userCountry
        attributes["cus_id"] = userId
        attributes["zone_name"] = zoneName
        attributes["keyword_name"] = keyword
        WebEngage.get().analytics().track("ads_keyword_click", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
                putString("keyword_name", keyword)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("ads_keyword_click", bundle)

            Adjust.trackEvent(AdjustEvent("ri3ukt").apply {
                addPartnerParameter("user_country", userCountry)
                addPartnerParameter("cus_id", userId)
                addPartnerParameter("zone_name", zoneName)
                addPartnerParameter("keyword_name", keyword)

                addCallbackParameter("user_country", userCountry)
                addCallbackParameter("cus_id", userId)
                addCallbackParameter("zone_name", zoneName)
                addCallbackParameter("keyword_name", keyword)
            })
        }
    }

    /**
     * An event with only the user values, with parameters added in the grouped
     * partner-then-callback order.
     */
    fun trackAdsSearch() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val attributes = HashMap<String, Any?>()
        attributes["user_country"] = userCountry
        attributes["cus_id"] = userId
        attributes["zone_name"] = zoneName
        WebEngage.get().analytics().track("ads_search", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("ads_search", bundle)

            Adjust.trackEvent(AdjustEvent("bt8lif").apply {
                addPartnerParameter("user_country", userCountry)
                addPartnerParameter("cus_id", userId)
                addPartnerParameter("zone_name", zoneName)

                addCallbackParameter("user_country", userCountry)
                addCallbackParameter("cus_id", userId)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * couponName and status are passed through as text; this method does not check or map status.
     */
    fun trackApplyCoupon(context: Context, couponName: String, status: String) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        attributes["coupon_name"] = couponName
        attributes["status"] = status
        webEngageEvent.track("apply_coupon", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("coupon_name", couponName)
                putString("status", status)
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("apply_coupon", bundle)

            Adjust.trackEvent(AdjustEvent("6nxv9n").apply {
                addPartnerParameter("coupon_name", couponName)
                addCallbackParameter("coupon_name", couponName)

                addPartnerParameter("status", status)
                addCallbackParameter("status", status)

                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * An event with only the user values, sent to all three services.
     */
    fun trackAskPharmacist() {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("ask_pharmacist", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(DorlezaApplication.context)
                .logEvent("ask_pharmacist", bundle)

            Adjust.trackEvent(AdjustEvent("n8sgt4").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)
            })
        }
    }

    /**
     * An event with only the user values; the passed Context is used for Firebase.
     */
    fun trackBuyWith(context: Context) {
        val (userCountry, userId, zoneName) = getUserInfo()

        val webEngageEvent = WebEngage.get().analytics()
        val attributes = HashMap<String, Any?>()
        attributes["cus_id"] = userId
        attributes["user_country"] = userCountry
        attributes["zone_name"] = zoneName
        webEngageEvent.track("buy_with", attributes)

        if (!isDebug) {
            val bundle = Bundle().apply {
                putString("user_country", userCountry)
                putString("cus_id", userId)
                putString("zone_name", zoneName)
            }

            FirebaseAnalytics.getInstance(context)
                .logEvent("buy_with", bundle)

            Adjust.trackEvent(AdjustEvent("mz6yon").apply {
                addPartnerParameter("user_country", userCountry)
                addCallbackParameter("user_country", userCountry)

                addPartnerParameter("cus_id", userId)
                addCallbackParameter("cus_id", userId)

                addPartnerParameter("zone_name", zoneName)
                addCallbackParameter("zone_name", zoneName)

            })
        }
    }

}
