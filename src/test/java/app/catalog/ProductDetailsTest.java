package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.cart.Shopper;
import app.com.chefaa.R;
import app.databinding.FragmentProductDetailsBinding;
import app.start.AppStart;
import app.start.StandInSession;
import app.ui.adapters.BuyWithAdapter;
import app.ui.base.BaseListAdapter;
import com.dorleza.customers.data.models.NewProductModel;
import com.dorleza.customers.ui.features.productdetails.fragments.ProductDetailsF;
import md.ImagePreviewSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCanvas;
import stubs.api.ApiServer;

/** A product link (the app's /product/{slug} deep link, which push taps and shared links open): the details screen
 *  shows the product's price as the stand-in computes it (price less discount); "notify me" on an out-of-stock
 *  product and the favourite heart reach the server, and the account tab's wishlist then lists the favourites as rows,
 *  a row's heart removing its product; "+" after "add to cart" raises the cart's quantity; the buy-with rows show,
 *  priced, and add to the cart; a product's photos are pages of the photo pager and of its preview, a swipe
 *  showing the next, and the pager's dots, one a photo, mark the photo in sight. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {
    private static final String PHONE = "1004445556";
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void productDetailsShowThePrice() {
        AppStart.storeSignedInUser();
        Activity shown = open("panadol-cold-flu");
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("ProductDetailsF"));
        assertTrue(screen, screen.contains("65.0"));
        assertTrue("the price before the discount", screen.contains("75.0"));
        assertFalse("no empty state over the product", screen.contains("No products found"));
    }

    @Test
    public void notifyMeOnAnOutOfStockProductReachesTheServer() throws Exception {
        StandInSession.signIn(api.server, "Mona", PHONE);
        Activity shown = open("sunscreen-spf-50");
        details(shown).pagerLayout.performClick();
        AppStart.settle();
        AppStart.until(() -> AppStart.describe(shown).contains("You will be notified"));
        ApiServer.User user = api.server.user(PHONE);
        assertEquals(Set.of(6), api.server.stockNotifications(user));
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("You will be notified"));
    }

    @Test
    public void aGuestGetsNoFavouriteHeartAndNotifyMeOpensSignIn() {
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true).commit();
        Activity shown = open("sunscreen-spf-50");
        FragmentProductDetailsBinding details = details(shown);
        assertFalse(details.productImage.isShown());
        details.pagerLayout.performClick();
        shown = AppStart.follow(shown);
        assertTrue(AppStart.describe(shown), shown.getClass().getSimpleName().equals("AuthenticationA"));
    }

    @Test
    public void aFavouriteIsListedInTheWishlist() throws Exception {
        StandInSession.signIn(api.server, "Mona", PHONE);
        Activity shown = open("panadol-cold-flu");
        details(shown).productImage.performClick();
        AppStart.until(() -> Set.of(2).equals(api.server.favorites(api.server.user(PHONE)))); // the heart's call, sent from Rx's io thread
        assertEquals(Set.of(2), api.server.favorites(api.server.user(PHONE)));
        api.server.user(PHONE).favorites.add(3); // a second favourite, as from another product's heart

        shown = AppStart.click(shown, R.id.accountGraph);
        for (int tries = 0; tries < 40 && row(shown, "Wishlist") == null; tries++) AppStart.settle();
        row(shown, "Wishlist").performClick();
        AppStart.settle();
        for (int tries = 0; tries < 40 && (shown.findViewById(R.id.productsRecyclerView) == null
                || ((RecyclerView) shown.findViewById(R.id.productsRecyclerView)).getChildCount() == 0); tries++) AppStart.settle(); // the wishlist arrives
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("WishListFragment") && !screen.contains("Your wishlist is empty"));
        List<String> slugs = new ArrayList<>();
        RecyclerView list = shown.findViewById(R.id.productsRecyclerView);
        for (Object p : ((BaseListAdapter) list.getAdapter()).getItems()) slugs.add(((NewProductModel) p).getSlug());
        assertEquals(List.of("panadol-cold-flu", "vitamin-c-1000-effervescent"), slugs);
        assertEquals(2, list.getChildCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favoriteIcon).performClick();
        AppStart.settle();
        AppStart.until(() -> list.getChildCount() == 1);
        assertEquals(Set.of(3), api.server.favorites(api.server.user(PHONE)));
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void plusAfterAddToCartMakesTheQuantityTwo() throws Exception {
        new Shopper(api.server, PHONE);
        AppStart.launch(AppStart.launcherIntent()); // the home tab detects the address's zone
        Shopper.awaitZone();
        Activity shown = open("panadol-cold-flu");
        FragmentProductDetailsBinding details = details(shown);
        details.addButton.performClick();
        AppStart.settle();
        AppStart.until(() -> details.favoriteIcon.getDrawable() != null);
        assertTrue("the minus shows", details.favoriteIcon.getDrawable() != null); // the binding wires minButton as favoriteIcon
        details.shareIcon.performClick(); // the binding wires the plus button as shareIcon
        AppStart.until(() -> Map.of(2, 2).equals(api.server.cart(api.server.user(PHONE))));
        assertEquals(Map.of(2, 2), api.server.cart(api.server.user(PHONE)));
    }

    @Test
    public void buyWithRowsShowWithTheSelectedPriceAndAddToTheCart() throws Exception {
        new Shopper(api.server, PHONE);
        AppStart.launch(AppStart.launcherIntent()); // the home tab detects the address's zone
        Shopper.awaitZone();
        Activity shown = open("panadol-cold-flu"); // bought with Panadol Extra, 60
        FragmentProductDetailsBinding details = details(shown);
        RecyclerView list = details.infoInclude.list;
        assertEquals(1, list.getChildCount());
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains(((BuyWithAdapter) list.getAdapter()).getCurrentList().get(0).getTitle()));
        assertTrue(screen, details.infoInclude.titleText.getText().toString().contains("60.0"));
        assertEquals("Add selected to cart", details.infoInclude.addButton.getText().toString());
        details.infoInclude.addButton.performClick();
        AppStart.until(() -> Map.of(1, 1).equals(api.server.cart(api.server.user(PHONE))));
        assertEquals(Map.of(1, 1), api.server.cart(api.server.user(PHONE)));
    }

    @Test
    public void aProductsPhotosArePagesASwipeShowsTheNext() {
        AppStart.storeSignedInUser();
        AppStart.prefs().edit().putString("app_locale", "en").commit(); // left to right: the next photo is on the right
        Activity shown = open("panadol-extra-24-tablets"); // three photos
        ViewPager photos = details(shown).imagePager;
        assertEquals(3, photos.getAdapter().getCount());
        swipeToNext(photos);
        AppStart.settle();
        assertEquals(1, photos.getCurrentItem());

        for (int i = 0; i < photos.getChildCount(); i++) // the page in sight, the second photo
            if (photos.getChildAt(i).getLeft() == photos.getWidth()) photos.getChildAt(i).findViewById(R.id.image).performClick();
        AppStart.settle();
        AppStart.until(() -> find(((FragmentActivity) shown).getSupportFragmentManager().getFragments(), ImagePreviewSheet.class) != null);
        Fragment sheet = find(((FragmentActivity) shown).getSupportFragmentManager().getFragments(), ImagePreviewSheet.class);
        ViewPager2 preview = sheet.requireView().findViewById(R.id.viewPager);
        assertEquals(3, preview.getAdapter().getItemCount());
        assertEquals(1, preview.getCurrentItem());
        swipeToNext(preview);
        AppStart.settle();
        assertEquals(2, preview.getCurrentItem());
    }

    @Test
    public void thePhotosDotsFollowThePager() {
        AppStart.storeSignedInUser();
        AppStart.prefs().edit().putString("app_locale", "en").commit();
        Activity shown = open("panadol-extra-24-tablets"); // three photos
        FragmentProductDetailsBinding details = details(shown);
        assertEquals("O..", dots(details.pageIndicator));
        swipeToNext(details.imagePager);
        AppStart.settle();
        assertEquals(".O.", dots(details.pageIndicator));
    }

    /** The dots the indicator draws, the one in a colour of its own (the current page's) as O. */
    private static String dots(View indicator) {
        Canvas canvas = new Canvas();
        indicator.draw(canvas);
        ShadowCanvas drawn = Shadows.shadowOf(canvas);
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) colours.add(drawn.getDrawnCircle(i).paint.getColor());
        StringBuilder out = new StringBuilder();
        for (int c : colours) out.append(Collections.frequency(colours, c) == 1 ? 'O' : '.');
        return out.toString();
    }

    /** A finger dragged across the view from its end towards its start, as to see the next page. */
    private static void swipeToNext(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f, from = view.getWidth() * 0.9f, to = view.getWidth() * 0.1f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
    }

    private static Activity open(String slug) {
        return AppStart.launch(AppStart.launcherIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://pharmacy.example/product/" + slug)));
    }

    /** The details screen's binding, found among the activity's fragments. */
    private static FragmentProductDetailsBinding details(Activity activity) {
        Fragment f = find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), ProductDetailsF.class);
        return DataBindingUtil.getBinding(f.requireView());
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The account tab's row with that name. */
    private static View row(Activity activity, String name) {
        RecyclerView items = activity.findViewById(R.id.rvAccount);
        for (int i = 0; items != null && i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvItemName)).getText().toString())) return row;
        }
        return null;
    }
}
