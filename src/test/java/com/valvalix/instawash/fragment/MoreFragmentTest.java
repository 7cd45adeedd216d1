/*
 * Checks the more tab under both home screens, for the customer and the washer roles. Before each
 * test the board_reads table is saved with StoreRestore and emptied, and the recorded backend
 * calls are cleared, so notices count as unread and the summary call is observed afresh; After
 * puts the table back. openMoreTab signs in, moves the pager to the third page, finds the
 * MoreFragment, waits for the summary call and lays the list out tall enough to bind the whole
 * menu. row finds a bound row by any text inside it, so menu items are addressed by their title
 * strings.
 */
package com.valvalix.instawash.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.EmployeeMainActivity;
import com.valvalix.instawash.ui.MainActivity;
import com.valvalix.instawash.ui.more.StoreRestore;
import com.valvalix.instawash.ui.more.profile.CouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** The more tab of both homes: one menu per role, unread badges from the summary, a tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    /**
     * Holds the board_reads snapshot that restore puts back after each test.
     */
    private StoreRestore saved;

    @Before
    public void nothingReadYet() {
        saved = StoreRestore.take("board_reads");
        AppHost.backend().store.table("board_reads").clear();
        // openMoreTab waits for a summary call; without this clear, a call left over from an
        // earlier test would satisfy that wait at once.
        AppHost.backend().calls.clear();
    }

    @After
    public void restore() {
        saved.restore();
    }

    /** Opens the third tab of the home and returns the more tab's menu list once it is filled. */
    private static RecyclerView openMoreTab(Class<? extends Activity> home, String who) {
        AppHost.signIn(who);
        AppHost.allowPermissions();
        Activity activity = AppHost.start(new Intent(AppHost.app(), home));
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        // Idling lets the pager create the third page's fragment before the fragment manager is
        // searched.
        AppHost.idle();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreFragment) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                // The list is laid out only after the summary request has been made, since the
                // tests then read rows and badges that depend on it.
                assertTrue(AppHost.waitFor(() -> AppHost.backend().callsTo("more/summary/reserve/coupon").size() > 0));
                // A screen tall enough for the whole menu.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 20000);
                return list;
            }
        }
        // Reached when no MoreFragment is attached; the failure names the home class.
        throw new AssertionError("no more tab in " + home.getSimpleName());
    }

    /**
     * Only children the list has laid out are searched, so a row that is off screen or not yet
     * bound yields null; callers rely on the tall layout from openMoreTab.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppHost.texts(list.getChildAt(i), texts);
            if (texts.contains(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theCustomerMenuShowsUnreadNoticesAndOpensTheCoupons() {
        RecyclerView list = openMoreTab(MainActivity.class, "customer");
        Activity activity = (Activity) list.getContext();
        String title = activity.getString(R.string.more_notice_title);
        // The summary may rebind the rows after they were first laid out: look the row up again each time.
        assertTrue(AppHost.waitFor(() -> {
            // Measuring and laying out again on each poll picks up any rebind the summary reply
            // caused.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            View notices = row(list, title);
            // Passes only once the notice row exists and its imgNew badge is visible.
            return notices != null && notices.findViewById(R.id.imgNew).getVisibility() == View.VISIBLE;
        }));

        // The click goes to the coupon row's layoutRoot; if the row is missing, row returns null
        // and this line throws.
        row(list, activity.getString(R.string.coupon_management)).findViewById(R.id.layoutRoot).performClick();
        assertEquals(CouponActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVersionRowTellsTheAppIsUpToDate() {
        RecyclerView list = openMoreTab(MainActivity.class, "customer");
        Activity activity = (Activity) list.getContext();
        String upToDate = activity.getString(R.string.version_is_latest);
        assertTrue(AppHost.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            View version = row(list, activity.getString(R.string.setting_title_version));
            // The up-to-date text is searched across the whole activity, not just within the
            // version row, and only after the version row exists.
            return version != null && AppHost.describe(activity).contains(upToDate);
        }));
    }

    @Test
    public void theWasherMenuHasPayoutsAndNoCoupons() {
        RecyclerView list = openMoreTab(EmployeeMainActivity.class, "employee");
        Activity activity = (Activity) list.getContext();
        // There is no wait here: the rows bound by openMoreTab after the summary call are checked
        // as they stand.
        assertTrue(row(list, activity.getString(R.string.payout_management)) != null);
        // The coupon row must be absent from the washer's menu.
        assertFalse(row(list, activity.getString(R.string.coupon_management)) != null);
    }

    @Test
    public void theServiceNumberOpensTheDialer() {
        RecyclerView list = openMoreTab(MainActivity.class, "customer");
        Activity activity = (Activity) list.getContext();
        View tel = null;
        // Stops at the first row that holds a txtTel view; if none does, tel stays null and the
        // click throws.
        for (int i = 0; i < list.getChildCount() && tel == null; i++) {
            tel = list.getChildAt(i).findViewById(R.id.txtTel);
        }
        tel.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }
}
