package app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import app.start.AppStart;
import com.dorleza.customers.data.db.RoomDB;
import com.dorleza.customers.data.db.entities.LocalNotificationEntity;
import com.dorleza.customers.services.notifications.MessagingService;
import com.dorleza.customers.ui.features.splash.SplashA;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A push for an order, delivered to the manifest's FCM service as Android delivers it: shown, kept in the
 *  inbox (Room "notifications"), and its tap goes through SplashA, which reports it opened and opens the order. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void orderPushIsShownStoredAndItsTapOpensTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppStart.storeSignedInUser();
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "Order shipped");
        push.putString("gcm.notification.body", "Your order 42 is on its way");
        push.putString("order_id", "42");
        push.putString("order_type", "two");
        push.putString("id", "91");
        push.putString("dorleza-notification", "order");
        push.putString("destination", "https://pharmacy.example/orders/42/two");

        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Order shipped", Shadows.shadowOf(shown.get(0)).getContentTitle().toString());

        // The database is the app's singleton, which an earlier test in this JVM may have written to.
        LocalNotificationEntity stored = null;
        for (int i = 0; i < 100 && stored == null; i++, Thread.sleep(30))
            for (LocalNotificationEntity n : RoomDB.Companion.getDatabase(app).localNotificationDao().getNotifications("eg").blockingFirst())
                if ("https://pharmacy.example/orders/42/two".equals(n.getUrl())) stored = n;
        assertNotNull(stored);

        // The tap: the notification's own intent, to SplashA with the push's routing extras.
        Intent tap = Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashA.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(SplashA.class, tap).setup();
        AppStart.until(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);   // SplashA routes once the settings came
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.dorleza.customers.ui.features.host.HostA", next.getComponent().getClassName());
        assertEquals(Uri.parse("https://pharmacy.example/orders/42/two"), next.getParcelableExtra("DEEP_LINK_KEY"));
        AppStart.until(() -> !api.server.openedNotifications().isEmpty());
        assertEquals(1, api.server.openedNotifications().size());
        assertEquals("order", api.server.openedNotifications().get(0).get("type").getAsString());
    }

    /** A push with a title and no body (the console allows it) is still shown, as the stored copy already allows. */
    @Test
    public void titledPushWithoutBodyIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "New offers");
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New offers", Shadows.shadowOf(shown.get(0)).getContentTitle().toString());
    }
}
