/*
 * Turns the system default LocaleList into a LocaleItemList and caches it under a lock. Repeated
 * calls reuse the cached items until LocaleList.getDefault() returns a different instance. Tag
 * parsing matches the default resolver: a malformed tag logs an error and still returns the
 * undetermined locale.
 */
package locale

import android.os.LocaleList
import android.util.Log
import locking.Lock
import locking.LockFactory
import java.util.Locale

class LocaleListResolver : LocaleResolver {

    private val lock: Lock = LockFactory.create()
    /**
     * These two fields are read and written only inside synchronized(lock). They are always set
     * together, so the cached items always match the list they were built from.
     */
    private var lastLocaleList: LocaleList? = null
    private var cachedLocaleItems: LocaleItemList? = null

    override fun getLocaleItems(): LocaleItemList {
        // This list is fetched outside the lock. The check below compares by identity (!==), so an
        // equal but newly created list still causes a rebuild.
        val localeList: LocaleList = LocaleList.getDefault()
        return synchronized(lock) {
            // Rebuild the cached items only when the default locale list has changed.
            if (cachedLocaleItems == null || localeList !== lastLocaleList) {
                val size: Int = localeList.size()
                val localeItems: MutableList<LocaleItem> = ArrayList(size)
                for (i in 0 until size) {
                    localeItems.add(LocaleItem(localeList[i]))
                }
                val itemList = LocaleItemList(localeItems)
                lastLocaleList = localeList
                cachedLocaleItems = itemList
                itemList
            } else {
                cachedLocaleItems!!
            }
        }
    }

    override fun parseLocale(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        if (locale.toLanguageTag() == "und") {
            Log.e(LocaleLog.tag(), "The language tag $languageTag is not well-formed." +
                    " Locale is resolved to Undetermined. Note that underscore '_' is not a valid" +
                    " subtag delimiter and must be replaced with '-'.")
        }
        return locale
    }
}
