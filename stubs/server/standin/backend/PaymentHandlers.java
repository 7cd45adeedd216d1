/*
 * Part of the stand-in backend (see StandInServer): the calls of area G, H of the jobs, routine washes (subscriptions), payment methods, cards and point payments; payments always answer unpaid.
 * Its catalogue rows are in stubs/server/seed-payment.json.
 *
 * The payment gateway is a billing service, so nothing here ever takes a payment: a charge (card,
 * web payment page, subscription renewal) is recorded in "payment_attempts" and the order or
 * subscription stays unpaid; its pages and answers say so. Only test code may set a row to paid.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

final class PaymentHandlers {
    private PaymentHandlers() {
    }

    /** What the payment gateway answers to every charge. */
    static final String UNPAID = "The payment was not completed: the card was not charged.";

    private static final Random RANDOM = new Random();

    static void register(StandInServer server) {
        Store store = server.store;
        registerSubscriptions(server, store);
        registerGalaxia(server, store);
        registerPaymentMethods(server, store);
        registerGmo(server, store);
        registerPoints(server, store);
        registerHmg(server, store);
    }

    // ------------------------------------------------------------------ routine washes (area G)

    private static void registerSubscriptions(StandInServer server, Store store) {
        // The routine-wash product groups offered for the goods of the user's car.
        server.route("GET", "wash/subscription/products/{tbGoodsId}", call -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("groups", store.findAll("subscription_groups", "TB_GOODS_ID", call.var("tbGoodsId")));
            return out;
        });

        // A product group's detail page: its description and pictures.
        server.route("GET", "wash/subscription/groups/{id}/detail", call -> {
            JsonObject group = store.find("subscription_groups", "ID", call.var("id"));
            if (group == null) {
                return StandInServer.Reply.error(404, "no such product group");
            }
            return StartHandlers.obj("ID", group.get("ID"), "TYPE", "SUBSCRIPTION",
                    "DESCRIPTION", group.get("DESCRIPTION"), "MEDIAS", group.get("MEDIAS"));
        });

        // The hours a routine wash may start at (outdoor parking has its own list).
        server.route("GET", "wash/subscription/hours/", call -> {
            String key = "Y".equalsIgnoreCase(call.param("ORDER_OUTSIDE_YN")) ? "hours_outside" : "hours";
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("hours", calendar(store).get(key));
            return out;
        });

        // The start dates open for a product at an hour: the coming days, less the weekdays the
        // seed closes and the days a washer already has a routine wash at that hour.
        server.route("GET", "wash/subscription/dates", call -> {
            if (call.param("SUBSCRIPTION_PRODUCT_ID") == null || call.param("HOUR") == null) {
                return StandInServer.Reply.error(400, "product and hour are required");
            }
            JsonArray closed = calendar(store).getAsJsonArray("closed_weekdays");
            int days = calendar(store).get("open_days").getAsInt();
            JsonArray dates = new JsonArray();
            Calendar day = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
            for (int i = 1; i <= days; i++) {
                day.add(Calendar.DAY_OF_MONTH, 1);
                String date = format.format(day.getTime());
                if (!contains(closed, day.get(Calendar.DAY_OF_WEEK))
                        && busyEmployees(store, date, call.param("HOUR")).size() < employees(store).size()) {
                    dates.add(date);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("dates", dates);
            return out;
        });

        // The washers free for the product's first visit (START_DATE yyyyMMdd, HOUR).
        server.route("GET", "wash/subscription/employees", call -> {
            if (call.param("START_DATE") == null || call.param("START_DATE").isEmpty()) {
                return StandInServer.Reply.error(400, "START_DATE is required");
            }
            JsonArray busy = busyEmployees(store, call.param("START_DATE"), call.param("HOUR"));
            JsonArray free = new JsonArray();
            for (JsonObject user : employees(store)) {
                if (!contains(busy, user.get("TB_USER_ID").getAsInt())) {
                    free.add(StartHandlers.obj("ID", user.get("TB_USER_ID"), "NAME", user.get("NAME"),
                            "PROFILE_IMAGE", user.get("PROFILE_IMAGE"), "AVGRATE", user.get("AVGRATE"),
                            "HOUR", call.param("HOUR"), "MESSAGE", user.get("MESSAGE")));
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("employees", free);
            return out;
        });

        server.route("GET", "wash/subscription/notices/", call -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("notice", store.setting("subscription_notice"));
            return out;
        });

        // A new routine wash. Its first payment is a charge of the card sent along: the gateway
        // does not take it, so the subscription starts unpaid, with its payment still required.
        server.route("POST", "wash/subscription/orders/", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonObject product = product(store, call.param("TB_SUBSCRIPTION_PRODUCT_ID"));
            if (product == null) {
                return StandInServer.Reply.error(400, "no such routine-wash product");
            }
            if (call.param("START_DATE") == null || call.param("SERVICE_HOUR") == null) {
                return StandInServer.Reply.error(400, "START_DATE and SERVICE_HOUR are required");
            }
            int id = store.newId();
            JsonObject order = StartHandlers.obj("ID", id, "TB_USER_ID", user.get("TB_USER_ID"),
                    "USER_NAME", user.get("NAME"), "TB_SUBSCRIPTION_PRODUCT_ID", product.get("ID"),
                    "REPEAT_TYPE", product.get("REPEAT_TYPE"), "ORDER_HOUR", num(call.param("SERVICE_HOUR")),
                    "START_DATE", call.param("START_DATE"),
                    "ORDER_START_DATE_UTC", utc(call.param("START_DATE"), call.param("SERVICE_HOUR")),
                    "ORDER_WEEKDAY", weekday(call.param("START_DATE")),
                    "TB_USER_CARINFO_ID", num(call.param("TB_USER_CARINFO_ID")),
                    "ORDER_OUTSIDE_YN", call.param("ORDER_OUTSIDE_YN"),
                    "USER_LAT", num(call.param("USER_LAT")), "USER_LNG", num(call.param("USER_LNG")),
                    "USER_ADDR", call.param("USER_ADDR"), "USER_ADDR2", call.param("USER_ADDR2"),
                    "TB_AREA_ID", num(call.param("TB_AREA_ID")), "COMMENT_USER", call.param("COMMENT"),
                    "GOODS_START_IDX", num(call.param("GOODS_START_IDX")), "PAYMENT_METHOD", "04",
                    "USEYN", "Y", "REGDATE_UTC", utcNow());
            // The first charge is made with the order; the next one is due by the start.
            order.add("LAST_PAYMENT_DATE_UTC", order.get("REGDATE_UTC"));
            order.add("NEXT_PAYMENT_DATE_UTC", order.get("ORDER_START_DATE_UTC"));
            if (call.param("TB_USER_ID_EMPLOYEE") != null) {
                JsonObject washer = store.find("users", "TB_USER_ID", call.param("TB_USER_ID_EMPLOYEE"));
                order.addProperty("TB_USER_ID_EMPLOYEE", num(call.param("TB_USER_ID_EMPLOYEE")));
                order.add("EMPLOYEE_NAME", washer == null ? null : washer.get("NAME"));
            }
            JsonObject car = store.find("cars", "ID", call.param("TB_USER_CARINFO_ID"));
            if (car != null) {
                for (String field : new String[]{"CAR_MAKER_NAME", "CAR_NAME", "CAR_COLOR", "CAR_NO"}) {
                    order.add(field, car.get(field.equals("CAR_MAKER_NAME") ? "MAKER_NAME" : field));
                }
            }
            store.add("subscription_orders", order);
            charge(store, "subscription", id, call.param("GALAXIA_CARD_INDEX"));
            unpaid(store, order, product);
            return StartHandlers.obj("orderId", id);
        });

        server.route("GET", "wash/subscription/orders", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            boolean washer = user.get("LEVEL").getAsInt() != 1;
            JsonArray orders = store.findAll("subscription_orders", washer ? "TB_USER_ID_EMPLOYEE" : "TB_USER_ID",
                    user.get("TB_USER_ID"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("orders", orders);
            return out;
        });

        // Where a routine wash may be moved to: the service area of the new place, or an error.
        server.route("GET", "wash/subscription/orders/modify/check", call -> {
            JsonObject area = HomeHandlers.areaAt(store, num(call.param("ORDER_LATITUDE")),
                    num(call.param("ORDER_LONGITUDE")));
            if (area == null) {
                return StandInServer.Reply.error(400, "This place is outside the service area.");
            }
            return StartHandlers.obj("TB_AREA_ID", area.get("AREA_ID"));
        });

        server.route("GET", "wash/subscription/orders/{id}", call -> {
            JsonObject order = ownSubscription(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such routine wash");
            }
            JsonObject detail = order.deepCopy();
            detail.add("product", product(store, order.get("TB_SUBSCRIPTION_PRODUCT_ID").getAsString()));
            detail.add("ORDERS", washOrders(store, order, 1));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("order", detail);
            return out;
        });

        // The washes a routine wash has made, ten a page from PAGE 1.
        server.route("GET", "wash/subscription/orders/{id}/orders", call -> {
            JsonObject order = ownSubscription(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such routine wash");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("orders", washOrders(store, order, (int) num(call.param("PAGE"))));
            return out;
        });

        // Moving a routine wash to another product, start date, hour, washer or place.
        server.route("POST", "wash/subscription/orders/{id}", call -> {
            JsonObject order = ownSubscription(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such routine wash");
            }
            JsonObject product = product(store, call.param("TB_SUBSCRIPTION_PRODUCT_ID"));
            if (product == null) {
                return StandInServer.Reply.error(400, "no such routine-wash product");
            }
            order.add("TB_SUBSCRIPTION_PRODUCT_ID", product.get("ID"));
            order.add("REPEAT_TYPE", product.get("REPEAT_TYPE"));
            order.addProperty("START_DATE", call.param("START_DATE"));
            order.addProperty("ORDER_HOUR", num(call.param("SERVICE_HOUR")));
            order.addProperty("ORDER_START_DATE_UTC", utc(call.param("START_DATE"), call.param("SERVICE_HOUR")));
            order.addProperty("ORDER_WEEKDAY", weekday(call.param("START_DATE")));
            order.addProperty("USER_LAT", num(call.param("ORDER_LATITUDE")));
            order.addProperty("USER_LNG", num(call.param("ORDER_LONGITUDE")));
            order.addProperty("COMMENT_USER", call.param("COMMENT"));
            if (call.param("TB_USER_ID_EMPLOYEE") != null) {
                order.addProperty("TB_USER_ID_EMPLOYEE", num(call.param("TB_USER_ID_EMPLOYEE")));
            }
            if (call.param("GOODS_START_IDX") != null) {
                order.addProperty("GOODS_START_IDX", num(call.param("GOODS_START_IDX")));
            }
            return StartHandlers.obj("result", true);
        });

        // Ending a routine wash: it is no longer in use.
        server.route("DELETE", "wash/subscription/orders/{id}", call -> {
            JsonObject order = ownSubscription(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such routine wash");
            }
            order.addProperty("USEYN", "N");
            return StartHandlers.obj("order", order, "msg", "The routine wash has ended.");
        });

        // Paying a routine wash again with a card: the gateway does not take the charge, so the
        // payment stays required.
        server.route("POST", "wash/subscription/payment/orders/{id}/extend", call -> {
            JsonObject order = ownSubscription(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such routine wash");
            }
            charge(store, "subscription", order.get("ID").getAsInt(), call.param("GALAXIA_CARD_INDEX"));
            return StartHandlers.obj("result", true);
        });
    }

    /** The seed's routine-wash calendar: start hours, weekdays closed, days open ahead. */
    private static JsonObject calendar(Store store) {
        return store.setting("subscription_calendar").getAsJsonObject();
    }

    /** Marks a routine wash as waiting for its payment, as the gateway left it. */
    static void unpaid(Store store, JsonObject order, JsonObject product) {
        order.addProperty("REQUIRE_PAYMENT", 1);
        order.add("REQUIRE_PAYMENT_REPEAT", StartHandlers.obj("ID", store.newId(), "TB_USER_ID", order.get("TB_USER_ID"),
                "TB_SUBSCRIBE_ORDER_ID", order.get("ID"), "TB_SUBSCRIBE_PRODUCT_ID", product.get("ID"),
                "PAYMENT_METHOD", "04", "REPEAT_TYPE", product.get("REPEAT_TYPE"),
                "PRODUCT_PRICE", product.get("PRODUCT_PRICE"), "ORDER_HOUR", order.get("ORDER_HOUR"),
                "PAYMENT_END_DATE_TXT", order.get("START_DATE"),
                "MSG_PAYMENT_END_DATE_TXT", "Pay before " + order.get("START_DATE").getAsString()
                        + " or the routine wash will not start."));
    }

    private static JsonObject ownSubscription(Store store, StandInServer.Call call) {
        JsonObject user = AccountHandlers.userOf(call, store);
        JsonObject order = store.find("subscription_orders", "ID", call.var("id"));
        if (user == null || order == null) {
            return null;
        }
        String me = user.get("TB_USER_ID").getAsString();
        boolean mine = me.equals(text(order, "TB_USER_ID")) || me.equals(text(order, "TB_USER_ID_EMPLOYEE"));
        return mine ? order : null;
    }

    private static JsonArray washOrders(Store store, JsonObject subscription, int page) {
        JsonArray all = store.findAll("orders", "TB_SUBSCRIBE_ORDER_ID", subscription.get("ID"));
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * 10; i < all.size() && i < page * 10; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JsonObject product(Store store, String id) {
        for (JsonObject group : store.table("subscription_groups")) {
            for (JsonElement p : group.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("ID").getAsString().equals(id)) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static java.util.List<JsonObject> employees(Store store) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject user : store.table("users")) {
            if (user.get("LEVEL").getAsInt() != 1) {
                out.add(user);
            }
        }
        return out;
    }

    /** The washers who already have a routine wash starting on that day at that hour. */
    private static JsonArray busyEmployees(Store store, String date, String hour) {
        JsonArray busy = new JsonArray();
        for (JsonObject order : store.table("subscription_orders")) {
            if (date.equals(text(order, "START_DATE")) && String.valueOf(num(hour)).equals(
                    String.valueOf(order.get("ORDER_HOUR").getAsDouble())) && order.has("TB_USER_ID_EMPLOYEE")
                    && "Y".equals(text(order, "USEYN"))) {
                busy.add(order.get("TB_USER_ID_EMPLOYEE"));
            }
        }
        return busy;
    }

    // ------------------------------------------------------------------ KR cards (Galaxia)

    private static void registerGalaxia(StandInServer server, Store store) {
        server.route("GET", "users/galaxia/checkauth", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            return StartHandlers.obj("authed", galaxiaAuthed(store, user));
        });

        // Identity check, first step: the phone gets an SMS with a code (kept in "galaxia_sms").
        server.route("POST", "users/galaxia/auth", call -> {
            if (AccountHandlers.userOf(call, store) == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            for (String field : new String[]{"USERNAME", "USERTEL", "BIRTHDATE", "TELECOM", "GENDER"}) {
                if (call.param(field) == null || call.param(field).isEmpty()) {
                    return StandInServer.Reply.error(400, field + " is required");
                }
            }
            store.table("galaxia_sms").removeIf(row -> call.param("USERTEL").equals(text(row, "USERTEL")));
            store.add("galaxia_sms", StartHandlers.obj("USERTEL", call.param("USERTEL"),
                    "USERNAME", call.param("USERNAME"), "CODE", String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000))));
            return StartHandlers.obj("result", true);
        });

        // Identity check, second step: the code of the SMS.
        server.route("POST", "users/galaxia/auth/confirm", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonObject sms = store.find("galaxia_sms", "USERTEL", call.param("USERTEL"));
            if (sms == null || !text(sms, "CODE").equals(call.param("CODE"))) {
                return StandInServer.Reply.error(400, "The code is not right.");
            }
            store.table("galaxia_sms").remove(sms);
            JsonObject auth = store.find("galaxia_auth", "TB_USER_ID", user.get("TB_USER_ID"));
            if (auth == null) {
                auth = store.add("galaxia_auth", StartHandlers.obj("TB_USER_ID", user.get("TB_USER_ID"),
                        "TB_USER_GALAXIAPAYMENT_ID", store.newId()));
            }
            auth.addProperty("AUTHED_YN", "Y");
            return StartHandlers.obj("TB_USER_GALAXIAPAYMENT_ID", auth.get("TB_USER_GALAXIAPAYMENT_ID"));
        });

        server.route("GET", "users/galaxia/cards", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            return StartHandlers.obj("cards", store.findAll("galaxia_cards", "TB_USER_ID", user.get("TB_USER_ID")));
        });

        // Registers a card of a user who passed the identity check; the number is kept masked.
        server.route("POST", "users/galaxia/cards", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            if (!galaxiaAuthed(store, user)) {
                return StandInServer.Reply.error(403, "Please verify your identity first.");
            }
            String number = call.param("CARDNUMBER") == null ? "" : call.param("CARDNUMBER");
            if (!number.matches("\\d{14,16}")) {
                return StandInServer.Reply.error(400, "The card number is not valid.");
            }
            if (!String.valueOf(call.param("EXPIREMM")).matches("0?[1-9]|1[0-2]")
                    || !String.valueOf(call.param("EXPIREYY")).matches("\\d{2}")) {
                return StandInServer.Reply.error(400, "The expiry date is not valid.");
            }
            store.add("galaxia_cards", StartHandlers.obj("TB_USER_ID", user.get("TB_USER_ID"),
                    "nickname", call.param("NICKNAME"), "cardnumber", mask(number),
                    "companyName", "Card company", "cardType", "CREDIT"));
            return StartHandlers.obj("result", true);
        });

        // Deletes the card at that place in the user's list.
        server.route("DELETE", "users/galaxia/cards/{index}", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonObject card = nthCard(store, user, call.var("index"));
            if (card == null) {
                return StandInServer.Reply.error(404, "no such card");
            }
            store.table("galaxia_cards").remove(card);
            return StartHandlers.obj("result", true);
        });

        // Pays an order with a registered card: the gateway does not take the charge.
        server.route("POST", "wash/payment/orders/{orderNo}/galaxia", call -> {
            JsonObject order = ownOrder(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            if (nthCard(store, AccountHandlers.userOf(call, store), call.param("CARDINDEX")) == null) {
                return StandInServer.Reply.error(400, "no such card");
            }
            charge(store, "order", order.get("ORDER_NO").getAsString(), call.param("CARDINDEX"));
            return StandInServer.Reply.error(402, UNPAID);
        });
    }

    private static boolean galaxiaAuthed(Store store, JsonObject user) {
        JsonObject auth = store.find("galaxia_auth", "TB_USER_ID", user.get("TB_USER_ID"));
        return auth != null && "Y".equals(text(auth, "AUTHED_YN"));
    }

    private static JsonObject nthCard(Store store, JsonObject user, String index) {
        JsonArray cards = store.findAll("galaxia_cards", "TB_USER_ID", user.get("TB_USER_ID"));
        try {
            int i = Integer.parseInt(index);
            return i >= 0 && i < cards.size() ? cards.get(i).getAsJsonObject() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ payment methods, web payment

    private static void registerPaymentMethods(StandInServer server, Store store) {
        // The methods an order may be paid with in the caller's country.
        server.route("GET", "wash/payment/orders/{orderNo}/methods", call -> {
            if (ownOrder(store, call) == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            String country = call.param("COUNTRY_CODE") != null ? call.param("COUNTRY_CODE")
                    : StartHandlers.countryOf(call, store);
            JsonArray methods = new JsonArray();
            for (JsonObject m : store.table("payment_methods")) {
                if (country.equalsIgnoreCase(text(m, "COUNTRY_CODE"))) {
                    methods.add(StartHandlers.obj("CODE", m.get("CODE"), "TXT", m.get("TXT")));
                }
            }
            return StartHandlers.obj("methods", methods);
        });

        // Whether a method may be used now; a notice to confirm first, or why not.
        // One method's benefits for the order form and, for the easy card payment, the caller's cards.
        server.route("GET", "wash/payment/methods/{code}/info", call -> {
            JsonObject m = store.find("payment_methods", "CODE", call.var("code"));
            if (m == null) {
                return StandInServer.Reply.error(404, "no such payment method");
            }
            JsonObject user = AccountHandlers.userOf(call, store);
            JsonArray benefits = m.has("BENEFITS") ? m.getAsJsonArray("BENEFITS") : new JsonArray();
            return StartHandlers.obj("informations", benefits,
                    "cards", user == null ? new JsonArray() : store.findAll("galaxia_cards", "TB_USER_ID", user.get("TB_USER_ID")));
        });

        server.route("GET", "wash/payment/methods/{code}/check", call -> {
            JsonObject m = store.find("payment_methods", "CODE", call.var("code"));
            if (m == null) {
                return StandInServer.Reply.error(404, "no such payment method");
            }
            return StartHandlers.obj("availableYn", text(m, "AVAILABLE_YN") == null ? "Y" : text(m, "AVAILABLE_YN"),
                    "title", m.get("CHECK_TITLE"), "message", m.get("CHECK_MESSAGE"));
        });

        // The prices of an order as stored.
        server.route("GET", "wash/prices/calculate/order/{orderNo}", call -> {
            JsonObject order = ownOrder(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            double price = order.has("PRICE") ? order.get("PRICE").getAsDouble() : 0;
            double coupon = order.has("COUPON_PRICE") ? order.get("COUPON_PRICE").getAsDouble() : 0;
            double mileage = order.has("MILEAGE_USE") ? order.get("MILEAGE_USE").getAsDouble() : 0;
            double total = Math.max(0, price - coupon - mileage);
            return StartHandlers.obj("price", price, "discountAmount", 0.0, "usePoint", mileage, "maxMileage", 0,
                    "totalPrice", total, "earningPoint", Math.floor(total / 100), "couponPrice", coupon,
                    "taxEnabled", false, "taxPrice", 0.0, "currencySymbol", order.get("CURRENCY_SYMBOL"),
                    "bmPointUse", 0, "usableCouponCount", 0, "transportationFee", 0.0, "fractionDigits", 0,
                    "showPorschePointYn", "N", "porschePointUse", 0.0, "lPointUse", 0);
        });

        // Pay on site: the washer takes the payment there; the order stays unpaid until then.
        server.route("POST", "wash/payment/orders/{orderNo}/direct", call -> {
            JsonObject order = ownOrder(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            order.addProperty("PAYMENT_METHOD", call.param("TYPE"));
            order.addProperty("PAYMENT_YN", "N");
            return StartHandlers.obj("msg", "");
        });

        // The user gives up paying: the order is cancelled before payment.
        server.route("DELETE", "wash/payment/orders/{orderNo}", call -> {
            JsonObject order = ownOrder(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            order.addProperty("STATUS", "91");
            return StartHandlers.obj("msg", "");
        });

        // KakaoPay: the page the payment app opens (the stand-in's payment page).
        server.route("GET", "wash/payment/orders/{orderNo}/kakaopay", call -> {
            if (ownOrder(store, call) == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            return StartHandlers.obj("next_redirect_app_url",
                    server.baseUrl() + "wash/payment/orders/" + call.var("orderNo") + "/kakao");
        });

        // Whether an order still waits for its payment: the gateway never takes one, so only a row
        // that test code set to paid reports none needed.
        server.route("GET", "wash/payment/orders/{orderNo}/check", call -> {
            JsonObject order = ownOrder(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            return StartHandlers.obj("need_payment", !"Y".equalsIgnoreCase(text(order, "PAYMENT_YN")));
        });

        // The web payment pages of an order (card, phone, Lola card, KakaoPay, the JP card
        // company's check): the gateway takes no payment, so the page says so and hands the app
        // its failure link.
        for (String type : new String[]{"credit", "phone", "credit_lola", "kakao", "gmo_redirect"}) {
            server.route("GET", "wash/payment/orders/{orderNo}/" + type, call -> {
                JsonObject order = ownOrder(store, call);
                if (order == null) {
                    return page("Payment", "No such order.", "instapayment://payment_failed?msg=no+such+order");
                }
                charge(store, "order", call.var("orderNo"), type);
                return page("Payment", UNPAID, "instapayment://payment_failed?msg=" + encode(UNPAID));
            });
        }

        // Identity check pages (card registration, L.POINT): they need a person in front of a phone
        // carrier's page, which the stand-in does not have, so they report the check as failed.
        server.route("GET", "users/self/auth", call ->
                page("Identity check", "Identity check is not available.", "instapayment://auth_failed"));
        server.route("GET", "users/api/v2/mobile/auth/lpoint", call ->
                page("Identity check", "Identity check is not available.", "instapayment://auth_failed"));
    }

    /** The stand-in's web page: a title, a message, and the app link its button follows. */
    static StandInServer.Reply page(String title, String message, String link) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + message + "</p><a id=\"next\" href=\"" + link
                + "\">OK</a></body></html>";
        return new StandInServer.Reply(200, html);
    }

    // ------------------------------------------------------------------ JP cards (GMO)

    private static void registerGmo(StandInServer server, Store store) {
        server.route("GET", "wash/payment/gmo/cards", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            return StartHandlers.obj("cards", store.findAll("gmo_cards", "TB_USER_ID", user.get("TB_USER_ID")));
        });

        // The card registration page, and its form.
        server.route("GET", "wash/payment/gmo/cards/save", call -> {
            if (AccountHandlers.userOf(call, store) == null) {
                return page("Card registration", "Please sign in again.", "instapayment://cancel_user");
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Card registration</title></head><body>"
                    + "<form method=\"post\"><input name=\"CARDNUMBER\"><input name=\"EXPIRE\" placeholder=\"MMYY\">"
                    + "<input name=\"NICKNAME\"><button type=\"submit\">Register</button></form>"
                    + "<a href=\"instapayment://cancel_user\">Cancel</a></body></html>";
            return new StandInServer.Reply(200, html);
        });
        server.route("POST", "wash/payment/gmo/cards/save", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            String number = call.param("CARDNUMBER") == null ? "" : call.param("CARDNUMBER");
            if (user == null || !number.matches("\\d{14,16}")) {
                return page("Card registration", "The card number is not valid.",
                        "instapayment://error?msg=" + encode("The card number is not valid."));
            }
            store.add("gmo_cards", StartHandlers.obj("TB_USER_ID", user.get("TB_USER_ID"),
                    "cardseq", String.valueOf(store.newId()), "cardnumber", mask(number),
                    "cardname", "Card", "nickname", call.param("NICKNAME")));
            return page("Card registration", "The card is registered.", "instapayment://registed");
        });

        server.route("DELETE", "wash/payment/gmo/cards/{cardSeq}", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            boolean removed = false;
            for (Iterator<JsonObject> it = store.table("gmo_cards").iterator(); it.hasNext(); ) {
                JsonObject card = it.next();
                if (call.var("cardSeq").equals(text(card, "cardseq"))
                        && user.get("TB_USER_ID").getAsString().equals(text(card, "TB_USER_ID"))) {
                    it.remove();
                    removed = true;
                }
            }
            if (!removed) {
                return StandInServer.Reply.error(404, "no such card");
            }
            return StartHandlers.obj("cards", store.findAll("gmo_cards", "TB_USER_ID", user.get("TB_USER_ID")));
        });

        // Pays an order with a registered card: the card company asks for its own check (3-D
        // Secure), whose stand-in page takes no payment.
        server.route("POST", "orders/api/v2/orders-payments-gmo/orders/{orderNo}", call -> {
            JsonObject order = ownOrder(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            if (store.find("gmo_cards", "cardseq", call.param("CARDSEQ")) == null) {
                return StandInServer.Reply.error(400, "no such card");
            }
            charge(store, "order", call.var("orderNo"), call.param("CARDSEQ"));
            return StartHandlers.obj("result", "REDIRECT",
                    "redirect_url", server.baseUrl() + "wash/payment/orders/" + call.var("orderNo") + "/gmo_redirect");
        });
    }

    // ------------------------------------------------------------------ point payments

    private static void registerPoints(StandInServer server, Store store) {
        // Membership (BM) card: the point balance of a card whose password matches.
        server.route("POST", "wash/payment/bm/point", call -> {
            JsonObject card = store.find("bm_cards", "CARD_NUMBER", call.param("CARD_NUMBER"));
            if (card == null || !text(card, "CARD_PW").equals(base64(call.param("CARD_PW")))) {
                return StandInServer.Reply.error(400, "The card number or password is not right.");
            }
            return StartHandlers.obj("point", card.get("POINT"));
        });

        server.route("GET", "payment/api/v2/l-point/{tbUserId}/check/status", call -> {
            JsonObject account = store.find("lpoint_accounts", "TB_USER_ID", call.var("tbUserId"));
            return StartHandlers.obj("agreementAgree", account != null,
                    "needMobileAuth", account == null || !"Y".equals(text(account, "MOBILE_AUTH_YN")));
        });

        // L.POINT password (MD5 from the app) of the signed-in user's account.
        server.route("POST", "payment/api/v2/l-point/password/auth", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            JsonObject account = user == null ? null
                    : store.find("lpoint_accounts", "TB_USER_ID", user.get("TB_USER_ID"));
            if (account == null || !text(account, "PASSWORD_MD5").equalsIgnoreCase(String.valueOf(call.param("PASSWORD")))) {
                return StandInServer.Reply.error(400, "The L.POINT password is not right.");
            }
            return StartHandlers.obj("msg", null);
        });

        server.route("GET", "payment/api/v2/l-point/{tbUserId}/point", call -> {
            JsonObject account = store.find("lpoint_accounts", "TB_USER_ID", call.var("tbUserId"));
            if (account == null) {
                return StandInServer.Reply.error(404, "no L.POINT account");
            }
            return StartHandlers.obj("availablePoint", account.get("POINT"));
        });

        // Porsche points: the fixed amount a member card may pay, when the login matches (the app
        // sends the three values Base64-encoded).
        server.route("POST", "wash/payment/porsche/point/validate", call -> {
            JsonObject card = store.find("porsche_cards", "CARD_NO", base64(call.param("CARD_NO")));
            if (card == null || !text(card, "USER_ID").equals(base64(call.param("USER_ID")))
                    || !text(card, "USER_PW").equals(base64(call.param("USER_PW")))) {
                return StandInServer.Reply.error(400, "The Porsche member data is not right.");
            }
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user != null) {
                // What the order's price takes off when the app asks for Porsche points (wash/prices/calculate).
                user.add("PORSCHE_POINT", card.get("FIXED_AMOUNT"));
            }
            return StartHandlers.obj("fixedAmount", card.get("FIXED_AMOUNT"));
        });
    }

    // ------------------------------------------------------------------ HMG connected cars

    private static void registerHmg(StandInServer server, Store store) {
        server.route("GET", "partners/hmg/{hmgType}/users/{tbUserId}/connected/cars", call -> {
            JsonArray cars = new JsonArray();
            for (JsonObject car : store.table("hmg_cars")) {
                if (call.var("hmgType").equalsIgnoreCase(text(car, "HMG_TYPE"))
                        && call.var("tbUserId").equals(text(car, "TB_USER_ID"))) {
                    cars.add(StartHandlers.obj("carId", car.get("carId"), "carName", car.get("carName"),
                            "carNickname", car.get("carNickname"), "carType", car.get("carType")));
                }
            }
            return StartHandlers.obj("cars", cars);
        });

        // The carmaker's sign-in pages for connecting a car (with or without its digital key, and
        // the digital key's agreement). A sign-in service: the stand-in signs the user in as the
        // owner of the seed's connected cars and hands the app its "complete" link; a car that is
        // not joined yet still has to be picked (connect_required=Y).
        server.route("GET", "partners/hmg/{hmgType}/users/{tbUserId}/usercars/{carinfoId}/auth.iw", call ->
                hmgComplete(store, call, false, false));
        server.route("GET", "partners/hmg/{hmgType}/users/{tbUserId}/usercars/{carinfoId}/key/auth.iw", call ->
                hmgComplete(store, call, true, false));
        server.route("GET", "partners/hmg/{hmgType}/users/{tbUserId}/usercars/{carinfoId}/key/agreement.iw", call ->
                hmgComplete(store, call, true, true));

        // Joins a connected car to one of the user's cars in the app.
        server.route("POST", "partners/hmg/{hmgType}/users/{tbUserId}/connected/cars/{hmgCarId}/connect", call -> {
            JsonObject car = store.find("hmg_cars", "carId", call.var("hmgCarId"));
            if (car == null || !call.var("tbUserId").equals(text(car, "TB_USER_ID"))) {
                return StandInServer.Reply.error(404, "no such connected car");
            }
            car.addProperty("TB_USER_CARINFO_ID", num(call.param("tbUserCarinfoId")));
            return StartHandlers.obj("msg", null);
        });

        // A digital key for a reservation: the carmaker's issue (its id and the user's hash) is kept on the
        // order until the key app reports it done (PUT), which verifies the order's key.
        server.route("POST", "partners/hmg/{hmgType}/reserve/{orderNo}/issue", call -> {
            JsonObject order = ownOrder(store, call);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            order.addProperty("HMG_DIGITAL_KEY_TID", "TID-" + store.newId());
            order.addProperty("HMG_USER_ID_HASH", "HASH-" + text(order, "TB_USER_ID"));
            return StartHandlers.obj("TID", order.get("HMG_DIGITAL_KEY_TID"), "HMG_USER_ID_HASH", order.get("HMG_USER_ID_HASH"));
        });
        server.route("PUT", "partners/hmg/{hmgType}/reserve/{orderNo}/issue", call -> {
            JsonObject order = ownOrder(store, call);
            if (order == null || text(order, "HMG_DIGITAL_KEY_TID") == null) {
                return StandInServer.Reply.error(404, "no digital key issued for this order");
            }
            order.addProperty("HMG_DIGITAL_KEY_VERIFY_YN", "Y");
            return new JsonObject();
        });
    }

    private static StandInServer.Reply hmgComplete(Store store, StandInServer.Call call, boolean key, boolean agreed) {
        JsonObject user = AccountHandlers.userOf(call, store);
        if (user == null || !user.get("TB_USER_ID").getAsString().equals(call.var("tbUserId"))) {
            return page("Connected car", "Please sign in again.", "instaauth://failed?msg=" + encode("Please sign in again."));
        }
        boolean joined = false;
        for (JsonObject car : store.table("hmg_cars")) {
            joined |= call.var("hmgType").equalsIgnoreCase(text(car, "HMG_TYPE"))
                    && call.var("carinfoId").equals(text(car, "TB_USER_CARINFO_ID") == null ? null
                    : String.valueOf((int) num(text(car, "TB_USER_CARINFO_ID"))));
        }
        return page("Connected car", "Signed in.", "instaauth://complete?connect_required=" + (joined ? "N" : "Y")
                + "&digitalkey_yn=" + (key ? "Y" : "N") + "&digitalkey_agreement_yn=" + (agreed ? "Y" : "N")
                + "&tb_user_carinfo_id=" + call.var("carinfoId"));
    }

    // ------------------------------------------------------------------ helpers

    /** An order of the signed-in user (by ORDER_NO), or null. */
    private static JsonObject ownOrder(Store store, StandInServer.Call call) {
        JsonObject user = AccountHandlers.userOf(call, store);
        JsonObject order = store.find("orders", "ORDER_NO", call.var("orderNo"));
        if (user == null || order == null || !user.get("TB_USER_ID").getAsString().equals(text(order, "TB_USER_ID"))) {
            return null;
        }
        return order;
    }

    /** Records a charge the gateway was asked for; it never takes one. */
    private static void charge(Store store, String kind, Object id, String with) {
        store.add("payment_attempts", StartHandlers.obj("KIND", kind, "ID", id, "WITH", with, "PAID", false));
    }

    private static String mask(String number) {
        return number.substring(0, 4) + "-****-****-" + number.substring(number.length() - 4);
    }

    private static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean contains(JsonArray values, int value) {
        for (JsonElement e : values) {
            if (e.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    /** A Base64 value the app sent, decoded; "" when absent or not Base64. */
    private static String base64(String value) {
        try {
            return value == null ? "" : new String(java.util.Base64.getMimeDecoder().decode(value),
                    java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** yyyyMMdd and an hour as the UTC time the app reads (yyyy-MM-dd'T'HH:mm:ssZ), in Seoul time. */
    private static String utc(String date, String hour) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
            in.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"));
            c.setTime(in.parse(date));
            c.set(Calendar.HOUR_OF_DAY, (int) num(hour));
            SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
            out.setTimeZone(TimeZone.getTimeZone("UTC"));
            return out.format(c.getTime());
        } catch (java.text.ParseException | NullPointerException e) {
            return null;
        }
    }

    private static String utcNow() {
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
        out.setTimeZone(TimeZone.getTimeZone("UTC"));
        return out.format(new java.util.Date());
    }

    /** Day of the week of a yyyyMMdd date, Sunday = 1 (Calendar's numbering). */
    private static int weekday(String date) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).parse(date));
            return c.get(Calendar.DAY_OF_WEEK);
        } catch (java.text.ParseException | NullPointerException e) {
            return 0;
        }
    }
}
