package locale

import java.util.Locale

/**
 * A class that handles required information of locales.
 *
 * @property locale the locale
 * @property language the language (can be empty)
 * @property displayName the display name of [locale]
 * @property identifier the identifier of [locale]
 */
class LocaleItem(val locale: Locale) {

    /**
     * Parsing goes through the factory's resolver, so a malformed tag gives an undetermined locale
     * instead of an exception.
     */
    constructor(languageTag: String) : this(LocaleFactory.getInstance().parseLocale(languageTag))

    val language: String get() = locale.language

    val displayName: String get() = LocaleNames.displayName(locale)

    val identifier: String get() = LocaleNames.identifier(locale)

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other !is LocaleItem) {
            return false
        } else if (this === other) {
            return true
        }

        // Equality and hashCode rest on identifier alone, so items built from different Locale
        // objects with the same identifier are equal and collide in sets and maps.
        return this.identifier == other.identifier
    }

    override fun hashCode(): Int = identifier.hashCode()

    override fun toString(): String = identifier

    /**
     * Companion object of [LocaleItem]. Contains functionality to be used without instantiating.
     */
    companion object {

        /**
         * Get the default [LocaleItem].
         *
         * @return a [LocaleItem] that represents default locale selected by user.
         */
        fun getDefaultLocaleItem(): LocaleItem = LocaleFactory.getInstance().getLocaleItems()[0]
    }
}
