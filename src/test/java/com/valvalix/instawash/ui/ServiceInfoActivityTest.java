package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The service introduction: one page per picture the server lists; the close button ends it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceInfoActivityTest {

    @Test
    public void onePagePerServiceInfo() {
        AppHost.signIn("customer");
        Activity activity = AppHost.start(new Intent(AppHost.app(), ServiceInfoActivity.class));
        ViewPager pager = activity.findViewById(R.id.pager);
        assertTrue(AppHost.waitFor(() -> pager.getAdapter() != null));
        assertEquals(AppHost.backend().store.table("service_infos").size(), pager.getAdapter().getCount());
        // Each page shows its picture, loaded from the address the server named.
        ImageView picture = pager.getChildAt(0).findViewById(R.id.imageView);
        assertTrue(AppHost.waitFor(() -> picture.getDrawable() != null));

        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
