/*
 * Lists what the presenter can ask of the wash status screen. It can show or hide each section,
 * fill its texts, read screen state such as history mode or distance, navigate to other screens
 * and open dialogs. Most setters pair a display flag with the text to show, so hiding and filling
 * a section is one call. Getters let the presenter read values that the screen holds.
 */
package com.valvalix.instawash.ui.wash.order.status;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.order.OrderPlatformItchaData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.http.order.modify.model.OrderWithGoodOptions;

public interface EmployeeWashStatusView {
    void registerWashStatusChangedReceiver();

    void showProgress();

    void hideProgress();

    boolean isHistory();

    boolean isUserLevel();

    String getOrderStartDate();

    /**
     * Resolves an Android string resource by id, so callers need not hold a Context.
     */
    String getString(int resId);

    void setTextChangeOrder(boolean display, String contentDescription);

    void setTextChangeOrderAccount(boolean display, String contentDescription);

    void setVisibleStatus(boolean display, String status);

    void setVisibleDescription(boolean display, String description);

    void setVisibleDistinct(boolean display);

    void setDistinct(String text);

    void setVisibleLayoutBottom(boolean bottomVisible);

    void setOrderDate(String orderDate);

    void setArriveButtonTitle(String title);

    void setVisibleReserveDate(boolean display, String reserveDate);

    void setVisibleTopUserName(boolean display);

    void setTopUserName(String topUserName);

    void setUserName(String username);

    void setPaymentMethod(String paymentMethod);

    void setVisibleCommentUser(boolean display, String userComment);

    void setAddr(String addr);

    void setCarInfo(String carInfo);

    void setGoods(String goods);

    void setPaymentInfo(String paymentInfo);

    void setVisibleLanvaNorPaymentCancel(boolean display);

    void setVisibleLayoutTopUserName(boolean display);

    void setVisibleTopUserVip(boolean display);

    void setVisibleVip(boolean display);

    void setVisibleModifyInTwoLayout(boolean display);

    void setVisibleMoveGarage(boolean display, boolean bringCup);

    void setPayment(String payment);

    void setVisibleStartTime(boolean display, String time);

    void setVisibleEndTime(boolean display, String time);

    void setVisibleLanvaNorPayment(boolean display);

    void setVisibleBottom(boolean display, String label);

    void setVisibleEarlyWashStart(boolean display);

    void showErrorMessage(String errorMessage);

    /**
     * Receives both the order with its goods options and the affiliate user data needed to open
     * the order-modify screen.
     */
    void startEmployeeOrderModify(final OrderWithGoodOptions orderWithGoodOptions, AffiliateUserData resultData);

    void setOrderData(OrderData orderData);

    void moveToAddPhotoBeforeWashingActivity(final String washNo);

    void finish();

    void moveToMainActivity();

    void moveToWashStatus();

    /**
     * Returns the distance as a String, so any formatting is done by the screen.
     */
    String getDistanceToUser();

    void employeeCallCompany();

    void moveToZalnoTecRequestActivity();

    void sendRequestDoorOpenSuccessful();

    String getPaymentMethodStr();

    String getRegDate();

    String getGoodsTypeName();

    String getWashStatus();

    /**
     * Each flag decides whether one option appears in the order-management alert: modify, cancel,
     * call company, move to garage and request door open.
     */
    void showAlertOrderManagement(boolean modify, boolean cancel, boolean callCompany, boolean moveGarage, boolean requestDoorOpen);

    void alertDialog(String msg);

    void startPaymentRequestService();

    void lanvanorTransaction(final String subject, final String message, final String pubId, final String respnCd);

    void dismissEmployeeManagementAlert();

    void setGoGarageViewListener();

    void setCheckInViewListener();

    void setVisibleUserName(boolean visible);

    /**
     * Push and sound have separate flags, so the presenter can silence one without the other.
     */
    void setDisableAllPush(boolean disable);

    void setDisableSound(boolean disable);

    void useDisplayContactInfo();

    void showOrderPlatformItcha(OrderPlatformItchaData data);

    void showHmgDigitalKeyUI(boolean display);
}
