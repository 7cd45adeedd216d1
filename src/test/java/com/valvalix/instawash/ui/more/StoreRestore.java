package com.valvalix.instawash.ui.more;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import host.AppHost;
import standin.backend.Store;

/**
 * The stand-in backend lives as long as the test JVM: a test of the more-tab jobs takes a copy of
 * the tables it changes and puts them back afterwards, so that the seed stays as other tests expect.
 */
public final class StoreRestore {
    private final Map<String, List<JsonObject>> copies = new LinkedHashMap<>();

    private StoreRestore() {
    }

    public static StoreRestore take(String... tables) {
        StoreRestore snapshot = new StoreRestore();
        Store store = AppHost.backend().store;
        for (String table : tables) {
            List<JsonObject> rows = new ArrayList<>();
            store.table(table).forEach(row -> rows.add(row.deepCopy()));
            snapshot.copies.put(table, rows);
        }
        return snapshot;
    }

    public void restore() {
        Store store = AppHost.backend().store;
        copies.forEach((table, rows) -> {
            store.table(table).clear();
            store.table(table).addAll(rows);
        });
    }
}
