/*
 * Part of the stand-in backend (see StandInServer): sign-in and sign-up (area B of the jobs). Users
 * are rows of the "users" table, with the field names of the app's UserData; each signed-in user has
 * a token, which the app sends back as "Authorization: Baerer <token>".
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountHandlers {
    private AccountHandlers() {
    }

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
    }

    /** The user whose token the call carries, or null. */
    static JsonObject userOf(StandInServer.Call call, Store store) {
        String token = call.token();
        return token == null ? null : store.find("users", "TOKEN", token);
    }
}
