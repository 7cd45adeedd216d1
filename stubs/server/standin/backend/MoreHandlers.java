/*
 * Part of the stand-in backend (see StandInServer): the calls of area I of the jobs, the more tab: profile, cars, coupons, invitations, board, messages, bookmarks list, alert settings, consents, service info, bank account.
 * Its catalogue rows are in stubs/server/seed-more.json. Rows carry the field names of the app's data classes:
 * "notices", "events", "personal_messages" (BoardData; per-user rows by TB_USER_ID), "messages" (MessageData),
 * "coupons" (CouponListData), "percent_coupons" (PercentCouponData), "gift_coupons" (a user's invitation code),
 * "coupon_codes" (the codes a user can register), "cars" (UserCarData), "makers" (MakerData), "models"
 * (MakerCarData), "bookmarks" (BookmarkData, owner TB_USER_ID), "service_infos" (ServiceInfoData), "banks"
 * (BankData), "bank_accounts" (BankAccountData, owner TB_USER_ID). Board reads per user are kept in "board_reads",
 * the photos uploaded with cars in "car_photos" (ID of the car, DATA base64).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MoreHandlers {
    private MoreHandlers() {
    }

    /** Rows a list call hands out at a time. */
    static final int PAGE = 20;

    static void register(StandInServer server) {
        Store store = server.store;

        // --- more tab ---------------------------------------------------------------------------------

        // The newest version in the store (the start chain's app status).
        server.route("GET", "service/version/android", call -> {
            JsonElement status = store.setting("app_status");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("version", status == null ? "" : status.getAsJsonObject().get("LATEST_VERSION").getAsString());
            return out;
        });

        // Unread counts of the caller's boards and messages, and the title of the invitation menu.
        server.route("GET", "more/summary/reserve/coupon", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            int id = id(user);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("UNREAD_NOTICE_CNT", unreadBoards(store, "notices", id));
            out.put("UNREAD_EVENT_CNT", unreadBoards(store, "events", id));
            int messages = 0;
            for (JsonElement e : store.findAll("messages", "TB_USER_ID", id)) {
                messages += e.getAsJsonObject().get("READED").getAsInt() == 0 ? 1 : 0;
            }
            out.put("UNREAD_MESSAGE_CNT", messages);
            int personal = 0;
            for (JsonElement e : store.findAll("personal_messages", "TB_USER_ID", id)) {
                personal += "Y".equals(text(e.getAsJsonObject(), "READED_YN")) ? 0 : 1;
            }
            out.put("UNREAD_PERSONAL_MESSAGE_CNT", personal);
            out.put("UNREAD_INHOUSE_NOTICE_CNT", 0);
            JsonElement name = store.setting("invite_menu_name");
            out.put("INVITE_MENU_NAME", name == null ? null : name.getAsString());
            return out;
        });

        // --- account / profile ------------------------------------------------------------------------

        // The caller's account (points included) and its affiliate membership, if any.
        server.route("GET", "users/affiliate/{userId}", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            if (!user.has("MILEAGE") || user.get("MILEAGE").isJsonNull()) {
                user.addProperty("MILEAGE", "0");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("user", user);
            JsonObject affiliate = store.find("affiliate_users", "TB_USER_ID", id(user));
            out.put("affiliateUser", affiliate == null ? JsonNull.INSTANCE : affiliate);
            return out;
        });

        // One field of the caller's account; the answer is the account as it now stands.
        userField(server, store, "users/{userId}/name", "name", "NAME");
        userField(server, store, "users/{userId}/tel", "TEL", "TEL");
        userField(server, store, "users/{userId}/birthday", "BIRTHDAY", "BIRTHDAY");
        userField(server, store, "users/{userId}/gender", "GENDER", "GENDER");
        // The washer's message on his profile, or the name of a user who signed in without one.
        server.route("PUT", "users/api/v2/users/{userId}", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            if (call.param("MESSAGE") == null && call.param("NAME") == null && call.param("DEVICEID") == null) {
                return StandInServer.Reply.error(400, "nothing to change");
            }
            // The washer's message, the user's name, or the phone's push token (DEVICEID, reported on a new token).
            for (String field : new String[]{"MESSAGE", "NAME", "DEVICEID"}) {
                if (call.param(field) != null) {
                    user.addProperty(field, call.param(field));
                }
            }
            return Map.of("user", user);
        });

        // Logging out unregisters the phone: it gets no more pushes for this account.
        server.route("POST", "users/{userId}/logout", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            user.remove("DEVICEID");
            return ok();
        });

        // Withdrawing the consent given to one car brand (hyundai, kia, genesis) ends that connection.
        server.route("DELETE", "partners/hmg/{hmgType}/users/{userId}/agreement", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            String brand = call.var("hmgType").toUpperCase();
            if (!"Y".equals(text(user, brand + "_CONNECTED_YN"))) {
                return StandInServer.Reply.error(400, "This brand is not connected.");
            }
            user.addProperty(brand + "_CONNECTED_YN", "N");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("msg", "");
            return out;
        });

        // Alert settings: PUT turns one on, DELETE turns it off; the answer is the account.
        String[][] alerts = {{"alerts/event", "PUSH_EVENT_YN"}, {"alerts/notice", "PUSH_NOTICE_YN"},
                {"alerts/wash", "PUSH_WASH_YN"}, {"alerts/timesale", "PUSH_TIMESALE_YN"},
                {"alerts/kakao", "PUSH_KAKAO_YN"}, {"agreements/sms", "AGREE_SMS_YN"},
                {"agreements/email", "AGREE_EMAIL_YN"}};
        for (String[] alert : alerts) {
            for (String method : new String[]{"PUT", "DELETE"}) {
                server.route(method, "users/api/v2/users/{userId}/" + alert[0], call -> {
                    JsonObject user = owner(call, store);
                    if (user == null) {
                        return StandInServer.Reply.error(403, "not your account");
                    }
                    user.addProperty(alert[1], "PUT".equals(method) ? "Y" : "N");
                    return Map.of("user", user);
                });
            }
        }

        // --- messages and boards ----------------------------------------------------------------------

        // The caller's messages, newest first, a page after last_messages_id.
        server.route("GET", "users/{userId}/messages", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            return Map.of("messages", page(store.findAll("messages", "TB_USER_ID", id(user)),
                    call.param("last_messages_id")));
        });

        // Reading the point messages (type 07) marks them all read.
        server.route("PUT", "users/{userId}/messages/point", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            for (JsonElement e : store.findAll("messages", "TB_USER_ID", id(user))) {
                if ("07".equals(text(e.getAsJsonObject(), "TYPE"))) {
                    e.getAsJsonObject().addProperty("READED", 1);
                }
            }
            return ok();
        });

        server.route("PUT", "users/{userId}/messages/{messageId}", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            JsonObject message = ownRow(store, "messages", call.var("messageId"), user);
            if (message == null) {
                return StandInServer.Reply.error(404, "no such message");
            }
            message.addProperty("READED", 1);
            return ok();
        });

        // Notices and events: a page of the board (after last_tb_notice_id), read marks of the caller.
        server.route("GET", "boards/{type}", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            String type = call.var("type");
            if (!type.equals("notices") && !type.equals("events")) {
                return StandInServer.Reply.error(404, "no such board");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : page(store.all(type), call.param("last_tb_notice_id"))) {
                rows.add(withReadMark(store, e.getAsJsonObject(), user));
            }
            return Map.of(type, rows);
        });

        // One notice or event, under "notice" or "event"; the caller has read it now.
        server.route("GET", "boards/{type}/{boardId}", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            String type = call.var("type");
            JsonObject row = type.equals("notices") || type.equals("events")
                    ? store.find(type, "ID", call.var("boardId")) : null;
            if (row == null) {
                return StandInServer.Reply.error(404, "no such board");
            }
            if (user != null && withReadMark(store, row, user).get("READED").getAsInt() == 0) {
                JsonObject read = new JsonObject();
                read.addProperty("TB_USER_ID", id(user));
                read.addProperty("BOARD", type);
                read.addProperty("ID", row.get("ID").getAsInt());
                store.add("board_reads", read);
            }
            return Map.of(type.equals("notices") ? "notice" : "event", withReadMark(store, row, user));
        });

        // The caller's personal messages, newest first.
        server.route("GET", "users/v2/personal-messages", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            return Map.of("messages", page(store.findAll("personal_messages", "TB_USER_ID", id(user)),
                    call.param("last_tb_notice_id")));
        });

        server.route("GET", "users/v2/personal-messages/{messageId}", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonObject message = ownRow(store, "personal_messages", call.var("messageId"), user);
            if (message == null) {
                return StandInServer.Reply.error(404, "no such message");
            }
            message.addProperty("READED_YN", "Y");
            return Map.of("message", message);
        });

        // An event's action button: hands the event's coupon to the caller, once.
        server.route("GET", "events/{eventId}/coupon", call -> {
            JsonObject user = AccountHandlers.userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            JsonObject event = store.find("events", "ID", call.var("eventId"));
            if (event == null || text(event, "COUPON_CODE") == null) {
                return StandInServer.Reply.error(404, "no such event");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            if (issueCoupon(store, user, text(event, "COUPON_CODE")) == null) {
                out.put("couponRegistYn", "N");
                out.put("errorMsg", "You already have this coupon.");
                out.put("redirectUri", "https://example.com/events/" + event.get("ID").getAsInt());
            } else {
                out.put("couponRegistYn", "Y");
            }
            return out;
        });

        // --- coupons ----------------------------------------------------------------------------------

        // The caller's unused coupons: fixed ones, percent ones (of PRODUCT_TYPE when given) and gift ones.
        server.route("GET", "users/{userId}/coupons", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("coupons", unused(store.findAll("coupons", "TB_USER_ID", id(user))));
            JsonArray percent = new JsonArray();
            String productType = call.param("PRODUCT_TYPE");
            for (JsonElement e : unused(store.findAll("percent_coupons", "TB_USER_ID", id(user)))) {
                if (productType == null || productType.equals(text(e.getAsJsonObject(), "PRODUCT_TYPE"))) {
                    percent.add(e);
                }
            }
            out.put("percent_coupons", percent);
            out.put("gift_coupons", unused(store.findAll("gift_coupons", "TB_USER_ID", id(user))));
            return out;
        });

        // The caller's invitation code (his gift coupon) and the texts of the invitation screen.
        server.route("GET", "users/{userId}/coupons/invite", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            JsonObject texts = store.find("invitation_texts", "COUNTRY_CODE", text(user, "COUNTRY_CODE"));
            JsonObject out = texts == null ? new JsonObject() : texts.deepCopy();
            out.remove("COUNTRY_CODE");
            out.add("giftCoupons", store.findAll("gift_coupons", "TB_USER_ID", id(user)));
            return out;
        });

        // Registers a coupon code (a catalogue code or another user's invitation code) for the caller.
        server.route("PUT", "users/{userId}/coupons/{code}", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            String code = call.var("code").trim();
            JsonObject invitation = store.find("gift_coupons", "CODE", code);
            if (store.find("coupon_codes", "CODE", code) == null
                    && (invitation == null || invitation.get("TB_USER_ID").getAsInt() == id(user))) {
                return StandInServer.Reply.error(400, "This coupon code does not exist.");
            }
            if (issueCoupon(store, user, code) == null) {
                return StandInServer.Reply.error(409, "This coupon is already registered.");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("msg", "The coupon was registered.");
            out.put("coupons", unused(store.findAll("coupons", "TB_USER_ID", id(user))));
            return out;
        });

        // --- cars -------------------------------------------------------------------------------------

        server.route("GET", "users/{userId}/cars", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            // With COUNTRY_CODE (an order's service country) only the cars registered for that country
            // (or for none).
            String country = call.param("COUNTRY_CODE");
            JsonArray cars = new JsonArray();
            for (JsonElement e : carsOf(store, user)) {
                String carCountry = text(e.getAsJsonObject(), "COUNTRY_CODE");
                if (country == null || carCountry == null || country.equals(carCountry)) {
                    cars.add(e);
                }
            }
            return Map.of("usercars", cars);
        });

        // A new car (multipart form, with a photo part when one was picked); the answer is the
        // caller's cars with the new one first, and its id.
        server.route("POST", "users/{userId}/cars", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            Map<String, String> form = multipart(call);
            String missing = missingCarField(form);
            if (missing != null) {
                return StandInServer.Reply.error(400, "missing " + missing);
            }
            JsonObject car = new JsonObject();
            car.addProperty("ID", store.newId());
            car.addProperty("TB_USER_ID", id(user));
            carFields(store, car, form, server.baseUrl());
            String country = form.get("COUNTRY_CODE");
            car.addProperty("COUNTRY_CODE", country != null ? country : text(user, "COUNTRY_CODE"));
            store.table("cars").add(0, car);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("usercars", carsOf(store, user));
            out.put("newTbUserCarinfoId", car.get("ID").getAsInt());
            return out;
        });

        // Changes a car of the caller (multipart form as above).
        server.route("POST", "users/{userId}/cars/{carId}", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            JsonObject car = ownRow(store, "cars", call.var("carId"), user);
            if (car == null) {
                return StandInServer.Reply.error(404, "no such car");
            }
            Map<String, String> form = multipart(call);
            String missing = missingCarField(form);
            if (missing != null) {
                return StandInServer.Reply.error(400, "missing " + missing);
            }
            carFields(store, car, form, server.baseUrl());
            return Map.of("usercars", carsOf(store, user));
        });

        server.route("DELETE", "users/{userId}/cars/{carId}", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            JsonObject car = ownRow(store, "cars", call.var("carId"), user);
            if (car == null) {
                return StandInServer.Reply.error(404, "no such car");
            }
            store.table("cars").remove(car);
            return ok();
        });

        // A car's photo, as it was uploaded with the car (its CAR_IMG_URL).
        server.route("GET", "photos/cars/{carId}.jpg", call -> {
            JsonObject photo = store.find("car_photos", "ID", call.var("carId"));
            if (photo == null) {
                return StandInServer.Reply.error(404, "no such photo");
            }
            StandInServer.Reply reply = new StandInServer.Reply(200, java.util.Base64.getDecoder().decode(text(photo, "DATA")));
            reply.headers.put("Content-Type", "image/jpeg");
            return reply;
        });

        // Car makers, of one country when COUNTRY_CODE is given.
        server.route("GET", "brands", call -> {
            String country = call.param("COUNTRY_CODE");
            return Map.of("brands", country == null ? store.all("makers") : store.findAll("makers", "COUNTRY_CODE", country));
        });

        server.route("GET", "brands/{makerCd}/cars", call ->
                Map.of("cars", store.findAll("models", "MAKER_CD", call.var("makerCd"))));

        // --- bookmarks --------------------------------------------------------------------------------

        server.route("GET", "users/{userId}/bookmark", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            return Map.of("bookmarks", store.findAll("bookmarks", "TB_USER_ID", id(user)));
        });

        // A new bookmark; home (TYPE 1) and work (TYPE 2) are one each, so a new one replaces the old.
        server.route("POST", "users/{userId}/bookmark", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            String type = call.param("TYPE");
            if (call.param("ADDRESS") == null || call.param("ADDRESS").isEmpty() || type == null) {
                return StandInServer.Reply.error(400, "The address is missing.");
            }
            if (type.equals("1") || type.equals("2")) {
                for (JsonElement e : store.findAll("bookmarks", "TB_USER_ID", id(user))) {
                    if (type.equals(text(e.getAsJsonObject(), "TYPE"))) {
                        store.table("bookmarks").remove(e.getAsJsonObject());
                    }
                }
            }
            JsonObject bookmark = new JsonObject();
            bookmark.addProperty("ID", store.newId());
            bookmark.addProperty("TB_USER_ID", id(user));
            bookmark.addProperty("NAME", call.param("NAME"));
            bookmark.addProperty("TYPE", type);
            bookmark.addProperty("ADDRESS", call.param("ADDRESS"));
            bookmark.addProperty("LAT", Double.parseDouble(call.param("LAT")));
            bookmark.addProperty("LNG", Double.parseDouble(call.param("LNG")));
            store.add("bookmarks", bookmark);
            return ok();
        });

        server.route("DELETE", "users/{userId}/bookmark/{bookmarkId}", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            JsonObject bookmark = ownRow(store, "bookmarks", call.var("bookmarkId"), user);
            if (bookmark == null) {
                return StandInServer.Reply.error(404, "no such bookmark");
            }
            store.table("bookmarks").remove(bookmark);
            return ok();
        });

        // --- service info, bank account ---------------------------------------------------------------

        // The pages of the service introduction; their images are named relative to this server.
        server.route("GET", "service/info", call -> {
            JsonArray infos = new JsonArray();
            for (JsonElement e : store.all("service_infos")) {
                JsonObject info = e.getAsJsonObject().deepCopy();
                info.addProperty("URL", server.baseUrl() + text(info, "URL"));
                infos.add(info);
            }
            return Map.of("infos", infos);
        });
        // Those images: plain pictures kept beside the seed (stubs/server/service-info).
        server.route("GET", "service-info/{name}", call -> {
            try (java.io.InputStream in = MoreHandlers.class.getResourceAsStream("/service-info/" + call.var("name"))) {
                if (in == null) {
                    return StandInServer.Reply.error(404, "no such image");
                }
                StandInServer.Reply reply = new StandInServer.Reply(200, in.readAllBytes());
                reply.headers.put("Content-Type", "image/png");
                return reply;
            }
        });

        // The washer's bank account (empty fields when none is registered) and the banks to pick from.
        server.route("GET", "users/employees/{userId}/account", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            JsonObject account = store.find("bank_accounts", "TB_USER_ID", id(user));
            JsonObject out = account == null ? new JsonObject() : account.deepCopy();
            out.remove("TB_USER_ID");
            out.add("banks", store.all("banks"));
            return out;
        });

        server.route("PUT", "users/employees/{userId}/account", call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            if (store.find("banks", "ID", call.param("TB_BANK_ID")) == null) {
                return StandInServer.Reply.error(400, "Please choose a bank.");
            }
            JsonObject account = store.find("bank_accounts", "TB_USER_ID", id(user));
            if (account == null) {
                account = store.add("bank_accounts", new JsonObject());
                account.addProperty("TB_USER_ID", id(user));
            }
            account.addProperty("TB_BANK_ID", Integer.parseInt(call.param("TB_BANK_ID")));
            account.addProperty("ACCOUNT_NUMBER", call.param("ACCOUNT_NUMBER"));
            account.addProperty("ACCOUNT_HOLDER", call.param("ACCOUNT_HOLDER"));
            return ok();
        });
    }

    /** PUT of one field of the caller's account: the request's parameter is stored under the UserData name. */
    private static void userField(StandInServer server, Store store, String path, String param, String field) {
        server.route("PUT", path, call -> {
            JsonObject user = owner(call, store);
            if (user == null) {
                return StandInServer.Reply.error(403, "not your account");
            }
            String value = call.param(param);
            if (value == null) {
                return StandInServer.Reply.error(400, "missing " + param);
            }
            user.addProperty(field, value);
            return Map.of("user", user);
        });
    }

    /** The signed-in caller when he is the user of the path's {userId}, else null. */
    static JsonObject owner(StandInServer.Call call, Store store) {
        JsonObject user = AccountHandlers.userOf(call, store);
        return user != null && String.valueOf(id(user)).equals(call.var("userId")) ? user : null;
    }

    static int id(JsonObject user) {
        return user.get("TB_USER_ID").getAsInt();
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, Object> ok() {
        return Map.of("result", true);
    }

    /** The row of that table with this ID, when it belongs to the user. */
    private static JsonObject ownRow(Store store, String table, String rowId, JsonObject user) {
        JsonObject row = store.find(table, "ID", rowId);
        return row != null && row.get("TB_USER_ID").getAsInt() == id(user) ? row : null;
    }

    /** Newest first (highest ID), PAGE rows with an ID below the cursor (none or <= 0: the first page). */
    private static JsonArray page(JsonArray rows, String cursor) {
        int last = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        List<JsonObject> sorted = new ArrayList<>();
        rows.forEach(e -> sorted.add(e.getAsJsonObject()));
        sorted.sort(Comparator.comparingInt((JsonObject r) -> r.get("ID").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject row : sorted) {
            if ((last <= 0 || row.get("ID").getAsInt() < last) && out.size() < PAGE) {
                out.add(row);
            }
        }
        return out;
    }

    private static boolean read(Store store, String board, int boardId, JsonObject user) {
        if (user == null) {
            return false;
        }
        for (JsonElement e : store.findAll("board_reads", "TB_USER_ID", id(user))) {
            JsonObject r = e.getAsJsonObject();
            if (board.equals(text(r, "BOARD")) && r.get("ID").getAsInt() == boardId) {
                return true;
            }
        }
        return false;
    }

    /** A copy of a notice or event with READED set for this user. */
    private static JsonObject withReadMark(Store store, JsonObject row, JsonObject user) {
        JsonObject copy = row.deepCopy();
        String board = "03".equals(text(row, "BOARD_TYPE")) ? "events" : "notices";
        copy.addProperty("READED", read(store, board, row.get("ID").getAsInt(), user) ? 1 : 0);
        return copy;
    }

    private static int unreadBoards(Store store, String board, int userId) {
        JsonObject user = store.find("users", "TB_USER_ID", userId);
        int unread = 0;
        for (JsonElement e : store.all(board)) {
            unread += read(store, board, e.getAsJsonObject().get("ID").getAsInt(), user) ? 0 : 1;
        }
        return unread;
    }

    private static JsonArray unused(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (!"Y".equals(text(e.getAsJsonObject(), "USED"))) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Gives the user a coupon of that code: a catalogue code (fixed or percent) or another user's invitation
     * code. Null when the user has a coupon of that code already.
     */
    private static JsonObject issueCoupon(Store store, JsonObject user, String code) {
        for (String table : new String[]{"coupons", "percent_coupons"}) {
            for (JsonElement e : store.findAll(table, "TB_USER_ID", id(user))) {
                if (code.equals(text(e.getAsJsonObject(), "CODE"))) {
                    return null;
                }
            }
        }
        JsonObject template = store.find("coupon_codes", "CODE", code);
        JsonObject coupon;
        if (template != null) {
            coupon = template.deepCopy();
        } else {
            JsonObject invitation = store.find("gift_coupons", "CODE", code);
            coupon = new JsonObject();
            coupon.addProperty("TYPE", "02");
            coupon.addProperty("CODE", code);
            coupon.addProperty("PRICE", invitation.get("PRICE").getAsInt());
            coupon.addProperty("DESCRIPTION", text(invitation, "DESCRIPTION"));
            coupon.addProperty("TB_USER_ID_SENDER", String.valueOf(invitation.get("TB_USER_ID").getAsInt()));
            coupon.addProperty("COUNTRY_CODE", text(invitation, "COUNTRY_CODE"));
            coupon.addProperty("CURRENCY_SYMBOL", text(invitation, "CURRENCY_SYMBOL"));
        }
        coupon.addProperty("ID", store.newId());
        coupon.addProperty("TB_USER_ID", id(user));
        coupon.addProperty("USED", "N");
        return store.add(coupon.has("PERCENT") ? "percent_coupons" : "coupons", coupon);
    }

    private static JsonArray carsOf(Store store, JsonObject user) {
        return store.findAll("cars", "TB_USER_ID", id(user));
    }

    private static String missingCarField(Map<String, String> form) {
        for (String field : new String[]{"MAKER_NAME", "MAKER_CD", "CAR_NAME", "CAR_CD", "CAR_NO"}) {
            String value = form.get(field);
            if (value == null || value.isEmpty() || value.equals("null")) {
                return field;
            }
        }
        return null;
    }

    /** Writes the form's car fields into the row; a photo part becomes the car's image on this server. */
    private static void carFields(Store store, JsonObject car, Map<String, String> form, String baseUrl) {
        for (String field : new String[]{"MAKER_NAME", "MAKER_CD", "CAR_NAME", "CAR_NO", "CAR_COLOR", "YEAR"}) {
            if (form.containsKey(field)) {
                car.addProperty(field, form.get(field));
            }
        }
        car.addProperty("CAR_CD", Integer.parseInt(form.get("CAR_CD")));
        JsonObject model = store.find("models", "ID", form.get("CAR_CD"));
        int goods = model != null ? model.get("TB_GOODS_ID").getAsInt() : Integer.parseInt(form.get("GOODS_ID"));
        car.addProperty("TB_GOODS_ID", goods);
        car.addProperty("GOODS_ID", String.valueOf(goods));
        if (form.containsKey("photo")) {
            car.addProperty("CAR_IMG_URL", baseUrl + "photos/cars/" + car.get("ID").getAsInt() + ".jpg");
            JsonObject photo = store.find("car_photos", "ID", car.get("ID").getAsInt());
            if (photo == null) {
                photo = store.add("car_photos", StartHandlers.obj("ID", car.get("ID").getAsInt()));
            }
            photo.addProperty("DATA", java.util.Base64.getEncoder().encodeToString(
                    form.get("photo.bytes").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        } else if (form.containsKey("CAR_IMAGE_URL")) {
            car.addProperty("CAR_IMG_URL", form.get("CAR_IMAGE_URL"));
        } else {
            car.remove("CAR_IMG_URL");
        }
    }

    /**
     * The text fields of a multipart/form-data body by name; a file part is named with its file name as
     * value, and its bytes are under its name + ".bytes" (one char a byte, ISO-8859-1).
     */
    static Map<String, String> multipart(StandInServer.Call call) {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = call.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0 || call.body == null) {
            return fields;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        for (String part : new String(call.bytes, java.nio.charset.StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                fields.put(name.group(1), file.group(1));
                fields.put(name.group(1) + ".bytes", value);
            } else {
                fields.put(name.group(1), new String(value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1),
                        java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
