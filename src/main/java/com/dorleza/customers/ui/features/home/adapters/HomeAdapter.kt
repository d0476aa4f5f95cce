/*
 * Renders a home screen as a RecyclerView whose rows come from a list of HomeHelper entries, each
 * giving a view type and a payload. submitHomeModel must run before any other call, because the
 * item count, view types and binding all read that list. Each row type has an inner view holder
 * that binds its payload and forwards taps to the public callback properties, which the host
 * assigns. Shared child adapters for categories, landing pages and brands are passed in.
 * updateOfferTimers counts down the timed offer rows and pushes ticks to relays that
 * DynamicSectionViewHolder subscribes to.
 */
package com.dorleza.customers.ui.features.home.adapters

import app.ads.adapters.BrandListAdapter
import app.ads.adapters.CategoryListAdapter
import app.ads.adapters.LandingPageAdapter
import app.ads.adapters.ProductsAdapter as NewProductsAdapter
import app.analytics.EventTracker
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ItemHomeBannersBindingImpl
import app.databinding.BrandsBinding
import app.databinding.HomeCategoriesBinding
import app.databinding.HomeOfferBinding
import app.databinding.OffersBinding
import app.databinding.ItemHomeLaterBannerBindingImpl
import app.databinding.QuickOrderBinding
import app.databinding.ItemHomeUsernameBindingImpl
import com.dorleza.customers.data.models.BannerModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.HomeAlert
import com.dorleza.customers.data.models.HomeHelper
import com.dorleza.customers.data.models.HomeOfferModel
import com.dorleza.customers.data.models.LandingPageModel
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.data.models.WafferBanner
import com.dorleza.customers.data.models.WalletMapper
import com.dorleza.customers.data.models.brands.BrandModel
import com.dorleza.customers.data.models.categories.CategoryModel
import app.ads.adapters.AdBannerAdapter
import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.session.UserSessionManager
import app.util.PreferenceStore
import utils.TextUtil
import java.util.ArrayList
import java.util.Calendar
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The three child adapters are single shared instances, so every holder of a row type reuses the
 * same adapter. Each holder's init replaces that adapter's click listener with its own.
 */
class HomeAdapter(
    val categoriesAdapter: CategoryListAdapter,
    val landingPagesAdapter: LandingPageAdapter,
    val brandsAdapter: BrandListAdapter,
    val preferencesUtil: PreferenceStore,
    private val userManager: UserSessionManager,
    val textUtil: TextUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only by submitHomeModel. Until then, getItemCount and updateOfferTimers throw
     * UninitializedPropertyAccessException. The list is kept as passed, not copied, so
     * updateOfferTimers removes items from the caller's list.
     */
    private lateinit var homeModel: ArrayList<HomeHelper<*>>

    var onBannerClick: ((Uri) -> Unit)? = null
    var onCategoryClick: ((CategoryModel?, Int) -> Unit)? = null
    var onBrandClick: ((BrandModel?, Int) -> Unit)? = null
    /**
     * Unlike the nullable callbacks, this must be assigned before the landing-page "show all"
     * button is tapped, or the click throws UninitializedPropertyAccessException.
     */
    lateinit var onOffersShowAllClickedListener: () -> Unit
    var onBrandsShowAll: (() -> Unit)? = null
    var onSectionShowAll: ((String?) -> Unit)? = null
    var onSectionCartAdd: ((CartItem) -> Unit)? = null
    var onSectionAskForLocation: (() -> Unit)? = null
    var onSectionVote: (() -> Unit)? = null
    var onSectionProductClick: ((NewProductModel) -> Unit)? = null
    var onSectionProductDetails: ((NewProductModel) -> Unit)? = null
    var onSectionCartRemove: ((CartItem) -> Unit)? = null
    var onLandingPageClick: ((LandingPageModel?) -> Unit)? = null
    var onOfferLinkClick: ((String) -> Unit)? = null
    var onNearbyOffersClick: ((CategoryModel?) -> Unit)? = null
    var onPrescriptionOptionClick: ((String?) -> Unit)? = null
    var onWafferBannerClick: ((WafferBanner) -> Unit)? = null

    /**
     * Set in onAttachedToRecyclerView. CategoriesVH, LandingPagesViewHolder and
     * DynamicSectionViewHolder read this adapter-level context, so they must not bind before
     * attachment.
     */
    private lateinit var context: Context
    /**
     * Read once at construction. After that, only userObserver refreshes it.
     */
    private var userName: String = userManager.getFirstName()

    /**
     * Holds the countdown subscriptions of every DynamicSectionViewHolder, so detaching the
     * adapter stops all of them at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Given to each dynamic section's inner product list, so product item views can be reused
     * across sections.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * These must equal the itemViewType values stored in HomeHelper, because getItemViewType
     * returns that field and onCreateViewHolder matches it against these constants.
     */
    private val TYPE_USERNAME = 1
    private val TYPE_BANNERS = 2
    private val TYPE_UPLOAD_PRESCRIPTION = 3
    private val TYPE_CATEGORIES = 4
    private val TYPE_LANDING_PAGES = 5
    private val TYPE_BRANDS = 6
    private val TYPE_DYNAMIC_SECTION = 7

    private val TYPE_LATER_BANNER = 8

    /**
     * Fires on every user change while the adapter is attached. It redraws only position 0, which
     * assumes the username row is first.
     */
    private val userObserver = Observer<UserModel?> {
        userName = userManager.getFirstName()
        notifyItemChanged(0)
    }

    private var recyclerView: RecyclerView? = null

    /**
     * Walks the list from the end so that removing index i leaves the indices still to visit (all
     * lower) unchanged. offerItem and the repeated casts refer to the same object, so the
     * subtraction is visible through offerItem. For example, with remainingTimeInSeconds 100 and
     * elapsed 30, the first call leaves 70 and pushes 70 to the relay; the next call leaves 69. A
     * value that reaches 0 or below drops that row and notifies its removal instead of emitting.
     * Rows without expiration_date are never changed.
     */
    fun updateOfferTimers(elapsed: Long) {
        for (i in homeModel.size - 1 downTo 0) {

            if (i == homeModel.size) return // items may have been removed earlier in this pass
            if (homeModel[i].itemValue is HomeOfferModel) {
                val offerItem = homeModel[i].itemValue as HomeOfferModel
                if (offerItem.expiration_date != null) {

                    // the first pass subtracts the given elapsed time, later passes one second each
                    if (!firstTickDone) {
                        (homeModel[i].itemValue as HomeOfferModel).remainingTimeInSeconds = (homeModel[i].itemValue as HomeOfferModel).remainingTimeInSeconds - elapsed
                    } else {
                        (homeModel[i].itemValue as HomeOfferModel).remainingTimeInSeconds = (homeModel[i].itemValue as HomeOfferModel).remainingTimeInSeconds - 1
                    }
                    if (offerItem.remainingTimeInSeconds > 0) {
                        offerItem.remainingTimeBehaviorRelay.onNext(offerItem.remainingTimeInSeconds)
                    } else {
                        homeModel.removeAt(i)
                        notifyItemRemoved(i)
                    }
                }
            }

        }
        // Set after the whole pass, so every timed offer gets the elapsed deduction on the first
        // call, not only the first one visited.
        firstTickDone = true
    }

    override fun getItemCount(): Int {
        return homeModel.size
    }

    /**
     * Passes the row's stored type through unchanged. A value outside the TYPE constants still
     * gets a holder, through the fallback branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return homeModel[position].itemViewType
    }

    private var firstTickDone = false
    /**
     * Together with onDetachedFromRecyclerView, this is the only place the forever-observer is
     * added and removed. If attachment happens twice without a detach in between, the same
     * observer is simply registered again.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        context = recyclerView.context
        userManager.userLiveData.observeForever(userObserver)
    }

    /**
     * The casts are unchecked. The payload must match the row's view type, and a username row
     * needs a non-null HomeAlert. UploadPrescriptionViewHolder has no branch here, because
     * everything it needs is set in its init.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeHelper = homeModel[position]
        when (holder) {
            is UsernameViewHolder -> {
                holder.bind(userName, homeHelper.itemValue as HomeAlert)
            }
            is BannersViewHolder -> {
                holder.bind(homeHelper.itemValue as List<BannerModel>)
            }
            is CategoriesVH -> {
                holder.bind(homeHelper.itemValue as List<CategoryModel>)
            }
            is LandingPagesViewHolder -> {
                holder.bind(homeHelper.itemValue as List<LandingPageModel>, homeHelper.landingPageTitle)
            }
            is LaterBannerViewHolder -> {
                holder.bind(homeHelper.itemValue as WafferBanner)
            }

            is BrandsViewHolder -> {
                holder.bind(homeHelper.itemValue as List<BrandModel>)
            }
            is DynamicSectionViewHolder -> {
                holder.bind(homeHelper)
            }
        }
    }

    /**
     * Every branch inflates with attachToParent false, as RecyclerView requires. An unknown
     * viewType falls back to a username layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_USERNAME -> UsernameViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_username,
                    parent,
                    false
                )
            )

            TYPE_BANNERS -> BannersViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_banners,
                    parent,
                    false
                )
            )
            TYPE_UPLOAD_PRESCRIPTION -> UploadPrescriptionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_quick_order_prescription,
                    parent,
                    false
                )
            )
            TYPE_CATEGORIES -> CategoriesVH(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_categories,
                    parent,
                    false
                )
            )
            TYPE_LANDING_PAGES -> LandingPagesViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_landing_pages,
                    parent,
                    false
                )
            )
            TYPE_BRANDS -> BrandsViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_brands,
                    parent,
                    false
                )
            )
            TYPE_DYNAMIC_SECTION -> DynamicSectionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_dynamic_section,
                    parent,
                    false
                )
            )

            TYPE_LATER_BANNER -> LaterBannerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_later_banner,
                    parent,
                    false
                )
            )
            else -> UsernameViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_home_username, parent, false))
        }
    }

    /**
     * clear() disposes every countdown subscription but leaves the composite usable, so a later
     * attach and bind can add new ones.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposables.clear()
        userManager.userLiveData.removeObserver(userObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Replaces the whole list and redraws everything. Later timer removals change this same list
     * object.
     */
    fun submitHomeModel(model: ArrayList<HomeHelper<*>>) {
        homeModel = model
        notifyDataSetChanged()
    }

    inner class UploadPrescriptionViewHolder(binding: QuickOrderBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            with(binding) {
                // The camera button must exist in the layout, because findViewById is not
                // null-checked here. The note button is optional and is skipped when absent.
                root.findViewById<View>(R.id.cameraButton).setOnClickListener { onPrescriptionOptionClick?.invoke("camera") }
                root.findViewById<View>(R.id.btnWriteAsANote)?.setOnClickListener { onPrescriptionOptionClick?.invoke("note") }
            }
        }
    }

    /**
     * Only the alert's text and visibility are set here. A null alert leaves the text view in
     * whatever state a previous bind left it.
     */
    inner class UsernameViewHolder(private val binding: ItemHomeUsernameBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        private fun greeting(): String = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).run {
            when (this) {
                in 0..11 -> context.getString(R.string.good_morning)
                in 12..16 -> context.getString(R.string.good_afternoon)
                in 17..23 -> context.getString(R.string.good_evening)
                else -> context.getString(R.string.greeting_hello)
            }
        }

        fun bind(name: String, alert: HomeAlert?) {
            alert?.let {
                if (it.isEnabled && it.text.isNotEmpty()) {
                    binding.text.text = it.text
                    binding.text.visibility = View.VISIBLE
                } else {
                    binding.text.visibility = View.GONE
                }
            }
        }
    }

    /**
     * scrollOffset belongs to this holder and is never reset, so it keeps adding up across binds.
     */
    inner class CategoriesVH(private val binding: HomeCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {
        private var scrollOffset = 0
        init {
            // A category whose slug is "nearby-offers" goes to onNearbyOffersClick. All others,
            // including a null model, go to onCategoryClick with the position.
            categoriesAdapter.setOnCategoryClickListener { categoryModel, position ->
                if (categoryModel?.slug == "nearby-offers") {
                    onNearbyOffersClick?.invoke(categoryModel)
                } else {
                    onCategoryClick?.invoke(categoryModel, position)
                }
            }
        }

        fun bind(categories: List<CategoryModel>) {
            binding.categoriesRecycler.adapter = categoriesAdapter

            // The layout choice rests only on the stored app_type string. A missing value counts
            // as not "now".
            val appType = preferencesUtil.getString("app_type") == "now"

            if (appType) {
                with(binding) {
                    textView4.visibility = View.VISIBLE
                    seekBar.visibility = View.VISIBLE

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // Only registered on API 23 and above. Each change adds oldScrollX to the
                        // running offset, negated unless the locale is "ar". For example,
                        // oldScrollX 5 adds -5 in other locales and +5 in Arabic, and the seek bar
                        // shows the sum.
                        categoriesRecycler.setOnScrollChangeListener { _, _, _, oldScrollX, _ ->
                            if (preferencesUtil.getString("app_locale") == "ar") {
                                scrollOffset += oldScrollX
                            } else {
                                scrollOffset += oldScrollX * -1
                            }
                            seekBar.progress = scrollOffset
                        }
                    }
                    // Two horizontal rows of categories.
                    categoriesRecycler.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                }
            } else {
                with(binding) {
                    textView4.visibility = View.GONE
                    seekBar.visibility = View.GONE
                    // Three vertical columns. Forcing each child's width to a third of the
                    // manager's width (1080 px gives 360 px) and always returning true makes
                    // RecyclerView accept the changed params.
                    categoriesRecycler.layoutManager = object : GridLayoutManager(context, 3, RecyclerView.VERTICAL, false) {
                        override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                            lp.width = width / 3
                            return true
                        }
                    }
                }
            }

            // These run on both branches: the empty view is always hidden and the list is always
            // shown, even when categories is empty.
            with(binding) {
                emptyLayout.root.visibility = View.GONE
                categoriesRecycler.visibility = View.VISIBLE
                categoriesRecycler.setHasFixedSize(true)
                categoriesAdapter.submitCategories(categories)
            }
        }
    }

    inner class BannersViewHolder(private val binding: ItemHomeBannersBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(banners: List<BannerModel>) {
            with(binding) {
                // The row's slider is the layout's FullWidthSliderView: one AdBannerAdapter page per
                // banner, its tabs as the page indicator.
                val items = ArrayList<AdItemModel>()
                banners.forEachIndexed { index, item ->
                    val uri = if (item.image.contains("public/")) {
                        "${preferencesUtil.getStringWithDefault("cdn_url", "https://cdn.app-host.example/")}"
                    } else {
                        "${preferencesUtil.getStringWithDefault("cdn_url", "https://cdn.app-host.example/")}public/"
                    }
                    val imageUrl = if (item.image.contains("https://")) item.image else uri + item.image
                    items.add(AdItemModel(item.title, mediaUrl = imageUrl, actionLink = banners[index].url))
                }

                // A new AdBannerAdapter is built on every bind, so the slider always shows the
                // current banner list.
                sliderView.setAdapter(AdBannerAdapter(items, Pair(-1, -1), { shown ->
                    // An impression is logged only while at least 30% of the slider is visible.
                    if (textUtil.getVisiblePercent(sliderView) >= 30) {
                        EventTracker.trackBannerImpression(shown.title)
                    }
                }) { clicked ->
                    EventTracker.trackBannerClick(clicked.title)
                    // The tap is logged before the link is parsed and passed to onBannerClick.
                    val bannerUri = Uri.parse(clicked.actionLink)
                    onBannerClick?.invoke(bannerUri)
                })
            }
        }
    }

    inner class BrandsViewHolder(private val binding: BrandsBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.actionButton.setOnClickListener { onBrandsShowAll?.invoke() }

            // Rebinding the shared brandsAdapter listener here means the most recently created
            // holder owns brand clicks.
            brandsAdapter.setOnBrandClickListener { brand, position ->
                onBrandClick?.invoke(brand, position)
            }
        }

        fun bind(brands: List<BrandModel>) {

            binding.itemsList.adapter = brandsAdapter
            // The loading flag is true when app_type is "now" or not stored, because the default
            // is "now".
            binding.setLoading(preferencesUtil.getStringWithDefault("app_type", "now").equals("now"))
            // At most eight brands are shown. For example, 12 brands submit the first 8 (a subList
            // view of the list), and 5 submit all 5.
            if (brands.size >= 8) brandsAdapter.submitBrands(brands.subList(0, 8)) else brandsAdapter.submitBrands(brands)
        }
    }

    inner class LandingPagesViewHolder(private val binding: OffersBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            landingPagesAdapter.setOnImageClickListener { landingPage ->
                onLandingPageClick?.invoke(landingPage)
            }
            binding.offersShowAll.setOnClickListener { onOffersShowAllClickedListener.invoke() }
        }

        fun bind(landingPages: List<LandingPageModel>, s: String?) {
            binding.offersRecycler.adapter = landingPagesAdapter
            landingPagesAdapter.submitImages(landingPages)
            // An empty title shows the new_offers string. A null title sets the header text to
            // null, and any other value is shown as is.
            if (s != null && s.isEmpty()) {
                binding.offersHeader.text = context.getString(R.string.new_offers)
            } else {
                binding.offersHeader.text = s
            }
            binding.offersRecycler.visibility = if (landingPages.isNotEmpty()) View.VISIBLE else View.GONE
            // "Show all" appears only when there is at least one landing page and app_type is
            // "waffar".
            binding.offersShowAll.visibility = if (landingPages.isNotEmpty() && preferencesUtil.getStringWithDefault("app_type", "now") == "waffar") View.VISIBLE else View.GONE

        }
    }

    inner class DynamicSectionViewHolder(private val binding: HomeOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Injected lazily by Koin on first access, which happens in bind.
         */
        private val productsAdapter: NewProductsAdapter by KoinJavaComponent.inject(NewProductsAdapter::class.java)
        private var remainingTimeDisposable: Disposable? = null

        /**
         * The locale is read from WalletMapper's preference store, not this adapter's. Arabic puts
         * the label before the formatted time, other locales after it.
         */
        private fun updateRemainingText(remaining: Long) {
            val isArabic = WalletMapper.preferencesUtil.getString("app_locale") == "ar"
            if (isArabic) {
                binding.tvNoOffers.text = "${context.getString(R.string.counter_remaining)} ${textUtil.formatRemainingTime(remaining, context)}"
            } else {
                binding.tvNoOffers.text = "${textUtil.formatRemainingTime(remaining, context)} ${context.getString(R.string.counter_remaining)}"
            }
        }

        fun bind(dynamicSectionModel: HomeHelper<*>) {
            val section = dynamicSectionModel.itemValue as HomeOfferModel

            binding.setOffer(section)

            with(binding) {

                rvOffers.adapter = productsAdapter.apply {
                    setSource("home")
                }

                rvOffers.setRecycledViewPool(recycledViewPool)

                (rvOffers.layoutManager as LinearLayoutManager).recycleChildrenOnDetach = true
                rvOffers.visibility = View.VISIBLE

                productsAdapter.setItems(section.products)

                // CompositeDisposable.remove also disposes the subscription, so a recycled holder
                // stops listening to the previous section's relay before it subscribes to the new
                // one.
                remainingTimeDisposable?.let { disposables.remove(it) }
                remainingTimeDisposable = null
                if (section.expiration_date != null) {
                    tvNoOffers.visibility = View.VISIBLE
                    // Each bind replaces this holder's previous subscription. Each emission
                    // redraws from section.remainingTimeInSeconds rather than from the emitted
                    // value.
                    val remainingTimeObservable = section.remainingTimeBehaviorRelay.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    // The updates are observed on the main thread, so the text view is only
                    // changed on the UI thread even though updateOfferTimers pushes the values.
                    remainingTimeDisposable = remainingTimeObservable.subscribe({ _ -> updateRemainingText(section.remainingTimeInSeconds) }) { Timber.e(it) }
                    disposables.add(remainingTimeDisposable!!)
                } else {
                    tvNoOffers.visibility = View.GONE
                }

                // Taps on the title do nothing when the section has no link.
                tvTitle.setOnClickListener {
                    section.link?.let { onOfferLinkClick?.invoke(it) }
                }
            }

            // The listeners are set again on every bind so that they capture the current section.
            // For example, an item click looks up the product by slug in this section's products
            // and does nothing when none matches.
            with(productsAdapter) {
                setOnAddToCartListener { cartItem -> onSectionCartAdd?.invoke(cartItem) }
                setOnShowAskForLocationBottomSheetListener { onSectionAskForLocation?.invoke() }
                setOnShowDisabledSelteTorBottomSheetListener { onSectionVote?.invoke() }
                setOnRemoveFromCartListener { cartItem -> onSectionCartRemove?.invoke(cartItem) }
                setOnProductDetailsListener { product -> onSectionProductDetails?.invoke(product) }
                setOnShowAllListener { cmsSlug -> onSectionShowAll?.invoke(cmsSlug) }
                setOnItemClickListener { slug -> section.products.firstOrNull { it.slug == slug }?.let { product -> onSectionProductClick?.invoke(product) } }
            }
        }
    }

    /**
     * wafferBanner is only assigned in bind, so a tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    inner class LaterBannerViewHolder(private val binding: ItemHomeLaterBannerBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        lateinit var wafferBanner: WafferBanner

        init {
            binding.bannerImage.setOnClickListener { onWafferBannerClick?.invoke(wafferBanner) }
        }

        /**
         * The stored banner is what the click listener in init passes on, so each tap reports the
         * banner most recently bound to this holder.
         */
        fun bind(banner: WafferBanner) {
            wafferBanner = banner
            binding.setBanner(banner)
        }
    }
}
