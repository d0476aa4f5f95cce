/*
 * Resolves older screens' layout ids and root tags to the binding classes of this package.
 * getDataBinder creates a binding only when the requested layout id and the root view's tag match
 * the same entry, and returns null otherwise; getLayoutId maps a root tag back to its layout id,
 * giving 0 when unknown. The two methods list the same thirty-two layouts and must be kept in
 * step. The array overload and convertBrIdToString return null for every input.
 */
package com.dorleza.customers.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** Maps the older screens' layouts (com.dorleza.customers.databinding) to their bindings. */
public class LegacyDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The root tag shows which layout the view came from; a view without one is never bound
        // here.
        Object tag = view.getTag();
        if (tag == null) return null;
        // Both checks must pass: a matching id with another layout's tag, or the reverse, falls
        // through to the next entry and finally to null. Example: layoutId fragment_store with tag
        // "layout/fragment_store_0" builds FragmentStoreBinding, while the same id with tag
        // "layout/activity_store_0" matches no entry.
        if (layoutId == R.layout.activity_rewards && "layout/activity_rewards_0".equals(tag)) {
            return new ActivityRewardsBinding(component, view);
        }
        if (layoutId == R.layout.activity_notifications && "layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_balance && "layout/fragment_balance_0".equals(tag)) {
            return new FragmentBalanceBinding(component, view);
        }
        // Class names do not always follow the layout name: fragment_redeem_congrats builds
        // RedeemCongratulationBinding and activity_seller builds SellerBinding, so search by
        // layout id, not by class name.
        if (layoutId == R.layout.fragment_redeem_congrats && "layout/fragment_redeem_congrats_0".equals(tag)) {
            return new RedeemCongratulationBinding(component, view);
        }
        // Each layout id appears in one branch only, so at most one branch can match and the order
        // of the branches does not change the result.
        if (layoutId == R.layout.activity_locations && "layout/activity_locations_0".equals(tag)) {
            return new ActivityLocationsBinding(component, view);
        }
        // store, brands, seller, best selling and landing page screens
        if (layoutId == R.layout.legacy_empty_products_view && "layout/legacy_empty_products_view_0".equals(tag)) {
            // Each branch constructs a fresh binding and nothing is cached, so two calls on the
            // same view give two separate objects.
            return new LegacyEmptyProductsViewBinding(component, view);
        }
        if (layoutId == R.layout.activity_best_selling && "layout/activity_best_selling_0".equals(tag)) {
            return new ActivityBestSellingBinding(component, view);
        }
        if (layoutId == R.layout.fragment_show_all && "layout/fragment_show_all_0".equals(tag)) {
            return new FragmentShowAllBinding(component, view);
        }
        if (layoutId == R.layout.activity_brands && "layout/activity_brands_0".equals(tag)) {
            return new ActivityBrandsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_filter && "layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBinding(component, view);
        }
        if (layoutId == R.layout.fragment_brand_products && "layout/fragment_brand_products_0".equals(tag)) {
            return new FragmentBrandProductsBinding(component, view);
        }
        // activity_offers maps to LandingPageBinding, while fragment_landing_page has its own
        // FragmentLandingPageBinding.
        if (layoutId == R.layout.activity_offers && "layout/activity_offers_0".equals(tag)) {
            return new LandingPageBinding(component, view);
        }
        if (layoutId == R.layout.fragment_landing_page && "layout/fragment_landing_page_0".equals(tag)) {
            return new FragmentLandingPageBinding(component, view);
        }
        if (layoutId == R.layout.activity_seller && "layout/activity_seller_0".equals(tag)) {
            return new SellerBinding(component, view);
        }
        if (layoutId == R.layout.fragment_seller_store_brands_filter && "layout/fragment_seller_store_brands_filter_0".equals(tag)) {
            return new FragmentSellerStoreBrandsFilterBinding(component, view);
        }
        if (layoutId == R.layout.fragment_seller_filter && "layout/fragment_seller_filter_0".equals(tag)) {
            return new FragmentSellerFilterBinding(component, view);
        }
        if (layoutId == R.layout.fragment_seller_products && "layout/fragment_seller_products_0".equals(tag)) {
            return new FragmentSellerProductsBinding(component, view);
        }
        if (layoutId == R.layout.activity_store && "layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBinding(component, view);
        }
        if (layoutId == R.layout.fragment_store && "layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBinding(component, view);
        }
        if (layoutId == R.layout.fragment_store_brands_filter && "layout/fragment_store_brands_filter_0".equals(tag)) {
            return new FragmentStoreBrandsFilterBinding(component, view);
        }
        if (layoutId == R.layout.fragment_store_filter && "layout/fragment_store_filter_0".equals(tag)) {
            return new FragmentStoreFilterBinding(component, view);
        }
        // older wishlist, product, offers and search screens
        if (layoutId == R.layout.activity_wish_list && "layout/activity_wish_list_0".equals(tag)) {
            return new ActivityWishListBinding(component, view);
        }
        if (layoutId == R.layout.activity_product_details && "layout/activity_product_details_0".equals(tag)) {
            return new ProductDetailsBinding(component, view);
        }
        if (layoutId == R.layout.container_offers && "layout/container_offers_0".equals(tag)) {
            return new ContainerOffersBinding(component, view);
        }
        // Older prime and autofill screens
        if (layoutId == R.layout.fragment_dorleza_plus_packages && "layout/fragment_dorleza_plus_packages_0".equals(tag)) {
            // Here too the class name differs from the layout: fragment_dorleza_plus_packages
            // builds PlansBinding, and fragment_scaned_checkout below builds
            // ScannedCheckoutBinding.
            return new PlansBinding(component, view);
        }
        if (layoutId == R.layout.fragment_auto_fill_add_image && "layout/fragment_auto_fill_add_image_0".equals(tag)) {
            return new FragmentAutoFillAddImageBinding(component, view);
        }
        if (layoutId == R.layout.fragment_scaned_checkout && "layout/fragment_scaned_checkout_0".equals(tag)) {
            return new ScannedCheckoutBinding(component, view);
        }
        // The layout id and tag use fragemnt_store_checkout as written; both must equal the
        // resource name exactly for FragmentStoreCheckoutBinding to be built.
        if (layoutId == R.layout.fragemnt_store_checkout && "layout/fragemnt_store_checkout_0".equals(tag)) {
            return new FragmentStoreCheckoutBinding(component, view);
        }
        // activity_store_checkout is a separate entry from fragemnt_store_checkout, with its own
        // binding class.
        if (layoutId == R.layout.activity_store_checkout && "layout/activity_store_checkout_0".equals(tag)) {
            return new ActivityStoreCheckoutBinding(component, view);
        }
        if (layoutId == R.layout.container_home && "layout/container_home_0".equals(tag)) {
            return new ContainerHomeBinding(component, view);
        }
        if (layoutId == R.layout.cart_fragment && "layout/cart_fragment_0".equals(tag)) {
            return new CartFragmentBinding(component, view);
        }
        if (layoutId == R.layout.fragment_scan_new && "layout/fragment_scan_new_0".equals(tag)) {
            return new FragmentScanNewBinding(component, view);
        }
        // Null tells the caller this mapper has no binding for the pair, so a view from an
        // unlisted layout gets no binding from here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Never builds a binding from several root views; every such request gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and any unlisted tag both give 0, which is not a valid resource id.
        if (tag == null) return 0;
        // A switch on a String compares with equals, so the tag must match exactly, case included.
        switch (tag) {
            // Each case is the reverse of one getDataBinder branch; a layout added to one method
            // but not the other can be looked up by tag yet never bound, or the reverse.
            case "layout/activity_rewards_0": return R.layout.activity_rewards;
            case "layout/activity_notifications_0": return R.layout.activity_notifications;
            case "layout/fragment_balance_0": return R.layout.fragment_balance;
            case "layout/fragment_redeem_congrats_0": return R.layout.fragment_redeem_congrats;
            case "layout/activity_locations_0": return R.layout.activity_locations;
            // store, brands, seller, best selling and landing page screens
            case "layout/legacy_empty_products_view_0": return R.layout.legacy_empty_products_view;
            case "layout/activity_best_selling_0": return R.layout.activity_best_selling;
            case "layout/fragment_show_all_0": return R.layout.fragment_show_all;
            case "layout/activity_brands_0": return R.layout.activity_brands;
            case "layout/fragment_filter_0": return R.layout.fragment_filter;
            case "layout/fragment_brand_products_0": return R.layout.fragment_brand_products;
            case "layout/activity_offers_0": return R.layout.activity_offers;
            case "layout/fragment_landing_page_0": return R.layout.fragment_landing_page;
            case "layout/activity_seller_0": return R.layout.activity_seller;
            case "layout/fragment_seller_store_brands_filter_0": return R.layout.fragment_seller_store_brands_filter;
            case "layout/fragment_seller_filter_0": return R.layout.fragment_seller_filter;
            case "layout/fragment_seller_products_0": return R.layout.fragment_seller_products;
            case "layout/activity_store_0": return R.layout.activity_store;
            case "layout/fragment_store_0": return R.layout.fragment_store;
            case "layout/fragment_store_brands_filter_0": return R.layout.fragment_store_brands_filter;
            case "layout/fragment_store_filter_0": return R.layout.fragment_store_filter;
            // older wishlist, product, offers and search screens
            case "layout/activity_wish_list_0": return R.layout.activity_wish_list;
            case "layout/activity_product_details_0": return R.layout.activity_product_details;
            case "layout/container_offers_0": return R.layout.container_offers;
            // Older prime and autofill screens
            case "layout/fragment_dorleza_plus_packages_0": return R.layout.fragment_dorleza_plus_packages;
            case "layout/fragment_auto_fill_add_image_0": return R.layout.fragment_auto_fill_add_image;
            case "layout/fragment_scaned_checkout_0": return R.layout.fragment_scaned_checkout;
            case "layout/fragemnt_store_checkout_0": return R.layout.fragemnt_store_checkout;
            case "layout/activity_store_checkout_0": return R.layout.activity_store_checkout;
            case "layout/container_home_0": return R.layout.container_home;
            case "layout/cart_fragment_0": return R.layout.cart_fragment;
            case "layout/fragment_scan_new_0": return R.layout.fragment_scan_new;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so no variable name can be resolved through this mapper.
        return null;
    }
}
