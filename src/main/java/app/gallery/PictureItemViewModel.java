/*
 * Backs one thumbnail in a multi-select gallery through observable fields that a data-bound layout
 * can watch. loadItem must run before clicks arrive. It stores the picture, sets its URI, and uses
 * the shared selection list to pick the background and the order number to show. Clicks are passed
 * back to the gallery view model given at construction.
 */
package app.gallery;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel;

import java.util.ArrayList;

public class PictureItemViewModel {

    /**
     * The two visibilities are always set to opposite values, starting as unselected.
     */
    public final ObservableInt bgSelectedVisibility = new ObservableInt(View.GONE);
    public final ObservableInt bgNonSelectedVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableField<String> pictureUrl = new ObservableField<>();
    public final ObservableField<String> selectedNumberStr = new ObservableField<>();

    private final MultiGalleryViewModel galleryViewModel;
    private PictureData pictureData;

    public PictureItemViewModel(MultiGalleryViewModel galleryViewModel) {
        this.galleryViewModel = galleryViewModel;
    }

    public void loadItem(ArrayList<PictureData> selectedPictureList, PictureData pictureData) {
        this.pictureData = pictureData;

        pictureUrl.set(pictureData.getImageUriString());

        // Selection Check
        boolean selected = false;
        int number = 0;
        // Counts the entries before the first path match, ignoring case. For example, with a
        // selection list [a, b, c] and picture b, the loop stops with number 1, which is shown as
        // "2".
        for(PictureData data : selectedPictureList) {
            if(data.getFilePath().equalsIgnoreCase(pictureData.getFilePath())) {
                selected = true;
                break;
            }

            number++;
        }

        if(selected) {
            bgSelectedVisibility.set(View.VISIBLE);
            bgNonSelectedVisibility.set(View.GONE);

            selectedNumberStr.set(String.valueOf(number + 1));
        }
        else {
            bgSelectedVisibility.set(View.GONE);
            bgNonSelectedVisibility.set(View.VISIBLE);
        }
    }

    public void onItemClick(View view) {
        galleryViewModel.onItemClick(pictureData);
    }
}
