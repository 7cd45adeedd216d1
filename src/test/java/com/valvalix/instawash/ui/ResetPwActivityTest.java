package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.backend.StandInServer;

/** The password reset: a mail for a known email, the server's refusal for an unknown one. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwActivityTest {

    @Test
    public void aKnownEmailGetsTheResetMailAndAnUnknownOneIsRefused() {
        StandInServer backend = AppHost.backend();
        Activity reset = AppHost.start(new Intent(AppHost.app(), ResetPwActivity.class));
        WashEditText email = reset.findViewById(R.id.layoutEmail);

        email.setEditText("nobody@example.com");
        reset.findViewById(R.id.btnConfirm).performClick();
        AppHost.waitFor(() -> "No account uses this email.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());

        // The count is taken just before the known-email submit, so rows already in the table and
        // the refused attempt do not affect the +1 check.
        int mails = backend.store.table("password_resets").size();
        email.setEditText("customer@example.com");
        reset.findViewById(R.id.btnConfirm).performClick();
        // Finishing is the sign that the reset answer came back; the assert after the wait fails
        // if it never did.
        AppHost.waitFor(reset::isFinishing);
        assertTrue(reset.isFinishing());
        assertEquals(reset.getString(R.string.account_password_reset_done), ShadowToast.getTextOfLatestToast());
        assertEquals(mails + 1, backend.store.table("password_resets").size());
    }
}
