package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import com.dorleza.customers.ui.features.host.HostA;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account tab's country row: the other country, confirmed on ChangeCountryBottomSheet, is loaded and the
 *  app starts again in it. A class of its own: the app's process-wide preferences handle must be this test's. */
@RunWith(RobolectricTestRunner.class)
public class CountryChangeTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void countryRowChangesToTheOtherCountryAndStartsAgainInIt() throws Exception {
        AccountTest.signIn(api.server, "1002223336");
        Activity tab = AccountScreensTest.openTab();
        AppStart.until(() -> AppStart.prefs().getString("countries_key", null) != null);   // the row lists what home has fetched
        AccountScreensTest.row(tab, R.string.account_country);
        RecyclerView countries = (RecyclerView) AppStart.findInDialog(R.id.countriesRecycler);
        AppStart.until(() -> countries.findViewHolderForAdapterPosition(1) != null);
        // The row's radio button (country_selection_item) picks it.
        ((ViewGroup) countries.findViewHolderForAdapterPosition(1).itemView).getChildAt(1).performClick();
        AppStart.findInDialog(R.id.btnYes).performClick();
        Activity[] shown = {AppStart.follow(tab)};
        AppStart.until(() -> "sa/".equals(AppStart.prefs().getString("uri_perfix", null)));   // stored, after the country, once the stand-in has sent it
        assertEquals("sa", AppStart.prefs().getString("country_iso_key", null));
        assertEquals("sa/", AppStart.prefs().getString("uri_perfix", null));
        AppStart.until(() -> (shown[0] = AppStart.follow(shown[0])) instanceof HostA && shown[0] != tab); // the splash's wait
        assertTrue("started again", shown[0] instanceof HostA && shown[0] != tab);
    }
}
