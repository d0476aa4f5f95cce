package app.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import app.start.StandInSession;
import app.ui.extensions.ImageViewExtensionsKt;
import com.dorleza.customers.ui.features.insurance.InsuranceA;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.api.ApiServer;

/** A signed-in user adds an insurance card (provider, name, front and back photos), sees it, edits it and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceCardTest {
    private static final String PHONE = "1000000011";
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void cardIsAddedListedEditedAndDeleted() throws Exception {
        StandInSession.signIn(api.server, "Hana", PHONE);
        AppStart.launch(AppStart.launcherIntent());   // the app's start stores the cdn address the card photos load from
        AppStart.until(() -> AppStart.prefs().contains("cdn_url"));
        // The photos' loader reads the cdn address through a process-wide preferences handle (getRemoteConfig), which in
        // this JVM may still be an earlier test's.
        ImageViewExtensionsKt.getRemoteConfig().putString("cdn_url", AppStart.prefs().getString("cdn_url", null));
        // InsuranceA is opened by a link whose text contains "insurance" (its only entry); it starts on the cards list.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), InsuranceA.class)
                .putExtra("DEEP_LINK_KEY", Uri.parse("https://app.example/insurance"));
        FragmentActivity host = (FragmentActivity) AppStart.launch(link);
        assertEquals(AppStart.describe(host), "InsuranceCardsListFragment", current(host));

        // The add screen's in-app entry is InsuranceFragment, which waits for DialogUtils (build-excludes.txt).
        NavHostFragment.findNavController(navHost(host)).navigate(R.id.addInsuranceFragment);
        ((EditText) AppStart.find(host, R.id.etFullName)).setText("Hana Card");
        photo(host, R.id.frontLayout, "front.png");
        photo(host, R.id.backLayout, "back.png");
        host.findViewById(R.id.btnAddInsurance).performClick();   // no provider chosen: refused
        AppStart.settle();
        assertEquals(host.getString(R.string.all_fields_are_required), ShadowToast.getTextOfLatestToast());
        assertTrue(api.server.user(PHONE).insuranceCards.isEmpty());

        host.findViewById(R.id.unSelectInsuranceContainer).performClick();
        clickRow((RecyclerView) AppStart.findInDialog(R.id.rvProviders), 1);
        host.findViewById(R.id.btnAddInsurance).performClick();
        ApiServer.User user = api.server.user(PHONE);
        until(() -> user.insuranceCards.size() == 1 && AppStart.describe(host).contains("Hana Card"));
        assertEquals(1, user.insuranceCards.size());
        assertEquals("HealthPlus", user.insuranceCards.get(0).getAsJsonObject("provider").get("name").getAsString());
        assertEquals("InsuranceCardsListFragment", current(host));
        assertTrue(AppStart.describe(host), AppStart.describe(host).contains("Hana Card"));

        clickRow((RecyclerView) AppStart.find(host, R.id.rvCards), 0);
        Dialog editSheet = ShadowDialog.getLatestDialog();
        AppStart.findInDialog(R.id.ivEditCard).performClick();
        AppStart.until(() -> "EditInsuranceCardFragment".equals(current(host)));
        assertEquals("EditInsuranceCardFragment", current(host));
        // The card's photos load from the cdn; a photo taken here takes the front's place.
        ImageView front = (ImageView) AppStart.find(host, R.id.ivFront), back = (ImageView) AppStart.find(host, R.id.ivSecond);
        until(() -> front.getDrawable() instanceof BitmapDrawable && back.getDrawable() instanceof BitmapDrawable);
        assertTrue(front.getDrawable() instanceof BitmapDrawable && back.getDrawable() instanceof BitmapDrawable);
        Drawable shown = front.getDrawable();
        photo(host, R.id.btnRetakeFirst, "front2.png");
        until(() -> front.getDrawable() instanceof BitmapDrawable && front.getDrawable() != shown);
        assertTrue(front.getDrawable() instanceof BitmapDrawable && front.getDrawable() != shown);
        ((EditText) AppStart.find(host, R.id.etFullName)).setText("Hana Family");
        host.findViewById(R.id.btnDone).performClick();
        until(() -> "Hana Family".equals(user.insuranceCards.get(0).get("name").getAsString()) && "InsuranceCardsListFragment".equals(current(host))
                && AppStart.describe(host).contains("Hana Family"));
        assertEquals("Hana Family", user.insuranceCards.get(0).get("name").getAsString());
        assertTrue(AppStart.describe(host), AppStart.describe(host).contains("Hana Family"));

        clickRow((RecyclerView) AppStart.find(host, R.id.rvCards), 0);
        AppStart.until(() -> ShadowDialog.getLatestDialog() != editSheet);   // the row's new sheet, not the edit's closed one
        AppStart.findInDialog(R.id.ivDeleteCard).performClick();
        until(user.insuranceCards::isEmpty);
        assertTrue(user.insuranceCards.isEmpty());
    }

    @Test
    public void insuranceLinkTheScreenIsOpenedWithIsFollowed() throws Exception {
        StandInSession.signIn(api.server, "Hana", "1000000012");
        AppStart.launch(AppStart.launcherIntent());
        Uri link = Uri.parse("https://pharmacy.example/insurance");
        Robolectric.buildActivity(InsuranceA.class, new Intent(RuntimeEnvironment.getApplication(), InsuranceA.class)
                .putExtra("DEEP_LINK_KEY", link)).setup();
        AppStart.settle();
        // The graph has no place for it, so the link goes on to DeepLinkHandler, which opens it.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(link, opened == null ? null : opened.getData());
    }

    /** Taps the photo slot; the camera screen answers with one picture, as CameraA returns it. */
    private static void photo(Activity host, int slot, String name) throws Exception {
        AppStart.find(host, slot).performClick();
        AppStart.settle();
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        File file = new File(host.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image_paths", paths)
                .putExtra("isFirst", asked.intent.getBooleanExtra("isFirst", false)));
        AppStart.settle();
    }

    private static void clickRow(RecyclerView list, int position) {
        AppStart.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);   // a sheet's rows come after it shows
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStart.settle();
    }

    private static NavHostFragment navHost(FragmentActivity host) {
        return (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_insurance);
    }

    private static String current(FragmentActivity host) {
        return navHost(host).getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName();
    }

    /** Settles the screen until the condition holds (background work: network, database, image compression). */
    private static void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) AppStart.settle();
    }
}
