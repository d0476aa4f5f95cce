package app.start;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import stubs.api.ApiServer;

/** A user signed up through the API stand-in's own endpoints, stored in the app's prefs as sign-in stores it. */
public final class StandInSession {
    private StandInSession() {}

    /** Signs up the phone on the stand-in and puts the user and its session token in the app's preferences. */
    public static String signIn(ApiServer server, String name, String phone) throws Exception {
        post(server, "users/check?phone=" + phone);
        JsonObject user = JsonParser.parseString(post(server, "auth/register?name=" + name + "&phone=" + phone
                + "&password=secret12&code=" + URLEncoder.encode(server.otp(phone), StandardCharsets.UTF_8.name())))
                .getAsJsonObject().getAsJsonObject("data");
        String token = user.get("token").getAsString();
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true)
                .putString("user_key", user.toString()).putString("token_key", token)
                .putBoolean("is_session_active_key", true).commit();
        return token;
    }

    private static String post(ApiServer server, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        if (c.getResponseCode() != 200) throw new AssertionError(path + ": " + c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
