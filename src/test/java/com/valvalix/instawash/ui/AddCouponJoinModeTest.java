/*
 * Runs AddCouponActivity in join mode, where tapping add creates the account described by a
 * UserJoinData extra, with or without a coupon code. joinData first seeds a verified SMS code row
 * for the phone number in the backend store. It then builds the join data from
 * ReceiveNumActivityTest's helper and fills in the email step's fields. Each test follows the
 * screen to whatever it starts and checks the users and coupons tables. The last test also opens
 * the message inbox and taps its single message.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.backend.StandInServer;

/** The last step of the email sign-up (AddCouponActivity in join mode): the account, with an optional coupon. */
@RunWith(RobolectricTestRunner.class)
public class AddCouponJoinModeTest {

    /**
     * Shortcut for the common case: seed and build the join data, then start the screen with it.
     */
    private static Activity open(StandInServer backend, String email, String tel) {
        return start(joinData(backend, email, tel));
    }

    private static Activity start(UserJoinData data) {
        // IS_JOIN true selects the account-creating path, and user_data carries everything the
        // account is built from.
        return AppHost.start(new Intent(AppHost.app(), AddCouponActivity.class).putExtra("user_data", data).putExtra("IS_JOIN", true));
    }

    private static UserJoinData joinData(StandInServer backend, String email, String tel) {
        // A verified SMS code row for this number goes into the store before the data is built, as
        // the join for that number expects.
        JsonObject sms = new JsonObject();
        sms.addProperty("TEL", tel);
        sms.addProperty("CODE", "123456");
        sms.addProperty("VERIFIED", true);
        backend.store.add("sms_codes", sms);
        // The base data comes from the phone-number step's test helper for the same number; the
        // lines below add what the email and profile steps would have set.
        UserJoinData data = com.valvalix.instawash.ui.user.profile.ReceiveNumActivityTest.joinData(tel);
        data.setEmail(email);
        data.setFirstName("Hong");
        data.setLastName("Gildong");
        // The password is passed through CommonUtils.password, the same form the first test then
        // expects in the stored PASSWORD column.
        data.setPw(CommonUtils.password("secret9"));
        data.setLoginMethod(1);
        return data;
    }

    @Test
    public void withoutACouponTheAccountIsCreatedAndTheHomeWelcomesIt() {
        StandInServer backend = AppHost.backend();
        // Permissions are granted up front because this test goes on to the home screen.
        AppHost.allowPermissions();
        Activity join = open(backend, "joined@example.com", "01055550006");
        join.findViewById(R.id.btnAdd).performClick();
        // follow returns the activity the join screen started, which must be the customer home.
        Activity home = AppHost.follow(join);

        assertEquals(MainActivity.class, home.getClass());
        JsonObject user = backend.store.find("users", "EMAIL", "joined@example.com");
        assertEquals("01055550006", user.get("TEL").getAsString());
        assertEquals(CommonUtils.password("secret9"), user.get("PASSWORD").getAsString());
        // The home's description is also the failure message, so a missing welcome coupon shows
        // what the home did display.
        assertTrue(AppHost.describe(home), AppHost.describe(home).contains("Welcome coupon"));
    }

    @Test
    public void aKnownCouponComesWithTheAccountAndAnUnknownOneIsRefused() {
        StandInServer backend = AppHost.backend();
        Activity join = open(backend, "coupon@example.com", "01055550007");
        WashEditText code = join.findViewById(R.id.layoutCoupon);
        code.setEditText("NOSUCHCODE");
        join.findViewById(R.id.btnAdd).performClick();
        // An unknown code blocks the whole join: after the refusal no user row exists for the
        // email.
        AppHost.waitFor(() -> "This coupon code does not exist.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.store.find("users", "EMAIL", "coupon@example.com"));

        // The same screen is reused; typing a known code and tapping add again completes the join.
        code.setEditText("WELCOME5000");
        join.findViewById(R.id.btnAdd).performClick();
        AppHost.follow(join);
        JsonObject user = backend.store.find("users", "EMAIL", "coupon@example.com");
        assertNotNull(user);
        // The coupon is looked up by the new user's id, which proves it belongs to the account
        // created in this join.
        JsonObject coupon = backend.store.find("coupons", "TB_USER_ID", user.get("TB_USER_ID").getAsInt());
        assertEquals("WELCOME5000", coupon.get("CODE").getAsString());
    }

    @Test
    public void aJapaneseJoinWithItsAddressReachesTheHomeAndItsWelcomeMessage() {
        StandInServer backend = AppHost.backend();
        AppHost.allowPermissions();
        UserJoinData data = joinData(backend, "tokyo@example.com", "09055550008");
        // The Japanese country row is turned into CountryData through Gson, so the join carries
        // the country exactly as the store holds it.
        data.setCountry(new com.google.gson.Gson().fromJson(backend.store.find("countries", "COUNTRY_CODE", "JP"),
                com.valvalix.instawash.communicator.data.CountryData.class));
        // Address is built from three strings in constructor order.
        data.setAddress(new com.valvalix.instawash.http.join.profile.address.model.Address("1000001", "Tokyo", "Chiyoda-ku"));
        Activity join = start(data);
        join.findViewById(R.id.btnAdd).performClick();
        assertEquals(MainActivity.class, AppHost.follow(join).getClass());

        // The inbox is opened after the home, and the welcome message must be its only row.
        Activity inbox = AppHost.start(new Intent(AppHost.app(), com.valvalix.instawash.ui.more.MessageActivity.class));
        androidx.recyclerview.widget.RecyclerView list = inbox.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 1));
        // Tapping the message's root view must start JoinCompleteActivity.
        list.getChildAt(0).findViewById(R.id.layoutRoot).performClick();
        assertTrue(AppHost.waitFor(() -> org.robolectric.Shadows.shadowOf(inbox).peekNextStartedActivity() != null));
        assertEquals(JoinCompleteActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
    }
}
