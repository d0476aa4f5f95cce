/*
 * Checks where a user already stored as signed in lands when the app is opened through the
 * launcher intent: the described screen must include the home tab, HomeF.
 */
package app.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void aSignedInUserOpensTheAppOnTheHomeTab() {
        AppStart.storeSignedInUser();
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        String screen = AppStart.describe(shown);
        // The description is also the failure message, so a wrong landing screen is reported in
        // full.
        assertTrue(screen, screen.contains("HomeF"));
    }
}
