package com.valvalix.instawash.ui.subscription;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** Test helper of areas G and H: finds what the user sees in a list, to tap it. */
public final class Rows {
    private Rows() {
    }

    /** The child of the list (a row) that shows the text, or null. */
    public static View withText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppHost.texts(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Scrolls a list so that its row at that position is laid out (the user scrolls to it). */
    public static void scrollTo(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        AppHost.idle();
    }

    /**
     * Signs in the seed's customer with the seed's KR card state (identity checked, one card
     * "My card"), whatever earlier tests in this JVM did to the shared backend.
     */
    public static void customerWithCard() {
        AppHost.signIn("customer");
        standin.backend.Store store = AppHost.backend().store;
        store.find("galaxia_auth", "TB_USER_ID", 1).addProperty("AUTHED_YN", "Y");
        store.table("galaxia_cards").removeIf(card -> card.get("TB_USER_ID").getAsInt() == 1);
        com.google.gson.JsonObject card = new com.google.gson.JsonObject();
        card.addProperty("TB_USER_ID", 1);
        card.addProperty("nickname", "My card");
        card.addProperty("cardnumber", "4111-****-****-1111");
        card.addProperty("companyName", "Card company");
        card.addProperty("cardType", "CREDIT");
        store.add("galaxia_cards", card);
    }

    /**
     * A wash order of the seed's customer waiting for its payment, as the backend keeps it (the
     * shared "orders" table) and as the app holds it (OrderData).
     */
    public static com.valvalix.instawash.communicator.data.OrderData awaitingPayment(String country) {
        customerWithCard();
        standin.backend.Store store = AppHost.backend().store;
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        order.addProperty("ID", store.newId());
        order.addProperty("ORDER_NO", "W" + order.get("ID").getAsString());
        order.addProperty("TB_USER_ID", 1);
        order.addProperty("STATUS", "01-1");
        order.addProperty("PAYMENT_YN", "N");
        order.addProperty("GOODS_TYPE", "01");
        order.addProperty("GOODS_NAME", "Exterior");
        order.addProperty("PRICE", 30000);
        order.addProperty("TOTAL_PRICE", 30000);
        order.addProperty("CURRENCY_SYMBOL", "KR".equals(country) ? "₩" : "¥");
        order.addProperty("COUNTRY_CODE", country);
        store.add("orders", order);
        return standin.backend.StandInServer.GSON.fromJson(order, com.valvalix.instawash.communicator.data.OrderData.class);
    }

    /** The newest call with that method to a path of the backend, or null (the backend lives as long as the JVM). */
    public static standin.backend.StandInServer.Call lastCall(String method, String path) {
        List<standin.backend.StandInServer.Call> calls = AppHost.backend().callsTo(path);
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).method.equals(method)) {
                return calls.get(i);
            }
        }
        return null;
    }

    /** Waits for the app to start that screen (skipping others it starts) and returns its intent, or null. */
    public static android.content.Intent started(Class<?> screen) {
        android.content.Intent[] found = new android.content.Intent[1];
        AppHost.waitFor(() -> {
            for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(AppHost.app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * A routine wash of the seed's customer with the seed's first product, as the backend keeps it
     * once ordered; unpaid as the gateway leaves it, or set to paid (test code only may do that).
     */
    public static com.google.gson.JsonObject subscription(boolean unpaid) {
        customerWithCard();
        standin.backend.Store store = AppHost.backend().store;
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        order.addProperty("ID", store.newId());
        order.addProperty("TB_USER_ID", 1);
        order.addProperty("TB_SUBSCRIPTION_PRODUCT_ID", 101);
        order.addProperty("REPEAT_TYPE", 2);
        order.addProperty("ORDER_HOUR", 10);
        order.addProperty("START_DATE", "20300107");
        order.addProperty("ORDER_START_DATE_UTC", "2030-01-07T01:00:00+0000");
        order.addProperty("LAST_PAYMENT_DATE_UTC", "2029-12-31T01:00:00+0000");
        order.addProperty("NEXT_PAYMENT_DATE_UTC", "2030-01-07T01:00:00+0000");
        order.addProperty("PAYMENT_METHOD", "04");
        order.addProperty("USEYN", "Y");
        order.addProperty("USER_LAT", 37.5);
        order.addProperty("USER_LNG", 127.03);
        store.add("subscription_orders", order);
        if (unpaid) {
            com.google.gson.JsonObject repeat = new com.google.gson.JsonObject();
            repeat.addProperty("TB_SUBSCRIBE_ORDER_ID", order.get("ID").getAsInt());
            repeat.addProperty("PAYMENT_END_DATE_TXT", "2030-01-07");
            repeat.addProperty("MSG_PAYMENT_END_DATE_TXT", "Pay before 2030-01-07.");
            order.addProperty("REQUIRE_PAYMENT", 1);
            order.add("REQUIRE_PAYMENT_REPEAT", repeat);
        }
        return order;
    }

    /** The alert dialog on screen now (the newest one showing; progress dialogs aside), or null. */
    public static android.app.Dialog dialog() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            if (d.isShowing() && (d instanceof android.app.AlertDialog || d instanceof androidx.appcompat.app.AlertDialog)) {
                return d;
            }
        }
        return null;
    }

    /** The texts of the alert dialog on screen ("" when none). */
    public static String dialogText() {
        android.app.Dialog d = dialog();
        return d == null ? "" : texts(d.getWindow().getDecorView()).toString();
    }

    /** Taps the positive button of the dialog on screen (either kind of AlertDialog). */
    public static void confirm() {
        android.app.Dialog dialog = dialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        AppHost.idle();
    }

    /** Whether a dialog is on screen now (after the answer that opens it arrived). */
    public static boolean dialogShown() {
        return dialog() != null;
    }

    /** The texts of a view and those under it. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppHost.texts(root, texts);
        return texts;
    }
}
