/*
 * Launches PagesA directly with a web link whose path picks the page. The faq path must show the
 * FAQ fragment with the server's questions. The about and terms paths must load the server's HTML
 * into a WebView. A second test walks the view tree to check that each FAQ question sits above its
 * answer in the same parent.
 */
package app.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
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

    @Test
    public void eachFaqShowsItsQuestionAboveItsAnswer() {
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true).commit();
        Activity faq = open("faq");
        // The FAQ list fills in after the server answers, so the test waits for a question before
        // searching the views.
        AppStart.until(faq, screen -> screen.contains("How do I order medicine?"));
        View question = text(faq.getWindow().getDecorView(), "How do I order medicine?");
        View answer = text(faq.getWindow().getDecorView(), "Search for the product or upload your prescription, then check out.");
        // Sharing a parent and having a smaller top means the question is laid out above its
        // answer in one item.
        assertTrue(AppStart.describe(faq), question != null && answer != null && question.getParent() == answer.getParent()
                && question.getTop() < answer.getTop());
    }

    /** The text view showing exactly that text, or null. */
    private static View text(View view, String text) {
        // contentEquals compares character content, so styled text still matches; the search is
        // depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static Activity open(String path) {
        // Only the path after the host selects the page, e.g. "faq" or "about-us".
        return AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), PagesA.class)
                .setData(Uri.parse("https://pharmacy.example/" + path)));
    }

    private static String page(String path) {
        WebView web = open(path).findViewById(R.id.webView);
        // Returns the data last passed to loadDataWithBaseURL, i.e. the page HTML handed in as a
        // string rather than loaded from a URL.
        return Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
