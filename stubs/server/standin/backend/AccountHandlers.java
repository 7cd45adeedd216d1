/*
 * Part of the stand-in backend (see StandInServer): sign-in and sign-up (area B of the jobs). Users
 * are rows of the "users" table, with the field names of the app's UserData; each signed-in user has
 * a token, which the app sends back as "Authorization: Baerer <token>". Passwords arrive hashed by
 * the app and are kept as they arrive. Text messages are not sent anywhere: each code the server
 * would send is a row of the "sms_codes" table (TEL, CODE, VERIFIED).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

final class AccountHandlers {
    private AccountHandlers() {
    }

    /** The uid field of the users table for each SNS login method (LoginType's numbers). */
    private static final String[] SNS_FIELDS = {null, null, "UID_FACEBOOK", "UID_GOOGLE", "UID_KAKAO", "UID_NAVER",
            "UID_TWITTER", "UID_APPLE"};

    private static final Random RANDOM = new Random();

    static void register(StandInServer server) {
        Store store = server.store;

        // Auto-login with the stored token: the user it belongs to, or 401 so that the app shows the tutorial.
        server.route("POST", "users/api/v2/login-auto", call -> {
            JsonObject user = userOf(call, store);
            if (user == null) {
                return StandInServer.Reply.error(401, "login required");
            }
            if (call.param("DEVICEID") != null) {
                user.addProperty("DEVICEID", call.param("DEVICEID"));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("user", user);
            return out;
        });

        // Email login: the account whose email (or user id) and password hash match.
        server.route("POST", "users/api/v2/login", call -> {
            String id = call.param("ID");
            JsonObject user = store.find("users", "EMAIL", id);
            if (user == null) {
                user = store.find("users", "USER_ID", id);
            }
            if (user == null || !has(user, "PASSWORD") || !user.get("PASSWORD").getAsString().equals(call.param("PASSWORD"))) {
                return StandInServer.Reply.error(401, "The email or the password is wrong.");
            }
            return signedIn(store, user, call);
        });

        // SNS logins: the account that holds the provider's user id; 404 when none does (the app then signs up).
        server.route("POST", "users/login/sns", call -> {
            int method = Integer.parseInt(call.param("LOGIN_METHOD"));
            String field = method > 0 && method < SNS_FIELDS.length ? SNS_FIELDS[method] : null;
            return snsLogin(store, call, field, call.param("UID_SOCIAL"));
        });
        server.route("POST", "users/login/facebook", call -> snsLogin(store, call, "UID_FACEBOOK", call.param("UID_SOCIAL")));
        server.route("POST", "users/api/v1/login-with-line", call ->
                snsLogin(store, call, "LINE_ACCESS_TOKEN", call.param("ACCESS_TOKEN")));

        // Whether an email is still free for a new account.
        server.route("GET", "users/email/check", call -> {
            if (store.find("users", "EMAIL", call.param("EMAIL")) != null) {
                return StandInServer.Reply.error(409, "This email is already in use.");
            }
            return ok("This email can be used.");
        });

        // A verification code for a phone number (kept in sms_codes in place of the text message).
        server.route("POST", "users/sms/request", call -> {
            String tel = call.param("TEL");
            if (tel == null || tel.trim().isEmpty()) {
                return StandInServer.Reply.error(400, "Enter your phone number.");
            }
            JsonObject code = StartHandlers.obj("TEL", tel.trim(), "CODE", String.format("%06d", RANDOM.nextInt(1_000_000)),
                    "COUNTRY_CODE", country(call, store), "VERIFIED", false);
            store.add("sms_codes", code);
            return ok("The verification code was sent.");
        });

        // Checks the latest code sent to the number; answers the (masked) email of an account with that number.
        server.route("POST", "users/sms/verify", call -> {
            String tel = call.param("TEL");
            JsonObject sent = latestCode(store, tel);
            if (sent == null || !sent.get("CODE").getAsString().equals(call.param("CODE"))) {
                return StandInServer.Reply.error(400, "The verification code is wrong.");
            }
            sent.addProperty("VERIFIED", true);
            JsonObject user = store.find("users", "TEL", tel);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("HINT_EMAIL", user == null || !has(user, "EMAIL") ? null : masked(user.get("EMAIL").getAsString()));
            return out;
        });

        // The chat sign-up's last step: signs in the owner of a verified number, or creates the account.
        server.route("POST", "users/api/v2/sign-in", call -> {
            String tel = call.param("TEL");
            String email = call.param("EMAIL");
            JsonObject sent = latestCode(store, tel);
            if (sent == null || !sent.get("VERIFIED").getAsBoolean() || !sent.get("CODE").getAsString().equals(call.param("CODE"))) {
                return StandInServer.Reply.error(400, "Verify your phone number first.");
            }
            JsonObject byTel = store.find("users", "TEL", tel);
            JsonObject byEmail = store.find("users", "EMAIL", email);
            Map<String, Object> out = new LinkedHashMap<>();
            if (byTel != null && byTel == byEmail) {
                out.putAll(signedIn(store, byTel, call));
                out.put("SIGN_IN_YN", "Y");
                out.put("SIGN_UP_YN", "N");
                out.put("INVITATION_CODE_YN", "N");
                return out;
            }
            if (byTel != null || byEmail != null) {
                // The number or the email belongs to another account: neither signed in nor up.
                out.put("SIGN_IN_YN", "N");
                out.put("SIGN_UP_YN", "N");
                out.put("JOINED_USER_TEL", (byTel != null ? byTel : byEmail).get("TEL").getAsString());
                out.put("CENTER_TEL", store.setting("center_tel"));
                return out;
            }
            JsonObject user = newUser(store, call);
            user.addProperty("TEL", tel);
            user.addProperty("EMAIL", email);
            user.addProperty("USER_ID", email);
            user.addProperty("JOIN_METHOD", "1");
            user.addProperty("AGREE_SMS_YN", call.param("AGREE_SMS_YN"));
            user.addProperty("AGREE_EMAIL_YN", call.param("AGREE_EMAIL_YN"));
            if (call.param("DEEP_LINK") != null) {
                user.addProperty("DEEP_LINK", call.param("DEEP_LINK"));
            }
            out.putAll(signedIn(store, user, call));
            out.put("SIGN_IN_YN", "N");
            out.put("SIGN_UP_YN", "Y");
            out.put("INVITATION_CODE_YN", "Y");
            out.put("couponInfo", store.setting("join_coupon"));
            return out;
        });

        // The email sign-up's last step (AddCouponActivity in join mode): the account with its profile and an optional coupon.
        server.route("POST", "users/api/v1/users", call -> {
            String email = call.param("EMAIL");
            if (email == null || store.find("users", "EMAIL", email) != null) {
                return StandInServer.Reply.error(409, "This email is already in use.");
            }
            JsonObject sent = latestCode(store, call.param("TEL"));
            if (sent == null || !sent.get("VERIFIED").getAsBoolean()) {
                return StandInServer.Reply.error(400, "Verify your phone number first.");
            }
            String coupon = call.param("COUPON_CODE");
            JsonObject template = null;
            if (coupon != null && !coupon.trim().isEmpty()) {
                template = store.find("coupon_codes", "CODE", coupon.trim());
                if (template == null) {
                    template = store.find("gift_coupons", "CODE", coupon.trim());
                }
                if (template == null) {
                    return StandInServer.Reply.error(400, "This coupon code does not exist.");
                }
            }
            JsonObject user = newUser(store, call);
            for (String field : new String[]{"NAME", "FIRSTNAME", "LASTNAME", "PASSWORD", "JOIN_METHOD", "TEL", "EMAIL",
                    "EMAIL_YN", "AGREE_SMS_YN", "GENDER", "BIRTHDAY", "UID_FACEBOOK", "UID_GOOGLE", "UID_KAKAO",
                    "UID_NAVER", "UID_APPLE", "LINE_ACCESS_TOKEN", "DEEP_LINK"}) {
                if (call.param(field) != null) {
                    user.addProperty(field, call.param(field));
                }
            }
            user.addProperty("USER_ID", email);
            if (call.param("ZIP_CODE") != null) {
                user.add("address", StartHandlers.obj("ZIP_CODE", call.param("ZIP_CODE"), "AREA_LV1", call.param("AREA_LV1"),
                        "AREA_LV2", call.param("AREA_LV2"), "AREA_LV3", call.param("AREA_LV3"), "STREET_NO", call.param("STREET_NO")));
            }
            if (template != null) {
                JsonObject given = template.deepCopy();
                given.addProperty("ID", store.newId());
                given.addProperty("TB_USER_ID", user.get("TB_USER_ID").getAsInt());
                given.addProperty("USED", "N");
                store.add(given.has("PERCENT") ? "percent_coupons" : "coupons", given);
            }
            Map<String, Object> out = new LinkedHashMap<>(signedIn(store, user, call));
            out.put("regMsg", store.setting("reg_msg"));
            out.put("couponInfo", store.setting("join_coupon"));
            return out;
        });

        // The welcome text of the join-complete screen.
        server.route("GET", "users/{userId}/regmsg", call -> {
            JsonObject user = userOf(call, store);
            if (user == null || !call.var("userId").equals(user.get("TB_USER_ID").getAsString())) {
                return StandInServer.Reply.error(403, "not your account");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("regMsg", store.setting("reg_msg"));
            return out;
        });

        // A password reset mail for an account's email (kept in password_resets).
        server.route("POST", "users/password/reset", call -> {
            JsonObject user = store.find("users", "EMAIL", call.param("EMAIL"));
            if (user == null) {
                return StandInServer.Reply.error(404, "No account uses this email.");
            }
            store.add("password_resets", StartHandlers.obj("TB_USER_ID", user.get("TB_USER_ID"), "EMAIL", call.param("EMAIL")));
            return ok("We sent you an email to reset your password.");
        });

        // The dynamic link that brought a user in (its event and value), kept in deeplinks.
        server.route("POST", "users/{userId}/deeplink", call -> {
            JsonObject user = userOf(call, store);
            if (user == null || !call.var("userId").equals(user.get("TB_USER_ID").getAsString())) {
                return StandInServer.Reply.error(403, "not your account");
            }
            store.add("deeplinks", StartHandlers.obj("TB_USER_ID", user.get("TB_USER_ID"), "link", call.param("link"),
                    "event", call.param("event"), "value", call.param("value"), "type", call.param("type"),
                    "countryCode", call.param("countryCode")));
            return ok(null);
        });

        // The address of a postal code (the Japanese profile step), from the zip_codes catalogue.
        server.route("GET", "maps/google/search/address", call -> {
            String q = call.param("q") == null ? "" : call.param("q").replace("-", "").trim();
            JsonObject address = store.find("zip_codes", "ZIP_CODE", q);
            return address == null ? StandInServer.Reply.error(404, "No address for this postal code.") : address;
        });
    }

    /** The user whose token the call carries, or null. */
    static JsonObject userOf(StandInServer.Call call, Store store) {
        String token = call.token();
        return token == null ? null : store.find("users", "TOKEN", token);
    }

    private static Object snsLogin(Store store, StandInServer.Call call, String field, String uid) {
        JsonObject user = field == null || uid == null || uid.isEmpty() ? null : store.find("users", field, uid);
        if (user == null) {
            return StandInServer.Reply.error(404, "No account is linked to this sign-in.");
        }
        return signedIn(store, user, call);
    }

    /** The answer of a login: a token for the user and the user as the app reads it. */
    private static Map<String, Object> signedIn(Store store, JsonObject user, StandInServer.Call call) {
        if (!has(user, "TOKEN")) {
            user.addProperty("TOKEN", "token-" + store.newId());
        }
        if (call.param("DEVICEID") != null) {
            user.addProperty("DEVICEID", call.param("DEVICEID"));
        }
        JsonObject shown = user.deepCopy();
        shown.remove("PASSWORD");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", true);
        out.put("jwt", user.get("TOKEN").getAsString());
        out.put("user", shown);
        return out;
    }

    /** A new customer account (level 1) in the caller's country, with the welcome message (type "00") in its inbox. */
    private static JsonObject newUser(Store store, StandInServer.Call call) {
        JsonObject user = StartHandlers.obj("TB_USER_ID", store.newId(), "LEVEL", 1, "COUNTRY_CODE", country(call, store),
                "ROLE", "customer");
        store.add("messages", StartHandlers.obj("ID", store.newId(), "TB_USER_ID", user.get("TB_USER_ID"), "TYPE", "00",
                "CONTENTS_ID", "", "MESSAGE", store.setting("reg_msg"), "REGDATE_UTC", OrderHandlers.utc(new java.util.Date()),
                "READED", 0));
        return store.add("users", user);
    }

    private static String country(StandInServer.Call call, Store store) {
        String code = call.param("COUNTRY_CODE");
        return code != null && !code.isEmpty() ? code : StartHandlers.countryOf(call, store);
    }

    private static JsonObject latestCode(Store store, String tel) {
        JsonObject latest = null;
        for (JsonObject row : store.table("sms_codes")) {
            if (tel != null && row.get("TEL").getAsString().equals(tel.trim())) {
                latest = row;
            }
        }
        return latest;
    }

    private static String masked(String email) {
        int at = email.indexOf('@');
        return at <= 2 ? email : email.substring(0, 2) + "***" + email.substring(at);
    }

    private static boolean has(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e != null && !e.isJsonNull() && !e.getAsString().isEmpty();
    }

    private static Map<String, Object> ok(String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", true);
        out.put("msg", message);
        return out;
    }
}
