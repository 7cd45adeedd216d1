/*
 * Loads image rows from the device MediaStore and keeps the user's multi-selection for the chooser
 * screen. getGallery runs queryImages on an io thread. It delivers the single resulting list on
 * the main thread into pictureObservableArrayList and turns the progress flag on and off around
 * the load. onItemClick toggles pictures in selectedPictures and republishes the list to the
 * adapter. onDoneClick packs the selection into an intent for the result stream.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery.multi;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BaseViewModel;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class MultiGalleryViewModel extends BaseViewModel {

    private String logTag = "MultiGalleryViewModel2345";
    private ContentResolver contentResolver;
    public final ObservableArrayList<PictureData> pictureObservableArrayList = new ObservableArrayList<>();
    /**
     * Holds a string resource id, not text.
     */
    public final ObservableInt toolbarTitle = new ObservableInt(R.string.choose_photo);
    /**
     * Cold: nothing is queried until getGallery subscribes, and each subscription runs a fresh
     * query.
     */
    private final Observable<ArrayList<PictureData>> galleryObservable;
    private final PublishSubject<ArrayList<PictureData>> selectedPicturesSubject = PublishSubject.create();
    /**
     * This same list object is sent on selectedPicturesSubject, so listeners share it and do not
     * get copies.
     */
    private ArrayList<PictureData> selectedPictures = new ArrayList<>();

    public MultiGalleryViewModel(ContentResolver contentResolver) {
        galleryObservable = Observable.create(this::queryImages);
        this.contentResolver = contentResolver;
    }

    /**
     * Queries external storage first, then internal, each sorted newest first by DATE_ADDED. The
     * emitted list therefore holds all external images before all internal ones. It emits exactly
     * one list and then completes; a store with no images gives an empty list.
     */
    private void queryImages(ObservableEmitter<ArrayList<PictureData>> e) throws Exception {
        String[] projections = {BaseColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME};

        ArrayList<Uri> subArrayUri = new ArrayList<>();
        subArrayUri.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        subArrayUri.add(MediaStore.Images.Media.INTERNAL_CONTENT_URI);

        ArrayList<PictureData> pictures = new ArrayList<>();
        Cursor cursor = null;
        for (Uri uri : subArrayUri) {
            cursor = contentResolver.query(uri, projections, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            pictures.addAll(readPictures(cursor, uri));

            // Each cursor is closed before the next query runs, so at most one is open at a time.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        e.onNext(pictures);
        e.onComplete();
    }

    private ArrayList<PictureData> readPictures(Cursor cursor, Uri baseUri) {
        ArrayList<PictureData> pictures = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int thumbsIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);

            do {
                PictureData picture = new PictureData();

                String data = cursor.getString(dataColumn);
                String thumbsId = cursor.getString(thumbsIdColumn);

                // Rows without a display name are skipped. For a kept row with _ID 42 under the
                // external base Uri, the stored Uri string is that base Uri followed by /42.
                if (thumbsId != null) {
                    Uri imageContentUri =
                            ContentUris.withAppendedId(
                                    baseUri,
                                    cursor.getInt(
                                            cursor.getColumnIndex(BaseColumns._ID)));

                    picture.setThumbsId(thumbsId);
                    // The DATA column fills both thumbsData and filePath. onItemClick compares
                    // selections by this path.
                    picture.setThumbsData(data);
                    picture.setFilePath(data);
                    picture.setImageUriString(imageContentUri.toString());
                    pictures.add(picture);
                }
            } while (cursor.moveToNext());
        }
        return pictures;
    }

    private void logGalleryError(Throwable e) throws Exception {
        new StringBuilder().append("getGalleryObservable err :: ").append(e);
    }

    private void onGalleryLoadStart(Disposable d) throws Exception {
        this.progressSubject.onNext(true);
    }

    private void onGalleryComplete() throws Exception {
        this.progressSubject.onNext(false);
    }

    private void onGalleryError(Throwable e) throws Exception {
        this.progressSubject.onNext(false);
    }

    /**
     * Each call appends another full result to pictureObservableArrayList, which nothing here
     * clears. Progress goes true on subscribe and back to false on completion or error.
     */
    public void getGallery() {
        disposable.addAll(galleryObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onGalleryLoadStart)
                .doOnError(this::logGalleryError)
                .subscribe(pictureObservableArrayList::addAll, this::onGalleryError, this::onGalleryComplete));
    }

    /**
     * Sends the selection under "album_Data", the key from which the activity reads its starting
     * selection.
     */
    public void onDoneClick(View view) {
        if (selectedPictures == null) {
            selectedPictures = new ArrayList<>();
        }
        Intent intent = new Intent();
        intent.putExtra("album_Data", selectedPictures);
        resultSubject.onNext(intent);
    }

    /**
     * Toggles by case-insensitive file path. With a selection of a.jpg and B.JPG, clicking b.jpg
     * removes index 1, and clicking c.jpg appends it. The loop breaks right after remove, because
     * going on with a for-each over a list changed mid-loop throws
     * ConcurrentModificationException. Needs a non-null selectedPictures, which the activity sets
     * before any click.
     */
    public void onItemClick(PictureData pictureData) {
        boolean isRemove = false;
        int removeIndex = 0;
        for (PictureData data : selectedPictures) {
            if (data.getFilePath().equalsIgnoreCase(pictureData.getFilePath())) {
                selectedPictures.remove(removeIndex);
                isRemove = true;
                break;
            }
            removeIndex++;
        }
        if (!isRemove) {
            selectedPictures.add(pictureData);
        }
        selectedPicturesSubject.onNext(selectedPictures);
    }

    /**
     * Stores the caller's list itself, so later toggles change that list in place.
     */
    public void setSelectedPictures(ArrayList<PictureData> pictureDataList) {
        this.selectedPictures = pictureDataList;
        this.selectedPicturesSubject.onNext(pictureDataList);
    }

    public PublishSubject<ArrayList<PictureData>> updateSelectedPicture() {
        return selectedPicturesSubject;
    }

}
