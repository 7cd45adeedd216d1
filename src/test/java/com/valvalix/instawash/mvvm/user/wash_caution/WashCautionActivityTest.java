package com.valvalix.instawash.mvvm.user.wash_caution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.wash_caution.dirty_example.WashCautionDirtyExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util2.AppPrefs;
import host.AppHost;

/** Wash caution: the caution pages, "Next" to the last one, then "I agree" (kept) returns to the order. */
@RunWith(RobolectricTestRunner.class)
public class WashCautionActivityTest {

    /**
     * Every test here runs as the customer account; the saved-state test builds the activity
     * itself and signs in the same way.
     */
    private Activity open() {
        AppHost.signIn("customer");
        return AppHost.start(new Intent(AppHost.app(), WashCautionActivity.class));
    }

    @Test
    public void theLastPageAsksForAgreementWhichIsKeptAndReturned() {
        Activity screen = open();
        TextView next = screen.findViewById(R.id.btnNext);
        assertEquals(screen.getString(R.string.next), next.getText().toString());

        // Two taps move from the first page to the third, where the label is expected to have
        // changed. The test relies on the pages being counted in that order.
        next.performClick();
        AppHost.idle();
        next.performClick();
        AppHost.idle();
        assertEquals(screen.getString(R.string.i_agree), next.getText().toString());
        // This third tap is the agreement; finishing, the result code and the stored flag are all
        // checked right after it.
        next.performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(AppPrefs.isWashCautionAgreed(AppHost.app()));
    }

    @Test
    public void anAgreedUserReadsWithoutTheButtonAndCanOpenTheDirtyCarExample() {
        AppPrefs.setWashCautionAgreed(AppHost.app());
        Activity screen = open();
        // With the bottom layout gone, btnNext is not offered, yet the screen stays open instead
        // of finishing straight away.
        assertEquals(View.GONE, screen.findViewById(R.id.layoutRootBottom).getVisibility());
        assertFalse(screen.isFinishing());

        // the second page offers the example
        androidx.viewpager.widget.ViewPager pages = screen.findViewById(R.id.viewPager);
        // The pager's children are the pages it has created so far. Only a page whose btn is
        // visible gets clicked, so the loop works whatever index that page has.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View example = pages.getChildAt(i).findViewById(R.id.btn);
            if (example.getVisibility() == View.VISIBLE) {
                example.performClick();
            }
        }
        assertEquals(WashCautionDirtyExampleActivity.class, AppHost.follow(screen).getClass());
    }

    @Test
    public void theScreenComesBackFromItsSavedState() {
        AppHost.signIn("customer");
        AppHost.installProviders();
        ActivityController<WashCautionActivity> first = Robolectric.buildActivity(WashCautionActivity.class).setup();
        Bundle saved = new Bundle();
        // State is saved before pause, stop and destroy, so the Bundle holds what the first
        // instance wrote.
        first.saveInstanceState(saved).pause().stop().destroy();

        // the system keeps the saved state as a parcel while the screen is gone
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // The position is rewound so createFromParcel reads from the start of what was just
        // written.
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // Writing and reading back forces every value in the Bundle through parcelling. The class
        // loader is set so the app's own classes can be read from it.
        restored.setClassLoader(WashCautionActivity.class.getClassLoader());
        Activity screen = Robolectric.buildActivity(WashCautionActivity.class).setup(restored).get();

        TextView next = screen.findViewById(R.id.btnNext);
        // The rebuilt screen must show the same "next" label a fresh one starts with.
        assertEquals(screen.getString(R.string.next), next.getText().toString());
    }
}
