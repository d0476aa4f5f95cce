package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;
import app.start.AppStart;
import app.ui.base.BaseListAdapter;
import com.dorleza.customers.data.models.NewProductModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A brand link (the app's /brand/{slug} deep link, as a product's brand chip and shared links open it): the brand
 *  screen finds the brand among the served brands and lists that brand's products, each card with its first image.
 *  From home, a brand tile opens that screen with the products as rows. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1500dp") // room for the home feed down to its sections under the header
public class BrandTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void aBrandListsItsProducts() {
        AppStart.storeSignedInUser();
        Activity shown = AppStart.launch(AppStart.launcherIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://pharmacy.example/brand/panadol")));
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("BrandProductsFragment"));

        List<String> slugs = new ArrayList<>();
        RecyclerView products = (RecyclerView) AppStart.find(shown, R.id.productsRecyclerView);
        AppStart.until(() -> !((BaseListAdapter) products.getAdapter()).getItems().isEmpty());   // the brand's products arrive
        for (Object p : ((BaseListAdapter) products.getAdapter()).getItems()) slugs.add(((NewProductModel) p).getSlug());
        assertEquals(List.of("panadol-extra-24-tablets", "panadol-cold-flu"), slugs);
        assertFalse("no empty state over the list", AppStart.describe(shown).contains("No products found"));
        String load = SearchTest.loadedPicture(products.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(load, load.contains("/cdn/public/products/panadol-extra-24-tablets.png,"));
    }

    @Test
    public void aHomeBrandTileListsTheBrandsProductsAsRows() {
        AppStart.storeSignedInUser();
        AppStart.prefs().edit().putString("app_locale", "en").commit();
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        RecyclerView tiles = (RecyclerView) AppStart.find(shown, R.id.brandsRecycler);
        AppStart.until(() -> tiles.findViewHolderForAdapterPosition(0) != null);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick(); // Panadol
        AppStart.settle();
        AppStart.until(() -> shown.findViewById(R.id.productsRecyclerView) != null && ((RecyclerView) shown.findViewById(R.id.productsRecyclerView)).getChildCount() > 0); // the brand's products arrive
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("BrandProductsFragment"));
        assertEquals(2, ((RecyclerView) shown.findViewById(R.id.productsRecyclerView)).getChildCount());
        assertTrue(screen, screen.contains("Panadol Extra 24 Tablets") && screen.contains("Panadol Cold & Flu"));
    }
}
