package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import app.start.StandInSession;
import com.dorleza.customers.services.ReminderService;
import com.dorleza.customers.ui.features.reminder.appwidget.ReminderWidgetService;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.Date;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** J28/J30: a reminder added on the reminders tab sets its alarms and shows in the widget's list; an alarm firing posts the reminder notification. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void savedReminderSetsAlarmsAndFiringOnePostsTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.signIn(api.server, "Mona", "1000000007");
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Activity host = AppStart.launch(AppStart.launcherIntent());
        ((BottomNavigationView) host.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.remaindersGraph);
        AppStart.settle();
        AppStart.click(host, R.id.addReminderFab);

        EditText name = host.findViewById(R.id.searchInput);
        host.findViewById(R.id.submitButton).performClick();   // no name: refused, nothing scheduled
        AppStart.settle();
        assertEquals(0, alarms(host).size());
        name.setText("Panadol");
        long now = System.currentTimeMillis();
        addTime(host, new Date(now + 2 * 3600_000L));
        addTime(host, new Date(now + 3 * 3600_000L));
        host.findViewById(R.id.submitButton).performClick();
        until(() -> AppStart.describe(host).contains("RemindersF"));

        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms(host);
        ShadowAlarmManager.ScheduledAlarm dose = null;
        int doses = 0;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms) {
            if ("ALARM_RECEIVER_ACTION".equals(shadowOf(a.operation).getSavedIntent().getAction())) { doses++; dose = a; }
        }
        assertEquals(AppStart.describe(host), 2, doses);

        // The home-screen widget's list shows today's two doses.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(ReminderWidgetService.class).create().get()
                .onGetViewFactory(new Intent());
        rows.onCreate();
        until(() -> rows.getCount() == 2);
        assertEquals(2, rows.getCount());
        View row = rows.getViewAt(0).apply(app, new FrameLayout(app));
        assertEquals("Panadol", ((TextView) row.findViewById(R.id.drugName)).getText().toString());

        dose.operation.send();
        AppStart.settle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ReminderService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ReminderService.class, started).create().startCommand(0, 1);
        AppStart.settle();
        boolean posted = false;
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            posted |= app.getString(R.string.remainder_notifications_channel_id).equals(n.getChannelId())
                    && String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("Panadol");
        }
        assertTrue("no reminder notification for Panadol", posted);
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> alarms(Context host) {
        return shadowOf((AlarmManager) host.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** Taps the times list's add cell, picks the time in the sheet and confirms it. */
    private static void addTime(Activity host, Date time) {
        RecyclerView times = host.findViewById(R.id.itemsRecycler);
        times.findViewHolderForAdapterPosition(times.getAdapter().getItemCount() - 1).itemView.performClick();
        AppStart.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((SingleDateAndTimePicker) sheet.findViewById(R.id.single_day_picker)).setDate(time);
        sheet.findViewById(R.id.selectButton).performClick();
        AppStart.settle();
    }

    /** Settles the screen until the condition holds (background work: network, database, image compression). */
    private static void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) AppStart.settle();
    }
}
