/*
 * Drives the app under Robolectric from launch through phone sign-up, then fills the health
 * profile and checks what api.server stored. signUp walks the phone screen, the OTP read back from
 * the server, the profile form and account creation. It returns the activity once the health
 * profile's lists have loaded. The tests then tick a blood type and chronic diseases, submit, and
 * expect the HostA activity with the saved health data. The remaining helpers read the
 * authentication nav host's fragments; clickRow forces a layout first, because without it
 * RecyclerView rows have no view holders.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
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

/** Sign-up from the app's start: a new phone number, the OTP the stand-in sent, then the profile and the health profile with a blood type and two chronic diseases. */
@RunWith(RobolectricTestRunner.class)
public class SignUpByPhoneTest {
    /**
     * Prefix for the full class name of the launch activity, joined to a simple name in signUp's
     * first assertion.
     */
    private static final String AUTH = "com.dorleza.customers.ui.features.authentication.";
    /**
     * JUnit rule whose server field is read for the created user, the OTP it issued and the health
     * data the app sent.
     */
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void newPhoneGetsAnOtpAndVerifies() {
        Activity shown = signUp("1001234567");
        // The user record exists here because signUp waited for the agree button, which appears
        // only after the account was made.
        ApiServer.User user = api.server.user("1001234567");
        assertEquals("Mona Adel", user.name);
        assertEquals(2, user.gender);
        ((EditText) shown.findViewById(R.id.weightEditText)).setText("70");
        ((EditText) shown.findViewById(R.id.heightEditText)).setText("165");
        // a blood type from its sheet, then two chronic diseases from the "other" box's sheet
        shown = AppStart.click(shown, R.id.bloodTypeView);
        // Row index 2 of the blood type sheet; the next assertion expects it to show "B+" and the
        // later one a stored blood_type_id of 3.
        clickRow(sheet(shown, "BloodTypeBottomSheet"), 2, true);
        assertEquals(AppStart.describe(shown), "B+", ((TextView) shown.findViewById(R.id.bloodTypeView)).getText().toString());
        RecyclerView diseases = shown.findViewById(R.id.chronicDiseaseRecyclerView);
        // The list's last row opens the other-diseases sheet instead of ticking a disease; the
        // settle lets that sheet attach before sheet() searches for it.
        clickRow(diseases, diseases.getAdapter().getItemCount() - 1, true);
        AppStart.settle();
        View diseaseSheet = sheet(shown, "ChronicDiseaseBottomSheet");
        clickRow(diseaseSheet, 0, true);
        clickRow(diseaseSheet, 2, true);
        diseaseSheet.findViewById(R.id.saveButton).performClick();
        AppStart.settle();
        // A successful health profile submit leaves the authentication screens for HostA.
        shown = AppStart.click(shown, R.id.submitButton);
        assertEquals("com.dorleza.customers.ui.features.host.HostA", shown.getClass().getName());
        JsonObject health = api.server.user("1001234567").health;
        assertEquals(3, health.get("blood_type_id").getAsInt());
        // The JSON text is compared, so both order and form count: "[1,3]" passes, "[3,1]" does
        // not.
        assertEquals("[1,3]", health.get("chronic_diseases").toString());
        assertEquals(70, health.get("weight").getAsInt());
    }

    @Test
    public void aDiseaseTickedOnTheListIsSaved() {
        Activity shown = signUp("1001234568");
        RecyclerView diseases = shown.findViewById(R.id.chronicDiseaseRecyclerView);
        AppStart.until(() -> diseases.getAdapter().getItemCount() > 2);
        // Position 1 is ticked on the list itself, without the sheet, and is stored alone as id 2.
        clickRow(diseases, 1, true);   // Hypertension, ticked on the list itself
        shown = AppStart.click(shown, R.id.submitButton);
        assertEquals("com.dorleza.customers.ui.features.host.HostA", shown.getClass().getName());
        JsonObject health = api.server.user("1001234568").health;
        assertNotNull(health);
        assertEquals("[2]", health.get("chronic_diseases").toString());
    }

    /** From the app's start to the health profile of a new user (Mona Adel, female) with that phone. */
    private Activity signUp(String phone) {
        api.server.setCountriesServed(1);
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        assertEquals(AUTH + "AuthenticationA", shown.getClass().getName());
        shown = AppStart.click(shown, R.id.phoneLoginButton);
        AppStart.find(shown, R.id.phoneNumberEditText);
        // describe(shown) is the failure message, so a wrong screen reports what was on view.
        assertEquals(AppStart.describe(shown), "LoginPhoneF", current(shown));
        assertFalse("the sign-in screen stays open", shown.isFinishing());
        ((EditText) shown.findViewById(R.id.phoneNumberEditText)).setText(phone);
        shown = AppStart.click(shown, R.id.continueButton);
        AppStart.find(shown, R.id.messageEditText);   // the code screen, once the stand-in has sent the code
        assertEquals(AppStart.describe(shown), "ActivationF", current(shown));
        // The server keeps the code it sent for each phone; null means the app never asked for
        // one.
        String code = api.server.otp(phone);
        assertNotNull(code);
        ((EditText) shown.findViewById(R.id.messageEditText)).setText(code);
        shown = AppStart.click(shown, R.id.submitButton);
        AppStart.find(shown, R.id.nameEditText);   // the profile screen, once the stand-in has taken the code
        assertEquals(AppStart.describe(shown), "CompleteProfileF", current(shown));
        ((EditText) shown.findViewById(R.id.nameEditText)).setText("Mona Adel");
        ((EditText) shown.findViewById(R.id.emailAddress)).setText("mona@example.com");
        // Creating an input connection makes the EditText fill in the EditorInfo with its input
        // type.
        EditorInfo keyboard = new EditorInfo();
        shown.findViewById(R.id.emailAddress).onCreateInputConnection(keyboard);
        // Masking keeps only the class and variation bits, so flag bits such as no-suggestions do
        // not break the comparison.
        assertEquals("the email keyboard", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                keyboard.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
        EditText password = shown.findViewById(R.id.passwordEditText);
        password.setText("secret12");
        assertTrue("the password is hidden as typed", password.getTransformationMethod() instanceof PasswordTransformationMethod);
        shown = AppStart.click(shown, R.id.secondContainer);
        shown = AppStart.click(shown, R.id.createAccount);
        AppStart.find(shown, R.id.agreeButton);   // once the stand-in has made the account
        assertEquals(AppStart.describe(shown), "CreateHealthProfileFragment", current(shown));
        shown = AppStart.click(shown, R.id.agreeButton);
        RecyclerView diseases = (RecyclerView) AppStart.find(shown, R.id.chronicDiseaseRecyclerView);
        // More than two items means the lists from the server have been bound, not just
        // placeholder rows.
        AppStart.until(() -> diseases.getAdapter().getItemCount() > 2);   // the blood types and diseases, from the stand-in
        assertEquals(AppStart.describe(shown), "HealthProfileFragment", current(shown));
        return shown;
    }

    /** The view of the bottom sheet of that class showing on the activity. */
    private static View sheet(Activity activity, String name) {
        // Waits until a fragment of that simple class name is among the child fragments of the nav
        // host's current destination, where the bottom sheets are added.
        AppStart.until(() -> host(activity).getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()
                .stream().anyMatch(f -> f.getClass().getSimpleName().equals(name)));
        // Repeats the lookup to return the view; requireView throws if the fragment has no view
        // yet.
        for (Fragment f : host(activity).getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(name)) return f.requireView();
        // Reached only when the fragment seen by the wait is gone by the time of the loop.
        throw new AssertionError("no " + name + " on " + AppStart.describe(activity));
    }

    /** Clicks the first child (a radio button or check box) of a row of the first list in view, laid out on a phone's screen. */
    private static void clickRow(View view, int position, boolean child) {
        // Accepts the list itself or any container; a container with no RecyclerView gives null
        // and fails at measure.
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : find(view);
        // Measuring exactly at 1080 by 1920 and laying out makes RecyclerView bind holders for the
        // rows that fit; rows below that height stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Throws NullPointerException when the position is out of range or was not laid out.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (child && row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(0) : row).performClick();
        AppStart.settle();
    }

    /**
     * Depth-first, children in index order; returns the first RecyclerView met, or null.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static NavHostFragment host(Activity activity) {
        // Throws ClassCastException if the activity is not a FragmentActivity or the id holds
        // another fragment type.
        return (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_authentication);
    }

    private static String current(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_authentication);
        Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Null when nothing is the primary navigation fragment, which fails the callers' equals
        // with the screen description.
        return f == null ? null : f.getClass().getSimpleName();
    }
}
