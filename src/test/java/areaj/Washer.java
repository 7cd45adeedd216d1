package areaj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvalix.instawash.communicator.data.OrderData;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** What the tests of area J (the washer's work) share: the seed's washer and copies of its orders. */
public final class Washer {
    private Washer() {
    }

    private static int next;
    private static final List<String> copies = new ArrayList<>();

    /** Signs the seed's washer in, with the permissions a washer allows; the copies earlier tests made go. */
    public static void signIn() {
        AppHost.backend().store.table("orders").removeIf(row -> copies.contains(row.get("ORDER_NO").getAsString()));
        copies.clear();
        AppHost.signIn("employee");
        AppHost.allowPermissions();
        // The phone has room for photos (1 GB free), as the photo pickers check before they open.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1 << 18, 1 << 18, 1 << 18);
        AppHost.backend().calls.clear();
    }

    /**
     * A fresh copy of one of the seed's orders (JW-10xx) under a number of its own, so that a test may
     * change it; changes given as field, value pairs.
     */
    public static String copyOf(String orderNo, Object... changes) {
        JsonObject row = AppHost.backend().store.find("orders", "ORDER_NO", orderNo).deepCopy();
        String no = orderNo + "-" + (++next) + "-" + System.nanoTime() % 100000;
        row.addProperty("ORDER_NO", no);
        row.addProperty("ID", AppHost.backend().store.newId());
        for (int i = 0; i + 1 < changes.length; i += 2) {
            row.add((String) changes[i], new Gson().toJsonTree(changes[i + 1]));
        }
        AppHost.backend().store.add("orders", row);
        copies.add(no);
        return no;
    }

    public static JsonObject row(String orderNo) {
        return AppHost.backend().store.find("orders", "ORDER_NO", orderNo);
    }

    /** The order as the app reads it. */
    public static OrderData order(String orderNo) {
        return new Gson().fromJson(row(orderNo), OrderData.class);
    }

    /** Starts a screen with the "orderNo" extra its callers put in, and lets it load. */
    public static Activity open(Class<? extends Activity> screen, String orderNo) {
        Intent intent = new Intent(AppHost.app(), screen);
        intent.putExtra("orderNo", orderNo);
        return settle(AppHost.start(intent));
    }

    /** Lets the screen take in its network answers. */
    public static Activity settle(Activity activity) {
        AppHost.waitFor(() -> false == AppHost.backend().calls.isEmpty());
        long until = System.currentTimeMillis() + 800;
        AppHost.waitFor(() -> System.currentTimeMillis() > until);
        return activity;
    }

    /** The screen the app started last from here (not started itself), or null. */
    public static Intent nextScreen() {
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    /** A photo on the device (a small JPEG in the app's cache), as a camera or the gallery leaves one. */
    public static String photo(String name) {
        java.io.File file = new java.io.File(AppHost.app().getCacheDir(), name + ".jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getAbsolutePath();
    }

    /** The screen that activity started for a result answers RESULT_OK with data, as the user's pick does. */
    public static Intent answer(Activity activity, Intent data) {
        Intent started = nextScreen();
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
        AppHost.idle();
        return started;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        AppHost.idle();
    }

    /** Taps the button of the dialog on screen (DialogInterface.BUTTON_POSITIVE, …). */
    public static void tapDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        AppHost.idle();
    }

    /** Taps a view of the dialog on screen. */
    public static void tapDialogView(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppHost.idle();
    }

    /** Taps the row of a list dialog (setItems) whose text is given. */
    public static void tapDialogItem(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                shadowOf(list).performItemClick(i);
                AppHost.idle();
                return;
            }
        }
        throw new IllegalStateException("no row " + text + " in the dialog");
    }

    /** The texts of the dialog on screen. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            AppHost.texts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Lays a list out tall enough for all its rows and returns the row views, in order. */
    public static List<View> rows(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The first of the rows that shows the text. */
    public static View rowWith(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new IllegalStateException("no row shows " + text);
    }

    /** The texts the screen shows. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts under a view, with the no-break spaces the app puts in lines read as spaces. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppHost.texts(root, texts);
        texts.replaceAll(t -> t.replace('\u00a0', ' '));
        return texts;
    }
}
