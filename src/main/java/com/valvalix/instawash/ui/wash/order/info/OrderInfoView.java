/*
 * Declares what the order info screen offers its presenter. This covers getters for the order,
 * user, prices, affiliate user and save data, and setters that fill price, point, coupon, car and
 * date fields. It also covers calls that show alerts, progress, or payment and other screens.
 * Order and price state sit behind the getOrder/setOrder and getPrices/setPrices pairs, so a
 * presenter reads back whatever it last stored through the view.
 */
package com.valvalix.instawash.ui.wash.order.info;

import model.Coupon;

import com.valvalix.instawash.communicator.data.GalaxiaCard;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.PaymentMethodData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.promotionSale.PromotionSaleData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.http.payment.porsche_point.PorschePointData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import java.util.ArrayList;
import java.util.List;

import model.PaymentBenefit;

public interface OrderInfoView {
    AffiliateUserData getAffiliateUser();

    void setAffiliateUser(AffiliateUserData affiliateUser);

    OrderData getOrder();

    void setOrder(OrderData order);

    UserData getUserData();

    CalculateData getPrices();

    int getGalaxiaCardIndex();

    void setPrices(CalculateData prices);

    String getUserCountryCode();

    void setGoods(GoodsData goodsData);

    void setOptions(List<OptionData> optionDatas);

    /**
     * Shares its name with the next method: this one takes an enabled flag and a payment method
     * name, the other a visibility flag and a coupon count. The argument types decide which one is
     * called.
     */
    void setCouponText(boolean enabled, String paymentMethodName);

    void setCouponText(boolean visibility, int count);

    void setCouponTextWithPercent(boolean visibility);

    void setUsableCouponCount(int usableCouponListSize);

    void setBtnConfirmText(String methodName);

    void setCarColor(String orderCarColor);

    void setCarNumber(String orderCarNo);

    void setComment(String comment);

    void setReserveLog();

    void startSearchEmployeeActivity();

    void startLPointActivity();

    void setCarNames(String orderCarNames);

    void saveOrder();

    String getString(int resId);

    void showGalaxiaCards(ArrayList<GalaxiaCard> galaxiaCardList);

    void hidePaymentMethodChoose();

    void showGalaxiaAddCreditActivity();

    void setWashInfoVisible(boolean b);

    void showProgress();

    void hideProgress();

    /**
     * Overloaded by showErrorMessage(int) further down. Passing a String picks this one; passing
     * an int picks the other, whose parameter is named title.
     */
    void showErrorMessage(String message);

    void showErrorSnackbarMessage(String message);

    void startSelectReserveTimeFragmentActivity();

    /**
     * Weekday, hour and minute arrive as ints, while the date arrives as ready-made text.
     */
    void setVisibleWaitingDate(boolean visible, int timeViewWeekday, String timeViewDate,
                               int timeViewTime, int timeViewMinute);

    void setAddr(String addr);

    void startPorschePointActivity();

    void setPorschePointStr(String porschePointStr);

    void setLPointStr(String lPointStr);

    void setPointButtonSelected(boolean isSelected);

    void setPorschePoint(PorschePointData porschePointData);

    void showPorschePoint(boolean b);

    void setBmPoint(BmPointData bmPointData);

    void setPaymentInfoTotalPrice(String price);

    void setPaymentInfoPrice(String price);

    /**
     * Takes the fee both as display text and as a raw double.
     */
    void setTransportationFee(String transportationFee, double price);

    void setPaymentInfoApplyPoint(String price);

    void setPaymentInfoDiscountAmount(String price);

    void setPaymentInfoDiscountForLola(String price);

    void setVisibleDiscountForLola(boolean visible);

    void setPaymentInfoUseCoupon(String price);

    void setPaymentInfoUsePoint(String point);

    void setPaymentInfoUsePorschePoint(String point);

    void setPaymentInfoDuration(int coldTime);

    void setBmPointStr(String text);

    void setPaymentInfoUseBmPoint(String point);

    void showAlertCoupons(int carInfoId, ArrayList<Coupon> usableCoupons, boolean allCouponsReturn);

    void setVisibleReservationDate(boolean visible, int year, String month, int day, int washTimeValue);

    void startOptionsActivity();

    void setPointText(String s);

    void setPromotionSaleDate(PromotionSaleData promotionSaleData);

    void showAlertErrorMessage(String alertMsg);

    void showAlertErrorReserveModifyTime(String message);

    void showAlertResetAllCouponsAndPoints();

    void showAlertOptionQuantity(int i, int position, int optionQuantity);

    void setPointHint(int integer);

    void showAlertPaymentLolaFail(String resultCode, String alertMsg);

    void showAlertDirectPayment(String orderId, String timezone);

    void showAlertOrderCancel(int message);

    void updateDigitalKeyRadioButton();

    void showAlertResetBmPoint();

    void showAlertResetPorschePoint();

    void showAlertResetBmPointAndPorschePoint();

    void startMainActivity();

    void startGoodsActivity();

    void startBmPointActivity();

    void hideSoftKeyboard();

    void setEarlyWashStartVisible(boolean show);

    void setVisibleScrollView(boolean show);

    void showAlertChangeGoodsResetCoupon();

    void showAlertChangeGoodsResetPoint();

    void showAlertChangeOptionResetCoupon();

    void visibleBmPointMenu(boolean visible);

    void setVatDescription(String text);

    void setGarageInOut(int garageInOut);

    void showAlertCheckPayment(String title);

    void showAlertGalaxiaComplete(String title);

    void showAlertResetLPoint();

    void showAlertCouponAppliesOrgPrice();

    void showAlertCouponProcessResetPoint();

    void showAlertCannotUseWithBmPoint();

    void showAlertCannotUseWithLPoint();

    void visiblePaymentInfoLPointUse(boolean show);

    void setPaymentInfoLPointUse(String string);

    void startWaitingInfoActivity(ReserveWaitInfoData reserveWaitInfoData);

    /**
     * Int form of showErrorSnackbarMessage, taking a resource id instead of a String.
     */
    void showErrorSnackbarMessage(int resId);

    void showErrorMessage(int title);

    void showAlertPaymentMethods(ArrayList<PaymentMethodData> paymentMethods);

    void visiblePaymentInfoUseBmPoint(boolean visible);

    void visiblePaymentInfoUsePorschePoint(boolean visible);

    void startReserveDetailBeforeWashActivity(String reserveCode);

    void startAddCouponActivity();

    void requestFocus();

    /**
     * The three pay calls differ in what they receive. KakaoPay gets a payment key, a number and a
     * price. GMO gets an order id and a product name with no price. Phone or card gets an order
     * id, a product name and a price. Each also takes a save flag.
     */
    void payKakao(String paymentKey,
                  String number, String price, boolean save);

    void payGmo(String orderId,
                String productName, boolean save);

    void payPhoneAndCard(String orderId,
                         String productName, String price, boolean save);

    /**
     * Receives only the order id.
     */
    void completePayment(String orderId);

    void startMobileAuthActivity(OrderData orderData);

    OrderInfoSaveData getOrderInfoSaveData();

    void showPaymentActivity();

    /**
     * The benefit list, the display name and the method code arrive together in one call.
     */
    void setPaymentMethodInfo(ArrayList<PaymentBenefit> paymentBenefits, String paymentMethodName, String paymentMethodCode);

    void showLPointAgreementView(boolean visible);

    void showAlertSelectDigitalKeyUseOrNot();

    void setVisibleVat(boolean visible, String text, String text2);

}
