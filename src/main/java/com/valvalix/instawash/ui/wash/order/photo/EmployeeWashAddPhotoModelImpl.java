/*
 * Implements the add-photo data contract by forwarding each order request to OrderApi and by
 * uploading photo files through PhotoUploader with the token and identity id from the caller's
 * AuthToken. Uploads are stored under keys of the form wash/orderNo/currentMillis.extension. The
 * callback variant takes the extension from the source URI, while the LiveData variant always uses
 * JPEG. The context is used only by the uploads.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import app.image.AwsUploadImageResponse;
import app.image.PhotoUploader;
import app.network.api2.OrderApi;
import app.network.callback.ObjectResponseCallback;
import app.order.model.OrderResponse;
import auth.AuthToken;

import java.util.List;

import org.apache.commons.io.FilenameUtils;

import retrofit2.Call;

public class EmployeeWashAddPhotoModelImpl implements EmployeeWashAddPhotoModel {

    private final OrderApi apiService;
    /**
     * Holds the context that the module injects under the ApplicationContext name; it is needed
     * only to build PhotoUploader.
     */
    private Context context;

    public EmployeeWashAddPhotoModelImpl(Context appContext, OrderApi orderApi) {
        context = appContext;
        apiService = orderApi;
    }
    @Override
    public Call<Void> employeeComment(String orderNo, String comment) {
        return apiService.employeeComment(orderNo, comment);
    }

    @Override
    public Call<AuthToken> getCognitoResponse(int photoFileType) {
        return apiService.getCognitoResponse(photoFileType);
    }

    @Override
    public Call<OrderResponse> getOrderInfo(String orderNo) {
        // Always passes the fixed flag "Y" as the second argument to getWashOrderInfo.
        return apiService.getWashOrderInfo(orderNo, "Y");
    }

    @Override
    public Call<Void> orderStart(String orderNo) {
        return apiService.washOrderStart(orderNo);
    }

    @Override
    public Call<Void> requestForDoorClose(String orderNo) {
        return apiService.requestForDoorClose(orderNo);
    }

    @Override
    public Call<AddPhotoNoticeResponse> requestRegistPhotoNotice(String orderNo) {
        return apiService.requestRegistPhotoNotice(orderNo);
    }

    @Override
    public Call<Void> setPhotoUrl(String orderNo, String photoFileType, String uri) {
        return apiService.setPhotoUrl(orderNo, photoFileType, uri);
    }

    @Override
    public Call<Void> updateLanvaNorPaymentInfo(String orderId, String accentId, String cardCd, String amout, String approvalNo, String qrCode) {
        return apiService.updateLanvaNorPaymentInfo(orderId, accentId, cardCd, amout, approvalNo, qrCode);
    }

    @Override
    public void uploadPhoto(String orderNo, String photoFileType, String uri, AuthToken cognitoToken, ObjectResponseCallback<String> listener) {
        // With no context, this returns without starting an upload or calling the listener, so a
        // caller waiting on the listener never hears back.
        if (context == null) {
            return;
        }
        // Example: orderNo A1, a clock reading of 1234 ms and uri .../p.png give the key
        // wash/A1/1234.png.
        new PhotoUploader(context, cognitoToken.getToken(), cognitoToken.getIdentityId()).upload(TextUtils.join("/", new String[]{"wash", orderNo, System.currentTimeMillis() + "." + FilenameUtils.getExtension(uri)}), uri, listener);
    }

    @Override
    public Call<Void> washOrderComplete(String orderNo, List<String> photoCdList) {
        return apiService.washOrderComplete(orderNo, photoCdList);
    }

    @Override
    public LiveData<AwsUploadImageResponse> uploadPhoto(String orderNo, String uri, AuthToken cognitoToken) {
        // Unlike the callback variant, this one has no context check and always ends the key in
        // .JPEG whatever the source file is, for example wash/A1/1234.JPEG.
        return new PhotoUploader(context, cognitoToken.getToken(), cognitoToken.getIdentityId()).upload(TextUtils.join("/", new String[]{"wash", orderNo, System.currentTimeMillis() + ".JPEG"}), uri);
    }
}
