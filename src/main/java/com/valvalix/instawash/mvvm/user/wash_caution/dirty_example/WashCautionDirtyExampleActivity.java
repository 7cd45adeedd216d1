/*
 * Screen that shows a fixed example layout with a toolbar, a back button and a title that is also
 * tracked. A click on the toolbar's left button finishes the screen, and that click subscription
 * is kept in the inherited disposables.
 */
package com.valvalix.instawash.mvvm.user.wash_caution.dirty_example;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity;

import com.jakewharton.rxbinding2.view.RxView;

public class WashCautionDirtyExampleActivity extends RxBaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wash_caution_dirty_example);
        ButterKnife.bind(this);
        setupToolbar();
        showBackButton();
        // The same string is passed twice, serving as both the visible title and the tracked name.
        setTitleAndTrack(getString(R.string.wash_caution_02_button_title_example),
                getString(R.string.wash_caution_02_button_title_example));
        this.disposables.addAll(RxView.clicks(this.btnToolbarLeft)
                                                     .subscribe(this::onCloseClicked));
    }

    private void onCloseClicked(Object obj)
            throws Exception {
        WashCautionDirtyExampleActivity activity = this;
        activity.finish();
    }
}
