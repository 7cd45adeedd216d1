/*
 * Reaches the terms dialog the way a user does: by swiping through the tutorial to its end and
 * starting, then looking up the fragment under the tag "S". One test checks that the confirm
 * button becomes selected only after the all box is checked. It then checks that confirming shows
 * the marketing notice, and that the notice's confirm opens the chat sign-up with the result extra
 * set to true. The other test taps the privacy title and checks that the terms page opens with the
 * expected path in its TermsData.
 */
package app.terms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivityTest;
import com.valvalix.instawash.ui.TermsActivity;
import com.valvalix.instawash.communicator.data.TermsData;
import com.valvalix.instawash.ui.join.chat.JoinChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The service-terms dialog of the Korean start, and the marketing notice after it. */
@RunWith(RobolectricTestRunner.class)
public class TermsAgreeDialogFragmentTest {

    private static TermsAgreeDialogFragment openFromTutorial(Activity tutorial) {
        TutorialActivityTest.swipeToEndAndStart(tutorial);
        // Casts whatever is registered under "S". If the swipe did not open the dialog, this
        // returns null and the test fails at getDialog.
        return (TermsAgreeDialogFragment) ((FragmentActivity) tutorial).getSupportFragmentManager().findFragmentByTag("S");
    }

    @Test
    public void agreeingToAllLeadsThroughTheMarketingNoticeToTheSignUp() {
        Activity tutorial = AppHost.start(new Intent(AppHost.app(), TutorialActivity.class));
        Dialog terms = openFromTutorial(tutorial).getDialog();
        // The test treats the confirm button's selected state as whether agreement is complete.
        assertTrue(!terms.findViewById(R.id.btnConfirm).isSelected());

        terms.findViewById(R.id.checkboxAll).performClick();
        AppHost.idle();
        assertTrue(terms.findViewById(R.id.btnConfirm).isSelected());
        terms.findViewById(R.id.btnConfirm).performClick();
        AppHost.idle();

        // The marketing notice says the user subscribed; its confirm opens the chat sign-up.
        assertTrue(AppHost.describe(tutorial), AppHost.describe(tutorial).contains("dialog: ["));
        Activity screen = AppHost.tapInDialog(tutorial, R.id.btnConfirm);
        assertEquals(JoinChatActivity.class, screen.getClass());
        // The extra is read with false as its default, so a missing extra fails the check as well.
        assertTrue(screen.getIntent().getBooleanExtra(TermsAgreeDialogFragment.RESULT_KEY, false));
    }

    @Test
    public void aTermsTitleOpensItsPage() {
        Activity tutorial = AppHost.start(new Intent(AppHost.app(), TutorialActivity.class));
        Dialog terms = openFromTutorial(tutorial).getDialog();
        terms.findViewById(R.id.textView_privacy_title).performClick();
        // follow returns the activity the tutorial started from the tap.
        Activity page = AppHost.follow(tutorial);
        assertEquals(TermsActivity.class, page.getClass());
        TermsData data = page.getIntent().getParcelableExtra("terms_data");
        assertEquals("terms/personal-info-agreement", data.getUrl());
    }
}
