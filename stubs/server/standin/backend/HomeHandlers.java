/*
 * Part of the stand-in backend (see StandInServer): the calls of area C of the jobs, the customer home, map, addresses, popups,
 * the HMG home, goods, options, prices, order confirmation and direct-wash matching.
 * Its catalogue rows are in stubs/server/seed-home.json: service areas (polygons as encoded polylines, added to the
 * start chain's "areas"), named places (address search and the address of a map point), blacklisted places, popups,
 * goods per car class and their options, connected cars' parking places. Wash requests and reservations are rows of
 * the shared "orders" table with OrderData's field names (a direct request waits for a washer as "00").
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        // Whether a point lies in one of the service areas (the "areas" table, polygons as encoded
        // polylines), with the address found there and what can be ordered.
        server.route("GET", "maps/areas/check", call -> areaCheck(store, call));
        server.route("GET", "maps/areas/check/nomap", call -> areaCheck(store, call));

        // A place where washing has caused complaints: {"msg", "complainGuideMsg"}; elsewhere an empty answer.
        server.route("GET", "maps/blacklist/check", call -> {
            double lat = num(call.param("LAT"));
            double lng = num(call.param("LON"));
            JsonObject out = new JsonObject();
            for (JsonObject row : store.table("blacklist")) {
                if (meters(lat, lng, row.get("LAT").getAsDouble(), row.get("LNG").getAsDouble())
                        <= row.get("RADIUS_M").getAsDouble()) {
                    out.add("msg", row.get("MSG"));
                    out.add("complainGuideMsg", row.get("COMPLAIN_GUIDE_MSG"));
                    break;
                }
            }
            return out;
        });

        // The popup of the home screen: the newest open one of the caller's country, or none.
        server.route("GET", "main/popup", call -> {
            String country = StartHandlers.countryOf(call, store);
            JsonObject found = null;
            for (JsonObject row : store.table("popups")) {
                if (country.equalsIgnoreCase(text(row, "COUNTRY_CODE")) && !"N".equalsIgnoreCase(text(row, "OPEN_YN"))) {
                    found = row;
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("popup", found);
            return out;
        });

        // Address search: the places whose address holds the words, nearest to the given position first.
        server.route("GET", "maps/locations", call -> {
            String query = call.param("query");
            String lat = call.param("lat");
            String lng = call.param("lng") != null ? call.param("lng") : call.param("lon");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : store.table("places")) {
                if (query != null && !query.trim().isEmpty()
                        && text(place, "ADDRESS").toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) {
                    found.add(place);
                }
            }
            if (lat != null && lng != null) {
                double la = num(lat);
                double ln = num(lng);
                found.sort((a, b) -> Double.compare(
                        meters(la, ln, a.get("LAT").getAsDouble(), a.get("LNG").getAsDouble()),
                        meters(la, ln, b.get("LAT").getAsDouble(), b.get("LNG").getAsDouble())));
            }
            JsonArray locations = new JsonArray();
            for (JsonObject place : found) {
                JsonObject l = new JsonObject();
                l.addProperty("address", text(place, "ADDRESS"));
                // A place known by its id is looked up again (maps/google/{placeId}); the others carry their position.
                if (place.has("PLACE_ID")) {
                    l.addProperty("place_id", text(place, "PLACE_ID"));
                } else {
                    l.addProperty("lat", place.get("LAT").getAsString());
                    l.addProperty("lng", place.get("LNG").getAsString());
                }
                locations.add(l);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("locations", locations);
            return out;
        });

        // A place by its id: {"data": {"geometry": {"location": {address, lat, lng}}}}.
        server.route("GET", "maps/google/{placeId}", call -> {
            JsonObject place = store.find("places", "PLACE_ID", call.var("placeId"));
            if (place == null) {
                return StandInServer.Reply.error(404, "no such place");
            }
            JsonObject location = new JsonObject();
            location.addProperty("address", text(place, "ADDRESS"));
            location.add("lat", place.get("LAT"));
            location.add("lng", place.get("LNG"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject data = new JsonObject();
            data.add("geometry", geometry);
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });

        // The HMG home: the user's cars joined to a connected-car account (the "hmg_cars" rows with the
        // TB_USER_CARINFO_ID of one of the user's cars), with HMG_CAR_ID and HMG_TYPE, then the "other car" entry.
        server.route("GET", "partners/hmg/users/{tbUserId}/main/cars", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null || !text(user, "TB_USER_ID").equals(call.var("tbUserId"))) {
                return StandInServer.Reply.error(403, "not your account");
            }
            JsonArray cars = new JsonArray();
            for (JsonObject hmg : store.table("hmg_cars")) {
                JsonObject car = hmg.has("TB_USER_CARINFO_ID") ? store.find("cars", "ID", (int) hmg.get("TB_USER_CARINFO_ID").getAsDouble()) : null;
                if (car != null && text(hmg, "TB_USER_ID").equals(call.var("tbUserId"))) {
                    JsonObject out = car.deepCopy();
                    out.add("HMG_CAR_ID", hmg.get("carId"));
                    out.add("HMG_TYPE", hmg.get("HMG_TYPE"));
                    out.addProperty("DIGITAL_KEY_YN", hmg.has("DIGITAL_KEY_YN") ? text(hmg, "DIGITAL_KEY_YN") : "N");
                    cars.add(out);
                }
            }
            // Last, the entry without an HMG type that stands for any other car (the map home).
            JsonObject others = new JsonObject();
            others.addProperty("ID", 0);
            others.addProperty("TB_USER_ID", user.get("TB_USER_ID").getAsInt());
            cars.add(others);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("cars", cars);
            return out;
        });

        // Where a connected car was last parked, as its maker's service reports it ("hmg_parking" rows).
        server.route("GET", "partners/hmg/{hmgType}/users/{tbUserId}/cars/{hmgCarId}/parking", call -> {
            JsonObject hmg = store.find("hmg_cars", "carId", call.var("hmgCarId"));
            if (hmg == null || !text(hmg, "TB_USER_ID").equals(call.var("tbUserId"))) {
                return StandInServer.Reply.error(404, "This car is not connected.");
            }
            JsonObject parking = store.find("hmg_parking", "carId", call.var("hmgCarId"));
            if (parking == null) {
                return StandInServer.Reply.error(404, "The car has not reported where it is parked.");
            }
            JsonObject location = new JsonObject();
            location.add("lat", parking.get("lat"));
            location.add("lon", parking.get("lon"));
            JsonObject out = new JsonObject();
            out.add("location", location);
            out.addProperty("carNumberRequired", false);
            return out;
        });

        // Whether the caller has never ordered (the map home's LINE add-friend popup is for first orders).
        server.route("GET", "wash/api/v1/orders/users", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("is_first_time", store.findAll("orders", "TB_USER_ID", text(user, "TB_USER_ID")).size() == 0);
            return out;
        });

        registerOrdering(server, store);
    }

    // ---- goods, options, prices, coupons, direct-wash requests, reservations ----

    private static void registerOrdering(StandInServer server, Store store) {
        // The goods of a car class (the car's TB_GOODS_ID is the group), grouped in sections; only those the
        // place allows (inside or outside a garage), at the prices of the area's time sale for a direct order.
        server.route("GET", "wash/goods/{groupGoodsId}/sections", call -> {
            String country = call.param("COUNTRY_CODE");
            boolean outside = "Y".equalsIgnoreCase(call.param("ORDER_OUTSIDE_YN"));
            JsonObject promotion = promotionOf(store, call.param("TB_AREA_ID"), call.param("ORDER_TYPE"));
            List<String> sections = new ArrayList<>();
            JsonObject goods = new JsonObject();
            for (JsonObject row : store.table("goods")) {
                if (!text(row, "GROUP_GOODS_ID").equals(call.var("groupGoodsId"))
                        || (country != null && !country.equalsIgnoreCase(text(row, "COUNTRY_CODE")))
                        || "N".equalsIgnoreCase(text(row, outside ? "OUTSIDE_YN" : "INSIDE_YN"))) {
                    continue;
                }
                String section = row.has("SECTION") ? text(row, "SECTION") : "NONE";
                if (!goods.has(section)) {
                    goods.add(section, new JsonArray());
                    if (!section.equals("NONE")) {
                        sections.add(section);
                    }
                }
                goods.getAsJsonArray(section).add(priced(row, "GOODS_PRICE", promotion));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("sections", sections);
            out.put("goods", goods);
            out.put("promotionSale", promotion);
            out.put("affiliateUser", null);
            out.put("VAT_DESCRIPTION", vatOf(store, country));
            return out;
        });

        server.route("GET", "wash/goods/{tbGoodsId}/detail", call -> {
            JsonObject row = store.find("goods", "ID", call.var("tbGoodsId"));
            if (row == null) {
                return StandInServer.Reply.error(404, "no such goods");
            }
            JsonObject detail = new JsonObject();
            detail.add("ID", row.get("ID"));
            detail.add("TYPE", row.get("TYPE"));
            detail.add("DETAIL_DESCRIPTION", row.get("DETAIL_DESCRIPTION"));
            detail.add("URLS", row.has("URLS") ? row.get("URLS") : new JsonArray());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("goods", detail);
            return out;
        });

        // The options that go with one goods, grouped in sections.
        server.route("GET", "wash/goods/{tbGoodsId}/options", call -> {
            String country = call.param("COUNTRY_CODE");
            boolean outside = "Y".equalsIgnoreCase(call.param("ORDER_OUTSIDE_YN"));
            List<String> sections = new ArrayList<>();
            JsonObject options = new JsonObject();
            for (JsonObject row : store.table("options")) {
                if (!text(row, "TB_GOODS_ID").equals(call.var("tbGoodsId"))
                        || (country != null && !country.equalsIgnoreCase(text(row, "COUNTRY_CODE")))
                        || (outside && "N".equalsIgnoreCase(text(row, "OUTSIDE_YN")))) {
                    continue;
                }
                String section = row.has("SECTION") ? text(row, "SECTION") : "NONE";
                if (!options.has(section)) {
                    options.add(section, new JsonArray());
                    if (!section.equals("NONE")) {
                        sections.add(section);
                    }
                }
                options.getAsJsonArray(section).add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("sections", sections);
            out.put("options", options);
            out.put("affiliateUser", null);
            out.put("VAT_DESCRIPTION", vatOf(store, country));
            return out;
        });

        server.route("GET", "wash/goods/{tbGoodsId}/options/{optionId}/detail", call -> {
            JsonObject row = store.find("options", "ID", call.var("optionId"));
            if (row == null || !text(row, "TB_GOODS_ID").equals(call.var("tbGoodsId"))) {
                return StandInServer.Reply.error(404, "no such option");
            }
            JsonObject detail = new JsonObject();
            detail.add("ID", row.get("ID"));
            detail.add("OPTION_NAME", row.get("OPTION_NAME"));
            detail.add("DETAIL_DESCRIPTION", row.get("DETAIL_DESCRIPTION"));
            detail.add("URLS", row.has("URLS") ? row.get("URLS") : new JsonArray());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("option", detail);
            return out;
        });

        // The price of an order being made: goods and options, less the time sale, a coupon and points.
        server.route("POST", "wash/prices/calculate", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonObject goods = call.param("TB_GOODS_ID") != null ? store.find("goods", "ID", call.param("TB_GOODS_ID"))
                    : store.find("goods", "GOODS_ID", call.param("GOODS_ID"));
            if (goods == null) {
                return StandInServer.Reply.error(400, "Please choose a wash.");
            }
            JsonObject area = areaAt(store, num(call.param("LAT")), num(call.param("LON")));
            JsonObject promotion = promotionOf(store, area == null ? null : text(area, "AREA_ID"), call.param("ORDER_TYPE"));
            try {
                JsonObject price = calculate(store, user, goods, optionsOf(call), promotion, call.param("TB_WASH_COUPON_ID"),
                        call.param("TB_PERCENT_COUPON_ID"), (long) num(call.param("USE_POINT") == null ? "0" : call.param("USE_POINT")),
                        call.param("COUNTRY_CODE"));
                // Partner points come off the total too: the BM card's and L.POINT's as sent, Porsche's as the
                // card the user validated gives them; whether Porsche points are offered is the user row's flag.
                double bm = num(java.util.Objects.toString(call.param("BM_POINT_USE"), "0"));
                double lPoint = num(java.util.Objects.toString(call.param("L_POINT_USE"), "0"));
                double porsche = "Y".equalsIgnoreCase(call.param("USE_PORSCHE_POINT_YN")) && user.has("PORSCHE_POINT")
                        ? user.get("PORSCHE_POINT").getAsDouble() : 0;
                price.addProperty("totalPrice", Math.max(0, price.get("totalPrice").getAsDouble() - bm - lPoint - porsche));
                price.addProperty("bmPointUse", (int) bm);
                price.addProperty("lPointUse", (long) lPoint);
                price.addProperty("porschePointUse", porsche);
                price.addProperty("showPorschePointYn", "Y".equalsIgnoreCase(text(user, "SHOW_PORSCHE_POINT_YN")) ? "Y" : "N");
                return price;
            } catch (PointsExceeded e) {
                return StandInServer.Reply.error(400, e.getMessage());
            }
        });

        // The caller's coupons that an order in this country can use.
        server.route("GET", "users/{userId}/coupons/usable", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null || !text(user, "TB_USER_ID").equals(call.var("userId"))) {
                return StandInServer.Reply.error(403, "not your account");
            }
            String country = call.param("country_code");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("coupons", usableCoupons(store, "coupons", user, country, null));
            out.put("percent_coupons", usableCoupons(store, "percent_coupons", user, country, call.param("product_type")));
            out.put("gift_coupons", new JsonArray());
            return out;
        });

        // A direct wash request: it becomes an order waiting for a washer ("00"), which the app then polls for
        // STEP1..STEP3 seconds in all.
        server.route("POST", "wash/request", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonObject goods = store.find("goods", "GOODS_ID", call.param("GOODS_ID"));
            double lat = num(call.param("USER_LAT"));
            double lng = num(call.param("USER_LNG"));
            JsonObject area = areaAt(store, lat, lng);
            if (goods == null) {
                return StandInServer.Reply.error(400, "Please choose a wash.");
            }
            if (area == null || "N".equalsIgnoreCase(text(area, "DIRECT_YN"))) {
                return StandInServer.Reply.error(400, "No washer can come to this place right now.");
            }
            JsonObject order;
            try {
                order = newOrder(store, user, call, goods, area, 0);
            } catch (PointsExceeded e) {
                return StandInServer.Reply.error(400, e.getMessage());
            }
            order.addProperty("STATUS", "00");
            order.addProperty("TB_USER_ID_EMPLOYEE", 0);
            store.add("orders", order);
            JsonObject timing = store.setting("wash_request_steps") == null ? new JsonObject()
                    : store.setting("wash_request_steps").getAsJsonObject();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ORDER_NO", text(order, "ORDER_NO"));
            out.put("STEP1", timing.has("STEP1") ? timing.get("STEP1").getAsInt() : 20);
            out.put("STEP2", timing.has("STEP2") ? timing.get("STEP2").getAsInt() : 40);
            out.put("STEP3", timing.has("STEP3") ? timing.get("STEP3").getAsInt() : 60);
            return out;
        });

        // The customer withdraws a request; once paid it can no longer be withdrawn here.
        server.route("DELETE", "wash/request/{orderNo}", call -> {
            JsonObject order = OrderHandlers.orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such request");
            }
            String status = OrderHandlers.status(order);
            if (!"00".equals(status) && !"01-1".equals(status)) {
                return StandInServer.Reply.error(409, OrderHandlers.isCanceled(order)
                        ? "This request has already been cancelled." : "This order is already paid and cannot be withdrawn here.");
            }
            order.addProperty("STATUS", OrderHandlers.CANCELED_BY_USER);
            return new JsonObject();
        });

        // Where a direct request stands: REQUESTED, IN_PAYMENT, PAYMENT_COMPLETED or CANCELLED.
        server.route("GET", "wash/request/orders/{orderNo}/status", call -> {
            JsonObject order = OrderHandlers.orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such request");
            }
            String status = OrderHandlers.status(order);
            String state = OrderHandlers.isCanceled(order) ? "CANCELLED"
                    : "00".equals(status) ? "REQUESTED"
                    : "01-1".equals(status) ? "IN_PAYMENT" : "PAYMENT_COMPLETED";
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", state);
            return out;
        });

        // A reservation with a washer at a time: a reserve order ("01-1") that waits for its payment.
        server.route("POST", "wash/reserve", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonObject goods = store.find("goods", "GOODS_ID", call.param("GOODS_ID"));
            JsonObject area = areaAt(store, num(call.param("USER_LAT")), num(call.param("USER_LNG")));
            JsonObject employee = store.find("users", "TB_USER_ID", call.param("TB_USER_ID_EMPLOYEE"));
            if (goods == null || area == null || employee == null || call.param("YEAR") == null) {
                return reserveError("The reservation is missing its wash, place, washer or time.");
            }
            String start = String.format(Locale.ROOT, "%04d-%02d-%02dT%02d:%02d:00", (int) num(call.param("YEAR")),
                    (int) num(call.param("MONTH")), (int) num(call.param("DAY")), (int) num(call.param("HOUR")), (int) num(call.param("MINUTE")));
            for (JsonObject other : store.table("orders")) {
                if (start.equals(text(other, "RESERVE_START")) && text(other, "TB_USER_ID_EMPLOYEE").equals(text(employee, "TB_USER_ID"))
                        && !OrderHandlers.isCanceled(other)) {
                    return reserveError("This time has just been taken. Please choose another time.");
                }
            }
            JsonObject order;
            try {
                order = newOrder(store, user, call, goods, area, 1);
            } catch (PointsExceeded e) {
                return reserveError(e.getMessage());
            }
            order.addProperty("STATUS", "01-1");
            order.addProperty("RESERVE_START", start);
            order.addProperty("TIMEZONE", call.param("TIMEZONE"));
            order.add("TB_USER_ID_EMPLOYEE", employee.get("TB_USER_ID"));
            order.add("EMPLOYEE_NAME", employee.get("NAME"));
            order.add("EMPLOYEE_TEL", employee.get("TEL"));
            if (call.param("AGREE_EARLY_START_WASH") != null) {
                order.addProperty("AGREE_EARLY_START_WASH", call.param("AGREE_EARLY_START_WASH"));
            }
            store.add("orders", order);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("order", order);
            return out;
        });
    }

    private static StandInServer.Reply reserveError(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", false);
        body.put("msg", message);
        body.put("option_modify_time", false);
        return new StandInServer.Reply(400, body);
    }

    /** A new order row of the caller from the form of wash/request or wash/reserve (OrderData's names). */
    private static JsonObject newOrder(Store store, JsonObject user, StandInServer.Call call, JsonObject goods, JsonObject area, int orderType) {
        int id = store.newId();
        JsonObject order = new JsonObject();
        order.addProperty("ID", id);
        order.addProperty("ORDER_NO", (orderType == 1 ? "IW-R-" : "IW-D-") + id);
        order.addProperty("ORDER_TYPE", orderType);
        order.add("TB_USER_ID", user.get("TB_USER_ID"));
        order.add("USER_NAME", user.get("NAME"));
        order.add("USER_TEL", user.get("TEL"));
        order.add("USER_EMAIL", user.get("EMAIL"));
        for (String field : new String[]{"USER_ADDR", "USER_ADDR2", "ORDER_OUTSIDE_YN", "ORDER_CAR_MAKER_NAME", "ORDER_CAR_NAME",
                "ORDER_CAR_COLOR", "ORDER_CAR_NO", "COMMENT_USER", "TB_WASH_COUPON_ID", "TB_PERCENT_COUPON_ID"}) {
            if (call.param(field) != null) {
                order.addProperty(field, call.param(field));
            }
        }
        order.addProperty("USER_LAT", num(call.param("USER_LAT")));
        order.addProperty("USER_LNG", num(call.param("USER_LNG")));
        order.addProperty("TB_USER_CARINFO_ID", (int) num(call.param("TB_USER_CARINFO_ID")));
        order.addProperty("ORDER_CAR_CODE", (int) num(call.param("ORDER_CAR_CD")));
        order.add("TB_AREA_ID", area.get("AREA_ID"));
        order.addProperty("TB_SUBAREA_ID", area.has("SUBAREA_ID") ? area.get("SUBAREA_ID").getAsInt() : 0);
        order.add("COUNTRY_CODE", area.get("COUNTRY_CODE"));
        order.add("TB_GOODS_ID", goods.get("ID"));
        order.add("GOODS_ID", goods.get("GOODS_ID"));
        order.add("GOODS_NAME", goods.get("GOODS_NAME"));
        order.add("GOODS_TYPE", goods.get("TYPE"));
        order.add("CURRENCY_SYMBOL", goods.get("CURRENCY_SYMBOL"));
        order.add("CURRENCY_CODE", goods.get("CURRENCY_CODE"));
        List<String[]> options = optionsOf(call);
        List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> quantities = new ArrayList<>();
        int duration = goods.get("DURATION").getAsInt();
        for (String[] o : options) {
            JsonObject option = store.find("options", "ID", o[0]);
            if (option != null) {
                codes.add(o[0]);
                names.add(text(option, "OPTION_NAME"));
                quantities.add(o[1]);
                duration += option.get("DURATION").getAsInt() * Math.max(1, (int) num(o[1]));
            }
        }
        order.addProperty("OPTION_CODE", String.join(",", codes));
        order.addProperty("OPTION_NAME", String.join(",", names));
        order.addProperty("OPTION_QUANTITY", String.join(",", quantities));
        order.addProperty("TOTAL_DURATION", duration);
        long mileage = (long) num(call.param("MILEAGE") == null ? "0" : call.param("MILEAGE"));
        order.addProperty("MILEAGE_USE", mileage);
        JsonObject price = calculate(store, user, goods, options, promotionOf(store, text(area, "AREA_ID"), String.valueOf(orderType)),
                call.param("TB_WASH_COUPON_ID"), call.param("TB_PERCENT_COUPON_ID"), mileage, text(area, "COUNTRY_CODE"));
        order.add("GOODS_PRICE", goods.get("GOODS_PRICE"));
        order.add("DEFAULT_PRICE", price.get("price"));
        order.add("PRICE", price.get("price"));
        order.add("COUPON_PRICE", price.get("couponPrice"));
        order.add("TOTAL_PRICE", price.get("totalPrice"));
        order.addProperty("PAYMENT_YN", "N");
        order.addProperty("READED", 0);
        order.addProperty("RATE", 0);
        order.addProperty("REGDATE_UTC", OrderHandlers.utc(new java.util.Date()));
        return order;
    }

    /** OPTION_CODE[i] / OPTION_QUANTITY[i] of a form, in order. */
    private static List<String[]> optionsOf(StandInServer.Call call) {
        List<String[]> options = new ArrayList<>();
        for (int i = 0; call.param("OPTION_CODE[" + i + "]") != null; i++) {
            String quantity = call.param("OPTION_QUANTITY[" + i + "]");
            options.add(new String[]{call.param("OPTION_CODE[" + i + "]"), quantity == null ? "1" : quantity});
        }
        return options;
    }

    /** CalculateData's names: the price of the goods and options, less the time sale, a coupon and points. */
    private static JsonObject calculate(Store store, JsonObject user, JsonObject goods, List<String[]> options, JsonObject promotion,
                                        String couponId, String percentCouponId, long usePoint, String country) {
        double price = goods.get("GOODS_PRICE").getAsDouble();
        double earning = goods.has("GOODS_POINT") ? goods.get("GOODS_POINT").getAsDouble() : 0;
        for (String[] o : options) {
            JsonObject option = store.find("options", "ID", o[0]);
            if (option != null) {
                int quantity = Math.max(1, (int) num(o[1]));
                price += option.get("OPTION_PRICE").getAsDouble() * quantity;
                earning += (option.has("OPTION_POINT") ? option.get("OPTION_POINT").getAsDouble() : 0) * quantity;
            }
        }
        double discount = promotion.get("enabled").getAsBoolean()
                ? Math.floor(goods.get("GOODS_PRICE").getAsDouble() * promotion.get("discountRate").getAsInt() / 100.0) : 0;
        double coupon = 0;
        JsonObject fixed = couponId == null || couponId.isEmpty() ? null : store.find("coupons", "ID", couponId);
        if (fixed != null && text(fixed, "TB_USER_ID").equals(text(user, "TB_USER_ID")) && !"Y".equalsIgnoreCase(text(fixed, "USED"))) {
            coupon = Math.min(price - discount, fixed.get("PRICE").getAsDouble());
        }
        JsonObject percent = percentCouponId == null || percentCouponId.isEmpty() ? null : store.find("percent_coupons", "ID", percentCouponId);
        if (percent != null && text(percent, "TB_USER_ID").equals(text(user, "TB_USER_ID")) && !"Y".equalsIgnoreCase(text(percent, "USED"))) {
            coupon += Math.floor((price - discount - coupon) * percent.get("PERCENT").getAsInt() / 100.0);
        }
        long mileage = user != null && user.has("MILEAGE") ? user.get("MILEAGE").getAsLong() : 0;
        if (usePoint > mileage) {
            throw new PointsExceeded(mileage);
        }
        double total = Math.max(0, price - discount - coupon - usePoint);
        JsonObject out = new JsonObject();
        out.addProperty("price", price);
        out.addProperty("discountAmount", discount);
        out.addProperty("usePoint", usePoint);
        out.addProperty("maxMileage", mileage);
        out.addProperty("couponPrice", coupon);
        out.addProperty("totalPrice", total);
        out.addProperty("earningPoint", earning);
        out.addProperty("taxEnabled", false);
        out.addProperty("taxPrice", 0);
        out.add("currencySymbol", goods.get("CURRENCY_SYMBOL"));
        out.addProperty("bmPointUse", 0);
        out.addProperty("usableCouponCount", usableCoupons(store, "coupons", user, country, null).size()
                + usableCoupons(store, "percent_coupons", user, country, text(goods, "TYPE")).size());
        out.addProperty("transportationFee", 0);
        out.addProperty("fractionDigits", goods.has("FRACTION_DIGITS") ? goods.get("FRACTION_DIGITS").getAsInt() : 0);
        // The payment methods of the country (the payment catalogue, seed-payment.json).
        JsonArray methods = new JsonArray();
        for (JsonObject m : store.table("payment_methods")) {
            if (country == null || country.equalsIgnoreCase(text(m, "COUNTRY_CODE"))) {
                JsonObject method = new JsonObject();
                method.add("CODE", m.get("CODE"));
                method.add("TXT", m.get("TXT"));
                methods.add(method);
            }
        }
        out.add("paymentMethods", methods);
        out.add("promotionSale", promotion);
        out.addProperty("discountPriceForLola", 0);
        out.addProperty("showPorschePointYn", "N");
        out.addProperty("porschePointUse", 0);
        out.addProperty("lPointUse", 0);
        return out;
    }

    /** More points asked for than the user has: the server refuses the price. */
    private static final class PointsExceeded extends RuntimeException {
        PointsExceeded(long mileage) {
            super("You can use up to " + mileage + " points.");
        }
    }

    private static JsonArray usableCoupons(Store store, String table, JsonObject user, String country, String productType) {
        JsonArray out = new JsonArray();
        if (user == null) {
            return out;
        }
        for (JsonElement e : store.findAll(table, "TB_USER_ID", text(user, "TB_USER_ID"))) {
            JsonObject c = e.getAsJsonObject();
            if (!"Y".equalsIgnoreCase(text(c, "USED")) && (country == null || !c.has("COUNTRY_CODE") || country.equalsIgnoreCase(text(c, "COUNTRY_CODE")))
                    && (productType == null || !c.has("PRODUCT_TYPE") || productType.equals(text(c, "PRODUCT_TYPE")))) {
                out.add(c);
            }
        }
        return out;
    }

    /** The time sale of an area, for direct orders (ORDER_TYPE 0) only; else a disabled one. */
    private static JsonObject promotionOf(Store store, String areaId, String orderType) {
        JsonObject area = areaId == null ? null : store.find("areas", "AREA_ID", areaId);
        if (area != null && area.has("PROMOTION") && !"1".equals(orderType)) {
            return area.getAsJsonObject("PROMOTION");
        }
        JsonObject none = new JsonObject();
        none.addProperty("enabled", false);
        none.addProperty("discountRate", 0);
        return none;
    }

    /** A goods row as the list shows it: under a time sale its GOODS_PRICE drops and DISPLAY_SALE is set. */
    private static JsonObject priced(JsonObject row, String priceField, JsonObject promotion) {
        JsonObject out = row.deepCopy();
        if (promotion.get("enabled").getAsBoolean()) {
            int rate = promotion.get("discountRate").getAsInt();
            double base = row.get(priceField).getAsDouble();
            out.addProperty("PRICE", base);
            out.addProperty(priceField, Math.floor(base * (100 - rate) / 100.0));
            out.addProperty("DISPLAY_SALE", 1);
            JsonArray rates = new JsonArray();
            rates.add(rate);
            out.add("DISCOUNT_RATES", rates);
        }
        return out;
    }

    private static String vatOf(Store store, String country) {
        JsonElement vat = store.setting("vat_descriptions");
        if (vat == null || country == null || !vat.getAsJsonObject().has(country.toUpperCase(Locale.ROOT))) {
            return null;
        }
        return vat.getAsJsonObject().get(country.toUpperCase(Locale.ROOT)).getAsString();
    }

    // ---- service areas ----

    /** The answer of maps/areas/check: CheckServiceAreaData's (and AreaCheckResponse's) names. */
    private static Object areaCheck(Store store, StandInServer.Call call) {
        if (call.param("LAT") == null || call.param("LON") == null) {
            return StandInServer.Reply.error(400, "LAT and LON are required");
        }
        double lat = num(call.param("LAT"));
        double lng = num(call.param("LON"));
        boolean reserve = "true".equalsIgnoreCase(call.param("IS_RESERVE"));
        JsonObject area = areaAt(store, lat, lng);
        JsonObject user = store.find("users", "TOKEN", call.token());

        JsonObject out = new JsonObject();
        JsonObject place = nearestPlace(store, lat, lng, 3000);
        out.addProperty("address", place != null ? text(place, "ADDRESS")
                : String.format(Locale.ROOT, "%.5f, %.5f", lat, lng));
        out.addProperty("service_area", area != null);
        JsonObject promotion = new JsonObject();
        promotion.addProperty("enabled", false);
        promotion.addProperty("discountRate", 0);
        if (area != null) {
            boolean direct = !"N".equalsIgnoreCase(text(area, "DIRECT_YN"));
            boolean available = reserve || direct;
            out.addProperty("service_available", available);
            out.addProperty("tb_area_id", area.get("AREA_ID").getAsInt());
            out.addProperty("tb_subarea_id", area.has("SUBAREA_ID") ? area.get("SUBAREA_ID").getAsInt() : 0);
            out.addProperty("service_country_code", text(area, "COUNTRY_CODE"));
            out.addProperty("wash_outside", !"N".equalsIgnoreCase(text(area, "WASH_OUTSIDE_YN")));
            if (area.has("WASH_OUTSIDE_REASON_TITLE")) {
                out.add("wash_outside_reason_title", area.get("WASH_OUTSIDE_REASON_TITLE"));
                out.add("wash_outside_reason_msg", area.get("WASH_OUTSIDE_REASON_MSG"));
            }
            if (area.has("PROMOTION")) {
                promotion = area.getAsJsonObject("PROMOTION");
            }
            out.addProperty("msg", available ? "You can order a wash here."
                    : "No washer can come right now; a reservation is possible.");
        } else {
            out.addProperty("service_available", false);
            out.addProperty("wash_outside", false);
            out.addProperty("msg", "This place is outside the service area.");
            JsonObject nearest = nearestArea(store, lat, lng);
            if (nearest != null) {
                double[] c = center(nearest);
                out.addProperty("service_area_lat", c[0]);
                out.addProperty("service_area_lng", c[1]);
            }
        }
        out.add("promotionSale", promotion);
        // The service areas of the country, named and described, for the "where we wash" notes.
        JsonArray infos = new JsonArray();
        for (JsonElement e : store.findAll("areas", "COUNTRY_CODE", area != null ? text(area, "COUNTRY_CODE") : StartHandlers.countryOf(call, store))) {
            JsonObject info = new JsonObject();
            info.addProperty("NAME", text(e.getAsJsonObject(), "AREA_NAME"));
            info.addProperty("DESC", text(e.getAsJsonObject(), "AREA_DESC"));
            infos.add(info);
        }
        out.add("infoServiceArea", infos);
        out.addProperty("order_count", user == null ? 0 : ordersOf(store, user, false));
        out.addProperty("reserve_count", user == null ? 0 : ordersOf(store, user, true));
        // Y where routine washes are sold: a product group for goods of the area's country.
        boolean routine = false;
        for (JsonObject g : store.table("goods")) {
            routine |= area != null && text(g, "COUNTRY_CODE").equals(text(area, "COUNTRY_CODE"))
                    && store.find("subscription_groups", "TB_GOODS_ID", text(g, "GOODS_ID")) != null;
        }
        out.addProperty("SUBSCRIBE_BTN_YN", routine ? "Y" : "N");
        return out;
    }

    /** The user's orders under way: reserved ("10") ones, or all not finished or cancelled. */
    private static int ordersOf(Store store, JsonObject user, boolean reservedOnly) {
        int n = 0;
        for (JsonElement e : store.findAll("orders", "TB_USER_ID", user.get("TB_USER_ID").getAsString())) {
            String status = text(e.getAsJsonObject(), "STATUS");
            if (reservedOnly ? "10".equals(status)
                    : !status.isEmpty() && !status.startsWith("9") && !"03".equals(status) && !"04".equals(status)) {
                n++;
            }
        }
        return n;
    }

    /** The service area whose polygon holds the point, or null. */
    static JsonObject areaAt(Store store, double lat, double lng) {
        for (JsonObject area : store.table("areas")) {
            if (contains(decode(text(area, "POLYLINE")), lat, lng)) {
                return area;
            }
        }
        return null;
    }

    private static JsonObject nearestArea(Store store, double lat, double lng) {
        JsonObject best = null;
        double bestMeters = Double.MAX_VALUE;
        for (JsonObject area : store.table("areas")) {
            double[] c = center(area);
            double m = meters(lat, lng, c[0], c[1]);
            if (!Double.isNaN(c[0]) && m < bestMeters) {
                best = area;
                bestMeters = m;
            }
        }
        return best;
    }

    private static JsonObject nearestPlace(Store store, double lat, double lng, double withinMeters) {
        JsonObject best = null;
        double bestMeters = withinMeters;
        for (JsonObject place : store.table("places")) {
            double m = meters(lat, lng, place.get("LAT").getAsDouble(), place.get("LNG").getAsDouble());
            if (m <= bestMeters) {
                best = place;
                bestMeters = m;
            }
        }
        return best;
    }

    private static double[] center(JsonObject area) {
        List<double[]> points = decode(text(area, "POLYLINE"));
        double la = 0;
        double ln = 0;
        for (double[] p : points) {
            la += p[0];
            ln += p[1];
        }
        return points.isEmpty() ? new double[]{Double.NaN, Double.NaN}
                : new double[]{la / points.size(), ln / points.size()};
    }

    /** Google's encoded polyline format, as the app's PolyUtil.decode reads it. */
    static List<double[]> decode(String encoded) {
        List<double[]> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int shift = 0;
                int result = 0;
                int b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            points.add(new double[]{lat * 1e-5, lng * 1e-5});
        }
        return points;
    }

    /** Ray casting: whether the point lies inside the closed polygon. */
    static boolean contains(List<double[]> polygon, double lat, double lng) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double[] a = polygon.get(i);
            double[] b = polygon.get(j);
            if ((a[0] > lat) != (b[0] > lat) && lng < (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) {
                inside = !inside;
            }
        }
        return inside;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371009;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    // ---- small helpers ----

    static String text(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }
}
