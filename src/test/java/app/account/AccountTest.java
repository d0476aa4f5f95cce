/*
 * Signs a user in directly against api.server over HTTP, then drives the launched app through the
 * account tab. It checks the shown name and wallet balance, a name and phone edit confirmed by a
 * one-time code, logout, and a password change that is first refused and then accepted. signIn and
 * call are public and static, and other test classes reuse them. signIn registers and logs in over
 * HTTP, then writes the session keys into the app's preferences, so the app must be launched only
 * after it. Assertions read the server's user records back to confirm what the app sent.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import app.com.chefaa.R;
import app.start.AppStart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.api.ApiServer;

/** The account tab: the signed-in user's name and wallet balance, editing the name, logout; changing the
 *  password from the profile settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The number the account is registered under; after the phone edit, the same user is looked up
     * under the new number instead.
     */
    private static final String PHONE = "1002223334";
    /**
     * JUnit creates a new test instance per method, so each test gets a fresh AppStart.Api and its
     * own server; signIn and the app both talk to it.
     */
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void accountTabShowsNameAndWalletEditsTheNameAndLogsOut() throws Exception {
        String token = signIn(api.server, PHONE);
        // The recharge carries the token from signIn so it credits this user; the account tab is
        // then expected to show a balance containing "10.0 ".
        call(api.server, "POST", "wallet/recharge/vodafone-points?coupon_number=VF-1000", token);
        // Launched after signIn, so the app starts with the session already in its preferences.
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        shown = AppStart.click(shown, R.id.accountGraph);
        // The balance arrives after the account screen is first drawn, so the test waits for it
        // before describing the screen.
        AppStart.until(shown, s -> s.contains("10.0 "));   // the balance, from the stand-in
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("AccountProfileFragment") && screen.contains("Omar") && screen.contains("10.0 "));

        shown = AppStart.click(shown, R.id.tvViewProfile);
        shown = AppStart.click(shown, R.id.tvEditInfo);
        ((EditText) AppStart.find(shown, R.id.firstNameEditText)).setText("Omar Said");
        ((EditText) shown.findViewById(R.id.phoneNumberEditText)).setText("1002223335");
        shown = AppStart.click(shown, R.id.saveButton);
        // Checked under the old phone: the name is already saved before the new number is
        // verified.
        assertEquals("Omar Said", api.server.user(PHONE).name);
        // The new phone goes to the verify screen with the code it was sent; the code changes the phone.
        ((EditText) AppStart.find(shown, R.id.messageEditText)).setText(api.server.otp("1002223335"));
        shown = AppStart.click(shown, R.id.submitButton);
        // Once the code is submitted, the user is found under the new number, still carrying the
        // edited name.
        assertEquals("Omar Said", api.server.user("1002223335").name);

        // Back leaves the profile screens; settle lets that finish before the logout click.
        shown.onBackPressed();
        AppStart.settle();
        shown = AppStart.click(shown, R.id.btnLogout);
        // Reopening the tab after logout must show the same fragment with no name and a visible
        // login button.
        shown = AppStart.click(shown, R.id.accountGraph);
        AppStart.until(shown, s -> s.contains("AccountProfileFragment"));
        screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("AccountProfileFragment") && !screen.contains("Omar"));
        assertTrue(shown.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void changePasswordRefusesAWrongCurrentOneAndTakesTheRightOne() throws Exception {
        // The returned token is not needed here; only the session written to preferences matters.
        signIn(api.server, PHONE);
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        shown = AppStart.click(shown, R.id.accountGraph);
        shown = AppStart.click(shown, R.id.tvViewProfile);
        shown = AppStart.click(shown, R.id.tvChangePassword);
        fill(shown, "wrongpass", "newpass1");
        shown = AppStart.click(shown, R.id.saveButton);
        // The null check comes first because toast() dereferences the latest toast; the wait ends
        // only on the refusal text.
        AppStart.until(() -> ShadowToast.getLatestToast() != null && "The current password is incorrect.".equals(toast()));
        assertEquals("The current password is incorrect.", toast());
        fill(shown, "secret12", "newpass1");
        AppStart.click(shown, R.id.saveButton);
        // The server must hold the new password as soon as the save click returns.
        assertEquals("newpass1", api.server.user(PHONE).password);
        // From the account tab the app stays open, signed in, on the screen before.
        AppStart.until(shown, s -> s.contains("ProfileSettingsFragment"));   // back once the stand-in has taken the new password
        String screen = AppStart.describe(shown);
        assertTrue(screen, !shown.isFinishing() && screen.contains("ProfileSettingsFragment") && !screen.contains("ChangePasswordF"));
        // The session flag is still true, so changing the password does not sign the user out.
        assertTrue(AppStart.prefs().getBoolean("is_session_active_key", false));
    }

    /**
     * Types the next password into both the new and the confirm fields, so they always match and
     * only the current password decides acceptance.
     */
    private static void fill(Activity a, String current, String next) {
        ((EditText) AppStart.find(a, R.id.currentPasswordEditText)).setText(current);
        ((EditText) a.findViewById(R.id.newPasswordEditText)).setText(next);
        ((EditText) a.findViewById(R.id.conNewPasswordEditText)).setText(next);
    }

    /**
     * Reads the message from the toast's custom view (tv_message); throws NullPointerException if
     * no toast has been shown yet.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** Registers and signs in a user on the stand-in, and keeps the session in the app's prefs as sign-in does. */
    public static String signIn(ApiServer server, String phone) throws Exception {
        // Order matters: check first, then register with the code the server holds for this phone,
        // then log in to get the token.
        call(server, "POST", "users/check?phone=" + phone, null);
        // The code is URL-encoded because it goes into the query string; the email and country
        // code are written already percent-encoded.
        call(server, "POST", "auth/register?name=Omar&email=omar%40mail.com&phone=" + phone + "&password=secret12&country_code=%2B20&code="
                + URLEncoder.encode(server.otp(phone), StandardCharsets.UTF_8.name()), null);
        // The login response's data object is both the user that gets stored and the holder of the
        // token.
        JsonObject user = call(server, "POST", "auth/login?phone=" + phone + "&password=secret12", null).getAsJsonObject("data");
        String token = user.get("token").getAsString();
        // commit writes before returning, so every key is in place by the time a test launches the
        // app.
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true)
                .putString("user_key", user.toString()).putString("token_key", token)
                .putBoolean("is_session_active_key", true).commit();
        return token;
    }

    /**
     * Sends a bodyless request to the API base URL plus path, with a bearer token when one is
     * given. Any status other than 200 fails the test, with the path as the message. The body is
     * parsed as a JSON object.
     */
    public static JsonObject call(ApiServer server, String method, String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(path, 200, c.getResponseCode());
        // try-with-resources closes the reader and its stream even when parsing throws.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
