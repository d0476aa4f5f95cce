/*
 * Shows ads as banners built in code rather than inflated from a layout, each padded by 4dp, sized
 * from the given pair and rounded by 8dp. Only taps are reported back, since the callback handed
 * to bindAd is empty. playMedia is called on the holder's banner each time its view is attached to
 * the window.
 */
package app.ads.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import com.dorleza.customers.ui.views.custom.AdBannerView
import app.util.DimensUtil

class SingleAdBannerAdapter(
    private val items: List<AdItemModel>,
    private val dimens: Pair<Int, Int>,
    private val onItemClick: (AdItemModel) -> Unit
) : RecyclerView.Adapter<SingleAdBannerAdapter.AdBannerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdBannerHolder {
        // With null attributes no XML styling applies, so padding, size and corners all come from
        // bind.
        return AdBannerHolder(AdBannerView(parent.context, null))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AdBannerHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * This runs on every attach, not only the first, so a banner that scrolls off and back gets
     * playMedia called again.
     */
    override fun onViewAttachedToWindow(holder: AdBannerHolder) {
        super.onViewAttachedToWindow(holder)
        holder.bannerView.playMedia()
    }

    inner class AdBannerHolder(
        val bannerView: AdBannerView
    ) : RecyclerView.ViewHolder(bannerView) {

        fun bind(item: AdItemModel) {
            // Marked not recyclable so a scrolled-away banner is discarded rather than rebound to
            // another ad.
            setIsRecyclable(false)

            with(bannerView) {
                // The same 4dp pixel value is used on all four sides, applied before setFixedSize.
                val padding = DimensUtil.dpToPx(4)
                setPaddingRelative(
                    padding,
                    padding,
                    padding,
                    padding,
                )
                setFixedSize(dimens.first,dimens.second)
                setCornerRadius(
                    DimensUtil.dpToPx(8)
                )
                // The empty callback means this adapter reports nothing back when bindAd calls it.
                bindAd(item) {}
                setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }
}
