/*
 * Checks that the launcher intent targets SplashA, and that launching it either returns normally
 * or stops with an IllegalStateException saying a screen is not in the build yet. The app is
 * stopped after the test.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After public void stopApp() { app.start.AppStart.stopApp(); }

    @Test
    public void theStartGoesFromTheLauncherAsFarAsTheBuildReaches() {
        assertEquals("com.dorleza.customers.ui.features.splash.SplashA", AppStart.launcherIntent().getComponent().getClassName());
        try {
            // Any other exception type propagates and fails the test.
            AppStart.launch(AppStart.launcherIntent());
        } catch (IllegalStateException stop) {
            assertTrue(stop.getMessage(), stop.getMessage().contains("not in the build yet"));
        }
    }
}
