/*
 * Backs one image row of the notice detail list: loadItem picks the URL for its adapter position
 * and publishes it to the layout, and a click sends that URL to the shared
 * InhouseNoticeDetailViewModel.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail;

import android.view.View;

import androidx.databinding.ObservableField;

import com.valvalix.instawash.ui.more.board.BoardDetailActivity;

public class ImageItemViewModel {
    private final InhouseNoticeDetailViewModel viewModel;
    public final ObservableField<String> repoImageUrl = new ObservableField<>();
    private String imageUrl;

    public ImageItemViewModel(InhouseNoticeDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void loadItem(final BoardDetailActivity.BoardDetailContent content, final int position) {
        // Row 0 is the title when there is one, so, for example, position 1 maps to URL index 0.
        imageUrl = content.getUrl(content.hasTitle() ? position - 1 : position);
        repoImageUrl.set(imageUrl);
    }

    public void onItemClick(View view) {
        viewModel.clickImage(imageUrl);
    }
}
