/*
 * Opens the message inbox for the seeded customer and checks its two rows: a coupon message on top
 * and an unread notice below it. Each test first copies the messages and board_reads tables with
 * StoreRestore and puts them back afterwards, because tapping a row or clearing the table changes
 * the shared backend. The tap tests check which screen is started, whether the row's new badge
 * goes away and whether the server was asked to mark the message read.
 */
package com.valvalix.instawash.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.valvalix.instawash.ui.more.profile.CouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** The message inbox: the user's messages, newest first; a tap marks one read and opens what it is about. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    /**
     * Taken before each test and restored after it; this also undoes the empty-inbox test's
     * clearing of the messages table.
     */
    private StoreRestore saved;

    @Before
    public void signIn() {
        saved = StoreRestore.take("messages", "board_reads");
        // Cleared so that the count of calls to a message path below counts only this test.
        AppHost.backend().calls.clear();
        AppHost.signIn("customer");
    }

    @After
    public void restore() {
        saved.restore();
    }

    private static RecyclerView open() {
        Activity activity = AppHost.start(new Intent(AppHost.app(), MessageActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The seed gives exactly two rows. Waiting for that count also makes sure both are laid
        // out before getChildAt is used.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 2));
        return list;
    }

    @Test
    public void anUnreadNoticeMessageIsMarkedReadAndOpensTheNotice() {
        RecyclerView list = open();
        // The list's context is the activity that hosts it, which the started-activity checks
        // need.
        Activity activity = (Activity) list.getContext();
        List<String> texts = new ArrayList<>();
        AppHost.texts(list, texts);
        assertEquals("You received a coupon.", texts.get(0));
        View notice = list.getChildAt(1);
        assertEquals(View.VISIBLE, notice.findViewById(R.id.imgNew).getVisibility());

        notice.findViewById(R.id.layoutRoot).performClick();
        // Opening the notice is not immediate, so the test waits until an activity has been
        // started.
        assertTrue(AppHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoardDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("New service area", ((BoardData) detail.getParcelableExtra("contents")).getTitle());
        // The backend now holds the message as read.
        assertEquals(1, AppHost.backend().store.find("messages", "ID", 31).get("READED").getAsInt());
        assertEquals(View.GONE, notice.findViewById(R.id.imgNew).getVisibility());
    }

    @Test
    public void aReadCouponMessageOpensTheCouponsWithoutAskingTheServer() {
        RecyclerView list = open();
        list.getChildAt(0).findViewById(R.id.layoutRoot).performClick();
        assertEquals(CouponActivity.class.getName(),
                shadowOf((Activity) list.getContext()).getNextStartedActivity().getComponent().getClassName());
        // No request was made for this message, which was already read.
        assertEquals(0, AppHost.backend().callsTo("users/1/messages/32").size());
    }

    @Test
    public void noMessagesShowsTheEmptyImage() {
        AppHost.backend().store.table("messages").clear();
        Activity activity = AppHost.start(new Intent(AppHost.app(), MessageActivity.class));
        assertTrue(AppHost.waitFor(() -> activity.findViewById(R.id.imgEmpty).getVisibility() == View.VISIBLE));
        // The list is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.recyclerView).getVisibility());
    }
}
