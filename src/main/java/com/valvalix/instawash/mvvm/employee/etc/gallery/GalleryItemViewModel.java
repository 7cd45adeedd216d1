/*
 * Backs one gallery cell: it gives data binding the image URI and the visibility of the selection
 * background, and forwards clicks to the shared GalleryViewModel. Each instance listens to the
 * shared selected-position stream and shows its background only when the emitted position equals
 * the position it is currently bound to.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GalleryItemViewModel {

    /**
     * GONE until this cell's position is the selected one.
     */
    public final ObservableInt bgSelectedVisibility = new ObservableInt(View.GONE);
    public final ObservableField<String> pictureUrl = new ObservableField<>();

    private final GalleryViewModel galleryViewModel;
    PictureData picture;
    private int position;
    private Disposable selectionDisposable;
    private Integer lastSelectedPosition;

    public GalleryItemViewModel(GalleryViewModel galleryViewModel) {
        this.galleryViewModel = galleryViewModel;
    }

    private void updateSelection(int position, Integer selectedPosition) throws Exception{
        // The Integer is unboxed for the comparison: a selection of 4 shows the background in the
        // cell bound to 4 and hides it in the cell bound to 3.
        if (selectedPosition == position)
            bgSelectedVisibility.set(View.VISIBLE);
        else
            bgSelectedVisibility.set(View.GONE);
    }

    public void loadItem(PictureData picture, int position) {
        this.position = position;
        this.picture = picture;
        pictureUrl.set(this.picture.getImageUriString());
        // Recomputed on every bind because a recycled cell may now hold another position: if the
        // last selection seen was 5 and the cell moves from 5 to 8, the background is hidden.
        bgSelectedVisibility.set(lastSelectedPosition != null && lastSelectedPosition == position
                ? View.VISIBLE : View.GONE);
        // Subscribes once per cell, into the parent's disposable. The PublishSubject does
        // not replay, so the visibility is set on bind from the last position this cell saw.
        if (selectionDisposable == null || selectionDisposable.isDisposed()) {
            selectionDisposable = galleryViewModel.updateSelectedPosition()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(selectedPosition -> {
                        lastSelectedPosition = selectedPosition;
                        updateSelection(this.position, selectedPosition);
                    });
            // Disposing GalleryViewModel's container also ends this cell's subscription.
            galleryViewModel.getDisposable().add(selectionDisposable);
        }
    }

    public void onItemClick(View view){
        // Sends the bound picture and position; the view model then publishes the position to
        // every cell.
        galleryViewModel.onItemClick(picture, position);
    }


}
