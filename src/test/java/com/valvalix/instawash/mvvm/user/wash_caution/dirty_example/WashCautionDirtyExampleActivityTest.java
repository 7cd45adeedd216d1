/*
 * One Robolectric test: a signed-in customer opens WashCautionDirtyExampleActivity, its rendered
 * text from AppHost.describe must contain the dirty_example_desc string, and a click on the
 * toolbar's left button must finish it.
 */
package com.valvalix.instawash.mvvm.user.wash_caution.dirty_example;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Dirty-car example: a static page under the toolbar; the back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class WashCautionDirtyExampleActivityTest {

    @Test
    public void theExampleIsShownAndBackClosesIt() {
        AppHost.signIn("customer");
        Activity screen = AppHost.start(new Intent(AppHost.app(), WashCautionDirtyExampleActivity.class));
        assertTrue(AppHost.describe(screen).contains(screen.getString(R.string.dirty_example_desc)));

        screen.findViewById(R.id.btnToolbarLeft).performClick();
        assertTrue(screen.isFinishing());
    }
}
