/*
 * Contract for employee order work: starting an order, fetching it and the cancel reasons, sending
 * a cancellation, updating payment details, obtaining upload credentials, and uploading photos and
 * recording their URLs. The two upload methods need an AuthToken, such as one from
 * getCognitoResponse, and report through an ObjectResponseCallback instead of returning an RxJava
 * type as the other methods do.
 */
package employee.before.wash;

import com.valvalix.instawash.http.employee.wash.cancel.CancelReason;
import com.valvalix.instawash.http.employee.wash.cancel.CancelReasonMethods;

import app.network.callback.ObjectResponseCallback;

import app.order.model.OrderResponse;

import auth.AuthToken;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;

public interface WashOrderService {

    Observable<Void> orderStart(String orderNo);

    Completable updateLanvaNorPaymentInfo(String key, String cardNumber, String expiry, String password,
                                    String orderNo, String id);

    Observable<AuthToken> getCognitoResponse(int userId);

    /**
     * In WashOrderRepository the first argument becomes the middle part of the remote key and the
     * third is the local file path to upload.
     */
    void uploadPhotoUrl(String userId, String type, String url, AuthToken cognito,
                        ObjectResponseCallback<String> objectResponseCallback);

    Observable<Void> setPhotoUrl(String key, String userId, String value);

    Observable<OrderResponse> getOrder(String orderNo);

    void uploadCancelPhotoFileToS3(String orderNo, String photoPath, AuthToken cognito,
                                   ObjectResponseCallback<String> objectResponseCallback);

    Observable<CancelReasonMethods> getCancelReasons();

    /**
     * cancelReason decides whether etc is sent; WashOrderRepository reads urls.size(), so urls
     * must be a list, possibly empty.
     */
    Completable cancelRequest(String key, CancelReason cancelReason, String etc, ArrayList<String> urls);

}
