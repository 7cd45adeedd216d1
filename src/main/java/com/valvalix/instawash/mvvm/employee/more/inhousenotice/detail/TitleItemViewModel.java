/*
 * Backs the title row of the notice detail list: loadItem publishes the content's title and its
 * context-formatted subtitle for data binding.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.valvalix.instawash.ui.more.board.BoardDetailActivity;

public class TitleItemViewModel {
    public final ObservableField<String> repoTitle = new ObservableField<>();
    public final ObservableField<String> repoDate = new ObservableField<>();

    public void loadItem(final BoardDetailActivity.BoardDetailContent content, Context context) {
        // Replacing spaces with non-breaking spaces stops the TextView from breaking lines at word
        // gaps.
        repoTitle.set(content.getTitle().replace(" ", "\u00A0"));
        repoDate.set(content.getSubTitle(context));
    }
}
