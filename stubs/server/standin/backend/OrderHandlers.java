/*
 * Part of the stand-in backend (see StandInServer): the calls of area D, E, F of the jobs, reservations and waiting, the order status, completion, cancel and modification, and the order history.
 * Its catalogue rows are in stubs/server/seed-orders.json. Orders are rows of the shared "orders" table with the
 * field names of the app's OrderData (ID, ORDER_NO, TB_USER_ID, TB_USER_ID_EMPLOYEE, STATUS, ORDER_TYPE 0 direct /
 * 1 reserve, …); wait requests are rows of "waits" (the names of ReserveWaitListData and OrderWaitData).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class OrderHandlers {
    private OrderHandlers() {
    }

    /** Order states as the app reads them (OrderCommonData.isWash*). */
    static final String RESERVED = "10";
    static final String CANCELED_BY_USER = "91";

    static void register(StandInServer server) {
        Store store = server.store;

        // One order, for its customer or its washer; MARK_READ=Y marks it read.
        server.route("GET", "wash/api/v2/orders/{orderNo}", call -> {
            JsonObject order = orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            // A direct-wash request still looking for a washer ("00") is not an order yet: the matching
            // poll (WashRequestService) reads an answer as "a washer took it".
            if ("00".equals(order.has("STATUS") && !order.get("STATUS").isJsonNull() ? order.get("STATUS").getAsString() : null)) {
                return StandInServer.Reply.error(404, "no washer has taken the request yet");
            }
            if ("Y".equalsIgnoreCase(call.param("MARK_READ"))) {
                order.addProperty("READED", 1);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("order", EmployeeHandlers.withWasherPosition(store, stamped(order)));
            // Goods and options can still change while the wash has not started.
            out.put("goods_modifiable", isBeforeWash(order));
            return out;
        });

        // The caller's orders, newest first, 20 a page: customers page by LAST_TB_ORDER_ID, washers by page.
        // TYPE: ALL, COMPLETED, CANCELED or BEFORE_AND_CANCELED; ORDER_TYPE: ALL, DIRECT or RESERVE. A reserve list also
        // carries the caller's wait requests ("waits").
        server.route("GET", "wash/orders", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            String who = isCustomer(user) ? "TB_USER_ID" : "TB_USER_ID_EMPLOYEE";
            String type = call.param("TYPE") == null ? "ALL" : call.param("TYPE");
            String orderType = call.param("ORDER_TYPE") == null ? "ALL" : call.param("ORDER_TYPE");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.findAll("orders", who, user.get("TB_USER_ID").getAsInt())) {
                JsonObject row = e.getAsJsonObject();
                if (matchesOrderType(row, orderType) && matchesStatusType(row, type)) {
                    rows.add(stamped(row));
                }
            }
            rows.sort((a, b) -> Integer.compare(b.get("ID").getAsInt(), a.get("ID").getAsInt()));
            int from = 0;
            if (call.param("LAST_TB_ORDER_ID") != null) {
                int last = Integer.parseInt(call.param("LAST_TB_ORDER_ID"));
                while (from < rows.size() && rows.get(from).get("ID").getAsInt() >= last) {
                    from++;
                }
            } else if (call.param("page") != null) {
                from = Integer.parseInt(call.param("page")) * PAGE;
            }
            JsonArray page = new JsonArray();
            for (int i = from; i < rows.size() && i < from + PAGE; i++) {
                page.add(rows.get(i));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("orders", page);
            if ("RESERVE".equalsIgnoreCase(orderType) && call.param("LAST_TB_ORDER_ID") == null && isCustomer(user)) {
                out.put("waits", store.findAll("waits", "TB_USER_ID", user.get("TB_USER_ID").getAsInt()));
            }
            return out;
        });

        // Reservable dates (the next 7 days) and the hours of one of them (TARGET_DATE, else the first): an hour is
        // taken (available 0) when an open order already starts then. A wait request may be made for the hours 9 to 18.
        server.route("GET", "wash/reserve/wait/times", call -> {
            List<String> dates = new ArrayList<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar cal = Calendar.getInstance();
            for (int i = 1; i <= 7; i++) {
                cal.add(Calendar.DAY_OF_MONTH, 1);
                dates.add(day.format(cal.getTime()));
            }
            String target = call.param("TARGET_DATE") != null ? call.param("TARGET_DATE") : dates.get(0);
            JsonArray hours = new JsonArray();
            for (int hour = FIRST_HOUR; hour <= LAST_HOUR; hour++) {
                JsonObject h = new JsonObject();
                h.addProperty("hour", hour);
                h.addProperty("available", reservedAt(store, target, hour) ? 0 : 1);
                hours.add(h);
            }
            JsonObject wait = new JsonObject();
            wait.addProperty("start", FIRST_HOUR);
            wait.addProperty("end", LAST_HOUR);
            wait.addProperty("is_enabled", true);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("dates", dates);
            out.put("target_date", target);
            out.put("hours", hours);
            out.put("wait", wait);
            return out;
        });

        // The washers free at one hour of one day: every washer of the users table not already booked then.
        server.route("GET", "wash/reserve/times/employees/v2", call -> {
            String date = String.format(Locale.US, "%04d-%02d-%02d", Integer.parseInt(call.param("YEAR")),
                    Integer.parseInt(call.param("MONTH")), Integer.parseInt(call.param("DAY")));
            int hour = Integer.parseInt(call.param("HOUR"));
            JsonArray times = new JsonArray();
            for (JsonObject user : store.table("users")) {
                if (isCustomer(user) || reservedAt(store, date, hour, intOf(user, "TB_USER_ID"))) {
                    continue;
                }
                JsonObject t = new JsonObject();
                t.addProperty("ID", intOf(user, "TB_USER_ID"));
                t.add("NAME", user.get("NAME"));
                t.addProperty("DATE_TXT", String.format(Locale.US, "%02d:00 %s", hour, user.get("NAME").getAsString()));
                t.addProperty("HOUR", hour);
                t.addProperty("MINUTE", Integer.parseInt(call.param("MINUTE")));
                t.addProperty("YEAR", call.param("YEAR"));
                t.addProperty("MONTH", call.param("MONTH"));
                t.addProperty("DAY", call.param("DAY"));
                times.add(t);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("times", times);
            return out;
        });

        // A wait request made from the order form: no washer is free at the wished hours yet, so the request
        // waits (unpaid, unmatched) until one is; routed before the reservation change below.
        server.route("POST", "wash/reserve/wait", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            if (call.param("YEAR") == null || call.param("START_HOUR") == null || call.param("GOODS_ID") == null) {
                return StandInServer.Reply.error(400, "the wished day, hours and goods are needed");
            }
            String orderNo = "IW-W-" + store.newId();
            JsonObject wait = new JsonObject();
            wait.addProperty("ID", store.newId());
            wait.addProperty("ORDER_NO", orderNo);
            wait.add("TB_USER_ID", user.get("TB_USER_ID"));
            wait.addProperty("USEYN", "Y");
            wait.addProperty("MATCHED_YN", "N");
            wait.addProperty("PAYMENT_YN", "N");
            wait.addProperty("STATUS", "00");
            for (String field : new String[]{"GOODS_ID", "ORDER_CAR_CD", "ORDER_CAR_NAME", "USER_LAT", "USER_LNG",
                    "USER_ADDR", "USER_ADDR2", "MILEAGE_USE", "START_HOUR", "END_HOUR", "YEAR", "MONTH", "DAY"}) {
                if (call.param(field) != null) {
                    wait.addProperty(field, call.param(field));
                }
            }
            // The wished window, from the app's local day and hours, kept in UTC as the other rows are.
            java.time.LocalDate day = java.time.LocalDate.of(Integer.parseInt(call.param("YEAR")),
                    Integer.parseInt(call.param("MONTH")), Integer.parseInt(call.param("DAY")));
            java.time.format.DateTimeFormatter utc = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
            for (String[] end : new String[][]{{"START_HOUR", "TARGET_START_UTC"}, {"END_HOUR", "TARGET_END_UTC"}}) {
                if (call.param(end[0]) != null) {
                    wait.addProperty(end[1], day.atTime(Integer.parseInt(call.param(end[0])), 0)
                            .atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.UTC).format(utc));
                }
            }
            wait.addProperty("REGDATE_UTC", java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).format(utc));
            store.add("waits", wait);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ORDER_NO", orderNo);
            return out;
        });

        // A reservation moved to another day, hour and washer.
        server.route("POST", "wash/reserve/{orderNo}", call -> {
            JsonObject order = orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            if (!RESERVED.equals(status(order))) {
                return StandInServer.Reply.error(400, "this reservation can no longer be changed");
            }
            // DATE is the app's local day as yyyyMMdd, HOUR and MINUTE its local time; kept in UTC as the other rows are.
            java.time.LocalDateTime start = java.time.LocalDate.parse(call.param("DATE"), java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                    .atTime(Integer.parseInt(call.param("HOUR")), Integer.parseInt(call.param("MINUTE")));
            order.addProperty("ORDER_START_DATE_UTC", utc(Date.from(start.atZone(java.time.ZoneId.systemDefault()).toInstant())));
            order.addProperty("RESERVE_START", start.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            if (call.param("TB_USER_ID_EMPLOYEE") != null) {
                JsonObject washer = store.find("users", "TB_USER_ID", call.param("TB_USER_ID_EMPLOYEE"));
                order.addProperty("TB_USER_ID_EMPLOYEE", Integer.parseInt(call.param("TB_USER_ID_EMPLOYEE")));
                if (washer != null) {
                    order.add("EMPLOYEE_NAME", washer.get("NAME"));
                    order.add("EMPLOYEE_TEL", washer.get("TEL"));
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("order", order);
            return out;
        });

        // Whether a reservation may still be changed or cancelled: only before the wash starts.
        server.route("GET", "wash/reserve/{orderNo}/modifiable", call -> {
            JsonObject order = orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            if (!RESERVED.equals(status(order))) {
                return StandInServer.Reply.error(400, "this reservation can no longer be changed");
            }
            return new StandInServer.Reply(200, "");
        });

        server.route("GET", "wash/reserve/cancel/reasons", call -> store.all("reserve_cancel_reasons"));

        // Cancel a reservation without reasons, or with the reasons picked (TYPES[i]/MESSAGES[i]).
        server.route("DELETE", "wash/reserve/{orderNo}", call -> cancel(call, store, null, null));
        server.route("POST", "wash/reserve/cancel/{orderNo}", call -> cancel(call, store,
                firstOf(call, "TYPES"), firstOf(call, "MESSAGES")));

        server.route("POST", "wash/orders/{orderNo}/usercomment", call -> {
            JsonObject order = orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            order.addProperty("COMMENT_USER", call.param("COMMENT_USER"));
            return new StandInServer.Reply(200, "");
        });

        // A wait request: its row, with the order it would become, and the notes shown beside it.
        server.route("GET", "wash/reserve/wait/{orderNo}", call -> {
            JsonObject wait = waitOf(call, store);
            if (wait == null) {
                return StandInServer.Reply.error(404, "no such wait request");
            }
            return waitInfo(wait);
        });
        server.route("DELETE", "wash/reserve/wait/{orderNo}", call -> {
            JsonObject wait = waitOf(call, store);
            if (wait == null) {
                return StandInServer.Reply.error(404, "no such wait request");
            }
            wait.addProperty("USEYN", "N");
            wait.addProperty("STATUS", CANCELED_BY_USER);
            return waitInfo(wait);
        });

        // The customer's rating of a finished wash, or the reason for giving none.
        server.route("POST", "wash/orders/{orderNo}/rate", call -> {
            JsonObject order = orderOf(call, store);
            if (order == null || !isComplete(order)) {
                return StandInServer.Reply.error(400, "only a finished wash can be rated");
            }
            order.addProperty("RATE", Double.parseDouble(call.param("RATE")));
            order.addProperty("COMMENT", call.param("COMMENT"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            return out;
        });
        server.route("POST", "wash/rate/{tbUserId}/orders/{orderNo}/norate", call -> {
            JsonObject order = orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            order.addProperty("NORATE", true);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            return out;
        });

        // The customer's latest finished wash still to rate (not rated, not declined with norate), if any: the home
        // screen opens it for a rating.
        server.route("GET", "wash/rate/{tbUserId}/unrated", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            if (user == null || !call.var("tbUserId").equals(user.get("TB_USER_ID").getAsString())) {
                return out;
            }
            for (JsonElement e : store.findAll("orders", "TB_USER_ID", intOf(user, "TB_USER_ID"))) {
                JsonObject o = e.getAsJsonObject();
                boolean rated = o.has("RATE") && !o.get("RATE").isJsonNull() && o.get("RATE").getAsDouble() > 0;
                if (isComplete(o) && !rated && !o.has("NORATE")) {
                    out.put("order", o);
                }
            }
            return out;
        });

        // Goods and options of an order not yet washed, for the washer to change them: the order with its goods
        // (catalogue row of TB_GOODS_ID) and its options (rows of OPTION_CODE).
        server.route("GET", "wash/orders/{orderNo}/modify/goodsoptions", call -> {
            JsonObject order = orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("order", withGoodsOptions(store, order));
            out.put("affiliateUser", null);
            return out;
        });
        // The price of the order with other goods (goodsId: the catalogue's GOODS_ID) and options (optionCodes,
        // optionQuantities), against its price now; "done" makes the change.
        server.route("POST", "wash/orders/{orderNo}/modify/goodsoptions/try", call -> modify(call, store, false));
        server.route("POST", "wash/orders/{orderNo}/modify/goodsoptions/done", call -> modify(call, store, true));

        // Account delete: the reasons to pick from, then the delete itself.
        server.route("GET", "users/account/delete/reasons", call -> store.all("account_delete_reasons"));
        server.route("POST", "users/account/delete/{tbUserId}", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null || !call.var("tbUserId").equals(user.get("TB_USER_ID").getAsString())) {
                return StandInServer.Reply.error(403, "not your account");
            }
            store.table("users").remove(user);
            return new StandInServer.Reply(200, "");
        });
    }

    /** The order with its goods and options as catalogue rows (OrderWithGoodOptions). */
    static JsonObject withGoodsOptions(Store store, JsonObject order) {
        JsonObject out = order.deepCopy();
        out.add("goods", store.find("goods", "ID", intOf(order, "TB_GOODS_ID")));
        JsonArray options = new JsonArray();
        String codes = order.has("OPTION_CODE") && !order.get("OPTION_CODE").isJsonNull() ? order.get("OPTION_CODE").getAsString() : "";
        for (String code : codes.split(",")) {
            JsonObject option = code.isEmpty() ? null : store.find("options", "ID", code.trim());
            if (option != null) {
                options.add(option);
            }
        }
        out.add("options", options);
        return out;
    }

    private static Object modify(StandInServer.Call call, Store store, boolean done) {
        JsonObject order = orderOf(call, store);
        if (order == null) {
            return StandInServer.Reply.error(404, "no such order");
        }
        if (!isBeforeWash(order)) {
            return StandInServer.Reply.error(400, "the goods of this order can no longer be changed");
        }
        JsonObject goods = null;
        for (JsonObject g : store.table("goods")) {
            if (g.get("GOODS_ID").getAsString().equals(call.param("goodsId"))
                    && g.get("COUNTRY_CODE").getAsString().equals(order.get("COUNTRY_CODE").getAsString())) {
                goods = g;
            }
        }
        if (goods == null) {
            return StandInServer.Reply.error(400, "no such goods");
        }
        String[] codes = call.param("optionCodes") == null ? new String[0] : call.param("optionCodes").split(",");
        String[] quantities = call.param("optionQuantities") == null ? new String[0] : call.param("optionQuantities").split(",");
        double price = goods.get("PRICE").getAsDouble();
        for (int i = 0; i < codes.length; i++) {
            JsonObject option = codes[i].isEmpty() ? null : store.find("options", "ID", codes[i].trim());
            int quantity = i < quantities.length && !quantities[i].isEmpty() ? Integer.parseInt(quantities[i].trim()) : 1;
            price += option == null ? 0 : option.get("PRICE").getAsDouble() * quantity;
        }
        JsonObject changed = order.deepCopy();
        changed.add("TB_GOODS_ID", goods.get("ID"));
        changed.add("GOODS_ID", goods.get("GOODS_ID"));
        changed.add("GOODS_NAME", goods.get("GOODS_NAME"));
        changed.add("GOODS_TYPE", goods.get("TYPE"));
        changed.add("GOODS_PRICE", goods.get("PRICE"));
        changed.addProperty("OPTION_CODE", call.param("optionCodes") == null ? "" : call.param("optionCodes"));
        changed.addProperty("OPTION_NAME", call.param("optionNames") == null ? "" : call.param("optionNames"));
        changed.addProperty("OPTION_QUANTITY", call.param("optionQuantities") == null ? "" : call.param("optionQuantities"));
        changed.addProperty("PRICE", price);
        changed.addProperty("TOTAL_PRICE", price);
        int diff = (int) (price - order.get("TOTAL_PRICE").getAsDouble());
        JsonArray refunds = new JsonArray();
        if (diff < 0) {
            refunds.add(StartHandlers.obj("type", "0", "title", "Points"));
            refunds.add(StartHandlers.obj("type", "1", "title", "Bank account"));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("originalOrder", order.deepCopy());
        out.put("order", withGoodsOptions(store, changed));
        out.put("diffTotalPrice", diff);
        out.put("cautionTitle", diff > 0 ? "The customer pays the difference" : diff < 0 ? "The difference is refunded" : "The price stays the same");
        out.put("cautionTxt", "The customer is told of the change.");
        out.put("refundOptions", refunds);
        out.put("priceInformation", StartHandlers.obj("originalTotalPrice", (int) order.get("TOTAL_PRICE").getAsDouble(),
                "totalPrice", (int) price, "additionalPrice", diff));
        if (done) {
            for (String field : changed.keySet()) {
                order.add(field, changed.get(field));
            }
            order.addProperty("MODIFY_REFUND_TYPE", call.param("refundOptionType"));
            order.addProperty("ADDITIONAL_PRICE", diff);
        }
        return out;
    }

    static final int FIRST_HOUR = 9;
    static final int LAST_HOUR = 18;

    /** Whether an open order (of that washer, when given) starts at that day and hour (its start, or RESERVE_START). */
    static boolean reservedAt(Store store, String date, int hour, int... washerId) {
        String prefix = String.format(Locale.US, "%sT%02d", date, hour);
        for (JsonObject o : store.table("orders")) {
            boolean sameWasher = washerId.length == 0 || intOf(o, "TB_USER_ID_EMPLOYEE") == washerId[0];
            boolean open = !isCanceled(o) && !isComplete(o);
            for (String field : new String[]{"ORDER_START_DATE_UTC", "RESERVE_START"}) {
                JsonElement start = o.get(field);
                if (open && sameWasher && start != null && !start.isJsonNull() && start.getAsString().startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object cancel(StandInServer.Call call, Store store, String type, String reason) {
        JsonObject order = orderOf(call, store);
        if (order == null) {
            return StandInServer.Reply.error(404, "no such order");
        }
        if (!RESERVED.equals(status(order))) {
            return StandInServer.Reply.error(400, "this reservation can no longer be cancelled");
        }
        order.addProperty("STATUS", CANCELED_BY_USER);
        JsonObject info = new JsonObject();
        info.addProperty("TYPE", type);
        info.addProperty("REASON", reason);
        order.add("CANCEL_INFO", info);
        order.addProperty("CANCEL_COMMENT", reason);
        // Every reason picked, each type with the message of its own index (the form's fields come in any order).
        JsonArray reasons = new JsonArray();
        for (int i = 0; call.param("TYPES[" + i + "]") != null; i++) {
            reasons.add(StartHandlers.obj("TYPE", call.param("TYPES[" + i + "]"), "REASON", call.param("MESSAGES[" + i + "]")));
        }
        order.add("CANCEL_REASONS", reasons);
        return new StandInServer.Reply(200, "");
    }

    /** The first of a list parameter sent as NAME[0] (or NAME). */
    private static String firstOf(StandInServer.Call call, String name) {
        return call.param(name + "[0]") != null ? call.param(name + "[0]") : call.param(name);
    }

    static JsonObject waitOf(StandInServer.Call call, Store store) {
        JsonObject user = AccountHandlers.userOf(call, store);
        JsonObject wait = store.find("waits", "ORDER_NO", call.var("orderNo"));
        return user == null || wait == null || intOf(wait, "TB_USER_ID") != intOf(user, "TB_USER_ID") ? null : wait;
    }

    private static Map<String, Object> waitInfo(JsonObject wait) {
        JsonObject orderWait = wait.deepCopy();
        orderWait.add("ORDER", wait.deepCopy());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("CAUTION", "A washer takes the request when one is free in the time you chose.");
        out.put("CAUTION_DETAIL", "You pay once a washer has taken the request.");
        out.put("ORDER_WAIT", orderWait);
        return out;
    }

    static final int PAGE = 20;

    static boolean isCustomer(JsonObject user) {
        return user.has("LEVEL") && user.get("LEVEL").getAsInt() == 1;
    }

    /** The order named by the path's {orderNo}, if the caller is its customer or its washer; else null. */
    static JsonObject orderOf(StandInServer.Call call, Store store) {
        JsonObject user = AccountHandlers.userOf(call, store);
        JsonObject order = store.find("orders", "ORDER_NO", call.var("orderNo"));
        if (user == null || order == null) {
            return null;
        }
        int id = user.get("TB_USER_ID").getAsInt();
        boolean mine = intOf(order, "TB_USER_ID") == id || intOf(order, "TB_USER_ID_EMPLOYEE") == id;
        return mine ? order : null;
    }

    /** Every order the server holds has its registration time: rows added without one get it when first read. */
    static JsonObject stamped(JsonObject order) {
        if (!order.has("REGDATE_UTC")) {
            order.addProperty("REGDATE_UTC", utc(new Date()));
        }
        return order;
    }

    static String utc(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    static int intOf(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String status(JsonObject order) {
        JsonElement e = order.get("STATUS");
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean isCanceled(JsonObject order) {
        return status(order).startsWith("9");
    }

    static boolean isComplete(JsonObject order) {
        return status(order).equals("03") || status(order).equals("04");
    }

    static boolean isBeforeWash(JsonObject order) {
        return !isCanceled(order) && !isComplete(order) && !status(order).equals("06");
    }

    private static boolean matchesOrderType(JsonObject order, String orderType) {
        switch (orderType.toUpperCase()) {
            case "DIRECT":
                return intOf(order, "ORDER_TYPE") == 0;
            case "RESERVE":
                return intOf(order, "ORDER_TYPE") == 1;
            default:
                return true;
        }
    }

    private static boolean matchesStatusType(JsonObject order, String type) {
        switch (type.toUpperCase()) {
            case "COMPLETED":
                return isComplete(order);
            case "BEFORE_AND_CANCELED":
                return !isComplete(order);
            case "CANCELED":
                return isCanceled(order);
            default:
                return true;
        }
    }
}
