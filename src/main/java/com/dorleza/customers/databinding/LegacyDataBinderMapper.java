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
        Object tag = view.getTag();
        if (tag == null) return null;
        if (layoutId == R.layout.activity_rewards && "layout/activity_rewards_0".equals(tag)) {
            return new ActivityRewardsBinding(component, view);
        }
        if (layoutId == R.layout.activity_notifications && "layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_balance && "layout/fragment_balance_0".equals(tag)) {
            return new FragmentBalanceBinding(component, view);
        }
        if (layoutId == R.layout.fragment_redeem_congrats && "layout/fragment_redeem_congrats_0".equals(tag)) {
            return new RedeemCongratulationBinding(component, view);
        }
        if (layoutId == R.layout.activity_locations && "layout/activity_locations_0".equals(tag)) {
            return new ActivityLocationsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_scaned_checkout && "layout/fragment_scaned_checkout_0".equals(tag)) {
            return new ScannedCheckoutBinding(component, view);
        }
        if (layoutId == R.layout.fragemnt_store_checkout && "layout/fragemnt_store_checkout_0".equals(tag)) {
            return new FragmentStoreCheckoutBinding(component, view);
        }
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
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        switch (tag) {
            case "layout/activity_rewards_0": return R.layout.activity_rewards;
            case "layout/activity_notifications_0": return R.layout.activity_notifications;
            case "layout/fragment_balance_0": return R.layout.fragment_balance;
            case "layout/fragment_redeem_congrats_0": return R.layout.fragment_redeem_congrats;
            case "layout/activity_locations_0": return R.layout.activity_locations;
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
        return null;
    }
}
