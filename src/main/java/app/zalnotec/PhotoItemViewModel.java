/*
 * Data-binding model for one photo row: holds the image URL the layout observes and the row's
 * photo index. Clicks are forwarded to the shared requesting view model.
 */
package app.zalnotec;

import android.view.View;

import androidx.databinding.ObservableField;

import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingViewModel;

public class PhotoItemViewModel {
    private final ZalnoTecRequestingViewModel requestViewModel;
    private int position;

    public final ObservableField<String> washImageUrl = new ObservableField<>();

    public PhotoItemViewModel(ZalnoTecRequestingViewModel requestViewModel) {
        this.requestViewModel = requestViewModel;
    }

    /**
     * The index must be set before any click, because onPhotoItemClick reports it as is.
     */
    public void loadItem(String url, int position) {
        this.position = position;
        washImageUrl.set(url);
    }

    public void onPhotoItemClick(View view) {
        requestViewModel.onPhotoItemClick(position);
    }
}
