package app.background;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.dorleza.customers.services.AddressDetailsWorker;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The reverse geocoding work as MapFragment enqueues it: a location becomes an address's details.
 *  The test waits on WorkManager's own futures; no network constraint. WorkManager is the one the app's process
 *  starts (androidx.startup's InitializationProvider in the manifest). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressDetailsWorkTest.PlaceGeocoder.class)
public class AddressDetailsWorkTest {
    @org.junit.After public void stopApp() { app.start.AppStart.stopApp(); }

    /** The platform geocoder's answer for every Geocoder the worker builds (Robolectric's keeps one per instance). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        static List<Address> found = Collections.emptyList();

        @Implementation protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return found;
        }
    }

    @Test
    public void workerFillsTheAddressDetailsOfALocation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Android installs the manifest's providers as the process starts; Robolectric only on request.
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "app.com.chefaa.androidx-startup");
        Address found = new Address(new Locale("en"));
        found.setCountryCode("EG");
        found.setLocality("Nasr City");
        found.setAdminArea("Cairo Governorate");
        found.setSubAdminArea("East Cairo");
        found.setAddressLine(0, "12 Abbas El Akkad St");
        PlaceGeocoder.found = Collections.singletonList(found);

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AddressDetailsWorker.class)
                .setInputData(new Data.Builder().putString("lang", "en").putDouble("latitude", 30.05).putDouble("longitude", 31.34).build())
                .build();
        WorkManager.getInstance(context).enqueue(request).getResult().get();
        WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get();
        for (int i = 0; i < 100 && !info.getState().isFinished(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            info = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        Data out = info.getOutputData();
        assertEquals("Cairo", out.getString("city"));
        assertEquals("Nasr City", out.getString("cityName"));
        assertEquals("East Cairo", out.getString("area"));
        assertEquals("12 Abbas El Akkad St", out.getString("addressLine"));
        assertEquals("EG", out.getString("countryCode"));
    }
}
