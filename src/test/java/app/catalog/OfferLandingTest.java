package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.adapters.ProductsAdapter2;
import app.com.chefaa.R;
import app.start.AppStart;
import com.dorleza.customers.data.models.NewProductModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An offer in home's landing-page row opens its landing screen: the offer's header and the products the
 *  search index holds under that landing page's slug. */
@RunWith(RobolectricTestRunner.class)
public class OfferLandingTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void anOfferOpensItsLandingPageWithItsProducts() {
        AppStart.storeSignedInUser();
        Activity host = AppStart.launch(AppStart.launcherIntent());
        RecyclerView offers = (RecyclerView) AppStart.find(host, R.id.offersRecycler);
        offers.findViewHolderForAdapterPosition(0).itemView.performClick(); // Winter Offers
        AppStart.settle();
        String screen = AppStart.describe(host);
        assertTrue(screen, screen.contains("OfferDetailsFragment") && screen.contains("Up to 20% off"));

        List<String> slugs = new ArrayList<>();
        for (Object item : ((ProductsAdapter2) ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter()).getItems())
            if (item instanceof NewProductModel) slugs.add(((NewProductModel) item).getSlug());
        assertEquals(List.of("panadol-cold-flu", "vitamin-c-1000-effervescent", "vitamin-d3-5000"), slugs);
    }
}
