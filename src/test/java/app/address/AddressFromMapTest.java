/*
 * Drives AddressA end to end with a signed-in user and a network marked connected. It opens the
 * map, searches a place, confirms it, fills the address form and saves, then edits the saved
 * address's landmark from the address book. The PlaceGeocoder shadow replaces the platform
 * Geocoder, so lookups by name and by coordinates both return one fixed place at 30.05, 31.34.
 * Progress is followed through the address nav host's primary fragment and the server's stored
 * addresses. A bounded until loop calls AppStart.settle between checks.
 */
package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import app.start.StandInSession;
import com.dorleza.customers.ui.features.address.activities.AddressA;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** An address is added from a map position (found through the map's place search) with its details, then listed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressFromMapTest.PlaceGeocoder.class)
public class AddressFromMapTest {
    /**
     * The user whose addresses are read back from api.server.
     */
    private static final String PHONE = "1000000031";
    @Rule public AppStart.Api api = new AppStart.Api();

    /** The platform geocoder's answer, both ways, for one known place. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Builds a new Address on each call, so no caller can alter another caller's copy.
         */
        static Address place() {
            Address a = new Address(new Locale("en"));
            a.setCountryCode("EG");
            a.setLocality("Nasr City");
            a.setAdminArea("Cairo Governorate");
            a.setSubAdminArea("East Cairo");
            a.setAddressLine(0, "12 Abbas El Akkad St");
            a.setFeatureName("Abbas El Akkad");
            a.setLatitude(30.05);
            a.setLongitude(31.34);
            return a;
        }

        /**
         * Reports a geocoder as available to any code that checks Geocoder.isPresent before a
         * lookup.
         */
        @Implementation protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and max, so whatever position the map holds resolves to the one
         * place.
         */
        @Implementation protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return Collections.singletonList(place());
        }

        /**
         * Any search text finds the same place; the typed text only has to trigger the search.
         */
        @Implementation protected List<Address> getFromLocationName(String name, int max) {
            return Collections.singletonList(place());
        }
    }

    @Test
    public void addressIsAddedFromAMapPositionAndListed() throws Exception {
        // Creates the androidx.startup provider under the given authority, so its initializers run
        // before the activity starts.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "app.com.chefaa.androidx-startup");
        StandInSession.signIn(api.server, "Laila", PHONE);
        // Must come before the searches, or the lookup work waits and waitForWork's title never
        // fills.
        online();
        FragmentActivity host = (FragmentActivity) AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), AddressA.class));
        AppStart.click(host, R.id.addNewAddress);
        search(host);
        host.findViewById(R.id.actionButton).performClick();   // the searched position, resolved to its address
        AppStart.find(host, R.id.addressEditText);   // the address form
        assertEquals("AddAddressFragment", current(host));

        host.findViewById(R.id.saveButton).performClick();   // nothing typed: refused
        AppStart.settle();
        assertEquals("AddAddressFragment", current(host));
        // The refusal is checked on both sides: the form stays shown and no address reached the
        // server.
        assertTrue(api.server.user(PHONE).addresses.isEmpty());
        ((EditText) host.findViewById(R.id.addressEditText)).setText("12 Abbas El Akkad St");
        ((EditText) host.findViewById(R.id.buildingNumber)).setText("12");
        ((EditText) host.findViewById(R.id.apartment)).setText("5");
        ((EditText) host.findViewById(R.id.floorNumber)).setText("3");
        ((EditText) host.findViewById(R.id.landmark)).setText("Near the mall");
        host.findViewById(R.id.saveButton).performClick();
        // Saving is asynchronous, so the loop settles until the server holds the address.
        until(() -> !api.server.user(PHONE).addresses.isEmpty());
        host = (FragmentActivity) AppStart.follow(host);
        List<JsonObject> saved = api.server.user(PHONE).addresses;
        assertEquals(1, saved.size());
        // Compared as a string: the geocoder's 30.05, as the server stored it.
        assertEquals("30.05", saved.get(0).get("latitude").getAsString());
        AppStart.find(host, R.id.editButton);   // the book's rows, from the stand-in
        assertEquals("AddressBookFragment", current(host));
        assertTrue(AppStart.describe(host), AppStart.describe(host).contains("12 Abbas El Akkad St"));

        // Edit: the row's edit opens the map on the address; the position found again leads to its form.
        RecyclerView list = host.findViewById(R.id.addressRecyclerView);
        // Measured and laid out by hand so view holders exist; without a layout pass,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 0 is the only row, the address just saved.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editButton).performClick();
        AppStart.find(host, R.id.actionButton);   // the map
        assertEquals("MapF", current(host));
        search(host);
        host.findViewById(R.id.actionButton).performClick();
        AppStart.find(host, R.id.apartment);   // the address form
        assertEquals("EditAddressFragment", current(host));
        // The edit form is prefilled from the saved address, so the apartment still reads 5.
        assertEquals("5", ((EditText) host.findViewById(R.id.apartment)).getText().toString());
        ((EditText) host.findViewById(R.id.landmark)).setText("Opposite the mall");
        host.findViewById(R.id.saveButton).performClick();
        // Waits until the landmark change reaches the server's first address.
        until(() -> "Opposite the mall".equals(api.server.user(PHONE).addresses.get(0).get("landmark").getAsString()));
        host = (FragmentActivity) AppStart.follow(host);
        assertEquals("Opposite the mall", api.server.user(PHONE).addresses.get(0).get("landmark").getAsString());
        // apartment_no still being 5 shows the edit sent the untouched fields along with the
        // changed one.
        assertEquals("5", api.server.user(PHONE).addresses.get(0).get("apartment_no").getAsString());
        AppStart.find(host, R.id.addressRecyclerView);   // the book
        assertEquals("AddressBookFragment", current(host));
    }

    /** Types the place in the map's search box and waits for its address lookup. */
    private static void search(Activity host) {
        AppStart.find(host, R.id.actionButton);   // the map, which listens to the search box (the box is always on the activity)
        // The search box belongs to the places autocomplete widget, not to the map fragment.
        EditText search = host.findViewById(R.id.places_autocomplete_search_input);
        search.setText("Abbas El Akkad");
        // Fires the search action as the keyboard's search key would; the shadow's
        // getFromLocationName answers it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForWork(host);
    }

    /** The device's network is up and validated (the address lookup work waits for a connected network). */
    private static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network these capabilities, so a check for an internet, validated
        // connection sees the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void waitForWork(Activity host) {
        // A non-empty title is taken as the sign that the lookup finished; the text itself is not
        // checked.
        until(() -> ((android.widget.TextView) host.findViewById(R.id.titleView)).getText().length() > 0);
    }

    private static String current(FragmentActivity host) {
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_address);
        // The nav host's primary navigation fragment is the destination on screen; only its simple
        // class name is returned.
        return nav.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName();
    }

    /** Settles the screen until the condition holds (background work: network, database, image compression). */
    private static void until(java.util.function.BooleanSupplier done) {
        // Runs at most 60 rounds; if the condition never holds, it returns quietly and the
        // caller's next assertion fails instead.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) AppStart.settle();
    }
}
