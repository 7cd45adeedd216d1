/*
 * Starts the app's launcher activity with a dynamic link as its data and follows to the screen the
 * start leads to. For a signed-in customer, it waits until the backend has stored the link and
 * checks the stored event, value and type. For a user who is not signed in, it confirms the dialog
 * shown and checks that the link and its event were kept in AppPrefs.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;
import standin.backend.StandInServer;

/**
 * A dynamic link that opened the app (event and value). The return links of outside apps are tested with
 * their screens: ReserveDetailBeforeWashActivityTest (instawash://ondemand), PaymentActivityTest (instawash://payment).
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest {

    private static final String LINK = "https://link.example/invite?event=friend&value=FRIEND-CUSTOMER";

    private static Activity launchWith(String link) {
        // The launch intent is taken from the package manager, so the test enters through the
        // activity the manifest marks as launcher.
        Intent launcher = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        return AppHost.follow(AppHost.start(launcher.setData(Uri.parse(link))));
    }

    @Test
    public void aSignedInUsersDynamicLinkIsRegistered() {
        StandInServer backend = AppHost.backend();
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        launchWith(LINK);
        // Registration happens asynchronously, so the test polls the deeplinks table until the row
        // appears.
        AppHost.waitFor(() -> backend.store.find("deeplinks", "link", LINK) != null);
        JsonObject registered = backend.store.find("deeplinks", "link", LINK);
        assertEquals("friend", registered.get("event").getAsString());
        assertEquals("FRIEND-CUSTOMER", registered.get("value").getAsString());
        assertEquals("02", registered.get("type").getAsString());
    }

    @Test
    public void aNewUsersDynamicLinkIsKeptForTheSignUp() {
        AppHost.allowPermissions();
        Activity screen = launchWith(LINK);
        AppHost.tapInDialog(screen, R.id.btnConfirm);
        assertEquals(LINK, AppPrefs.getDynamicLink(AppHost.app()));
        assertEquals("friend", AppPrefs.getDynamicLinkEvent(AppHost.app()));
    }
}
