/*
 * Robolectric tests of the home tab's delivery location, run against the API server that the
 * AppStart.Api rule provides. Most scenarios go through startAndDenyLocation: it registers a user
 * over that server's HTTP API, can save an address at given coordinates, seeds the app's
 * preferences, launches the launcher activity and answers home's location request with a denial.
 * The tests then check what the server recorded (cart, guest cart, zone votes). They also walk the
 * host activity's fragment tree three levels deep to find or count sheets by class simple name.
 * waitFor and AppStart.until keep settling the app until a condition holds, so assertions run
 * after asynchronous loads finish.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.address.AddressFromMapTest;
import app.com.chefaa.R;
import app.start.AppStart;
import app.ui.extensions.ImageViewExtensionsKt;
import com.dorleza.customers.ui.features.host.HostA;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowActivity;

/** Delivery location on the home tab: zone inside coverage, the vote outside it, the prompt on denial, the
 *  deliver-to row naming the location and choosing one, adding to cart once the zone is known. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryZoneTest {
    /**
     * deny requires exactly these two permissions, in this order, as home's last request, and
     * hands the same array back as the answered permissions.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Gives access to api.server, whose recorded carts, zone votes and one-time codes the tests
     * read back.
     */
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void anAddressInsideAZoneStoresThatZone() throws Exception {
        // The saved address lies at a point inside a zone; the zone id is polled for up to 40
        // settles rather than read at once.
        startAndDenyLocation(30.05, 31.25);
        // the app keeps the zone where getRemoteConfig() points (a store resolved once per class loader)
        waitFor(() -> "1".equals(ImageViewExtensionsKt.getRemoteConfig().getString("zoneId")));
    }

    @Test
    @Config(qualifiers = "h1500dp") // room for the home feed down to its sections
    public void anAddressInsideAZoneIsDeliveredToAndHomeAddsToTheCart() throws Exception {
        Activity shown = startAndDenyLocation(30.05, 31.25);
        TextView deliverTo = shown.findViewById(R.id.tvAddLocation);
        // The prefix comes from the address name "Home" that startAndDenyLocation saves.
        waitFor(() -> deliverTo.getText().toString().startsWith("Home "));   // the deliver-to row names the address and its area
        RecyclerView section = (RecyclerView) AppStart.find(shown, R.id.dynamic_section_recyclerView);
        // Adds are attempted only after the zone is known.
        app.cart.Shopper.awaitZone();
        section.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addToCartButton).performClick();
        // The first add is awaited on the server before the second click, so the two adds do not
        // overlap and the size check below moves from 1 to 2.
        waitFor(() -> api.server.cart(api.server.users().get(0)).size() == 1);
        section.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addToCartButton).performClick();
        AppStart.until(() -> api.server.cart(api.server.users().get(0)).size() == 2);
        // Exactly two cart entries, each with a count of 1: one per tapped card.
        assertEquals(Map.of(2, 1, 3, 1), api.server.cart(api.server.users().get(0)));
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void withoutALocationAHomeCardAsksForIt() throws Exception {
        // With null coordinates no address is saved, so the app has no location from the user or
        // the device.
        Activity shown = startAndDenyLocation(null, null);
        RecyclerView section = (RecyclerView) AppStart.find(shown, R.id.dynamic_section_recyclerView);
        app.cart.Shopper.awaitZone();   // the location flow has run: no location, nothing says it lies outside a zone
        section.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addToCartButton).performClick();
        // Exactly one sheet, counted only while its view exists.
        waitFor(() -> sheets(shown, "AskForLocationBottomSheet") == 1);
        // The tap asked for a location instead of adding, so the server's cart stays empty.
        assertTrue(api.server.cart(api.server.users().get(0)).isEmpty());
    }

    @Test
    @Config(qualifiers = "h1500dp", shadows = AddressFromMapTest.PlaceGeocoder.class)
    public void withoutAnAddressAPlaceChosenThroughDeliverToIsDeliveredTo() throws Exception {
        Activity shown = startAndDenyLocation(null, null);
        // With the PlaceGeocoder shadow in place, the map's place search resolves to a fixed place
        // whose street text the next line waits for.
        chooseOnMap(shown);   // Abbas El Akkad St, Nasr City
        waitFor(() -> ((TextView) shown.findViewById(R.id.tvAddLocation)).getText().toString().contains("12 Abbas El Akkad St"));
        app.cart.Shopper.awaitZone();
        RecyclerView section = (RecyclerView) AppStart.find(shown, R.id.dynamic_section_recyclerView);
        section.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addToCartButton).performClick();
        waitFor(() -> !api.server.cart(api.server.users().get(0)).isEmpty());
        assertEquals(Map.of(2, 1), api.server.cart(api.server.users().get(0)));
    }

    @Test
    @Config(qualifiers = "h1500dp", shadows = AddressFromMapTest.PlaceGeocoder.class)
    public void aGuestChoosesAPlaceThroughDeliverToAndAdds() throws Exception {
        // Guest start: only the country and first-time flag are seeded, with no user or token
        // keys.
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true).commit();
        Activity start = AppStart.launch(AppStart.launcherIntent());
        // The skip button is clicked only if the launched screen has one; otherwise the launched
        // activity is used as is.
        Activity shown = start.findViewById(R.id.skipButton) != null ? AppStart.click(start, R.id.skipButton) : start;
        deny(shown);
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains(shown.getString(R.string.add_location)));
        chooseOnMap(shown);
        waitFor(() -> ((TextView) shown.findViewById(R.id.tvAddLocation)).getText().toString().contains("12 Abbas El Akkad St"));
        app.cart.Shopper.awaitZone();
        RecyclerView section = (RecyclerView) AppStart.find(shown, R.id.dynamic_section_recyclerView);
        section.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addToCartButton).performClick();
        // A guest's cart is stored under the guest id kept in preferences, so that id is read back
        // to query it.
        waitFor(() -> !api.server.guestCart(AppStart.prefs().getString("guestId", "")).isEmpty());
        assertEquals(Map.of(2, 1), api.server.guestCart(AppStart.prefs().getString("guestId", "")));
    }

    /** The deliver-to row's sheet, its map row, then the map's place search (AddressFromMapTest.PlaceGeocoder answers it)
     *  and its confirm button; back on home. */
    public static void chooseOnMap(Activity home) {
        // Creates the androidx.startup InitializationProvider under that authority, so its
        // registered initializers run before the map screen opens.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "app.com.chefaa.androidx-startup");
        // Reports the active network as validated Wi-Fi with internet capability, so connectivity
        // checks along the map flow see a usable connection.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        home.findViewById(R.id.guidelineImages).performClick();
        AppStart.settle();
        AppStart.until(() -> AppStart.describe(home).contains("HomeAddressesSheet"));
        DialogFragment sheet = null;
        // The sheet sits three fragment levels down (activity, host, tab); if several match, the
        // last one found is kept.
        for (Fragment host : ((FragmentActivity) home).getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments())
                for (Fragment child : f.getChildFragmentManager().getFragments())
                    if (child.getClass().getSimpleName().equals("HomeAddressesSheet")) sheet = (DialogFragment) child;
        if (sheet == null) throw new AssertionError("no address sheet on " + AppStart.describe(home));
        RecyclerView rows = sheet.requireView().findViewById(R.id.addressRecyclerView);
        // The sheet's list is measured and laid out by hand at 1000 by 2000 pixels, so its rows
        // get view holders; without this, findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.performClick();   // the map row
        // The map screen is the activity that home started when the row was tapped.
        Activity map = AppStart.follow(home);
        EditText search = (EditText) AppStart.find(map, R.id.places_autocomplete_search_input);
        search.setText("Abbas El Akkad");
        // The search action starts the place lookup; the title fills once a place has been
        // resolved.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.until(() -> ((TextView) map.findViewById(R.id.titleView)).getText().length() > 0);
        // Confirming returns to home with the chosen place.
        map.findViewById(R.id.actionButton).performClick();
        AppStart.settle();
    }

    @Test
    public void anAddressOutsideEveryZoneAsksForAVote() throws Exception {
        // 10.5, 10.5 is a point outside every zone.
        Activity shown = startAndDenyLocation(10.5, 10.5);
        waitFor(() -> sheet(shown) != null);
        // Ten more settles let any repeated zone answers arrive, so the count below would catch a
        // second sheet.
        for (int i = 0; i < 10; i++) AppStart.settle();
        assertEquals(1, sheets(shown, "DisabledElroDexSheet"));   // one sheet, however often the zone answer comes
        View button = sheet(shown).requireView().findViewById(R.id.btnVote);
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        // The vote button must have a height and its bottom edge, from its on-screen top plus its
        // height, must not pass the display's height in pixels, so it is reachable without
        // scrolling.
        assertTrue("the vote button at " + at[1], button.getHeight() > 0 && at[1] + button.getHeight() <= shown.getResources().getDisplayMetrics().heightPixels);
        button.performClick();
        waitFor(() -> !api.server.zoneVotes().isEmpty());
        JsonObject vote = api.server.zoneVotes().get(0);
        // The vote carries the saved address's coordinates, compared to within 1e-9.
        assertEquals(10.5, vote.get("latitude").getAsDouble(), 1e-9);
        assertEquals(10.5, vote.get("longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void aSearchCardOutsideEveryZoneVotesForTheAddressPoint() throws Exception {
        // Set before startAndDenyLocation, which writes country into the preferences.
        country = "sa"; // no Big Save there, so a card's add outside every zone asks for a vote
        Activity shown = startAndDenyLocation(10.5, 10.5);
        waitFor(() -> sheet(shown) != null);
        // With home's own sheet dismissed, the dialog found after the card tap is the one that tap
        // opened.
        sheet(shown).dismiss(); // home's own vote sheet
        // The session is marked as not the first, since the search tab sends a first session back
        // home.
        AppStart.awaitPrefs((scope, done) -> app.prefs.UserPrefs.INSTANCE.setFirstSession(shown, false, done));
        AppStart.click(shown, R.id.searchGraph);
        RecyclerView cards = (RecyclerView) AppStart.find(shown, R.id.products_recyclerView); // the search tab's Recommended slider
        waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addToCartButton).performClick();
        AppStart.findInDialog(R.id.btnVote).performClick();
        waitFor(() -> !api.server.zoneVotes().isEmpty());
        assertEquals(10.5, api.server.zoneVotes().get(0).get("latitude").getAsDouble(), 1e-9);
        assertEquals(10.5, api.server.zoneVotes().get(0).get("longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void theDeliverToSheetShownWhenHomeIsMadeAgainClosesAndOpensAgain() throws Exception {
        Activity first = startAndDenyLocation(30.05, 31.25);
        // A second HostA built from the first's intent, so it can be recreated through its
        // controller.
        ActivityController<HostA> controller = Robolectric.buildActivity(HostA.class, first.getIntent()).setup();
        AppStart.settle();
        controller.get().findViewById(R.id.guidelineImages).performClick();
        waitFor(() -> sheets(controller.get(), "HomeAddressesSheet") == 1);
        controller.recreate();   // as after a rotation: the fragment manager makes the shown sheet again
        AppStart.settle();
        // made again without its addresses and callbacks, it closes; the deliver-to row opens a whole one
        assertEquals(AppStart.describe(controller.get()), 0, sheets(controller.get(), "HomeAddressesSheet"));
        controller.get().findViewById(R.id.guidelineImages).performClick();
        waitFor(() -> sheets(controller.get(), "HomeAddressesSheet") == 1);
    }

    @Test
    public void deniedLocationWithoutAddressShowsTheAddLocationPrompt() throws Exception {
        Activity shown = startAndDenyLocation(null, null);
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains(shown.getString(R.string.add_location)));
    }

    /**
     * Read by startAndDenyLocation; "eg" unless a test sets another code before calling it.
     */
    private String country = "eg";

    /** A registered user (with a saved address at lat/lng, if given) opens the app and refuses location access. */
    private Activity startAndDenyLocation(Double lat, Double lng) throws Exception {
        String phone = "1005550101";
        // The check call comes before register; the server's one-time code for this phone is
        // passed as code.
        call("users/check?phone=" + phone, null);
        JsonObject user = JsonParser.parseString(call("auth/register?name=Mona&phone=" + phone + "&password=secret12&code="
                + api.server.otp(phone), null)).getAsJsonObject().getAsJsonObject("data");
        // The register answer's data object is both the user JSON stored in preferences and the
        // holder of the bearer token.
        String token = user.get("token").getAsString();
        // An address named Home is saved only when lat is given; lng is used with it as it stands.
        if (lat != null) call("user_addresses?address=Home&latitude=" + lat + "&longitude=" + lng, token);
        // Seeds the keys the app reads at start (country, first-time flag, user JSON, token,
        // active session), so it launches signed in as this user.
        AppStart.prefs().edit().putString("country_iso_key", country).putBoolean("first_time_key", true)
                .putString("user_key", user.toString()).putString("token_key", token).putBoolean("is_session_active_key", true).commit();
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        deny(shown);
        return shown;
    }

    /** The user refuses the location access that home asks for. */
    private static void deny(Activity shown) {
        // Home must already have asked for location; if it has not, this request is null and the
        // next line fails.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(shown).getLastRequestedPermission();
        assertEquals(List.of(LOCATION), List.of(asked.requestedPermissions));
        // Both permissions are answered as denied.
        shown.onRequestPermissionsResult(asked.requestCode, LOCATION,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppStart.settle();
    }

    private String call(String path, String token) throws Exception {
        // Every call is a POST with its parameters in the query string and no body.
        HttpURLConnection c = (HttpURLConnection) new URL(api.server.apiBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        // Any status other than 200 fails the test, with the path as the message.
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The vote sheet the home tab shows, if any. */
    private static DialogFragment sheet(Activity activity) {
        // Returns the first vote sheet three fragment levels down whose view exists, so a sheet
        // that is no longer shown is not returned.
        for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments())
                for (Fragment home : f.getChildFragmentManager().getFragments())
                    if (home.getClass().getSimpleName().equals("DisabledElroDexSheet") && home.getView() != null) return (DialogFragment) home;
        return null;
    }

    /** How many sheets of that class the home tab shows. */
    private static int sheets(Activity activity, String name) {
        // Counts matches at the same depth as sheet, again only those with a view, so a sheet made
        // again without a view counts 0.
        int n = 0;
        for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments())
                for (Fragment home : f.getChildFragmentManager().getFragments())
                    if (home.getClass().getSimpleName().equals(name) && home.getView() != null) n++;
        return n;
    }

    private static void waitFor(Supplier<Boolean> done) {
        // The condition is checked before each settle, for at most 40 settles; for example, if it
        // turns true after the third settle, the loop stops at i = 3.
        for (int i = 0; i < 40 && !done.get(); i++) AppStart.settle();
        assertTrue("timed out", done.get());
    }
}
