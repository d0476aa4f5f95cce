package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;
import app.prefs.UserPrefs;
import app.start.AppStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The search tab: a typed word goes to the search index (the stand-in's Meilisearch) and the results list shows the
 *  products that contain it; a word no product contains shows the "tell us what you need" empty state. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    private Activity search(String word) throws InterruptedException {
        AppStart.storeSignedInUser();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppStart.launch(AppStart.launcherIntent());
        // Past the first session of this launch (SplashA marks it; the search tab sends a first session home).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> UserPrefs.INSTANCE.setFirstSession(home, false, done));
        Activity host = AppStart.click(home, R.id.searchGraph);
        ((EditText) host.findViewById(R.id.searchAutoCompleteEditText)).setText(word);
        Thread.sleep(1000); // the field's 750 ms debounce runs on Rx's clock
        AppStart.settle();
        String screen = AppStart.describe(host);
        assertTrue(screen, screen.contains("SearchResultsF"));
        return host;
    }

    @Test
    public void aWordTwoProductsContainListsThoseTwo() throws InterruptedException {
        Activity host = search("vitamin");
        RecyclerView results = host.findViewById(R.id.recyclerView);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, results.getVisibility());
    }

    @Test
    public void aWordNoProductContainsShowsTheEmptyState() throws InterruptedException {
        Activity host = search("zzzzq");
        assertEquals(0, ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, host.findViewById(R.id.scrollHeader).getVisibility());
        assertEquals("zzzzq", ((EditText) host.findViewById(R.id.noteEditText)).getText().toString());
    }
}
