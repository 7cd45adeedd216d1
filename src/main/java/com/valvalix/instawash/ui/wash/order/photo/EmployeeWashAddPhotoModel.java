/*
 * Data-access contract for the add-photo screen. It returns Retrofit calls for comments, the
 * upload token, order lookup, start, door-close, photo notice, photo registration, payment update
 * and completion; none of these runs until the caller executes or enqueues it. It also has two
 * photo-upload paths. EmployeeWashAddPhotoModelImpl forwards each call to OrderApi.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import androidx.lifecycle.LiveData;

import app.image.AwsUploadImageResponse;
import app.network.callback.ObjectResponseCallback;
import auth.AuthToken;
import app.order.model.OrderResponse;

import java.util.List;

import retrofit2.Call;

public interface EmployeeWashAddPhotoModel {

    Call<Void> employeeComment(String orderNo, String comment);

    Call<AuthToken> getCognitoResponse(int id);

    Call<OrderResponse> getOrderInfo(String orderNo);

    Call<Void> orderStart(String orderNo);

    Call<Void> requestForDoorClose(String orderNo);

    Call<AddPhotoNoticeResponse> requestRegistPhotoNotice(String orderNo);

    Call<Void> setPhotoUrl(String orderNo, String code, String keyName);

    Call<Void> updateLanvaNorPaymentInfo(String orderId, String accentId, String cardCd, String amout, String approvalNo, String qrCode);

    /**
     * The LiveData upload reports progress and results through an observable, while the overload
     * below reports through a callback; both take the AuthToken type that getCognitoResponse
     * returns.
     */
    LiveData<AwsUploadImageResponse> uploadPhoto(String orderNo, String uri, AuthToken cognitoToken);

    void uploadPhoto(String orderNo, String photoFileType, String uri, AuthToken cognitoToken, ObjectResponseCallback<String> listener);

    Call<Void> washOrderComplete(String orderNo, List<String> cdList);
}
