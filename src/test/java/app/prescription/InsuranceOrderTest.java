/*
 * Drives one signed-in user through an insurance prescription order. The user and a saved card are
 * put on the in-process API server, and the app is launched so home can set a delivery location.
 * The insurance screen is then opened by an intent carrying a deep link, and its bottom tabs are
 * switched by id. Photos picked through the camera screen feed a checkout activity, whose question
 * is answered before the order is made. The order the server recorded is checked, then the orders
 * tab must list it and open its details.
 */
package app.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.com.chefaa.R;
import app.start.AppStart;
import com.dorleza.customers.ui.features.insurance.InsuranceA;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiServer;

/** A signed-in user with a saved insurance card uploads an Rx on InsuranceA's order tab; its orders tab lists the order. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceOrderTest {
    /**
     * Keys both the registration Patient performs and the lookup of the server's user record
     * below, so the two stay matched.
     */
    private static final String PHONE = "1000000031";
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void rxWithTheInsuranceCardBecomesAnInsuranceOrder() throws Exception {
        // Registers the user with a saved address and stores the session in the app's preferences
        // before anything is launched.
        new Patient(api.server, PHONE);
        ApiServer.User user = api.server.user(PHONE);
        // The card goes straight onto the server's record, so it is already there when the
        // checkout loads the user's cards; its id 900 is the one the placed order must carry.
        user.insuranceCards.add(JsonParser.parseString("{\"id\":900,\"name\":\"Hana Card\",\"image_front\":\"f.png\",\"image_back\":\"b.png\","
                + "\"provider\":{\"id\":1,\"name\":\"HealthPlus\",\"logo\":\"l.png\"}}").getAsJsonObject());
        AppStart.launch(AppStart.launcherIntent());   // home takes the saved address as the delivery location
        app.session.UserSessionManager session = org.koin.java.KoinJavaComponent.get(app.session.UserSessionManager.class);
        // Waits until home has stored a delivery location, so the insurance screen opened next
        // starts with one set.
        Patient.until(() -> session.getSelectedLocation() != null);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), InsuranceA.class)
                .putExtra("DEEP_LINK_KEY", Uri.parse("https://app.example/insurance"));
        Activity host = AppStart.launch(link);
        BottomNavigationView tabs = (BottomNavigationView) AppStart.find(host, R.id.bottom_nav);
        // Selecting by id switches the tab as a tap would, but the fragment appears only after the
        // app runs, hence the wait.
        tabs.setSelectedItemId(R.id.insuranceFragment);
        Patient.until(() -> AppStart.describe(host).contains("InsuranceFragment"));

        Patient.pickPhotos(host, R.id.btnAddFile, 1);
        // Next starts the checkout as a new activity; clickThrough waits for that start and
        // returns the activity.
        Activity checkout = Patient.clickThrough(host, R.id.btnNext);
        assertTrue(AppStart.describe(checkout), AppStart.describe(checkout).contains("Hana Card"));
        // Picks the first answer of the checkout's question once its list has rows.
        Patient.answer(checkout, 0);
        Activity done = Patient.clickThrough(checkout, R.id.makeOrderButton);
        assertTrue(AppStart.describe(done), AppStart.describe(done).contains("Your order was placed"));
        // This test places a single order, so the first one the server recorded is it.
        ApiServer.Order order = api.server.orders().get(0);
        assertEquals(Integer.valueOf(900), order.insuranceCardId);
        assertEquals(1, order.images);

        // The same host is reused: its orders tab must now show the number the server gave the
        // order.
        tabs.setSelectedItemId(R.id.orders);
        Patient.until(() -> AppStart.describe(host).contains(order.number));
        assertTrue(AppStart.describe(host), AppStart.describe(host).contains("AllOrdersFragment"));
        assertTrue(AppStart.describe(host), AppStart.describe(host).contains(order.number) && !AppStart.describe(host).contains("No orders yet"));

        // Its row opens the order's details with its provider; back returns to the list.
        app.orders.MyOrdersTest.firstRow(host, R.id.ordersRecyclerView).performClick();
        // The details open inside the host, and the provider's name is loaded with them, so both
        // are awaited.
        AppStart.until(host, screen -> screen.contains("OneTimeOrderDetailsF") && screen.contains("HealthPlus"));
        assertTrue(AppStart.describe(host), AppStart.describe(host).contains(order.number) && AppStart.describe(host).contains("HealthPlus"));
        // Back must pop only the details and leave the filled list, not its empty state.
        host.onBackPressed();
        AppStart.until(host, screen -> !screen.contains("OneTimeOrderDetailsF"));
        assertTrue(AppStart.describe(host), AppStart.describe(host).contains("AllOrdersFragment") && AppStart.describe(host).contains(order.number)
                && !AppStart.describe(host).contains("No orders yet"));
    }
}
