package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;
import app.databinding.ButtonsRecyclerBinding;
import app.filter.ui.FilterOptionAdapter;
import app.filter.ui.ProductAdapter;
import app.filter.ui.SearchFilterAdapter;
import app.prefs.UserPrefs;
import app.start.AppStart;
import com.dorleza.customers.ui.features.search.fragments.SearchFilterScreen;
import id.FilterOptionViewHolder;
import sort.SortBottomSheet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The search tab: a typed word goes to the search index (the stand-in's Meilisearch) and the results list shows the
 *  products that contain it; a word no product contains shows the "tell us what you need" empty state; the sort sheet
 *  and the filter screen's facets (from the index's facet distribution) send the index a sort and a facet filter. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h900dp") // room for the result rows, all three laid out
public class SearchTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    private Activity search(String word) throws InterruptedException {
        AppStart.storeSignedInUser();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppStart.launch(AppStart.launcherIntent());
        // Past the first session of this launch (SplashA marks it; the search tab sends a first session home).
        AppStart.awaitPrefs((scope, done) -> UserPrefs.INSTANCE.setFirstSession(home, false, done));
        Activity host = AppStart.click(home, R.id.searchGraph);
        ((EditText) AppStart.find(host, R.id.searchAutoCompleteEditText)).setText(word);
        Thread.sleep(1000); // the field's 750 ms debounce runs on Rx's clock
        AppStart.settle();
        AppStart.until(() -> AppStart.describe(host).contains("SearchResultsF"));
        String screen = AppStart.describe(host);
        assertTrue(screen, screen.contains("SearchResultsF"));
        return host;
    }

    @Test
    public void aWordTwoProductsContainListsThoseTwo() throws InterruptedException {
        Activity host = search("vitamin");
        AppStart.until(() -> ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0); // the index's answer
        RecyclerView results = host.findViewById(R.id.recyclerView);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, results.getVisibility());
        // a row's picture is the product's first image of the answer, loaded from the CDN
        ProductAdapter.ViewHolder row = (ProductAdapter.ViewHolder) results.findViewHolderForAdapterPosition(0);
        String load = loadedPicture(row.itemView);
        assertTrue(load, load.contains("/cdn/" + row.getProductModel().getImages().get(0) + ","));
    }

    @Test
    public void aWordNoProductContainsShowsTheEmptyState() throws InterruptedException {
        Activity host = search("zzzzq");
        AppStart.until(() -> ((EditText) host.findViewById(R.id.noteEditText)).getText().length() > 0); // the index's empty answer
        assertEquals(0, ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, host.findViewById(R.id.scrollHeader).getVisibility());
        assertEquals("zzzzq", ((EditText) host.findViewById(R.id.noteEditText)).getText().toString());
    }

    @Test
    public void aSortAndABrandFilterChangeTheList() throws InterruptedException {
        Activity host = search("care"); // the two skin-care products and the baby-care one
        AppStart.until(() -> ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0); // the index's answer
        assertEquals(List.of("hydrating-face-cream-50ml", "sunscreen-spf-50", "baby-diapers-size-3"), slugs(host));

        AppStart.click(host, R.id.sort_btn);
        AppStart.until(() -> AppStart.describe(host).contains("SortBottomSheet"));
        SortBottomSheet sort = fragment(host, SortBottomSheet.class);
        clickText((ViewGroup) sort.requireView(), host.getString(R.string.sort_price_high_to_low));
        AppStart.until(() -> slugs(host).indexOf("baby-diapers-size-3") == 0); // the index's sorted answer
        assertEquals(List.of("baby-diapers-size-3", "sunscreen-spf-50", "hydrating-face-cream-50ml"), slugs(host));

        AppStart.click(host, R.id.filter_btn);
        AppStart.until(() -> AppStart.describe(host).contains("SearchFilterScreen"));
        ButtonsRecyclerBinding filter = (ButtonsRecyclerBinding) fragment(host, SearchFilterScreen.class).getBinding();
        AppStart.until(() -> filter.firstList.getAdapter() != null && filter.firstList.getAdapter().getItemCount() > 0);
        SearchFilterAdapter groups = (SearchFilterAdapter) filter.firstList.getAdapter();
        for (int i = 0; i < groups.getItemCount(); i++)
            if (groups.getItems().get(i).getMeilisearchKey().startsWith("brands.")) filter.firstList.findViewHolderForAdapterPosition(i).itemView.performClick();
        AppStart.settle();
        AppStart.until(() -> filter.thirdList.getAdapter() != null && filter.thirdList.getAdapter().getItemCount() > 0);
        FilterOptionAdapter brands = (FilterOptionAdapter) filter.thirdList.getAdapter();
        assertEquals(2, brands.getItemCount()); // DermaSoft 2, BabyJoy 1
        assertEquals(2, (int) brands.getItems().get(0).getCount());
        ((FilterOptionViewHolder) filter.thirdList.findViewHolderForAdapterPosition(0)).getBinding().clearButton.performClick();
        filter.primaryButton.performClick();
        AppStart.until(() -> slugs(host).size() == 2); // the index's filtered answer
        assertEquals(List.of("sunscreen-spf-50", "hydrating-face-cream-50ml"), slugs(host));
    }

    private static void clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof RadioButton && ((RadioButton) v).getText().toString().equals(text)) v.performClick();
            else if (v instanceof android.view.ViewGroup) clickText((ViewGroup) v, text);
        }
    }

    /** Waits until a product row's picture is drawn and answers the Glide load that drew it, its address within. */
    static String loadedPicture(View row) {
        ImageView picture = row.findViewById(R.id.productImage);
        AppStart.until(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        return String.valueOf(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    private static List<String> slugs(Activity host) {
        RecyclerView list = (RecyclerView) AppStart.find(host, R.id.recyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i); // rows below the screen have no view holder
            AppStart.settle();
            out.add(((ProductAdapter.ViewHolder) list.findViewHolderForAdapterPosition(i)).getProductModel().getSlug());
        }
        return out;
    }

    private static <T extends Fragment> T fragment(Activity host, Class<T> type) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) host).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return type.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + AppStart.describe(host));
    }
}
