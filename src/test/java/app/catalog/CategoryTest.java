package app.catalog;

import static org.junit.Assert.assertEquals;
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

/** A category link (the app's /category/{slug} deep link, as home's category tiles and the STORE shortcut open it):
 *  the category screen shows its sub-category tabs and the products of the category and its children. From home, a
 *  category tile opens that screen with the products as rows (name and price), and a sub-category tab narrows them. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1500dp") // room for the home feed down to its categories under the header and the location notice
public class CategoryTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void aCategoryListsItsSubCategoriesAndProducts() {
        AppStart.storeSignedInUser();
        Activity shown = AppStart.launch(AppStart.launcherIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://pharmacy.example/category/vitamins-supplements")));
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("NewStoreFragment"));

        RecyclerView tabs = shown.findViewById(R.id.tabLayout);
        assertEquals("All and Immunity", 2, tabs.getAdapter().getItemCount());
        List<String> slugs = new ArrayList<>();
        RecyclerView products = shown.findViewById(R.id.productsRecyclerView);
        for (Object p : ((BaseListAdapter) products.getAdapter()).getItems()) slugs.add(((NewProductModel) p).getSlug());
        assertEquals(List.of("vitamin-c-1000-effervescent", "vitamin-d3-5000"), slugs);
    }

    @Test
    public void aHomeCategoryTileListsItsProductsAndASubCategoryTabNarrowsThem() {
        AppStart.storeSignedInUser();
        AppStart.prefs().edit().putString("app_locale", "en").commit();
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        RecyclerView tiles = (RecyclerView) AppStart.find(shown, R.id.categoriesRecycler);
        AppStart.until(() -> tiles.findViewHolderForAdapterPosition(2) != null);
        tiles.findViewHolderForAdapterPosition(2).itemView.performClick(); // Skin Care
        AppStart.settle();
        AppStart.until(() -> shown.findViewById(R.id.productsRecyclerView) != null && ((RecyclerView) shown.findViewById(R.id.productsRecyclerView)).getChildCount() > 0); // the category's products arrive
        RecyclerView products = shown.findViewById(R.id.productsRecyclerView);
        assertEquals(2, products.getChildCount());
        String screen = AppStart.describe(shown);
        for (String text : List.of("Hydrating Face Cream 50ml", "240.0", "Sunscreen SPF 50", "310.0"))
            assertTrue(text + " in " + screen, screen.contains(text));

        AppStart.until(() -> ((RecyclerView) shown.findViewById(R.id.tabLayout)).findViewHolderForAdapterPosition(1) != null); // the sub-category tabs arrive
        ((RecyclerView) shown.findViewById(R.id.tabLayout)).findViewHolderForAdapterPosition(1).itemView.performClick(); // Moisturizers
        AppStart.settle();
        AppStart.until(() -> products.getChildCount() == 1); // the sub-category's products arrive
        screen = AppStart.describe(shown);
        assertEquals(screen, 1, products.getChildCount());
        assertTrue(screen, screen.contains("Hydrating Face Cream 50ml") && !screen.contains("Sunscreen SPF 50"));
    }
}
