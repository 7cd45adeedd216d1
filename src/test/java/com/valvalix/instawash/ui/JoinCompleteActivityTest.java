/*
 * Opens JoinCompleteActivity with isHistory true, as the inbox does, as a signed-in customer. It
 * waits for the registration message to be filled and checks its text. It then checks that the
 * next button finishes the screen.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The join-complete screen as the message inbox opens it (message type "00"). */
@RunWith(RobolectricTestRunner.class)
public class JoinCompleteActivityTest {

    @Test
    public void fromTheInboxItShowsTheWelcomeTextAndCloses() {
        AppHost.signIn("customer");
        // isHistory true is the flag the inbox passes when it opens this screen.
        Activity screen = AppHost.start(new Intent(AppHost.app(), JoinCompleteActivity.class).putExtra("isHistory", true));
        TextView message = screen.findViewById(R.id.txtRegMsg);
        // The message is filled after start, so the test waits for any text before comparing.
        AppHost.waitFor(() -> message.getText().length() > 0);
        assertTrue(message.getText().toString(), message.getText().toString().equals("Welcome! Your account is ready."));

        screen.findViewById(R.id.btnNext).performClick();
        assertTrue(screen.isFinishing());
    }
}
