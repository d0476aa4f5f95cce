/*
 * Shows a fixed list of ads in a RecyclerView as banners inside an inflated carousel item, each
 * sized from the given pair and given rounded corners. Callers hear about an item through two
 * callbacks: onItemAppear is wrapped in the callback handed to bindAd, and onItemClick fires on
 * tap.
 */
package app.ads.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import app.databinding.AdsWideCarouselItemBinding
import app.util.DimensUtil

/**
 * The items list is only read and the adapter never calls notify, so the shown rows only change if
 * a new adapter is built; dimens.first and dimens.second go to setFixedSize in that order.
 */
class AdBannerAdapter(
    private val items: List<AdItemModel>,
    private val dimens: Pair<Int, Int>,
    private val onItemAppear: (AdItemModel) -> Unit,
    private val onItemClick: (AdItemModel) -> Unit
) : RecyclerView.Adapter<AdBannerAdapter.AdBannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdsWideCarouselItemBinding.inflate(inflater, parent, false)
        return AdBannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AdBannerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class AdBannerViewHolder(private val binding: AdsWideCarouselItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AdItemModel) {
            // A holder marked not recyclable is dropped when it scrolls away instead of being
            // reused for another position, so one ad's banner state never carries over to another.
            setIsRecyclable(false)

            with(binding.adBanner) {
                setFixedSize(dimens.first,dimens.second)
                // The 16dp radius is turned into pixels by DimensUtil before it reaches the view.
                setCornerRadius(
                    DimensUtil.dpToPx(16)
                )
                // onItemAppear runs only from inside the callback given to bindAd, so when it
                // fires is up to the banner view.
                bindAd(item) { onItemAppear(item) }
                setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }
}
