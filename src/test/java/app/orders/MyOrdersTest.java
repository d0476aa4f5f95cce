package app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.databinding.OrderShipmentItemBinding;
import app.listings.OrderShipmentAdapter;
import app.start.AppStart;
import app.torsarel.ConfirmationBottomSheet;
import app.torsarel.CountdownTimer;
import app.torsarel.TorsaRelDialog;
import app.ui.extensions.ImageViewExtensionsKt;
import com.dorleza.customers.data.models.OrderShipmentModel;
import com.dorleza.customers.data.models.track_countdown.ChangeOrderStatusModel;
import com.dorleza.customers.ui.features.host.HostA;
import com.dorleza.customers.ui.features.orders.OrdersA;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.api.ApiServer;

/** My orders and a store order's details: an order placed as the cart places it, opened from an /orders link. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    @Rule public AppStart.Api api = new AppStart.Api();
    private String token;

    @Test
    public void placedOrderIsListedAndItsDetailsShowItsItemsAndTotal() {
        ApiServer.Order order = placeOrder("1000000031", 2, "eg");
        Activity orders = openMyOrders();
        assertEquals(AppStart.describe(orders), OrdersA.class, orders.getClass());
        RecyclerView list = (RecyclerView) AppStart.find(orders, R.id.recyclerView);
        AppStart.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(AppStart.describe(orders), 1, list.getAdapter().getItemCount());
        assertTrue(AppStart.describe(orders), AppStart.describe(orders).contains(order.number) && !AppStart.describe(orders).contains("No orders yet"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.until(() -> AppStart.describe(orders).contains("StoreOrderDetailsF") && AppStart.describe(orders).contains("Panadol Extra 24 Tablets"));
        String details = AppStart.describe(orders);
        assertTrue(details, details.contains("StoreOrderDetailsF"));
        assertTrue(details, details.contains("Panadol Extra 24 Tablets"));
        assertTrue(details, details.contains(String.valueOf(order.total)));
        // Placed to be paid by card, it shows the card as its payment method.
        assertTrue(details, details.contains("Credit method") && !details.contains("Pay on delivery"));
        // In Egypt (no invoice to pay from the details) the unpaid card order's details bind without an error.
        assertNull(details, ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText());
    }

    @Test
    public void orderPlacedAtHalfPastNoonShowsItsTimeAsPm() {
        // The user's phone (and the stand-in's clock, read in the same zone) is in a zone where it is now 12:30.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        long utcMinutes = System.currentTimeMillis() / 60_000 % 1440;
        java.util.TimeZone.setDefault(new java.util.SimpleTimeZone((int) (12 * 60 + 30 - utcMinutes) * 60_000, "Noon"));
        try {
            ApiServer.Order order = placeOrder("1000000037");
            Activity orders = openMyOrders();
            openFirstOrder(orders);
            AppStart.until(() -> AppStart.describe(orders).contains("Panadol Extra 24 Tablets"));
            assertTrue(order.createdAt, order.createdAt.substring(11).startsWith("12:"));
            assertTrue(AppStart.describe(orders), AppStart.describe(orders).contains(order.createdAt.substring(11, 16) + " PM"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void deliveredOrderIsConfirmedAndRated() {
        ApiServer.Order order = placeOrder("1000000032");
        api.server.setOrderStatus(order.id, 4);
        Activity orders = openMyOrders();
        // A delivered order not yet rated asks whether it arrived; the sheet reports the delivery.
        Fragment details = openFirstOrder(orders);
        AppStart.until(() -> order.deliveryConfirmed);
        DialogFragment confirm = (DialogFragment) details.getChildFragmentManager().findFragmentByTag(ConfirmationBottomSheet.class.getName());
        assertNotNull(AppStart.describe(orders), confirm);
        assertTrue(order.deliveryConfirmed);

        confirm.requireView().findViewById(R.id.btnReceived).performClick();
        AppStart.until(() -> details.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TorsaRelDialog && f.getView() != null));
        DialogFragment rate = (DialogFragment) details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TorsaRelDialog).findFirst().orElseThrow();
        ((RatingBar) rate.requireView().findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) rate.requireView().findViewById(R.id.etComments)).setText("Fast delivery");
        AppStart.settle();
        rate.requireView().findViewById(R.id.btnSubmit).performClick();
        AppStart.until(() -> order.rating != null);
        assertEquals(Integer.valueOf(4), order.rating);
        assertEquals("Fast delivery", order.review);
    }

    @Test
    public void deliveredOrderIsRatedFromItsShipmentsRateButton() {
        ApiServer.Order order = placeOrder("1000000034");
        api.server.setOrderStatus(order.id, 4);
        Activity orders = openMyOrders();
        Fragment details = openFirstOrder(orders);
        RecyclerView shipments = details.requireView().findViewById(R.id.shipmentsRecycler);
        AppStart.until(() -> shipments.findViewHolderForAdapterPosition(0) != null);
        OrderShipmentItemBinding shipment = DataBindingUtil.getBinding(shipments.findViewHolderForAdapterPosition(0).itemView);
        shipment.header.divider.performClick();
        AppStart.until(() -> details.getChildFragmentManager().findFragmentByTag(TorsaRelDialog.class.getName()) != null);
        DialogFragment rate = (DialogFragment) details.getChildFragmentManager().findFragmentByTag(TorsaRelDialog.class.getName());
        assertNotNull(AppStart.describe(orders), rate);
        ((RatingBar) rate.requireView().findViewById(R.id.ratingBar)).setRating(5);
        AppStart.until(() -> rate.requireView().findViewById(R.id.btnSubmit).isEnabled());
        rate.requireView().findViewById(R.id.btnSubmit).performClick();
        AppStart.until(() -> order.rating != null);
        assertEquals(Integer.valueOf(5), order.rating);
    }

    @Test
    public void deliveredMonthlyOrderOpensFromTheListAndItsDeliveryIsConfirmed() {
        ApiServer.Order order = placeMonthlyOrder("1000000035");
        api.server.setOrderStatus(order.id, 4);
        Activity orders = openMyOrders();
        firstRow(orders).performClick();
        // Delivered and not rated, it is among the pending orders: its sheet asks and reports the delivery.
        AppStart.until(() -> order.deliveryConfirmed && AppStart.describe(orders).contains("Insulin pens"));
        String details = AppStart.describe(orders);
        assertTrue(details, details.contains("PelreVoOrderDetailsFragment") && details.contains("Insulin pens"));
        assertTrue(details, order.deliveryConfirmed);

        // Its help sends the order's number to the chat.
        orders.findViewById(R.id.helpButton).performClick();
        AppStart.settle();
        assertTrue(Freshchat.lastMessage, Freshchat.lastMessage.contains(order.number));
    }

    @Test
    public void unpaidOnlineOrderIsCanceledFromItsInvoice() {
        ApiServer.Order order = placeOrder("1000000033", 2, "sa");
        // A declined card payment (HyperPay), as the payment screen leaves it: the invoice offers to pay again or cancel.
        api.server.setHyperPayResult(false);
        String checkout = call("hyperpay/checkout", token, "{\"order_id\":" + order.id + ",\"order_type\":\"store\"}")
                .getAsJsonObject("data").get("id").getAsString();
        call("hyperpay/mobile/callback", token, "{\"id\":\"" + checkout + "\"}");
        Activity orders = openMyOrders();
        firstRow(orders).performClick();
        AppStart.settle();

        AppStart.find(orders, R.id.btnPay).performClick();
        AppStart.settle();
        AppStart.findInDialog(R.id.tvCancelShipment).performClick();
        AppStart.until(() -> AppStart.describe(orders).contains("Canceled"));
        assertEquals(5, order.status);
        // The details are fetched again and show the cancel reason.
        assertTrue(AppStart.describe(orders), AppStart.describe(orders).contains("Canceled"));
    }

    @Test
    public void homeShowsTheNeedsPaymentBannerWhileACardOrderIsUnpaid() {
        ApiServer.Order order = placeOrder("1000000036", 2, "sa");
        call("cart", token, "{\"product_id\":1,\"quantity\":1}");
        call("v1/store-orders/store", token, "{\"payment_type\":1}");
        Activity home = AppStart.launch(AppStart.launcherIntent());
        View banner = AppStart.find(home, R.id.imageText);
        AppStart.until(banner::isShown);
        // It names the card order only: the cash order needs no payment.
        assertEquals(AppStart.describe(home), "Your order " + order.number + " needs payment",
                ((TextView) banner.findViewById(R.id.tvOrderNeedToPay)).getText().toString());
        banner.performClick();
        assertEquals(OrdersA.class, AppStart.follow(home).getClass());

        api.server.setHyperPayResult(true);
        String checkout = call("hyperpay/checkout", token, "{\"order_id\":" + order.id + ",\"order_type\":\"store\"}")
                .getAsJsonObject("data").get("id").getAsString();
        call("hyperpay/mobile/callback", token, "{\"id\":\"" + checkout + "\"}");
        Activity again = AppStart.launch(AppStart.launcherIntent());
        // The home answer fills the feed and sets the banner at once.
        AppStart.until(() -> ((RecyclerView) again.findViewById(R.id.homeRecycler)).getAdapter().getItemCount() > 0);
        assertFalse(AppStart.describe(again), again.findViewById(R.id.imageText).isShown());
    }

    @Test
    public void shipmentsShownAtOnceShowEachItsOwnSummaryAndARecycledRowDropsTheOldPriceAndRefund() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderShipmentAdapter adapter = new OrderShipmentAdapter(null, true);
        RecyclerView list = shipmentList(host, adapter, shipment(1, 2, 5, 100, 80, "refund", "[{key:Subtotal,value:'100 EGP'},{key:Total,value:'80 EGP'}]"),
                shipment(2, 2, 5, 50, 50, "paid", "[{key:Total,value:'50 EGP'}]"));
        OrderShipmentItemBinding first = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        OrderShipmentItemBinding second = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(2, first.itemsList.recycler.getAdapter().getItemCount());
        assertEquals(1, second.itemsList.recycler.getAdapter().getItemCount());
        // The first row bound again to the second shipment, as a recycled row is: no struck-through old price, no refund message.
        adapter.onBindViewHolder((OrderShipmentAdapter.OrderViewHolder) list.findViewHolderForAdapterPosition(0), 1);
        assertEquals(View.GONE, first.itemsList.oldPriceText.getVisibility());
        assertEquals(View.GONE, first.actions.cardOption.toolbar.getRoot().getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void countdownAtZeroAsksNoStatusChangeForACanceledShipmentAndRowsOffScreenLetGoOfIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountdownTimer timer = new CountdownTimer(90);
        List<ChangeOrderStatusModel> asked = new ArrayList<>();
        shipmentList(host, new OrderShipmentAdapter(timer, true).setStatusChangeListener(m -> { asked.add(m); return Unit.INSTANCE; }),
                shipment(3, 1, 5, 50, 50, "paid", "[]"));
        // The countdown reaches 0:00 while the canceled instant shipment is shown.
        ((MutableLiveData<Pair<Long, Long>>) timer.getTimeLiveData()).setValue(new Pair<>(0L, 0L));
        assertTrue(asked.toString(), asked.isEmpty());
        // The list leaves the screen: its rows no longer observe the timer.
        host.setContentView(new FrameLayout(host));
        assertFalse(timer.getTimeLiveData().hasObservers());
        timer.cancel();
    }

    /** Shows the shipments as the order details do: the list laid out whole in a scroll view. */
    private static RecyclerView shipmentList(FragmentActivity host, OrderShipmentAdapter adapter, OrderShipmentModel... shipments) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        adapter.submitList(List.of(shipments));
        NestedScrollView scroll = new NestedScrollView(host);
        scroll.addView(list);
        host.setContentView(scroll);
        AppStart.until(() -> list.findViewHolderForAdapterPosition(shipments.length - 1) != null);
        return list;
    }

    /** A shipment whose first product is of the instant ("now") flow, with its payment status and summary rows. */
    private static OrderShipmentModel shipment(int id, int option, int status, double price, double total, String paymentStatus, String summary) {
        return new Gson().fromJson("{id:" + id + ",deliveryOptionId:" + option + ",statusId:" + status + ",price:" + price + ",totalPrice:" + total
                + ",paymentStatus:" + paymentStatus + ",paymentMessage:'" + paymentStatus + " " + total + "',products:[{flow_type:now}],removedProducts:[],paymentSummary:"
                + summary + "}", OrderShipmentModel.class);
    }

    /** The app's way into My orders: HostA opens it for a profile/orders link (openOrdersFromDeepLink). */
    private Activity openMyOrders() {
        AppStart.launch(AppStart.launcherIntent());
        // HostA first asks for the notification permission, where follow() stops; the next follow() reaches OrdersA.
        return AppStart.follow(AppStart.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://pharmacy.example/profile/orders"),
                RuntimeEnvironment.getApplication(), HostA.class)));
    }

    /** Signs a user up on the stand-in, gives them an address and a cart line, and places the store order as checkout does. */
    private ApiServer.Order placeOrder(String phone) {
        return placeOrder(phone, 1, "eg");
    }

    private ApiServer.Order placeOrder(String phone, int paymentType, String country) {
        signUp(phone, country);
        call("cart", token, "{\"product_id\":1,\"quantity\":2}");
        call("v1/store-orders/store", token, "{\"payment_type\":" + paymentType + "}");
        return api.server.orders().get(0);
    }

    /** Signs a Plus subscriber up and places a monthly refill order of one noted item, as the refill screens send it. */
    private ApiServer.Order placeMonthlyOrder(String phone) {
        signUp(phone, "eg");
        api.server.setSubscriptionPaymentResult(true);
        call("subscribers/store", token, "{\"plan_id\":4,\"stripe_token\":\"pm_1\"}");
        call("prime/monthly-order", token, "application/x-www-form-urlencoded", "items%5B0%5D%5Btype%5D=note&items%5B0%5D%5Bnote%5D=Insulin+pens");
        return api.server.orders().get(0);
    }

    private void signUp(String phone, String country) {
        call(country + "/users/check", null, "{\"phone\":\"" + phone + "\"}");
        JsonObject user = call(country + "/auth/register", null, "{\"name\":\"Mona\",\"phone\":\"" + phone + "\",\"password\":\"secret1\",\"code\":\""
                + api.server.otp(phone) + "\"}").getAsJsonObject("data");
        token = user.get("token").getAsString();
        call("user_addresses", token, "{\"title\":\"Home\",\"address\":\"1 Nile St\",\"latitude\":30.05,\"longitude\":31.24}");
        AppStart.prefs().edit().putString("country_iso_key", country).putString("uri_perfix", country + "/").putBoolean("first_time_key", true)
                .putString("user_key", user.toString()).putString("token_key", token)
                .putBoolean("is_session_active_key", true).commit();
        // The app also reads the country through a process-wide preferences handle (getRemoteConfig), which in this JVM
        // may still be an earlier test's.
        ImageViewExtensionsKt.getRemoteConfig().putString("country_iso_key", country);
    }

    private JsonObject call(String path, String token, String json) {
        return call(path, token, "application/json", json);
    }

    private JsonObject call(String path, String token, String type, String payload) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(api.server.apiBaseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            try (OutputStream out = c.getOutputStream()) { out.write(payload.getBytes(StandardCharsets.UTF_8)); }
            if (c.getResponseCode() >= 300) throw new AssertionError(path + ": " + new String(c.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the list's first order and returns the details screen it opens. */
    private static Fragment openFirstOrder(Activity orders) {
        firstRow(orders).performClick();
        AppStart.until(() -> AppStart.describe(orders).contains("StoreOrderDetailsF"));
        return ((FragmentActivity) orders).getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The list's first order, once the answer of the stand-in has filled the list. */
    static View firstRow(Activity orders) {
        return firstRow(orders, R.id.recyclerView);
    }

    /** The first order of the list with that id, once the stand-in's answer has filled it. */
    public static View firstRow(Activity orders, int listId) {
        RecyclerView list = (RecyclerView) AppStart.find(orders, listId);
        AppStart.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
