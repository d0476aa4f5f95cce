package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import app.com.chefaa.R;
import app.start.AppStart;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiServer;

/** Checkout from the cart (issue 13, J18): cash on delivery to the saved address places a store order. */
@RunWith(RobolectricTestRunner.class)
public class CashCheckoutTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void cashOnDeliveryPlacesTheOrderAndShowsSuccess() throws Exception {
        Shopper shopper = new Shopper(api.server, "1000000012");
        shopper.add(1, 2);
        shopper.add(3, 1);
        Activity host = Shopper.openCart();
        AppStart.click(host, R.id.confirmButton);
        ((ViewGroup) host.findViewById(R.id.list)).getChildAt(0).performClick(); // answers the checkout question
        Activity shown = Shopper.tap(host, R.id.makeOrderButton);
        ApiServer.Order order = api.server.orders().get(0);
        assertEquals("cash", order.paymentType);
        assertEquals(255.0, order.total, 0.001);
        assertEquals(api.server.users().get(0).mainAddress, order.addressId);
        assertEquals("com.dorleza.customers.ui.features.online_fennovo_eg.activities.OrderSuccessActivity", shown.getClass().getName());
        assertTrue(shown.getIntent().getStringExtra("orderUri").endsWith("/orders/" + order.id + "/store"));
    }
}
