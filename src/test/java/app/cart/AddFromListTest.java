package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.filter.ui.ProductAdapter;
import app.prefs.UserPrefs;
import app.start.AppStart;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Add to cart from a product list (the search tab's results, whose rows show name and price; a home section): the
 *  stand-in's cart gets the product (the section card's add button in the
 *  quick-delivery colour) and HostA's bottom bar shows the cart badge with the number of products in the cart. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1500dp") // room for the home feed down to its sections under the header
public class AddFromListTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void addingFromSearchResultsRaisesTheCartBadge() throws Exception {
        new Shopper(api.server, "1000000031");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppStart.launch(AppStart.launcherIntent());
        Shopper.awaitZone();   // home's location check, which adding to cart reads, before home is left
        AppStart.awaitPrefs((scope, done) -> UserPrefs.INSTANCE.setFirstSession(home, false, done));
        Activity host = AppStart.click(home, R.id.searchGraph);
        ((EditText) AppStart.find(host, R.id.searchAutoCompleteEditText)).setText("vitamin c");
        Thread.sleep(1000); // the field's 750 ms debounce runs on Rx's clock
        AppStart.settle();
        BadgeDrawable badge = ((BottomNavigationView) host.findViewById(R.id.bottom_nav)).getOrCreateBadge(R.id.cartGraph);
        assertTrue(!badge.isVisible() || badge.getNumber() == 0);

        RecyclerView results = (RecyclerView) AppStart.find(host, R.id.recyclerView);
        AppStart.until(() -> results.findViewHolderForAdapterPosition(0) != null); // the index's answer
        assertEquals(1, results.getAdapter().getItemCount());
        String screen = AppStart.describe(host); // the row shows its name and its price after discount
        ProductAdapter.ViewHolder row = (ProductAdapter.ViewHolder) results.findViewHolderForAdapterPosition(0);
        assertTrue(screen, screen.contains(row.getProductModel().getTitle()) && screen.contains("120.0"));
        TextView add = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.titleText); // the binding wires titleText as the add button
        assertTrue(add.getText() + " " + add.getWidth(), add.getText().toString().equals("Add to cart") && add.getWidth() > 0);
        add.performClick();
        AppStart.settle();
        AppStart.until(() -> badge.getNumber() > 0);
        assertEquals(Map.of(3, 1), api.server.cart(api.server.users().get(0)));
        assertTrue(badge.isVisible());
        assertEquals(1, badge.getNumber());
    }

    @Test
    public void addingFromAHomeSectionReachesTheCart() throws Exception {
        new Shopper(api.server, "1000000032");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppStart.launch(AppStart.launcherIntent());
        Shopper.awaitZone();
        RecyclerView section = (RecyclerView) AppStart.find(home, R.id.dynamic_section_recyclerView); // Winter Offers: products 2, 3, 4
        AppStart.until(() -> section.findViewHolderForAdapterPosition(0) != null);
        android.view.View add = section.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addToCartButton);
        assertEquals(0xFF00A862, ((GradientDrawable) add.getBackground()).getColor().getDefaultColor()); // the quick-delivery ("now") add button,
        assertEquals(null, add.getBackgroundTintList()); // shown untinted
        add.performClick();
        AppStart.until(() -> Map.of(2, 1).equals(api.server.cart(api.server.users().get(0)))); // the call goes out from Rx's io thread
        assertEquals(Map.of(2, 1), api.server.cart(api.server.users().get(0)));
    }
}
