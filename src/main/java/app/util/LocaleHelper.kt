/*
 * Applies the app language kept in preferences to Android contexts and lets callers switch it.
 * wrapContext reads the language and country keys and sets the result as the default locale and on
 * the context configuration. It then returns a context built from that configuration. toggleLocale
 * only rewrites the stored language.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

object LocaleHelper {

    fun wrapContext(context: Context): Context {
        val preferenceStore = PreferenceStore(context)
        // Falls back to "ar" when nothing is stored and writes the value straight back, so the
        // first call saves the default.
        var language = preferenceStore.getStringWithDefault("app_locale", "ar")!!
        preferenceStore.putString("app_locale", language)
        var locale = Locale(language)
        // getStringWithDefault never returns null, so this block always runs and the locale always
        // has a country. For example, "en" with no stored country gives en_EG.
        preferenceStore.getStringWithDefault("country_iso_key", "eg")?.let {
            locale = Locale(language, it)
        }
        // This is the context's live configuration, so the setters below change it in place as
        // well as feeding the new context.
        val config: Configuration = context.resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.setDefault(locale)
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            context.createConfigurationContext(config)
            context.applicationContext.createConfigurationContext(config)
            return context.createConfigurationContext(config)
        } else {

            Locale.setDefault(locale)
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            context.createConfigurationContext(config)
            context.applicationContext.createConfigurationContext(config)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                context.createConfigurationContext(config)
            } else {
                // Below API 24 the existing resources are also updated in place.
                context.resources.updateConfiguration(config, context.resources.displayMetrics)
            }
            return context.createConfigurationContext(config)
        }
    }

    /**
     * Any stored value other than "ar", including a missing one, becomes "ar". Only the preference
     * changes; it takes effect the next time wrapContext runs.
     */
    fun toggleLocale(context: Context) {
        val preferenceStore = PreferenceStore(context)
        var language = preferenceStore.getStringWithDefault("app_locale", "en")
        language = if (language == "ar") "en" else "ar"
        preferenceStore.putString("app_locale", language)
    }
}
