/*
 * Walks the chat-style sign-up row by row. Each step is answered by typing into the EditText of a
 * RecyclerView row and pressing its confirm button, and the next step appears as new rows. The SMS
 * code is read back from the backend's sms_codes table, so no real message is needed. The tests
 * check the account and coupon rows the backend stored, the saved login token and the screen the
 * flow ends on, including a refused phone number and a refused code.
 */
package com.valvalix.instawash.ui.join.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.MainActivity;
import com.valvalix.instawash.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;
import standin.backend.StandInServer;

/** The chat sign-up: phone, SMS code, email, then the invitation-code step. */
@RunWith(RobolectricTestRunner.class)
public class JoinChatActivityTest {

    /** The view of the chat row at a position, laid out as the screen shows it. */
    private static View row(Activity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Robolectric does not lay views out on its own. Measuring and laying out at a fixed size
        // makes the adapter bind the rows, so findViewHolderForAdapterPosition returns them. A
        // position that is not bound gives null and then a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the chat row at a position and confirms it, then waits until a row more than "rows" shows. */
    private static void answer(Activity chat, int position, String text, int rows) {
        // Each answer lays the list out again first, because rows added by the previous step are
        // not bound until then.
        View row = row(chat, position);
        ((EditText) row.findViewById(R.id.editText)).setText(text);
        row.findViewById(R.id.btnConfirm).performClick();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // The caller gives the expected row count. The phone answer waits for more than one row;
        // the code and email answers wait for more than three.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > rows);
    }

    private static String codeSentTo(StandInServer backend, String tel) {
        String code = null;
        // Scans every row and keeps the last match, so the newest stored code wins when a number
        // got several; an unknown number gives null.
        for (JsonObject sms : backend.store.table("sms_codes")) {
            if (tel.equals(sms.get("TEL").getAsString())) {
                code = sms.get("CODE").getAsString();
            }
        }
        return code;
    }

    @Test
    public void aNewCustomerSignsUpByPhoneAndEmail() {
        StandInServer backend = AppHost.backend();
        AppHost.allowPermissions();
        // The extra carries the agreed service terms; the other tests start without it.
        Activity chat = AppHost.start(new Intent(AppHost.app(), JoinChatActivity.class)
                .putExtra("service terms agree fragment result key", true));

        // The phone answer adds the code step, giving three rows in all with the code input at
        // position 2.
        answer(chat, 0, "01055550001", 1);
        assertEquals(3, ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        answer(chat, 2, codeSentTo(backend, "01055550001"), 3);
        // The email is typed into position 2 as well, the same row the code was entered in.
        answer(chat, 2, "new@example.com", 3);

        // The account exists now; the last row takes a friend's invitation code.
        JsonObject user = backend.store.find("users", "EMAIL", "new@example.com");
        assertNotNull(user);
        assertEquals("01055550001", user.get("TEL").getAsString());
        assertEquals("Y", user.get("AGREE_SMS_YN").getAsString());
        View invitation = row(chat, 3);
        ((EditText) invitation.findViewById(R.id.editText)).setText("FRIEND-CUSTOMER");
        invitation.findViewById(R.id.btnConfirm).performClick();
        // AppHost.follow returns the activity the chat started next; here that is the home screen
        // after the invitation code is accepted.
        Activity home = AppHost.follow(chat);
        // The invitation code is stored as a coupon row belonging to the new user.
        assertEquals("FRIEND-CUSTOMER", backend.store.find("coupons", "TB_USER_ID", user.get("TB_USER_ID").getAsInt())
                .get("CODE").getAsString());
        assertEquals(MainActivity.class, home.getClass());
        assertEquals(user.get("TOKEN").getAsString(), AppPrefs.getLoginToken(AppHost.app()));
        assertTrue(AppHost.describe(home), AppHost.describe(home).contains("Welcome coupon"));
    }

    @Test
    public void aNumberOfAnotherAccountIsRefusedWithTheWayToTheLogin() {
        StandInServer backend = AppHost.backend();
        Activity chat = AppHost.start(new Intent(AppHost.app(), JoinChatActivity.class));
        answer(chat, 0, "01000000001", 1);
        answer(chat, 2, codeSentTo(backend, "01000000001"), 3);
        answer(chat, 2, "other@example.com", 3);

        // Because the number belongs to another account, the email answer adds a failure row at
        // position 4 that names the number and offers the way to the login.
        View failed = row(chat, 4);
        assertTrue(((android.widget.TextView) failed.findViewById(R.id.textViewDesc)).getText().toString().contains("01000000001"));
        failed.findViewById(R.id.btnMoveLogin).performClick();
        assertEquals(LoginActivity.class, AppHost.follow(chat).getClass());
    }

    @Test
    public void aWrongCodeIsRefused() {
        Activity chat = AppHost.start(new Intent(AppHost.app(), JoinChatActivity.class));
        answer(chat, 0, "01055550002", 1);
        View codeRow = row(chat, 2);
        ((EditText) codeRow.findViewById(R.id.editText)).setText("000000x");
        codeRow.findViewById(R.id.btnConfirm).performClick();
        // Waits for the toast, then asserts it again, so a timeout fails the test with the two
        // texts compared.
        AppHost.waitFor(() -> "The verification code is wrong.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("The verification code is wrong.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
