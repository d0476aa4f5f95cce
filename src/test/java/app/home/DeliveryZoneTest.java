package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.com.chefaa.R;
import app.start.AppStart;
import app.ui.extensions.ImageViewExtensionsKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Delivery location on the home tab (issue 11): zone inside coverage, the vote outside it, the prompt on denial. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryZoneTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void anAddressInsideAZoneStoresThatZone() throws Exception {
        startAndDenyLocation(30.05, 31.25);
        // the app keeps the zone where getRemoteConfig() points (a store resolved once per class loader)
        waitFor(() -> "1".equals(ImageViewExtensionsKt.getRemoteConfig().getString("zoneId")));
    }

    @Test
    public void anAddressOutsideEveryZoneAsksForAVote() throws Exception {
        Activity shown = startAndDenyLocation(10.5, 10.5);
        waitFor(() -> sheet(shown) != null);
        sheet(shown).requireView().findViewById(R.id.btnVote).performClick();
        waitFor(() -> !api.server.zoneVotes().isEmpty());
        JsonObject vote = api.server.zoneVotes().get(0);
        assertEquals(10.5, vote.get("latitude").getAsDouble(), 1e-9);
        assertEquals(10.5, vote.get("longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void deniedLocationWithoutAddressShowsTheAddLocationPrompt() throws Exception {
        Activity shown = startAndDenyLocation(null, null);
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains(shown.getString(R.string.add_location)));
    }

    /** A registered user (with a saved address at lat/lng, if given) opens the app and refuses location access. */
    private Activity startAndDenyLocation(Double lat, Double lng) throws Exception {
        String phone = "1005550101";
        call("users/check?phone=" + phone, null);
        JsonObject user = JsonParser.parseString(call("auth/register?name=Mona&phone=" + phone + "&password=secret12&code="
                + api.server.otp(phone), null)).getAsJsonObject().getAsJsonObject("data");
        String token = user.get("token").getAsString();
        if (lat != null) call("user_addresses?address=Home&latitude=" + lat + "&longitude=" + lng, token);
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true)
                .putString("user_key", user.toString()).putString("token_key", token).putBoolean("is_session_active_key", true).commit();
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(shown).getLastRequestedPermission();
        assertEquals(List.of(LOCATION), List.of(asked.requestedPermissions));
        shown.onRequestPermissionsResult(asked.requestCode, LOCATION,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppStart.settle();
        return shown;
    }

    private String call(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(api.server.apiBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The vote sheet the home tab shows, if any. */
    private static DialogFragment sheet(Activity activity) {
        for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments())
                for (Fragment home : f.getChildFragmentManager().getFragments())
                    if (home.getClass().getSimpleName().equals("DisabledElroDexSheet") && home.getView() != null) return (DialogFragment) home;
        return null;
    }

    private static void waitFor(Supplier<Boolean> done) {
        for (int i = 0; i < 40 && !done.get(); i++) AppStart.settle();
        assertTrue("timed out", done.get());
    }
}
