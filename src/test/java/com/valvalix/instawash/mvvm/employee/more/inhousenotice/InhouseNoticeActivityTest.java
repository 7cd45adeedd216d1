/*
 * Drives the in-house notice list through paging and into the detail screen. The first page of ten
 * must be bound with the expected notice at the top, scrolling to the last row must bring a second
 * request that raises the count to 12, and tapping the top row must start the detail screen with
 * that notice and mark it read in the fake backend's store. The steps must run in this order,
 * because each check reads state the earlier steps produced.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** In-house notices: newest first, ten at a time; a tapped notice opens with its contents and counts as read. */
@RunWith(RobolectricTestRunner.class)
public class InhouseNoticeActivityTest {

    /**
     * Returns the first text found in the row's views, which is the row's title.
     */
    private static String title(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        AppHost.texts(list.findViewHolderForAdapterPosition(position).itemView, texts);
        return texts.get(0);
    }

    @Test
    public void listsTheNoticesPageByPageAndOpensOne() {
        AppHost.signIn("employee");
        Activity screen = AppHost.start(new Intent(AppHost.app(), InhouseNoticeActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null));
        assertEquals("Year-end party", title(list, 0));

        // Scrolling to the tenth row (index 9) asks for the next page; only two more notices come
        // back, so the count settles at 12.
        list.scrollToPosition(9);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 12));
        // The follow-up request sends the ID of the last notice already shown as the paging
        // cursor, here 3.
        assertTrue(AppHost.backend().callsTo("inhouse/notice").stream().anyMatch(c -> "3".equals(c.param("last_tb_notice_id"))));

        // Scrolling back rebinds row 0 so its view holder exists to be clicked.
        list.scrollToPosition(0);
        assertTrue(AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(InhouseNoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Year-end party", ((InhouseNoticeData) detail.getParcelableExtra("contents")).getTitle());
        // After the tap, READ_BY of notice 12 holds one entry, 2, for the signed-in employee.
        assertEquals("[2]", AppHost.backend().store.find("inhouse_notices", "ID", 12).get("READ_BY").toString());
    }
}
