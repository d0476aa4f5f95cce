/*
 * Shares two JPEG photos with HostA the way a gallery would, through a SEND_MULTIPLE intent, and
 * checks that the prescription upload opens listing both. The test registers a gallery content
 * provider and gives each photo URI a stream of real JPEG bytes, so the app can read what is
 * shared. It launches the app once to store its settings, then builds HostA with the share intent
 * and settles until the fragment and its list are ready.
 */
package app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.SearchResultsBinding;
import app.account.AccountTest;
import app.com.chefaa.R;
import app.start.AppStart;
import com.dorleza.customers.ui.features.host.HostA;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Two photos shared to the app from a gallery (HostA's SEND_MULTIPLE filter) open the prescription upload with both. */
@RunWith(RobolectricTestRunner.class)
public class ShareImagesTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void twoSharedPhotosOpenThePrescriptionUploadWithBoth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountTest.signIn(api.server, "1002100031");
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProviderInfo gallery = new ProviderInfo(); // the sharing app's provider
        gallery.authority = "org.gallery.media";
        gallery.packageName = "org.gallery";
        gallery.name = "org.gallery.MediaProvider";
        // Registering the provider makes the photos' authority known to the package manager before
        // any URI under it is read.
        Shadows.shadowOf(app.getPackageManager()).addOrUpdateProvider(gallery);
        ClipData photos = null;
        for (int i = 1; i <= 2; i++) {
            Uri photo = Uri.parse("content://org.gallery.media/photo" + i + ".jpg");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            // Each call to the supplier returns a new stream over the same bytes, so the app can
            // open a photo more than once.
            Shadows.shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(jpeg.toByteArray()));
            // The first photo creates the ClipData with its image/jpeg type and the second is
            // added to it, giving two items.
            if (photos == null) photos = new ClipData("photos", new String[] {"image/jpeg"}, new ClipData.Item(photo));
            else photos.addItem(new ClipData.Item(photo));
        }
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").setClassName(app, HostA.class.getName());
        share.setClipData(photos);

        AppStart.launch(AppStart.launcherIntent()); // the app has run before: the country's settings (CDN) are stored
        FragmentActivity host = Robolectric.buildActivity(HostA.class, share).setup().get();
        // Setup alone is not enough, because the screen appears only after background work. This
        // loop tries for at most 40 settle rounds and then lets the assert report what is shown.
        for (int i = 0; i < 40 && !AppStart.describe(host).contains("PrescriptionFragment"); i++) AppStart.settle();
        String screen = AppStart.describe(host);
        assertTrue(screen, screen.contains("PrescriptionFragment"));
        Fragment nav = host.getSupportFragmentManager().findFragmentById(R.id.nav_host_host);
        // The list is read from the current navigation fragment's data binding, and resultList is
        // the RecyclerView that shows the photos.
        RecyclerView shown = DataBindingUtil.<SearchResultsBinding>getBinding(nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).resultList;
        // The loop waits until there are at least three items or 40 rounds have passed. A shorter
        // list then fails the assert below.
        for (int i = 0; i < 40 && shown.getAdapter().getItemCount() < 3; i++) AppStart.settle();
        assertEquals("the add tile and the two photos", 3, shown.getAdapter().getItemCount());
    }
}
