/*
 * Tests the cart tab against api.server. Each test fills a cart with Shopper.add(product,
 * quantity), opens the cart and taps views found by id or type. It then polls the screen text
 * through shows or checks the server's cart map. In the totals, 255 becomes 315 after one more of
 * product 1, so product 1 costs 60. Removing product 3 gives 195, which is 180 for product 1 plus
 * 15. SAVE10 takes 177 = 195 − 18, which is 10% of 180.
 */
package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import seltetor.SelteTorBottomSheet;

/** The cart tab: the stand-in's lines and totals, a quantity change and a removal re-priced, coupons. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void cartShowsTheStandInsTotalsAndRepricesEdits() throws Exception {
        Shopper shopper = new Shopper(api.server, "1000000011");
        shopper.add(1, 2);
        shopper.add(3, 1);
        Activity host = Shopper.openCart();
        shows(host, "Total, 255 ");

        // The first min_image is product 1's row, so its quantity goes from 2 to 3 and the total
        // rises by 60.
        Shopper.views(host.getWindow().getDecorView(), R.id.min_image).get(0).performClick(); // the binding wires min_image as increaseButton
        shows(host, "Total, 315 ");

        // The second delete icon is product 3's row.
        Shopper.views(host.getWindow().getDecorView(), R.id.deleteImageView).get(1).performClick();
        shows(host, "Total, 195 ");
        assertEquals(Map.of(1, 3), api.server.cart(api.server.users().get(0)));

        // The coupon field is the first EditText in the window's view tree.
        EditText coupon = (EditText) Shopper.views(host.getWindow().getDecorView(), v -> v instanceof EditText).get(0);
        coupon.setText("NOPE");
        shows(host, "The coupon code is invalid.");

        coupon.setText("SAVE10");
        shows(host, "Total, 177 ");
    }

    @Test
    public void aRemovedLineLeavesItsShipmentsListAtOnce() throws Exception {
        Shopper shopper = new Shopper(api.server, "1000000019");
        shopper.add(1, 2);
        shopper.add(3, 1);
        Activity host = Shopper.openCart();
        shows(host, "Total, 255 ");
        RecyclerView lines = (RecyclerView) AppStart.find(host, R.id.itemsRecyclerView);

        Shopper.views(host.getWindow().getDecorView(), R.id.deleteImageView).get(1).performClick();
        // the list's diff runs off the main thread; the cart reloads only after 200 ms and a round trip
        for (long until = System.currentTimeMillis() + 150; lines.getAdapter().getItemCount() != 1 && System.currentTimeMillis() < until; ) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, lines.getAdapter().getItemCount());
    }

    @Test
    public void deliveryOptionInfoOpensItsSheetOverTheCart() throws Exception {
        Shopper shopper = new Shopper(api.server, "1000000016");
        shopper.add(1, 2);
        Activity host = Shopper.openCart();
        shows(host, "Learn more");

        AppStart.click(host, R.id.twoText);
        // The cart screen is the primary navigation fragment of HostA's nav host, and the sheet is
        // added to its child manager under its class name.
        Fragment cart = ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(R.id.nav_host_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        AppStart.until(() -> cart.getChildFragmentManager().findFragmentByTag(SelteTorBottomSheet.class.getName()) != null);
        DialogFragment sheet = (DialogFragment) cart.getChildFragmentManager().findFragmentByTag(SelteTorBottomSheet.class.getName());
        // The dialog must be showing, not only added to the fragment manager.
        assertTrue(AppStart.describe(host), sheet != null && sheet.getDialog().isShowing());
    }

    @Test
    public void aSuggestedProductsShownButtonAddsItToTheCart() throws Exception {
        Shopper shopper = new Shopper(api.server, "1000000018");
        shopper.add(1, 2);
        Activity host = Shopper.openCart();
        shows(host, "Add to your order"); // the stand-in's suggestions: products 3, 4 and 7

        // every suggestion is shown as selected, so its row shows added_btn, the binding's addButton, labelled Add
        Shopper.views(host.getWindow().getDecorView(), R.id.added_btn).get(0).performClick();
        // The add call completes asynchronously, so this waits for the server's cart to include
        // product 3 with quantity 1.
        AppStart.until(() -> Map.of(1, 2, 3, 1).equals(api.server.cart(api.server.users().get(0))));
        assertEquals(Map.of(1, 2, 3, 1), api.server.cart(api.server.users().get(0)));
    }

    /** The cart reloads 200 ms after an edit (an Rx timer) and a round trip: settles until the text shows, or fails. */
    static void shows(Activity host, String text) throws InterruptedException {
        // Starts empty so the loop runs at least once; 20 rounds of 100 ms give about two seconds,
        // well past the 200 ms timer.
        String screen = "";
        for (int i = 0; i < 20 && !screen.contains(text); i++) {
            Thread.sleep(100);
            AppStart.settle();
            screen = AppStart.describe(host);
        }
        // On failure the message is the last screen text read.
        assertTrue(screen, screen.contains(text));
    }
}
