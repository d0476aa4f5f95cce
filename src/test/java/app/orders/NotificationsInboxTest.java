/*
 * Walks the notifications inbox from empty to one entry for a signed-in user. The test opens
 * HostA's notifications destination and checks the empty view, then delivers a push to the
 * Firebase messaging service. It reopens the destination, expects one listed row, taps it and
 * checks that the next started activity is OrdersA. The notifications table is cleared before and
 * after, so the first check does not depend on earlier tests. The NavController taken from HostA's
 * nav host drives each screen change.
 */
package app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import com.dorleza.customers.data.db.RoomDB;
import com.dorleza.customers.services.notifications.MessagingService;
import com.dorleza.customers.ui.features.orders.OrdersA;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The inbox, opened at HostA's dest_notifications: empty state, then a push it stored, then its tap. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsInboxTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    /** The app's Room database is one per JVM here: the inbox starts empty and leaves nothing for later tests. */
    @Before @After public void emptyInbox() {
        RoomDB.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM notifications");
    }

    @Test
    public void emptyInboxThenAStoredPushIsListedAndItsTapOpensItsLink() {
        // The user is stored before launch, so the host starts signed in.
        AppStart.storeSignedInUser();
        Activity host = AppStart.launch(AppStart.launcherIntent());
        // The NavController of HostA's nav host, used to open the inbox without tapping through
        // the UI.
        NavController nav = ((NavHostFragment) ((FragmentActivity) host).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_host)).getNavController();
        // After settle, the empty view must be visible, since the table was just cleared.
        nav.navigate(R.id.dest_notifications);
        AppStart.settle();
        assertEquals(AppStart.describe(host), View.VISIBLE, AppStart.find(host, R.id.emptyView).getVisibility());

        // Keys with the "gcm.notification." prefix are read by RemoteMessage as its notification
        // title and body; the rest arrive as data, including the destination the tap later
        // follows.
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "Order shipped");
        push.putString("gcm.notification.body", "Your order is on its way");
        push.putString("dorleza-notification", "order");
        push.putString("destination", "https://pharmacy.example/orders");
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        // Leaving and reopening the destination before checking shows the list from a newly opened
        // inbox, after the push was stored.
        nav.navigateUp();
        nav.navigate(R.id.dest_notifications);
        AppStart.settle();
        RecyclerView list = (RecyclerView) AppStart.find(host, R.id.recyclerView);
        // Waits for the first row to be bound, since the stored push may reach the list after
        // settle returns.
        AppStart.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(AppStart.describe(host), 1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, host.findViewById(R.id.emptyView).getVisibility());
        assertTrue(AppStart.describe(host), !AppStart.describe(host).contains("No notifications yet"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        // The tap starts an activity instead of navigating within HostA, so it is read from the
        // application's queue of started intents.
        Intent next = Shadows.shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(OrdersA.class.getName(), next.getComponent().getClassName());
    }
}
