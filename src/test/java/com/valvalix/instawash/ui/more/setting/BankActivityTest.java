/*
 * Opens the washer's bank account screen. One test waits for the registered bank name, picks
 * another bank from the dialog, types a number and saves. It expects a toast, the screen finished,
 * and the account row holding the new bank id, the number and the washer's name as holder. The
 * other test expires the washer's stored token in the backend and expects the screen to close.
 */
package com.valvalix.instawash.ui.more.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.more.StoreRestore;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** The washer's bank account: shown as registered, changed and saved; without an account answer the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class BankActivityTest {
    private StoreRestore saved;

    @Before
    public void signIn() {
        // Both tables are snapshotted because the second test changes the users row's token as
        // well as the account.
        saved = StoreRestore.take("bank_accounts", "users");
        AppHost.signIn("employee");
    }

    @After
    public void restore() {
        saved.restore();
    }

    @Test
    public void anotherBankAndNumberAreRegistered() {
        Activity activity = AppHost.start(new Intent(AppHost.app(), BankActivity.class));
        TextView bank = activity.findViewById(R.id.txtBankName);
        assertTrue(AppHost.waitFor(() -> "Han River Bank".equals(bank.getText().toString())));

        activity.findViewById(R.id.layoutRoot).performClick();
        // Picking item 1 is expected to store TB_BANK_ID 2, as checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ((WashEditText) activity.findViewById(R.id.layoutAccountNumber)).setEditText("333-22-1111");
        activity.findViewById(R.id.button).performClick();

        assertTrue(AppHost.waitFor(activity::isFinishing));
        assertEquals(activity.getString(R.string.account_registered), ShadowToast.getTextOfLatestToast());
        JsonObject account = AppHost.backend().store.find("bank_accounts", "TB_USER_ID", 2);
        assertEquals(2, account.get("TB_BANK_ID").getAsInt());
        assertEquals("333-22-1111", account.get("ACCOUNT_NUMBER").getAsString());
        // The holder is never typed; it comes out as the signed-in washer's name.
        assertEquals("Test Washer", account.get("ACCOUNT_HOLDER").getAsString());
    }

    @Test
    public void aRefusedAccountRequestClosesTheScreen() {
        // The stored login is no longer valid on the server.
        AppHost.backend().store.find("users", "TB_USER_ID", 2).addProperty("TOKEN", "expired");
        // Started after the token change, so the screen's first account request is already
        // refused.
        Activity activity = AppHost.start(new Intent(AppHost.app(), BankActivity.class));
        assertTrue(AppHost.waitFor(activity::isFinishing));
    }
}
