/*
 * Presenter contract for the add-photo screen. It is injected into the add-photo activity and
 * reports back through the EmployeeWashAddPhotoView passed to setView. It covers loading the
 * order, handling picked photos, uploading before-wash, all-wash and extra photos, the door-close
 * request, the photo notice and the payment update. EmployeeWashAddPhotoModule builds it from the
 * screen's model.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import com.valvalix.instawash.communicator.data.LorraLorData;

import java.util.ArrayList;
import java.util.List;

public interface EmployeeWashAddPhotoPresenter {

    void getOrder(String orderId, boolean clearPhotos);

    void onActivityResult(ArrayList<LorraLorData> photos, boolean beforeType);

    void onClickUpload(ArrayList<LorraLorData> photos, boolean employeeAuthOrder);

    void onPhotoItemClick(String orderNo, List<LorraLorData> photos, int idx);

    void onPictureUpdate(ArrayList<LorraLorData> photos, String orderNo, String code, int requestCode, boolean employeeAuthOrder);

    void onRequestDoorCloseClick(String orderNo);

    void requestCongnitoToken(int code);

    void requestRegistPhotoNotice(String orderNo);

    void setIsBeforeWash(boolean beforeWash);

    void setView(EmployeeWashAddPhotoView view);

    void updateLanvaNorPaymentInfo(String orderId, String accentId, String cardCd, String amout, String approvalNo, String qrCode);

    void uploadAllWash(String orderNo, ArrayList<LorraLorData> photos, String photoObjKey, List<String> photoCdList);

    void uploadBeforeWash(String orderNo, ArrayList<LorraLorData> photos);

    void uploadCancel();

    void uploadDevTempImage(ArrayList<LorraLorData> photos, String orderNo, String photoCd, boolean clearPhotos);

    /**
     * photoType has the same ImagePickedType that the view's showImageUploadRetryPopup receives.
     */
    void uploadExtraPhoto(String orderNo, LorraLorData item, String tempPhotoName, ImagePickedType photoType);
}
