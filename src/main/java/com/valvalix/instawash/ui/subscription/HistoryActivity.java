/*
 * Hosts SubscriptionHistoryFragment in a container under a toolbar with a back button. The
 * toolbar's left button closes the screen.
 */
package com.valvalix.instawash.ui.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.fragment.wash.history.SubscriptionHistoryFragment;
import com.valvalix.instawash.ui.BaseActivity;

public class HistoryActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_history);
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.subscribe_history), getString(R.string.ga_subscribe_history));

        // On recreation the fragment manager restores the fragment by itself, so adding it only
        // when there is no saved state keeps a single copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, SubscriptionHistoryFragment.newInstance(), "tag")
                    .commit();
        }
    }

    @Override
    protected void onToolbarButtonClick(View view) {
        if (view.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }
}
