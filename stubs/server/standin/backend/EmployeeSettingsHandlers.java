/*
 * Part of the stand-in backend (see StandInServer): the calls of area K, L of the jobs, the washer's settings and photos: ratings, payout, work configuration, overtime, service areas, holidays, in-house notices, photo uploads.
 * Its catalogue rows are in stubs/server/seed-employee-settings.json: "rates" (RateData's names), "overtimes" and
 * "holidays" (IN_DAYS: days from today, turned into a yyyyMMdd DATEID when the server starts), "employee_settings"
 * (a washer's city, service areas and what he may change), "service_area_cities", "service_areas", "balances",
 * "inhouse_notices" (InhouseNoticeData's names; READ_BY lists who has read one).
 * Photo uploads (app.image.PhotoUploader, AWS SDK) come here too, through the setting aws.endpoint: a small stand-in
 * of the identity service (Cognito's GetCredentialsForIdentity: JSON at POST /, named by X-Amz-Target) that accepts
 * the identities and tokens handed out by users/{id}/cognito ("cognito_identities"), and of the storage service (S3,
 * path-style: PUT /<bucket>/<key> keeps the bytes in "s3_objects" and answers the MD5 of the body as ETag, GET gives
 * them back) that takes only credentials the identity service issued ("cognito_credentials").
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class EmployeeSettingsHandlers {
    private EmployeeSettingsHandlers() {
    }

    /** Ratings and in-house notices come this many to a page. */
    static final int PAGE = 10;
    /** The holidays can be planned this many weeks ahead. */
    static final int HOLIDAY_WEEKS = 8;

    static void register(StandInServer server) {
        Store store = server.store;
        store.afterSeed(s -> datesFromToday(s, server));

        // The washer's ratings, newest first, 10 a page (PAGE from 0). INCLUDE_4_5_YN=N leaves out 4 and 5 stars,
        // ONLY_RERATE_YN=Y keeps the ratings given again (RERATE=Y).
        server.route("GET", "users/employees/rate", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            boolean include45 = !"N".equalsIgnoreCase(call.param("INCLUDE_4_5_YN"));
            boolean onlyReRate = "Y".equalsIgnoreCase(call.param("ONLY_RERATE_YN"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.findAll("rates", "TB_EMPLOYEE_ID", idOf(user))) {
                JsonObject rate = e.getAsJsonObject();
                if ((include45 || rate.get("RATE").getAsDouble() < 4) && (!onlyReRate || "Y".equalsIgnoreCase(text(rate, "RERATE")))) {
                    rows.add(rate);
                }
            }
            rows.sort((a, b) -> text(b, "REGDATE_UTC").compareTo(text(a, "REGDATE_UTC")));
            int page = call.param("PAGE") == null ? 0 : Integer.parseInt(call.param("PAGE"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("rates", slice(rows, page * PAGE, PAGE));
            return out;
        });

        // The payout page the app shows in a web view: the washer's payouts of a month (month=yyyy-MM, else the latest).
        server.route("GET", "users/{tbUserId}/employees/balances", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null || idOf(user) != Integer.parseInt(call.var("tbUserId"))) {
                return StandInServer.Reply.error(403, "not your payouts");
            }
            String month = call.param("month");
            StringBuilder page = new StringBuilder("<html><body><h1>Payouts</h1><table>");
            int total = 0;
            for (JsonElement e : store.findAll("balances", "TB_EMPLOYEE_ID", idOf(user))) {
                JsonObject row = e.getAsJsonObject();
                if (month == null || month.equals(text(row, "MONTH"))) {
                    page.append("<tr><td>").append(text(row, "ORDER_NO")).append("</td><td>").append(text(row, "AMOUNT"))
                            .append("</td><td>").append("Y".equals(text(row, "PAID_YN")) ? "paid" : "to be paid").append("</td></tr>");
                    total += row.get("AMOUNT").getAsInt();
                }
            }
            page.append("</table><p>Total ").append(total).append("</p></body></html>");
            StandInServer.Reply reply = new StandInServer.Reply(200, page.toString());
            reply.headers.put("Content-Type", "text/html; charset=utf-8");
            return reply;
        });

        // A week of overtime days (dateId: its first day, yyyyMMdd; none: from today). A day with overtime carries its
        // id and the minutes as title; id 0 is a day without.
        server.route("GET", "users/employees/{userId}/overtimes", call -> {
            if (!isCaller(call, store, "userId")) {
                return StandInServer.Reply.error(403, "not your overtime");
            }
            int employee = Integer.parseInt(call.var("userId"));
            Calendar first = call.param("dateId") == null ? plusDays(Calendar.getInstance(), 0) : day(call.param("dateId"));
            JsonArray days = new JsonArray();
            Calendar day = (Calendar) first.clone();
            for (int i = 0; i < 7; i++, day.add(Calendar.DATE, 1)) {
                JsonObject overtime = overtimeOn(store, employee, key(day));
                days.add(StartHandlers.obj("id", overtime == null ? 0 : overtime.get("ID").getAsInt(),
                        "title", overtime == null ? "" : overtime.get("DURATION").getAsInt() + " min", "day", key(day)));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("dateId", key(first));
            out.put("days", days);
            out.put("prevDateKey", key(plusDays(first, -7)));
            out.put("nextDateKey", key(plusDays(first, 7)));
            return out;
        });

        // Overtime on one day (dateId: the day, duration: minutes); one per day.
        server.route("POST", "users/employees/{userId}/overtimes", call -> {
            if (!isCaller(call, store, "userId")) {
                return StandInServer.Reply.error(403, "not your overtime");
            }
            int employee = Integer.parseInt(call.var("userId"));
            String day = call.param("dateId");
            if (day == null || call.param("duration") == null) {
                return StandInServer.Reply.error(400, "dateId and duration are needed");
            }
            if (overtimeOn(store, employee, day) != null) {
                return StandInServer.Reply.error(409, "Overtime is already set on this day");
            }
            store.add("overtimes", StartHandlers.obj("ID", store.newId(), "TB_EMPLOYEE_ID", employee, "DATEID", day,
                    "DURATION", Integer.parseInt(call.param("duration"))));
            return StartHandlers.obj("msg", "Overtime added");
        });

        server.route("DELETE", "users/employees/{userId}/overtimes/{overtimeId}", call -> {
            if (!isCaller(call, store, "userId")) {
                return StandInServer.Reply.error(403, "not your overtime");
            }
            JsonObject overtime = store.find("overtimes", "ID", call.var("overtimeId"));
            if (overtime == null || overtime.get("TB_EMPLOYEE_ID").getAsInt() != Integer.parseInt(call.var("userId"))) {
                return StandInServer.Reply.error(404, "no such overtime");
            }
            store.table("overtimes").remove(overtime);
            return StartHandlers.obj("msg", "Overtime deleted");
        });

        // The areas of the washer's city, those he serves enabled, and whether he may change them.
        server.route("GET", "users/api/v2/employees/{userId}/service-areas", call -> {
            JsonObject settings = settingsOf(call, store, "userId");
            if (settings == null) {
                return StandInServer.Reply.error(403, "not your service areas");
            }
            JsonObject city = store.find("service_area_cities", "ID", settings.get("CITY_ID").getAsInt());
            List<Integer> enabled = ints(settings.getAsJsonArray("SERVICE_AREA_IDS"));
            JsonArray areas = new JsonArray();
            for (JsonElement e : store.findAll("service_areas", "CITY_ID", city.get("ID").getAsInt())) {
                JsonObject area = e.getAsJsonObject();
                areas.add(StartHandlers.obj("ID", area.get("ID").getAsInt(), "NAME", text(area, "NAME"),
                        "ENABLED", enabled.contains(area.get("ID").getAsInt())));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("hasSetPermission", settings.get("SET_SERVICE_AREA").getAsBoolean());
            out.put("city", StartHandlers.obj("ID", city.get("ID").getAsInt(), "NAME", text(city, "NAME")));
            out.put("areas", areas);
            return out;
        });

        // The areas the washer keeps (tbAreaIds), if he may change them and they lie in his city.
        server.route("POST", "users/api/v2/employees/{userId}/service-areas", call -> {
            JsonObject settings = settingsOf(call, store, "userId");
            if (settings == null) {
                return StandInServer.Reply.error(403, "not your service areas");
            }
            if (!settings.get("SET_SERVICE_AREA").getAsBoolean()) {
                return StandInServer.Reply.error(403, "You may not change your service areas");
            }
            JsonArray ids = call.json.has("tbAreaIds") ? call.json.getAsJsonArray("tbAreaIds") : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject area = store.find("service_areas", "ID", id.getAsInt());
                if (area == null || area.get("CITY_ID").getAsInt() != settings.get("CITY_ID").getAsInt()) {
                    return StandInServer.Reply.error(400, "no such area in your city: " + id);
                }
            }
            settings.add("SERVICE_AREA_IDS", ids);
            return StartHandlers.obj("msg", "Service areas changed");
        });

        // Whether the washer may set his holidays.
        server.route("GET", "users/api/v2/employees/{userId}/app-permissions/set-holiday", call -> {
            JsonObject settings = settingsOf(call, store, "userId");
            if (settings == null) {
                return StandInServer.Reply.error(403, "not your permissions");
            }
            return StartHandlers.obj("hasPermissions", settings.get("SET_HOLIDAY").getAsBoolean());
        });

        // A week of the washer's holidays from today on (DATEID: its first day, yyyyMMdd). Today is the first day,
        // which can no longer be changed.
        server.route("GET", "users/employees/holidays", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            Calendar today = plusDays(Calendar.getInstance(), 0);
            Calendar first = call.param("DATEID") == null ? today : day(call.param("DATEID"));
            JsonArray days = new JsonArray();
            Calendar day = (Calendar) first.clone();
            for (int i = 0; i < 7; i++, day.add(Calendar.DATE, 1)) {
                List<String> ranges = new ArrayList<>();
                for (JsonObject item : holidaysOn(store, idOf(user), key(day))) {
                    ranges.add(text(item, "START") + "~" + text(item, "END"));
                }
                days.add(StartHandlers.obj("ID", key(day), "TITLE", format("MM.dd\nEEEE", day),
                        "FIRSTDAY", key(day).equals(key(today)), "HOLIDAYS", !ranges.isEmpty(), "SUMMARY", String.join(", ", ranges)));
            }
            Calendar prev = plusDays(first, -7);
            Calendar next = plusDays(first, 7);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("DAYS", days);
            out.put("PREV", prev.before(today) ? "" : key(prev));
            out.put("NEXT", next.after(plusDays(today, 7 * HOLIDAY_WEEKS)) ? "" : key(next));
            out.put("TITLE", format("yyyy.MM.dd", first) + " ~ " + format("MM.dd", plusDays(first, 6)));
            return out;
        });

        // The holiday hours of one day.
        server.route("GET", "users/employees/holidays/{dateId}", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonArray items = new JsonArray();
            holidaysOn(store, idOf(user), call.var("dateId")).forEach(items::add);
            return StartHandlers.obj("result", true, "DAYS", items);
        });

        // Holiday hours (START to END, whole hours) on a day after today, not over hours already set.
        server.route("POST", "users/employees/holidays/times", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonObject settings = store.find("employee_settings", "TB_USER_ID", idOf(user));
            if (settings == null || !settings.get("SET_HOLIDAY").getAsBoolean()) {
                return StandInServer.Reply.error(403, "You may not set holidays");
            }
            String day = call.param("DATEID");
            int start = Integer.parseInt(call.param("START"));
            int end = Integer.parseInt(call.param("END"));
            if (day == null || start < 0 || end > 24 || start >= end) {
                return StandInServer.Reply.error(400, "a day and a start before the end are needed");
            }
            if (!day.matches("\\d{8}") || day.compareTo(key(Calendar.getInstance())) <= 0) {
                return StandInServer.Reply.error(400, "Holidays can be set from tomorrow on");
            }
            for (JsonObject item : holidaysOn(store, idOf(user), day)) {
                if (start < hour(text(item, "END")) && hour(text(item, "START")) < end) {
                    return StandInServer.Reply.error(409, "These hours are already a holiday");
                }
            }
            store.add("holidays", StartHandlers.obj("ID", store.newId(), "TB_EMPLOYEE_ID", idOf(user), "DATEID", day,
                    "START", String.format(Locale.ROOT, "%02d:00", start), "END", String.format(Locale.ROOT, "%02d:00", end)));
            return StartHandlers.obj("result", true);
        });

        server.route("DELETE", "users/employees/holidays/{dateId}/holiday/{id}", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            JsonObject item = store.find("holidays", "ID", call.var("id"));
            if (user == null || item == null || item.get("TB_EMPLOYEE_ID").getAsInt() != idOf(user)
                    || !call.var("dateId").equals(text(item, "DATEID"))) {
                return StandInServer.Reply.error(404, "no such holiday");
            }
            store.table("holidays").remove(item);
            return StartHandlers.obj("result", true);
        });

        // In-house notices, newest first, 10 after last_tb_notice_id (-1: from the newest); READED for the caller.
        server.route("GET", "inhouse/notice", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            int last = call.param("last_tb_notice_id") == null ? -1 : Integer.parseInt(call.param("last_tb_notice_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : notices(store)) {
                if (last < 0 || notice.get("ID").getAsInt() < last) {
                    rows.add(notice);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : slice(rows, 0, PAGE)) {
                out.add(noticeFor(server, e.getAsJsonObject(), user));
            }
            return out;
        });

        // The newest notice (the washer's dashboard shows it).
        server.route("GET", "inhouse/notice/top", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            List<JsonObject> rows = notices(store);
            return StartHandlers.obj("notice", rows.isEmpty() ? null : noticeFor(server, rows.get(0), user));
        });

        // One notice, which the caller has read from now on.
        server.route("GET", "inhouse/notice/{tbNoticeId}", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            JsonObject notice = store.find("inhouse_notices", "ID", call.var("tbNoticeId"));
            if (user == null || notice == null) {
                return StandInServer.Reply.error(404, "no such notice");
            }
            if (!notice.has("READ_BY")) {
                notice.add("READ_BY", new JsonArray());
            }
            if (!ints(notice.getAsJsonArray("READ_BY")).contains(idOf(user))) {
                notice.getAsJsonArray("READ_BY").add(idOf(user));
            }
            return StartHandlers.obj("notice", noticeFor(server, notice, user));
        });

        // What the washer reads above the photo slots of an order.
        server.route("GET", "wash/api/v2/orders/{orderNo}/regist-photo/notice", call -> {
            if (OrderHandlers.orderOf(call, store) == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            return store.setting("photo_notice");
        });

        // The washer's comment on the wash.
        server.route("POST", "wash/orders/{orderNo}/comment", call -> {
            JsonObject order = OrderHandlers.orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            order.addProperty("COMMENT_EMPLOYEE", call.param("COMMENT_EMPLOYEE"));
            return StartHandlers.obj("result", true);
        });

        // The wash is done: a washing order with its three after-wash photos (AF, AB, AW) becomes completed by the
        // washer ("03"); ADDITIONAL_IMAGE_URLS[] are the extra photos.
        server.route("POST", "wash/orders/{orderNo}/complete", call -> {
            JsonObject order = OrderHandlers.orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            if (!"06".equals(OrderHandlers.status(order))) {
                return StandInServer.Reply.error(400, "The wash has not started");
            }
            for (String code : new String[]{"AF", "AB", "AW"}) {
                if (photoOf(order, code).isEmpty()) {
                    return StandInServer.Reply.error(400, "Please register the after-wash photos");
                }
            }
            JsonArray extra = new JsonArray();
            for (String pair : call.body.split("&")) {
                if (pair.startsWith("ADDITIONAL_IMAGE_URLS")) {
                    extra.add(java.net.URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
                }
            }
            order.add("ADDITIONAL_IMAGE_URLS", extra);
            order.addProperty("STATUS", "03");
            return StartHandlers.obj("result", true);
        });

        // Asks the car maker's service to lock a connected car (Hyundai, Kia, Genesis) after the wash.
        server.route("GET", "partners/hmg/employees/order/{orderNo}/door/lock", call -> {
            JsonObject order = OrderHandlers.orderOf(call, store);
            if (order == null) {
                return StandInServer.Reply.error(404, "no such order");
            }
            if (!java.util.Arrays.asList("현대", "기아", "제네시스").contains(text(order, "ORDER_CAR_MAKER_NAME"))) {
                return StandInServer.Reply.error(400, "This car cannot be locked from here");
            }
            order.addProperty("DOOR_LOCK_REQUESTED_YN", "Y");
            return StartHandlers.obj("result", true);
        });

        // The upload identity of the signed-in user: a Cognito identity and a token for it (one per user).
        server.route("GET", "users/{tbUserId}/cognito", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null || idOf(user) != Integer.parseInt(call.var("tbUserId"))) {
                return StandInServer.Reply.error(403, "not your identity");
            }
            JsonObject identity = store.find("cognito_identities", "TB_USER_ID", idOf(user));
            if (identity == null) {
                identity = store.add("cognito_identities", StartHandlers.obj("TB_USER_ID", idOf(user),
                        "IDENTITY_ID", "ap-northeast-2:" + UUID.randomUUID(), "TOKEN", UUID.randomUUID().toString()));
            }
            return StartHandlers.obj("identityId", text(identity, "IDENTITY_ID"), "token", text(identity, "TOKEN"));
        });

        // The identity service: GetCredentialsForIdentity gives short-lived keys to an identity whose login token
        // (Logins["cognito-identity.amazonaws.com"]) is the one handed out for it.
        server.route("POST", "", call -> {
            String target = call.headers.getOrDefault("x-amz-target", "");
            if (!target.endsWith(".GetCredentialsForIdentity")) {
                return awsError(400, "UnknownOperationException", "not served here: " + target);
            }
            JsonObject request = JsonParser.parseString(call.body).getAsJsonObject();
            String identityId = request.has("IdentityId") ? request.get("IdentityId").getAsString() : "";
            JsonObject identity = store.find("cognito_identities", "IDENTITY_ID", identityId);
            if (identity == null) {
                return awsError(400, "ResourceNotFoundException", "Identity '" + identityId + "' not found.");
            }
            JsonObject logins = request.has("Logins") ? request.getAsJsonObject("Logins") : new JsonObject();
            JsonElement token = logins.get("cognito-identity.amazonaws.com");
            if (token == null || !token.getAsString().equals(text(identity, "TOKEN"))) {
                return awsError(400, "NotAuthorizedException", "Invalid login token.");
            }
            JsonObject credentials = store.add("cognito_credentials", StartHandlers.obj("IDENTITY_ID", identityId,
                    "ACCESS_KEY_ID", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(Locale.ROOT),
                    "SECRET_KEY", UUID.randomUUID().toString(), "SESSION_TOKEN", UUID.randomUUID().toString()));
            JsonObject out = new JsonObject();
            out.addProperty("IdentityId", identityId);
            out.add("Credentials", StartHandlers.obj("AccessKeyId", text(credentials, "ACCESS_KEY_ID"),
                    "SecretKey", text(credentials, "SECRET_KEY"), "SessionToken", text(credentials, "SESSION_TOKEN"),
                    "Expiration", System.currentTimeMillis() / 1000 + 3600));
            StandInServer.Reply reply = new StandInServer.Reply(200, out);
            reply.headers.put("Content-Type", "application/x-amz-json-1.1");
            return reply;
        });

        // The storage service, path-style, for each bucket of the seed: an object is put with keys the identity
        // service issued, and read by anyone (the app shows the stored photos by their URL).
        for (JsonObject bucket : store.table("buckets")) {
            String name = text(bucket, "NAME");
            server.route("PUT", name + "/{key...}", call -> {
                Matcher keyId = Pattern.compile("(?:Credential=|^AWS )([^/:,\\s]+)").matcher(call.headers.getOrDefault("authorization", ""));
                JsonObject credentials = keyId.find() ? store.find("cognito_credentials", "ACCESS_KEY_ID", keyId.group(1)) : null;
                if (credentials == null || !text(credentials, "SESSION_TOKEN").equals(call.headers.get("x-amz-security-token"))) {
                    return awsError(403, "AccessDenied", "Access Denied");
                }
                byte[] data = isAwsChunked(call) ? unchunk(call.bytes) : call.bytes;
                String etag = md5(data);
                JsonObject object = s3Object(store, name, call.var("key"));
                if (object == null) {
                    object = store.add("s3_objects", StartHandlers.obj("BUCKET", name, "KEY", call.var("key")));
                }
                object.addProperty("CONTENT_TYPE", call.headers.getOrDefault("content-type", "binary/octet-stream"));
                object.addProperty("ETAG", etag);
                object.addProperty("DATA", Base64.getEncoder().encodeToString(data));
                StandInServer.Reply reply = new StandInServer.Reply(200, new byte[0]);
                reply.headers.put("ETag", "\"" + etag + "\"");
                return reply;
            });

            server.route("GET", name + "/{key...}", call -> {
                JsonObject object = s3Object(store, name, call.var("key"));
                if (object == null) {
                    return awsError(404, "NoSuchKey", "The specified key does not exist.");
                }
                StandInServer.Reply reply = new StandInServer.Reply(200, Base64.getDecoder().decode(text(object, "DATA")));
                reply.headers.put("Content-Type", text(object, "CONTENT_TYPE"));
                reply.headers.put("ETag", "\"" + text(object, "ETAG") + "\"");
                return reply;
            });
        }
    }

    /** An order's stored photo of a code (PHOTOS, or the OrderData field it shows in), "" if none. */
    static String photoOf(JsonObject order, String code) {
        if (order.has("PHOTOS") && order.getAsJsonObject("PHOTOS").has(code)) {
            return order.getAsJsonObject("PHOTOS").get(code).getAsString();
        }
        int at = java.util.Arrays.asList("BF", "AF", "BB", "AB", "BW", "AW").indexOf(code);
        return at < 0 ? "" : text(order, (at % 2 == 0 ? "PREV_IMG" : "END_IMG") + (at / 2 + 1));
    }

    /** Gives the seed's rows with IN_DAYS (days from today) their DATEID (yyyyMMdd), the photos of its orders this server's address. */
    static void datesFromToday(Store store, StandInServer server) {
        for (JsonObject order : store.table("orders")) {
            for (String field : new String[]{"PREV_IMG1", "PREV_IMG2", "PREV_IMG3"}) {
                if (text(order, field).startsWith("{base}")) {
                    order.addProperty(field, text(order, field).replace("{base}", server.baseUrl()));
                }
            }
        }
        for (String table : new String[]{"holidays", "overtimes"}) {
            for (JsonObject row : store.table(table)) {
                if (row.has("IN_DAYS")) {
                    row.addProperty("DATEID", key(plusDays(Calendar.getInstance(), row.get("IN_DAYS").getAsInt())));
                }
            }
        }
    }

    static int idOf(JsonObject user) {
        return user.get("TB_USER_ID").getAsInt();
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Whether the path's user id is the signed-in caller. */
    static boolean isCaller(StandInServer.Call call, Store store, String var) {
        JsonObject user = AccountHandlers.userOf(call, store);
        return user != null && String.valueOf(idOf(user)).equals(call.var(var));
    }

    /** The settings of the washer the path names, if he is the caller; else null. */
    static JsonObject settingsOf(StandInServer.Call call, Store store, String var) {
        return isCaller(call, store, var) ? store.find("employee_settings", "TB_USER_ID", call.var(var)) : null;
    }

    static JsonArray slice(List<JsonObject> rows, int from, int count) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + count; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static List<Integer> ints(JsonArray array) {
        List<Integer> out = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> out.add(e.getAsInt()));
        }
        return out;
    }

    static JsonObject overtimeOn(Store store, int employee, String day) {
        for (JsonObject row : store.table("overtimes")) {
            if (row.get("TB_EMPLOYEE_ID").getAsInt() == employee && day.equals(text(row, "DATEID"))) {
                return row;
            }
        }
        return null;
    }

    /** The holiday hours of a washer on a day (HolidayItem's names: ID, DATEID, START, END), earliest first. */
    static List<JsonObject> holidaysOn(Store store, int employee, String day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.table("holidays")) {
            if (row.get("TB_EMPLOYEE_ID").getAsInt() == employee && day.equals(text(row, "DATEID"))) {
                out.add(StartHandlers.obj("ID", text(row, "ID"), "DATEID", day, "START", text(row, "START"), "END", text(row, "END")));
            }
        }
        out.sort((a, b) -> text(a, "START").compareTo(text(b, "START")));
        return out;
    }

    static int hour(String time) {
        return Integer.parseInt(time.substring(0, 2));
    }

    static List<JsonObject> notices(Store store) {
        List<JsonObject> rows = new ArrayList<>(store.table("inhouse_notices"));
        rows.sort((a, b) -> Integer.compare(b.get("ID").getAsInt(), a.get("ID").getAsInt()));
        return rows;
    }

    /** A notice as the caller sees it: READED for him, image URLs on this server. */
    static JsonObject noticeFor(StandInServer server, JsonObject notice, JsonObject user) {
        JsonObject out = notice.deepCopy();
        out.remove("READ_BY");
        out.addProperty("READED", notice.has("READ_BY") && ints(notice.getAsJsonArray("READ_BY")).contains(idOf(user)) ? 1 : 0);
        JsonArray urls = new JsonArray();
        if (notice.has("URLS")) {
            notice.getAsJsonArray("URLS").forEach(u -> urls.add(u.getAsString().replace("{base}", server.baseUrl())));
        }
        out.add("URLS", urls);
        return out;
    }

    static Calendar day(String key) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).parse(key));
        return c;
    }

    static String key(Calendar day) {
        return format("yyyyMMdd", day);
    }

    static String format(String pattern, Calendar day) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(day.getTime());
    }

    /** The day so many days away, at midnight. */
    static Calendar plusDays(Calendar from, int days) {
        Calendar c = (Calendar) from.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, days);
        return c;
    }

    static JsonObject s3Object(Store store, String bucket, String key) {
        for (JsonObject row : store.table("s3_objects")) {
            if (bucket.equals(text(row, "BUCKET")) && key.equals(text(row, "KEY"))) {
                return row;
            }
        }
        return null;
    }

    /** An AWS error: JSON with __type for the identity service, a small XML document for storage. */
    static StandInServer.Reply awsError(int status, String code, String message) {
        StandInServer.Reply reply;
        if (code.endsWith("Exception")) {
            reply = new StandInServer.Reply(status, StartHandlers.obj("__type", code, "message", message));
            reply.headers.put("Content-Type", "application/x-amz-json-1.1");
        } else {
            reply = new StandInServer.Reply(status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                    + "</Code><Message>" + message + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>");
            reply.headers.put("Content-Type", "application/xml");
        }
        reply.headers.put("x-amzn-RequestId", UUID.randomUUID().toString());
        return reply;
    }

    static boolean isAwsChunked(StandInServer.Call call) {
        return call.headers.getOrDefault("x-amz-content-sha256", "").startsWith("STREAMING-")
                || call.headers.getOrDefault("content-encoding", "").contains("aws-chunked");
    }

    /** The data of an aws-chunked body: "<hex size>;chunk-signature=...\r\n<data>\r\n" until a chunk of size 0. */
    static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) {
                lineEnd++;
            }
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
