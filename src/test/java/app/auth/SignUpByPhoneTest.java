package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.com.chefaa.R;
import app.start.AppStart;
import org.junit.Rule;
import stubs.api.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up from the app's start: a new phone number, the OTP the stand-in sent, then the profile (issue 10). */
@RunWith(RobolectricTestRunner.class)
public class SignUpByPhoneTest {
    private static final String AUTH = "com.dorleza.customers.ui.features.authentication.";
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void newPhoneGetsAnOtpAndVerifies() {
        api.server.setCountriesServed(1);
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        assertEquals(AUTH + "AuthenticationA", shown.getClass().getName());
        shown = AppStart.click(shown, R.id.phoneLoginButton);
        assertEquals(AppStart.describe(shown), "LoginPhoneF", current(shown));
        ((EditText) shown.findViewById(R.id.phoneNumberEditText)).setText("1001234567");
        shown = AppStart.click(shown, R.id.continueButton);
        assertEquals(AppStart.describe(shown), "ActivationF", current(shown));
        String code = api.server.otp("1001234567");
        assertNotNull(code);
        ((EditText) shown.findViewById(R.id.messageEditText)).setText(code);
        shown = AppStart.click(shown, R.id.submitButton);
        assertEquals(AppStart.describe(shown), "CompleteProfileF", current(shown));
        ((EditText) shown.findViewById(R.id.nameEditText)).setText("Mona Adel");
        ((EditText) shown.findViewById(R.id.emailAddress)).setText("mona@example.com");
        ((EditText) shown.findViewById(R.id.passwordEditText)).setText("secret12");
        shown = AppStart.click(shown, R.id.secondContainer);
        shown = AppStart.click(shown, R.id.createAccount);
        assertEquals(AppStart.describe(shown), "CreateHealthProfileFragment", current(shown));
        ApiServer.User user = api.server.user("1001234567");
        assertEquals("Mona Adel", user.name);
        assertEquals(2, user.gender);
        shown = AppStart.click(shown, R.id.agreeButton);
        assertEquals(AppStart.describe(shown), "HealthProfileFragment", current(shown));
        ((EditText) shown.findViewById(R.id.weightEditText)).setText("70");
        ((EditText) shown.findViewById(R.id.heightEditText)).setText("165");
        shown = AppStart.click(shown, R.id.submitButton);
        assertEquals("com.dorleza.customers.ui.features.host.HostA", shown.getClass().getName());
        assertNotNull(api.server.user("1001234567").health);
    }

    private static String current(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_authentication);
        Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return f == null ? null : f.getClass().getSimpleName();
    }
}
