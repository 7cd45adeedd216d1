/*
 * Backs one row of the in-house notice list: loadItem copies a notice's title and
 * context-formatted registration date into observable fields and sets the visibility of the "new"
 * badge. A click reports the stored notice to InhouseNoticeViewModel.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeViewModel;

public class InhouseNoticeItemViewModel {
    private final InhouseNoticeViewModel listener;
    public final ObservableField<String> repoTitle = new ObservableField<>();
    public final ObservableField<String> repoDate = new ObservableField<>();
    public final ObservableInt newImgVisibility = new ObservableInt(View.VISIBLE);
    private InhouseNoticeData notice;

    public InhouseNoticeItemViewModel(InhouseNoticeViewModel viewModel) {
        this.listener = viewModel;
    }

    public void loadItem(final InhouseNoticeData notice, Context context) {
        this.notice = notice;
        repoTitle.set(notice.getTitle());
        repoDate.set(notice.getRegDate(context));
        // Read notices hide the badge and unread ones show it; both branches set the value, so
        // loading another notice never keeps the earlier badge state.
        if (notice.isReaded()) {
            newImgVisibility.set(View.GONE);
        } else {
            newImgVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Before the first loadItem call, the stored notice is null, and that null is what gets
     * forwarded.
     */
    public void onItemClick(View view) {
        listener.onItemClick(notice);
    }
}
