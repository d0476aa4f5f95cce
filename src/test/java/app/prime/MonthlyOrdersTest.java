package app.prime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiServer;

/** A subscriber's monthly refill orders, opened from the Plus services: the orders the stand-in holds are listed;
 *  a new one is made of searched items. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyOrdersTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void monthlyMedicinesListsTheSubscribersOrders() throws Exception {
        String token = Plus.signIn(api.server, "1005550103", true);
        Plus.post(api.server, "user_addresses", token, "address=9+Nile+St&latitude=30.05&longitude=31.23");
        String number = Plus.post(api.server, "prime/monthly-order", token,
                "items%5B0%5D%5Btype%5D=note&items%5B0%5D%5Bnote%5D=Insulin+pens&delivery_note=Ring+twice")
                .getAsJsonObject("data").get("order_number").getAsString();
        Activity shown = Plus.open("https://pharmacy.example/waffar-plus");
        shown = PrimeRedeemTest.clickItem(shown, R.id.servicesList, 0);
        assertEquals("com.dorleza.customers.ui.features.waffar_plus.activities.PelreVoActivity", shown.getClass().getName());
        androidx.recyclerview.widget.RecyclerView list = (RecyclerView) AppStart.find(shown, R.id.orderItemsRecycler);
        AppStart.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(1080 | 0x40000000, 1920 | 0x40000000);
        list.layout(0, 0, 1080, 1920);
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("PelreVoOrdersListFragment") && screen.contains(number) && !screen.contains(shown.getString(R.string.label_no_orders)));
    }

    @Test
    public void twoSearchedItemsAnAddressAndANoteArePlacedListedAndOpened() throws Exception {
        String token = Plus.signIn(api.server, "1005550104", true);
        Plus.post(api.server, "user_addresses", token, "title=Home&address=9+Nile+St&latitude=30.05&longitude=31.23");
        Activity shown = PrimeRedeemTest.clickItem(Plus.open("https://pharmacy.example/waffar-plus"), R.id.servicesList, 0);
        shown = AppStart.click(shown, R.id.createOrderButton);
        // step one's add sheet leads to the search; the filter keeps the catalogue's monthly (waffar) products
        ((app.databinding.PelreVoStepOneBindingBase) DataBindingUtil.findBinding(AppStart.find(shown, R.id.stepsLayout))).llContent.performClick();
        AppStart.findInDialog(R.id.searchForItem).performClick();
        AppStart.settle();
        ((EditText) AppStart.find(shown, R.id.searchBar)).setText("panadol");
        Thread.sleep(900); // the search waits for the typing to pause
        AppStart.settle();
        RecyclerView results = ((app.databinding.LoadingListBinding) DataBindingUtil.findBinding(shown.findViewById(R.id.searchBar))).list;
        AppStart.until(() -> results.getAdapter().getItemCount() == 2);
        assertEquals(2, results.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) row(results, i).findViewById(R.id.addToCartButton).performClick();
        // medicines and vitamins of the instant (now) flow are found too
        ((EditText) shown.findViewById(R.id.searchBar)).setText("vitamin");
        Thread.sleep(900);
        AppStart.settle();
        AppStart.until(() -> results.getAdapter().getItemCount() == 1);
        assertEquals(1, results.getAdapter().getItemCount());
        row(results, 0).findViewById(R.id.addToCartButton).performClick();
        ((FragmentActivity) shown).getOnBackPressedDispatcher().onBackPressed();
        AppStart.settle();
        // two typed items from the add sheet; deleting the first leaves the second in the order
        app.databinding.PelreVoStepOneBindingBase stepOne = DataBindingUtil.findBinding(AppStart.find(shown, R.id.stepsLayout));
        for (String note : new String[] {"Test strips", "Lancets"}) {
            stepOne.llContent.performClick();
            AppStart.findInDialog(R.id.typeItem).performClick();
            AppStart.settle();
            ((EditText) AppStart.findInDialog(R.id.textItemInput)).setText(note);
            ShadowDialog.getLatestDialog().findViewById(R.id.textItemAdd).performClick();
            AppStart.settle();
        }
        row(stepOne.itemsRecyclerView, 3).findViewById(R.id.deleteImageView).performClick();
        AppStart.settle();
        shown = AppStart.click(shown, R.id.nextButton);

        // step two: the saved address from the address sheet, a note, cash
        shown = AppStart.click(shown, R.id.addressContainer);
        RecyclerView addresses = (RecyclerView) AppStart.findInDialog(R.id.addressRecyclerView);
        row(addresses, 0).performClick();
        AppStart.settle();
        ((EditText) shown.findViewById(R.id.deliveryNote)).setText("Ring twice");
        // the order is placed first: the success screen opens on the stand-in's answer
        AppStart.find(shown, R.id.nextButton).performClick();
        AppStart.until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity success = AppStart.follow(shown);
        assertEquals("OrderSuccessActivity", success.getClass().getSimpleName());
        ApiServer.Order order = api.server.orders().get(0);
        // each added once: quantity 1 each; 60 + 65 + 120 less the 10% copay; the typed item left is priced by the pharmacy
        assertEquals(order.items.toString(), 4, order.items.size());
        assertTrue(order.items.toString(), order.items.stream().anyMatch(i -> i.get("title").getAsString().equals("Lancets")));
        for (com.google.gson.JsonObject item : order.items) assertEquals(1, item.get("quantity").getAsInt());
        assertEquals(220.5, order.total, 0.001);
        assertEquals("Ring twice", order.fields.get("delivery_note"));

        // the success screen hands back to the refill screens: the order opens, and back lists it
        success.findViewById(R.id.viewOrderButton).performClick();
        Shadows.shadowOf(shown).receiveResult(success.getIntent(), Shadows.shadowOf(success).getResultCode(), null);
        Activity refill = shown;
        AppStart.until(() -> AppStart.describe(refill).contains("PelreVoOrderDetailsFragment") && AppStart.describe(refill).contains("Panadol Cold & Flu"));
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("PelreVoOrderDetailsFragment") && screen.contains(order.number) && screen.contains("Panadol Cold & Flu"));
        ((FragmentActivity) shown).getOnBackPressedDispatcher().onBackPressed();
        AppStart.settle();
        row((RecyclerView) AppStart.find(shown, R.id.orderItemsRecycler), 0);
        screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("PelreVoOrdersListFragment") && screen.contains(order.number));
    }

    /** The link rules, the manifest's host and the refill screens agree: the site root opens home, and a
     *  monthly order's link opens that order's details. */
    @Test
    public void siteRootOpensHomeAndAMonthlyOrderLinkOpensThatOrder() throws Exception {
        String token = Plus.signIn(api.server, "1005550105", true);
        Plus.post(api.server, "user_addresses", token, "address=9+Nile+St&latitude=30.05&longitude=31.23");
        Plus.post(api.server, "prime/monthly-order", token, "items%5B0%5D%5Btype%5D=note&items%5B0%5D%5Bnote%5D=Insulin+pens");
        ApiServer.Order order = api.server.orders().get(0);
        Activity home = Plus.open("https://pharmacy.example/");
        assertEquals("https://pharmacy.example/", home.getIntent().getDataString());
        assertTrue(AppStart.describe(home), AppStart.describe(home).contains("HomeF"));
        Activity shown = Plus.open("https://pharmacy.example/orders/" + order.id + "/monthly");
        AppStart.until(() -> AppStart.describe(shown).contains("PelreVoOrderDetailsFragment") && AppStart.describe(shown).contains("Insulin pens"));
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("PelreVoOrderDetailsFragment") && screen.contains(order.number) && screen.contains("Insulin pens"));
    }

    /** A list row as laid out on a phone's screen. */
    private static android.view.View row(RecyclerView list, int position) {
        AppStart.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(1080 | 0x40000000, 1920 | 0x40000000);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }
}
