/*
 * Checks that the Robolectric application is GlobalApplication and that, with no activity started,
 * its component, the request queue from the static getter, the global ImageLoader singleton and
 * the default tracker are all set up.
 */
package com.valvalix.instawash.root;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The app's process starts as GlobalApplication, which sets up what every screen takes from it. */
@RunWith(RobolectricTestRunner.class)
public class GlobalApplicationTest {

    @Test
    public void theProcessStartsWithTheComponentTheImageLoaderAndTheRequestQueue() {
        assertTrue(AppHost.app() instanceof GlobalApplication);
        GlobalApplication app = (GlobalApplication) AppHost.app();
        assertNotNull(app.getComponent());
        assertNotNull(GlobalApplication.getVolleyRequestQueue());
        assertTrue(ImageLoader.getInstance().isInited());
        assertNotNull(app.getDefaultTracker());
    }
}
