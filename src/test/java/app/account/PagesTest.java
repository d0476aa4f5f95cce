package app.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import app.com.chefaa.R;
import app.start.AppStart;
import com.dorleza.customers.ui.features.pages.PagesA;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** FAQ, about and terms open in PagesA from their links, as DeepLinkRouter and the product page open it,
 *  and show the stand-in's faqs and pages. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void faqAboutAndTermsShowTheServersContent() {
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true).commit();
        String faq = AppStart.describe(open("faq"));
        assertTrue(faq, faq.contains("FaqsF") && faq.contains("How long does delivery take?"));
        assertTrue(page("about-us").contains("delivers medicine"));
        assertTrue(page("page/terms-of-service").contains("subject to stock"));
    }

    private static Activity open(String path) {
        return AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), PagesA.class)
                .setData(Uri.parse("https://pharmacy.example/" + path)));
    }

    private static String page(String path) {
        WebView web = open(path).findViewById(R.id.webView);
        return Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
