/*
 * Reads each intent declared in the shortcuts XML resource and creates its target activity as a
 * launcher would. The test checks that the activity finishes at once and starts HostA with a
 * DEEP_LINK_KEY link, then compares the links in file order with the expected list. It opens the
 * second shortcut's HostA intent to check that its category lists two products. A second test
 * starts the ask-pharmacist action and checks, through the chat SDK's counter, that one
 * conversation is shown.
 */
package app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.xmlpull.v1.XmlPullParser;

/** The app shortcuts (res/xml/shortcuts.xml, SplashA's meta-data) launched as a launcher does: each opens HostA with its link. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {
    /**
     * The android namespace is needed to read android: attributes. For an attribute outside it,
     * getAttributeValue returns null.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void eachShortcutOpensHostWithItsLink() throws Exception {
                Application app = RuntimeEnvironment.getApplication();
        // These values are stored before any SplashA is created. commit writes them synchronously,
        // so onCreate already sees them.
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true).commit();
        List<Intent> shortcuts = new ArrayList<>();
        try (XmlResourceParser xml = app.getResources().getXml(R.xml.shortcuts)) {
            // The loop walks the parse events until END_DOCUMENT. Each intent tag adds one intent
            // with its action and target class, in file order, and the link list below depends on
            // that order.
            for (int e = xml.next(); e != XmlPullParser.END_DOCUMENT; e = xml.next())
                if (e == XmlPullParser.START_TAG && xml.getName().equals("intent"))
                    shortcuts.add(new Intent(xml.getAttributeValue(ANDROID, "action")).setClassName(
                            xml.getAttributeValue(ANDROID, "targetPackage"), xml.getAttributeValue(ANDROID, "targetClass")));
        }
        List<String> links = new ArrayList<>();
        List<Intent> opened = new ArrayList<>();
        for (Intent shortcut : shortcuts) {
            // SplashA finishes in onCreate, so Android never starts it (nor its settings observers): create only.
            android.app.Activity splash = Robolectric.buildActivity(Class.forName(shortcut.getComponent().getClassName()).asSubclass(android.app.Activity.class), shortcut).create().get();
            assertTrue(splash.isFinishing());
            // getNextStartedActivity takes the intent off the queue, so each pass reads the one
            // started by this shortcut's activity.
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(shortcut.toString(), "com.dorleza.customers.ui.features.host.HostA", next.getComponent().getClassName());
            // If the extra is absent, String.valueOf gives "null", so the list comparison shows
            // the missing link instead of throwing.
            links.add(String.valueOf(next.<Uri>getParcelableExtra("DEEP_LINK_KEY")));
            opened.add(next);
        }
        assertEquals("[https://pharmacy.example/order-medicine-online-prescription, https://pharmacy.example/category/"
                + "\u0627\u0644\u0645\u0646\u062a\u062c\u0627\u062a, https://pharmacy.example/support]", links.toString());
        // The store shortcut's category lists its products.
        android.app.Activity store = AppStart.launch(opened.get(1));
        RecyclerView products = (RecyclerView) AppStart.find(store, R.id.productsRecyclerView);
        // The wait ends as soon as any product arrives. The assert after it then requires exactly
        // two.
        AppStart.until(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        assertEquals(AppStart.describe(store), 2, products.getAdapter().getItemCount());
    }

    /** The ask-pharmacist shortcut, as the launcher starts it for a signed-in user, opens the chat. */
    @Test
    public void askPharmacistShortcutOpensTheChat() throws Exception {
        app.account.AccountTest.signIn(api.server, "1002100022");
        // A snapshot of the counter, taken before launching, so the check counts only the
        // conversation this launch adds.
        int chats = com.freshchat.consumer.sdk.Freshchat.conversationsShown;
        AppStart.launch(new Intent("app.com.dorleza_ASK_PH").setClassName(RuntimeEnvironment.getApplication(),
                "com.dorleza.customers.ui.features.splash.SplashA"));
        AppStart.until(() -> com.freshchat.consumer.sdk.Freshchat.conversationsShown != chats);   // HostA follows the link once it ends the first session
        assertEquals(chats + 1, com.freshchat.consumer.sdk.Freshchat.conversationsShown);
    }
}
