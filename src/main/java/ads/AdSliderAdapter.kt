/*
 * Shows one AdBannerView page for each ad in the list passed in, and the page count follows that
 * list's size. Each bind ties the banner to its ad, so the two callbacks always receive the ad of
 * the page that fired them.
 */
package ads

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import com.dorleza.customers.ui.views.custom.AdBannerView

/** The pages of a FullWidthSliderView: one ad banner a page; onImageClick runs when a banner shows, onActionClick on a tap. */
class AdSliderAdapter(
    private val items: List<AdItemModel>,
    private val onImageClick: (AdItemModel) -> Unit,
    private val onActionClick: (AdItemModel) -> Unit
) : RecyclerView.Adapter<AdSliderAdapter.SlideHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder {
        val view = AdBannerView(parent.context, null)
        // The page fills the pager in both directions, so each ad takes a whole page.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return SlideHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SlideHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inner so the holder can reach the adapter's two callbacks.
     */
    inner class SlideHolder(private val bannerView: AdBannerView) : RecyclerView.ViewHolder(bannerView) {
        fun bind(item: AdItemModel) {
            bannerView.bindAd(item) { onImageClick(item) }
            // Both handlers are set again on every bind, so a recycled page reports its current
            // ad.
            bannerView.setOnClickListener { onActionClick(item) }
        }
    }
}
