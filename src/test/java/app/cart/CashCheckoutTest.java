package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import app.com.chefaa.R;
import app.start.AppStart;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiServer;

/** Checkout from the cart: cash on delivery to the saved address places a store order, which carries
 *  the coupon, wallet use and delivery option the cart applied. */
@RunWith(RobolectricTestRunner.class)
public class CashCheckoutTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void cashOnDeliveryPlacesTheOrderWithTheCouponAndShowsSuccess() throws Exception {
        fillCart("1000000012");
        Activity host = Shopper.openCart();
        ((EditText) Shopper.views(host.getWindow().getDecorView(), v -> v instanceof EditText).get(0)).setText("CASH20");
        // The coupon takes 20 off, so 255 less 20 gives the 235 that the order must also carry.
        CartTest.shows(host, "Total, 235 ");
        // The returned activity is the one the app starts after the order round trip, and it is
        // checked below as the success screen.
        Activity shown = checkout(host);
        ApiServer.Order order = api.server.orders().get(0);
        assertEquals("cash", order.paymentType);
        assertEquals("CASH20", order.coupon);
        assertEquals(235.0, order.total, 0.001);
        // The order must name the user's main address, which is the one Shopper saved at
        // registration.
        assertEquals(api.server.users().get(0).mainAddress, order.addressId);
        assertEquals("com.dorleza.customers.ui.features.online_fennovo_eg.activities.OrderSuccessActivity", shown.getClass().getName());
        // The success screen receives the order's store URI, whose path ends in the id the server
        // gave this order.
        assertTrue(shown.getIntent().getStringExtra("orderUri").endsWith("/orders/" + order.id + "/store"));
    }

    @Test
    public void walletToggledOnIsChargedToTheOrder() throws Exception {
        fillCart("1000000013");
        // The balance is set before the cart opens; charging all 60 of it gives 255 less 60, which
        // is the 195 checked below.
        api.server.users().get(0).wallet = 60;
        Activity host = Shopper.openCart();
        View toggle = AppStart.find(host, R.id.walletSwitch);
        long t = SystemClock.uptimeMillis(); // a finger's tap: the switch toggles on touch, not on performClick
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        CartTest.shows(host, "Total, 195 ");
        checkout(host);
        assertEquals(60.0, api.server.orders().get(0).walletCharge, 0.001);
        assertEquals(195.0, api.server.orders().get(0).total, 0.001);
    }

    @Test
    public void bigSaveChosenIsTheOrdersOption() throws Exception {
        fillCart("1000000014");
        Activity host = Shopper.openCart();
        // Picks the big-save delivery option, whose 24 discount brings 255 down to 231.
        AppStart.click(host, R.id.radioOptions);
        CartTest.shows(host, "Total, 231 ");
        checkout(host);
        ApiServer.Order order = api.server.orders().get(0);
        // The order carries the chosen option's id and its discount, not only the lowered total.
        assertEquals(2, order.deliveryOptionId);
        assertEquals(24.0, order.bigSaveDiscount, 0.001);
        assertEquals(231.0, order.total, 0.001);
    }

    /** A signed-in shopper's cart of 255 (two products). */
    private void fillCart(String phone) throws Exception {
        Shopper shopper = new Shopper(api.server, phone);
        // Two of product 1 and one of product 3 make up the 255 that every total starts from.
        shopper.add(1, 2);
        shopper.add(3, 1);
    }

    /** Checks out from the cart, answers the checkout question and places the order by cash. */
    private static Activity checkout(Activity host) throws InterruptedException {
        // Needs a cart opened by Shopper.openCart, which waits until this button has its click
        // listener.
        AppStart.click(host, R.id.confirmButton);
        AppStart.until(() -> host.findViewById(R.id.list) != null && ((ViewGroup) host.findViewById(R.id.list)).getChildCount() > 0); // the checkout screen and its question's answers
        ((ViewGroup) host.findViewById(R.id.list)).getChildAt(0).performClick();
        // Make-order only works once the question is answered; tap then waits up to 3 s for the
        // next activity.
        return Shopper.tap(host, R.id.makeOrderButton);
    }
}
