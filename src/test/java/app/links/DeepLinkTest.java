package app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.com.chefaa.R;
import app.account.AccountTest;
import app.start.AppStart;
import com.dorleza.customers.ui.features.splash.SplashA;
import java.time.Duration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Deep links: a VIEW link to SplashA, as the manifest's filters take it, lands where the routing rules
 *  say (SplashA hands it to HostA, which routes it through its graph or DeepLinkHandler). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Rule public AppStart.Api api = new AppStart.Api();
    private final Application app = RuntimeEnvironment.getApplication();
    private Intent outside;
    private String token;

    @Before
    public void signedIn() throws Exception {
        token = AccountTest.signIn(api.server, "1002100021");
    }

    /** Opens the link from the app's start (SplashA waits briefly for the referral first) and follows the activities
     *  the app starts, past the permission requests the home tab makes; a VIEW leaving the app is kept in outside. */
    private Activity open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, SplashA.class.getName());
        Activity shown = Robolectric.buildActivity(SplashA.class, view).setup().get();
        AppStart.settle(); // SplashA's own session writes land while it waits
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (true) {
            AppStart.settle();
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null) return shown;
            if (next.getComponent() != null)
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            else if (Intent.ACTION_VIEW.equals(next.getAction())) outside = next;
        }
    }

    private void shows(Activity shown, String screen) {
        AppStart.until(() -> AppStart.describe(shown).contains(screen));   // HostA follows the link once it ends the first session
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains(screen));
    }

    @Test
    public void walletLinkOpensTheWallet() throws Exception {
        shows(open("https://pharmacy.example/wallet"), "WalletA");
    }

    @Test
    public void ordersLinkOpensMyOrders() throws Exception {
        shows(open("https://pharmacy.example/orders"), "OrdersA");
    }

    @Test
    public void arabicHomeLinkOpensHomeWithoutItsLanguage() throws Exception {
        Activity shown = open("https://pharmacy.example/ar/home");
        shows(shown, "HomeF");
        assertEquals("https://pharmacy.example/home", shown.getIntent().getDataString());
    }

    @Test
    public void changePasswordLinkOpensTheProfileOnChangePassword() throws Exception {
        shows(open("https://pharmacy.example/profile/changePassword"), "ChangePasswordF");
    }

    @Test
    public void unknownLinkOpensACustomTab() throws Exception {
        String link = "https://pharmacy.example/careers";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
        ResolveInfo tabs = new ResolveInfo();
        tabs.serviceInfo = new ServiceInfo();
        tabs.serviceInfo.packageName = "org.browser";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.support.customtabs.action.CustomTabsService").setPackage("org.browser"), tabs);

        open(link);
        Intent tab = outside;
        assertEquals(link, tab.getDataString());
        assertEquals("org.browser", tab.getPackage());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    /** The Wasfaty and Big Save monthly uploads have graph links, which the app's link handling follows. */
    @Test
    public void wasfatyAndBigSaveMonthlyLinksOpenTheirUploads() throws Exception {
        shows(open("https://pharmacy.example/wasfaty"), "AddWasfatyFragment");
        shows(open("https://pharmacy.example/big-save/monthly"), "MonthlyFragment");
    }

    /** A store order's link (what a push with order_type two builds) opens the store order's details. */
    @Test
    public void storeOrderLinkOpensTheStoreOrdersDetails() throws Exception {
        AccountTest.call(api.server, "POST", "user_addresses?title=Home&address=1+Nile+St&latitude=30.05&longitude=31.24", token);
        AccountTest.call(api.server, "POST", "cart?product_id=1&quantity=2", token);
        AccountTest.call(api.server, "POST", "v1/store-orders/store?payment_type=1", token);
        stubs.api.ApiServer.Order order = api.server.orders().get(0);
        Activity shown = open("https://pharmacy.example/orders/" + order.id + "/two");
        shows(shown, "StoreOrderDetailsF");
        shows(shown, order.number);
    }

    /** A search link stays on its results, the word's products (HostA ends the first session before it follows the link). */
    @Test
    public void searchLinkStaysOnItsResults() throws Exception {
        Activity shown = open("https://pharmacy.example/search?products_eg%5Bquery%5D=sunscreen");
        AppStart.until(() -> AppStart.describe(shown).contains("310.0"));
        shows(shown, "SearchResultsF");
        shows(shown, "310.0"); // Sunscreen SPF 50
    }

    /** Two links in a row open their screens with no promotion over them or over home when the user goes back
     *  to it; there the category row (the sideways two-row grid a link switches to) shows every category, its picture
     *  as tall as its tile is wide. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void linksOpenWithNoPromotionAndHomeShowsEveryCategory() throws Exception {
        Activity offer = open("https://pharmacy.example/offers/winter-offers");
        Activity product = open("https://pharmacy.example/product/panadol-cold-flu");
        AppStart.until(() -> AppStart.describe(offer).contains("OfferDetailsFragment") && AppStart.describe(product).contains("ProductDetailsF"));
        String linked = AppStart.describe(offer) + AppStart.describe(product);
        assertTrue(linked, linked.contains("OfferDetailsFragment") && linked.contains("ProductDetailsF") && !linked.contains("InAppDialog"));
        product.onBackPressed();
        AppStart.settle();
        ViewGroup row = (ViewGroup) AppStart.find(product, R.id.categoriesRecycler);
        AppStart.until(() -> row.getChildCount() > 0);
        assertFalse(AppStart.describe(product), AppStart.describe(product).contains("InAppDialog"));
        assertEquals(AppStart.describe(product), 5, row.getChildCount());
        for (int i = 0; i < row.getChildCount(); i++)
            assertEquals(row.getChildAt(i).getWidth(), row.getChildAt(i).findViewById(R.id.media_view).getHeight());
    }
}
