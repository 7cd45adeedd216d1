/*
 * Robolectric tests for TutorialActivity's intro pager. In the default setup (the Korea case) the
 * pager has four pages, and the last start tap keeps the tutorial open with the terms dialog
 * fragment tagged "S". Picking the second country entry cuts the pager to two pages, sends the
 * last tap to LoginActivity with COUNTRY_CODE "JP", and must survive a stop and restart. The two
 * static helpers are shared: tapStart sends a raw touch pair, and swipeToEndAndStart jumps to the
 * last page, taps, and returns what AppHost.follow gives.
 */
package com.valvalix.instawash.mvvm.user.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.terms.ui.TermsAgreeDialogFragment;
import host.AppHost;

/** The intro pager: its last page's start button leads on by country. */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    /** The start button answers touches only (BaseButton): a finger down and up on it. */
    public static void tapStart(Activity tutorial) {
        View button = tutorial.findViewById(R.id.btnStart);
        // Down and up carry the same timestamp and the point (1, 1) inside the view, so the pair
        // reads as one tap rather than a drag or a long press.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        AppHost.idle();
    }

    /** Swipes to the last page and taps start, as the user does. */
    public static Activity swipeToEndAndStart(Activity tutorial) {
        ViewPager pager = tutorial.findViewById(R.id.viewPager);
        // getCount() - 1 is the last index: 3 for the four default pages, 1 for the two pages
        // after a country change. setCurrentItem jumps there without a swipe gesture.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        AppHost.idle();
        tapStart(tutorial);
        // The tests check the class of what follow returns for the tutorial. It is still
        // TutorialActivity in the default case and LoginActivity after the country change.
        return AppHost.follow(tutorial);
    }

    @Test
    public void inKoreaTheLastPageAsksForTheServiceTerms() throws InterruptedException {
        Activity tutorial = AppHost.start(new Intent(AppHost.app(), TutorialActivity.class));
        ViewPager pager = tutorial.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // On the first page the start tap only advances the pager, so the current item becomes 1.
        tapStart(tutorial);
        assertEquals(1, pager.getCurrentItem());
        Thread.sleep(350); // the button ignores a second tap within 300 ms

        Activity screen = swipeToEndAndStart(tutorial);
        assertEquals(TutorialActivity.class, screen.getClass());
        // The terms dialog is found by the tag "S" it was shown under.
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("S")
                instanceof TermsAgreeDialogFragment);
    }

    @Test
    public void inJapanTheLastPageOpensTheLogin() {
        Activity tutorial = AppHost.start(new Intent(AppHost.app(), TutorialActivity.class));
        tutorial.findViewById(R.id.btnCountry).performClick();
        // Item 1 of the country list is the entry the assertions below treat as Japan, giving two
        // pages and the "JP" code.
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppHost.idle();
        assertEquals(2, ((ViewPager) tutorial.findViewById(R.id.viewPager)).getAdapter().getCount());

        Activity screen = swipeToEndAndStart(tutorial);
        assertEquals(LoginActivity.class, screen.getClass());
        assertEquals("JP", screen.getIntent().getStringExtra("COUNTRY_CODE"));
    }

    @Test
    public void thePickedCountryStaysWhenTheUserComesBack() {
        AppHost.installProviders();
        // The activity is built by hand so the test keeps the controller and can drive the
        // lifecycle. installProviders comes first, as in the other tests that build activities
        // directly.
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
        Activity tutorial = controller.get();
        tutorial.findViewById(R.id.btnCountry).performClick();
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppHost.idle();

        // The activity is stopped and restarted without being destroyed, and the same instance is
        // checked. A count of 2 therefore means the country pick was kept instead of falling back
        // to the four-page default.
        controller.pause().stop().restart().start().resume();
        AppHost.idle();
        assertEquals(2, ((ViewPager) tutorial.findViewById(R.id.viewPager)).getAdapter().getCount());
    }
}
