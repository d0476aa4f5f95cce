/*
 * Delivers an order push, with a data map and a notification part, straight to the HMS messaging
 * service and checks two results. The system must show exactly one notification with the push's
 * title. The app's notification database must in time hold an entry whose URL is the push's
 * destination. The service is built through Robolectric and called on the test thread, and the
 * stored entry is looked for by polling.
 */
package app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.dorleza.customers.data.db.RoomDB;
import com.dorleza.customers.data.db.entities.LocalNotificationEntity;
import com.dorleza.customers.services.notifications.HMSMessagingService;
import com.huawei.hms.push.RemoteMessage;
import app.start.AppStart;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A Huawei push for an order, delivered to the manifest's HMS service: shown and kept in the inbox. */
@RunWith(RobolectricTestRunner.class)
public class HmsPushTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @After public void emptyInbox() {
        // Clears every row of the notifications table after the test, because the database
        // outlives the test and a later test would otherwise find this push.
        RoomDB.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM notifications");
    }

    @Test
    public void orderPushIsShownAndStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the push arrives, so any check the service makes when
        // posting finds it held.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The stored entry is later matched by the "destination" value alone; the other keys are
        // the order data the service receives with it.
        Map<String, String> data = Map.of("order_id", "42", "order_type", "two", "dorleza-notification", "order",
                "destination", "https://pharmacy.example/orders/42/two");
        // create() runs the service's onCreate; onMessageReceived is then called directly, so the
        // notification is posted before the next line reads the shade.
        Robolectric.buildService(HMSMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Order shipped", "Your order 42 is on its way", null)));

        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Order shipped", Shadows.shadowOf(shown.get(0)).getContentTitle().toString());
        boolean stored = false;
        // Polls up to 100 times with a 30 ms sleep in the update clause, about 3 s in all, and
        // stops once a match is seen. The sleep also runs after the pass that finds it, which adds
        // one more wait. Each pass takes the first list the "eg" query emits and checks every
        // entry's URL.
        for (int i = 0; i < 100 && !stored; i++, Thread.sleep(30))
            for (LocalNotificationEntity n : RoomDB.Companion.getDatabase(app).localNotificationDao().getNotifications("eg").blockingFirst())
                stored |= "https://pharmacy.example/orders/42/two".equals(n.getUrl());
        assertTrue(stored);
    }
}
