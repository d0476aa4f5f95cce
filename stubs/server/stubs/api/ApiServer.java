// Stand-in for the app's backend: the REST API under {base_url}{uri_perfix}, its Meilisearch host and
// its WordPress blog host, served from one loopback port with in-memory state seeded by catalog.json.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The server: start() binds 127.0.0.1 on a free port; tests read and set state through the public methods. */
public final class ApiServer {
    final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    final JsonObject cat;
    final SecureRandom rnd = new SecureRandom();
    private final HttpServer http;
    private final String base;
    final Accounts accounts = new Accounts(this);
    final Shop shop = new Shop(this);
    final Orders orders = new Orders(this);

    // In-memory state.
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Set<String> verifiedPhones = new LinkedHashSet<>();
    final Map<String, Map<Integer, Integer>> carts = new HashMap<>();
    final Map<Integer, Integer> stock = new HashMap<>();
    final List<Order> orderList = new ArrayList<>();
    final List<JsonObject> zoneVotes = new ArrayList<>(), deviceTokens = new ArrayList<>(), opened = new ArrayList<>(),
            careAlerts = new ArrayList<>(), redemptions = new ArrayList<>(), payments = new ArrayList<>();
    final Map<String, Integer> clicks = new LinkedHashMap<>();
    final Set<String> usedVouchers = new LinkedHashSet<>();
    int seq = 1000;

    // What only a test may set.
    boolean cardPaid, hyperPayPaid, subscriptionPaid, countriesError;
    int countriesServed = Integer.MAX_VALUE;
    Integer androidVersion;

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("catalog.json")) {
            cat = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement p : cat.getAsJsonArray("products"))
            stock.put(p.getAsJsonObject().get("id").getAsInt(), p.getAsJsonObject().get("stock").getAsInt());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------- public API (tests, start command)

    /** Starts a server on a free loopback port. */
    public static ApiServer start() {
        try {
            return new ApiServer(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** e.g. "http://127.0.0.1:40123/" */
    public String baseUrl() { return base; }

    /** The value for the app's "base_url" preference. */
    public String apiBaseUrl() { return base + "api/"; }

    /** The blog root the app's blog calls must use in place of its fixed host. */
    public String blogBaseUrl() { return base + "blog/"; }

    public void stop() { http.stop(0); }

    public synchronized String otp(String phone) { return otps.get(phone); }
    public synchronized List<User> users() { return new ArrayList<>(users); }
    public synchronized User user(String phone) { return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null); }
    public synchronized List<Order> orders() { return new ArrayList<>(orderList); }
    /** Cart of a signed-in user: product id to quantity. */
    public synchronized Map<Integer, Integer> cart(User u) { return new LinkedHashMap<>(carts.getOrDefault("u" + u.id, Map.of())); }
    /** Cart of a guest, by the guest-id header the app sends. */
    public synchronized Map<Integer, Integer> guestCart(String guestId) { return new LinkedHashMap<>(carts.getOrDefault("g" + guestId, Map.of())); }
    public synchronized int stock(int productId) { return stock.getOrDefault(productId, 0); }
    /** The products the user asked to be told of when back in stock (store/product-notification). */
    public synchronized Set<Integer> stockNotifications(User u) { return new LinkedHashSet<>(u.notifyMe); }
    /** The user's favourites (store/favorite-product). */
    public synchronized Set<Integer> favorites(User u) { return new LinkedHashSet<>(u.favorites); }
    public synchronized List<JsonObject> zoneVotes() { return new ArrayList<>(zoneVotes); }
    public synchronized List<JsonObject> deviceTokens() { return new ArrayList<>(deviceTokens); }
    public synchronized List<JsonObject> openedNotifications() { return new ArrayList<>(opened); }
    public synchronized List<JsonObject> caregiverAlerts() { return new ArrayList<>(careAlerts); }
    public synchronized List<JsonObject> serviceRedemptions() { return new ArrayList<>(redemptions); }
    /** Promotion clicks by "type:id". */
    public synchronized Map<String, Integer> clicks() { return new LinkedHashMap<>(clicks); }

    /** Result of the card (iframe) payment page; unpaid unless set. */
    public synchronized void setCardPaymentResult(boolean paid) { cardPaid = paid; }
    public synchronized void setHyperPayResult(boolean paid) { hyperPayPaid = paid; }
    public synchronized void setSubscriptionPaymentResult(boolean paid) { subscriptionPaid = paid; }
    /** When on, "countries" answers 500. */
    public synchronized void setCountriesError(boolean on) { countriesError = on; }
    /** How many catalogue countries "countries" lists (1 makes the app pick it alone). */
    public synchronized void setCountriesServed(int n) { countriesServed = n; }
    /** The Android version "settings" reports; above the app's own version forces an update. */
    public synchronized void setAndroidVersion(int v) { androidVersion = v; }
    /** Saves a card for a user, as the payment gateway does after a card payment with "save card". */
    public synchronized JsonObject addSavedCard(User u, String type, String last4) { return accounts.addCard(u, type, last4); }
    /** Moves an order on as the pharmacy would: 1 received, 2 prepared, 3 shipped, 4 delivered, 5 canceled. */
    public synchronized void setOrderStatus(int orderId, int status) { orderList.stream().filter(o -> o.id == orderId).forEach(o -> o.status = status); }

    /** Runs the server alone until killed; prints the base URL. */
    public static void main(String[] a) {
        System.out.println(start().apiBaseUrl());
    }

    // ---------------------------------------------------------------- state records

    public static final class User {
        public int id, gender, countryId;
        public String name, email, phone, countryCode, password, birthday, freshChatId, createdAt, referralCode;
        public double wallet;
        public JsonObject subscriber, caregiver, health;
        public Integer mainAddress;
        public final List<JsonObject> addresses = new ArrayList<>(), cards = new ArrayList<>(),
                insuranceCards = new ArrayList<>(), walletTx = new ArrayList<>();
        public final Set<Integer> favorites = new LinkedHashSet<>(), notifyMe = new LinkedHashSet<>();
    }

    public static final class Order {
        public int id, userId, status = 1, images, deliveryOptionId = 1;
        public String number, type, paymentType = "cash", paymentStatus = "pending", paymentMethod, coupon, createdAt, review;
        public Integer addressId, rating, insuranceCardId;
        public boolean deliveryConfirmed;
        public double subTotal, discount, couponDiscount, bigSaveDiscount, deliveryFees, walletCharge, total;
        public final List<JsonObject> items = new ArrayList<>();
        public final Map<String, String> fields = new LinkedHashMap<>();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body = new JsonObject();

        ApiError(int status, String message) {
            super(message);
            this.status = status;
            body.addProperty("message", message);
        }
    }

    static ApiError err(int status, String message) { return new ApiError(status, message); }

    /** A validation error as the app reads it: the first message of the first field in "errors". */
    static ApiError invalid(String field, String message) {
        ApiError e = new ApiError(422, message);
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        errors.add(field, list);
        e.body.add("errors", errors);
        return e;
    }

    /** A non-JSON answer. */
    record Raw(int status, String type, byte[] bytes, Map<String, String> headers) {}

    final class Req {
        String method, path, arg, token = "", lang = "en", zone = "", guest = "";
        String[] seg;
        JsonObject country;
        final Map<String, String> q = new LinkedHashMap<>(), form = new LinkedHashMap<>(), files = new LinkedHashMap<>();
        JsonObject body = new JsonObject();

        boolean is(String pattern) {
            String[] ps = pattern.split("/");
            if (ps.length != seg.length) return false;
            String a = null;
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].equals("*")) { if (a == null) a = seg[i]; } else if (!ps[i].equals(seg[i])) return false;
            }
            arg = a;
            return true;
        }

        String str(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return form.containsKey(k) ? form.get(k) : q.get(k);
        }

        String str(String k, String def) { String v = str(k); return v == null ? def : v; }

        double dbl(String k, double def) {
            try { return Double.parseDouble(str(k).trim()); } catch (RuntimeException e) { return def; }
        }

        int num(String k, int def) { return (int) dbl(k, def); }

        String need(String k) {
            String v = str(k);
            if (v == null || v.isBlank()) throw invalid(k, "The " + k.replace('_', ' ') + " field is required.");
            return v.trim();
        }

        /** The signed-in user, or null for a guest (no token, or one that matches no session). */
        User user() { return tokens.get(token); }

        User needUser() {
            User u = user();
            if (u == null) throw err(401, "Unauthenticated.");
            return u;
        }

        boolean ar() { return lang.equals("ar"); }

        String cartKey() { User u = user(); return u != null ? "u" + u.id : "g" + guest; }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            out = route(parse(ex));
        } catch (ApiError e) {
            status = e.status;
            out = e.body;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject o = new JsonObject();
            o.addProperty("message", "Server error: " + e);
            out = o;
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (out instanceof Raw r) {
            status = r.status();
            type = r.type();
            bytes = r.bytes();
            r.headers().forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        } else {
            bytes = gson.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            r.q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
        r.lang = "ar".equals(ex.getRequestHeaders().getFirst("lang")) ? "ar" : "en";
        r.zone = header(ex, "zone");
        r.guest = header(ex, "guest-id");
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = header(ex, "Content-Type");
        if (ct.startsWith("multipart/")) multipart(r, body, ct);
        else if (body.length > 0) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) r.body = JsonParser.parseString(s).getAsJsonObject();
            else for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.form.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        String p = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        if (p.startsWith("api/") || p.equals("api")) p = p.substring(Math.min(4, p.length()));
        r.country = countries().get(0).getAsJsonObject();
        for (JsonElement c : countries()) {
            String pre = c.getAsJsonObject().get("uri_perfix").getAsString().replace("/", "");
            if (p.equals(pre) || p.startsWith(pre + "/")) {
                r.country = c.getAsJsonObject();
                p = p.substring(Math.min(pre.length() + 1, p.length()));
                break;
            }
        }
        r.path = p;
        r.seg = p.split("/");
        return r;
    }

    private static String header(HttpExchange ex, String k) {
        String v = ex.getRequestHeaders().getFirst(k);
        return v == null ? "" : v.trim();
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Splits a multipart body: text parts go to form, file parts are recorded in files (name to file name). */
    private static void multipart(Req r, byte[] body, String ct) {
        int b = ct.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String headers = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) r.files.put(name.group(1), file.group(1) + ":" + content.length());
            else r.form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private Object route(Req r) {
        String p = r.path;
        if (p.startsWith("indexes/")) return shop.search(r);
        int wp = p.indexOf("wp/v2/");
        if (wp >= 0) return shop.blog(r, p.substring(wp + 6));
        // Any path under cdn/ answers 200 with the same grey PNG, including paths a real image
        // host would answer with 404.
        if (p.startsWith("cdn/")) return placeholderImage();
        if (r.is("pay/*")) return orders.payPage(r.arg);
        if (p.startsWith("paymob/callback")) return html("<html><body><p>Payment " + ("true".equals(r.q.get("success")) ? "succeeded" : "failed") + "</p></body></html>");
        Object o = accounts.route(r);
        if (o == null) o = shop.route(r);
        if (o == null) o = orders.route(r);
        if (o == null) throw err(404, "Not found: " + r.method + " " + p);
        return o;
    }

    // ---------------------------------------------------------------- shared helpers

    JsonArray countries() { return cat.getAsJsonArray("countries"); }

    int nextId() { return ++seq; }

    String newToken() {
        byte[] b = new byte[24];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()); }

    static String day(long offsetDays) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + offsetDays * 86_400_000L));
    }

    String cdn(String path) { return base + "cdn/" + path; }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new com.google.gson.JsonPrimitive(n);
        if (v instanceof Boolean b) return new com.google.gson.JsonPrimitive(b);
        if (v instanceof Iterable<?> it) {
            JsonArray a = new JsonArray();
            for (Object x : it) a.add(el(x));
            return a;
        }
        return new com.google.gson.JsonPrimitive(v.toString());
    }

    static JsonObject data(Object d) { return obj("data", d); }

    static JsonObject msg(String m) { return obj("message", m); }

    /** Laravel-style paging block. */
    static JsonObject meta(int page, int per, int total, String path) {
        int last = Math.max(1, (total + per - 1) / per);
        // In Laravel, "from" and "to" are null when the page holds no items. This stub gives
        // "from" 0 and "to" 0 when total is 0. On a page past the last one it still gives a
        // count-based "from" (page 3 of 5 items at 10 per page gives 21) and "to" equal to total
        // (5).
        return obj("current_page", page, "from", total == 0 ? 0 : (page - 1) * per + 1, "last_page", last, "path", path,
                "per_page", per, "to", Math.min(total, page * per), "total", total);
    }

    static JsonObject links(String path, int page, int total, int per) {
        int last = Math.max(1, (total + per - 1) / per);
        return obj("first", path + "?page=1", "last", path + "?page=" + last,
                "next", page < last ? path + "?page=" + (page + 1) : null, "prev", page > 1 ? path + "?page=" + (page - 1) : null);
    }

    static <T> List<T> page(List<T> all, int page, int per) {
        int from = Math.max(0, (page - 1) * per);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + per));
    }

    static Raw html(String s) { return new Raw(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8), Map.of()); }

    private static byte[] png;

    /** A 200x200 PNG of one solid colour for every CDN image. */
    private static Raw placeholderImage() {
        if (png != null) return new Raw(200, "image/png", png, Map.of());
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) img.setRGB(x, y, 0xD0D0D0);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            png = out.toByteArray();
            return placeholderImage();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject find(String array, int id) {
        for (JsonElement e : cat.getAsJsonArray(array))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static String loc(JsonObject o, String k, Req r) { return s(o, k + (r.ar() ? "_ar" : "_en")); }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }
}
