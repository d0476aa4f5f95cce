package app.cart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiServer;

/** Saved cards at checkout: the user's cards are listed, paying with one that is not the main
 *  card makes it main first, then the order is placed by card. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardCheckoutTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void payingWithASecondSavedCardMakesItMainAndPlacesTheOrder() throws Exception {
        new Shopper(api.server, "1000000015").add(1, 2);
        ApiServer.User user = api.server.users().get(0);
        api.server.addSavedCard(user, "VISA", "4242");
        JsonObject second = api.server.addSavedCard(user, "MASTERCARD", "5555");
        Activity host = Shopper.openCart();
        AppStart.click(host, R.id.confirmButton);
        AppStart.until(() -> host.findViewById(R.id.list) != null && ((ViewGroup) host.findViewById(R.id.list)).getChildCount() > 0); // the checkout screen and its question's answers
        ((ViewGroup) host.findViewById(R.id.list)).getChildAt(0).performClick(); // answers the checkout question
        List<View> payWith = Shopper.views(host.getWindow().getDecorView(), v -> v instanceof AppCompatRadioButton);
        AppStart.until(() -> ((RecyclerView) host.findViewById(R.id.savedCardRecyclerView)).getAdapter().getItemCount() > 0); // the saved cards have come: online payment lists them only then
        payWith.get(1).performClick(); // online payment
        AppStart.settle();
        List<View> titles = Shopper.views(host.findViewById(R.id.savedCardRecyclerView), v -> v.getId() == R.id.titleView);
        assertEquals("Pay with a new card", ((TextView) titles.get(titles.size() - 1)).getText().toString());
        Shopper.views(host.findViewById(R.id.savedCardRecyclerView), v -> v.getId() == R.id.radioButton).get(1).performClick();
        AppStart.settle();
        Activity shown = Shopper.tap(host, R.id.makeOrderButton);
        assertEquals(1, second.get("is_main").getAsInt());
        assertEquals("online", api.server.orders().get(0).paymentType);
        assertEquals("com.dorleza.customers.ui.features.online_fennovo_eg.activities.OrderSuccessActivity", shown.getClass().getName());
    }
}
