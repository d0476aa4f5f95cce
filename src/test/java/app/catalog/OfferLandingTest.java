/*
 * Opens the first offer in home's offers row as a registered shopper and checks the landing screen
 * it leads to. The checks cover the offer header, the product slugs in the adapter, the Panadol
 * Cold & Flu row's price and add-to-cart label, and that tapping that label leaves exactly one of
 * product 2 in the server's cart.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.ads.adapters.OfferDetailsAdapter;
import app.cart.Shopper;
import app.com.chefaa.R;
import app.databinding.ItemProductNewBaseBinding;
import app.start.AppStart;
import com.dorleza.customers.data.models.NewProductModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** An offer in home's landing-page row opens its landing screen: the offer's header and the products the
 *  search index holds under that landing page's slug, each row with its name and price and an add to the cart. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1500dp") // room for the home feed down to its sections under the header
public class OfferLandingTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void anOfferOpensItsLandingPageWithItsProducts() throws Exception {
        // Registers the account, saves its address and writes the signed-in prefs, all before the
        // app launches.
        new Shopper(api.server, "1004445558");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity host = AppStart.launch(AppStart.launcherIntent());
        RecyclerView offers = (RecyclerView) AppStart.find(host, R.id.offersRecycler);
        AppStart.until(() -> offers.findViewHolderForAdapterPosition(0) != null);
        offers.findViewHolderForAdapterPosition(0).itemView.performClick(); // Winter Offers
        AppStart.settle();
        // The adapter mixes other items with products, and position 1 is the first product row, so
        // once it is bound the products have arrived.
        AppStart.until(() -> host.findViewById(R.id.recyclerView) != null && ((RecyclerView) host.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1) != null); // the offer's products arrive
        String screen = AppStart.describe(host);
        assertTrue(screen, screen.contains("OfferDetailsFragment") && screen.contains("Up to 20% off") && !screen.contains("No products found"));

        // Only NewProductModel items count, so non-product items are skipped and the slugs keep
        // the adapter's order.
        List<String> slugs = new ArrayList<>();
        for (Object item : ((OfferDetailsAdapter) ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter()).getItems())
            if (item instanceof NewProductModel) slugs.add(((NewProductModel) item).getSlug());
        assertEquals(List.of("panadol-cold-flu", "vitamin-c-1000-effervescent", "vitamin-d3-5000"), slugs);

        RecyclerView rows = host.findViewById(R.id.recyclerView);
        ItemProductNewBaseBinding row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(1).itemView); // Panadol Cold & Flu
        // The footer must have some text, and the price must start with 65.0, which is this
        // product's discounted price.
        assertTrue(row.footerText.getText() + " " + row.priceText.getText(), row.footerText.getText().length() > 0 && row.priceText.getText().toString().startsWith("65.0"));
        // The width check makes sure the label is laid out, not just bound with text.
        assertTrue(row.titleText.getText() + " " + row.titleText.getWidth(), row.titleText.getText().toString().equals("Add to cart") && row.titleText.getWidth() > 0);
        row.titleText.performClick(); // the add-to-cart control
        // The cart changes only once the app's request reaches the server, so the test polls until
        // product 2 has quantity 1.
        AppStart.until(() -> Map.of(2, 1).equals(api.server.cart(api.server.user("1004445558"))));
        assertEquals(Map.of(2, 1), api.server.cart(api.server.user("1004445558")));
    }
}
