/*
 * Finishes one upload step after the server has stored the photo URL. It caches the local image
 * under that URL, then drops the head of the shared list and calls uploadPhotos for the next
 * entry. At the last entry it starts the wash, completes it, or posts the comment before
 * completing. Any error hides the progress and re-attaches the click listeners.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.ImageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhotoUrlCallback implements Callback<Void> {
    final PhotoUploadCallback uploadCallback;
    final String url;

    PhotoUrlCallback(PhotoUploadCallback uploadCallback, String url) {
        this.uploadCallback = uploadCallback;
        this.url = url;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<Void> call, Response<Void> response) {
        try {
            PhotoPresenterImpl.getView(this.uploadCallback.presenter).hideProgress();
            if (!response.isSuccessful()) {
                // Like the other failure paths, this one hides the upload counter.
                PhotoPresenterImpl.callHideUploadProgress(this.uploadCallback.presenter);
                PhotoPresenterImpl.getView(this.uploadCallback.presenter).showErrorMessage(new JSONObject(response.errorBody().string()).getString("msg"));
                PhotoPresenterImpl.getView(this.uploadCallback.presenter).setClickListener();
                return;
            }
            // Decodes the local file and stores it in the image loader's disk cache keyed by the
            // server URL; a failure here falls into the catch and stops the chain.
            Bitmap bitmap = ImageUtils.loadImageWithSampleSize(this.uploadCallback.photo.getPhotoPath());
            ImageLoader.getInstance().getDiskCache().save(this.url, bitmap);
            // With more than one entry left, the head is dropped so the next call reads the new
            // head, whose uploadIndex drives the counter.
            if (this.uploadCallback.photos.size() > 1) {
                this.uploadCallback.photos.remove(0);
                PhotoUploadCallback callback = this.uploadCallback;
                PhotoPresenterImpl.callUploadPhotos(callback.presenter, callback.orderNo, callback.photos, callback.isBefore, callback.comment, callback.photoUrls);
            } else {
                // Last entry: a before list starts the wash, an after list without a comment
                // completes it, and an after list with a comment posts it before completion.
                PhotoUploadCallback callback = this.uploadCallback;
                if (callback.isBefore) {
                    PhotoPresenterImpl.callStartWash(callback.presenter, callback.orderNo);
                } else if (TextUtils.isEmpty(callback.comment)) {
                    PhotoPresenterImpl.callCompleteWash(callback.presenter, callback.orderNo, callback.photoUrls);
                } else {
                    PhotoPresenterImpl.callSubmitEmployeeComment(callback.presenter, callback.orderNo, callback.comment, callback.photoUrls);
                }
                // Listeners come back right after the final request is queued, before its response
                // arrives.
                PhotoPresenterImpl.getView(this.uploadCallback.presenter).setClickListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
            PhotoPresenterImpl.getView(this.uploadCallback.presenter).hideProgress();
            PhotoPresenterImpl.callHideUploadProgress(this.uploadCallback.presenter);
            PhotoPresenterImpl.getView(this.uploadCallback.presenter).showErrorMessage(R.string.server_error);
            PhotoPresenterImpl.getView(this.uploadCallback.presenter).setClickListener();
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<Void> call, Throwable t) {
        PhotoPresenterImpl.getView(this.uploadCallback.presenter).hideProgress();
        PhotoPresenterImpl.callHideUploadProgress(this.uploadCallback.presenter);
        PhotoPresenterImpl.getView(this.uploadCallback.presenter).showErrorMessage(t.getLocalizedMessage());
        PhotoPresenterImpl.getView(this.uploadCallback.presenter).setClickListener();
    }
}
