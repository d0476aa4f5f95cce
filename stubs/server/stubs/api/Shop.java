// Stand-in for the app's backend: the catalogue side (countries, settings, static pages, categories, brands,
// products, favourites, home feed, ad spaces, landing pages, plans, prime services), the Meilisearch search
// endpoint and the WordPress blog endpoints, all computed from catalog.json and the request.
package stubs.api;

import static stubs.api.ApiServer.data;
import static stubs.api.ApiServer.err;
import static stubs.api.ApiServer.invalid;
import static stubs.api.ApiServer.loc;
import static stubs.api.ApiServer.msg;
import static stubs.api.ApiServer.obj;
import static stubs.api.ApiServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.api.ApiServer.Raw;
import stubs.api.ApiServer.Req;
import stubs.api.ApiServer.User;

/**
 * Builds every reply afresh from the loaded catalogue, the stock and cart maps and the user's
 * favourite and notify sets, and keeps no state of its own. route serves the app's catalogue
 * paths. search and blog follow the Meilisearch search and WordPress REST endpoints only in part,
 * as the notes below mark.
 */
final class Shop {
    private final ApiServer s;

    Shop(ApiServer s) { this.s = s; }

    Object route(Req r) {
        switch (r.path) {
            case "countries": return countries(r);
            case "country/details": return details(r);
            case "settings": return settings();
            case "faqs": return data(s.cat.get("faqs"));
            case "pages": return data(s.cat.get("pages"));
            case "brands": { JsonArray a = new JsonArray(); for (JsonElement b : s.cat.getAsJsonArray("brands")) a.add(brand(b.getAsJsonObject(), r)); return data(a); }
            case "category-tree": { JsonArray a = new JsonArray(); for (JsonElement c : s.cat.getAsJsonArray("categories")) a.add(category(c.getAsJsonObject(), null, r)); return data(a); }
            case "category-products": return categoryProducts(r, null);
            case "products": case "auth/products": return byBrands(r);
            case "favorites": { User u = r.user(); return listing(r, u == null ? List.of() : products(p -> u.favorites.contains(id(p))), null); }
            case "store/favorite-product": return favorite(r);
            case "store/product-notification": return notifyMe(r);
            case "store/home-page": return home(r);
            case "landing-pages": return landingPages(r);
            case "plans": { JsonArray a = new JsonArray(); for (JsonElement p : s.cat.getAsJsonArray("plans")) a.add(plan(p.getAsJsonObject())); return data(a); }
            case "stripe-check-coupon": return stripeCoupon(r);
            case "prime-services/list": return primeServices();
            case "get/sub-prime-services": return subServices(r);
            case "prime-services/cities": return cities(r, false);
            case "prime-services/areas": return cities(r, true);
            case "seltetor/benefits": return data(obj("benefits", sel().get("benefits"), "company", sel().get("company")));
            case "seltetor/info": { JsonObject i = sel().getAsJsonObject("info"); return data(obj("image", s.cdn("public/seltetor.png"), "info", i.get("info"), "title", i.get("title"))); }
            case "checkout/questions": return data(s.cat.get("questions"));
            case "checkout/delivery-time": return deliveryTime(r);
            case "payments/methods": return paymentMethods();
            default:
                if (r.is("products/*")) return data(product(bySlug(r.arg), r, true));
                if (r.is("category-level/*")) return data(category(categoryBySlug(r.arg), null, r));
                if (r.is("category-products/*")) return categoryProducts(r, r.arg);
                if (r.is("landing-pages/*")) return landingPage(r, r.arg);
                if (r.is("ads-spaces/*")) return ads(r, r.arg);
                return null;
        }
    }

    private JsonObject sel() { return s.cat.getAsJsonObject("seltetor"); }

    // ------------------------------------------------------------ countries and content

    private Object countries(Req r) {
        if (s.countriesError) throw err(500, "The service is not available now, please try again later.");
        JsonArray a = new JsonArray();
        for (JsonElement e : s.countries()) {
            if (a.size() >= s.countriesServed) break;
            JsonObject c = e.getAsJsonObject();
            a.add(obj("name", loc(c, "name", r), "iso_code", c.get("iso_code"), "image", s.cdn("public/flags/" + s(c, "iso_code") + ".png")));
        }
        return data(a);
    }

    private Object details(Req r) {
        String iso = r.need("country_code");
        int i = 0;
        for (JsonElement e : s.countries()) {
            if (i++ >= s.countriesServed) break;
            JsonObject c = e.getAsJsonObject();
            if (!s(c, "iso_code").equalsIgnoreCase(iso)) continue;
            String host = s.baseUrl().substring(0, s.baseUrl().length() - 1);
            return data(obj("id", c.get("id"), "name", loc(c, "name", r), "name_en", c.get("name_en"), "name_ar", c.get("name_ar"),
                    "iso_code", c.get("iso_code"), "image", s.cdn("public/flags/" + s(c, "iso_code") + ".png"), "search_index", c.get("search_index"),
                    "currency", loc(c, "currency", r), "currency_en", c.get("currency_en"), "currency_ar", c.get("currency_ar"),
                    "uri_perfix", c.get("uri_perfix"), "cdn_url", s.baseUrl() + "cdn/", "latitude", c.get("latitude"), "longitude", c.get("longitude"),
                    "meilisearch_host", host, "meilisearch_key", "search-key-" + s(c, "iso_code"), "payment_callback_url", "paymob/callback/status",
                    "gameball_api_key", null, "is_gameball_enabled", c.get("gameball"), "seltetor_is_enabled", c.get("seltetor")));
        }
        throw err(404, "This country is not served.");
    }

    private Object settings() {
        JsonObject st = s.cat.getAsJsonObject("settings").deepCopy();
        if (s.androidVersion != null) st.getAsJsonObject("android").addProperty("version", s.androidVersion);
        return data(st);
    }

    private Object deliveryTime(Req r) {
        JsonObject d = s.cat.getAsJsonObject("delivery");
        boolean big = r.str("option", "instant").contains("seltetor") || r.str("option", "").contains("big");
        return data(obj("delivery_time", big ? d.get("big_save_time_en") : loc(d, "time", r), "title", big ? "Big Save" : "Instant delivery"));
    }

    private Object paymentMethods() {
        JsonArray m = new JsonArray();
        int sort = 0;
        for (JsonElement e : s.cat.getAsJsonArray("payment_methods")) {
            JsonObject p = e.getAsJsonObject();
            m.add(obj("id", p.get("id"), "title", p.get("title"), "gateway_key", p.get("gateway_key"), "is_enabled", 1, "sort", ++sort,
                    "active_image", s.cdn("public/payments/" + p.get("id") + "-on.png"), "inactive_image", s.cdn("public/payments/" + p.get("id") + "-off.png")));
        }
        return obj("applepay_enabled", false, "brands", List.of("VISA", "MASTER", "MADA"), "methods", m);
    }

    // ------------------------------------------------------------ catalogue objects

    static int id(JsonObject o) { return o.get("id").getAsInt(); }

    List<JsonObject> products(java.util.function.Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.cat.getAsJsonArray("products")) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject productById(int id) { return s.find("products", id); }

    private JsonObject bySlug(String slug) {
        for (JsonObject p : products(p -> true)) if (s(p, "slug").equals(slug) || String.valueOf(id(p)).equals(slug)) return p;
        throw err(404, "Product not found");
    }

    /** The category with this id at any level, and its parent (null for a top level one). */
    JsonObject[] category(int id) {
        for (JsonElement e : s.cat.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (id(c) == id) return new JsonObject[] {c, null};
            for (JsonElement ch : c.getAsJsonArray("children")) if (id(ch.getAsJsonObject()) == id) return new JsonObject[] {ch.getAsJsonObject(), c};
        }
        return new JsonObject[] {null, null};
    }

    private JsonObject categoryBySlug(String slug) {
        for (JsonElement e : s.cat.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "slug").equals(slug)) return c;
            for (JsonElement ch : c.getAsJsonArray("children")) if (s(ch.getAsJsonObject(), "slug").equals(slug)) return ch.getAsJsonObject();
        }
        throw err(404, "Category not found");
    }

    private JsonObject category(JsonObject c, JsonObject parent, Req r) {
        JsonArray children = new JsonArray();
        if (c.has("children")) for (JsonElement ch : c.getAsJsonArray("children")) children.add(category(ch.getAsJsonObject(), c, r));
        String img = "public/categories/" + s(c, "slug") + ".png";
        return obj("id", c.get("id"), "image", img, "slug", c.get("slug"), "banner_img", null, "banner_link", null,
                "main_category_slug", parent == null ? c.get("slug") : parent.get("slug"), "children", children, "title", loc(c, "title", r),
                "media_url", s.cdn(img), "media_type", "image");
    }

    JsonObject brand(JsonObject b, Req r) {
        return obj("id", b.get("id"), "title", loc(b, "title", r), "slug", b.get("slug"), "title_trans", s(b, r.ar() ? "title_en" : "title_ar"),
                "images", List.of("public/brands/" + s(b, "slug") + ".png"), "isSelected", false);
    }

    /** A product's first photo, as the catalogue names them. */
    static String photo(JsonObject p) { return p.getAsJsonArray("images").get(0).getAsString(); }

    boolean inZone(JsonObject p, String zone) {
        if (zone == null || zone.isEmpty()) return true;
        for (JsonElement z : p.getAsJsonArray("zones")) if (z.getAsString().equals(zone)) return true;
        return false;
    }

    /** A product as NewProductModel parses it, priced from the catalogue and marked for the user and cart. */
    JsonObject product(JsonObject p, Req r, boolean details) {
        User u = r.user();
        int id = id(p), stock = s.stock.getOrDefault(id, 0), price = p.get("price").getAsInt(), discount = p.get("discount").getAsInt();
        JsonObject[] cat = category(p.get("category").getAsInt());
        JsonObject brand = s.find("brands", p.get("brand").getAsInt());
        String pharmacy = s(s.cat.getAsJsonObject("settings"), "pharmacy_name");
        String time = loc(s.cat.getAsJsonObject("delivery"), "time", r);
        JsonArray specs = new JsonArray(), buyWith = new JsonArray();
        for (JsonElement sp : p.getAsJsonArray("specs")) specs.add(obj("key", sp.getAsJsonArray().get(0), "value", sp.getAsJsonArray().get(1)));
        if (details) for (JsonElement b : p.getAsJsonArray("buy_with")) {
            JsonObject o = productById(b.getAsInt());
            if (s.stock.getOrDefault(id(o), 0) > 0)
                buyWith.add(obj("id", id(o), "title", loc(o, "title", r), "price", o.get("price").getAsInt() - o.get("discount").getAsInt(),
                        "image", photo(o), "slug", o.get("slug"), "isSelected", true));
        }
        Integer inCart = s.carts.getOrDefault(r.cartKey(), Map.of()).get(id);
        boolean rx = p.get("rx").getAsBoolean();
        return obj("id", id, "brand", p.get("brand"), "price", price, "discount", discount, "final_price", price - discount,
                "title", loc(p, "title", r), "description", loc(p, "desc", r), "coupon_description", discount > 0 ? "Save " + discount : "",
                "slug", p.get("slug"), "full_url", s.baseUrl() + "product/" + s(p, "slug"), "images", p.get("images"),
                "brands", brand(brand, r), "category", cat[0] == null ? "" : loc(cat[0], "title", r), "is_notified", u != null && u.notifyMe.contains(id),
                "out_of_stock", stock == 0, "is_favorite", u != null && u.favorites.contains(id), "bundle_tag", "", "active", true,
                "seller", obj("id", 1, "slug", "main-pharmacy", "parent_pharmacy", pharmacy, "delivery_time", time), "pivot", null,
                "cart_quantity", inCart == null ? 0 : inCart, "cart_discount", 0, "main_category_id", cat[1] == null ? id(cat[0]) : id(cat[1]),
                "need_prescription", rx, "need_prescription_msg", rx ? "This product needs a prescription." : null,
                "low_stock", stock > 0 && stock <= 5, "sold_by", pharmacy, "delivery_time", time, "not_return", rx ? "Medicines can't be returned." : "",
                "highlights", loc(p, "desc", r), "buy_with", details ? buyWith : null, "specifications", specs,
                "max_quantity", Math.min(p.get("max_qty").getAsInt(), stock), "flow_type", p.get("flow"),
                "gameball_points", (price - discount) / 10, "zone_availability", inZone(p, r.zone));
    }

    /** A paged product list as ProductsDataResponse parses it. */
    private JsonObject listing(Req r, List<JsonObject> all, JsonObject landing) {
        int page = Math.max(1, r.num("page", 1)), per = 20;
        JsonArray a = new JsonArray();
        for (JsonObject p : ApiServer.page(all, page, per)) a.add(product(p, r, false));
        String path = s.baseUrl() + "api/" + r.path;
        return obj("data", a, "links", ApiServer.links(path, page, all.size(), per), "meta", ApiServer.meta(page, per, all.size(), path), "landing_page", landing);
    }

    private Object byBrands(Req r) {
        List<String> brands = new ArrayList<>();
        r.q.forEach((k, v) -> { if (k.startsWith("brands[")) brands.add(v); });
        return listing(r, products(p -> (brands.isEmpty() || brands.contains(p.get("brand").getAsString())) && inZone(p, r.zone)), null);
    }

    private Object categoryProducts(Req r, String slug) {
        JsonObject c = slug == null || slug.isEmpty() ? null : categoryBySlug(slug);
        List<JsonObject> all = products(p -> {
            if (c == null) return true;
            JsonObject[] pc = category(p.get("category").getAsInt());
            return pc[0] == c || pc[1] == c;
        });
        int page = Math.max(1, r.num("page", 1)), per = 20;
        JsonArray a = new JsonArray();
        for (JsonObject p : ApiServer.page(all, page, per)) a.add(product(p, r, false));
        return data(obj("products", a, "meta", ApiServer.meta(page, per, all.size(), s.baseUrl() + "api/" + r.path), "ads_spaces", null));
    }

    private Object favorite(Req r) {
        User u = r.needUser();
        JsonObject p = productById(r.num("product_id", -1));
        if (p == null) throw err(404, "Product not found");
        boolean added = u.favorites.add(id(p));
        if (!added) u.favorites.remove(id(p));
        return msg(added ? "Added to your wishlist" : "Removed from your wishlist");
    }

    private Object notifyMe(Req r) {
        User u = r.needUser();
        JsonObject p = productById(r.num("product_id", -1));
        if (p == null) throw err(404, "Product not found");
        if (s.stock.getOrDefault(id(p), 0) > 0) throw err(422, "This product is in stock.");
        u.notifyMe.add(id(p));
        return data(product(p, r, false));
    }

    // ------------------------------------------------------------ home, ads, landing pages

    private JsonObject landingJson(JsonObject l, Req r, boolean offer) {
        String img = "public/landing/" + s(l, "slug") + ".png";
        JsonObject o = obj("id", l.get("id"), "name", loc(l, "name", r), "slug", l.get("slug"), "description", l.get("description"), "offer", l.get("offer"),
                "delivery_fees", l.get("delivery_fees"), "delivery_time", l.get("delivery_time"), "image", img, "media_url", s.cdn(img), "media_type", "image");
        if (offer) o.addProperty("is_active", "1"); else o.addProperty("is_hidden", 0);
        return o;
    }

    private JsonObject landingBy(String key) {
        for (JsonElement e : s.cat.getAsJsonArray("landing_pages"))
            if (s(e.getAsJsonObject(), "slug").equals(key) || e.getAsJsonObject().get("id").getAsString().equals(key)) return e.getAsJsonObject();
        throw err(404, "Offer not found");
    }

    private List<JsonObject> landingProducts(JsonObject l, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : l.getAsJsonArray("products")) if (inZone(productById(e.getAsInt()), r.zone)) out.add(productById(e.getAsInt()));
        return out;
    }

    private Object landingPage(Req r, String key) {
        JsonObject l = landingBy(key);
        return listing(r, landingProducts(l, r), landingJson(l, r, true));
    }

    private Object landingPages(Req r) {
        int page = Math.max(1, r.num("page", 1)), per = 10;
        JsonArray all = s.cat.getAsJsonArray("landing_pages"), a = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) a.add(landingJson(all.get(i).getAsJsonObject(), r, false));
        String path = s.baseUrl() + "api/landing-pages";
        return obj("data", a, "links", ApiServer.links(path, page, all.size(), per), "meta", ApiServer.meta(page, per, all.size(), path));
    }

    private JsonArray sections(Req r, String space) {
        JsonArray out = new JsonArray();
        JsonArray list = s.cat.getAsJsonObject("ads").getAsJsonArray(space);
        if (list == null) throw err(404, "Ad space not found");
        for (JsonElement e : list) {
            JsonObject sec = e.getAsJsonObject();
            JsonArray prods = null, items = null;
            if (sec.has("products")) {
                prods = new JsonArray();
                for (JsonElement id : sec.getAsJsonArray("products")) {
                    JsonObject p = productById(id.getAsInt());
                    if (s.stock.getOrDefault(id(p), 0) > 0 && inZone(p, r.zone)) prods.add(product(p, r, false));
                }
            }
            if (sec.has("items")) {
                items = new JsonArray();
                int n = 0;
                for (JsonElement it : sec.getAsJsonArray("items"))
                    items.add(obj("title", it.getAsJsonObject().get("title"), "type", "image", "media_url", "public/ads/" + space + "-" + (++n) + ".png",
                            "action_link", it.getAsJsonObject().has("link") ? s.baseUrl() + s(it.getAsJsonObject(), "link").substring(1) : null));
            }
            out.add(obj("title", sec.get("title"), "type", sec.get("type"), "background_image", null, "media_type", "image", "background_color", "#FFFFFF",
                    "action_link", null, "expired_date", null, "products", prods, "items", items));
        }
        return out;
    }

    private Object ads(Req r, String space) { return data(obj("ads_spaces", obj("sections", sections(r, space)))); }

    private Object home(Req r) {
        JsonArray slider = new JsonArray(), landing = new JsonArray(), cats = new JsonArray(), brands = new JsonArray(), offers = new JsonArray();
        for (JsonElement sec : sections(r, "home"))
            if ("full-width-slider".equals(s(sec.getAsJsonObject(), "type"))) {
                int n = 0;
                for (JsonElement it : sec.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject i = it.getAsJsonObject();
                    slider.add(obj("id", ++n, "url", i.get("action_link"), "title", i.get("title"), "media_url", i.get("media_url"), "media_type", "image"));
                }
            }
        for (JsonElement l : s.cat.getAsJsonArray("landing_pages")) {
            landing.add(landingJson(l.getAsJsonObject(), r, false));
            JsonArray prods = new JsonArray();
            for (JsonObject p : landingProducts(l.getAsJsonObject(), r)) prods.add(product(p, r, false));
            offers.add(obj("id", l.getAsJsonObject().get("id"), "name", loc(l.getAsJsonObject(), "name", r), "expiration_date", ApiServer.day(7) + " 23:59:59",
                    "current_time", ApiServer.now(), "link", s.baseUrl() + "offers/" + s(l.getAsJsonObject(), "slug"), "products", prods));
        }
        for (JsonElement c : s.cat.getAsJsonArray("categories")) cats.add(category(c.getAsJsonObject(), null, r));
        for (JsonElement b : s.cat.getAsJsonArray("brands")) brands.add(brand(b.getAsJsonObject(), r));
        JsonArray inApp = new JsonArray();
        for (JsonElement e : s.cat.getAsJsonArray("in_app")) {
            JsonObject p = e.getAsJsonObject();
            inApp.add(obj("id", p.get("id"), "name", loc(p, "name", r), "title", loc(p, "title", r), "description", loc(p, "description", r),
                    "image", "public/in-app/" + p.get("id") + ".png", "button_text", loc(p, "button", r), "button_link", s.baseUrl() + s(p, "link").substring(1)));
        }
        User u = r.user();
        // The user's orders still waiting for their online payment (the order screens' "Pay now").
        List<String> unpaid = u == null ? List.of() : s.orderList.stream().filter(o -> o.userId == u.id && s.orders.payNow(o)).map(o -> o.number).toList();
        boolean covered = r.zone.isEmpty();
        for (JsonElement z : s.cat.getAsJsonArray("zones")) covered |= z.getAsJsonObject().get("id").getAsString().equals(r.zone);
        JsonArray options = new JsonArray();
        options.add(obj("id", 1, "title", "Instant", "caption", loc(s.cat.getAsJsonObject("delivery"), "time", r), "description", "Delivered now",
                "label_message", null, "order", 1, "time", loc(s.cat.getAsJsonObject("delivery"), "time", r), "type", "instant"));
        if (r.country.get("seltetor").getAsBoolean())
            options.add(obj("id", 2, "title", "Big Save", "caption", sel().getAsJsonObject("info").get("title"), "description", "Save more, receive later",
                    "label_message", "Save " + s.cat.getAsJsonObject("delivery").get("big_save_percent") + "%", "order", 2,
                    "time", s.cat.getAsJsonObject("delivery").get("big_save_time_en"), "type", "seltetor"));
        return data(obj("pendingOrders", unpaid.isEmpty() ? null : obj("message", (unpaid.size() == 1 ? "Your order " : "Your orders ")
                + String.join(", ", unpaid) + (unpaid.size() == 1 ? " needs" : " need") + " payment"),
                "slider", slider, "landingPages", landing, "categories", cats, "brands", brands,
                "landing_page_title", s.cat.getAsJsonObject("settings").get("landing_page_title"), "in_app_notification", inApp,
                "homePageAlert", obj("isEnabled", !covered, "text", covered ? "" : "We don't deliver to this area yet."), "wafferBanner", null,
                "sectionsPosition1", offers, "sectionsPosition2", null, "sectionsPosition3", null,
                "offer_tab_slug", s(s.cat.getAsJsonArray("landing_pages").get(0).getAsJsonObject(), "slug"), "prescription_options", options,
                "gameball_icon", null, "seltetor_banner", null, "seltetor_banner_media_type", null));
    }

    // ------------------------------------------------------------ plans and prime services

    JsonObject plan(JsonObject p) {
        JsonArray desc = new JsonArray(), terms = new JsonArray();
        for (JsonElement d : p.getAsJsonArray("description")) desc.add(obj("icon", s.cdn("public/plans/check.png"), "text", d));
        for (JsonElement t : p.getAsJsonArray("terms")) terms.add(obj("text", t));
        return obj("start_date_time", null, "description", desc, "discounted_price", p.get("discounted_price"), "icon_url", s.cdn("public/plans/" + id(p) + ".png"),
                "id", p.get("id"), "integration_url", null, "is_best_value", p.get("is_best_value"), "name", p.get("name"), "price", p.get("price"),
                "terms_and_condition", terms, "period", p.get("period"));
    }

    private Object stripeCoupon(Req r) {
        JsonObject plan = s.find("plans", r.num("plan_id", -1));
        if (plan == null) throw invalid("plan_id", "Please choose a plan.");
        String code = r.need("coupon");
        for (JsonElement e : s.cat.getAsJsonArray("stripe_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "code").equalsIgnoreCase(code))
                return obj("plan", plan(plan), "final_discounted_price", ApiServer.round2(plan.get("discounted_price").getAsDouble() * (100 - c.get("percent").getAsInt()) / 100),
                        "coupon", s(c, "code"));
        }
        throw invalid("coupon", "The promo code is invalid.");
    }

    private JsonArray tags(JsonObject svc) {
        JsonArray t = new JsonArray();
        for (JsonElement e : svc.getAsJsonArray("tags"))
            t.add(obj("id", e.getAsJsonObject().get("id"), "title", e.getAsJsonObject().get("title"), "image", s.cdn("public/tags/" + e.getAsJsonObject().get("id") + ".png")));
        return t;
    }

    private Object primeServices() {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.cat.getAsJsonArray("prime_services")) {
            JsonObject p = e.getAsJsonObject();
            a.add(obj("id", p.get("id"), "title", p.get("title"), "image", s.cdn("public/services/" + id(p) + ".png"), "tags", tags(p)));
        }
        return data(a);
    }

    JsonObject area(int id) {
        for (JsonElement c : s.cat.getAsJsonArray("prime_cities"))
            for (JsonElement a : c.getAsJsonObject().getAsJsonArray("areas")) if (id(a.getAsJsonObject()) == id) return a.getAsJsonObject();
        return null;
    }

    private Object subServices(Req r) {
        JsonObject svc = s.find("prime_services", r.num("prime_service_id", -1));
        if (svc == null) throw err(404, "Service not found");
        JsonArray a = new JsonArray();
        for (JsonElement e : svc.getAsJsonArray("subs")) {
            JsonObject sub = e.getAsJsonObject();
            JsonArray areas = new JsonArray();
            for (JsonElement ar : sub.getAsJsonArray("areas")) areas.add(obj("id", ar, "name", area(ar.getAsInt()).get("name"), "isSelected", false));
            a.add(obj("id", sub.get("id"), "title", sub.get("title"), "application_link", null, "website_link", null, "location_link", null,
                    "image", s.cdn("public/services/" + id(sub) + ".png"), "description", sub.get("description"), "tags", tags(svc),
                    "steps", List.of(obj("id", 1, "title", "Book", "image", s.cdn("public/steps/1.png")), obj("id", 2, "title", "Show your card", "image", s.cdn("public/steps/2.png"))),
                    "areas", areas, "type", sub.get("type"), "discount", sub.get("discount"), "phone", sub.get("phone")));
        }
        return data(a);
    }

    private Object cities(Req r, boolean areas) {
        JsonArray cities = new JsonArray(), out = new JsonArray();
        for (JsonElement e : s.cat.getAsJsonArray("prime_cities")) {
            JsonObject c = e.getAsJsonObject();
            cities.add(obj("id", c.get("id"), "name", c.get("name"), "isSelected", false));
            if (areas && c.get("id").getAsString().equals(r.str("city_id", "")))
                for (JsonElement a : c.getAsJsonArray("areas")) out.add(obj("id", a.getAsJsonObject().get("id"), "name", a.getAsJsonObject().get("name"), "isSelected", false));
        }
        if (areas && out.isEmpty()) throw invalid("city_id", "Please choose a city.");
        return areas ? obj("cities", new JsonArray(), "areas", out) : obj("cities", cities, "areas", new JsonArray());
    }

    // ------------------------------------------------------------ Meilisearch: POST /indexes/{index}/search

    private JsonObject doc(JsonObject p) {
        int price = p.get("price").getAsInt(), fin = price - p.get("discount").getAsInt(), stock = s.stock.getOrDefault(id(p), 0);
        JsonObject[] c = category(p.get("category").getAsInt());
        JsonObject top = c[1] == null ? c[0] : c[1], b = s.find("brands", p.get("brand").getAsInt());
        JsonArray landings = new JsonArray(), zones = new JsonArray();
        for (JsonElement l : s.cat.getAsJsonArray("landing_pages"))
            if (l.getAsJsonObject().getAsJsonArray("products").contains(new JsonPrimitive(id(p))))
                landings.add(obj("id", l.getAsJsonObject().get("id"), "slug", l.getAsJsonObject().get("slug")));
        JsonObject avail = new JsonObject();
        for (JsonElement z : p.getAsJsonArray("zones")) {
            zones.add(obj("zone_id", z.getAsInt(), "price", fin, "availability", stock > 0 ? 1 : 0));
            avail.addProperty("zone_" + z.getAsInt(), stock > 0 ? 1 : 0);
        }
        JsonObject lvl = obj("slug", top.get("slug"), "title_ar", top.get("title_ar"), "title_en", top.get("title_en"));
        return obj("id", id(p), "active", true, "status", "active", "type", "product", "slug", p.get("slug"), "full_url", s.baseUrl() + "product/" + s(p, "slug"),
                "image", photo(p), "title_en", p.get("title_en"), "title_ar", p.get("title_ar"),
                "description_en", p.get("desc_en"), "description_ar", p.get("desc_ar"), "bundle_tag_en", "", "bundle_tag_ar", "",
                "brands", obj("images", "public/brands/" + s(b, "slug") + ".png", "slug", b.get("slug"), "title_ar", b.get("title_ar"), "title_en", b.get("title_en")),
                "center_pharmacy_id", 1, "cost_price", price, "price", price, "discount", p.get("discount"), "final_price", fin,
                "flow_type", p.get("flow"), "landing_pages", landings, "level_one_category", lvl,
                "level_two_category", c[1] == null ? new JsonArray() : el(obj("slug", c[0].get("slug"), "title_ar", c[0].get("title_ar"), "title_en", c[0].get("title_en"))),
                "level_three_category", new JsonArray(), "low_stock", stock > 0 && stock <= 5, "out_of_stock", stock == 0,
                "meta_keywords_en", p.get("keywords"), "meta_keywords_ar", "", "need_prescription", p.get("rx"),
                "need_prescription_msg", p.get("rx").getAsBoolean() ? "This product needs a prescription." : null, "sorting", id(p),
                "sorting_keyword_en", null, "sorting_keyword_ar", null, "coupon_description_en", null, "coupon_description_ar", null,
                "max_quantity", Math.min(p.get("max_qty").getAsInt(), stock), "gameball_points", fin / 10, "zones_variations", zones, "availability", avail);
    }

    private static JsonElement el(JsonObject o) { JsonArray a = new JsonArray(); a.add(o); return a; }

    /** Every primitive found at a dotted path, arrays flattened. */
    private static List<JsonElement> values(JsonElement e, String path) {
        List<JsonElement> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) out.addAll(values(x, path)); return out; }
        if (path.isEmpty()) { if (e.isJsonPrimitive()) out.add(e); return out; }
        if (!e.isJsonObject()) return out;
        int dot = path.indexOf('.');
        String head = dot < 0 ? path : path.substring(0, dot), rest = dot < 0 ? "" : path.substring(dot + 1);
        JsonObject o = e.getAsJsonObject();
        if (o.has(path) && !o.get(path).isJsonObject()) return values(o.get(path), "");
        return values(o.get(head), rest);
    }

    private static Double number(String v) {
        try { return Double.parseDouble(v.trim()); } catch (RuntimeException ex) { return null; }
    }

    /**
     * Only the comparison operators in this pattern are understood. Meilisearch also accepts IN,
     * TO, NOT, EXISTS and IS NULL, and each of those fails here as an invalid filter.
     */
    private static boolean test(JsonObject d, String expr) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*([\\w.\\-]+)\\s*(>=|<=|!=|=|>|<)\\s*(.*?)\\s*$").matcher(expr);
        if (!m.find()) throw invalid("filter", "Invalid filter: " + expr);
        String op = m.group(2), want = m.group(3).replaceAll("^[\"']|[\"']$", "");
        List<JsonElement> vals = values(d, m.group(1));
        if (op.equals("!=")) return vals.stream().noneMatch(v -> v.getAsString().equalsIgnoreCase(want));
        for (JsonElement v : vals) {
            Double a = number(v.getAsString()), b = number(want);
            int cmp = a != null && b != null ? Double.compare(a, b) : v.getAsString().compareToIgnoreCase(want);
            if (op.equals("=") ? (a != null && b != null ? cmp == 0 : v.getAsString().equalsIgnoreCase(want))
                    : op.equals(">=") ? cmp >= 0 : op.equals("<=") ? cmp <= 0 : op.equals(">") ? cmp > 0 : cmp < 0) return true;
        }
        return false;
    }

    /** Meilisearch filter arrays: outer entries AND, inner arrays OR; a plain string may use AND/OR. */
    private static boolean filter(JsonObject d, JsonElement f) {
        if (f == null || f.isJsonNull()) return true;
        if (f.isJsonArray()) {
            for (JsonElement x : f.getAsJsonArray()) {
                if (x.isJsonArray()) {
                    boolean any = false;
                    for (JsonElement y : x.getAsJsonArray()) any |= filter(d, y);
                    if (!any) return false;
                } else if (!filter(d, x)) return false;
            }
            return true;
        }
        return expression(d, f.getAsString().trim());
    }

    /** A filter string: OR of ANDs, each side a comparison or a parenthesised filter. */
    private static boolean expression(JsonObject d, String expr) {
        List<String> ors = split(expr, "OR");
        if (ors.size() > 1) return ors.stream().anyMatch(x -> expression(d, x));
        List<String> ands = split(expr, "AND");
        if (ands.size() > 1) return ands.stream().allMatch(x -> expression(d, x));
        if (expr.startsWith("(") && expr.endsWith(")")) return expression(d, expr.substring(1, expr.length() - 1).trim());
        return test(d, expr);
    }

    /** Splits at the keyword where it stands outside parentheses. */
    private static List<String> split(String expr, String keyword) {
        List<String> parts = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)\\s+" + keyword + "\\s+|[()]").matcher(expr);
        int depth = 0, from = 0;
        while (m.find()) {
            if (m.group().equals("(")) depth++;
            else if (m.group().equals(")")) depth--;
            else if (depth == 0) { parts.add(expr.substring(from, m.start()).trim()); from = m.end(); }
        }
        parts.add(expr.substring(from).trim());
        return parts;
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) out.add(w);
        return out;
    }

    /**
     * Every query word may match as the prefix of any token in these fixed fields, and no typo is
     * allowed. Meilisearch instead allows typos by default and takes a prefix only for the last
     * query word.
     */
    private static boolean matches(JsonObject d, String q) {
        if (q == null || q.isBlank()) return true;
        StringBuilder sb = new StringBuilder();
        for (String k : new String[] {"title_en", "title_ar", "meta_keywords_en", "brands.title_en", "brands.title_ar", "level_one_category.title_en",
                "level_one_category.title_ar", "level_two_category.title_en", "level_two_category.title_ar"})
            for (JsonElement v : values(d, k)) sb.append(' ').append(v.getAsString());
        List<String> tokens = words(sb.toString());
        for (String w : words(q)) if (tokens.stream().noneMatch(t -> t.startsWith(w))) return false;
        return true;
    }

    Object search(Req r) {
        if (!r.is("indexes/*/search") || !"POST".equals(r.method)) throw err(404, "Not found");
        boolean known = false;
        for (JsonElement c : s.countries()) known |= s(c.getAsJsonObject(), "search_index").equals(r.arg);
        if (!known) { ApiServer.ApiError e = err(404, "Index `" + r.arg + "` not found."); e.body.addProperty("code", "index_not_found"); throw e; }
        String q = r.str("q", "");
        List<JsonObject> hits = new ArrayList<>();
        // Hits keep catalogue order unless a sort is given. Meilisearch would rank them by
        // relevance. The stub also filters on any attribute path, where Meilisearch accepts only
        // attributes set as filterable.
        for (JsonObject p : products(p -> true)) {
            JsonObject d = doc(p);
            if (matches(d, q) && filter(d, r.body.get("filter"))) hits.add(d);
        }
        JsonElement sort = r.body.get("sort");
        if (sort != null && sort.isJsonArray()) {
            Comparator<JsonObject> cmp = null;
            for (JsonElement e : sort.getAsJsonArray()) {
                String[] kv = e.getAsString().split(":");
                // A value that is missing or not numeric counts as negative infinity, so it comes
                // first when ascending and last when descending. Meilisearch sorts strings
                // alphabetically and always puts documents without the field at the end.
                Comparator<JsonObject> c = Comparator.comparing(d -> {
                    List<JsonElement> v = values(d, kv[0]);
                    Double n = v.isEmpty() ? null : number(v.get(0).getAsString());
                    return n == null ? Double.NEGATIVE_INFINITY : n;
                });
                if (kv.length > 1 && kv[1].equals("desc")) c = c.reversed();
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            hits.sort(cmp);
        }
        JsonObject facets = new JsonObject();
        JsonElement fs = r.body.get("facets");
        if (fs != null && fs.isJsonArray()) for (JsonElement f : fs.getAsJsonArray()) {
            // Facet values keep the order in which they are first met among the hits. Meilisearch
            // lists facet values alphabetically by default. Here each occurrence is counted, so a
            // value repeated inside one document's array counts more than once.
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject d : hits)
                for (JsonElement v : values(d, f.getAsString())) {
                    Double n = number(v.getAsString());
                    String key = v.getAsJsonPrimitive().isNumber() && n != null && n == Math.floor(n) ? String.valueOf(n.longValue()) : v.getAsString();
                    counts.merge(key, 1, Integer::sum);
                }
            JsonObject o = new JsonObject();
            counts.forEach(o::addProperty);
            facets.add(f.getAsString(), o);
        }
        // Only page and hitsPerPage set the window, and limit and offset in the request are
        // ignored. With neither given, the page is the first 20 hits.
        int per = Math.max(1, r.num("hitsPerPage", 20)), page = Math.max(1, r.num("page", 1)), pages = (hits.size() + per - 1) / per;
        JsonArray out = new JsonArray();
        for (JsonObject d : ApiServer.page(hits, page, per)) out.add(d);
        // Both the page-mode fields and the limit/offset-mode fields are returned together, and
        // processingTimeMs is fixed at 1. Meilisearch returns only the set that matches the
        // pagination mode of the request.
        return obj("hits", out, "query", q, "processingTimeMs", 1, "hitsPerPage", per, "page", page, "totalPages", pages, "totalHits", hits.size(),
                "estimatedTotalHits", hits.size(), "limit", per, "offset", (page - 1) * per, "facetDistribution", facets);
    }

    // ------------------------------------------------------------ WordPress blog: wp/v2/categories, wp/v2/posts

    Object blog(Req r, String what) {
        JsonObject blog = s.cat.getAsJsonObject("blog");
        JsonArray out = new JsonArray();
        int total;
        int per = Math.max(1, r.num("per_page", 10)), page = Math.max(1, r.num("page", 1));
        if (what.equals("categories")) {
            // Categories come back whole, with page and per_page ignored, though the headers below
            // still report pages worked out from per_page. WordPress pages terms like posts.
            for (JsonElement e : blog.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                int count = 0;
                for (JsonElement p : blog.getAsJsonArray("posts")) if (p.getAsJsonObject().get("category").getAsInt() == id(c)) count++;
                out.add(obj("id", c.get("id"), "count", count, "name", c.get("name"), "slug", s(c, "name").toLowerCase(Locale.ROOT).replace(' ', '-'),
                        "description", "", "parent", 0, "taxonomy", "category", "link", s.baseUrl() + "blog/category/" + id(c)));
            }
            total = out.size();
        } else if (what.equals("posts")) {
            List<JsonObject> posts = new ArrayList<>();
            String cats = r.str("categories", ""), q = r.str("search", "");
            for (JsonElement e : blog.getAsJsonArray("posts")) {
                JsonObject p = e.getAsJsonObject();
                if (!cats.isEmpty() && !List.of(cats.split(",")).contains(p.get("category").getAsString())) continue;
                String text = (s(p, "title") + " " + s(p, "content")).toLowerCase(Locale.ROOT);
                if (words(q).stream().allMatch(text::contains)) posts.add(p);
            }
            total = posts.size();
            if (page > 1 && (page - 1) * per >= total) {
                ApiServer.ApiError e = err(400, "The page number requested is larger than the number of pages available.");
                e.body.addProperty("code", "rest_post_invalid_page_number");
                throw e;
            }
            for (JsonObject p : ApiServer.page(posts, page, per)) out.add(post(p, blog));
        } else throw err(404, "No route was found matching the URL and request method.");
        // X-WP-TotalPages never drops below 1. WordPress reports 0 pages when nothing matches.
        return new Raw(200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8),
                Map.of("X-WP-Total", String.valueOf(total), "X-WP-TotalPages", String.valueOf(Math.max(1, (total + per - 1) / per))));
    }

    private JsonObject post(JsonObject p, JsonObject blog) {
        JsonObject c = null;
        for (JsonElement e : blog.getAsJsonArray("categories")) if (id(e.getAsJsonObject()) == p.get("category").getAsInt()) c = e.getAsJsonObject();
        String img = s.cdn("public/blog/" + id(p) + ".png");
        JsonArray terms = new JsonArray(), catTerms = new JsonArray();
        catTerms.add(obj("id", c.get("id"), "name", c.get("name"), "slug", s(c, "name").toLowerCase(Locale.ROOT), "taxonomy", "category"));
        terms.add(catTerms);
        terms.add(new JsonArray());
        // The _embedded block is always included. WordPress adds it only when the request asks for
        // _embed.
        JsonObject embedded = obj("author", List.of(obj("id", 1, "name", p.get("author"), "description", "", "link", "", "slug", "", "url", "")),
                "wp:featuredmedia", List.of(obj("id", id(p) * 10, "date", p.get("date"), "source_url", img, "alt_text", "", "author", 1,
                        "caption", obj("rendered", ""), "link", img, "media_type", "image", "mime_type", "image/png", "slug", "", "title", obj("rendered", p.get("title")),
                        "type", "attachment")),
                "wp:term", terms);
        return obj("id", p.get("id"), "date", p.get("date"), "status", "publish", "sticky", false, "tags", p.get("tags"), "template", "", "type", "post",
                "categories", List.of(p.get("category")), "link", s.baseUrl() + "blog/" + id(p), "title", obj("rendered", p.get("title")),
                "content", obj("rendered", p.get("content")), "_embedded", embedded);
    }
}
