/*
 * Part of the stand-in backend (see StandInServer): what the server holds, in memory. Each table is a
 * list of JSON objects, written with the field names the app's data classes read. It starts from the
 * seed file (the catalogue: goods, options, prices, service areas, terms, countries, and the users
 * the start command and the tests sign in as) and then keeps what the app sends.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonElement> settings = new LinkedHashMap<>();
    private int nextId = 1000;

    /** The seed files: the start chain's, then one per area of the jobs (the handler files beside them). */
    private static final String[] SEEDS = {"seed.json", "seed-home.json", "seed-orders.json", "seed-payment.json",
            "seed-more.json", "seed-employee.json", "seed-employee-settings.json"};

    private final String base;
    /** What handlers do to the seed's rows once they are loaded (dates relative to today …). */
    private final List<java.util.function.Consumer<Store>> seedSteps = new ArrayList<>();

    private Store(String base) {
        this.base = base;
    }

    /** The seeded store of a server at base; "{base}" in a seed file stands for that address. */
    static Store seeded(String base) {
        Store store = new Store(base);
        store.reset();
        return store;
    }

    /** Back to the seed: what earlier calls stored is dropped. */
    public synchronized void reset() {
        tables.clear();
        settings.clear();
        nextId = 1000;
        for (String name : SEEDS) {
            load(JsonParser.parseString(readSeed(name).replace("{base}", base)).getAsJsonObject());
        }
        seedSteps.forEach(step -> step.accept(this));
    }

    /** Runs the step on the seed's rows now and again after each reset. */
    public synchronized void afterSeed(java.util.function.Consumer<Store> step) {
        seedSteps.add(step);
        step.accept(this);
    }

    private void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            } else {
                settings.put(e.getKey(), e.getValue());
            }
        }
    }

    private static String readSeed(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/" + name)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Path file = Paths.get("stubs/server", name);
        if (!Files.exists(file)) {
            return "{}";
        }
        try {
            return Files.readString(file);
        } catch (IOException e) {
            throw new IllegalStateException("unreadable seed file for the stand-in backend: " + name, e);
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A seed value that is not a table (prices, the app status, …), or null. */
    public synchronized JsonElement setting(String name) {
        return settings.get(name);
    }

    public synchronized void setSetting(String name, JsonElement value) {
        settings.put(name, value);
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Every row whose field equals the value. */
    public synchronized JsonArray findAll(String table, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                out.add(row);
            }
        }
        return out;
    }

    public synchronized JsonArray all(String table) {
        JsonArray out = new JsonArray();
        table(table).forEach(out::add);
        return out;
    }

    public synchronized JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public synchronized int newId() {
        return ++nextId;
    }
}
