/*
 * Screen operations the add-photo presenter calls through the view it receives in setView. They
 * cover progress and dialogs, error and toast messages, moving to the camera, detail and
 * wash-status screens, button and section visibility, upload progress text, and the photo list and
 * notice shown in the list.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.LorraLorData;

import java.util.ArrayList;
import java.util.List;

public interface EmployeeWashAddPhotoView {

    void activeUploadButton(boolean active);

    void lanvanorTransaction(String orderNo, String accentId, String signKey, String amount);

    void finish();

    void hideProgress();

    void moveToCamera();

    void moveToDetailActivity(String orderNo, List<LorraLorData> photos, int index);

    void moveToWashStatusActivityWithOrderNo();

    void removeClickListener();

    void setAddPhotoNotice(AddPhotoNoticeResponse notice);

    void setBottomText(int rid);

    void setBtnDoorCloseTitle();

    void setClickListener();

    void setExtraPhoto(LorraLorData photoItem, boolean isBeforeWash);

    /**
     * Takes a count pair, such as 2 and 5, rather than a percentage.
     */
    void setImageUploadProgressText(int current, int total);

    void setOrder(OrderData order);

    void setSelectedAdapterPosition(int position);

    void setToolbarText(int toolbarTitle, int toolbarSubTitle);

    void setVisibleLanvaNorPayment(boolean visible);

    void setVisibleImageUploadProgress(boolean visible);

    void setVisibleRequestDoorClose(boolean visible);

    /**
     * Receives the same list type that EmployeeLorraLorAdapter.setWashPhotos keeps by reference.
     */
    void setWashPhotos(ArrayList<LorraLorData> photos);

    void showAlertAskingCompleteWash();

    void showAlertAskingStartWash();

    void showAlertCameraOrGallery(String orderNo);

    void showDialog(int str);

    void showErrorMessage(int str);

    void showErrorMessage(String str);

    void showImageUploadRetryPopup(LorraLorData photoItem, String orderNo, ImagePickedType photoType);

    void showProgress();

    void showToast(int messageRes);

    void updatePhotoFile(String str);
}
