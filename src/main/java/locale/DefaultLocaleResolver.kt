/*
 * Supplies a one-item locale list built from the JVM default locale and parses language tags. A
 * tag that resolves to undetermined is logged as an error but still returned.
 */
package locale

import android.util.Log
import java.util.Locale

class DefaultLocaleResolver : LocaleResolver {

    override fun getLocaleItems(): LocaleItemList = LocaleItemList(listOf(LocaleItem(Locale.getDefault())))

    override fun parseLocale(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        if (locale.toLanguageTag() == "und") {
            Log.e(LocaleLog.tag(), "The language tag $languageTag is not well-formed." +
                    " Locale is resolved to Undetermined. Note that underscore '_' is not a valid" +
                    " subtags delimiter and must be replaced with '-'.")
        }
        return locale
    }
}
