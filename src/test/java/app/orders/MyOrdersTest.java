package app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import com.dorleza.customers.ui.features.host.HostA;
import com.dorleza.customers.ui.features.orders.OrdersA;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiServer;

/** My orders and a store order's details (issue 15, J25): an order placed as the cart places it, opened from an /orders link. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void placedOrderIsListedAndItsDetailsShowItsItemsTotalAndStatus() {
        ApiServer.Order order = placeOrder("1000000031");
        AppStart.launch(AppStart.launcherIntent());
        // HostA opens My orders for a profile/orders link (its openOrdersFromDeepLink).
        // (HostA first asks for the notification permission, which follow() stops at.)
        Activity orders = AppStart.follow(AppStart.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://pharmacy.example/profile/orders"),
                RuntimeEnvironment.getApplication(), HostA.class)));
        assertEquals(AppStart.describe(orders), OrdersA.class, orders.getClass());
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        assertEquals(AppStart.describe(orders), 1, list.getAdapter().getItemCount());
        assertTrue(AppStart.describe(orders), AppStart.describe(orders).contains(order.number));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        String details = AppStart.describe(orders); System.out.println("DBG " + details);
        assertTrue(details, details.contains("StoreOrderDetailsF"));
        assertTrue(details, details.contains("Panadol Extra 24 Tablets"));
        assertTrue(details, details.contains(String.valueOf(order.total)));
    }

    /** Signs a user up on the stand-in, gives them an address and a cart line, and places the store order as checkout does. */
    private ApiServer.Order placeOrder(String phone) {
        call("users/check", null, "{\"phone\":\"" + phone + "\"}");
        JsonObject user = call("auth/register", null, "{\"name\":\"Mona\",\"phone\":\"" + phone + "\",\"password\":\"secret1\",\"code\":\""
                + api.server.otp(phone) + "\"}").getAsJsonObject("data");
        String token = user.get("token").getAsString();
        call("user_addresses", token, "{\"title\":\"Home\",\"address\":\"1 Nile St\",\"latitude\":30.05,\"longitude\":31.24}");
        call("cart", token, "{\"product_id\":1,\"quantity\":2}");
        call("v1/store-orders/store", token, "{\"payment_type\":1}");
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true)
                .putString("user_key", user.toString()).putString("token_key", token)
                .putBoolean("is_session_active_key", true).commit();
        return api.server.orders().get(0);
    }

    private JsonObject call(String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(api.server.apiBaseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
            if (c.getResponseCode() >= 300) throw new AssertionError(path + ": " + new String(c.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
