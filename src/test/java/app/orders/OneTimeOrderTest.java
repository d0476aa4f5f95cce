/*
 * Places prescription orders by POSTing to the test API server and then drives the app through
 * them. The POSTs sign a user up, add an address and upload a multipart order.
 * placePrescriptionOrder also writes the session into the app's preferences, so the later launch
 * starts signed in. Each test then opens My orders through a view intent to HostA and opens the
 * order's details. It changes the order on the server (status, declined payment) and waits for the
 * app's requests to show in the returned order's fields.
 */
package app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.databinding.OneTimeOrderBinding;
import app.start.AppStart;
import app.torsarel.TorsaRelDialog;
import com.dorleza.customers.ui.features.host.HostA;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiServer;

/** A prescription (one-time) order in My orders, and its details with its photos, note and status. */
@RunWith(RobolectricTestRunner.class)
public class OneTimeOrderTest {
    @Rule public AppStart.Api api = new AppStart.Api();
    /**
     * Bearer token of the user that placePrescriptionOrder last registered; it stays null until
     * that runs, and the checkout calls in the second test reuse it.
     */
    private String token;

    @Test
    public void prescriptionOrderIsListedAndItsDetailsShowPhotosNoteAndStatus() {
        ApiServer.Order order = placePrescriptionOrder("1000000041");
        // Status is set before launch, so the first fetch of the list and details already sees the
        // prepared state.
        api.server.setOrderStatus(order.id, 2);
        // The launcher start comes first; the orders link then goes to HostA, and follow returns
        // the activity it ends on.
        AppStart.launch(AppStart.launcherIntent());
        Activity orders = AppStart.follow(AppStart.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://pharmacy.example/profile/orders"),
                RuntimeEnvironment.getApplication(), HostA.class)));
        RecyclerView list = (RecyclerView) AppStart.find(orders, R.id.recyclerView);
        // Waits until the server's answer has bound the first row before counting rows.
        AppStart.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(AppStart.describe(orders), 1, list.getAdapter().getItemCount());
        assertTrue(AppStart.describe(orders), AppStart.describe(orders).contains(order.number));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Both the details fragment's name and the uploaded note must appear, so the wait ends
        // only once the details answer is bound.
        AppStart.until(() -> AppStart.describe(orders).contains("OneTimeOrderDetailsF") && AppStart.describe(orders).contains("Panadol 500, two boxes"));
        String details = AppStart.describe(orders);
        assertTrue(details, details.contains("OneTimeOrderDetailsF"));
        assertTrue(details, details.contains("Panadol 500, two boxes"));
        assertTrue(details, details.contains(order.number));
        RecyclerView photos = orders.findViewById(R.id.itemsRecyclerView);
        // Two images were uploaded, so the photo list has two entries.
        assertEquals(details, 2, photos.getAdapter().getItemCount());
        // Status 2 (prepared): the prepared step shows, the searching step is hidden.
        assertTrue(details, orders.findViewById(R.id.arrowView).isShown());
        assertTrue(details, !orders.findViewById(R.id.tvSearchingLabel).isShown());
        assertTrue(details, !orders.findViewById(R.id.orderItem).isShown() && !orders.findViewById(R.id.toolbarTitle).isShown());   // a plain order: no insurance or Wasfaty section

        // Delivered and not rated, it is among the pending orders: opened again, its sheet asks and reports the delivery.
        api.server.setOrderStatus(order.id, 4);
        ((FragmentActivity) orders).getOnBackPressedDispatcher().onBackPressed();
        // After going back, settle lets the list reload; firstRow then waits for its first row
        // again.
        AppStart.settle();
        MyOrdersTest.firstRow(orders).performClick();
        // The flag is set on the server only when the app reports the delivery from the sheet it
        // shows for a delivered, unrated order.
        AppStart.until(() -> order.deliveryConfirmed);
        assertTrue(AppStart.describe(orders), order.deliveryConfirmed);

        // Its rate button takes a rating and a comment; the details are fetched again and show them.
        Fragment screen = ((FragmentActivity) orders).getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ((OneTimeOrderBinding) DataBindingUtil.getBinding(screen.requireView())).searchHeader.divider.performClick();
        // The rate dialog is added under its class name as tag, and only after the tap has been
        // handled, so it is awaited.
        AppStart.until(() -> screen.getChildFragmentManager().findFragmentByTag(TorsaRelDialog.class.getName()) != null);
        DialogFragment rate = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag(TorsaRelDialog.class.getName());
        ((RatingBar) rate.requireView().findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) rate.requireView().findViewById(R.id.etComments)).setText("Fast delivery");
        // Submit is pressed only once enabled; a click on a disabled button would send no rating.
        AppStart.until(() -> rate.requireView().findViewById(R.id.btnSubmit).isEnabled());
        rate.requireView().findViewById(R.id.btnSubmit).performClick();
        // Waiting for the comment text, and not only for the rating, shows the details were
        // fetched again after the rating was saved.
        AppStart.until(() -> AppStart.describe(orders).contains("Fast delivery"));
        assertEquals(Integer.valueOf(4), order.rating);
        assertTrue(AppStart.describe(orders), AppStart.describe(orders).contains("Fast delivery"));
    }

    @Test
    public void unpaidOnlinePrescriptionOrderIsCanceledFromItsInvoice() {
        // The "sa" country with payment type 2 makes this an online-paid order, which the
        // invoice's pay button works on.
        ApiServer.Order order = placePrescriptionOrder("1000000042", "sa", 2);
        // A declined card payment (HyperPay): the invoice offers to pay again or cancel.
        api.server.setHyperPayResult(false);
        // The checkout is created for order type "scan", and its id from data.id is echoed to the
        // callback, which records the declined result set just above.
        String checkout = call("hyperpay/checkout", token, "application/json", "{\"order_id\":" + order.id + ",\"order_type\":\"scan\"}")
                .getAsJsonObject("data").get("id").getAsString();
        call("hyperpay/mobile/callback", token, "application/json", "{\"id\":\"" + checkout + "\"}");
        AppStart.launch(AppStart.launcherIntent());
        Activity orders = AppStart.follow(AppStart.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://pharmacy.example/profile/orders"),
                RuntimeEnvironment.getApplication(), HostA.class)));
        MyOrdersTest.firstRow(orders).performClick();
        AppStart.settle();

        // The pay button opens a dialog; its cancel entry is then found in that dialog, not in the
        // activity.
        AppStart.find(orders, R.id.btnPay).performClick();
        AppStart.settle();
        AppStart.findInDialog(R.id.tvCancelShipment).performClick();
        // The details are fetched again and show the cancel reason.
        AppStart.until(() -> AppStart.describe(orders).contains("Canceled"));
        // Status 5 on the server order shows that the cancel request reached it.
        assertEquals(5, order.status);
        assertTrue(AppStart.describe(orders), AppStart.describe(orders).contains("Canceled"));
    }

    /** Signs a user up with an address, and uploads two prescription photos with a note as the upload screen sends them. */
    private ApiServer.Order placePrescriptionOrder(String phone) {
        // Defaults to the "eg" country and payment type 1.
        return placePrescriptionOrder(phone, "eg", 1);
    }

    /**
     * The steps follow the app's own order: phone check, registration with the OTP the server
     * issued for that phone, then an address before the order is uploaded. Registration stores the
     * token in the field, and the later calls depend on it.
     */
    private ApiServer.Order placePrescriptionOrder(String phone, String country, int paymentType) {
        call(country + "/users/check", null, "application/json", "{\"phone\":\"" + phone + "\"}");
        JsonObject user = call(country + "/auth/register", null, "application/json", "{\"name\":\"Mona\",\"phone\":\"" + phone
                + "\",\"password\":\"secret1\",\"code\":\"" + api.server.otp(phone) + "\"}").getAsJsonObject("data");
        token = user.get("token").getAsString();
        call("user_addresses", token, "application/json", "{\"title\":\"Home\",\"address\":\"1 Nile St\",\"latitude\":30.05,\"longitude\":31.24}");
        // The boundary must match the one named in the Content-Type passed to call below. Each
        // part starts with "--" and the boundary, and its headers end with a blank line before the
        // value.
        String b = "----part";
        StringBuilder body = new StringBuilder();
        body.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"order_details\"\r\n\r\nPanadol 500, two boxes\r\n");
        body.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"payment_type\"\r\n\r\n").append(paymentType).append("\r\n");
        // Builds two image parts, images[0] and images[1], with files p0.png and p1.png, each with
        // a short fixed body; this is why the details list two photos.
        for (int i = 0; i < 2; i++) {
            body.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"images[").append(i)
                    .append("]\"; filename=\"p").append(i).append(".png\"\r\nContent-Type: image/png\r\n\r\npng\r\n");
        }
        // The closing delimiter, "--" after the boundary, ends the multipart body.
        body.append("--").append(b).append("--\r\n");
        call("one-time-orders/store", token, "multipart/form-data; boundary=" + b, body.toString());
        // Writes the session and country into the app's preferences, so the launch starts signed
        // in for this user and country.
        AppStart.prefs().edit().putString("country_iso_key", country).putString("uri_perfix", country + "/").putBoolean("first_time_key", true)
                .putString("user_key", user.toString()).putString("token_key", token).putBoolean("is_session_active_key", true).commit();
        // The country is also written to the process-wide preferences handle the app reads through
        // getRemoteConfig.
        app.ui.extensions.ImageViewExtensionsKt.getRemoteConfig().putString("country_iso_key", country);
        // Returns the first order the server holds, live, so the test can read its fields as the
        // app changes them.
        return api.server.orders().get(0);
    }

    /**
     * POSTs the payload with the given Content-Type, and adds a bearer header only when a token is
     * given. A status of 300 or more, such as 422, becomes an AssertionError with the path and the
     * error body. Any IOException is also rethrown as an AssertionError, and a success body is
     * parsed as a JSON object.
     */
    private JsonObject call(String path, String token, String type, String payload) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(api.server.apiBaseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            // The output stream is closed before the response code is read, so the request body is
            // sent complete first.
            try (OutputStream out = c.getOutputStream()) { out.write(payload.getBytes(StandardCharsets.UTF_8)); }
            if (c.getResponseCode() >= 300) throw new AssertionError(path + ": " + new String(c.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
