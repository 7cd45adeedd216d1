/*
 * Holds the body text of a notice detail for data binding; loadItem copies the content's getCont()
 * value into repoContents.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail;

import androidx.databinding.ObservableField;

import com.valvalix.instawash.ui.more.board.BoardDetailActivity;

public class ContentItemViewModel {
    public final ObservableField<String> repoContents = new ObservableField<>();

    public void loadItem(final BoardDetailActivity.BoardDetailContent content) {
        repoContents.set(content.getCont());
    }
}
