package app.reminder;

import static app.reminder.ReminderAlarmTest.*;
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
import android.database.Cursor;
import android.os.PowerManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.MedicineScheduleBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.ItemPillBinding;
import app.com.chefaa.R;
import app.start.AppStart;
import app.start.StandInSession;
import com.dorleza.customers.data.db.RoomDB;
import com.dorleza.customers.services.ReminderService;
import com.dorleza.customers.ui.features.reminder.appwidget.ReminderWidgetService;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import sheet.RepeatOptionsSheet;
import sheet.TextInputSheet;

/** A reminder added on the reminders tab sets its alarms and shows in the widget's list; an alarm
 *  firing posts the reminder notification. In a class of its own, so in a JVM of its own: the app's reminder database and helpers are
 *  singletons that would carry another test's state into it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void savedReminderSetsAlarmsAndFiringOnePostsTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.signIn(api.server, "Mona", "1000000007");
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Activity host = AppStart.launch(AppStart.launcherIntent());
        openRemindersTab(host);
        AppStart.click(host, R.id.addReminderFab);

        EditText name = (EditText) AppStart.find(host, R.id.searchInput);
        host.findViewById(R.id.submitButton).performClick();   // no name: refused, nothing scheduled
        AppStart.settle();
        assertEquals(0, alarms(host).size());
        name.setText("Panadol");
        // Two doses still to come today, before midnight: a "today only" reminder sets no alarm for a time already past.
        long now = System.currentTimeMillis();
        long left = java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() - now;
        addTime(host, new Date(now + left / 3));
        addTime(host, new Date(now + 2 * left / 3));
        host.findViewById(R.id.submitButton).performClick();
        // The alarms are set at the tap, the reminder is stored after it: the widget below reads the stored times once, when made.
        String stored = "SELECT COUNT(*) FROM pill_times JOIN pills ON pills.id = pill_times.pill_id WHERE drug_name = 'Panadol'";
        AppStart.until(() -> count(stored) == 2 && AppStart.describe(host).contains("RemindersF"));
        assertEquals(AppStart.describe(host), 2, count(stored));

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
}
