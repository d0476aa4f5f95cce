package app.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import app.com.chefaa.R;
import app.databinding.FragmentProductDetailsBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shawnlin.numberpicker.NumberPicker;
import java.util.Calendar;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Taps that once crashed: add to cart on a product's details with no delivery location opens the
 *  sheet asking for one, whose close takes it away; the product's photo opens its preview; the reminders tab's date icon
 *  opens the month and year picker, and the month picked there shows on the tab. */
@RunWith(RobolectricTestRunner.class)
public class TapsTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void addWithNoZoneOpensTheSheetAndItsCloseShutsIt() {
        AppStart.storeSignedInUser();
        AppStart.launch(AppStart.launcherIntent());   // the app opened once before the link: home stores its location check, which add to cart reads
        AppStart.until(() -> AppStart.awaitPrefs((scope, done) -> kotlinx.coroutines.flow.FlowKt.first(
                app.prefs.UserPrefs.INSTANCE.getDetectedDataFlow(org.robolectric.RuntimeEnvironment.getApplication()), done)) != null);
        Activity shown = product();
        AppStart.until(() -> fragment(shown, "ProductDetailsF") != null);   // the link opens the product once HostA ends the first session
        ((FragmentProductDetailsBinding) DataBindingUtil.getBinding(fragment(shown, "ProductDetailsF").requireView())).addButton.performClick();
        AppStart.until(() -> fragment(shown, "AskForLocationBottomSheet") != null);
        Fragment sheet = fragment(shown, "AskForLocationBottomSheet");   // no location: the sheet asks for one
        assertTrue(AppStart.describe(shown), sheet != null);
        sheet.requireView().findViewById(R.id.ivClose).performClick();
        AppStart.settle();
        assertTrue(fragment(shown, "AskForLocationBottomSheet") == null);
    }

    @Test
    public void theProductPhotoOpensItsPreview() {
        AppStart.storeSignedInUser();
        Activity shown = product();
        ViewPager photos = (ViewPager) AppStart.find(shown, R.id.pager_images);
        AppStart.until(() -> photos.getChildAt(0) != null);   // the photos come with the product from the stand-in
        photos.getChildAt(0).findViewById(R.id.image).performClick();
        AppStart.until(() -> fragment(shown, "ImagePreviewSheet") != null);
        Fragment preview = fragment(shown, "ImagePreviewSheet");
        assertTrue(AppStart.describe(shown), preview != null);
        assertTrue(((ViewPager2) preview.requireView().findViewById(R.id.viewPager)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void theRemindersDateIconPicksAMonth() {
        AppStart.storeSignedInUser();
        AppStart.prefs().edit().putString("app_locale", "en").commit();
        Activity host = AppStart.launch(AppStart.launcherIntent());
        ((BottomNavigationView) AppStart.find(host, R.id.bottom_nav)).setSelectedItemId(R.id.remaindersGraph);
        AppStart.settle();
        AppStart.click(host, R.id.changeDate);
        AppStart.findInDialog(R.id.picker_month);   // the picker is the latest dialog once it shows
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
        int month = (Calendar.getInstance().get(Calendar.MONTH) + 6) % 12;
        ((NumberPicker) picker.findViewById(R.id.picker_month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.picker_year)).setValue(1);
        picker.findViewById(R.id.ok_btn).performClick();
        AppStart.until(() -> ((TextView) host.findViewById(R.id.selectedMonth)).getText().toString()
                .endsWith(", " + (Calendar.getInstance().get(Calendar.YEAR) + 1)));   // the month is built off the main thread
        String shownMonth = ((TextView) host.findViewById(R.id.selectedMonth)).getText().toString();
        assertFalse(picker.isShowing());
        assertTrue(shownMonth, shownMonth.equals(host.getResources().getStringArray(R.array.months)[month] + ", "
                + (Calendar.getInstance().get(Calendar.YEAR) + 1)));
    }

    private static Activity product() {
        return AppStart.launch(AppStart.launcherIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://pharmacy.example/product/panadol-cold-flu")));
    }

    /** The added fragment of that class among the activity's fragments and theirs. */
    private static Fragment fragment(Activity activity, String name) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), name);
    }

    private static Fragment find(List<Fragment> fragments, String name) {
        for (Fragment f : fragments) {
            if (f.isAdded() && f.getClass().getSimpleName().equals(name)) return f;
            Fragment inner = find(f.getChildFragmentManager().getFragments(), name);
            if (inner != null) return inner;
        }
        return null;
    }
}
