/*
 * Reaches the email sign-up step from the login's "Sign up" link in the KR login. It fills email,
 * password and its repeat, then taps next. Success leads to JoinProfileActivity with the email,
 * the hashed password and the SMS consent in user_data, after one email-check request. Missing
 * required terms, a taken email or unequal passwords keep the step open with the matching toast,
 * and a mismatch clears the password field.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.ui.join.profile.JoinProfileActivity;
import com.valvalix.instawash.ui.login.LoginActivity;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** The email step of the sign-up, reached from the login's "Sign up". */
@RunWith(RobolectricTestRunner.class)
public class JoinEmailActivityTest {

    /**
     * Types all three fields, taps next, and returns what follow yields; the tests expect the same
     * screen back when the step is refused.
     */
    private static Activity fill(Activity join, String email, String pw, String pw2) {
        ((WashEditText) join.findViewById(R.id.layoutEmail)).setEditText(email);
        ((WashEditText) join.findViewById(R.id.layoutPw)).setEditText(pw);
        ((WashEditText) join.findViewById(R.id.layoutPw2)).setEditText(pw2);
        join.findViewById(R.id.btnNext).performClick();
        return AppHost.follow(join);
    }

    private static Activity openFromLogin() {
        // The login is started with COUNTRY_CODE KR, and its sign-up link leads to the email step.
        Activity login = AppHost.start(new Intent(AppHost.app(), LoginActivity.class).putExtra("COUNTRY_CODE", "KR"));
        login.findViewById(R.id.txtSignUp).performClick();
        return AppHost.follow(login);
    }

    @Test
    public void aFreeEmailWithPasswordAndTermsLeadsToTheProfileStep() {
        // Cleared so the email-check count below only covers this sign-up.
        AppHost.backend().calls.clear();
        Activity join = openFromLogin();
        assertEquals(JoinEmailActivity.class, join.getClass());
        // Ticking "all" agrees to every term, which is why the SMS consent comes out as Y.
        join.findViewById(R.id.checkAll).performClick();
        Activity profile = fill(join, "fresh@example.com", "secret9", "secret9");

        assertEquals(JoinProfileActivity.class, profile.getClass());
        UserJoinData data = profile.getIntent().getParcelableExtra("user_data");
        assertEquals("fresh@example.com", data.getEmail());
        assertEquals(CommonUtils.password("secret9"), data.getPw());
        assertEquals("Y", data.getAgreeSMSYn());
        // Exactly one email-check request for one tap on next.
        assertEquals(1, AppHost.backend().callsTo("users/email/check").size());
    }

    @Test
    public void withoutTheRequiredTermsTheEmailSignUpStaysOnTheStep() {
        Activity join = openFromLogin();
        // No terms were ticked, so the step refuses before moving on.
        assertEquals(JoinEmailActivity.class, fill(join, "fresh@example.com", "secret9", "secret9").getClass());
        assertEquals(join.getString(R.string.must_agree_required_terms), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTakenEmailOrUnequalPasswordsStayOnTheStep() {
        Activity join = openFromLogin();
        join.findViewById(R.id.checkAll).performClick();
        // This email already belongs to the customer account, and the server's message is shown as
        // the toast.
        assertEquals(JoinEmailActivity.class, fill(join, "customer@example.com", "secret9", "secret9").getClass());
        assertEquals("This email is already in use.", ShadowToast.getTextOfLatestToast());

        // The same screen is reused with a free email but passwords that differ.
        assertEquals(JoinEmailActivity.class, fill(join, "fresh@example.com", "secret9", "secret8").getClass());
        assertEquals(join.getString(R.string.error_not_same_password), ShadowToast.getTextOfLatestToast());
        // On a mismatch the first password field is emptied.
        assertTrue(((WashEditText) join.findViewById(R.id.layoutPw)).getEditText().isEmpty());
    }
}
