package host;

import android.app.Activity;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs the app from its launcher with the stand-in backend, as
 * -Dstart.as=nobody|customer|employee, and prints the screen it reached and what it shows.
 * Not a test (its name ends otherwise); tools/start runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        String who = System.getProperty("start.as", "nobody");
        AppHost.backend();
        AppHost.signIn(who);
        AppHost.allowPermissions();
        Activity screen = AppHost.launch();
        if (who.equals("nobody")) {
            // A new user is first asked to confirm the permissions the app will use.
            screen = AppHost.tapInDialog(screen, R.id.btnConfirm);
        }
        System.out.println("== started as " + who + ", reached " + AppHost.describe(screen));
    }
}
