/*
 * Robolectric tests of the home tab that seed preferences or a signed-in user, launch the app and
 * read the rendered screen through AppStart.describe and the view tree. The feed test checks
 * texts, the number of ad banners and the brand count. The promotion tests find the InAppDialog
 * among the children of the activity's top-level fragments and check the click counters the server
 * records. The recreate test adds up the promotions in both activities, so it catches a promotion
 * shown again on the remade screen.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import com.dorleza.customers.ui.features.home.widgets.InAppDialog;
import com.dorleza.customers.ui.features.host.HostA;
import com.dorleza.customers.ui.views.custom.AdBannerView;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home tab's feed from store/home-page and its in-app promotion; the brands' Show all. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp") // room for the feed's rows down to its second offers section
public class HomeFeedTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void theHomeTabShowsTheStoreHomePageAndItsPromotionOpens() {
        // Seeds English, a signed-in user as JSON and its token directly, without going through
        // the server's register flow.
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true).putString("app_locale", "en")
                .putString("user_key", "{\"id\":7,\"name\":\"Mona\",\"phone\":\"1000000007\",\"is_active\":1,\"is_verified\":1,\"token\":\"t7\"}")
                .putString("token_key", "t7").commit();
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        // Settles at most 40 times, until the feed's first section text appears.
        for (int i = 0; i < 40 && !AppStart.describe(shown).contains("Medicine"); i++) AppStart.settle();
        String screen = AppStart.describe(shown);
        for (String text : List.of("Medicine", "Vitamins", "Winter Offers", "Panadol Cold & Flu", "Hydrating Face Cream 50ml"))
            assertTrue(text + " in " + screen, screen.contains(text));
        View feed = shown.findViewById(R.id.homeRecycler);
        // Only views the feed has actually laid out are counted, which is why the class asks for a
        // tall screen.
        assertEquals(2, count(feed, AdBannerView.class));
        assertEquals(5, ((RecyclerView) feed.findViewById(R.id.brandsRecycler)).getAdapter().getItemCount());

        // the promotion pops up over the feed (a "promotions" view on the server); its button records a click and opens its link
        InAppDialog promo = inAppDialog(shown);
        // Showing the promotion already recorded one view under "promotions:1", before any click.
        assertEquals(Integer.valueOf(1), api.server.clicks().get("promotions:1"));
        promo.binding.confirmButton.performClick();
        AppStart.settle();
        // Both the opened screen and the recorded click are awaited, since either can come last.
        AppStart.until(() -> AppStart.describe(shown).contains("ReminderContainer") && api.server.clicks().containsKey("click:1"));
        assertEquals(Integer.valueOf(1), api.server.clicks().get("click:1"));
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains("ReminderContainer"));
    }

    @Test
    public void theBrandsShowAllOpensTheBrandsList() {
        AppStart.storeSignedInUser();
        AppStart.prefs().edit().putString("app_locale", "en").commit();
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        AppStart.click(shown, R.id.brandsShowAll);
        AppStart.until(() -> AppStart.describe(shown).contains("PharmaGen")); // the brands arrive
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("BrandsF") && screen.contains("DermaSoft") && screen.contains("PharmaGen"));
    }

    @Test
    public void thePromotionOpensOnceWhenHomeIsMadeAgain() {
        AppStart.storeSignedInUser();
        FragmentActivity first = (FragmentActivity) AppStart.launch(AppStart.launcherIntent());
        ActivityController<HostA> controller = Robolectric.buildActivity(HostA.class, first.getIntent()).setup();
        AppStart.settle();
        controller.recreate(); // as after a change of configuration: home's view is made again over the same answer
        AppStart.settle();
        // once in the app's run, not once per main screen
        assertEquals(AppStart.describe(controller.get()), 1, promotions(first) + promotions(controller.get()));
    }

    @Test
    public void thePromotionsCloseIconDismissesIt() {
        AppStart.storeSignedInUser();
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        // The promotion shows up asynchronously after launch, so it is awaited before its dialog
        // is looked up.
        AppStart.until(() -> promotions((FragmentActivity) shown) == 1);
        InAppDialog promo = inAppDialog(shown);
        promo.requireView().findViewById(R.id.ic_close).performClick();
        AppStart.settle();
        assertEquals(AppStart.describe(shown), 0, promotions((FragmentActivity) shown));
    }

    /**
     * Counts the view itself if it matches, plus every matching descendant, depth first.
     */
    private static int count(View view, Class<?> type) {
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), type);
        return n;
    }

    /**
     * Looks only two fragment levels deep: the activity's fragments and their direct children.
     */
    private static int promotions(FragmentActivity activity) {
        int n = 0;
        for (Fragment host : activity.getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments()) if (f instanceof InAppDialog) n++;
        return n;
    }

    /**
     * Returns the first InAppDialog found at that depth, or fails with the screen's description.
     */
    private static InAppDialog inAppDialog(Activity activity) {
        for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments())
                if (f instanceof InAppDialog) return (InAppDialog) f;
        throw new AssertionError("no in-app promotion on " + AppStart.describe(activity));
    }
}
