/*
 * Registers a user over HTTP with an old password. It then walks the app through phone sign-in,
 * forgot password, the one-time code and the new password screens. The flow must end on the host
 * activity, with the server holding the new password. Screen checks reuse
 * SignInByPasswordTest.current.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import app.com.chefaa.R;
import app.start.AppStart;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgotten password from the app's start: a code by OTP, a new password, signed in with it. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private static final String PHONE = "1005550001";
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void codeByOtpThenNewPasswordSignsIn() throws Exception {
        api.server.setCountriesServed(1);
        // Same order as AccountTest.signIn: check first, then register with the code the server
        // holds for the phone.
        post("users/check?phone=" + PHONE);
        // The code goes into the query string unencoded here, unlike the other sign-in tests.
        post("auth/register?name=Sara&phone=" + PHONE + "&password=oldpass1&code=" + api.server.otp(PHONE));
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        shown = AppStart.click(shown, R.id.phoneLoginButton);
        ((EditText) AppStart.find(shown, R.id.phoneNumberEditText)).setText(PHONE);
        shown = AppStart.click(shown, R.id.continueButton);
        shown = AppStart.click(shown, R.id.forgotPasswordText);
        AppStart.find(shown, R.id.messageEditText);   // the code screen, once the stand-in has sent the code
        assertEquals(AppStart.describe(shown), "ActivationF", SignInByPasswordTest.current(shown));
        ((EditText) shown.findViewById(R.id.messageEditText)).setText(api.server.otp(PHONE));
        shown = AppStart.click(shown, R.id.submitButton);
        AppStart.find(shown, R.id.newPasswordEditText);   // the new password's screen, once the stand-in has taken the code
        assertEquals(AppStart.describe(shown), "ResetPasswordNewF", SignInByPasswordTest.current(shown));
        ((EditText) shown.findViewById(R.id.newPasswordEditText)).setText("newpass9");
        ((EditText) shown.findViewById(R.id.confirmPasswordEditText)).setText("newpass9");
        shown = AppStart.click(shown, R.id.submitButton);
        // Checked by full class name: the reset ends signed in, on the host.
        assertEquals("com.dorleza.customers.ui.features.host.HostA", shown.getClass().getName());
        assertEquals("newpass9", api.server.user(PHONE).password);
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
}
