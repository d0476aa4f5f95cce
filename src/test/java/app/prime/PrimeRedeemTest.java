/*
 * Drives a subscribed user through the Plus flow. The Plus link opens the services list, then a
 * service and its provider row lead to the details screen. There the redeem form is filled with an
 * area, a test, a date and a camera photo, and then sent. Each tap goes through AppStart, which
 * returns whichever activity ends up shown, and AppStart.until waits wherever the app works in the
 * background. The final checks read the request that api.server recorded, not only the screen. The
 * second test checks that back steps out one list at a time.
 */
package app.prime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import com.google.gson.JsonObject;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A subscriber's Plus services: a service, its provider, then a redeem with an area, a date and an image. */
@RunWith(RobolectricTestRunner.class)
public class PrimeRedeemTest {
    /**
     * The rule gives each test api.server, the API server the app talks to. Both tests sign in
     * against it before opening the link.
     */
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void subscriberRedeemsAServiceWithDateAreaAndImage() throws Exception {
        // true makes the user a subscriber, so the link lands on ServicesF rather than on the
        // PrimeA plan screen that PrimeSubscriptionTest's non-subscriber gets.
        Plus.signIn(api.server, "1005550102", true);
        Activity shown = Plus.open("https://pharmacy.example/waffar-plus");
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains("ServicesF"));
        // Row 1 (counted from 0). The list it opens is filled from a server reply, so the next
        // lines wait for the service name before asserting.
        shown = clickItem(shown, R.id.servicesList, 1);
        // A separate variable the lambda can capture, because shown is reassigned and so is not
        // effectively final.
        Activity services = shown;
        AppStart.until(() -> AppStart.describe(services).contains("Home blood test"));
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains("Home blood test"));
        shown = clickItem(shown, R.id.productsRecyclerView, 0);
        assertEquals("com.dorleza.customers.ui.features.prime.servicedetails.ServiceDetailsA", shown.getClass().getName());
        shown = AppStart.click(shown, R.id.redeemBtn);
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains("SubServiceRedeemF"));

        shown = AppStart.click(shown, R.id.areaSelection);
        // childIndex 1 clicks the row's first child view instead of the row itself. The test
        // expects this row to set the area text here and to send area_id 2 in the request.
        shown = clickItem(shown, R.id.locationsRecyclerView, 1, 1);
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains("SubServiceRedeemF"));
        assertEquals("Zamalek", ((EditText) AppStart.find(shown, R.id.areaSelection)).getText().toString());
        ((EditText) shown.findViewById(R.id.serviceTestEditText)).setText("CBC");
        shown.findViewById(R.id.selectedDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 0 appears as 01 in the field's text.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's date callback write the field before the field is read.
        AppStart.settle();
        assertEquals("2030-01-15", ((EditText) shown.findViewById(R.id.selectedDate)).getText().toString());

        // the image: the camera screen the app opens answers with one photo
        File photo = File.createTempFile("lab", ".jpg");
        // Writes a small real JPEG so the app has an actual image file to compress after the
        // camera result.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shown.findViewById(R.id.selectedImage).performClick();
        // The click only starts the camera activity. getNextStartedActivity takes that recorded
        // start so a result can be sent back to it.
        Intent camera = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorleza.customers.ui.features.camera.CameraA", camera.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>(List.of(photo.getPath()));
        // Answers that start with RESULT_OK and the photo's path under image_paths, as the camera
        // screen's reply would.
        Shadows.shadowOf(shown).receiveResult(camera, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image_paths", paths));
        // the photo is compressed off the main thread; its name shows once that is done
        Activity screen = shown;
        // screen stays fixed while shown is reassigned at the done click, so this wait and the one
        // after it can both capture it.
        AppStart.until(() -> ((android.widget.TextView) screen.findViewById(R.id.selectedImage)).getText().toString().endsWith(".jpg"));

        shown = AppStart.click(shown, R.id.doneBtn);
        AppStart.until(() -> AppStart.describe(screen).contains("RedeemSuccessDialog"));
        // One recorded redemption shows that done sent exactly one request. Its fields echo the
        // picked date, the chosen area row and a non-null image.
        List<JsonObject> held = api.server.serviceRedemptions();
        assertEquals(1, held.size());
        assertEquals("2030-01-15", held.get(0).get("service_date").getAsString());
        assertEquals(2, held.get(0).get("area_id").getAsInt());
        assertTrue(held.get(0).toString(), held.get(0).has("image") && !held.get(0).get("image").isJsonNull());
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains("RedeemSuccessDialog"));
    }

    /** Back from a service list returns to the services list, not the non-subscriber landing; back again leaves Plus. */
    @Test
    public void backFromAServiceListSkipsTheLanding() throws Exception {
        Plus.signIn(api.server, "1005550106", true);
        Activity shown = clickItem(Plus.open("https://pharmacy.example/waffar-plus"), R.id.servicesList, 1);
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains("SubServicesF"));
        // Back is sent straight to the activity. settle then runs the fragment change it causes.
        shown.onBackPressed();
        AppStart.settle();
        String screen = AppStart.describe(shown);
        // The activity must still be open and show only ServicesF, so the first back removed just
        // the provider list.
        assertTrue(screen, !screen.contains("DorviLioFragment") && !screen.contains("SubServicesF") && screen.contains("ServicesF") && !shown.isFinishing());
        shown.onBackPressed();
        AppStart.settle();
        // With only ServicesF left, a second back finishes the activity.
        assertTrue(AppStart.describe(shown), shown.isFinishing());
    }

    static Activity clickItem(Activity shown, int listId, int position) {
        // childIndex 0 means the row itself.
        return clickItem(shown, listId, position, 0);
    }

    /** Clicks a list row (or its child at childIndex, from 1) as laid out on a phone's screen. */
    static Activity clickItem(Activity shown, int listId, int position, int childIndex) {
        RecyclerView list = (RecyclerView) AppStart.find(shown, listId);
        // The adapter is set and filled after a server reply. Without this wait the holder lookup
        // below could find no row.
        AppStart.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its rows.
        // Without it, findViewHolderForAdapterPosition has no holder to return, and the next line
        // throws.
        list.measure(1080 | 0x40000000, 1920 | 0x40000000);
        list.layout(0, 0, 1080, 1920);
        // Only rows that fit in the laid-out height get a holder, so position must be among them.
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childIndex == 0 ? row : ((android.view.ViewGroup) row).getChildAt(childIndex - 1)).performClick();
        // Returns whichever activity is shown after the click, which may be one the click started.
        return AppStart.follow(shown);
    }
}
