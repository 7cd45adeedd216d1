/*
 * Part of the stand-in backend (see StandInServer): the calls of area J of the jobs, the washer's work: dashboard, wash list, incoming requests, before-wash, the work steps, cancel requests, partner QR, wash map.
 * Its catalogue rows are in stubs/server/seed-employee.json. The washer's orders are rows of the shared "orders"
 * table (OrderData's field names); the seed gives its own rows START_IN_DAYS/START_AT (days from today, local
 * time), from which the dates the app reads are set when the server starts. Cancel requests are rows of
 * "cancel_requests" (CancelRequestData's names plus ORDER_NO), the reasons a washer may give are rows of
 * "cancel_reasons", the partner's key boxes rows of "itcha_keyboxes", and what the app logs about a direct
 * request rows of "wash_request_logs". The dashboard's badges count the unread rows of "messages" (area I) and
 * "rates" (area K).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class EmployeeHandlers {
    private EmployeeHandlers() {
    }

    /** Order states as the app reads them (WashValue, OrderCommonData.isWash*). */
    static final String APPLIED = "00";
    static final String PAYMENT_REQUEST = "01-1";
    static final String MOVING = "05";
    static final String ARRIVED = "05-1";
    static final String WASHING = "06";

    static void register(StandInServer server) {
        Store store = server.store;
        store.afterSeed(EmployeeHandlers::datesFromToday);

        // The washer's dashboard: today's open orders, the day counts and the unread badges.
        server.route("GET", "wash/orders/summary/list", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonArray todayOrders = new JsonArray();
            int today = 0;
            int tomorrow = 0;
            int subscription = 0;
            for (JsonObject order : ordersOf(store, user)) {
                int day = daysFromToday(order);
                if (day == 0) {
                    today++;
                    if (!OrderHandlers.isCanceled(order) && !OrderHandlers.isComplete(order)) {
                        todayOrders.add(order);
                    }
                } else if (day == 1) {
                    tomorrow++;
                }
                if (OrderHandlers.intOf(order, "TB_SUBSCRIBE_ORDER_REPEAT_ID") > 0 && day >= 0
                        && !OrderHandlers.isCanceled(order) && !OrderHandlers.isComplete(order)) {
                    subscription++;
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("today_orders", sortedByStart(todayOrders));
            out.put("today_count", today);
            out.put("tomorrow_count", tomorrow);
            out.put("subscription_count", subscription);
            out.put("unread_message_count", unread(store, "messages", user));
            int unreadRates = 0;
            for (JsonElement e : store.findAll("rates", "TB_EMPLOYEE_ID", user.get("TB_USER_ID").getAsInt())) {
                unreadRates += "Y".equalsIgnoreCase(text(e.getAsJsonObject(), "READYN")) ? 0 : 1;
            }
            out.put("unread_rating_count", unreadRates);
            return out;
        });

        // The washer's orders by filter, 20 a page (PAGE from 0, none is the first): ORDER_TYPE DIRECT, RESERVE_NOT_SUBSCRIPTION or
        // SUBSCRIPTION; DATE a comma list of TODAY/TOMORROW; WASH_STATUS a comma list of BEFORE/COMPLETED/CANCELED.
        server.route("GET", "wash/orders/employee/filter", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            List<String> dates = listParam(call.param("DATE"));
            List<String> states = listParam(call.param("WASH_STATUS"));
            String orderType = call.param("ORDER_TYPE") == null ? "" : call.param("ORDER_TYPE");
            JsonArray rows = new JsonArray();
            for (JsonObject order : ordersOf(store, user)) {
                if (matchesOrderType(order, orderType) && matchesDates(order, dates) && matchesStates(order, states)) {
                    rows.add(order);
                }
            }
            List<JsonObject> sorted = sortedByStart(rows);
            int page = call.param("PAGE") == null ? 0 : Integer.parseInt(call.param("PAGE"));
            JsonArray out = new JsonArray();
            for (int i = page * OrderHandlers.PAGE; i >= 0 && i < sorted.size() && i < (page + 1) * OrderHandlers.PAGE; i++) {
                out.add(sorted.get(i));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("result", true);
            body.put("orders", out);
            return body;
        });

        // The washer goes on or off duty (STATUS Y/N).
        server.route("PUT", "users/employees/{tbUserId}/status", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            String status = call.param("STATUS");
            if (user == null || !call.var("tbUserId").equals(user.get("TB_USER_ID").getAsString())) {
                return StandInServer.Reply.error(401, "login required");
            }
            if (!"Y".equals(status) && !"N".equals(status)) {
                return StandInServer.Reply.error(400, "STATUS must be Y or N");
            }
            user.addProperty("ACTIVEYN", status);
            return user;
        });

        // The washer's position (USER_LAT, USER_LNG), kept on the user row for the washer's orders (withWasherPosition).
        server.route("PUT", "users/employees/{tbUserId}", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null || !call.var("tbUserId").equals(user.get("TB_USER_ID").getAsString())) {
                return StandInServer.Reply.error(401, "login required");
            }
            user.addProperty("USER_LAT", Double.parseDouble(call.param("USER_LAT")));
            user.addProperty("USER_LNG", Double.parseDouble(call.param("USER_LNG")));
            return StartHandlers.obj("result", true);
        });

        // A direct request offered to the washer: the order while it still waits for one.
        server.route("GET", "wash/request/{orderNo}", call -> {
            JsonObject order = store.find("orders", "ORDER_NO", call.var("orderNo"));
            if (AccountHandlers.userOf(call, store) == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            if (order == null) {
                return StandInServer.Reply.error(404, "no such request");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("order", order);
            return out;
        });

        // What the app did with a request it was offered (received, show, timeout, …), kept as it came.
        server.route("POST", "wash/request/{orderNo}/log", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            store.add("wash_request_logs", StartHandlers.obj("ORDER_NO", call.var("orderNo"),
                    "TB_USER_ID", user == null ? 0 : user.get("TB_USER_ID").getAsInt(), "ACTION", call.param("ACTION")));
            return StartHandlers.obj("result", true);
        });

        // The washer takes the request: it becomes the washer's order, which the customer then pays.
        server.route("POST", "wash/request/{orderNo}/accept", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            JsonObject order = store.find("orders", "ORDER_NO", call.var("orderNo"));
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            if (order == null || OrderHandlers.isCanceled(order)) {
                return StandInServer.Reply.error(404, "This request has been cancelled");
            }
            if (!APPLIED.equals(OrderHandlers.status(order)) || OrderHandlers.intOf(order, "TB_USER_ID_EMPLOYEE") != 0) {
                return StandInServer.Reply.error(409, "Another washer has already taken this request");
            }
            order.addProperty("TB_USER_ID_EMPLOYEE", user.get("TB_USER_ID").getAsInt());
            order.addProperty("EMPLOYEE_NAME", user.get("NAME").getAsString());
            order.addProperty("EMPLOYEE_TEL", user.get("TEL").getAsString());
            order.addProperty("STATUS", PAYMENT_REQUEST);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("order", order);
            return out;
        });

        // The washer passes the request on; it stays open for the others.
        server.route("POST", "wash/request/{orderNo}/decline", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            if (store.find("orders", "ORDER_NO", call.var("orderNo")) == null) {
                return StandInServer.Reply.error(404, "no such request");
            }
            store.add("wash_request_logs", StartHandlers.obj("ORDER_NO", call.var("orderNo"),
                    "TB_USER_ID", user.get("TB_USER_ID").getAsInt(), "ACTION", "decline"));
            return StartHandlers.obj("result", "declined");
        });

        // The next direct request still open for this washer (none it declined), under "request"; none: no key.
        server.route("GET", "users/employees/{tbUserId}/orders", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            int id = user.get("TB_USER_ID").getAsInt();
            JsonObject out = StartHandlers.obj("result", true);
            for (JsonObject order : store.table("orders")) {
                if (APPLIED.equals(OrderHandlers.status(order)) && OrderHandlers.intOf(order, "TB_USER_ID_EMPLOYEE") == 0
                        && !declined(store, order, id)) {
                    out.add("request", order);
                    break;
                }
            }
            return out;
        });

        // The washer sets off to the car.
        server.route("POST", "wash/orders/{orderNo}/move", call -> step(call, store, Arrays.asList("02", "10"), MOVING));

        // The washer checks in at the car; the before-wash photos come next.
        server.route("POST", "wash/orders/{orderNo}/arrived", call -> step(call, store, Arrays.asList(MOVING), ARRIVED));

        // The wash starts once the before-wash photos are in.
        server.route("POST", "wash/orders/{orderNo}/start", call -> {
            JsonObject order = OrderHandlers.orderOf(call, store);
            if (order != null && ARRIVED.equals(OrderHandlers.status(order)) && photos(order, "B").size() < 3) {
                return StandInServer.Reply.error(400, "Please register the before-wash photos");
            }
            return step(call, store, Arrays.asList(ARRIVED), WASHING);
        });

        // One stored photo of the order (PHOTO_CD: BF/BB/BW before, AF/AB/AW after) and where it is.
        server.route("POST", "wash/orders/{orderNo}/photos/urls", call -> {
            JsonObject order = OrderHandlers.orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            String code = call.param("PHOTO_CD");
            if (code == null || code.length() != 2 || call.param("URL") == null) {
                return StandInServer.Reply.error(400, "PHOTO_CD and URL are needed");
            }
            if (!order.has("PHOTOS")) {
                order.add("PHOTOS", new JsonObject());
            }
            order.getAsJsonObject("PHOTOS").addProperty(code, call.param("URL"));
            // The order's photo fields, as the screens read them: before (B) and after (A) shots of the
            // front (F), the back (B) and the wheels (W).
            String[] codes = {"BF", "AF", "BB", "AB", "BW", "AW"};
            String[] fields = {"PREV_IMG1", "END_IMG1", "PREV_IMG2", "END_IMG2", "PREV_IMG3", "END_IMG3"};
            for (int i = 0; i < codes.length; i++) {
                if (codes[i].equals(code)) {
                    order.addProperty(fields[i], call.param("URL"));
                }
            }
            return StartHandlers.obj("result", true);
        });

        // The reasons a washer may give for not doing a wash.
        server.route("GET", "wash/orders/cancel/reasons", call -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("methods", store.all("cancel_reasons"));
            return out;
        });

        // The washer asks to cancel an order: reason TYPE/MESSAGE, DESCRIPTION for the free-text reason, URLS[i].
        server.route("POST", "wash/orders/cancel/requests", call -> {
            JsonObject order = store.find("orders", "ORDER_NO", call.param("ORDER_NO"));
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null || order == null
                    || OrderHandlers.intOf(order, "TB_USER_ID_EMPLOYEE") != user.get("TB_USER_ID").getAsInt()) {
                return StandInServer.Reply.error(404, "no such order");
            }
            if (OrderHandlers.isCanceled(order) || OrderHandlers.isComplete(order)) {
                return StandInServer.Reply.error(400, "This order can no longer be cancelled");
            }
            List<String> urls = new ArrayList<>();
            for (int i = 0; call.param("URLS[" + i + "]") != null; i++) {
                urls.add(call.param("URLS[" + i + "]"));
            }
            boolean etc = "01".equals(call.param("TYPE"));
            if (call.param("TYPE") == null || (etc ? call.param("DESCRIPTION") == null : urls.isEmpty())) {
                return StandInServer.Reply.error(400, etc ? "Please enter the reason" : "Please add photos of the place");
            }
            store.table("cancel_requests").removeIf(r -> r.get("ORDER_NO").getAsString().equals(call.param("ORDER_NO")));
            store.add("cancel_requests", StartHandlers.obj("ORDER_NO", call.param("ORDER_NO"), "TYPE", call.param("TYPE"),
                    "MESSAGE", call.param("MESSAGE"), "DESCRIPTION", etc ? call.param("DESCRIPTION") : "",
                    "URLS", String.join(",", urls)));
            order.addProperty("CANCEL_REQUESTING_YN", "Y");
            order.addProperty("CANCEL_REQUEST_CONFIRM_YN", "N");
            return StartHandlers.obj("result", true);
        });

        // The washer's pending cancel request of an order, under "reason".
        server.route("GET", "wash/orders/cancel/requests/{orderNo}", call -> {
            JsonObject order = OrderHandlers.orderOf(call, store);
            JsonObject request = store.find("cancel_requests", "ORDER_NO", call.var("orderNo"));
            if (order == null || request == null) {
                return StandInServer.Reply.error(404, "no cancel request for this order");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("reason", request);
            return out;
        });

        // A partner (Itcha) order: the scanned QR code of its key box gives the box's password.
        server.route("POST", "wash/orders/v2/{orderNo}/platforms/itcha/keybox_pass", call -> {
            JsonObject order = OrderHandlers.orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            JsonObject box = store.find("itcha_keyboxes", "QR_CODE", call.param("QR_CODE"));
            JsonElement platforms = order.get("PLATFORMS");
            String keybox = platforms == null || !platforms.isJsonObject() || !platforms.getAsJsonObject().has("ITCHA") ? null
                    : platforms.getAsJsonObject().getAsJsonObject("ITCHA").get("KEYBOX").getAsString();
            if (box == null || !box.get("KEYBOX").getAsString().equals(keybox)) {
                return StandInServer.Reply.error(400, "This QR code is not the key box of this order");
            }
            return StartHandlers.obj("result", true, "password", box.get("PASSWORD").getAsString());
        });
    }

    /** Moves the caller's order from one of the given states to the next; else answers why not. */
    private static Object step(StandInServer.Call call, Store store, List<String> from, String to) {
        JsonObject order = OrderHandlers.orderOf(call, store);
        if (order == null) {
            return StandInServer.Reply.error(404, "no such order");
        }
        if (OrderHandlers.isCanceled(order)) {
            return StandInServer.Reply.error(400, "This order has been cancelled");
        }
        if (!from.contains(OrderHandlers.status(order))) {
            return StandInServer.Reply.error(400, "The order cannot go to this step now");
        }
        order.addProperty("STATUS", to);
        String now = utc(new Date());
        if (WASHING.equals(to)) {
            order.addProperty("ORDER_REAL_START_DATE_UTC", now);
        }
        return StartHandlers.obj("result", true);
    }

    private static List<JsonObject> ordersOf(Store store, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.findAll("orders", "TB_USER_ID_EMPLOYEE", user.get("TB_USER_ID").getAsInt())) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> sortedByStart(JsonArray rows) {
        List<JsonObject> out = new ArrayList<>();
        rows.forEach(r -> out.add(r.getAsJsonObject()));
        out.sort((a, b) -> text(a, "ORDER_START_DATE_UTC").compareTo(text(b, "ORDER_START_DATE_UTC")));
        return out;
    }

    /** An order with its washer's last reported position, under the names OrderData reads (EMPLOYY_LAT, EMPLOYY_LNG). */
    static JsonObject withWasherPosition(Store store, JsonObject order) {
        JsonObject washer = store.find("users", "TB_USER_ID", OrderHandlers.intOf(order, "TB_USER_ID_EMPLOYEE"));
        if (washer != null && washer.has("USER_LAT")) {
            order.add("EMPLOYY_LAT", washer.get("USER_LAT"));
            order.add("EMPLOYY_LNG", washer.get("USER_LNG"));
        }
        return order;
    }

    private static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<String> listParam(String value) {
        return value == null || value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split(","));
    }

    private static boolean matchesOrderType(JsonObject order, String orderType) {
        boolean subscription = OrderHandlers.intOf(order, "TB_SUBSCRIBE_ORDER_REPEAT_ID") > 0;
        switch (orderType.toUpperCase()) {
            case "DIRECT":
                return OrderHandlers.intOf(order, "ORDER_TYPE") == 0;
            case "RESERVE_NOT_SUBSCRIPTION":
                return OrderHandlers.intOf(order, "ORDER_TYPE") == 1 && !subscription;
            case "SUBSCRIPTION":
                return subscription;
            default:
                return true;
        }
    }

    private static boolean matchesDates(JsonObject order, List<String> dates) {
        if (dates.isEmpty()) {
            return true;
        }
        int day = daysFromToday(order);
        return (dates.contains("TODAY") && day == 0) || (dates.contains("TOMORROW") && day == 1);
    }

    private static boolean matchesStates(JsonObject order, List<String> states) {
        if (states.isEmpty()) {
            return true;
        }
        boolean canceled = OrderHandlers.isCanceled(order);
        boolean complete = OrderHandlers.isComplete(order);
        return (states.contains("CANCELED") && canceled) || (states.contains("COMPLETED") && complete)
                || (states.contains("BEFORE") && !canceled && !complete);
    }

    private static boolean declined(Store store, JsonObject order, int employeeId) {
        for (JsonElement e : store.findAll("wash_request_logs", "ORDER_NO", order.get("ORDER_NO").getAsString())) {
            JsonObject log = e.getAsJsonObject();
            if (log.get("TB_USER_ID").getAsInt() == employeeId && "decline".equals(text(log, "ACTION"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject photos(JsonObject order, String prefix) {
        JsonObject out = new JsonObject();
        if (order.has("PHOTOS")) {
            order.getAsJsonObject("PHOTOS").entrySet().stream().filter(e -> e.getKey().startsWith(prefix))
                    .forEach(e -> out.add(e.getKey(), e.getValue()));
        }
        return out;
    }

    private static int unread(Store store, String table, JsonObject user) {
        int count = 0;
        for (JsonElement e : store.findAll(table, "TB_USER_ID", user.get("TB_USER_ID").getAsInt())) {
            if (OrderHandlers.intOf(e.getAsJsonObject(), "READED") == 0) {
                count++;
            }
        }
        return count;
    }

    /** Days between the order's start (local time) and today: 0 today, 1 tomorrow, -1 yesterday. */
    static int daysFromToday(JsonObject order) {
        String start = text(order, "ORDER_START_DATE_UTC");
        if (start.isEmpty()) {
            return Integer.MIN_VALUE;
        }
        try {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            Calendar day = Calendar.getInstance();
            day.setTime(utc.parse(start));
            return (int) Math.round((startOfDay(day) - startOfDay(Calendar.getInstance())) / 86_400_000d);
        } catch (java.text.ParseException e) {
            return Integer.MIN_VALUE;
        }
    }

    private static long startOfDay(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d.getTimeInMillis();
    }

    private static String utc(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+0000", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    /** Sets the dates of the seed's rows that say when they start relative to today (START_IN_DAYS, START_AT). */
    private static void datesFromToday(Store store) {
        for (JsonObject order : store.table("orders")) {
            if (!order.has("START_IN_DAYS")) {
                continue;
            }
            String[] at = text(order, "START_AT").split(":");
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DAY_OF_MONTH, order.remove("START_IN_DAYS").getAsInt());
            start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(at[0]));
            start.set(Calendar.MINUTE, Integer.parseInt(at[1]));
            start.set(Calendar.SECOND, 0);
            order.remove("START_AT");
            Calendar registered = (Calendar) start.clone();
            registered.add(Calendar.DAY_OF_MONTH, -1);
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.HOUR_OF_DAY, 1);
            order.addProperty("REGDATE_UTC", utc(registered.getTime()));
            order.addProperty("ORDER_START_DATE_UTC", utc(start.getTime()));
            order.addProperty("ORDER_EXPECTED_ENDDATE_UTC", utc(end.getTime()));
            order.addProperty("ORDER_EXPECTED_ENDDATE_FROM_UTC", utc(end.getTime()));
            end.add(Calendar.MINUTE, 30);
            order.addProperty("ORDER_EXPECTED_ENDDATE_TO_UTC", utc(end.getTime()));
            if (OrderHandlers.isComplete(order) || WASHING.equals(OrderHandlers.status(order))) {
                order.addProperty("ORDER_REAL_START_DATE_UTC", utc(start.getTime()));
            }
            if (OrderHandlers.isComplete(order)) {
                order.addProperty("ORDER_END_DATE_UTC", utc(end.getTime()));
            }
        }
    }
}
