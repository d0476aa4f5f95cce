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
 *  the category screen shows its sub-category tabs and the products of the category and its children. */
@RunWith(RobolectricTestRunner.class)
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
}
