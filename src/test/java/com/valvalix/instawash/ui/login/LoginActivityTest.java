/*
 * Drives the login screen through its widgets and checks where AppHost.follow lands, what AppPrefs
 * keeps and which backend paths were called. Email login reaches the main screen with the
 * account's token and a hashed password. Bad input keeps the user on the login with a toast, and
 * an empty email never reaches the backend. The SNS buttons shown depend on the country code
 * extra; buttons that sign nobody in must leave no user data and call no SNS path.
 */
package com.valvalix.instawash.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.ui.MainActivity;
import com.valvalix.instawash.ui.ResetPwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util2.AppPrefs;
import host.AppHost;
import standin.backend.StandInServer;

/** Email login against the backend; the SNS sign-ins, whose services sign nobody in here. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static Activity openLogin() {
        // Opens the Korean login without waiting. That is enough for the email form, unlike the
        // one-argument version below.
        return AppHost.start(new Intent(AppHost.app(), LoginActivity.class).putExtra("COUNTRY_CODE", "KR"));
    }

    private static Activity logIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.editEmail)).setText(email);
        ((EditText) login.findViewById(R.id.editPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Returns the screen reached after the press; after a wrong password this is the login
        // itself, as the second test shows.
        return AppHost.follow(login);
    }

    @Test
    public void theCustomerLogsInWithEmailAndReachesTheHome() {
        StandInServer backend = AppHost.backend();
        // Clearing the recorded calls makes get(0) below the login call of this test.
        backend.calls.clear();
        AppHost.allowPermissions();
        Activity screen = logIn(openLogin(), "customer@example.com", "secret1");
        assertEquals(MainActivity.class, screen.getClass());
        assertEquals("customer-token", AppPrefs.getLoginToken(AppHost.app()));
        // Email login leaves the stored login type at 1.
        assertEquals(1, AppPrefs.getLoginType(AppHost.app()));
        // The password leaves the phone hashed.
        assertEquals(CommonUtils.password("secret1"), backend.callsTo("users/api/v2/login").get(0).param("PASSWORD"));
    }

    @Test
    public void aWrongPasswordOrAMissingEmailKeepsTheUserOnTheLogin() {
        Activity login = openLogin();
        assertEquals(LoginActivity.class, logIn(login, "customer@example.com", "wrong").getClass());
        assertEquals("The email or the password is wrong.", ShadowToast.getTextOfLatestToast());
        // A failed login stores no user data.
        assertNull(AppPrefs.getUserData(AppHost.app()));

        // Cleared so the emptiness check below sees only the calls of the empty-email attempt.
        AppHost.backend().calls.clear();
        logIn(login, "", "secret1");
        assertEquals(login.getString(R.string.error_input_email), ShadowToast.getTextOfLatestToast());
        // The empty email is refused on the device, and no login request is sent.
        assertTrue(AppHost.backend().callsTo("users/api/v2/login").isEmpty());
    }

    /** The login screen of a country once its opening animation has shown the country's sign-in buttons. */
    private static Activity openLogin(String country) {
        Activity login = AppHost.start(new Intent(AppHost.app(), LoginActivity.class).putExtra("COUNTRY_CODE", country));
        // Advances the main looper by one second so the opening animation ends and the country's
        // buttons have their final visibility.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return login;
    }

    @Test
    public void snsSignInsThatSignNobodyInLeaveTheUserOnTheLogin() {
        StandInServer backend = AppHost.backend();
        backend.calls.clear();
        Activity korean = openLogin("KR");
        assertEquals(View.GONE, korean.findViewById(R.id.btnLoginLine).getVisibility());
        for (int button : new int[]{R.id.btnLoginKakao, R.id.btnLoginNaver}) {
            assertEquals(View.VISIBLE, korean.findViewById(button).getVisibility());
            korean.findViewById(button).performClick();
            // Runs pending work after each press, so a sign-in that did start would take effect
            // before the next button is pressed.
            AppHost.idle();
        }
        assertEquals(LoginActivity.class, AppHost.follow(korean).getClass());

        // In Japan LINE signs in; its login screen answers without a credential.
        Activity japanese = openLogin("JP");
        assertEquals(View.GONE, japanese.findViewById(R.id.btnLoginKakao).getVisibility());
        japanese.findViewById(R.id.btnLoginLine).performClick();
        Intent lineLogin = shadowOf(japanese).getNextStartedActivityForResult().intent;
        // Sends back a cancelled result with no data, which is what the LINE login screen returns
        // without a credential.
        shadowOf(japanese).receiveResult(lineLogin, Activity.RESULT_CANCELED, null);
        assertEquals(LoginActivity.class, AppHost.follow(japanese).getClass());

        assertNull(AppPrefs.getUserData(AppHost.app()));
        // Neither SNS login path was called, so no account was looked up.
        assertTrue(backend.callsTo("users/login/sns").isEmpty());
        assertTrue(backend.callsTo("users/api/v1/login-with-line").isEmpty());
    }

    @Test
    public void forgotPasswordOpensTheReset() {
        Activity login = openLogin();
        login.findViewById(R.id.txtForgotPassword).performClick();
        assertEquals(ResetPwActivity.class, AppHost.follow(login).getClass());
    }
}
