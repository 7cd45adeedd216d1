/*
 * Declares the presenter side of the order info screen as callbacks with no state of their own. A
 * view is handed in through setView and a GalaxiaService through setGalaxiaCommunicator. Each
 * other method takes one user action, text change, alert answer or returned screen result. Every
 * method returns void, so results reach the screen through the view rather than through return
 * values. Many methods carry OrderData arguments, so order state moves in with the call.
 */
package com.valvalix.instawash.ui.wash.order.info;

import android.text.Editable;

import model.Coupon;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.http.payment.porsche_point.PorschePointData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import java.util.ArrayList;

import app.api2.GalaxiaService;

public interface OrderInfoPresenter {

    void setView(OrderInfoView orderInfoView);

    void setGalaxiaCommunicator(GalaxiaService galaxiaService);

    void clickOptions();

    void optionActivityResult(OrderData order, OrderData orderData);

    void requestWashReserve(OrderData order);

    /**
     * Takes every payment choice in one call: the coupon and BM point flags, the BM card number
     * and point amount, the digital key choice and the user comment.
     */
    void clickConfirm(boolean useCoupon, boolean useBmPoint, String bmCardNo, int usePoint, boolean useDigitalKey, String comment);

    void requestCancelOrder(String orderId);

    void clickReservationDate(ReserveEmployeeData reserveEmployeeData);

    void reserveActivityResult(OrderData order, OrderData orderData);

    void getUser(int reserveId, String orderCarCode, boolean isReserve);

    void clickGood();

    void goodActivityResult(OrderData order, OrderData orderData);

    void requestPayment(OrderData orderData);

    void selectPaymentMethod(String name, String methodName, boolean useEasyPay);

    void clickCancel();

    void confirmAlertOrderCancel();

    void clickDigitalKeyNotUse();

    void clickDigitalKeyUse();

    void confirmCouponAlertAppliesOrgPrice(int paymentMethodIndex, OrderData orderData);

    void confirmCouponAlertPointReset(int paymentMethodIndex, OrderData orderData);

    void clickCouponItem(int paymentMethodIndex, ArrayList<Coupon> usableCoupons, OrderData orderData);

    void clickCoupon(int paymentMethodIndex, OrderData orderData);

    void resetCoupon(OrderData orderData);

    void resetPoint(OrderData orderData);

    void confirmResetAllCouponsOrPoints(OrderData orderData);

    void clickPorschePoint(OrderData orderData);

    void porschePointResult(OrderData order, OrderData orderData);

    void clickPaymentChoose();

    void clickOptionQuantity(int position, int quantity);

    void confirmAlertQuantity(int position, int quantity);

    void clickBmPoint(String bmCardNo, int bmPoint, PorschePointData porschePointData);

    void confirmResetPorschePointAlert(OrderData orderData);

    void blueMembersResult(OrderData order, BmPointData bmPointData);

    void confirmResetBmPointAlert(OrderData orderData);

    /**
     * The point amount arrives here as a String, unlike the int amount passed to clickConfirm, so
     * the implementation has to parse it.
     */
    void clickPoint(OrderData orderData, String point);

    void clickLPoint(int currentLPoint, OrderData orderData);

    void confirmResetLPointAlert(OrderData orderData);

    void lPointResult(OrderData order, long useLPoint);

    void clickLPointAgreementAgree(OrderData orderData);

    void clickLPointAgreementClose();

    /**
     * Takes the raw Editable from the text field, so reading and checking the typed point value is
     * left to the implementation.
     */
    void editPointTextChanged(Editable editable);

    void editCommentTextChanged(OrderData orderData, Editable editable);

    void clickAddCard();

}
