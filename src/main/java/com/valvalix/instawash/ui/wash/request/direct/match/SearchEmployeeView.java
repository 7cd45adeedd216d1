package com.valvalix.instawash.ui.wash.request.direct.match;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.SearchRequestData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

/**
 * Callbacks the presenter uses to drive the search screen. They cover texts, image visibility,
 * animations, the payment button, dialogs, the searching notification, temp order storage, the
 * broadcast receiver, the wash request service, and navigation to the main, payment or reservation
 * screens. SearchEmployeeActivity declares neither finish, hideProgress, showProgress nor
 * showErrorMessage, so its superclasses supply them.
 */
public interface SearchEmployeeView {

    void clearTempOrder();

    void closeSearchingNoti(int id);

    void disableAllPush(boolean flag);

    void finish();

    OrderData getOrder();

    void hideProgress();

    void playSound();

    void registWashRequestReceiver();

    void saveTempOrder();

    /**
     * A resId of 0 or below hides the bold text instead of setting it.
     */
    void setBoldSearchText(int resId);

    void setIsSearching(boolean flag);

    void setLogEvent();

    void setOrderNo(String orderNo);

    void setSearchText(int resId);

    void setVisibleDoneImage(boolean visibility);

    void setVisibleGlassImage(boolean visibility);

    void setVisibleMapImage(boolean visibility);

    void setVisiblePaymentButton(boolean enable);

    void setVisibleRadarImage(boolean visibility);

    void showAlertCancelWash(int resId);

    void showAlertMatchFailed();

    void showAlertRetryWashRequest(int resId);

    void showErrorMessage(int resId);

    void showErrorMessage(String message);

    void showProgress();

    void showSearchingNoti(int id, int titleResId, int tickerResId, int messageResId, boolean autoCancel, boolean ongoing);

    void startCenterImageAnimation();

    void startMainActivity();

    void startPaymentListActivity();

    void startRadarAnimation();

    void startReserveActivity();

    void startWashRequestService(SearchRequestData searchOrderData);

    void stopCenterImageAnimation();

    void stopRadarAnimation();

    void stopWashRequestService();

    void unRegistWashRequestReceiver();

    /**
     * Replaces the screen's prices and resets the order total from them, or to 0 when data is
     * null.
     */
    void updatePriceCalculate(CalculateData data);

}
