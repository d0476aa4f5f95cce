/*
 * Covers the one-time prescription upload along three paths. One starts from the home feed's
 * camera tile. In another, a user with no saved address chooses a location on the map, starts from
 * the shortcut and adds an address midway. The third submits nothing. openUploadScreen replays the
 * shortcut through SplashA and follows the activity it starts. Each placed order is read back from
 * the server to check its images, note, answer id or address id.
 */
package app.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import app.com.chefaa.R;
import app.start.AppStart;
import com.dorleza.customers.ui.features.splash.SplashA;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.api.ApiServer;

/** A prescription uploaded from the home feed's tile or the PRESCRIPTION shortcut, whose link opens the upload screen in HostA. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionOrderTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    /** The shortcut's link as SplashA forwards it (SplashA finishes in onCreate, so create only, as ShortcutTest does). */
    private static Activity openUploadScreen() {
        // SplashA recognises the shortcut by this action; the explicit class lets Robolectric
        // build SplashA with the intent.
        Intent shortcut = new Intent("app.com.dorleza_PRESCRIPTION").setClassName(RuntimeEnvironment.getApplication(), SplashA.class.getName());
        Robolectric.buildActivity(SplashA.class, shortcut).create();
        // SplashA has already started the host before finishing; follow picks that activity up.
        Activity host = AppStart.follow(null);
        // The upload fragment is added after the host starts, so it is awaited before the check.
        AppStart.until(() -> AppStart.describe(host).contains("PrescriptionFragment"));
        assertTrue(AppStart.describe(host), AppStart.describe(host).contains("PrescriptionFragment"));
        return host;
    }

    @Test
    public void twoPhotosAndANoteFromTheHomeTileBecomeAOneTimeOrder() throws Exception {
        new Patient(api.server, "1000000021");
        Activity host = AppStart.launch(AppStart.launcherIntent());
        // Makes sure the home feed has shown the tile before pickPhotos taps it.
        AppStart.find(host, R.id.cameraButton);
        Patient.pickPhotos(host, R.id.cameraButton, 2); // the tile's camera option opens the upload screen, which opens the camera
        ((EditText) AppStart.find(host, R.id.note_edit_text)).setText("Panadol 500, two boxes");
        Activity checkout = Patient.clickThrough(host, R.id.next_btn);
        // The checkout fills in the saved address after loading, so its street is awaited.
        AppStart.until(() -> AppStart.describe(checkout).contains("Tahrir St 1"));
        assertTrue(AppStart.describe(checkout), AppStart.describe(checkout).contains("Tahrir St 1"));
        Patient.answer(checkout, 0);
        Activity done = Patient.clickThrough(checkout, R.id.makeOrderButton);

        assertTrue(AppStart.describe(done), AppStart.describe(done).contains("Your order was placed"));
        ApiServer.Order order = api.server.orders().get(0);
        assertEquals(2, order.images);
        // The typed note is sent as the order_details field.
        assertEquals("Panadol 500, two boxes", order.fields.get("order_details"));
        // Picking index 0 on the checkout comes back here as answer id "1" in the sent fields.
        assertEquals("1", order.fields.get("questions[0][answer_id]"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = app.address.AddressFromMapTest.PlaceGeocoder.class)
    public void aUserWithoutAnAddressAddsOneOnTheWay() throws Exception {
        // false leaves the account with no saved address, so the upload flow has to ask for one.
        new Patient(api.server, "1000000025", false);
        Activity home = AppStart.launch(AppStart.launcherIntent());   // the delivery location chosen on the map first
        // The map choice sets a delivery location and awaitZone waits for its zone; the address
        // count asserted below shows that no server address comes of it.
        app.home.DeliveryZoneTest.chooseOnMap(home);
        app.cart.Shopper.awaitZone();
        Activity host = openUploadScreen();
        Patient.pickPhotos(host, R.id.scanLayout, 1);
        host.findViewById(R.id.next_btn).performClick();
        // With no address, Next opens an address form inside the host instead of the checkout.
        Patient.until(() -> AppStart.describe(host).contains("AddAddressByLocationOneTimeFragment"));
        app.databinding.FragmentAddAddressByLocationCommonBinding form = Patient.shownBinding((androidx.fragment.app.FragmentActivity) host);
        form.firstInput.setText("Qasr El Nil St 5");
        form.secondInput.setText("3");
        form.thirdInput.setText("5");
        form.fourthInput.setText("12");
        form.sixthInput.setText("Next to the bank");
        // Saving the form starts the checkout activity.
        Activity checkout = Patient.clickThrough(host, R.id.saveButton);
        Patient.answer(checkout, 0);
        Activity done = Patient.clickThrough(checkout, R.id.makeOrderButton);

        assertTrue(AppStart.describe(done), AppStart.describe(done).contains("Your order was placed"));
        ApiServer.Order order = api.server.orders().get(0);
        assertEquals(1, order.images);
        // Exactly one address exists, the one saved from the form, and the order must point to its
        // id.
        assertEquals(1, api.server.users().get(0).addresses.size());
        assertEquals(api.server.users().get(0).addresses.get(0).get("id").getAsInt(), (int) order.addressId);
    }

    @Test
    public void nothingToSendIsRefusedOnTheUploadScreen() throws Exception {
        new Patient(api.server, "1000000022");
        Activity host = openUploadScreen();
        // No photo is picked, so Next must leave the upload screen in place.
        Activity after = AppStart.click(host, R.id.next_btn);

        assertTrue(AppStart.describe(after), AppStart.describe(after).contains("PrescriptionFragment"));
        ArrayList<android.view.View> shown = new ArrayList<>();
        // The refusal is a toast, so its view is searched for the message text.
        ShadowToast.getLatestToast().getView().findViewsWithText(shown, "Please select an image", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        // Nothing reached the server.
        assertTrue(api.server.orders().isEmpty());
    }
}
