/*
 * Follows a caregiver on the reminders tab. The caregiver is added through the caregiver sheet and
 * add screen, alerted twice through ReminderService, then shown and deleted after a fresh launch.
 * Each step is checked against api.server's record of the user and its list of caregiver alerts.
 * The first alert starts at the home-screen widget's SOS button, and the second at a
 * ReminderBroadcast with the caregiver-message action. Robolectric only records service starts, so
 * each recorded ReminderService intent is taken and run by hand with Robolectric.buildService.
 */
package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import app.com.chefaa.R;
import app.start.AppStart;
import app.start.StandInSession;
import com.dorleza.customers.broadcast.ReminderBroadcast;
import com.dorleza.customers.services.ReminderService;
import com.dorleza.customers.ui.features.reminder.appwidget.ReminderWidget;
import com.dorleza.customers.ui.views.rxeditText.RxNameEditText;
import com.dorleza.customers.ui.views.rxeditText.RxPhoneEditText;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** A caregiver is added from the reminders tab, shown, alerted by the widget's SOS button (notify type 1) and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CareGiverTest {
    /**
     * The same phone signs in and keys every server lookup of the user.
     */
    private static final String PHONE = "1000000021";
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void caregiverIsAddedAlertedBySosAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.signIn(api.server, "Nour", PHONE);
        Activity host = remindersTab();
        AppStart.click(host, R.id.careGiverLayout);
        // The caregiver sheet shows addCareGiverButton in a dialog, and clicking it opens the add
        // screen. On that screen the same id names the submit button.
        AppStart.findInDialog(R.id.addCareGiverButton).performClick();
        AppStart.find(host, R.id.addCareGiverButton);   // the add screen, with its name and phone boxes
        // The name and phone fields are found by class, taking the first visible one of each.
        find(host.getWindow().getDecorView(), RxNameEditText.class).setText("Salma");
        find(host.getWindow().getDecorView(), RxPhoneEditText.class).setText("1012345678");
        AppStart.settle();
        AppStart.click(host, R.id.addCareGiverButton);
        // The add request goes over the network, so this waits for the server's caregiver record
        // before reading it.
        until(() -> api.server.user(PHONE).caregiver != null);
        JsonObject caregiver = api.server.user(PHONE).caregiver;
        assertEquals(AppStart.describe(host), "Salma", caregiver.get("name").getAsString());
        assertEquals("1012345678", caregiver.get("mobile_number").getAsString());

        // The widget's SOS button alerts the caregiver (type 1) through ReminderBroadcast and ReminderService.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Inflates widget_remainders for ReminderWidget so its SOS view can be clicked.
        int widget = widgets.createWidget(ReminderWidget.class, R.layout.widget_remainders);
        widgets.getViewFor(widget).findViewById(R.id.sosButton).performClick();
        AppStart.settle();
        // Takes the recorded start off Robolectric's queue and checks that it targets
        // ReminderService.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ReminderService.class.getName(), service.getComponent().getClassName());
        // Runs onStartCommand with flags 0 and start id 1, using the intent the widget sent.
        Robolectric.buildService(ReminderService.class, service).create().startCommand(0, 1);
        // The alert reaches the server asynchronously. The first alert must be type 1.
        until(() -> api.server.caregiverAlerts().size() == 1);
        assertEquals(1, api.server.caregiverAlerts().size());
        assertEquals(1, api.server.caregiverAlerts().get(0).get("type").getAsInt());
        // A dose left untaken: its alarm (ReminderBroadcast, action CARE_GIVER_MESSAGE_FLAG) tells the caregiver the medicine (type 2).
        app.sendBroadcast(new Intent(app, ReminderBroadcast.class).setAction("CARE_GIVER_MESSAGE_FLAG").putExtra("medicine_name", "Panadol"));
        AppStart.settle();
        // The broadcast's ReminderBroadcast records another service start, and that start is run
        // the same way.
        Robolectric.buildService(ReminderService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        until(() -> api.server.caregiverAlerts().size() == 2);
        // Index 1 is the second alert, the one from the broadcast, and it carries the medicine
        // name.
        assertEquals("Panadol", api.server.caregiverAlerts().get(1).get("medicine").getAsString());

        // Opened again, the tab knows the caregiver: its sheet shows them and deletes them.
        host = remindersTab();
        // A fresh launch makes the tab read the caregiver back, so its sheet shows the name and a
        // delete action.
        AppStart.click(host, R.id.careGiverLayout);
        // Climbing to the root of the name view's window keeps the delete lookup inside the same
        // sheet.
        View sheet = AppStart.findInDialog(R.id.name).getRootView();
        assertEquals("Salma", ((android.widget.TextView) sheet.findViewById(R.id.name)).getText().toString());
        sheet.findViewById(R.id.delete).performClick();
        AppStart.settle();
        // Delete opens a confirming dialog. Its deleteButton sends the request, and the server's
        // caregiver then clears.
        AppStart.findInDialog(R.id.deleteButton).performClick();
        until(() -> api.server.user(PHONE).caregiver == null);
        assertNull(api.server.user(PHONE).caregiver);
    }

    private static Activity remindersTab() {
        // Each call launches the app again, switches the bottom navigation to the reminders graph,
        // and settles so that switch has run before the tab's views are used.
        Activity host = AppStart.launch(AppStart.launcherIntent());
        ((BottomNavigationView) host.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.remaindersGraph);
        AppStart.settle();
        return host;
    }

    private static <T extends EditText> T find(View view, Class<T> type) {
        // Unlike PrimeSubscriptionTest.find, this matches only shown views, so a hidden field of
        // the same type in the window is passed over.
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Settles the screen until the condition holds (background work: network, database, image compression). */
    private static void until(java.util.function.BooleanSupplier done) {
        // At most 60 settles. It returns without failing if the condition never holds, so callers
        // assert afterwards.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) AppStart.settle();
    }
}
