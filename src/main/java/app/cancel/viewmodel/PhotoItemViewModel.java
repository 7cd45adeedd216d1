/*
 * Backs one photo in a list of pictures. loadItem stores the item's image URI string for binding
 * and remembers its list position, and a click reports that position to the shared state.
 */
package app.cancel.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

public class PhotoItemViewModel {

    public final ObservableField<String> washImageUrl = new ObservableField<>();
    private final WashBeforeStatusViewModel state;
    /**
     * Set by loadItem; it stays 0 if a click arrives before any item has been loaded.
     */
    private int position;

    public PhotoItemViewModel(@NonNull final WashBeforeStatusViewModel state) {
        this.state = state;
    }

    public void loadItem(@NonNull final PictureData item, final int position) {
        this.position = position;
        washImageUrl.set(item.getImageUriString());
    }

    public void onPhotoItemClick(@NonNull View imageView) {
        state.impossiblePhotoItemClick(position);
    }
}
