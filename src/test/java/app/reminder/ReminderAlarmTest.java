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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.MedicineScheduleBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.ItemPillBinding;
import app.reminder.ui.PillTimelineAdapter;
import app.com.chefaa.R;
import app.start.AppStart;
import app.start.StandInSession;
import com.dorleza.customers.data.db.RoomDB;
import com.dorleza.customers.data.models.remainder.PillTimeLineModel;
import com.dorleza.customers.services.ReminderService;
import com.dorleza.customers.ui.features.reminder.appwidget.ReminderWidgetService;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shawnlin.numberpicker.NumberPicker;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Calendar;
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
import stubs.api.ApiServer;

/** A time added on the edit screen to a limited-days reminder gets alarms on the next days; a later day's dose
 *  marked taken cancels that day's alarms only. Its helpers serve
 *  ReminderEditTest and ReminderNotificationTest. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    /** RoomDB keeps its database in a static field, which outlives a test: each test starts with no reminders. */
    @Before
    public void noReminders() {
        for (String table : new String[] {"pills", "pill_days", "pill_times", "pill_time_taken"}) {
            RoomDB.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
    }

    @Test
    public void timeAddedOnEditToALimitedDaysReminderGetsAlarmsOnTheNextDays() throws Exception {
        FragmentActivity host = startSignedIn(api.server, "1000000009");
        addForDays(host, "Aspirin", "3");
        long now = System.currentTimeMillis();
        addTime(host, new Date(now - 10 * 60_000L));
        host.findViewById(R.id.submitButton).performClick();
        String stored = "SELECT COUNT(*) FROM pills WHERE drug_name = 'Aspirin' AND repeat_type = 3 AND duration = 3";
        until(() -> count(stored) == 1 && AppStart.describe(host).contains("RemindersF") && AppStart.describe(host).contains("Aspirin"));
        assertEquals(AppStart.describe(host), 1, count(stored));

        // On the edit screen a second time, already past today, is added and saved: its alarms go on the next two days.
        RecyclerView timeline = ((OrderSummaryBinding) DataBindingUtil.findBinding(host.findViewById(R.id.addReminderFab))).detailList;
        layOut(timeline);
        timeline.getChildAt(0).performClick();
        until(() -> AppStart.describe(host).contains("EditReminderF"));
        MedicineScheduleBinding edit = DataBindingUtil.findBinding(host.findViewById(R.id.addDays));
        until(() -> edit.favoritesList.getAdapter().getItemCount() == 2);   // the stored time and the add cell
        long added = (now - 5 * 60_000L) / 60_000L * 60_000L;   // the edit screen keeps a time to the minute
        addTime(host, edit.favoritesList, new Date(added));
        edit.saveButton.performClick();
        // The edit screen closes once its writes are done: the database outlives the test, and a write still running
        // would land on the next test's reminder, which takes the same id.
        until(() -> !AppStart.describe(host).contains("EditReminderF"));
        int next = 0;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms(host)) {
            if ("ALARM_RECEIVER_ACTION".equals(shadowOf(a.operation).getSavedIntent().getAction())
                    && a.triggerAtTime > now && (a.triggerAtTime - added) % 86_400_000L == 0) next++;
        }
        assertTrue(AppStart.describe(host), next > 0);
    }

    @Test
    public void aLaterDaysDoseMarkedTakenCancelsThatDaysAlarmsOnly() throws Exception {
        FragmentActivity host = startSignedIn(api.server, "1000000011");
        addForDays(host, "Ibuprofen", "3");
        long picked = System.currentTimeMillis() - 10 * 60_000L;   // past today: its alarms go on the next two days
        addTime(host, new Date(picked));
        host.findViewById(R.id.submitButton).performClick();
        until(() -> AppStart.describe(host).contains("RemindersF") && AppStart.describe(host).contains("Ibuprofen"));
        // A day's alarms: the dose, the caregiver's alarm 10 minutes later and the caregiver's message 20 minutes later.
        java.util.function.IntUnaryOperator dayAlarms = day -> {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(picked);
            at.add(Calendar.DATE, day);
            int n = 0;
            for (ShadowAlarmManager.ScheduledAlarm a : alarms(host)) {
                if ("Ibuprofen".equals(shadowOf(a.operation).getSavedIntent().getStringExtra("drug_name"))
                        && Math.abs(a.triggerAtTime - at.getTimeInMillis() - 10 * 60_000L) < 11 * 60_000L) n++;
            }
            return n;
        };
        assertTrue(AppStart.describe(host), dayAlarms.applyAsInt(1) == 3 && dayAlarms.applyAsInt(2) == 3);

        // Tomorrow, picked through the month sheet and the day strip, has its dose marked taken.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        OrderSummaryBinding tab = DataBindingUtil.findBinding(host.findViewById(R.id.addReminderFab));
        tab.avatarImage.performClick();
        AppStart.findInDialog(R.id.picker_month);   // the month sheet is up
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((NumberPicker) sheet.findViewById(R.id.picker_month)).setValue(tomorrow.get(Calendar.MONTH));
        ((NumberPicker) sheet.findViewById(R.id.picker_year)).setValue(tomorrow.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR));
        sheet.findViewById(R.id.ok_btn).performClick();
        until(() -> tab.footerLayout.getVisibility() == View.GONE);   // the month, then its day's doses, built again in the background
        int day = tomorrow.get(Calendar.DAY_OF_MONTH) - 1;
        tab.itemList.scrollToPosition(day);
        layOut(tab.itemList);
        PillTimeLineModel shownBefore = ((PillTimelineAdapter) tab.detailList.getAdapter()).getItems().get(0);
        tab.itemList.findViewHolderForAdapterPosition(day).itemView.performClick();
        until(() -> ((PillTimelineAdapter) tab.detailList.getAdapter()).getItems().stream().noneMatch(dose -> dose == shownBefore));   // tomorrow's doses
        layOut(tab.detailList);
        ((ItemPillBinding) DataBindingUtil.getBinding(tab.detailList.getChildAt(0))).editIcon.performClick();
        until(() -> count("SELECT COUNT(*) FROM pill_time_taken WHERE is_taken = 1") == 1);
        assertEquals(1, count("SELECT COUNT(*) FROM pill_time_taken WHERE is_taken = 1"));
        assertEquals(0, dayAlarms.applyAsInt(1));
        assertEquals(3, dayAlarms.applyAsInt(2));
    }

    /** Signs in on the stand-in with battery optimisation off for the app, as the reminders ask, and starts the app. */
    static FragmentActivity startSignedIn(ApiServer server, String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.signIn(server, "Mona", phone);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        return (FragmentActivity) AppStart.launch(AppStart.launcherIntent());
    }

    /** Opens the add screen from the reminders tab with the name typed and the repeat set to a number of days. */
    static void addForDays(FragmentActivity host, String name, String count) {
        openRemindersTab(host);
        AppStart.click(host, R.id.addReminderFab);
        Fragment add = FragmentManager.findFragment(AppStart.find(host, R.id.submitButton));
        ((EditText) host.findViewById(R.id.searchInput)).setText(name);
        host.findViewById(R.id.detailsLayout).performClick();
        until(() -> add.getChildFragmentManager().findFragmentByTag(RepeatOptionsSheet.class.getName()) != null);
        ((RepeatOptionsSheet) add.getChildFragmentManager().findFragmentByTag(RepeatOptionsSheet.class.getName())).getBinding().weekText.performClick();
        AppStart.settle();
        host.findViewById(R.id.subtitleText).performClick();
        until(() -> add.getChildFragmentManager().findFragmentByTag(TextInputSheet.class.getName()) != null);
        TextInputSheet days = (TextInputSheet) add.getChildFragmentManager().findFragmentByTag(TextInputSheet.class.getName());
        days.getBinding().inputField.setText(count);
        days.getBinding().saveButton.performClick();
    }

    /** Opens the reminders tab and waits for its month (built off the main thread): a tap away before it arrives
     *  leaves the tab with no date to reload on return. */
    static void openRemindersTab(Activity host) {
        ((BottomNavigationView) host.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.remaindersGraph);
        AppStart.settle();
        OrderSummaryBinding tab = DataBindingUtil.findBinding(AppStart.find(host, R.id.addReminderFab));
        until(() -> tab.itemList.getAdapter().getItemCount() > 0);
    }

    static int count(String sql) {
        try (Cursor c = RoomDB.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    static List<ShadowAlarmManager.ScheduledAlarm> alarms(Context host) {
        return shadowOf((AlarmManager) host.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** Taps the times list's add cell, picks the time in the sheet and confirms it. */
    static void addTime(Activity host, Date time) {
        addTime(host, host.findViewById(R.id.itemsRecycler), time);
    }

    static void addTime(Activity host, RecyclerView times, Date time) {
        times.findViewHolderForAdapterPosition(times.getAdapter().getItemCount() - 1).itemView.performClick();
        AppStart.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.single_day_picker) != null);   // this time's sheet, not the last one's
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((SingleDateAndTimePicker) sheet.findViewById(R.id.single_day_picker)).setDate(time);
        sheet.findViewById(R.id.selectButton).performClick();
        AppStart.settle();
    }

    /** Runs the background reads (Rx io) that the step asks for last-asked first, each once the one before is done, as a busy machine may. */
    static void lastAskedFirst(Runnable step) throws InterruptedException {
        LinkedBlockingDeque<Runnable> asked = new LinkedBlockingDeque<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(asked::push));
        try {
            step.run();
            AppStart.until(() -> !asked.isEmpty());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        for (Runnable read; (read = asked.poll()) != null; ) {
            Thread t = new Thread(read);
            t.start();
            t.join();
        }
        AppStart.settle();
    }

    /** Settles the screen until the condition holds (background work: network, database, image compression). */
    static void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) AppStart.settle();
    }
}
