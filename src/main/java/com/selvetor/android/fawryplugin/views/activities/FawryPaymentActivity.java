/*
 * Runs the payment flow. onCreate sets the plugin language, copies the serialized cart items from
 * the launching intent into CartItem2 models for PaymentManager, then asks ServiceManager to load
 * payment data. On success the response is stored and CheckoutFragment is shown; on failure the
 * activity finishes. For MIGS authentication it launches MigsAuthenticationActivity with the
 * charge's parameters and forwards the result to the visible CardPaymentFragment. It also
 * refreshes the cost shown inside the payment fragment, and clears the manager singletons and
 * plugin settings when the flow ends.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.managers.PaymentManager;
import com.selvetor.android.fawryplugin.managers.ServiceManager;
import com.selvetor.android.fawryplugin.managers.SessionManager;
import com.selvetor.android.fawryplugin.models.CartItem2;
import com.selvetor.android.fawryplugin.models.PaymentResponse;
import com.selvetor.android.fawryplugin.models.RequestParameter;

import sdk.payment.plugin.core.data.CartItem;
import sdk.payment.plugin.core.data.PluginSettings;
import sdk.payment.plugin.core.ui.fragments.BaseFragment;
import sdk.payment.plugin.core.ui.fragments.CardPaymentFragment;
import sdk.payment.plugin.core.ui.fragments.CheckoutFragment;
import sdk.payment.plugin.core.ui.fragments.CostFragment;
import sdk.payment.plugin.core.ui.fragments.PaymentFragment;
import sdk.payment.plugin.core.ui.listeners.CostRefreshListener;
import sdk.payment.plugin.core.ui.listeners.RequestCallback;
import sdk.payment.plugin.core.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FawryPaymentActivity extends BaseActivity implements CostRefreshListener
{
	/**
	 * Called from onDestroy when the activity finishes, so the next launch gets fresh manager instances.
	 */
	private static void releaseManagers()
	{
		ServiceManager.clearInstance();
		SessionManager.clearInstance();
		PaymentManager.clearInstance();
	}

	private void releaseSdkSession()
	{
		PluginSettings.release();
	}

	@Override
	public void refreshCostFragment()
	{
		// Both lookups rely on the tags under which the payment fragment and its nested cost
		// fragment were added; a missing or hidden fragment at either level makes this a no-op.
		PaymentFragment paymentFragment = (PaymentFragment) getFragmentManager().findFragmentByTag("payment_fragment_tag");

		if(paymentFragment != null && paymentFragment.isAdded() && paymentFragment.isVisible())
		{
			CostFragment costFragment = (CostFragment) paymentFragment.getChildFragmentManager().findFragmentByTag("cost_fragment_tag");

			if (costFragment != null && costFragment.isAdded() && costFragment.isVisible())
			{
				costFragment.refreshCost();
			}
		}
	}

	public void startMigsAuthentication()
	{

		// Expects PaymentManager to already hold a charge response with MIGS data. The name/value
		// list is flattened into a map, so a repeated name keeps its last value.
		List<RequestParameter> data = PaymentManager.getInstance().getChargeResponse().getMigsData().getRequestParameters();
		HashMap<String, String> requestBodyMap = new HashMap<>();

		for (RequestParameter requestParameter : data)
		{
			requestBodyMap.put(requestParameter.getName(), requestParameter.getValue());
		}

		// The return URL comes from the vpc_ReturnURL parameter and is null if that parameter is
		// absent.
		String returnUrl = requestBodyMap.get("vpc_ReturnURL");
		// Request code 5642 must match the check in onActivityResult.
		startActivityForResult(MigsAuthenticationActivity.createIntent(this, PaymentManager.getInstance().getChargeResponse().getMigsData().getRequestUrl(), returnUrl, requestBodyMap), 5642);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 5642)
		{
			Fragment fragment = FragmentUtils.getCurrentFragment(this);
			// The result is passed on only when the current fragment is a visible
			// CardPaymentFragment; otherwise it is dropped.
			if (fragment != null && fragment instanceof CardPaymentFragment && fragment.isVisible() && fragment.isAdded())
			{
				((CardPaymentFragment) fragment).onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	/**
	 * lets the visible fragment block the back press
	 */
	@Override
	public void onBackPressed()
	{
		Fragment fragment = FragmentUtils.getCurrentFragment(this);
		boolean blockBackButton = false;
		if (fragment != null)
		{
			if (fragment instanceof BaseFragment)
			{
				if (fragment.isAdded() && fragment.isVisible())
				{
					BaseFragment f = (BaseFragment) fragment;
					if (!f.canGoBack())
					{
						blockBackButton = true;
					}
				}

			}
		}

		if (!blockBackButton)
			super.onBackPressed();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		final Resources resources = getResources();
		final DisplayMetrics dm = resources.getDisplayMetrics();
		final Configuration config = resources.getConfiguration();
		// The locale is applied before super.onCreate so that the base layout inflates in the
		// plugin's language.
		config.setLocale(new Locale(PluginSettings.current.getLanguage()));
		resources.updateConfiguration(config, dm);

		super.onCreate(savedInstanceState);


		// The launching intent is expected to carry the cart as a serializable list of CartItem
		// under cart_items.
		List<CartItem> gatewayItems = (List<CartItem>) getIntent().getSerializableExtra("cart_items");
		List<CartItem2> cartItems = new ArrayList<>();
		for (CartItem item : gatewayItems)
		{
			// Each gateway item is copied field by field into the plugin's own model, and the list
			// keeps the original order.
			CartItem2 cartItem = new CartItem2(item.getSku(), item.getDescription(), item.getQuantity(), item.getPrice(), item.getOriginalPrice(),
				item.getHeight(), item.getWidth(), item.getLength(), item.getWeight(), item.getVariantCode(),
				item.getReferenceId());
			cartItems.add(cartItem);
		}

		PaymentManager.getInstance().setCartItems(cartItems);

		ServiceManager.getInstance().loadPaymentData(this, new RequestCallback()
		{
			@Override
			public void onSuccess(Object data)
			{
				ServiceManager.getInstance().setPaymentResponse((PaymentResponse) data);
				// Checkout appears only after a successful load; on failure the activity finishes
				// and the caller gets RESULT_CANCELED.
				FragmentUtils.replaceFragment(FawryPaymentActivity.this, new CheckoutFragment(), false, false);
			}

			@Override
			public void onFailure(AppException error)
			{
				// Finishing here makes isFinishing true, so onDestroy also clears the managers and
				// settings.
				finish();
			}
		});
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Clears managers and plugin settings only when the flow ends; a recreated activity (e.g. after
		// rotation) still reads them in onCreate.
		if (isFinishing())
		{
			// Clearing these only when finishing keeps them available to an instance recreated by
			// a configuration change.
			releaseManagers();
			releaseSdkSession();
		}
	}
}
