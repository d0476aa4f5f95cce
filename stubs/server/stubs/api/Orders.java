// Stand-in for the app's backend: cart (priced from the catalogue), coupons, checkout, store / prescription /
// Big Save / monthly orders, order tracking and feedback, card (iframe) and HyperPay payments, subscriptions.
// Payments stay unpaid unless a test sets a result on ApiServer.
package stubs.api;

import static stubs.api.ApiServer.data;
import static stubs.api.ApiServer.err;
import static stubs.api.ApiServer.invalid;
import static stubs.api.ApiServer.loc;
import static stubs.api.ApiServer.msg;
import static stubs.api.ApiServer.obj;
import static stubs.api.ApiServer.round2;
import static stubs.api.ApiServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.api.ApiServer.Order;
import stubs.api.ApiServer.Req;
import stubs.api.ApiServer.User;

/**
 * Dispatches each request by its path through route, which returns null for a path it does not
 * serve. Carts live in the shared ApiServer cart map under the request's cart key. price turns a
 * cart into a Priced breakdown that both the cart reply and storeOrder use. A cart read records
 * its delivery option, coupon and wallet flag in asked, so a later store order that omits those
 * fields reuses them. Placed orders are appended to the shared order list: a store order takes its
 * quantities out of stock, and cancelling a store order at status 2 or lower puts them back. Card
 * and HyperPay sessions share the payments list, where an online order counts as paid only if the
 * user's latest card session without an order id succeeded and was unused, and a successful
 * HyperPay callback marks its own order paid.
 */
final class Orders {
    private final ApiServer s;
    /** What each cart was last priced with at the app's request (delivery option, coupon, wallet use): the order
     *  placed from that cart applies it, as the app's order call does not name it. */
    private final Map<String, JsonObject> asked = new java.util.HashMap<>();
    private static final String[] STATUS = {"", "received", "prepared", "shipped", "delivered", "canceled"};

    Orders(ApiServer s) { this.s = s; }

    private Shop shop() { return s.shop; }

    private Accounts acc() { return s.accounts; }

    Object route(Req r) {
        switch (r.path) {
            case "cart": {
                if ("POST".equals(r.method)) return updateCart(r);
                Priced priced = price(r, r.user(), cart(r), r.num("delivery_option_id", 1), r.str("coupon", ""), "coupon", r.num("wallet_used", 0) == 1, false);
                asked.put(r.cartKey(), obj("option", r.num("delivery_option_id", 1), "coupon", r.str("coupon", ""), "wallet", r.num("wallet_used", 0)));
                return cartJson(r, priced);
            }
            case "cart/empty": cart(r).clear(); return msg("Your cart is empty now");
            case "coupons/check": return checkCoupon(r);
            case "gameball/cart/points": {
                Priced p = price(r, r.user(), cart(r), 1, "", "coupon", false, false);
                return obj("total_points", Math.floor((p.sub - p.productDiscount) / 10));
            }
            case "v1/store-orders/store": return storeOrder(r);
            case "one-time-orders/store": return prescriptionOrder(r, false);
            case "monthly/seltetor/create": return prescriptionOrder(r, true);
            case "prime/monthly-order": return monthlyOrder(r);
            case "prime/monthly-orders": {
                User u = r.needUser();
                JsonArray a = new JsonArray();
                for (Order o : mine(u)) if ("monthly".equals(o.type)) a.add(obj("id", o.id, "order_number", o.number, "status", o.status, "total_price", o.total));
                return data(a);
            }
            case "prime/monthly-order/settings": return data(s.cat.get("monthly_settings"));
            case "profile/orders": return orderList(r);
            case "profile/active/orders": { User u = r.user(); return obj("has_active_orders", u != null && mine(u).stream().anyMatch(o -> o.status < 4)); }
            case "get/user/pending/orders": return pending(r);
            case "order/change/status": {
                Order o = owned(r);
                if (o.status < 3) o.status++;
                return msg("Your order is " + STATUS[o.status] + " now");
            }
            case "order/confirm/delivery/status": {
                Order o = owned(r);
                if (o.status == 5) throw err(422, "This order was canceled.");
                o.status = 4;
                o.deliveryConfirmed = true;
                return msg("Thanks for confirming the delivery");
            }
            case "submit/order/feedback": return feedback(r);
            case "store-orders/after-payment/cancel": case "one-time-orders/after-payment/cancel": return cancel(r);
            case "make/void/payment": {
                User u = r.needUser();
                int sid = s.nextId();
                s.payments.add(obj("id", sid, "user_id", u.id, "success", null, "used", false));
                return obj("iframe", s.baseUrl() + "pay/" + sid, "code", "200", "error", "");
            }
            case "hyperpay/checkout": {
                Order o = owned(r);
                String id = "hp-" + s.nextId();
                s.payments.add(obj("id", id, "user_id", o.userId, "order_id", o.id, "success", null, "method", r.str("order_payment_method")));
                return obj("data", obj("id", id), "message", "Checkout created", "status", "success");
            }
            case "hyperpay/mobile/callback": return hyperPayStatus(r);
            case "subscribers/store": return subscribe(r);
            case "offline-services": return redeem(r);
            default:
                if (r.is("one-time-orders/*") || r.is("store-orders/*")) {
                    Order o = find(r.needUser(), id(r.arg));
                    return data(r.path.startsWith("store") ? storeJson(o, r) : oneTimeJson(o, r));
                }
                if (r.is("prime/monthly-orders/*")) return data(monthlyJson(find(r.needUser(), id(r.arg)), r));
                return null;
        }
    }

    // ------------------------------------------------------------ cart

    private Map<Integer, Integer> cart(Req r) { return s.carts.computeIfAbsent(r.cartKey(), k -> new LinkedHashMap<>()); }

    private Object updateCart(Req r) {
        Map<Integer, Integer> cart = cart(r);
        JsonElement list = r.body.get("products");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                int id = it.get("product_id").getAsInt();
                setQuantity(cart, id, Math.max(cart.getOrDefault(id, 0), it.get("quantity").getAsInt()));
            }
            return msg("Products added to your cart");
        }
        int id = r.num("product_id", -1), qty = r.num("quantity", 1);
        setQuantity(cart, id, qty);
        return msg(qty == 0 ? "Product removed from your cart" : "Your cart was updated");
    }

    private void setQuantity(Map<Integer, Integer> cart, int id, int qty) {
        JsonObject p = shop().productById(id);
        if (p == null) throw err(404, "Product not found");
        if (qty <= 0) { cart.remove(id); return; }
        int stock = s.stock.getOrDefault(id, 0), max = p.get("max_qty").getAsInt();
        if (stock == 0) throw err(422, "This product is out of stock.");
        if (qty > stock) throw err(422, "Only " + stock + " left in stock.");
        if (qty > max) throw err(422, "You can order up to " + max + " of this product.");
        cart.put(id, qty);
    }

    static final class Priced {
        final Map<Integer, Integer> lines = new LinkedHashMap<>();
        double sub, productDiscount, coupon, bigSave, fees, wallet, total;
        JsonObject couponObj;
        int option = 1;
        String currency;
    }

    private JsonObject coupon(String code, double itemsTotal, String field) {
        for (JsonElement e : s.cat.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!s(c, "code").equalsIgnoreCase(code.trim())) continue;
            if (itemsTotal < c.get("min").getAsDouble()) throw invalid(field, "The minimum order for this coupon is " + c.get("min").getAsInt() + ".");
            return c;
        }
        throw invalid(field, "The coupon code is invalid.");
    }

    private double couponValue(JsonObject c, double itemsTotal) {
        double d = "percent".equals(s(c, "type")) ? itemsTotal * c.get("discount").getAsDouble() / 100 : c.get("discount").getAsDouble();
        if ("percent".equals(s(c, "type")) && c.get("limit").getAsDouble() > 0) d = Math.min(d, c.get("limit").getAsDouble());
        return round2(Math.min(d, itemsTotal));
    }

    /** Prices a cart; strict refuses lines that stock can't serve (placing an order). */
    private Priced price(Req r, User u, Map<Integer, Integer> cart, int option, String code, String field, boolean useWallet, boolean strict) {
        Priced p = new Priced();
        JsonObject d = s.cat.getAsJsonObject("delivery");
        p.currency = loc(r.country, "currency", r);
        for (Map.Entry<Integer, Integer> e : cart.entrySet()) {
            JsonObject prod = shop().productById(e.getKey());
            int stock = s.stock.getOrDefault(e.getKey(), 0);
            if (strict && stock < e.getValue()) throw err(422, loc(prod, "title", r) + (stock == 0 ? " is out of stock." : ": only " + stock + " left in stock."));
            p.lines.put(e.getKey(), e.getValue());
            p.sub += prod.get("price").getAsDouble() * e.getValue();
            p.productDiscount += prod.get("discount").getAsDouble() * e.getValue();
        }
        double items = p.sub - p.productDiscount;
        if (code != null && !code.isBlank()) {
            p.couponObj = coupon(code, items, field);
            p.coupon = couponValue(p.couponObj, items);
        }
        if (option == 2 && r.country.get("seltetor").getAsBoolean() && items >= d.get("big_save_min").getAsDouble()) {
            p.option = 2;
            p.bigSave = round2((items - p.coupon) * d.get("big_save_percent").getAsDouble() / 100);
        }
        p.fees = p.lines.isEmpty() || items >= d.get("free_above").getAsDouble() || (u != null && u.subscriber != null) ? 0 : d.get("fees").getAsDouble();
        p.total = round2(Math.max(0, items - p.coupon - p.bigSave) + p.fees);
        if (useWallet && u != null) p.wallet = round2(Math.min(u.wallet, p.total));
        p.total = round2(p.total - p.wallet);
        return p;
    }

    private JsonArray summary(Priced p) {
        JsonArray a = new JsonArray();
        a.add(obj("key", "Subtotal", "value", money(p.sub, p), "color", null));
        if (p.productDiscount > 0) a.add(obj("key", "Discount", "value", "-" + money(p.productDiscount, p), "color", "#2E7D32"));
        if (p.coupon > 0) a.add(obj("key", "Coupon", "value", "-" + money(p.coupon, p), "color", "#2E7D32"));
        if (p.bigSave > 0) a.add(obj("key", "Big Save", "value", "-" + money(p.bigSave, p), "color", "#2E7D32"));
        a.add(obj("key", "Delivery fees", "value", p.fees == 0 ? "Free" : money(p.fees, p), "color", null));
        if (p.wallet > 0) a.add(obj("key", "Wallet", "value", "-" + money(p.wallet, p), "color", "#2E7D32"));
        a.add(obj("key", "Total", "value", money(p.total, p), "color", null));
        return a;
    }

    private static String money(double v, Priced p) { return (v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(round2(v))) + " " + p.currency; }

    private Object cartJson(Req r, Priced p) {
        JsonArray products = new JsonArray(), shipments = new JsonArray();
        User u = r.user();
        for (Map.Entry<Integer, Integer> e : p.lines.entrySet()) {
            JsonObject prod = shop().product(shop().productById(e.getKey()), r, false);
            int stock = s.stock.getOrDefault(e.getKey(), 0);
            prod.addProperty("quantity", e.getValue());
            prod.addProperty("in_stock", stock > 0);
            prod.addProperty("validation_error", stock == 0 ? "Out of stock" : stock < e.getValue() ? "Only " + stock + " left in stock" : null);
            products.add(prod);
        }
        if (!p.lines.isEmpty()) {
            JsonObject d = s.cat.getAsJsonObject("delivery");
            double items = p.sub - p.productDiscount;
            JsonArray options = new JsonArray();
            options.add(obj("id", 1, "title", "Instant", "time", loc(d, "time", r), "description", List.of("Delivered in " + d.get("sla_minutes") + " minutes", p.fees == 0 ? "Free delivery" : "Delivery fees " + money(p.fees, p)),
                    "is_disabled", false, "is_selected", p.option == 1, "label_message", null, "min_sub_total", 0, "sub_total", round2(items)));
            if (r.country.get("seltetor").getAsBoolean())
                options.add(obj("id", 2, "title", "Big Save", "time", d.get("big_save_time_en"), "description", List.of("Save " + d.get("big_save_percent") + "%", "Minimum order " + d.get("big_save_min") + " " + p.currency),
                        "is_disabled", items < d.get("big_save_min").getAsDouble(), "is_selected", p.option == 2, "label_message", "Save " + d.get("big_save_percent") + "%",
                        "min_sub_total", d.get("big_save_min"), "sub_total", round2(items * (100 - d.get("big_save_percent").getAsDouble()) / 100)));
            shipments.add(obj("delivery_options", options, "payment_summary", summary(p), "products", products,
                    "shipment_info", obj("coupon", p.couponObj == null ? null : s(p.couponObj, "code"), "currency", p.currency, "final_total", p.total,
                            "sub_total", p.sub, "you_saved", round2(p.productDiscount + p.coupon + p.bigSave), "wallet_balance", u == null ? 0 : u.wallet,
                            "wallet_used", p.wallet > 0 ? 1 : 0, "delivery_fees", p.fees, "discount", round2(p.productDiscount + p.coupon)),
                    "seltetor_discount_message", p.bigSave > 0 ? "You save " + money(p.bigSave, p) + " with Big Save" : null));
        }
        return data(obj("shipments", shipments));
    }

    private Object checkCoupon(Req r) {
        r.needUser();
        String code = r.need("promo_code");
        JsonObject c = coupon(code, Double.MAX_VALUE, "promo_code");
        return obj("code", 200, "message", "The coupon was applied.", "data", obj("coupon_discount", c.get("discount"),
                "percentage_limit", c.get("limit"), "coupon_type", c.get("type"), "area_id", null, "id", c.get("id"), "value", c.get("code")));
    }

    // ------------------------------------------------------------ placing orders

    private Order newOrder(Req r, User u, String type) {
        Order o = new Order();
        o.id = s.nextId();
        o.userId = u.id;
        o.type = type;
        o.number = "ORD-" + o.id;
        o.createdAt = ApiServer.now();
        int addr = r.num("address_id", u.mainAddress == null ? 0 : u.mainAddress);
        if (addr == 0) throw invalid("address_id", "Please choose a delivery address.");
        o.addressId = acc().ownedAddress(u, addr).get("id").getAsInt();
        o.paymentType = r.num("payment_type", 1) == 2 ? "online" : "cash";
        o.paymentMethod = r.str("order_payment_method", o.paymentType.equals("online") ? "card" : "cash");
        r.body.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) o.fields.put(e.getKey(), e.getValue().getAsString()); });
        r.form.forEach((k, v) -> { if (!k.startsWith("items[")) o.fields.put(k, v); });
        o.fields.remove("address_id");
        o.paymentStatus = "online".equals(o.paymentType) ? (takePaidSession(u) ? "paid" : "unpaid") : "pending";
        return o;
    }

    /** An online order is paid when the user's latest card session succeeded and was not used yet. */
    private boolean takePaidSession(User u) {
        for (int i = s.payments.size() - 1; i >= 0; i--) {
            JsonObject p = s.payments.get(i);
            if (p.get("user_id").getAsInt() != u.id || p.has("order_id")) continue;
            if (p.get("used").getAsBoolean() || p.get("success").isJsonNull() || !p.get("success").getAsBoolean()) return false;
            p.addProperty("used", true);
            return true;
        }
        return false;
    }

    private void charge(User u, Order o, Priced p) {
        o.subTotal = p.sub;
        o.discount = p.productDiscount;
        o.couponDiscount = p.coupon;
        o.bigSaveDiscount = p.bigSave;
        o.deliveryFees = p.fees;
        o.walletCharge = p.wallet;
        o.total = p.total;
        o.deliveryOptionId = p.option;
        if (p.couponObj != null) o.coupon = s(p.couponObj, "code");
        if (p.wallet > 0) acc().walletTx(u, p.wallet, "used", o.id, o.number);
    }

    private Object storeOrder(Req r) {
        User u = r.needUser();
        Map<Integer, Integer> cart = cart(r);
        if (cart.isEmpty()) throw err(422, "Your cart is empty.");
        JsonObject a = asked.getOrDefault(r.cartKey(), obj("option", 1, "coupon", "", "wallet", 0));
        int option = r.num("delivery_option_id", r.str("delivery_option") == null ? a.get("option").getAsInt() : "seltetor".equals(r.str("delivery_option")) ? 2 : 1);
        Priced p = price(r, u, cart, option, r.str("promo_code", s(a, "coupon")), "promo_code", r.num("wallet_status", a.get("wallet").getAsInt()) == 1, true);
        Order o = newOrder(r, u, "store");
        charge(u, o, p);
        for (Map.Entry<Integer, Integer> e : p.lines.entrySet()) {
            JsonObject item = shop().product(shop().productById(e.getKey()), r, false);
            item.addProperty("cart_quantity", e.getValue());
            item.add("pivot", obj("quantity", e.getValue(), "center_pharmacy_id", 1));
            o.items.add(item);
            s.stock.merge(e.getKey(), -e.getValue(), Integer::sum);
        }
        cart.clear();
        asked.remove(r.cartKey());
        s.orderList.add(o);
        return data(obj("id", o.id, "order_number", o.number));
    }

    /** A prescription order (one-time-orders/store) or a Big Save monthly prescription (monthly/seltetor/create). */
    private Object prescriptionOrder(Req r, boolean bigSave) {
        User u = r.needUser();
        int images = (int) r.files.keySet().stream().filter(k -> k.startsWith(bigSave ? "items[" : "images[")).count();
        boolean wasfaty = "1".equals(r.str("wasfaty_order"));
        if (images == 0 && !wasfaty) throw invalid("images", "Please add a photo of your prescription.");
        if (wasfaty) for (String k : new String[] {"wasfaty_info[national_id]", "wasfaty_info[phone]", "wasfaty_info[reference_number]"}) r.need(k);
        Order o = newOrder(r, u, "onetime");
        o.images = images;
        if (bigSave) { o.deliveryOptionId = 2; o.fields.put("delivery_option", "seltetor"); }
        String ins = r.str("insurance_card_id");
        if (ins != null) {
            int id = Integer.parseInt(ins.trim());
            if (u.insuranceCards.stream().noneMatch(c -> c.get("id").getAsInt() == id)) throw invalid("insurance_card_id", "The insurance card was not found.");
            o.insuranceCardId = id;
        }
        JsonObject coupon = null;
        if (r.str("coupon_id") != null) {
            coupon = s.find("coupons", r.num("coupon_id", -1));
            if (coupon == null) throw invalid("coupon_id", "The coupon code is invalid.");
            o.coupon = s(coupon, "code");
        }
        o.deliveryFees = u.subscriber != null ? 0 : s.cat.getAsJsonObject("delivery").get("fees").getAsDouble();
        o.total = o.deliveryFees;
        if (r.num("wallet_status", 0) == 1 && u.wallet > 0) {
            o.walletCharge = Math.min(u.wallet, o.total);
            o.total = round2(o.total - o.walletCharge);
            acc().walletTx(u, o.walletCharge, "used", o.id, o.number);
        }
        s.orderList.add(o);
        if (bigSave) return obj("data", obj("id", o.id, "order_number", o.number), "status", true);
        return data(obj("id", o.id, "order_number", o.number, "delivery_fees", o.deliveryFees,
                "coupon", coupon == null ? null : obj("id", coupon.get("id"), "value", coupon.get("code"), "coupon_discount", coupon.get("discount"),
                        "area_id", null, "coupon_type", coupon.get("type"), "percentage_limit", coupon.get("limit")),
                "is_insurance", o.insuranceCardId != null, "insurance_provider", insuranceProvider(u, o), "products", new JsonArray()));
    }

    private Object monthlyOrder(Req r) {
        User u = r.needUser();
        if (u.subscriber == null) throw err(403, "Subscribe to Plus to order monthly refills.");
        Order o = newOrder(r, u, "monthly");
        for (int i = 0; r.form.containsKey("items[" + i + "][type]") || r.files.containsKey("items[" + i + "][image]"); i++) {
            String type = r.form.getOrDefault("items[" + i + "][type]", "image");
            int qty = Math.max(1, Integer.parseInt(r.form.getOrDefault("items[" + i + "][quantity]", "1").trim()));
            JsonObject item = obj("currency", loc(r.country, "currency", r), "id", i + 1, "image", null, "price", 0, "quantity", (float) qty,
                    "title", r.form.getOrDefault("items[" + i + "][note]", ""));
            if (type.equals("product")) {
                JsonObject p = shop().productById(Integer.parseInt(r.form.getOrDefault("items[" + i + "][id]", "-1").trim()));
                if (p == null) throw invalid("items." + i + ".id", "The product was not found.");
                int unit = p.get("price").getAsInt() - p.get("discount").getAsInt();
                item = obj("currency", loc(r.country, "currency", r), "id", p.get("id"), "image", Shop.photo(p),
                        "price", unit, "quantity", (float) qty, "title", loc(p, "title", r));
                o.subTotal += unit * qty;
            } else if (type.equals("image")) {
                if (!r.files.containsKey("items[" + i + "][image]")) throw invalid("items." + i + ".image", "Please add the item's photo.");
                o.images++;
                item.addProperty("image", "public/orders/" + o.id + "/" + o.images + ".png");
            }
            o.items.add(item);
        }
        if (o.items.isEmpty()) throw invalid("items", "Please add at least one item.");
        JsonObject st = s.cat.getAsJsonObject("monthly_settings");
        o.discount = round2(o.subTotal * st.get("copay").getAsDouble() / 100);
        o.deliveryFees = st.get("delivery_fees").getAsDouble();
        o.total = round2(o.subTotal - o.discount + o.deliveryFees);
        o.fields.put("delivery_note", r.str("delivery_note", ""));
        s.orderList.add(o);
        return data(monthlyJson(o, r));
    }

    // ------------------------------------------------------------ reading orders

    private List<Order> mine(User u) {
        List<Order> out = new ArrayList<>();
        for (int i = s.orderList.size() - 1; i >= 0; i--) if (s.orderList.get(i).userId == u.id) out.add(s.orderList.get(i));
        return out;
    }

    private Order find(User u, int id) {
        for (Order o : s.orderList) if (o.id == id && o.userId == u.id) return o;
        throw err(404, "Order not found");
    }

    private static int id(String s) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { throw err(404, "Order not found"); }
    }

    private Order owned(Req r) { return find(r.needUser(), r.num("order_id", -1)); }

    private Object orderList(Req r) {
        User u = r.needUser();
        int page = Math.max(1, r.num("page", 1)), per = Math.max(1, r.num("per_page", 15));
        List<Order> all = mine(u);
        JsonArray a = new JsonArray();
        for (Order o : ApiServer.page(all, page, per))
            a.add(obj("id", o.id, "order_number", o.number, "delivery_date", o.createdAt, "active", o.status < 4, "number_of_shipments", 1, "type", o.type,
                    "created_at", created(o), "pay_message", payNow(o) ? "Please complete the payment" : null));
        return data(obj("orders", a, "meta", ApiServer.meta(page, per, all.size(), s.baseUrl() + "api/profile/orders")));
    }

    private JsonObject created(Order o) { return obj("date", o.createdAt, "timezone", "UTC"); }

    /** The order's payment type as the order screens compare it ("Online" or "Cash"). */
    private static String paymentType(Order o) { return "online".equals(o.paymentType) ? "Online" : "Cash"; }

    boolean payNow(Order o) { return "online".equals(o.paymentType) && !"paid".equals(o.paymentStatus) && o.status < 5; }

    /** An order whose last HyperPay checkout was declined is paid again rather than paid now. */
    private boolean failedPayment(Order o) {
        for (int i = s.payments.size() - 1; i >= 0; i--) {
            JsonObject p = s.payments.get(i);
            if (p.has("order_id") && p.get("order_id").getAsInt() == o.id) return !p.get("success").isJsonNull() && !p.get("success").getAsBoolean();
        }
        return false;
    }

    private double sla(Order o) {
        if (o.status >= 4) return 0;
        try {
            long start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(o.createdAt).getTime();
            return Math.max(0, s.cat.getAsJsonObject("delivery").get("sla_minutes").getAsDouble() - (System.currentTimeMillis() - start) / 60000.0);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private Priced priced(Order o, Req r) {
        Priced p = new Priced();
        p.currency = loc(r.country, "currency", r);
        p.sub = o.subTotal; p.productDiscount = o.discount; p.coupon = o.couponDiscount; p.bigSave = o.bigSaveDiscount;
        p.fees = o.deliveryFees; p.wallet = o.walletCharge; p.total = o.total;
        return p;
    }

    private JsonObject pharmacy(Req r) {
        return obj("id", 1, "parent_pharmacy", s(s.cat.getAsJsonObject("settings"), "pharmacy_name"), "slug", "main-pharmacy",
                "name", s(s.cat.getAsJsonObject("settings"), "pharmacy_name"), "is_seller", 1, "image", "public/pharmacy.png",
                "delivery_time", loc(s.cat.getAsJsonObject("delivery"), "time", r));
    }

    private JsonObject common(Order o, Req r, User u) {
        Priced p = priced(o, r);
        return obj("payment_type", paymentType(o), "payment_status", o.paymentStatus, "payment_message", "paid".equals(o.paymentStatus) ? "Paid by card" : null,
                "pay_now", payNow(o) && !failedPayment(o), "try_pay_again", payNow(o) && failedPayment(o), "pay_message", payNow(o) ? "Please complete the payment" : null,
                "order_payment_method", o.paymentMethod, "paid_by", "paid".equals(o.paymentStatus) ? o.paymentMethod : null,
                "remaining_sla_time_mins", sla(o), "feedback", o.rating == null ? null : obj("id", o.id, "rating", o.rating, "review", o.review),
                "created_at", created(o), "insurance_provider", insuranceProvider(u, o), "wasfaty_info", wasfaty(o), "payment_summary", summary(p),
                "delivery_option", o.deliveryOptionId == 2 ? "seltetor" : "instant", "seltetor_discount_message", o.bigSaveDiscount > 0 ? "You saved " + money(o.bigSaveDiscount, p) : null,
                "currency", obj("id", r.country.get("id"), "name", p.currency), "you_saved", round2(o.discount + o.couponDiscount + o.bigSaveDiscount),
                "delivery_option_id", o.deliveryOptionId, "status_id", o.status, "event", o.status, "is_debt", false, "active", o.status < 4,
                "admin_cancel_reason", o.status == 5 ? "Canceled" : null, "order_number", o.number, "number_of_shipments", 1,
                "wallet_charge", o.walletCharge, "coupon_discount", o.couponDiscount, "total_price", o.total, "delivery_fees", o.deliveryFees,
                "delivery_time", o.deliveryOptionId == 2 ? s.cat.getAsJsonObject("delivery").get("big_save_time_en").getAsString() : loc(s.cat.getAsJsonObject("delivery"), "time", r),
                "pharmacy", pharmacy(r));
    }

    private String insuranceProvider(User u, Order o) {
        if ("1".equals(o.fields.get("wasfaty_order"))) return "wasfaty";
        if (o.insuranceCardId == null) return null;
        for (JsonObject c : u.insuranceCards) if (c.get("id").getAsInt() == o.insuranceCardId) return s(c.getAsJsonObject("provider"), "name");
        return null;
    }

    private JsonObject wasfaty(Order o) {
        if (!"1".equals(o.fields.get("wasfaty_order"))) return null;
        return obj("id", o.id, "order_id", o.id, "national_id", o.fields.get("wasfaty_info[national_id]"), "phone", o.fields.get("wasfaty_info[phone]"),
                "reference_number", o.fields.get("wasfaty_info[reference_number]"), "created_at", o.createdAt, "updated_at", o.createdAt);
    }

    private JsonObject address(Order o, Req r, User u) { return acc().addressJson(acc().ownedAddress(u, o.addressId), u, r); }

    private JsonObject oneTimeJson(Order o, Req r) {
        if (!"onetime".equals(o.type)) throw err(404, "Order not found");
        User u = r.needUser();
        JsonObject j = common(o, r, u);
        List<String> imgs = new ArrayList<>();
        for (int i = 1; i <= o.images; i++) imgs.add("public/orders/" + o.id + "/" + i + ".png");
        JsonObject card = null;
        for (JsonObject c : u.insuranceCards) if (o.insuranceCardId != null && c.get("id").getAsInt() == o.insuranceCardId) card = c;
        j.add("id", ApiServer.el(o.id));
        j.add("order_details", ApiServer.el(o.fields.get("order_details")));
        j.add("note_item", ApiServer.el(o.fields.get("note_item")));
        j.add("address", address(o, r, u));
        j.add("payment_method", ApiServer.el(o.paymentType));
        j.add("type", ApiServer.el("onetime"));
        j.add("images", ApiServer.el(imgs));
        j.add("price", ApiServer.el(o.subTotal));
        j.add("is_insurance", ApiServer.el(o.insuranceCardId != null));
        j.add("insurance_card", card);
        return j;
    }

    private JsonObject storeJson(Order o, Req r) {
        if (!"store".equals(o.type)) throw err(404, "Order not found");
        User u = r.needUser();
        JsonObject sh = common(o, r, u);
        JsonArray items = new JsonArray();
        o.items.forEach(items::add);
        sh.add("id", ApiServer.el(o.id));
        sh.add("is_rated", ApiServer.el(o.rating != null));
        sh.add("price", ApiServer.el(o.subTotal));
        sh.add("discount", ApiServer.el(o.discount));
        sh.add("images", ApiServer.el(""));
        sh.add("products", items);
        sh.add("removed_products", new JsonArray());
        sh.add("delivery_date", ApiServer.el(o.createdAt));
        sh.add("order_type", ApiServer.el(o.deliveryOptionId == 2 ? "seltetor" : "instant"));
        sh.add("is_rejected", ApiServer.el(false));
        sh.add("status", ApiServer.el(STATUS[o.status]));
        sh.add("type", ApiServer.el("store"));
        sh.add("flow_type", ApiServer.el("now"));
        return obj("id", o.id, "order_details", o.fields.get("order_details"), "address", address(o, r, u), "order_number", o.number,
                "payment_method", o.paymentType, "active", o.status < 4, "number_of_shipments", 1, "type", "store", "shipments", List.of(sh));
    }

    private JsonObject monthlyJson(Order o, Req r) {
        if (!"monthly".equals(o.type)) throw err(404, "Order not found");
        User u = r.needUser();
        JsonObject a = acc().ownedAddress(u, o.addressId);
        JsonObject st = s.cat.getAsJsonObject("monthly_settings");
        Priced p = priced(o, r);
        JsonArray items = new JsonArray();
        o.items.forEach(items::add);
        List<String> imgs = new ArrayList<>();
        for (JsonObject it : o.items) if (it.get("image") != null && !it.get("image").isJsonNull() && s(it, "image").startsWith("public/orders/")) imgs.add(s(it, "image"));
        return obj("address", obj("description", a.get("address"), "id", a.get("id"), "title", a.get("title")), "cancel_reason", o.status == 5 ? "Canceled" : "",
                "dorleza_copay", o.discount, "partner_copay", st.get("partner_copay"), "delivery_date", ApiServer.day(3), "delivery_fees", o.deliveryFees,
                "delivery_time", st.get("delivery_time"), "delivery_note", o.fields.getOrDefault("delivery_note", ""), "id", o.id, "items", items,
                "order_number", o.number, "payment", o.paymentType, "pharmacy_name", st.get("pharmacy_name"), "status", o.status, "sub_total", o.subTotal,
                "total_price", o.total, "payment_type", paymentType(o), "payment_status", o.paymentStatus, "payment_message", payNow(o) ? "Please complete the payment" : "",
                "feedback", o.rating == null ? null : obj("id", o.id, "rating", o.rating, "review", o.review), "created_at", created(o),
                "remaining_sla_time_mins", sla(o), "payment_summary", summary(p), "delivery_option", "monthly", "seltetor_discount_message", null,
                "currency", obj("id", r.country.get("id"), "name", p.currency), "you_saved", o.discount, "delivery_option_id", 1,
                "attachments", obj("images", imgs), "removed_items", new JsonArray());
    }

    private Object pending(Req r) {
        User u = r.user();
        JsonArray a = new JsonArray();
        if (u != null) for (Order o : mine(u))
            if (o.status == 4 && o.rating == null)
                a.add(obj("id", o.id, "main_store_order_id", o.id, "type", "onetime".equals(o.type) ? "scan" : o.type,
                        "shipmentBy", s(s.cat.getAsJsonObject("settings"), "pharmacy_name"), "placedAt", o.createdAt));
        return data(a);
    }

    private Object feedback(Req r) {
        Order o = owned(r);
        if (o.status != 4) throw err(422, "You can rate delivered orders only.");
        int rating = r.num("rating", 0);
        if (rating < 1 || rating > 5) throw invalid("rating", "The rating must be between 1 and 5.");
        o.rating = rating;
        o.review = r.str("review");
        return msg("Thanks for your feedback");
    }

    private Object cancel(Req r) {
        Order o = owned(r);
        User u = r.needUser();
        if (o.status > 2) return obj("is_cancelled", false);
        o.status = 5;
        if (o.walletCharge > 0) acc().walletTx(u, o.walletCharge, "received", o.id, o.number);
        if ("store".equals(o.type)) for (JsonObject it : o.items) s.stock.merge(it.get("id").getAsInt(), it.get("cart_quantity").getAsInt(), Integer::sum);
        return obj("is_cancelled", true);
    }

    // ------------------------------------------------------------ payments and subscriptions

    /** The card payment page the app's web view opens: it goes straight to the callback with the test's result. */
    Object payPage(String sid) {
        for (JsonObject p : s.payments)
            if (p.get("id").getAsString().equals(sid) && !p.has("order_id")) {
                if (p.get("success").isJsonNull()) p.addProperty("success", s.cardPaid);
                String to = s.baseUrl() + "paymob/callback/status?id=" + sid + "&success=" + p.get("success").getAsBoolean();
                return ApiServer.html("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + to + "\"></head><body>"
                        + "<script>location.href='" + to + "';</script><a href=\"" + to + "\">Continue</a></body></html>");
            }
        throw err(404, "Payment session not found");
    }

    private Object hyperPayStatus(Req r) {
        String id = r.need("id");
        for (JsonObject p : s.payments)
            if (p.get("id").getAsString().equals(id) && p.has("order_id")) {
                if (p.get("success").isJsonNull()) p.addProperty("success", s.hyperPayPaid);
                boolean ok = p.get("success").getAsBoolean();
                if (ok) for (Order o : s.orderList) if (o.id == p.get("order_id").getAsInt()) { o.paymentStatus = "paid"; o.paymentType = "online"; }
                return obj("is_success", ok, "message", ok ? "The payment was successful." : "The payment was declined.");
            }
        throw err(404, "Checkout not found");
    }

    private Object subscribe(Req r) {
        User u = r.needUser();
        JsonObject plan = s.find("plans", r.num("plan_id", -1));
        if (plan == null) throw invalid("plan_id", "Please choose a plan.");
        if (!s.subscriptionPaid) throw err(402, "Your card was declined.");
        int days = "year".equals(s(plan, "period")) ? 365 : 30;
        u.subscriber = obj("id", s.nextId(), "plan", shop().plan(plan), "card_number", String.format(java.util.Locale.ROOT, "%06d", u.id), "start_date_time", ApiServer.now(),
                "remaining_days", String.valueOf(days), "renewal_date", ApiServer.day(days), "company", null, "is_subscribed", 1);
        return msg("You are subscribed to " + s(plan, "name"));
    }

    private Object redeem(Req r) {
        User u = r.needUser();
        if (u.subscriber == null) throw err(403, "Subscribe to Plus to use this service.");
        JsonObject svc = s.find("prime_services", r.num("prime_service_id", -1));
        if (svc == null) throw invalid("prime_service_id", "The service was not found.");
        if (shop().area(r.num("area_id", -1)) == null) throw invalid("area_id", "Please choose an area.");
        String date = r.need("service_date");
        s.redemptions.add(obj("user_id", u.id, "prime_service_id", svc.get("id"), "sub_prime_id", r.str("sub_prime_id"), "area_id", r.num("area_id", 0),
                "service_date", date, "service", r.str("service"), "notes", r.str("notes"), "image", r.files.get("image")));
        return msg("Your request was sent");
    }
}
