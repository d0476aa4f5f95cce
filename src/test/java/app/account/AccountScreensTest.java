/*
 * Robolectric tests that sign PHONE in on the API rule's server and seed it with orders,
 * addresses, cards or a health profile. Each test opens the account tab from the launcher, taps
 * its sections, and checks both the screen that opens and what the server stored. Most checks
 * first pass a condition to AppStart.until, then assert the same condition with AppStart.describe
 * of the screen as the message. openTab, row and named find and tap the tab's entries, post sends
 * JSON bodies with the bearer token, and toast reads the latest toast's text.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.com.chefaa.R;
import app.start.AppStart;
import com.dorleza.customers.services.notifications.MessagingService;
import com.dorleza.customers.ui.features.address.activities.AddressA;
import com.dorleza.customers.ui.features.healthprofile.HealthProfileActivity;
import com.dorleza.customers.ui.features.insurance.InsuranceA;
import com.dorleza.customers.ui.features.norrelor.NorreLorA;
import com.dorleza.customers.ui.features.orders.OrdersA;
import com.dorleza.customers.ui.features.savedcards.SavedCardActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stubs.api.ApiServer;

/** The account tab's ways into the account screens: orders, inbox, health profile, the rows' screens and
 *  the app's version (the country change is CountryChangeTest). */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Every test signs in with this number and finds its user record on the server by it.
     */
    private static final String PHONE = "1002223335";
    /**
     * JUnit builds a new test instance per method, so each test gets its own rule instance.
     */
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void ordersSectionListsTheUsersOrderAndTheTabShowsTheVersion() throws Exception {
        String token = AccountTest.signIn(api.server, PHONE);
        AccountTest.call(api.server, "POST", "user_addresses?title=Home&address=1+Nile+St&latitude=30.05&longitude=31.24", token);
        // An address, two of product 1 in the cart and then a store order, so the server's first
        // order has a number for the orders screen to be checked against.
        AccountTest.call(api.server, "POST", "cart?product_id=1&quantity=2", token);
        AccountTest.call(api.server, "POST", "v1/store-orders/store?payment_type=1", token);
        Activity tab = openTab();
        AppStart.until(() -> AppStart.describe(tab).contains("Version 5.8.2"));
        assertTrue(AppStart.describe(tab), AppStart.describe(tab).contains("Version 5.8.2"));
        ((View) AppStart.find(tab, R.id.tvOrders).getParent()).performClick(); // the word "Orders" takes the section's tap
        Activity orders = AppStart.follow(tab);
        AppStart.until(() -> AppStart.describe(orders).contains(api.server.orders().get(0).number));
        assertEquals(OrdersA.class, orders.getClass());
        assertTrue(AppStart.describe(orders), AppStart.describe(orders).contains(api.server.orders().get(0).number));
    }

    @Test
    public void notificationsSectionListsAReceivedPush() throws Exception {
        AccountTest.signIn(api.server, PHONE);
        Activity tab = openTab();
        // The gcm.notification. keys are where RemoteMessage reads the notification's title and
        // body; destination rides along as a data entry.
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "Order shipped");
        push.putString("gcm.notification.body", "Your order is on its way");
        push.putString("destination", "https://pharmacy.example/orders");
        // The push is handed straight to the service's onMessageReceived, after the tab is open
        // and before its notifications section is tapped.
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        ((View) AppStart.find(tab, R.id.tvNotifications).getParent()).performClick(); // the word takes the section's tap
        // The tab must show the NotificationsF fragment together with the push's title.
        AppStart.until(() -> AppStart.describe(tab).contains("NotificationsF") && AppStart.describe(tab).contains("Order shipped"));
        String screen = AppStart.describe(tab);
        assertTrue(screen, screen.contains("NotificationsF") && screen.contains("Order shipped"));
    }

    @Test
    public void healthCardOpensTheSavedProfileWithAllItsDiseases() throws Exception {
        String token = AccountTest.signIn(api.server, PHONE);
        // Sent as a JSON body through post, which also requires a 200 reply; weight 82 and height
        // 178 are checked again at the end.
        post("eg/health-profile/store", token, "{\"weight\":82,\"height\":178,\"blood_type_id\":7,\"chronic_diseases\":[2,3]}");
        Activity tab = openTab();
        AppStart.until(() -> tab.findViewById(R.id.descriptionView).isShown());
        Activity health = AppStart.click(tab, R.id.descriptionView);
        AppStart.until(() -> AppStart.describe(health).contains("82.0"));   // the saved profile, from the stand-in
        String screen = AppStart.describe(health);
        assertEquals(HealthProfileActivity.class, health.getClass());
        // The weight shows as a decimal, 82.0, beside the blood type and both disease names.
        assertTrue(screen, screen.contains("82.0") && screen.contains("O+") && screen.contains("Hypertension") && screen.contains("Asthma"));
        // A weight the server refuses: its message shows and the screen stays for a correction.
        ((EditText) health.findViewById(R.id.weightEditText)).setText("900");
        health.findViewById(R.id.submitButton).performClick();
        AppStart.until(() -> "The weight must be between 0 and 500.".equals(toast()));
        assertEquals("The weight must be between 0 and 500.", toast());
        assertFalse(health.isFinishing());
        // Edited and saved: the weight goes as the weight and the height stays the height.
        ((EditText) health.findViewById(R.id.weightEditText)).setText("80");
        Thread.sleep(600);   // past the save button's 500 ms guard against double taps
        health.findViewById(R.id.submitButton).performClick();
        // Waits until the stored weight leaves 82, that is, until the second save reached the
        // server.
        AppStart.until(() -> api.server.user(PHONE).health.get("weight").getAsDouble() != 82);
        assertEquals(80, api.server.user(PHONE).health.get("weight").getAsDouble(), 0);
        assertEquals(178, api.server.user(PHONE).health.get("height").getAsDouble(), 0);
    }

    @Test
    public void healthCardSaysCompletedOnceTheProfileIsSaved() throws Exception {
        AccountTest.signIn(api.server, PHONE);
        Activity tab = openTab();
        AppStart.until(() -> tab.findViewById(R.id.descriptionView).isShown());
        // No profile is seeded in this test, so the card starts in its not-completed state.
        assertTrue(tab.findViewById(R.id.tvNotCompleted).isShown());
        Activity health = AppStart.click(tab, R.id.descriptionView);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(tab);   // as Android pauses it under the profile
        AppStart.until(() -> ((EditText) health.findViewById(R.id.weightEditText)).length() > 0);   // the stand-in's profile (none: zeros) fills the form first
        ((EditText) health.findViewById(R.id.weightEditText)).setText("70");
        ((EditText) health.findViewById(R.id.heightEditText)).setText("170");
        health.findViewById(R.id.submitButton).performClick();
        // The profile counts as saved once the server's user record holds a health entry.
        AppStart.until(() -> api.server.user(PHONE).health != null);
        health.finish();
        // back on the tab (Android resumes its activity once the profile closes), the card no longer says "Not completed"
        ReflectionHelpers.callInstanceMethod(Activity.class, tab, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        // The resumed tab must hide tvNotCompleted once the server holds the profile.
        AppStart.until(() -> !tab.findViewById(R.id.tvNotCompleted).isShown());
        assertFalse(AppStart.describe(tab), tab.findViewById(R.id.tvNotCompleted).isShown());
    }

    @Test
    public void healthProfileReadsADecimalCommaWeight() throws Exception {
        AccountTest.signIn(api.server, PHONE);
        Activity tab = openTab();
        AppStart.until(() -> tab.findViewById(R.id.descriptionView).isShown());
        Activity health = AppStart.click(tab, R.id.descriptionView);
        AppStart.until(() -> ((EditText) health.findViewById(R.id.weightEditText)).length() > 0);   // the stand-in's profile fills the form first
        ((EditText) health.findViewById(R.id.weightEditText)).setText("70,5");   // as Arabic and European keyboards type it
        ((EditText) health.findViewById(R.id.heightEditText)).setText("170");
        health.findViewById(R.id.submitButton).performClick();
        AppStart.until(() -> api.server.user(PHONE).health != null);
        // Fails with its own message if no save arrived, before the numbers are compared.
        assertTrue("no profile reached the stand-in", api.server.user(PHONE).health != null);
        // The comma entry must reach the server as 70.5; the 0.001 tolerance absorbs
        // floating-point rounding.
        assertEquals(70.5, api.server.user(PHONE).health.get("weight").getAsDouble(), 0.001);
        assertEquals(170, api.server.user(PHONE).health.get("height").getAsDouble(), 0);
    }

    @Test
    public void addressRowListsBothAddresses() throws Exception {
        String token = AccountTest.signIn(api.server, PHONE);
        AccountTest.call(api.server, "POST", "user_addresses?title=Home&address=1+Nile+St&latitude=30.05&longitude=31.24", token);
        AccountTest.call(api.server, "POST", "user_addresses?title=Office&address=9+Tahrir+Sq&latitude=30.04&longitude=31.23", token);
        Activity book = row(openTab(), R.string.account_addresses);
        // Waits for the second address's text before the screen is read.
        AppStart.until(() -> AppStart.describe(book).contains("9 Tahrir Sq"));
        String screen = AppStart.describe(book);
        assertEquals(AddressA.class, book.getClass());
        // Both addresses and the Office title must show, and the empty-list label must not.
        assertTrue(screen, screen.contains("1 Nile St") && screen.contains("9 Tahrir Sq") && screen.contains("Office")
                && !screen.contains(book.getString(R.string.label_no_addresses)));
        // The first address is the default: only its row shows the default label.
        RecyclerView list = book.findViewById(R.id.addressRecyclerView);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.defaultAddress).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.defaultAddress).getVisibility());
    }

    @Test
    public void savedCardsRowListsTwoCardsAndDeletesOne() throws Exception {
        AccountTest.signIn(api.server, PHONE);
        ApiServer.User user = api.server.user(PHONE);
        // Cards are added straight to the server's user record, with no request from the app.
        api.server.addSavedCard(user, "VISA", "4242");
        api.server.addSavedCard(user, "MASTERCARD", "5555");
        Activity cards = row(openTab(), R.string.saved_cards);
        assertEquals(SavedCardActivity.class, cards.getClass());
        RecyclerView list = cards.findViewById(R.id.list);
        AppStart.until(() -> list.getChildCount() == 2);
        assertEquals(AppStart.describe(cards), 2, list.getChildCount());
        // One tap on the first row's delete view must remove that card on the server and drop its
        // row from the list.
        list.getChildAt(0).findViewById(R.id.deleteTextView).performClick();
        AppStart.until(() -> user.cards.size() == 1 && list.getChildCount() == 1);
        assertEquals(1, user.cards.size());
        assertEquals(AppStart.describe(cards), 1, list.getChildCount());
    }

    @Test
    public void insuranceAndFreeCreditRowsOpenTheirScreens() throws Exception {
        AccountTest.signIn(api.server, PHONE);
        Activity tab = openTab();
        Activity insurance = row(tab, R.string.account_insurance_cards);
        assertEquals(InsuranceA.class, insurance.getClass());
        // The insurance screen must host InsuranceCardsListFragment, matched by name in the
        // screen's description.
        AppStart.until(() -> AppStart.describe(insurance).contains("InsuranceCardsListFragment"));
        assertTrue(AppStart.describe(insurance).contains("InsuranceCardsListFragment"));
        // Finished before the next row is tapped, so the free-credit check starts from the tab
        // alone.
        insurance.finish();
        assertEquals(NorreLorA.class, row(tab, R.string.account_free_credit).getClass());
    }

    /**
     * Reads the text from the toast's own view at tv_message; null while no toast has been shown.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /**
     * Launches the launcher intent and taps the bottom entry accountGraph; the result of that
     * click is the account tab.
     */
    static Activity openTab() {
        return AppStart.click(AppStart.launch(AppStart.launcherIntent()), R.id.accountGraph);
    }

    /** Taps the tab's row with that name, then follows what the app opens. */
    static Activity row(Activity tab, int name) {
        // The label text comes from the tab's resources, so the lookup matches whatever language
        // the tab shows.
        String text = tab.getString(name);
        AppStart.until(() -> named(tab.getWindow().getDecorView(), text) != null);
        View label = named(tab.getWindow().getDecorView(), text);
        // Reached when the row never appeared; the message carries the tab's description.
        if (label == null) throw new AssertionError("no row " + text + " on " + AppStart.describe(tab));
        ((View) label.getParent()).performClick();
        // The tap goes to the label's parent, the row that takes the click, as for the orders and
        // notifications sections.
        return AppStart.follow(tab);
    }

    /**
     * Searches depth-first, parent before children, and returns the first view with id tvItemName
     * whose text equals text exactly. For rows "Addresses" and "Saved cards", searching for "Saved
     * cards" passes over the first label and returns the second. A tvItemName view that is not a
     * TextView throws ClassCastException.
     */
    private static View named(View view, String text) {
        if (view.getId() == R.id.tvItemName && text.equals(((TextView) view).getText().toString())) return view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = named(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Opens a raw connection to the server's API base URL plus path and sends json as a UTF-8 body
     * with the bearer token. It fails the test unless the reply code is 200, with the path as the
     * message; getResponseCode waits for that reply.
     */
    private void post(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(api.server.apiBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        assertEquals(path, 200, c.getResponseCode());
    }
}
