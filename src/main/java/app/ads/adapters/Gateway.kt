package app.ads.adapters

import android.content.Context
import android.net.Uri
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.PreferenceStore
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.LandingPageModel
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.brands.BrandModel
import com.dorleza.customers.data.models.categories.CategoryModel
import com.dorleza.customers.ui.views.custom.AdBannerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The one place the home sections' rows report to: each click or cart action of a section calls the
 * matching handler, which the screen showing the sections sets. A handler left null ignores the event.
 */
class Gateway(val context: Context, val prefs: PreferenceStore) {

    var adLinkClick: ((Uri) -> Unit)? = null
    var actionLinkClick: ((String) -> Unit)? = null
    var slugClick: ((String) -> Unit)? = null
    var noteClick: ((String) -> Unit)? = null
    var headerClick: (() -> Unit)? = null
    var cardViewClick: (() -> Unit)? = null
    var footerButtonClick: (() -> Unit)? = null
    var brandClick: ((BrandModel?, Int) -> Unit)? = null
    var categoryClick: ((CategoryModel?, Int) -> Unit)? = null
    var nearbyOffersClick: ((CategoryModel) -> Unit)? = null
    var landingPageSelect: ((LandingPageModel?) -> Unit)? = null
    var productClick: ((NewProductModel) -> Unit)? = null
    var productSelect: ((NewProductModel) -> Unit)? = null
    var cartItemClick: ((CartItem) -> Unit)? = null
    var cartSelect: ((CartItem) -> Unit)? = null
    var cartEmpty: (() -> Unit)? = null
    var cartRefresh: (() -> Unit)? = null
    var cartUpdate: (() -> Unit)? = null

    /**
     * A banner pager whose first and last pages are copies (so it can loop): it moves on by itself
     * every [autoPlayDelay] ms while shown, and plays the media of the page in view.
     */
    class BannerSlider(
        private val pager: ViewPager2,
        val isInfinite: Boolean,
        val autoPlayDelay: Long,
    ) {
        var autoPlayJob: Job = Job()

        /** The banner view of the page at [position], when that page is laid out. */
        fun viewAt(position: Int): AdBannerView? {
            val list = pager.getChildAt(0) as? RecyclerView ?: return null
            return list.findViewHolderForAdapterPosition(position)?.itemView as? AdBannerView
        }

        fun stopAutoPlay() = autoPlayJob.cancel()

        fun resumeAutoPlay() {
            autoPlayJob.cancel()
            val count = pager.adapter?.itemCount ?: 0
            if (count < 3) return
            val scope = pager.findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()
            autoPlayJob = scope.launch { bannerLoopJob(pager, this@BannerSlider, count) }
        }

        fun handleOnVisible() {
            resumeAutoPlay()
            viewAt(pager.currentItem)?.playMedia()
        }

        fun handleOnHidden() {
            stopAutoPlay()
            viewAt(pager.currentItem)?.pauseMedia()
        }
    }
}
