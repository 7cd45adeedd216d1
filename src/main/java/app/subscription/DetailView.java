/*
 * Screen contract for the subscription detail, implemented by the screen and driven by
 * DetailPresenter: navigation to order screens, payment and modification, calling the center,
 * toggling the bottom layouts and showing alerts. The four BaseView methods are redeclared
 * unchanged.
 */
package app.subscription;

import android.content.Context;

import app.bookmark.address.BaseView;

public interface DetailView extends BaseView{

    @Override
    Context getContext();

    @Override
    void showProgress();

    @Override
    void hideProgress();

    @Override
    void showToast(String message);

    void initView();

    void moveSubscriptionModify();

    void moveReservedOrder(String orderNo);

    void moveProgressingOrder(String orderNo, String status);

    void moveCompleteOrder(String orderNo);

    void moveCancelOrder(String orderNo, boolean requestCancelConfirm);

    void callToCompany(String callNumber);

    void moveReservation();

    void moveGalaxiaPayment(String paymentMethodStr);

    void setVisiblePaymentFailedBottomLayout(boolean boo);

    void setVisibleSubscriptionManagementLayout(boolean boo);

    void setPaymentEndData(String paymentEndDateTxt);

    void alertPaymentRequire(String paymentEndDateMsg);

    /**
     * cancelable receives the detail's in-use flag.
     */
    void alertSubscriptionManagementForUser(boolean cancelable);

    void alertSubscriptionManagementForEmployee();
}
