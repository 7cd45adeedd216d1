/*
 * Part of the stand-in backend (see StandInServer): the calls of the start chain (area A/B of the
 * jobs): app status, the country of the caller, the country list, the service areas (polylines), the terms pages.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class StartHandlers {
    private StartHandlers() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        // The status the app checks at every start: maintenance, update, or (empty type) normal.
        server.route("GET", "services/apps/status", call -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", true);
            out.put("data", store.setting("app_status"));
            return out;
        });

        // The caller's country by its address: loopback has none, so the seed says which.
        server.route("GET", "countrycode", call -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("country_code", store.setting("ip_country"));
            return out;
        });

        server.route("GET", "country", call -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("countries", store.all("countries"));
            return out;
        });

        // The service areas of the caller's country, drawn as polylines on the map.
        server.route("GET", "maps/areas", call -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("areas", store.findAll("areas", "COUNTRY_CODE", countryOf(call, store)));
            return out;
        });

        // A terms page (TermsActivity's web view): a plain page per term of the seed, for the country of the header.
        server.route("GET", "terms/{name}", call -> {
            JsonObject term = store.find("terms", "NAME", call.var("name"));
            if (term == null) {
                return StandInServer.Reply.error(404, "no such terms");
            }
            JsonObject country = store.find("countries", "COUNTRY_CODE", countryOf(call, store));
            String title = term.get("TITLE").getAsString();
            StandInServer.Reply page = new StandInServer.Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + title + "</title></head><body><h1>" + title + "</h1><p>The " + title + " of the service in "
                    + (country == null ? countryOf(call, store) : country.get("COUNTRY_NAME").getAsString()) + ".</p></body></html>");
            page.headers.put("Content-Type", "text/html; charset=utf-8");
            return page;
        });
    }

    /** The country the app says it is in (header IW-COUNTRY-CODE), else the seed's. */
    static String countryOf(StandInServer.Call call, Store store) {
        String code = call.headers.get("iw-country-code");
        if (code != null && !code.isEmpty()) {
            return code;
        }
        JsonElement e = store.setting("ip_country");
        return e == null ? "KR" : e.getAsString();
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add(String.valueOf(keyValues[i]), StandInServer.GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }
}
