package app.prime;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.start.AppStart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubs.api.ApiServer;

/** A user the API stand-in knows, signed in as the app stores one, and the app's links opened as Android opens them. */
final class Plus {
    private Plus() {}

    /** Registers a phone on the stand-in and stores its user and token in the app's prefs; returns the token. */
    static String signIn(ApiServer server, String phone) throws Exception {
        return signIn(server, phone, false);
    }

    /** The same; a subscriber is subscribed on the stand-in (its payment marked made) and carries the subscription in prefs. */
    static String signIn(ApiServer server, String phone, boolean subscriber) throws Exception {
        post(server, "users/check?phone=" + phone, null);
        JsonObject u = post(server, "auth/register?name=Mona&phone=" + phone + "&password=secret12&country_code=%2B20&code="
                + URLEncoder.encode(server.otp(phone), StandardCharsets.UTF_8.name()), null).getAsJsonObject("data");
        String token = u.get("token").getAsString();
        String subscription = "";
        if (subscriber) {
            server.setSubscriptionPaymentResult(true);
            post(server, "subscribers/store?plan_id=4&stripe_token=pm_1", token);
            subscription = ",\"subscriber\":{\"id\":1,\"cardNumber\":\"000101\",\"remaining_days\":\"30\",\"isSubscribed\":1}";
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true).putBoolean("is_session_active_key", true)
                .putString("user_key", "{\"id\":" + u.get("id") + ",\"name\":\"Mona\",\"phone\":\"" + phone + "\",\"is_active\":1,\"is_verified\":1,\"token\":\"" + token + "\"" + subscription + "}")
                .putString("token_key", token).commit();
        return token;
    }

    static JsonObject post(ApiServer server, String path, String token) throws Exception {
        return post(server, path, token, null);
    }

    /** POSTs to the stand-in's API, with a form body when one is given. */
    static JsonObject post(ApiServer server, String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(path, 200, c.getResponseCode());
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Opens the link as a browser does: SplashA's VIEW filter, then the screens the app opens. */
    static Activity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.setClassName(RuntimeEnvironment.getApplication(), "com.dorleza.customers.ui.features.splash.SplashA");
        Activity shown = AppStart.launch(view);
        // HostA starts the link's screen once its own start-up work is done, which can outlast one settle.
        for (int i = 0; i < 40 && shown.getClass().getSimpleName().equals("HostA")
                && Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) AppStart.settle();
        return AppStart.follow(shown);
    }
}
