/*
 * Starts the app from its launcher through AppHost and checks the first screen reached by a new
 * user, a signed-in customer and a signed-in employee. For the two signed-in users, the activity
 * class alone is not enough. The helper also requires the expected fragment to be resumed in that
 * activity's support fragment manager.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.main.MainUserFragment;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;
import com.valvalix.instawash.ui.employee.main.MainEmployeeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The start chain from the launcher: each kind of user lands on its own first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * A fragment that has been added but is not resumed does not count; the cast throws
     * ClassCastException for an activity that is not a FragmentActivity.
     */
    private static boolean shown(Activity activity, Class<? extends Fragment> fragment) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.isResumed()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aNewUserConfirmsThePermissionsAndReachesTheTutorial() {
        AppHost.backend();
        AppHost.allowPermissions();
        Activity screen = AppHost.launch();
        // The permission dialog's confirm button is tapped, and the activity returned is the one
        // the tap leads to.
        screen = AppHost.tapInDialog(screen, R.id.btnConfirm);
        assertEquals(TutorialActivity.class, screen.getClass());
    }

    @Test
    public void aCustomerIsSignedInAgainAndReachesTheMapHome() {
        // Clearing before launch makes the first login-auto call found below this launch's own,
        // and it must carry the token that signIn stored.
        AppHost.backend().calls.clear();
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        Activity screen = AppHost.launch();
        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(shown(screen, MainUserFragment.class));
        assertEquals("customer-token", AppHost.backend().callsTo("users/api/v2/login-auto").get(0).token());
    }

    @Test
    public void anEmployeeReachesTheDashboard() {
        AppHost.signIn("employee");
        AppHost.allowPermissions();
        Activity screen = AppHost.launch();
        assertEquals(EmployeeMainActivity.class, screen.getClass());
        assertTrue(shown(screen, MainEmployeeFragment.class));
    }
}
