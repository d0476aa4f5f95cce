/*
 * Checks card checkout end to end for a paid and a declined result set on api.server beforehand.
 * payByCard fills a cart, picks an answer and the card option, and opens the payment web view. It
 * fetches that page's HTML with a real URL connection and takes the first url= value up to a
 * double quote. It then hands that URL to the activity's WebViewClient as a main-frame GET
 * redirect. Each test checks the activity that follows and the orders the server recorded.
 */
package app.cart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.appcompat.widget.AppCompatRadioButton;
import app.com.chefaa.R;
import app.start.AppStart;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Checkout by card: the payment web view's page ends at the callback URL, paid or declined. */
@RunWith(RobolectricTestRunner.class)
public class CardCheckoutTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void aPaidCardPlacesAPaidOrderAndShowsSuccess() throws Exception {
        // Set before payByCard because the fetched page reflects this result.
        api.server.setCardPaymentResult(true);
        Activity shown = payByCard("1000000013");
        assertEquals("paid", api.server.orders().get(0).paymentStatus);
        assertEquals("com.dorleza.customers.ui.features.online_fennovo_eg.activities.OrderSuccessActivity", shown.getClass().getName());
    }

    @Test
    public void aDeclinedCardShowsOrderFailed() throws Exception {
        api.server.setCardPaymentResult(false);
        Activity shown = payByCard("1000000014");
        // A declined card leaves no order on the server.
        assertEquals(0, api.server.orders().size());
        assertEquals("com.dorleza.customers.ui.features.online_fennovo_eg.activities.OrderFailedActivity", shown.getClass().getName());
    }

    /** Cart, checkout with online payment, then the web view: its page is fetched as a browser would, and where it
     *  ends is handed to the activity's WebViewClient. */
    private Activity payByCard(String phone) throws Exception {
        // Product 1, quantity 2.
        new Shopper(api.server, phone).add(1, 2);
        Activity host = Shopper.openCart();
        AppStart.click(host, R.id.confirmButton);
        // Waits for the checkout screen's list to have at least one answer row before tapping the
        // first.
        AppStart.until(() -> host.findViewById(R.id.list) != null && ((ViewGroup) host.findViewById(R.id.list)).getChildCount() > 0); // the checkout screen and its question's answers
        ((ViewGroup) host.findViewById(R.id.list)).getChildAt(0).performClick();
        List<View> payWith = Shopper.views(host.getWindow().getDecorView(), v -> v instanceof AppCompatRadioButton);
        // Radio buttons are collected in view-tree order, so index 1 depends on the layout as the
        // screen opens.
        payWith.get(1).performClick(); // "Credit card", one tap from the screen as it opens
        AppStart.settle();
        Activity web = Shopper.tap(host, R.id.makeOrderButton);
        WebView view = (WebView) Shopper.views(web.getWindow().getDecorView(), v -> v instanceof WebView).get(0);
        String page = Shadows.shadowOf(view).getLastLoadedUrl();
        String html;
        // A real HTTP GET, so the page URL must be reachable from the test process.
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher to = Pattern.compile("url=([^\"]+)\"").matcher(html);
        // The boolean from find is not checked; with no match, group(1) throws
        // IllegalStateException.
        to.find();
        Uri callback = Uri.parse(to.group(1));
        // The client decides what to do from the URL alone; the other fields are fixed values for
        // a main-frame redirect with no headers.
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            @Override public Uri getUrl() { return callback; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        Activity after = Shopper.next(web);
        return after;
    }
}
