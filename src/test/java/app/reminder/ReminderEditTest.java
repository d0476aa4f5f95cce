package app.reminder;

import static app.reminder.ReminderAlarmTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import sheet.RepeatOptionsSheet;
import sheet.TextInputSheet;

/** A reminder's dose marked taken, its edit and its delete, from the reminders tab, and a limited-days reminder whose delete leaves none of its alarms. In a class of its own, so in a JVM of its own: the app's reminder database and helpers are
 *  singletons that would carry another test's state into it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderEditTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void doseMarkedTakenIsStoredAndTheReminderIsEditedThenDeleted() throws Exception {
        FragmentActivity host = startSignedIn(api.server, "1000000008");
        openRemindersTab(host);
        AppStart.click(host, R.id.addReminderFab);
        ((EditText) AppStart.find(host, R.id.searchInput)).setText("Zyrtec");
        addTime(host, new Date(System.currentTimeMillis() - 5 * 60_000L));   // a dose due a few minutes ago
        host.findViewById(R.id.submitButton).performClick();
        until(() -> AppStart.describe(host).contains("RemindersF") && AppStart.describe(host).contains("Zyrtec"));
        assertTrue(AppStart.describe(host), !AppStart.describe(host).contains("No reminders yet"));
        // Picking this month again shows today's list, whatever order the background reads come back in.
        OrderSummaryBinding tab = DataBindingUtil.findBinding(host.findViewById(R.id.addReminderFab));
        lastAskedFirst(() -> {
            tab.avatarImage.performClick();
            AppStart.settle();
            AppStart.findInDialog(R.id.ok_btn).performClick();
        });
        assertTrue(AppStart.describe(host), AppStart.describe(host).contains("Zyrtec") && !AppStart.describe(host).contains("No reminders yet"));

        // The timeline row's tick marks the due dose taken.
        RecyclerView timeline = ((OrderSummaryBinding) DataBindingUtil.findBinding(host.findViewById(R.id.addReminderFab))).detailList;
        layOut(timeline);
        int taken = count("SELECT COUNT(*) FROM pill_time_taken WHERE is_taken = 1");
        ((ItemPillBinding) DataBindingUtil.getBinding(timeline.getChildAt(0))).editIcon.performClick();
        until(() -> count("SELECT COUNT(*) FROM pill_time_taken WHERE is_taken = 1") == taken + 1);
        assertEquals(taken + 1, count("SELECT COUNT(*) FROM pill_time_taken WHERE is_taken = 1"));

        // Tapping the row opens the edit screen; a new name is saved over the old one.
        timeline.getChildAt(0).performClick();
        until(() -> AppStart.describe(host).contains("EditReminderF"));
        MedicineScheduleBinding edit = DataBindingUtil.findBinding(host.findViewById(R.id.addDays));
        edit.nameInput.setText("Zyrtec Plus");
        edit.saveButton.performClick();
        until(() -> count("SELECT COUNT(*) FROM pills WHERE drug_name = 'Zyrtec Plus'") == 1);
        assertEquals(0, count("SELECT COUNT(*) FROM pills WHERE drug_name = 'Zyrtec'"));

        // The edit screen's delete, confirmed in its sheet, removes the reminder.
        until(() -> AppStart.describe(host).contains("RemindersF") && AppStart.describe(host).contains("Zyrtec Plus"));
        timeline = ((OrderSummaryBinding) DataBindingUtil.findBinding(host.findViewById(R.id.addReminderFab))).detailList;
        layOut(timeline);
        timeline.getChildAt(0).performClick();
        until(() -> AppStart.describe(host).contains("EditReminderF"));
        ((MedicineScheduleBinding) DataBindingUtil.findBinding(host.findViewById(R.id.addDays))).emailText.performClick();
        AppStart.settle();
        AppStart.findInDialog(R.id.deleteButton).performClick();
        until(() -> count("SELECT COUNT(*) FROM pills WHERE drug_name = 'Zyrtec Plus'") == 0);
        assertEquals(0, count("SELECT COUNT(*) FROM pills WHERE drug_name = 'Zyrtec Plus'"));
        until(() -> !AppStart.describe(host).contains("EditReminderF"));   // the delete's writes are done, as in the edit test below
    }

    @Test
    public void aDeletedLimitedDaysReminderLeavesNoAlarm() throws Exception {
        FragmentActivity host = startSignedIn(api.server, "1000000010");
        addForDays(host, "Metformin 500", "5");   // two times a day
        long now = System.currentTimeMillis();
        addTime(host, new Date(now - 10 * 60_000L));
        addTime(host, new Date(now - 5 * 60_000L));
        host.findViewById(R.id.submitButton).performClick();
        until(() -> AppStart.describe(host).contains("RemindersF") && AppStart.describe(host).contains("Metformin 500"));
        assertTrue(AppStart.describe(host), metforminAlarms(host) >= 4 * 2 * 3);   // the next four days, two times, a dose and two caregiver alarms

        // Deleted from its edit screen, it leaves none of its alarms.
        RecyclerView timeline = ((OrderSummaryBinding) DataBindingUtil.findBinding(host.findViewById(R.id.addReminderFab))).detailList;
        layOut(timeline);
        timeline.getChildAt(0).performClick();
        until(() -> AppStart.describe(host).contains("EditReminderF"));
        ((MedicineScheduleBinding) DataBindingUtil.findBinding(host.findViewById(R.id.addDays))).emailText.performClick();
        AppStart.settle();
        AppStart.findInDialog(R.id.deleteButton).performClick();
        until(() -> count("SELECT COUNT(*) FROM pills WHERE drug_name = 'Metformin 500'") == 0 && !AppStart.describe(host).contains("EditReminderF"));
        assertEquals(0, count("SELECT COUNT(*) FROM pills WHERE drug_name = 'Metformin 500'"));
        assertEquals(0, metforminAlarms(host));
    }

    private static int metforminAlarms(Context host) {
        int n = 0;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms(host)) {
            if ("Metformin 500".equals(shadowOf(a.operation).getSavedIntent().getStringExtra("drug_name"))) n++;
        }
        return n;
    }
}
