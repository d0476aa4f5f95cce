package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start from the launcher, as SplashA routes it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {
    private static final String FEATURES = "com.dorleza.customers.ui.features.";
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void firstStartListsTwoCountriesAndPickingOneOpensSignIn() {
        // With two countries served, SplashA stops on the country picker; the tests below serve
        // one country and go straight to sign-in.
        api.server.setCountriesServed(2);
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        assertEquals(FEATURES + "countryselection.CountrySelectionActivity", shown.getClass().getName());
        RecyclerView list = find(shown.getWindow().getDecorView(), RecyclerView.class);
        AppStart.until(() -> list.getAdapter().getItemCount() > 0);   // the list is diffed off the main thread
        assertEquals(2, list.getAdapter().getItemCount());
        // the placeholder layout gives the list no size of its own: lay it out on a phone's screen
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The tap selects the first row's country, which the test expects to be stored in prefs as
        // "eg", compared in lower case.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The shown activity is replaced by whatever activity the tap led to.
        shown = AppStart.follow(shown);
        assertEquals("eg", AppStart.prefs().getString("country_iso_key", "").toLowerCase());
        assertEquals(FEATURES + "authentication.AuthenticationA", shown.getClass().getName());
    }

    @Test
    public void continuingAsGuestOpensTheHomeTab() {
        api.server.setCountriesServed(1);
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        assertEquals(FEATURES + "authentication.AuthenticationA", shown.getClass().getName());
        // Skipping sign-in continues as a guest, which must land on HostA with its home fragment
        // and without the "needs payment" text.
        shown = AppStart.click(shown, R.id.skipButton);
        assertEquals(FEATURES + "host.HostA", shown.getClass().getName());
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains("HomeF"));
        assertTrue(AppStart.describe(shown), !AppStart.describe(shown).contains("needs payment"));
    }

    @Test
    public void newerVersionInSettingsShowsForceUpdate() {
        api.server.setCountriesServed(1);
        api.server.setAndroidVersion(11112830);
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        assertEquals(FEATURES + "forceupdate.ForceUpdateA", shown.getClass().getName());
    }

    @Test
    public void storedVerifiedUserGoesStraightToHost() {
        // No server setup is needed here: the signed-in user stored in prefs is enough for SplashA
        // to route to HostA.
        AppStart.storeSignedInUser();
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        assertEquals(FEATURES + "host.HostA", shown.getClass().getName());
    }

    @Test
    public void countriesErrorTakesTheAppsErrorPath() {
        api.server.setCountriesError(true);
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        // On a countries error the app does not move on, so SplashA is still the shown activity.
        assertEquals(FEATURES + "splash.SplashA", shown.getClass().getName());
    }

    /**
     * Searches the view tree depth first, the root included, and returns the first view of the
     * given type, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
