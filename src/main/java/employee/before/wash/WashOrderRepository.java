/*
 * Implements WashOrderService by forwarding order, cancel-reason, credential and payment calls to
 * WashApiService, reshaping arguments where needed. cancelRequest flattens a cancel reason,
 * optional free text and photo URLs into one form map. The two upload methods build a time-stamped
 * remote key, take the token and identity id from an AuthToken the caller supplies, such as one
 * from getCognitoResponse, and hand the file to PhotoUploader, which reports through the callback.
 * The cancel-photo upload also prepares a local temporary path, on external storage when mounted
 * and otherwise in the app's files directory.
 */
package employee.before.wash;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.valvalix.instawash.http.employee.wash.cancel.CancelReason;
import com.valvalix.instawash.http.employee.wash.cancel.CancelReasonMethods;

import api.provider.WashApiService;

import app.image.PhotoUploader;

import app.network.callback.ObjectResponseCallback;

import app.order.model.OrderResponse;

import auth.AuthToken;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class WashOrderRepository implements WashOrderService {


    /**
     * Used by PhotoUploader and as the files-directory fallback for temporary files.
     */
    private final Context context;
    private final WashApiService api;

    public WashOrderRepository(Context context, WashApiService api) {
        this.context = context;
        this.api = api;
    }

    @Override
    public Completable cancelRequest(String key, CancelReason cancelReason, String etc, ArrayList<String> urls) {
        // ORDER_NO, TYPE and MESSAGE are sent for every cancellation.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ORDER_NO", key);
        map.put("TYPE", cancelReason.getType());
        map.put("MESSAGE", cancelReason.getMessage());
        // DESCRIPTION is added only when the reason is the free-text kind and the text is
        // non-empty; otherwise typed text is not sent.
        if (cancelReason.isEtc() && !TextUtils.isEmpty(etc)) {
            map.put("DESCRIPTION", etc);
        }
        // Each URL gets an indexed key, e.g. two URLs give URLS[0] and URLS[1]; an empty list adds
        // none. The "" + concatenation turns a null entry into the text null.
        if (urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                map.put("URLS[" + i + "]", "" + urls.get(i));
            }
        }
        return api.cancelRequest(map);
    }

    @Override
    public Observable<CancelReasonMethods> getCancelReasons() {
        return api.getCancelReasons();
    }

    @Override
    public Observable<AuthToken> getCognitoResponse(int userId) {
        return api.getCognitoResponse(userId);
    }

    @Override
    public Observable<OrderResponse> getOrder(String key) {
        // Always passes the fixed flag "Y" as the second argument.
        return api.getOrder(key, "Y");
    }

    @Override
    public Observable<Void> orderStart(String key) {
        // The API's result is converted to an Observable to fit the interface.
        return api.washOrderStart(key)
                .toObservable();
    }

    @Override
    public Completable updateLanvaNorPaymentInfo(String key, String cardNumber, String expiry, String password,
                                           String userId, String value) {
        return api.updateLanvaNorPaymentInfo(key, cardNumber, expiry, password, userId, value);
    }

    @Override
    public void uploadCancelPhotoFileToS3(String orderData, String photoPath, AuthToken cognito,
                                          ObjectResponseCallback<String> objectResponseCallback) {
        // The remote key is zalnoTecRequest/<millis>.<ext>. For example, photo a.png at millis
        // 123 gives zalnoTecRequest/123.png. Two uploads in the same millisecond get the same
        // key.
        String remoteFile = TextUtils.join("/", new String[]{
                "zalnoTecRequest",
                String.valueOf(System.currentTimeMillis()) + "." + FilenameUtils.getExtension(photoPath)});
        // Folder for the local copy PhotoUploader writes; it is created with its parent folders
        // when it does not exist yet.
        String tempFolder = getTempDirectory();
        File tempFolderFile = new File(tempFolder);

        if (!tempFolderFile.isDirectory()) {
            tempFolderFile.mkdirs();
        }

        // Local name is tmp_<millis>.jpg, e.g. tmp_123.jpg, always .jpg whatever the source
        // extension; the clock is read again here, so its millis can differ from those in the
        // remote key.
        String localFile = tempFolderFile.getAbsolutePath() + "/" + "tmp_" + currentTimestamp() + ".jpg";
        new PhotoUploader(context, cognito.getToken(), cognito.getIdentityId())
                .upload(remoteFile, photoPath, localFile, objectResponseCallback);
    }

    @Override
    public void uploadPhotoUrl(String key, String userId, String value, AuthToken cognito,
                               ObjectResponseCallback<String> objectResponseCallback) {
        // Remote key is wash/<key>/<millis>.<ext>; e.g. key 77, photo b.jpg at millis 500 gives
        // wash/77/500.jpg. No local temporary path is passed for this upload.
        String remoteFile = TextUtils.join("/", new String[]{
                "wash",
                key,
                String.valueOf(System.currentTimeMillis()) + "." + FilenameUtils.getExtension(value)});
        new PhotoUploader(context, cognito.getToken(), cognito.getIdentityId())
                .upload(remoteFile, value, objectResponseCallback);
    }

    private String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * External storage is used only when its state is MEDIA_MOUNTED; either way the folder name is
     * appended, e.g. <files dir>/.temp/.
     */
    private String getTempDirectory() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                Environment.getExternalStorageDirectory().getAbsolutePath() + getTempFolderName() :
                context.getFilesDir().getAbsolutePath() + getTempFolderName();
    }

    /**
     * Protected so a subclass can change the folder; the value must start with a slash because it
     * is appended straight to a directory path.
     */
    protected String getTempFolderName() {
        return "/.temp/";
    }

    @Override
    public Observable<Void> setPhotoUrl(String key, String userId, String value) {
        // The API's result is converted to an Observable to fit the interface.
        return api.setPhotoUrl(key, userId, value)
                .toObservable();
    }

}
