/*
 * Shows a fixed list of ad items as banners in a RecyclerView. Each row is an AdBannerView built
 * in code. Each time a row is bound, its padding, size, corner radius, ad and click handler are
 * set again. The two constructor callbacks report when an ad appears and when it is clicked. Media
 * playback follows the row's window attachment: it is played on attach and paused on detach.
 */
package app.ads.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import com.dorleza.customers.ui.views.custom.AdBannerView
import app.util.DimensUtil

class AdBannerAdapter2(
    private val ads: List<AdItemModel>,
    private val bannerSize: Pair<Int, Int>,
    private val onItemAppear: (AdItemModel) -> Unit,
    private val onItemClick: (AdItemModel) -> Unit
) :
    RecyclerView.Adapter<AdBannerAdapter2.AdBannerHolder>() {

    override fun getItemCount(): Int {
        return ads.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdBannerHolder {
        return AdBannerHolder(AdBannerView(parent.context, null))
    }

    override fun onBindViewHolder(holder: AdBannerHolder, position: Int) {
        bindAd(holder, position)
    }

    /**
     * Rows can be bound before they are on screen, so playback starts here rather than in
     * onBindViewHolder.
     */
    override fun onViewAttachedToWindow(holder: AdBannerHolder) {
        super.onViewAttachedToWindow(holder)
        onAdAttached(holder)
    }

    /**
     * Pausing here also covers rows that scroll away but stay cached without being unbound.
     */
    override fun onViewDetachedFromWindow(holder: AdBannerHolder) {
        super.onViewDetachedFromWindow(holder)
        onAdDetached(holder)
    }

    private fun bindAd(holder: AdBannerHolder, position: Int) {
        holder.bindAdItem(ads[position])
    }

    private fun onAdAttached(holder: AdBannerHolder) {
        holder.banner.playMedia()
    }

    private fun onAdDetached(holder: AdBannerHolder) {
        holder.banner.pauseMedia()
    }

    inner class AdBannerHolder(val banner: AdBannerView) :
        RecyclerView.ViewHolder(banner) {

        fun bindAdItem(adItemModel: AdItemModel) {
            // The end padding of 8 dp spaces adjacent banners. It is reapplied on every bind
            // because holders are recycled.
            banner.setPaddingRelative(
                0,
                0,
                DimensUtil.dpToPx(8),
                0
            )
            banner.setFixedSize(bannerSize.first, bannerSize.second)
            banner.setCornerRadius(DimensUtil.dpToPx(8))
            // onItemAppear fires each time the banner invokes this callback, with the item
            // captured at this bind.
            banner.bindAd(adItemModel, {
                onItemAppear(adItemModel)
            })
            // The listener is replaced on every bind, so a recycled holder reports its current ad,
            // not an earlier one.
            banner.setOnClickListener {
                onAdClicked(adItemModel, it)
            }
        }

        private fun onAdClicked(adItemModel: AdItemModel, view: View) {
            onItemClick(adItemModel)
        }

    }

}
