/*
 * Edits the washer's profile message. One test types a new text and expects it saved to the user
 * row, handed back under MESSAGE, and the screen finished with RESULT_OK. The other confirms
 * unchanged text and expects a cancelled result with no request to the user endpoint. The users
 * table is snapshotted and restored around each test.
 */
package com.valvalix.instawash.ui.more.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.more.StoreRestore;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The washer edits the message of his profile; an unchanged text sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private StoreRestore saved;

    @Before
    public void signIn() {
        saved = StoreRestore.take("users");
        // Cleared before sign-in, so the zero count in anUnchangedMessageIsCancelled sees only
        // calls made during that test.
        AppHost.backend().calls.clear();
        AppHost.signIn("employee");
    }

    @After
    public void restore() {
        saved.restore();
    }

    @Test
    public void aNewMessageIsSavedAndHandedBack() {
        Activity activity = AppHost.start(new Intent(AppHost.app(), MessageActivity.class));
        ((WashEditText) activity.findViewById(R.id.layoutMessage)).setEditText("Careful hand wash");
        // The counter reads typed characters over a limit of 40: the 17 characters of the new text
        // give 17/40.
        assertEquals("17/40", ((TextView) activity.findViewById(R.id.txtCount)).getText().toString());
        activity.findViewById(R.id.btnConfirm).performClick();

        assertTrue(AppHost.waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Careful hand wash", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
        assertEquals("Careful hand wash", AppHost.backend().store.find("users", "TB_USER_ID", 2).get("MESSAGE").getAsString());
    }

    @Test
    public void anUnchangedMessageIsCancelled() {
        Activity activity = AppHost.start(new Intent(AppHost.app(), MessageActivity.class));
        activity.findViewById(R.id.btnConfirm).performClick();
        // Checked at once, without waitFor: with nothing to send, the screen finishes within the
        // click.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(0, AppHost.backend().callsTo("users/api/v2/users/2").size());
    }
}
