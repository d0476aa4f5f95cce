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
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true)
                .putString("user_key", "{\"id\":7,\"name\":\"Mona\",\"phone\":\"1000000007\",\"is_active\":1,\"is_verified\":1,\"token\":\"t7\"}")
                .putString("token_key", "t7").commit();
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("HomeF"));
    }
}
