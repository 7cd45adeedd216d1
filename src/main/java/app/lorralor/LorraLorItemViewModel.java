/*
 * Backs one before-wash or after-wash photo item. loadItem fills the bound observables from a
 * LorraLorData, and clicks on before-type items are forwarded to the parent status view model
 * along with the item's position.
 */
package app.lorralor;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

public class LorraLorItemViewModel {
    private final WashBeforeStatusViewModel parent;
    /**
     * Holds a string resource id, not text.
     */
    public final ObservableInt text = new ObservableInt();
    public final ObservableInt imgHintVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableField<String> washImageUrl = new ObservableField<>();

    private LorraLorData photo;
    private int position;

    public LorraLorItemViewModel(WashBeforeStatusViewModel parent) {
        this.parent = parent;
    }

    public void loadItem(LorraLorData photo, int position) {
        this.photo = photo;
        this.position = position;

        if (photo.isBeforeType()) {
            text.set(R.string.wash_before);
        }
        else {
            text.set(R.string.wash_after);
        }

        // TextUtils.isEmpty treats null and empty alike, so the hint stays visible only when both
        // the server path and the local path are missing.
        if (TextUtils.isEmpty(photo.getPhotoServerPath()) && TextUtils.isEmpty(photo.getPhotoPath())) {
            this.imgHintVisibility.set(View.VISIBLE);
        }
        else {
            this.imgHintVisibility.set(View.GONE);
        }

        // Types other than SERVER, ALBUM and CAMERA leave the URL null.
        String url = null;
        if (photo.getType().compareTo(LorraLorData.Type.SERVER) == 0) {
            url = photo.getPhotoServerPath();
        }
        else if (photo.getType().compareTo(LorraLorData.Type.ALBUM) == 0
                || photo.getType().compareTo(LorraLorData.Type.CAMERA) == 0) {
            url = photo.getImageUriString();
        }

        this.washImageUrl.set(url);
    }

    /**
     * Relies on loadItem having run first, since photo is read here; after-type items ignore
     * clicks.
     */
    public void onPhotoItemClick(View v) {
        if (!photo.isBeforeType()) {
            return;
        }

        this.parent.possiblePhotoItemClick(position, photo);
    }
}
