package app.start;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiServer;

/** The start command (README): runs the app from its launcher under Robolectric and prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        // A failure's full trace is printed only when the START_TRACE environment variable is set;
        // otherwise only its message is printed.
        result.getFailures().forEach(f -> { System.out.println("start failed: " + f.getMessage()); if (System.getenv("START_TRACE") != null) System.out.println(f.getTrace()); });
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        ApiServer server = AppStart.startServer();
        try {
            System.out.println(AppStart.describe(AppStart.launch(AppStart.launcherIntent())));
        } catch (IllegalStateException stop) {
            System.out.println(stop.getMessage());
        } finally {
            server.stop();
        }
    }
}
