package app.prime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.com.chefaa.R;
import app.start.AppStart;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
