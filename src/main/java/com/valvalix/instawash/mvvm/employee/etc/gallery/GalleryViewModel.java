/*
 * Loads device images from MediaStore and holds the picker's selection state. The gallery
 * observable queries external and then internal image storage on each subscription, emitting one
 * newest-first list per store whose query returns rows, and then completes. An item click records
 * the picture and publishes its position on a subject that every cell listens to. onDoneClick
 * turns the recorded picture into a result Intent on doneSubject or, when nothing is chosen, sends
 * a resource id through the inherited toastResIdSubject.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BaseViewModel;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class GalleryViewModel extends BaseViewModel {
    private Observable<ArrayList<PictureData>> galleryObservable;
    private PublishSubject<Integer> selectedPositionSubject = PublishSubject.create();
    private PublishSubject<Intent> doneSubject = PublishSubject.create();
    private PictureData selectedPicture; //null when nothing is selected
    private ContentResolver resolver;

    public GalleryViewModel(ContentResolver resolver) {
        // Observable.create defers the queries until subscription and reruns them for each
        // subscriber, so assigning resolver after this line still comes before any query.
        this.galleryObservable = Observable.create(this::loadGalleryPictures);
        this.resolver = resolver;
    }

    private void loadGalleryPictures(ObservableEmitter<ArrayList<PictureData>> subscriber)
            throws Exception {
        // _ID builds each content URI, while DATA and DISPLAY_NAME fill the PictureData.
        String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE};
        Cursor mediaCursorTemp = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor or an empty result emits nothing for this store; the method still goes on
        // to the internal store and completes.
        if(mediaCursorTemp != null && mediaCursorTemp.moveToFirst()) {
            int dataColumn = mediaCursorTemp.getColumnIndex(MediaStore.Images.Media.DATA);
            int displayNameColumn = mediaCursorTemp.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            ArrayList<PictureData> resultOne = new ArrayList<>();
            do {
                PictureData pictureData = new PictureData();
                String filePath = mediaCursorTemp.getString(dataColumn);
                String fileName = mediaCursorTemp.getString(displayNameColumn);
                // Rows without a display name are skipped, so a list can be shorter than the row
                // count, or even empty and still emitted.
                if(fileName != null) {
                    int id = mediaCursorTemp.getInt(mediaCursorTemp.getColumnIndex(MediaStore.Images.Media._ID));
                    // An id of 42 gives the external content URI with "/42" appended.
                    Uri imgUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    // The display name goes into thumbsId, and the DATA path goes into both
                    // thumbsData and filePath.
                    pictureData.setThumbsId(fileName);
                    pictureData.setThumbsData(filePath);
                    pictureData.setFilePath(filePath);
                    pictureData.setImageUriString(imgUri.toString());
                    resultOne.add(pictureData);
                }
            } while(mediaCursorTemp.moveToNext());
            // There is one emission per store, so a subscriber gets at most two lists and must
            // append them rather than replace.
            subscriber.onNext(resultOne);
        }
        if(mediaCursorTemp != null && !mediaCursorTemp.isClosed()) {
            mediaCursorTemp.close();
        }
        // Repeats the same steps for internal storage, building item URIs from
        // INTERNAL_CONTENT_URI so the ids resolve against that store.
        Cursor mediaCursor = resolver.query(MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if(mediaCursor != null && mediaCursor.moveToFirst()) {
            ArrayList<PictureData> result = new ArrayList<>();
            int dataColumn = mediaCursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int displayNameColumn = mediaCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            do {
                PictureData pictureData = new PictureData();
                String filePath = mediaCursor.getString(dataColumn);
                String fileName = mediaCursor.getString(displayNameColumn);
                if(fileName != null) {
                    int id = mediaCursor.getInt(mediaCursor.getColumnIndex(MediaStore.Images.Media._ID));
                    Uri imgUri = ContentUris.withAppendedId(MediaStore.Images.Media.INTERNAL_CONTENT_URI, id);
                    pictureData.setThumbsId(fileName);
                    pictureData.setThumbsData(filePath);
                    pictureData.setFilePath(filePath);
                    pictureData.setImageUriString(imgUri.toString());
                    result.add(pictureData);
                }
            } while(mediaCursor.moveToNext());
            subscriber.onNext(result);
        }
        if(mediaCursor != null && !mediaCursor.isClosed()) {
            mediaCursor.close();
        }
        // Reached whenever neither query throws, even if both stores were empty, so the
        // subscriber's completion handler runs.
        subscriber.onComplete();
    }

    public PublishSubject<Intent> doneClick(){
        return doneSubject;
    }

    public void onItemClick(PictureData picture, int position) {
        // Later clicks replace the choice, and only the latest picture goes into the result.
        selectedPositionSubject.onNext(position);
        this.selectedPicture = picture;
    }

    public PublishSubject<Integer> updateSelectedPosition(){
        return selectedPositionSubject;
    }

    public void onDoneClick(){
        // Without any item click selectedPicture is null, and the user gets the choose_photo
        // string as a toast instead of a result.
        if (selectedPicture != null) {
            Intent intent = new Intent();
            // Passing PictureData as an extra requires it to be Parcelable or Serializable, and
            // the caller must read it under this exact key.
            intent.putExtra("album_Data", selectedPicture);
            doneSubject.onNext(intent);
        } else {
            toastResIdSubject.onNext(R.string.choose_photo);
        }
    }

    public Observable<ArrayList<PictureData>> getGalleryObservable() {
        return galleryObservable;
    }


}
