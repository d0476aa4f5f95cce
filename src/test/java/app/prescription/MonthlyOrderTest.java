/*
 * Opens the monthly upload screen by navigating the host's graph straight to its destination, and
 * waits for its benefits and pharmacy to show. Two photos are picked, then Next leads to a
 * checkout fragment inside the same activity. After the first answer is picked, the toolbar button
 * of that fragment places the order. The recorded order must use the seltetor delivery option and
 * carry two images.
 */
package app.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import app.com.chefaa.R;
import app.databinding.SettingsToolbarBinding;
import app.start.AppStart;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiServer;

/** The Big Save monthly upload shows the programme's benefits and places a monthly order. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyOrderTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void theMonthlyUploadShowsItsBenefitsAndPlacesAnOrder() throws Exception {
        new Patient(api.server, "1000000024");
        FragmentActivity host = Patient.openInHost(R.id.monthlyFragment);
        AppStart.until(() -> AppStart.describe(host).contains("Lower prices") && AppStart.describe(host).contains("Main Pharmacy"));
        String screen = AppStart.describe(host);
        assertTrue(screen, screen.contains("Lower prices") && screen.contains("Main Pharmacy"));
        Patient.pickPhotos(host, R.id.rescan_layout, 2);
        host.findViewById(R.id.btnNext).performClick();
        Patient.until(() -> AppStart.describe(host).contains("InstantSelteTorCheckoutFragment") && AppStart.describe(host).contains("Yes"));
        Patient.answer(host, 0);
        // The checkout is a fragment in the host, not a new activity, so its button is reached
        // through the shown screen's binding.
        SettingsToolbarBinding checkout = Patient.shownBinding(host);
        checkout.logoutButton.performClick();
        // The order is sent asynchronously, so the app runs until the server holds one.
        Patient.until(() -> !api.server.orders().isEmpty());

        ApiServer.Order order = api.server.orders().get(0);
        assertEquals("seltetor", order.fields.get("delivery_option"));
        assertEquals(2, order.images);
    }
}
