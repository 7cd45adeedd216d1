/*
 * Holds the state of one step of the photo upload chain: the presenter, the order, the photo just
 * sent and the remaining list. When the file upload succeeds, the returned URL is registered
 * against the photo's code through setPhotoUrl, and PhotoUrlCallback continues. On failure the
 * counter is hidden, the listeners are re-attached and a retry popup opens with null arguments.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import com.valvalix.instawash.communicator.data.LorraLorData;

import java.util.ArrayList;
import java.util.List;

import app.network.callback.ObjectResponseCallback;

import retrofit2.Call;

class PhotoUploadCallback implements ObjectResponseCallback<String> {
    final PhotoPresenterImpl presenter;
    final String orderNo;
    final LorraLorData photo;
    /**
     * Raw types; photos is the presenter's working list, and PhotoUrlCallback shrinks it in place.
     */
    final ArrayList photos;
    final boolean isBefore;
    final String comment;
    final List photoUrls;

    PhotoUploadCallback(PhotoPresenterImpl presenter, String orderNo, LorraLorData photo, ArrayList photos, boolean isBefore, String comment, List photoUrls) {
        this.presenter = presenter;
        this.orderNo = orderNo;
        this.photo = photo;
        this.photos = photos;
        this.isBefore = isBefore;
        this.comment = comment;
        this.photoUrls = photoUrls;
    }

    @Override // app.network.callback.ObjectResponseCallback
    public void onResponse(boolean success, String url) {
        if (!success) {
            PhotoPresenterImpl.getView(this.presenter).hideProgress();
            PhotoPresenterImpl.callHideUploadProgress(this.presenter);
            PhotoPresenterImpl.getView(this.presenter).showImageUploadRetryPopup(null, null, null);
            PhotoPresenterImpl.getView(this.presenter).setClickListener();
            return;
        }
        Call<Void> photoUrl = PhotoPresenterImpl.getApi(this.presenter).setPhotoUrl(this.orderNo, this.photo.getPhotoCd(), url);
        photoUrl.enqueue(new PhotoUrlCallback(this, url));
    }
}
