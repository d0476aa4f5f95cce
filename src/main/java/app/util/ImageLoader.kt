/*
 * Loads a remote image synchronously as a Bitmap, building its address from a CDN base that is
 * read through a PreferenceStore Koin supplies lazily.
 */
package app.util

import app.util.PreferenceStore

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.dorleza.customers.DorlezaApplication
import timber.log.Timber
import org.koin.java.KoinJavaComponent.inject

object ImageLoader {
    private val serviceLazy: Lazy<PreferenceStore> = inject(PreferenceStore::class.java)

    fun getRemoteConfig(): PreferenceStore {
        return serviceLazy.value
    }

    fun loadBitmap(imageUrl: String): Bitmap? {
        return try {
            var imageSrc = getRemoteConfig().getStringWithDefault(
                "cdn_url",
                "https://cdn.shop.example/"
            )
            if (!imageUrl.contains("public/")) {
                imageSrc += "public/"
            }
            if (!imageUrl.contains("https://")) {
                imageSrc += imageUrl
            } else {
                imageSrc = imageUrl
            }
            // get() blocks the calling thread until Glide finishes, and any failure is logged and
            // gives null.
            Glide.with(DorlezaApplication.getAppContext())
                .asBitmap()
                .load(imageSrc)
                .submit()
                .get()
        } catch (ex: Exception) {
            Timber.d(ex.message)
            null
        }
    }

}
