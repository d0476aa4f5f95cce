/*
 * Data-binding adapters that put images on ImageViews: a drawable resource, a URL loaded by Glide
 * with a color placeholder, a URL resolved against a CDN base with a drawable placeholder, and
 * icons for order-tracking steps. The eight tracking attributes all go through two private
 * helpers. Each helper picks either a checked or green drawable, or the shared unchecked one. Only
 * the CDN loader reads the PreferenceStore, which Koin injects lazily, so the store is first
 * looked up when that adapter gets a non-null url.
 */
package app.bindingadapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.com.chefaa.R
import com.dorleza.customers.DorlezaApplication
import app.util.PreferenceStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object ImageBindings {

    /**
     * Koin resolution is deferred until config is first read, so this object can load before the
     * Koin graph is started.
     */
    private val configLazy: Lazy<PreferenceStore> = KoinJavaComponent.inject(PreferenceStore::class.java)
    private val config: PreferenceStore by configLazy

    @JvmStatic
    @BindingAdapter("android:src")
    fun AppCompatImageView.setDrawableRes(res: Int) {
        // A null theme is passed, so theme attributes in the drawable are not resolved; an unknown
        // resource id makes ResourcesCompat throw Resources.NotFoundException, which is not caught
        // here.
        setImageDrawable(
            ResourcesCompat.getDrawable(this.context.resources, res, null)
        )
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun ImageView.loadImageUrl(url: String?) {
        // A null url starts no request and leaves whatever image the view already shows, unlike
        // loadImageWithCdn, which shows its placeholder.
        url?.let {
            // Glide is bound to the application context, so the request follows the application
            // lifecycle rather than that of the screen holding the view.
            Glide
                .with(DorlezaApplication.appContext())
                .load(url)
                .placeholder(R.color.silver)
                .error(R.color.silver)
                .into(this)
        }
    }



    /**
     * Shared by all four checked adapters: true shows the checked icon, false the unchecked one.
     */
    private fun setOrderTrackingChecked(checked: Boolean, view: AppCompatImageView) {
        if (checked)
            view.setImageResource(R.drawable.ic_order_tracking_checked)
        else
            view.setImageResource(R.drawable.ic_order_tracking_unchecked)
    }

    /**
     * Shared by all four green adapters; false gives the same unchecked icon as
     * setOrderTrackingChecked.
     */
    private fun setOrderTrackingGreen(green: Boolean, view: AppCompatImageView) {
        if (green)
            view.setImageResource(R.drawable.ic_order_tracking_checked_green)
        else
            view.setImageResource(R.drawable.ic_order_tracking_unchecked)
    }

    @JvmStatic
    @BindingAdapter("loadImageWithCdn")
    fun ImageView.loadImageWithCdn(url: String?) {
        try {
            val placeHolder = ContextCompat.getDrawable(this.context, R.drawable.image_placeholder)

            // For null the placeholder is set directly and Glide is never called.
            if (url == null) {
                this.setImageDrawable(placeHolder)
            } else {
                // relative paths are resolved against the configured CDN base url
                var urlnew = config.getStringWithDefault("cdn_url", "https://cdn.shop.example/")

                // Example: "img/a.png" becomes base + "public/" + "img/a.png", while
                // "public/img/a.png" gets only the base prepended.
                if (!url.contains("public/"))
                    urlnew += "public/"

                if (!url.contains("https://"))
                    urlnew += url
                else
                    urlnew = url

                Glide
                    .with(DorlezaApplication.appContext())
                    .load(urlnew)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide go on with its default failure handling,
                        // which shows the error drawable.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        // Returning false lets Glide set the loaded drawable on the target itself.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }


                    })
                    .into(this)
            }
        } catch (e: Exception) {
            // Exceptions thrown while building the request are logged at debug level and
            // swallowed; failed loads do not reach here but go to the listener.
            Timber.d(e.message)
        }
    }

    @JvmStatic
    @BindingAdapter("checked")
    fun AppCompatImageView.setCheckedPrimary(checked: Boolean) {
        // The four checked adapters differ only in their attribute name and behave the same.
        setOrderTrackingChecked(checked, this)
    }

    @JvmStatic
    @BindingAdapter("green")
    fun AppCompatImageView.setGreenPrimary(checked: Boolean) {
        // The four green adapters likewise differ only in attribute name.
        setOrderTrackingGreen(checked, this)
    }


    @JvmStatic
    @BindingAdapter("checkedSecondary")
    fun AppCompatImageView.setCheckedSecondary(checked: Boolean) {
        setOrderTrackingChecked(checked, this)
    }

    @JvmStatic
    @BindingAdapter("greenSecondary")
    fun AppCompatImageView.setGreenSecondary(checked: Boolean) {
        setOrderTrackingGreen(checked, this)
    }


    @JvmStatic
    @BindingAdapter("checkedTertiary")
    fun AppCompatImageView.setCheckedTertiary(checked: Boolean) {
        setOrderTrackingChecked(checked, this)
    }

    @JvmStatic
    @BindingAdapter("greenTertiary")
    fun AppCompatImageView.setGreenTertiary(checked: Boolean) {
        setOrderTrackingGreen(checked, this)
    }

    @JvmStatic
    @BindingAdapter("checkedQuaternary")
    fun AppCompatImageView.setCheckedQuaternary(checked: Boolean) {
        setOrderTrackingChecked(checked, this)
    }

    @JvmStatic
    @BindingAdapter("greenQuaternary")
    fun AppCompatImageView.setGreenQuaternary(checked: Boolean) {
        setOrderTrackingGreen(checked, this)
    }
}
