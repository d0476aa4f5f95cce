/*
 * Lays out one landing-page card in a horizontal list. The constructor sizes cards from the screen
 * width, bind loads the item's media into a rounded media view, and applyMargins then sets side
 * margins by adapter position. The first and last cards get a wider outer margin, placed left or
 * right by the stored app locale, and middle cards get narrow margins on both sides.
 */
package ui.adapters

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ItemDorlezaOfferBinding
import app.util.PreferenceStore
import com.dorleza.customers.data.models.LandingPageModel
import com.dorleza.customers.data.models.ad_spaces.MediaItemModel

class LandingPageViewHolder(
    private val binding: ItemDorlezaOfferBinding,
    private val preferencesUtil: PreferenceStore,
    private val itemCount: Int
) : RecyclerView.ViewHolder(binding.root) {

    private val displayMetrics = DisplayMetrics()
    private var itemWidth: Int

    init {
        (itemView.context as Activity).windowManager
            .defaultDisplay.getMetrics(displayMetrics)

        // Width is the screen width divided by 1.65 minus six narrow margins, e.g. at 1080 px and
        // a 4 px margin: 654.5 − 24 = 630.5, truncated to 630.
        itemWidth = ((displayMetrics.widthPixels / 1.65) - (itemView.context.resources.getDimensionPixelOffset(
            R.dimen.margin_nano
        ) * 6)).toInt()
    }

    fun bind(item: LandingPageModel) {
        binding.mediaView.layoutParams.width = itemWidth

        item.run {
            // Media and corner radius are skipped for a finishing Activity, but width and margins
            // are still applied.
            if (!(itemView.context as Activity).isFinishing) {
                binding.mediaView.apply {
                    // Inside apply, this is the media view, so this@run points back to the item's
                    // fields.
                    this@run.mediaUrl?.takeIf { it.isNotEmpty() }?.let { mediaUrl ->
                        this@run.mediaType?.takeIf { it.isNotEmpty() }?.let { mediaType ->
                            setMedia(MediaItemModel(mediaUrl, mediaType))
                        }
                    }
                    setRadius(32F)
                }
            }
        }

        applyMargins()
    }

    private fun applyMargins() {
        // Fresh params copy only width and height, so any earlier margins are dropped before the
        // new ones are set.
        val params = FrameLayout.LayoutParams(
            itemView.layoutParams.width,
            itemView.layoutParams.height
        )

        // itemCount is fixed when the holder is built, so the last-card case matches that count;
        // with a single item, position 0 takes the first branch.
        when (bindingAdapterPosition) {
            0 -> {
                val lang = preferencesUtil.getStringWithDefault("app_locale", "en")
                // setMargins takes left, top, right, bottom: for "ar" the wide margin sits on the
                // right, for "en" on the left; any other locale leaves both sides at zero.
                if (lang == "ar") {
                    params.setMargins(
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        0,
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        0
                    )
                } else if (lang == "en") {
                    params.setMargins(
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        0,
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        0
                    )
                }
                itemView.layoutParams = params
            }
            itemCount - 1 -> {
                val lang = preferencesUtil.getStringWithDefault("app_locale", "en")
                // Mirror of the first card: the wide margin goes on the left for "ar" and on the
                // right for "en".
                if (lang == "ar") {
                    params.setMargins(
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        0,
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        0
                    )
                } else if (lang == "en") {
                    params.setMargins(
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        0,
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        0
                    )
                }
                itemView.layoutParams = params
            }
            else -> {
                params.setMargins(
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                    0,
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                    0
                )
                itemView.layoutParams = params
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            preferencesUtil: PreferenceStore,
            itemCount: Int
        ): LandingPageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_dorleza_offer,
                parent,
                false
            ) as ItemDorlezaOfferBinding
            return LandingPageViewHolder(binding, preferencesUtil, itemCount)
        }
    }
}
