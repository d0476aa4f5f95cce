/*
 * Places e-prescription orders from the host's graph destination. The form's national id, phone
 * and reference fields are filled and one photo is picked before Next starts the checkout. The
 * first test keeps the checkout's default payment, then follows the success screen's button to the
 * order's details. The second chooses card, which opens a web view, and passes a success callback
 * to the web view's client by hand. Both check that the server's order carries the form's numbers.
 */
package app.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import app.com.chefaa.R;
import app.databinding.ActivityPrescriptionCheckoutBinding;
import app.databinding.OtpFormBinding;
import app.start.AppStart;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubs.api.ApiServer;

/** A Wasfaty e-prescription (national id, phone, reference number, photo) becomes a one-time order. */
@RunWith(RobolectricTestRunner.class)
public class WasfatyOrderTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void anEPrescriptionPlacesAnOrderCarryingItsNumbers() throws Exception {
        new Patient(api.server, "1000000023");
        FragmentActivity host = Patient.openInHost(R.id.addWasfatyFragment);
        OtpFormBinding form = Patient.shownBinding(host);
        // The submit button starts disabled while the form is empty.
        assertFalse(form.submitButton.isEnabled()); // "Next" waits for the form
        // As the asserted fields below show, secondDigit takes the national id, firstDigit the
        // phone and thirdDigit the reference number.
        form.secondDigit.setText("1012345678");
        form.firstDigit.setText("512345678");
        form.thirdDigit.setText("WSF-77");
        Patient.pickPhotos(host, R.id.rescan_layout, 1);
        Activity checkout = Patient.clickThrough(host, R.id.btnNext);
        Patient.answer(checkout, 0);
        Activity done = Patient.clickThrough(checkout, R.id.makeOrderButton);

        assertTrue(AppStart.describe(done), AppStart.describe(done).contains("Your order was placed"));
        ApiServer.Order order = api.server.orders().get(0);
        // The order is flagged with wasfaty_order "1" and sends each form value under its own
        // wasfaty_info key.
        assertEquals("1", order.fields.get("wasfaty_order"));
        assertEquals("1012345678", order.fields.get("wasfaty_info[national_id]"));
        assertEquals("512345678", order.fields.get("wasfaty_info[phone]"));
        assertEquals("WSF-77", order.fields.get("wasfaty_info[reference_number]"));
        assertEquals(1, order.images);

        // The success screen's button opens the order's details, with its Wasfaty section (HostA, which takes the
        // order's link, first asks for the notification permission, where follow() stops; it follows the link once its
        // start-up work is done, which can outlast one settle).
        Activity linkHost = AppStart.click(done, R.id.viewOrderButton);
        // The host first asks for the notification permission, so this waits until it has started
        // the next activity.
        AppStart.until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity orders = AppStart.follow(linkHost);
        // The details load asynchronously; the reference number shows once they arrive.
        AppStart.until(() -> AppStart.describe(orders).contains("WSF-77"));
        String details = AppStart.describe(orders);
        assertTrue(details, details.contains("OneTimeOrderDetailsF") && details.contains("1012345678") && details.contains("WSF-77"));
    }

    @Test
    public void anEPrescriptionPaidByCardKeepsItsNumbers() throws Exception {
        new Patient(api.server, "1000000024");
        FragmentActivity host = Patient.openInHost(R.id.addWasfatyFragment);
        OtpFormBinding form = Patient.shownBinding(host);
        form.secondDigit.setText("1012345678");
        form.firstDigit.setText("512345678");
        form.thirdDigit.setText("WSF-77");
        Patient.pickPhotos(host, R.id.rescan_layout, 1);
        Activity checkout = Patient.clickThrough(host, R.id.btnNext);
        Patient.answer(checkout, 0);
        ActivityPrescriptionCheckoutBinding screen = DataBindingUtil.getBinding(((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0));
        screen.payWithLayout.secondRadio.performClick(); // by card, with no saved card: the payment web view
        // With card chosen, the make-order button opens the payment web view instead of the
        // success screen.
        Activity web = Patient.clickThrough(checkout, R.id.makeOrderButton);

        WebView view = (WebView) AppStart.find(web, R.id.web_view);
        // A success callback on the server's base URL, with id 1 and success=true.
        Uri paid = Uri.parse(api.server.baseUrl() + "paymob/callback/status?id=1&success=true");
        // Calls the client's override with a main-frame redirect and no gesture, the way a
        // finished payment page would redirect.
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            @Override public Uri getUrl() { return paid; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        });
        // The order reaches the server after the callback is handled, so the app runs until one is
        // recorded.
        Patient.until(() -> !api.server.orders().isEmpty());
        assertEquals("1", api.server.orders().get(0).fields.get("wasfaty_order"));
        // The card path must send the same e-prescription fields as the default path.
        assertEquals("WSF-77", api.server.orders().get(0).fields.get("wasfaty_info[reference_number]"));
    }
}
