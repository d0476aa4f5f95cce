/*
 * Supplies the Koin-injected PreferenceStore to these extensions and loads or clears ImageView
 * images with Glide, building relative paths on a base URL read from that store.
 */
package app.ui.extensions

import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.com.chefaa.R
import app.util.PreferenceStore
import com.bumptech.glide.Glide
import org.koin.java.KoinJavaComponent

/**
 * Resolved from Koin only when getRemoteConfig first reads it.
 */
private val remoteConfigHolder: Lazy<PreferenceStore> = KoinJavaComponent.inject(PreferenceStore::class.java)

fun getRemoteConfig(): PreferenceStore = remoteConfigHolder.value

fun ImageView.clearGlideIfResumed() {
    val context = this.context
    if ((context as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        Glide.with(context).clear(this)
    }
}

fun ImageView.loadImage(url: String = "", placeholder: Int = R.color.whitesmoke) {
    var baseUrl: String = getRemoteConfig().getStringWithDefault("cdn_url", "https://cdn.shop.example/")
    if (!url.contains("public/")) baseUrl += "public/"
    Glide.with(this).load(if (!url.contains("https://")) {
        baseUrl + url
    } else {
        url
    }).placeholder(placeholder).error(placeholder).into(this)
}
