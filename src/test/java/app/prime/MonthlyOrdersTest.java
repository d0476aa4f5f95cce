package app.prime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import org.junit.Ignore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiServer;

/** A subscriber's monthly refill orders (issue 19), opened from the Plus services: the orders the stand-in holds are listed. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyOrdersTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void monthlyMedicinesListsTheSubscribersOrders() throws Exception {
        String token = Plus.signIn(api.server, "1005550103", true);
        Plus.post(api.server, "user_addresses", token, "address=9+Nile+St&latitude=30.05&longitude=31.23");
        String number = Plus.post(api.server, "prime/monthly-order", token,
                "items%5B0%5D%5Btype%5D=note&items%5B0%5D%5Bnote%5D=Insulin+pens&delivery_note=Ring+twice")
                .getAsJsonObject("data").get("order_number").getAsString();
        Activity shown = Plus.open("https://pharmacy.example/waffar-plus");
        shown = PrimeRedeemTest.clickItem(shown, R.id.servicesList, 0);
        assertEquals("com.dorleza.customers.ui.features.waffar_plus.activities.PelreVoActivity", shown.getClass().getName());
        androidx.recyclerview.widget.RecyclerView list = shown.findViewById(R.id.orderItemsRecycler);
        list.measure(1080 | 0x40000000, 1920 | 0x40000000);
        list.layout(0, 0, 1080, 1920);
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("PelreVoOrdersListFragment") && screen.contains(number));
    }

    @Ignore("stops at the search: the stand-in's Meilisearch filter neither parses the parenthesised filter the monthly search sends nor matches flow \"both\"; steps after it not yet run")
    @Test
    public void refillOrderWithTwoSearchedItemsIsPlacedListedAndOpened() throws Exception {
        String token = Plus.signIn(api.server, "1005550104", true);
        Plus.post(api.server, "user_addresses", token, "address=9+Nile+St&latitude=30.05&longitude=31.23");
        Activity shown = PrimeRedeemTest.clickItem(Plus.open("https://pharmacy.example/waffar-plus"), R.id.servicesList, 0);
        Shadows.shadowOf(shown).setIsTaskRoot(false);
        shown = AppStart.click(shown, R.id.createOrderButton);
        ((ViewGroup) shown.findViewById(R.id.stepsLayout).getParent()).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.searchForItem).performClick();
        AppStart.settle();
        EditText input = shown.findViewById(R.id.searchBar);
        input.setText("Panadol");
        RecyclerView results = (RecyclerView) ((ViewGroup) input.getParent()).getChildAt(1);
        for (int wait = 0; wait < 20 && (results.getAdapter() == null || results.getAdapter().getItemCount() < 2); wait++) {
            Thread.sleep(250); // the keyword is debounced on a real-time scheduler
            AppStart.settle();
        }
        assertTrue(AppStart.describe(shown), results.getAdapter().getItemCount() >= 2);
        for (int row = 0; row < 2; row++) {
            results.measure(1080 | 0x40000000, 1920 | 0x40000000);
            results.layout(0, 0, 1080, 1920);
            results.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.addToCartButton).performClick();
        }
        shown.findViewById(R.id.dismissButton).performClick();
        AppStart.settle();
        shown = AppStart.click(shown, R.id.nextButton);
        shown = AppStart.click(shown, R.id.addressContainer);
        RecyclerView addresses = ShadowDialog.getLatestDialog().findViewById(R.id.addressRecyclerView);
        addresses.measure(1080 | 0x40000000, 1920 | 0x40000000);
        addresses.layout(0, 0, 1080, 1920);
        addresses.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        ((EditText) shown.findViewById(R.id.deliveryNote)).setText("Ring twice");
        shown = AppStart.click(shown, R.id.nextButton);

        ApiServer.Order placed = api.server.orders().get(api.server.orders().size() - 1);
        assertEquals("monthly", placed.type);
        assertEquals(2, placed.items.size());
        assertEquals("Ring twice", placed.fields.get("delivery_note"));
        shown = PrimeRedeemTest.clickItem(Plus.open("https://pharmacy.example/waffar-plus"), R.id.servicesList, 0);
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains(placed.number));
        shown = PrimeRedeemTest.clickItem(shown, R.id.orderItemsRecycler, 0);
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("PelreVoOrderDetailsFragment") && screen.contains("Panadol Cold & Flu") && screen.contains(placed.number));
    }
}
