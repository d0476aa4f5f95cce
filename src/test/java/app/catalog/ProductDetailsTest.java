package app.catalog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A product link (the app's /product/{slug} deep link, which push taps and shared links open): the details screen
 *  shows the product's price as the stand-in computes it (price less discount). */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void productDetailsShowThePrice() {
        AppStart.storeSignedInUser();
        Activity shown = AppStart.launch(AppStart.launcherIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://pharmacy.example/product/panadol-cold-flu")));
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("ProductDetailsF"));
        assertTrue(screen, screen.contains("65.0"));
        assertTrue("the price before the discount", screen.contains("75.0"));
    }
}
