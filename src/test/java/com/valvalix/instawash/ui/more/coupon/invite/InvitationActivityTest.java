/*
 * Registers a share target for plain-text ACTION_SEND with Robolectric's package manager, signs in
 * as the customer and opens the invitation screen. Once the invitation code has loaded, the share
 * button opens a dialog whose first app is picked. The grid helper walks the dialog's view tree to
 * find the app grid. The started intent must name the picked component and carry the invitation
 * text with the code.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import host.AppHost;

/** Invite friends: the user's invitation code is shown and shared through the app the user picks. */
@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {

    /**
     * Searches depth-first from view through every ViewGroup child. It returns the view itself if
     * it is a GridView, otherwise the first GridView met, or null when the subtree holds none; a
     * lone TextView, for example, gives null.
     */
    private static GridView grid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theInvitationCodeIsSharedWithThePickedApp() {
        // A messenger on the phone takes plain-text shares.
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "com.example.messenger";
        messenger.activityInfo.name = "com.example.messenger.ShareActivity";
        messenger.activityInfo.applicationInfo = new ApplicationInfo();
        messenger.activityInfo.applicationInfo.packageName = "com.example.messenger";
        // Registered before the screen starts, so the share dialog can list this app at position
        // 0, which is the position clicked below.
        shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
        AppHost.signIn("customer");

        Activity activity = AppHost.start(new Intent(AppHost.app(), InvitationActivity.class));
        TextView code = activity.findViewById(R.id.txtInviteCode);
        assertTrue(AppHost.waitFor(() -> "FRIEND-CUSTOMER".equals(code.getText().toString())));

        activity.findViewById(R.id.btnInviteCoupon).performClick();
        // The latest dialog is the app chooser opened by the click; its grid is found by walking
        // the decor view, not by id.
        GridView apps = grid(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // performItemClick needs a view for the position, so the adapter builds one for position
        // 0, the messenger registered above.
        apps.performItemClick(apps.getAdapter().getView(0, null, apps), 0, 0);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.example.messenger.ShareActivity", share.getComponent().getClassName());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Only the prefix is compared, so text after the code can change without failing; the full
        // text is passed as the failure message.
        assertTrue(text, text.startsWith("Test Customer sent you a wash coupon. Sign up with the code FRIEND-CUSTOMER"));
    }
}
