/*
 * Registers a number over HTTP, then drives the phone sign-in flow. An empty phone gives a toast
 * and stays on the phone screen. A wrong password gives the server's refusal toast and stays on
 * the password screen. The right password lands on the host with the user stored in preferences. A
 * second test reaches sign-in as a guest through skip and the account tab, and checks the
 * authentication activity is shown and not finishing; current, which reports the shown fragment,
 * is reused by ResetPasswordTest.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.com.chefaa.R;
import app.start.AppStart;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in of a known number from the app's start: empty phone refused, wrong password refused, then in.
 *  The sign-in screen, from the start or from a guest's account tab, stays open until then. */
@RunWith(RobolectricTestRunner.class)
public class SignInByPasswordTest {
    private static final String PHONE = "1009876543";
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void knownNumberSignsInWithItsPassword() throws Exception {
        api.server.setCountriesServed(1);
        post("users/check?phone=" + PHONE);
        post("auth/register?name=Omar&phone=" + PHONE + "&password=secret12&country_code=%2B20&code="
                + URLEncoder.encode(api.server.otp(PHONE), StandardCharsets.UTF_8.name()));
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        shown = AppStart.click(shown, R.id.phoneLoginButton);
        // The sign-in screen must not be closing itself right after it opens.
        assertFalse(AppStart.describe(shown), shown.isFinishing());
        shown = AppStart.click(shown, R.id.continueButton);
        assertEquals("LoginPhoneF", current(shown));
        // Continue with no phone is refused in the app itself: the toast carries the app's own
        // string resource.
        assertEquals(shown.getString(R.string.msg_please_type_phone), toast());
        ((EditText) shown.findViewById(R.id.phoneNumberEditText)).setText(PHONE);
        shown = AppStart.click(shown, R.id.continueButton);
        AppStart.find(shown, R.id.passwordEditText);   // the password screen, once the stand-in knows the number
        assertEquals(AppStart.describe(shown), "PasswordF", current(shown));
        ((EditText) shown.findViewById(R.id.passwordEditText)).setText("wrongpass");
        shown = AppStart.click(shown, R.id.loginButton);
        // The empty-phone toast already exists, so toast() never meets null while the loop waits
        // for the server's refusal text.
        AppStart.until(() -> "The phone number or password is incorrect.".equals(toast()));   // the stand-in's refusal
        assertEquals("PasswordF", current(shown));
        assertEquals("The phone number or password is incorrect.", toast());
        ((EditText) shown.findViewById(R.id.passwordEditText)).setText("secret12");
        shown = AppStart.click(shown, R.id.loginButton);
        assertEquals("com.dorleza.customers.ui.features.host.HostA", shown.getClass().getName());
        // The stored user JSON containing the phone shows that sign-in saved this user.
        assertTrue(AppStart.prefs().getString("user_key", "").contains(PHONE));
    }

    @Test
    public void aGuestsAccountTabSignInStaysOnTheSignInScreen() {
        api.server.setCountriesServed(1);
        // Skip enters the app as a guest, with no session in preferences.
        Activity shown = AppStart.click(AppStart.launch(AppStart.launcherIntent()), R.id.skipButton);
        shown = AppStart.click(AppStart.click(shown, R.id.accountGraph), R.id.btnLogin);
        assertEquals(AppStart.describe(shown), "AuthenticationA", shown.getClass().getSimpleName());
        // Not finishing means the sign-in screen stays open until sign-in completes.
        assertFalse(AppStart.describe(shown), shown.isFinishing());
    }

    /**
     * Only the status matters, so the body is never read and the connection is closed at once.
     */
    private void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(api.server.apiBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(path, 200, c.getResponseCode());
        c.disconnect();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /**
     * Returns null when the nav host has no primary fragment; the casts require a FragmentActivity
     * that hosts nav_host_authentication.
     */
    static String current(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_authentication);
        Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return f == null ? null : f.getClass().getSimpleName();
    }
}
