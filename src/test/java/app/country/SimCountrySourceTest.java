/*
 * Sets the SIM country on Robolectric's telephony shadow, asks SimCountrySource for a country, and
 * stores the callback's success flag and code in fields. One test checks that a lower-case SIM
 * code comes back upper-cased. The other checks that an empty code reports failure with a null
 * country.
 */
package app.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SIM is the first place the start looks for the user's country. */
@RunWith(RobolectricTestRunner.class)
public class SimCountrySourceTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private boolean success;
    private String country;

    private void request(String simCountry) {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso(simCountry);
        // The fields are asserted right after request returns, so the tests rely on the callback
        // running before then.
        new SimCountrySource(activity).request((ok, code) -> { success = ok; country = code; });
    }

    @Test
    public void simCountryIsUpperCased() {
        request("kr");
        assertTrue(success);
        assertEquals("KR", country);
    }

    @Test
    public void noSimCountryFailsSoTheNextSourceIsTried() {
        request("");
        assertFalse(success);
        assertNull(country);
    }
}
