// Stand-in for the app's backend: accounts (sign-up, sign-in, OTP, password reset, profile), addresses and
// zones, health profile, caregiver, saved and insurance cards, wallet, free credit and device/usage records.
package stubs.api;

import static stubs.api.ApiServer.data;
import static stubs.api.ApiServer.err;
import static stubs.api.ApiServer.invalid;
import static stubs.api.ApiServer.msg;
import static stubs.api.ApiServer.obj;
import static stubs.api.ApiServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.api.ApiServer.Req;
import stubs.api.ApiServer.User;

final class Accounts {
    private final ApiServer s;

    Accounts(ApiServer s) { this.s = s; }

    Object route(Req r) {
        String p = r.path;
        switch (p) {
            case "users/check": return checkUser(r);
            case "otp/check": {
                boolean ok = codeOk(r.need("phone"), r.need("code"));
                return obj("data", obj("success", ok, "message", ok ? "Verified" : "The code is invalid."));
            }
            case "auth/register": return register(r);
            case "auth/login": return login(r);
            case "reset-passwords/email": return sendResetCode(r);
            case "reset-passwords/check-code":
                if (!codeOk(r.need("phone"), r.need("code"))) throw invalid("code", "The code is invalid.");
                return data("The code is valid.");
            case "reset-passwords/reset": return resetPassword(r);
            case "profile": return data(json(r.needUser(), r));
            case "profile/update": return updateProfile(r);
            case "profile/update-password": return updatePassword(r);
            case "profile/resend-phone-code": return phoneCode(r);
            case "profile/update-phone": return updatePhone(r);
            case "profile/health/profile/status": { User u = r.user(); return obj("health_profile_completed", u != null && u.health != null); }
            case "health-profile/bloods-diseases": return bloodsDiseases();
            case "health-profile": return health(r.needUser());
            case "health-profile/store": case "health-profile/update": return saveHealth(r);
            case "user_addresses": return "POST".equals(r.method) ? data(address(r, r.needUser(), null)) : addresses(r);
            case "get/zone/id": return detectZone(r);
            case "set/address/main": return setMain(r);
            case "request/new/zone": {
                User u = r.user();
                s.zoneVotes.add(obj("user_id", u == null ? null : u.id, "latitude", r.dbl("latitude", 0), "longitude", r.dbl("longitude", 0), "guest_id", r.guest));
                return obj("status", true);
            }
            case "profile/care-giver": { User u = r.user(); return obj("code", 200, "data", u == null ? null : u.caregiver); }
            case "profile/care-giver/update": return careGiver(r);
            case "profile/care-giver/delete": r.needUser().caregiver = null; return obj("code", 200, "message", "Caregiver removed");
            case "profile/care-giver/notify": return notifyCareGiver(r);
            case "user/get/saved/cards": { User u = r.user(); return data(u == null ? List.of() : u.cards); }
            case "user/delete/card": return deleteCard(r);
            case "user/make/card/main": return mainCard(r);
            case "insurance-providers": return providers();
            case "user/list/insurance/card": { User u = r.user(); return data(u == null ? List.of() : u.insuranceCards); }
            case "user/save/insurance/card": case "user/update/insurance/card": return saveInsurance(r);
            case "user/delete/insurance/card": {
                User u = r.needUser();
                if (!u.insuranceCards.removeIf(c -> c.get("id").getAsInt() == r.num("card_id", -1))) throw err(404, "Card not found");
                return msg("Card deleted");
            }
            case "wallets": return wallet(r.needUser(), r.num("page", 1));
            case "wallet/recharge/vodafone-points": return recharge(r);
            case "free-credits": return data(s.cat.get("free_credits"));
            case "free-credits/code": return referral(r.needUser());
            case "save-device-token": case "save-device-token-general": {
                User u = r.user();
                s.deviceTokens.removeIf(t -> t.get("token").getAsString().equals(r.str("token", "")) && !r.str("token", "").isEmpty());
                s.deviceTokens.add(obj("endpoint", p, "type", r.str("type"), "token", r.str("token", ""), "user_id", u == null ? null : u.id,
                        "country_code", r.str("country_code"), "app_type", r.str("app_type")));
                return msg("Token saved");
            }
            case "increment-clicks-promotions": {
                String key = r.need("type") + ":" + r.need("id");
                s.clicks.merge(key, 1, Integer::sum);
                return msg("Click recorded");
            }
            default:
                if (r.is("user_addresses/*") && "PUT".equals(r.method)) {
                    User u = r.needUser();
                    JsonObject a = owned(u, Integer.parseInt(r.arg));
                    address(r, u, a);
                    return data(addressJson(a, u, r));
                }
                if (r.seg.length == 3 && r.seg[2].equals("opened") && r.seg[1].matches("\\d+")) {
                    User u = r.user();
                    s.opened.add(obj("type", r.seg[0], "id", Integer.parseInt(r.seg[1]), "user_id", u == null ? null : u.id));
                    return msg("Marked as opened");
                }
                return null;
        }
    }

    // ------------------------------------------------------------ sign-up, sign-in, OTP

    private String newOtp(String phone) {
        // The code is only kept in otps under the phone, and nothing sends it by SMS, although
        // checkUser, sendResetCode and phoneCode all reply that a code was sent.
        String code = String.format(java.util.Locale.ROOT, "%04d", s.rnd.nextInt(10000));
        s.otps.put(phone, code);
        s.verifiedPhones.remove(phone);
        return code;
    }

    private boolean codeOk(String phone, String code) {
        boolean ok = phone != null && code != null && code.trim().equals(s.otps.get(phone.trim()));
        if (ok) s.verifiedPhones.add(phone.trim());
        return ok;
    }

    private User byPhone(String phone) {
        for (User u : s.users) if (u.phone.equals(phone)) return u;
        return null;
    }

    private Object checkUser(Req r) {
        String phone = r.need("phone");
        if (byPhone(phone) != null) return obj("code", 200, "message", "Welcome back");
        newOtp(phone);
        return obj("code", 101, "message", "A verification code was sent to " + r.str("country_code", "") + phone);
    }

    private Object register(Req r) {
        String name = r.need("name"), phone = r.need("phone"), password = r.need("password"), email = r.str("email", "").trim();
        if (byPhone(phone) != null) throw invalid("phone", "The phone has already been taken.");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "The email must be a valid email address.");
        if (!email.isEmpty() && s.users.stream().anyMatch(u -> email.equalsIgnoreCase(u.email))) throw invalid("email", "The email has already been taken.");
        if (password.length() < 6) throw invalid("password", "The password must be at least 6 characters.");
        String code = r.str("code");
        if (code != null ? !codeOk(phone, code) : !s.verifiedPhones.contains(phone)) throw invalid("code", "The verification code is invalid.");
        User u = new User();
        u.id = s.nextId();
        u.name = name;
        u.email = email;
        u.phone = phone;
        u.countryCode = r.str("country_code", r.country.get("phone_code").getAsString());
        u.password = password;
        u.gender = r.num("gender", 0);
        u.countryId = r.num("country_id", r.country.get("id").getAsInt());
        u.createdAt = ApiServer.now();
        u.referralCode = "FC" + Integer.toString(u.id * 7919 % 1_000_000, 36).toUpperCase();
        s.users.add(u);
        s.otps.remove(phone);
        s.verifiedPhones.remove(phone);
        return data(json(u, session(u, r)));
    }

    private Object login(Req r) {
        User u = byPhone(r.need("phone"));
        String cc = r.str("country_code");
        if (u == null || !u.password.equals(r.need("password")) || (cc != null && u.countryCode != null && !cc.equals(u.countryCode)))
            throw err(422, "The phone number or password is incorrect.");
        return data(json(u, session(u, r)));
    }

    /** Opens a session and moves the guest's cart into the user's. */
    private String session(User u, Req r) {
        String t = s.newToken();
        s.tokens.put(t, u);
        Map<Integer, Integer> guest = s.carts.remove("g" + r.guest);
        if (guest != null) s.carts.computeIfAbsent("u" + u.id, k -> new java.util.LinkedHashMap<>()).putAll(guest);
        return t;
    }

    private Object sendResetCode(Req r) {
        String phone = r.need("phone");
        if (byPhone(phone) == null) throw invalid("phone", "No account uses this phone number.");
        newOtp(phone);
        return msg("A verification code was sent.");
    }

    private Object resetPassword(Req r) {
        String phone = r.need("phone"), password = r.need("password");
        User u = byPhone(phone);
        if (u == null) throw invalid("phone", "No account uses this phone number.");
        if (!codeOk(phone, r.need("code"))) throw invalid("code", "The code is invalid.");
        if (password.length() < 6) throw invalid("password", "The password must be at least 6 characters.");
        u.password = password;
        s.otps.remove(phone);
        s.tokens.values().removeIf(x -> x == u);
        return data(json(u, session(u, r)));
    }

    // ------------------------------------------------------------ profile

    JsonObject json(User u, Req r) { return json(u, r.token); }

    JsonObject json(User u, String token) {
        return obj("id", u.id, "city_id", 0, "country_id", u.countryId, "email", u.email, "gender", u.gender, "image", null,
                "birthday", u.birthday, "is_active", 1, "is_verified", 1, "name", u.name, "phone", u.phone, "country_code", u.countryCode,
                "register_way", 1, "social_image", null, "token", token, "total_wallet", ApiServer.round2(u.wallet),
                "fresh_chat_id", u.freshChatId, "subscriber", u.subscriber, "created_at", u.createdAt,
                "now_delivered", s.orderList.stream().filter(o -> o.userId == u.id && o.status == 4 && !"monthly".equals(o.type)).count(),
                "waffar_delivered", s.orderList.stream().filter(o -> o.userId == u.id && o.status == 4 && "monthly".equals(o.type)).count(),
                "public_key", "pk-" + u.id);
    }

    private Object updateProfile(Req r) {
        User u = r.needUser();
        String phone = r.str("phone");
        // A new phone is not saved here: it gets a code, and profile/update-phone changes the phone once the code is checked.
        if (phone != null && !(phone.equals(u.phone) && r.str("country_code", u.countryCode).equals(u.countryCode))) phoneCode(r);
        if (r.str("name") != null) u.name = r.need("name");
        String email = r.str("email");
        if (email != null && !email.isBlank()) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "The email must be a valid email address.");
            if (s.users.stream().anyMatch(x -> x != u && email.equalsIgnoreCase(x.email))) throw invalid("email", "The email has already been taken.");
            u.email = email;
        }
        if (r.str("fresh_chat_id") != null && !r.str("fresh_chat_id").isEmpty()) u.freshChatId = r.str("fresh_chat_id");
        if (r.str("gender") != null) u.gender = r.num("gender", u.gender);
        if (r.str("birthday") != null) u.birthday = r.str("birthday");
        return data(json(u, r));
    }

    private Object updatePassword(Req r) {
        User u = r.needUser();
        if (!u.password.equals(r.need("old_password"))) throw invalid("old_password", "The current password is incorrect.");
        String p = r.need("password");
        if (p.length() < 6) throw invalid("password", "The password must be at least 6 characters.");
        u.password = p;
        return data(json(u, r));
    }

    private Object phoneCode(Req r) {
        User u = r.needUser();
        String phone = r.need("phone");
        User other = byPhone(phone);
        if (other != null && other != u) throw invalid("phone", "The phone has already been taken.");
        newOtp(phone);
        return obj("code", 200, "data", "A verification code was sent to " + r.str("country_code", "") + phone);
    }

    private Object updatePhone(Req r) {
        User u = r.needUser();
        String phone = r.need("phone");
        User other = byPhone(phone);
        if (other != null && other != u) throw invalid("phone", "The phone has already been taken.");
        if (!codeOk(phone, r.need("code"))) throw invalid("code", "The code is invalid.");
        u.phone = phone;
        u.countryCode = r.str("country_code", u.countryCode);
        s.otps.remove(phone);
        return data(json(u, r));
    }

    // ------------------------------------------------------------ health profile

    private Object bloodsDiseases() {
        JsonArray blood = new JsonArray(), chronic = new JsonArray();
        int i = 0;
        for (JsonElement e : s.cat.getAsJsonArray("blood_types")) blood.add(obj("id", ++i, "name", e.getAsString(), "isSelected", false));
        i = 0;
        for (JsonElement e : s.cat.getAsJsonArray("chronic_diseases")) chronic.add(obj("id", ++i, "name", e.getAsString(), "isSelected", false));
        return obj("code", 200, "status", 1, "data", obj("blood_types", blood, "chronic_diseases", chronic));
    }

    private Object health(User u) {
        JsonObject h = u.health != null ? u.health : obj("blood_type_id", 0, "chronic_diseases", new JsonArray(), "height", 0, "weight", 0);
        return obj("code", 200, "status", 1, "data", h);
    }

    private Object saveHealth(Req r) {
        User u = r.needUser();
        int blood = r.num("blood_type_id", 0);
        if (blood < 0 || blood > s.cat.getAsJsonArray("blood_types").size()) throw invalid("blood_type_id", "The selected blood type is invalid.");
        JsonArray chronic = new JsonArray();
        JsonElement c = r.body.get("chronic_diseases");
        if (c != null && c.isJsonArray()) for (JsonElement e : c.getAsJsonArray()) {
            int id = e.getAsInt();
            if (id < 1 || id > s.cat.getAsJsonArray("chronic_diseases").size()) throw invalid("chronic_diseases", "The selected chronic disease is invalid.");
            chronic.add(id);
        }
        double height = r.dbl("height", 0), weight = r.dbl("weight", 0);
        if (height < 0 || height > 300) throw invalid("height", "The height must be between 0 and 300.");
        if (weight < 0 || weight > 500) throw invalid("weight", "The weight must be between 0 and 500.");
        u.health = obj("blood_type_id", blood, "chronic_diseases", chronic, "height", height, "weight", weight);
        return obj("message", "Health profile saved", "code", 200, "status", 1);
    }

    // ------------------------------------------------------------ addresses and zones

    /** The catalogue zone whose box holds the point, or null outside coverage. */
    JsonObject zoneAt(double lat, double lng) {
        for (JsonElement e : s.cat.getAsJsonArray("zones")) {
            JsonArray b = e.getAsJsonObject().getAsJsonArray("box");
            if (lat >= b.get(0).getAsDouble() && lng >= b.get(1).getAsDouble() && lat <= b.get(2).getAsDouble() && lng <= b.get(3).getAsDouble())
                return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject owned(User u, int id) {
        for (JsonObject a : u.addresses) if (a.get("id").getAsInt() == id) return a;
        throw err(404, "Address not found");
    }

    JsonObject ownedAddress(User u, int id) { return owned(u, id); }

    private Object addresses(Req r) {
        User u = r.user();
        JsonArray out = new JsonArray();
        if (u != null) for (JsonObject a : u.addresses) out.add(addressJson(a, u, r));
        return data(out);
    }

    /** Creates (a == null) or updates an address from the request. */
    private JsonObject address(Req r, User u, JsonObject a) {
        String line = r.need("address");
        double lat = r.dbl("latitude", Double.NaN), lng = r.dbl("longitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw invalid("latitude", "Please pick the location on the map.");
        boolean created = a == null;
        if (created) {
            a = obj("id", s.nextId());
            u.addresses.add(a);
            if (u.mainAddress == null) u.mainAddress = a.get("id").getAsInt();
        }
        for (String k : new String[] {"title", "building_no", "floor_no", "apartment_no", "landmark"}) a.addProperty(k, r.str(k, ""));
        a.addProperty("address", line);
        a.addProperty("latitude", String.valueOf(lat));
        a.addProperty("longitude", String.valueOf(lng));
        a.addProperty("country_id", r.num("country_id", u.countryId));
        return created ? addressJson(a, u, r) : a;
    }

    JsonObject addressJson(JsonObject a, User u, Req r) {
        double lat = Double.parseDouble(s(a, "latitude")), lng = Double.parseDouble(s(a, "longitude"));
        JsonObject z = zoneAt(lat, lng);
        JsonObject city = z == null ? null : s.find("cities", z.get("city").getAsInt());
        JsonObject out = a.deepCopy();
        out.addProperty("user_id", u.id);
        out.add("appartment_no", a.get("apartment_no"));   // the key as the app's address model spells it
        out.addProperty("area_id", z == null ? 0 : z.get("id").getAsInt());
        out.addProperty("city_id", city == null ? 0 : city.get("id").getAsInt());
        out.add("area", z == null ? null : obj("id", z.get("id"), "name", ApiServer.loc(z, "name", r)));
        out.add("city", city == null ? null : obj("id", city.get("id"), "name", ApiServer.loc(city, "name", r)));
        out.addProperty("cityName", city == null ? null : ApiServer.loc(city, "name", r));   // the names the address rows show
        out.addProperty("areaName", z == null ? null : ApiServer.loc(z, "name", r));
        out.addProperty("is_online_fennovo_allowed", z != null && "eg".equals(s(z, "country")));
        out.addProperty("is_main", u.mainAddress != null && u.mainAddress == a.get("id").getAsInt());
        return out;
    }

    private Object detectZone(Req r) {
        double lat = r.dbl("latitude", 0), lng = r.dbl("longitude", 0);
        User u = r.user();
        int addressId = r.num("address_id", 0);
        if (addressId != 0 && u != null && lat == 0 && lng == 0) {
            JsonObject a = owned(u, addressId);
            lat = Double.parseDouble(s(a, "latitude"));
            lng = Double.parseDouble(s(a, "longitude"));
        }
        JsonObject z = zoneAt(lat, lng);
        return obj("zone_id", z == null ? null : z.get("id"), "zone_name", z == null ? null : ApiServer.loc(z, "name", r), "outzone_alert", z == null);
    }

    private Object setMain(Req r) {
        User u = r.needUser();
        u.mainAddress = owned(u, r.num("address_id", -1)).get("id").getAsInt();
        return obj("status", true);
    }

    // ------------------------------------------------------------ caregiver

    private Object careGiver(Req r) {
        User u = r.needUser();
        String name = r.need("name"), mobile = r.need("mobile_number");
        if (!mobile.matches("\\+?\\d{6,15}")) throw invalid("mobile_number", "The mobile number is invalid.");
        String now = ApiServer.now();
        u.caregiver = obj("id", u.caregiver == null ? s.nextId() : u.caregiver.get("id").getAsInt(), "user_id", u.id, "name", name,
                "mobile_number", mobile, "country_code", r.str("country_code", u.countryCode),
                "created_at", u.caregiver == null ? now : s(u.caregiver, "created_at"), "updated_at", now);
        return obj("code", 200, "message", "Caregiver saved", "data", u.caregiver);
    }

    private Object notifyCareGiver(Req r) {
        User u = r.needUser();
        if (u.caregiver == null) throw err(422, "Add a caregiver first.");
        int type = r.num("type", 1);
        if (type != 1 && type != 2) throw invalid("type", "The selected type is invalid.");
        // The alert is only appended to careAlerts and no message reaches the caregiver, although
        // the reply says they were notified.
        s.careAlerts.add(obj("user_id", u.id, "type", type, "caregiver", u.caregiver.get("mobile_number"), "medicine", r.str("medicine_name"), "at", ApiServer.now()));
        return obj("code", 200, "message", "Your caregiver was notified");
    }

    // ------------------------------------------------------------ cards

    JsonObject addCard(User u, String type, String last4) {
        JsonObject c = obj("id", s.nextId(), "card_type", type, "icon", s.cdn("public/cards/" + type.toLowerCase() + ".png"),
                "is_main", u.cards.isEmpty() ? 1 : 0, "last_4_digits", last4);
        u.cards.add(c);
        return c;
    }

    private Object deleteCard(Req r) {
        User u = r.needUser();
        int id = r.num("card_id", -1);
        JsonObject c = u.cards.stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElseThrow(() -> err(404, "Card not found"));
        u.cards.remove(c);
        if (c.get("is_main").getAsInt() == 1 && !u.cards.isEmpty()) u.cards.get(0).addProperty("is_main", 1);
        return obj("message", "Card removed", "status", true);
    }

    private Object mainCard(Req r) {
        User u = r.needUser();
        int id = r.num("card_id", -1);
        if (u.cards.stream().noneMatch(x -> x.get("id").getAsInt() == id)) throw err(404, "Card not found");
        for (JsonObject c : u.cards) c.addProperty("is_main", c.get("id").getAsInt() == id ? 1 : 0);
        return obj("iframe", "", "code", "200", "error", "");
    }

    // ------------------------------------------------------------ insurance

    private JsonObject provider(int id) {
        JsonObject p = s.find("insurance_providers", id);
        return p == null ? null : obj("active", true, "id", id, "logo", s.cdn("public/insurance/" + id + ".png"), "name", p.get("name"));
    }

    private Object providers() {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.cat.getAsJsonArray("insurance_providers")) a.add(provider(e.getAsJsonObject().get("id").getAsInt()));
        return data(a);
    }

    private Object saveInsurance(Req r) {
        User u = r.needUser();
        boolean update = r.path.contains("update");
        String name = r.need("name");
        JsonObject prov = provider(r.num("provider_id", -1));
        if (prov == null) throw invalid("provider_id", "Please choose an insurance provider.");
        JsonObject card;
        if (update) {
            int id = r.num("card_id", -1);
            card = u.insuranceCards.stream().filter(c -> c.get("id").getAsInt() == id).findFirst().orElseThrow(() -> err(404, "Card not found"));
        } else {
            for (String side : new String[] {"image_front", "image_back"})
                if (!r.files.containsKey(side)) throw invalid(side, "Please add a photo of the card's " + side.substring(6) + ".");
            card = obj("id", s.nextId());
            u.insuranceCards.add(card);
        }
        card.addProperty("name", name);
        card.add("provider", prov);
        for (String side : new String[] {"image_front", "image_back"})
            if (r.files.containsKey(side)) card.addProperty(side, "public/insurance/cards/" + card.get("id") + "-" + side + ".png");
        return update ? obj("status", "updated") : msg("Insurance card saved");
    }

    // ------------------------------------------------------------ wallet and free credit

    void walletTx(User u, double value, String status, Integer orderId, String orderNumber) {
        u.wallet = ApiServer.round2(u.wallet + ("received".equals(status) ? value : -value));
        JsonObject tx = obj("id", s.nextId(), "created_at", obj("date", ApiServer.now(), "dateToDisplay", ApiServer.now(), "timezone", "UTC", "timezone_type", 3),
                "expire_date", "received".equals(status) ? ApiServer.day(365) : null, "transaction_id", "TX" + s.seq, "status", status,
                "value", String.valueOf((int) Math.round(value)), "total_wallet", (int) Math.round(u.wallet), "order_number", orderNumber,
                "store_order_id", orderId, "one_time_order_id", null, "order", orderId == null ? null : obj("id", orderId, "order_number", orderNumber, "type", "store"));
        u.walletTx.add(0, tx);
    }

    JsonObject wallet(User u, int page) {
        List<JsonObject> pg = ApiServer.page(u.walletTx, page, 10);
        return obj("total_wallet", ApiServer.round2(u.wallet), "data", new ArrayList<>(pg), "links", ApiServer.links(s.baseUrl() + "api/wallets", page, u.walletTx.size(), 10),
                "meta", ApiServer.meta(page, 10, u.walletTx.size(), s.baseUrl() + "api/wallets"));
    }

    private Object recharge(Req r) {
        User u = r.needUser();
        String code = r.need("coupon_number");
        JsonObject v = null;
        for (JsonElement e : s.cat.getAsJsonArray("vouchers")) if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) v = e.getAsJsonObject();
        if (v == null) throw invalid("coupon_number", "The voucher code is invalid.");
        if (!s.usedVouchers.add(s(v, "code"))) throw invalid("coupon_number", "This voucher code was already used.");
        walletTx(u, v.get("value").getAsDouble(), "received", null, null);
        return wallet(u, 1);
    }

    private Object referral(User u) {
        JsonObject fc = s.cat.getAsJsonObject("free_credits");
        long orders = s.orderList.stream().filter(o -> o.userId == u.id && "store".equals(o.type)).count();
        return data(obj("credit_code", u.referralCode, "message", "Share your code: friends get " + fc.get("gain_for_new_user") + " and you get " + fc.get("gain_for_old_user"),
                "store_orders_count", orders, "userGainedValue", fc.get("gain_for_old_user"), "guestGainedValue", fc.get("gain_for_new_user")));
    }
}
