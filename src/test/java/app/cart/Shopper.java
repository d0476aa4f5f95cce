package app.cart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import app.com.chefaa.R;
import app.start.AppStart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiServer;

/** A signed-in shopper for the cart tests: an account with a saved address in a served zone, the app's prefs as
 *  sign-in leaves them, location access allowed (the home tab detects the address's zone), and products put in the cart as the catalogue does. */
public final class Shopper {
    final ApiServer server;
    final String token;

    public Shopper(ApiServer server, String phone) throws Exception {
        this.server = server;
        call("POST", "users/check?phone=" + phone, null);
        JsonObject user = call("POST", "auth/register?name=Mona&phone=" + phone + "&password=secret12&country_code=%2B20&code="
                + server.otp(phone), null).getAsJsonObject("data");
        token = user.get("token").getAsString();
        call("POST", "user_addresses?title=home&address=Tahrir%20St%201&building_no=1&floor_no=2"
                + "&apartment_no=3&landmark=Museum&latitude=30.05&longitude=31.25", token);
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true)
                .putString("user_key", user.toString()).putString("token_key", token).putBoolean("is_session_active_key", true).commit();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Waits until the home tab has detected the zone of the shopper's address, which adding to cart reads. */
    public static void awaitZone() {
        AppStart.until(() -> {
            Object json = AppStart.awaitPrefs((scope, done) ->
                    kotlinx.coroutines.flow.FlowKt.first(app.prefs.UserPrefs.INSTANCE.getDetectedDataFlow(RuntimeEnvironment.getApplication()), done));
            return json != null && json.toString().contains("\"isInsideZone\":true");
        });
    }

    /** What the catalogue's add-to-cart button sends (POST cart with the product and quantity). */
    void add(int productId, int quantity) throws Exception {
        call("POST", "cart?product_id=" + productId + "&quantity=" + quantity, token);
    }

    /** Starts the app and opens the cart tab of the bottom navigation. */
    static Activity openCart() {
        Activity host = AppStart.launch(AppStart.launcherIntent());
        awaitZone();   // the cart reads home's location check once, as it loads: without it, checkout asks for an address
        ((BottomNavigationView) AppStart.find(host, R.id.bottom_nav)).setSelectedItemId(R.id.cartGraph);
        AppStart.settle();
        AppStart.until(() -> host.findViewById(R.id.confirmButton) != null && host.findViewById(R.id.confirmButton).hasOnClickListeners()); // the cart has come: its binding wires the checkout button
        return host;
    }

    /** Follows the activity the app starts after a round trip to the stand-in (waits up to 3 s for it). */
    static Activity next(Activity current) throws InterruptedException {
        for (int i = 0; i < 30 && org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            AppStart.settle();
        }
        return AppStart.follow(current);
    }

    /** Clicks the view, then follows the activity the app starts after its round trip. */
    static Activity tap(Activity current, int id) throws InterruptedException {
        AppStart.find(current, id).performClick();
        return next(current);
    }

    /** The shown views with that id, in screen order (the cart rows' buttons). */
    static List<View> views(View root, int id) {
        return views(root, v -> v.getId() == id);
    }

    static List<View> views(View root, java.util.function.Predicate<View> which) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (which.test(root)) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), which));
        return out;
    }

    private JsonObject call(String method, String path, String bearer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
