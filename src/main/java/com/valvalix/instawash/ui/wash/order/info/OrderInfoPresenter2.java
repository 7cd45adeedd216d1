/*
 * Drives the order confirmation screen: it reads the current order from the view, asks the
 * repository for prices, coupons, reservations and payments, and writes the results back to the
 * view. The view holds the order. Most handlers change that order, store it with view.setOrder,
 * and then call fetchPrices, which reads the order back from the view. fetchPrices also keeps the
 * server's CalculateData in this presenter for later checks. Confirming runs clickConfirm,
 * proceedConfirm, checkPaymentMethod, requestWashReserve and requestPayment in turn, or
 * createReserveWait then fetchReserveWait for a waiting order. setView must be called before any
 * handler does work, and setGalaxiaCommunicator before payment code 04 is paid.
 */
package com.valvalix.instawash.ui.wash.order.info;

import android.text.Editable;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.PaymentMethodData;
import com.valvalix.instawash.communicator.data.coupon.CouponData;
import com.valvalix.instawash.communicator.data.coupon.CouponListData;
import com.valvalix.instawash.communicator.data.coupon.PercentCouponData;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.http.payment.porsche_point.PorschePointData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.callback.ObjectResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.AffiliateUserResult;
import model.AuthCheckResult;
import model.LPointStatus;
import model.PaymentMethodInfo;
import model.ReserveCreateResult;

import app.api2.GalaxiaService;
import app.config.CountryFeatures;
import app.notice.AppRedirectData;
import app.notice.ServiceNotice;
import app.data.response.OrderResponse;
import app.base.ApiResponse;

/**
 * Handlers that change discounts keep one rule across the class: a coupon and any of the point
 * kinds (mileage, BM point, Porsche point, L point) are cleared or refused together, so the server
 * is never asked to price a coupon that was picked while points were set by this flow.
 */
public class OrderInfoPresenter2 implements OrderInfoPresenter {
    /**
     * Set only through setView. Most methods here return at once while it is null, so nothing
     * happens before setView is called.
     */
    private OrderInfoView view;

    /**
     * The last successful price calculation, replaced only in the success branch of fetchPrices.
     * It stays null until the first price response, and clickConfirm and clickPaymentChoose show
     * server_error while it is null. It also supplies the payment method list and the usable
     * coupon count.
     */
    private CalculateData calculateData;
    /**
     * Injected through setGalaxiaCommunicator and read only by requestGalaxiaPayment, which is
     * reached for payment code 04.
     */
    private GalaxiaService galaxiaCommunicator;

    /**
     * Supplies every Retrofit Call used here except the Galaxia payment request; each call is
     * enqueued, so its callback runs later and the calling method returns first.
     */
    private final OrderInfoService repository;

    /**
     * Only the repository is given here; the view and the Galaxia communicator arrive later
     * through their setters.
     */
    OrderInfoPresenter2(OrderInfoService repository) {
        this.repository = repository;
    }

    /**
     * Shows or hides the payment chooser and sets the confirm button label from the current order
     * and calculateData. It must run only after calculateData is set, which fetchPrices does just
     * before calling it. With reset true, a reserve order that is not waiting gets a default
     * payment method. A total of zero then overrides both the chooser and the label. For example,
     * a reserve order with a total of 0 gets a default method, then the chooser is hidden and the
     * label becomes order_info_order_without_payment.
     */
    private void updateConfirmButton(boolean reset) {
        if (view == null) {
            return;
        }

        OrderData orderData = view.getOrder();

        // Only reserve orders that are not waiting use a payment method; immediate and waiting
        // orders hide the chooser.
        if (orderData.isWashTypeReserve() && !orderData.isWait()) {
            if(reset) {
                selectDefaultPaymentMethod(calculateData.getPaymentMethods());
            }
        } else {
            view.hidePaymentMethodChoose();
        }

        // The total price check runs after the chooser step, so a zero total hides the chooser
        // even when the branch above just selected a default method.
        if (calculateData.getTotalPrice() != 0) {
            if(orderData.isWait()) {
                view.setBtnConfirmText(view.getString(R.string.reservation_wait_request));
            } else {
                view.setBtnConfirmText(view.getString(R.string.confirm_wash));
            }
        } else {
            view.hidePaymentMethodChoose();
            view.setBtnConfirmText(view.getString(R.string.order_info_order_without_payment));
        }
    }

    /**
     * Reads the server's error body as JSON and shows its "msg" field in an alert dialog. It falls
     * back to server_error when there is no response or error body, when the body is not JSON,
     * when "msg" is missing (getString throws JSONException), or when reading fails. For example,
     * a body of {"msg":"Closed"} shows the alert "Closed". The error body can be read only once,
     * so a second read of the same response would not get the text.
     */
    private void showAlertResponseError(Response<?> response) {
        if(view == null) {
            return;
        }

        if (response == null || response.errorBody() == null) {
            view.showErrorMessage(R.string.server_error);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            String errorString = jsonObject.getString("msg");
            view.showAlertErrorMessage(errorString);
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            view.showErrorMessage(R.string.server_error);
        }
    }

    /**
     * Same parsing and fallbacks as showAlertResponseError, but the "msg" text goes to a snackbar
     * instead of an alert dialog.
     */
    private void showSnackbarResponseError(Response<?> response) {
        if (view == null) {
            return;
        }

        if (response == null || response.errorBody() == null) {
            view.showErrorMessage(R.string.server_error);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            String errorString = jsonObject.getString("msg");
            view.showErrorSnackbarMessage(errorString);
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            view.showErrorMessage(R.string.server_error);
        }
    }

    /**
     * Builds one address line from the two address parts joined by a single space, then sets the
     * garage label from the outside flag.
     */
    private void updateAddress() {
        if (view == null) {
            return;
        }

        String addressLine = view.getOrder().getUserAddr()+" "+view.getOrder().getUserAddr2();
        // Every ordinary space becomes U+00A0, the no-break space, so the text view does not wrap
        // the address at those spaces.
        view.setAddr(addressLine.replace(" ","\u00A0")); //줄바꿈 패치

        view.setGarageInOut(view.getOrder().isOrderOutsideYn()? R.string.garage_outside : R.string.garage_inside);
    }

    private void updateCarInfo() {
        if (view == null) {
            return;
        }
        // Joins maker and car name as "maker / name"; with maker "M" and name "N" the text is "M /
        // N". The default locale does not change how plain strings are inserted.
        String carInfo = String.format(Locale.getDefault(),"%1$s / %2$s",view.getOrder().getOrderCarMakerName(), view.getOrder().getOrderCarName());

        view.setCarNames(carInfo);
        view.setCarColor(view.getOrder().getOrderCarColor());
        view.setCarNumber(view.getOrder().getOrderCarNo());
    }

    private void updateComment() {
        if (view == null) {
            return;
        }

        view.setComment(view.getOrder().getCommentUser());
    }

    /**
     * Picks one of three coupon displays in a fixed order: an amount coupon first, then a percent
     * coupon, and otherwise the usable coupon count. Handlers that clear or set coupons call it
     * right after, so the label matches the order before prices return.
     */
    private void updateCouponInfo() {
        if (view == null) {
            return;
        }

        CouponListData selectedCouponData = view.getOrder().getSelectedCouponData();

        if (selectedCouponData != null) {
            CouponListData tmpSelectedCouponData = view.getOrder().getSelectedCouponData();
            // The text is the code, a space, the currency symbol and the formatted price, for
            // example code WASH and symbol $ with a price that formats to 3,000 give "WASH
            // $3,000".
            view.setCouponText(true, String.format("%s %s%s",
                    tmpSelectedCouponData.getCode(),
                    tmpSelectedCouponData.getCurrencySymbol(),
                    CommonUtils.getCommaString(tmpSelectedCouponData.getPrice())));
        } else if (view.getOrder().getSelectedPercentCouponData() != null) {
            view.setCouponTextWithPercent(true);
        } else {
            // Before the first price response calculateData is null, so the count shows 0 until
            // fetchPrices ends with another call here.
            view.setUsableCouponCount(calculateData != null ? calculateData.getUsableCouponCount() : 0);
        }
    }

    private void updateGoods() {
        if (view == null) {
            return;
        }

        GoodsData goodsData = view.getOrder().getSelectedGoodsData();
        // With no goods selected the view keeps whatever goods it already shows.
        if (goodsData == null) {
            return;
        }
        view.setGoods(goodsData);
    }

    private void updateOptions() {
        if (view == null) {
            return;
        }

        view.setOptions(view.getOrder().getSelectedOptionDatas());
    }

    /**
     * Sets the label from the wait flag alone. Unlike updateConfirmButton it ignores a zero total,
     * and since callers run it while a price request is still pending, the later
     * updateConfirmButton can replace this label.
     */
    private void updateConfirmText() {
        if(view == null) {
            return;
        }

        if(view.getOrder().isWait()) {
            view.setBtnConfirmText(view.getString(R.string.reservation_wait_request));
        } else {
            view.setBtnConfirmText(view.getString(R.string.confirm_wash));
        }
    }

    /**
     * Hides the date row unless a reserve employee is set or the order is waiting. A waiting order
     * shows its start and end hours, which takes precedence when an employee is also set.
     * Otherwise it shows the employee slot's hour and minute.
     */
    private void updateReserveDate() {
        if (view == null) {
            return;
        }

        boolean isVisible = view.getOrder().getReserveEmployeeData() != null || view.getOrder().isWait();
        if (!isVisible) {
            view.setVisibleWaitingDate(false, 0, null, 0, 0);
            return;
        }

        if(view.getOrder().isWait()) {
            view.setVisibleWaitingDate(true,
                    R.string.waiting,
                    view.getOrder().getReserveDate(),
                    view.getOrder().getStartHour(),
                    view.getOrder().getEndHour());
        } else {
            view.setVisibleReservationDate(true,
                    R.string.reserve_date,
                    view.getOrder().getReserveDate(),
                    view.getOrder().getReserveEmployeeData().getHour(),
                    view.getOrder().getReserveEmployeeData().getMinute());
        }
    }

    private void updateVatDescription() {
        if (view == null) {
            return;
        }

        view.setVatDescription(view.getOrder().getVatDesc());
    }

    /**
     * Restores the payment code saved in OrderInfoSaveData when the current list still contains
     * it, and otherwise falls back to the first method. For example, saved code 12 with list [01,
     * 12] selects 12, saved 99 selects 01, and an empty list selects nothing. refreshPrice is
     * false because this runs from inside a price response, and refetching with reset true would
     * come back here again.
     */
    private void selectDefaultPaymentMethod(ArrayList<PaymentMethodData> paymentMethods) {
        if (view == null) {
            return;
        }

        OrderInfoSaveData orderInfoSaveData = view.getOrderInfoSaveData();

        if (!TextUtils.isEmpty(orderInfoSaveData.getPaymentCode())) {
            for(int i = 0; i < paymentMethods.size(); i++) {
                if(orderInfoSaveData.getPaymentCode().equals(paymentMethods.get(i).getCode())) {
                    selectPaymentMethod(paymentMethods.get(i).getCode(), paymentMethods.get(i).getTxt(), false);
                    return;
                }
            }
        }

        if(paymentMethods.size() > 0) {
            selectPaymentMethod(paymentMethods.get(0).getCode(), paymentMethods.get(0).getTxt(), false);
        }
    }

    /**
     * Loads coupons for the given type and shows them in a dialog with their count.
     * hasSelectedCoupon comes from the orderData passed in, not from the view's order, so callers
     * pass the order they are working on.
     */
    private void fetchCoupons(int couponType, final OrderData orderData) {
        if (view == null) {
            return;
        }

        view.showProgress();

        repository.getCoupons(couponType, orderData).enqueue(new Callback<CouponData>() {
            @Override
            public void onResponse(Call<CouponData> call, Response<CouponData> response) {
                view.hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    int couponCount = 0;
                    // A null coupon list counts as 0 coupons rather than failing; the dialog still
                    // gets the null list.
                    if (Objects.requireNonNull(response.body()).getAllCoupons() != null) {
                        couponCount += response.body().getAllCoupons().size();
                    }
                    boolean hasSelectedCoupon = orderData.getSelectedCouponData() != null || orderData.getSelectedPercentCouponData() != null;
                    view.showAlertCoupons(couponCount, response.body().getAllCoupons(), hasSelectedCoupon);
                } else {
                    showSnackbarResponseError(response);
                }
            }

            @Override
            public void onFailure(Call<CouponData> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the view's current order to the server for a price calculation and fills the whole
     * payment summary from the reply. The reset flag only reaches updateConfirmButton, where true
     * makes it pick a default payment method. Callers must store their changed order with
     * view.setOrder first, because the request is built from view.getOrder(), not from any
     * argument. Any exception while applying the reply is caught and shown as server_error.
     */
    private void fetchPrices(final boolean reset) {
        if (view == null) {
            return;
        }

        if (view.getOrder() == null) {
            return;
        }

        final OrderData orderData = view.getOrder();

        int reserveData;
        // The reserve flag sent to the server is 1 when a reserve employee is chosen and 0
        // otherwise, so changing the reservation changes the price request.
        reserveData = view.getOrder().getReserveEmployeeData() == null ? 0 : 1;
        repository.getPrices(
                orderData.getUserLat(),
                orderData.getUserLng(),
                reserveData,
                orderData.getMileageUse(),
                orderData.getBmPointSavedForUse(),
                orderData.getSelectedGoodsData(),
                orderData.getServiceCountryCode(),
                orderData.getSelectedOptionDatas(),
                orderData.getSelectedCouponData(),
                orderData.getSelectedPercentCouponData(),
                view.getOrderInfoSaveData().getPaymentCode(),
                orderData.getTbUserCarInfoId(),
                orderData.getPorschePointData(),
                orderData.getlPointUse()).enqueue(new Callback<CalculateData>() {

                    @Override
                    public void onResponse(Call<CalculateData> call, Response<CalculateData> response) {
                        try {
                            view.hideProgress();
                            if (response.isSuccessful() && response.body() != null) {
                                CalculateData calculateData = response.body();
                                // The field is set before updateConfirmButton, which reads
                                // calculateData.getTotalPrice() and the payment method list.
                                OrderInfoPresenter2.this.calculateData = calculateData;
                                updateConfirmButton(reset);
                                view.setPrices(calculateData);
                                view.setPromotionSaleDate(calculateData.getPromotionSaleData());
                                view.setPointHint(calculateData.getMaxMileage());
                                view.requestFocus();
                                view.setPointButtonSelected(false);

                                // Amounts use the currency symbol plus CommonUtils.getCommaString
                                // with the server's fraction digits, so each currency shows its
                                // own number of decimals.
                                view.setPaymentInfoPrice(calculateData.getCurrencySymbol() +
                                        CommonUtils.getCommaString(calculateData.getPrice(), calculateData.getFractionDigits()));

                                view.setPaymentInfoDiscountAmount("(-) " +
                                        calculateData.getCurrencySymbol() +
                                        CommonUtils.getCommaString(calculateData.getDiscountAmount(), calculateData.getFractionDigits()));

                                // The cast sends the point value through the same two-argument
                                // formatter as the money amounts, so it gets the same fraction
                                // digits.
                                view.setPaymentInfoUsePoint("(-) " +
                                        calculateData.getCurrencySymbol() +
                                        CommonUtils.getCommaString((double)calculateData.getUsePoint(), calculateData.getFractionDigits()));

                                    // A BM point line appears only for a positive amount and is
                                    // formatted with the one-argument formatter, without the
                                    // server's fraction digits.
                                    if (calculateData.getBmPointUse() > 0) {
                                        view.visiblePaymentInfoUseBmPoint(true);
                                        view.setPaymentInfoUseBmPoint("(-) " +
                                                calculateData.getCurrencySymbol() +
                                                CommonUtils.getCommaString(calculateData.getBmPointUse()));
                                    } else {
                                        view.visiblePaymentInfoUseBmPoint(false);
                                    }

                                    //PorschePoint info.
                                    view.showPorschePoint("Y".equalsIgnoreCase(calculateData.getShowPorschePointYn()));
                                    // The Porsche point amount is always formatted with 0 fraction
                                    // digits, whatever the currency's setting.
                                    if(calculateData.getPorschePointUse() > 0) {
                                        view.visiblePaymentInfoUsePorschePoint(true);
                                        view.setPaymentInfoUsePorschePoint("(-) " +
                                                calculateData.getCurrencySymbol() +
                                                CommonUtils.getCommaString(calculateData.getPorschePointUse(), 0));
                                    } else {
                                        view.visiblePaymentInfoUsePorschePoint(false);
                                    }

                                    //LPoint info.
                                    if(calculateData.getlPointUse() > 0) {
                                        view.visiblePaymentInfoLPointUse(true);
                                        view.setPaymentInfoLPointUse("(-) " +
                                                calculateData.getCurrencySymbol() +
                                                CommonUtils.getCommaString(calculateData.getlPointUse()));
                                    } else {
                                        view.visiblePaymentInfoLPointUse(false);
                                    }

                                    // Lola discount visibility and value.
                                    if(calculateData.getDiscountPriceForLola() > 0) {
                                        view.setVisibleDiscountForLola(true);
                                        view.setPaymentInfoDiscountForLola(String.format("(-) %s%s",
                                                calculateData.getCurrencySymbol(),
                                                CommonUtils.getCommaString(calculateData.getDiscountPriceForLola(), calculateData.getFractionDigits())));
                                    } else {
                                        view.setVisibleDiscountForLola(false);
                                    }

                                // The coupon line is always set, so with no coupon it shows the
                                // symbol and a formatted zero.
                                view.setPaymentInfoUseCoupon(String.format("(-) %s%s",
                                    calculateData.getCurrencySymbol(),
                                    CommonUtils.getCommaString(calculateData.getCouponPrice(), calculateData.getFractionDigits())));

                                view.setPaymentInfoTotalPrice(
                                    calculateData.getCurrencySymbol() +
                                    CommonUtils.getCommaString(calculateData.getTotalPrice(), calculateData.getFractionDigits()));

                                // The earning point is appended after a slash, for example 120
                                // gives " / + 120".
                                view.setPaymentInfoApplyPoint(" / + " + calculateData.getEarningPointInteger());

                                // The duration comes from the order's selected goods and options
                                // on the device, not from the price response.
                                int duration = orderData.calcurateTotalDuration();

                                view.setPaymentInfoDuration(duration);

                                view.setVisibleVat(calculateData.isTaxEnabled(),
                                    calculateData.getTaxTitle(),
                                    "(+) " +
                                        calculateData.getCurrencySymbol() +
                                        CommonUtils.getCommaString(calculateData.getTaxPrice(), calculateData.getFractionDigits()));

                                view.setTransportationFee("(+) " + calculateData.getCurrencySymbol(), calculateData.getTransportationFee());

                                // Runs last so the usable coupon count is read from the
                                // calculateData just stored.
                                updateCouponInfo();
                            } else {
                                // On a rejected request the point field and the order's mileage go
                                // back to the usePoint of the prices the view already shows. For
                                // example, with 500 points applied and 9999 typed, both return to
                                // 500; with nothing applied the field becomes empty and mileage
                                // becomes 0.
                                showSnackbarResponseError(response);
                                if(view.getPrices().getUsePoint() < 1) {
                                    view.setPointText("");
                                } else {
                                    view.setPointText(String.valueOf(view.getPrices().getUsePoint()));
                                }

                                orderData.setMileageUse(view.getPrices().getUsePoint());
                                view.setOrder(orderData);
                                view.requestFocus();
                                view.setPointButtonSelected(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showErrorMessage(R.string.server_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<CalculateData> call, Throwable t) {
                        view.hideProgress();
                        view.showErrorSnackbarMessage(t.getLocalizedMessage());
                    }
        });
    }

    /**
     * Called after a waiting reservation is created and opens the waiting info screen with the
     * server's details. The progress shown by createReserveWait stays up until this response
     * arrives.
     */
    private void fetchReserveWait(String orderNo) {
        if(view == null) {
            return;
        }

        repository.getReserveWait(orderNo).enqueue(new Callback<ReserveWaitInfoData>() {
            @Override
            public void onResponse(Call<ReserveWaitInfoData> call, Response<ReserveWaitInfoData> response) {
                view.hideProgress();
                if(response.isSuccessful() && response.body() != null) {
                    view.startWaitingInfoActivity(response.body());
                } else {
                    view.hideProgress();
                    showAlertResponseError(response);
                }
            }

            @Override
            public void onFailure(Call<ReserveWaitInfoData> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the confirmed order down one of three routes. An immediate order opens the employee
     * search. A reserve order that is not waiting checks the saved payment method. A waiting order
     * creates a waiting reservation with the service country code, or with the user's country code
     * when the order has none.
     */
    private void proceedConfirm() {
        if(view == null) {
            return;
        }

        OrderData orderData = view.getOrder();
        if(!orderData.isWashTypeReserve()) {
            view.startSearchEmployeeActivity();
            return;
        }

        if(!orderData.isWait()) {
            String paymentMethodCode = view.getOrderInfoSaveData().getPaymentCode();
            checkPaymentMethod(paymentMethodCode);
        } else {
            String countryCode;
            if(view.getOrder().getServiceCountryCode() != null) {
                countryCode = view.getOrder().getServiceCountryCode();
            } else {
                countryCode = view.getUserCountryCode();
            }
            createReserveWait(view.getOrder(), countryCode);
        }
    }

    /**
     * Pays order number orderNo with the chosen Galaxia card through galaxiaCommunicator, which
     * must already be set. The order number is read before the request so the completion alert
     * names the order that was paid. On failure only the progress is hidden and no message is
     * shown.
     */
    private void requestGalaxiaPayment(int galaxiaCardIndex) {
        if (view == null) {
            return;
        }

        view.showProgress();

        final String orderNo = view.getOrder().getOrderNo();
        galaxiaCommunicator.requestPayment(orderNo,
                galaxiaCardIndex, new ObjectResponseCallback<String>() {
                    @Override
                    public void onResponse(boolean isSuccess, String requestResultData) {
                        view.hideProgress();
                        if(!isSuccess) {
                            return;
                        }
                        view.showAlertGalaxiaComplete(orderNo);
                    }
                });
    }

    /**
     * Asks the server to prepare the KakaoPay request and hands the returned app URL to
     * view.payKakao. An empty URL is shown as server_error. An error response shows the body's
     * "msg" field, and a missing body or missing field ends in the catch block's server_error.
     */
    private void requestKakaoPay(final String orderNo, final String paymentTxt) {
        if (view == null) {
            return;
        }

        view.showProgress();
        repository.requestPaymentKakaoPayReady(orderNo).enqueue(new Callback<AppRedirectData>() {
            @Override
            public void onResponse(Call<AppRedirectData> call, Response<AppRedirectData> response) {
                try {
                    view.hideProgress();

                    if (response.isSuccessful() && response.body() != null) {
                        AppRedirectData appRedirect = response.body();
                        if (TextUtils.isEmpty(appRedirect.getNextDirectAppUrl())) {
                            view.showErrorMessage(R.string.server_error);
                            return;
                        }

                        view.payKakao(orderNo, appRedirect.getNextDirectAppUrl(), paymentTxt, true);
                    } else {
                        String string = Objects.requireNonNull(response.errorBody()).string();
                        JSONObject jsonObject = new JSONObject(string);
                        String message = jsonObject.getString("msg");
                        view.showErrorMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<AppRedirectData> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Asks the server whether the chosen payment method can be used for this order, sending the
     * view's Galaxia card index too. Availability "N", in any letter case, stops with the Lola
     * failure alert, or server_error when there is no message. A non-null title stops with a check
     * alert. Only a notice that is available and has no title goes on to requestWashReserve.
     */
    private void checkPaymentMethod(String paymentMethodCode) {
        if(view == null) {
            return;
        }

        view.showProgress();
        repository.requestPaymentMethodCheck(paymentMethodCode, view.getOrder(), view.getGalaxiaCardIndex()).enqueue(new Callback<ServiceNotice>() {
            @Override
            public void onResponse(Call<ServiceNotice> call, Response<ServiceNotice> response) {
                view.hideProgress();
                if(response.isSuccessful() && response.body() != null) {
                    ServiceNotice notice = response.body();

                    if(notice.getAvailableYn().equalsIgnoreCase("N")) {
                        if(notice.getMessage() != null) {
                            view.showAlertPaymentLolaFail(notice.getTitle(), notice.getMessage());
                        } else {
                            view.showErrorMessage(R.string.server_error);
                        }
                        return;
                    }

                    // A title alone, without unavailability, still stops the flow here, so
                    // reservation does not start from this path.
                    if(notice.getTitle() != null) {
                        view.showAlertCheckPayment(notice.getTitle());
                        return;
                    }

                    requestWashReserve(view.getOrder());
                } else {
                    showAlertResponseError(response);
                }
            }

            @Override
            public void onFailure(Call<ServiceNotice> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Reports an on-site payment for codes 06, 08 and 09, with the saved BM point. An empty "msg"
     * in a successful reply completes the payment at once. A non-empty one is shown with the order
     * number in a direct payment alert.
     */
    private void requestOnSitePayment(final OrderData orderData, String paymentMethodCode) {
        if (view == null) {
            return;
        }

        view.showProgress();
        repository.requestPaymentOnSite(orderData.getOrderNo(),
                paymentMethodCode,
                orderData.getBmPointSavedForUse()).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    view.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        ApiResponse apiResponse = response.body();
                        if (TextUtils.isEmpty(apiResponse.getMsg())) {
                            view.completePayment(orderData.getOrderNo());
                        } else {
                            view.showAlertDirectPayment(apiResponse.getMsg(), orderData.getOrderNo());
                        }
                    } else {
                        String string = Objects.requireNonNull(response.errorBody()).string();
                        JSONObject jsonObject = new JSONObject(string);
                        String message = jsonObject.getString("msg");
                        view.showErrorMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Creates a waiting reservation and, on success, chains to fetchReserveWait with the new order
     * number without hiding the progress, so one spinner covers both requests.
     */
    private void createReserveWait(OrderData orderData, String washCountryCode) {
        if(view == null) {
            return;
        }

        view.showProgress();

        repository.createReserveWait(orderData, washCountryCode).enqueue(new Callback<ReserveCreateResult>() {
            @Override
            public void onResponse(Call<ReserveCreateResult> call, Response<ReserveCreateResult> response) {
                if(response.isSuccessful() && response.body() != null) {
                    fetchReserveWait(response.body().getOrderNo());
                } else {
                    view.hideProgress();
                    showAlertResponseError(response);
                }
            }

            @Override
            public void onFailure(Call<ReserveCreateResult> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Applies the BM point chosen on its own screen. The text is the formatted point plus "P", so
     * 1500 may read "1,500P". setOrder comes before fetchPrices because fetchPrices reads the
     * order from the view.
     */
    @Override
    public void blueMembersResult(OrderData orderData, BmPointData bluePoint) {
        if (view == null) {
            return;
        }

        updateCouponInfo();
        view.setBmPoint(bluePoint);
        view.setBmPointStr(CommonUtils.getCommaString(bluePoint.getPoint()) + "P");
        view.setOrder(orderData);
        fetchPrices(false);
        view.saveOrder();
    }

    /**
     * Checks whether the user is authenticated before adding a card: authenticated users go to the
     * Galaxia card screen, others to the payment screen. An unsuccessful reply only hides the
     * progress.
     */
    @Override
    public void clickAddCard() {
        if(view == null) {
            return;
        }

        repository.getCheckAuthed().enqueue(new Callback<AuthCheckResult>() {
            @Override
            public void onResponse(Call<AuthCheckResult> call, Response<AuthCheckResult> response) {
                try {
                    view.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().isAuthed()) {
                            view.showGalaxiaAddCreditActivity();
                        } else {
                            view.showPaymentActivity();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<AuthCheckResult> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Chooses by what is already applied: a positive Porsche point use asks to reset both points,
     * a positive BM point asks to reset BM point, and only with neither does the BM point screen
     * open.
     */
    @Override
    public void clickBmPoint(String bluePointMessage, int bluePoint, PorschePointData porschePointData) {
        if (view == null) {
            return;
        }

        if (porschePointData != null && porschePointData.getPorschePointUse() > 0) {
            view.showAlertResetBmPointAndPorschePoint();
        } else if (bluePoint > 0) {
            view.showAlertResetBmPoint();
        } else {
            view.startBmPointActivity();
        }
    }

    @Override
    public void clickCancel() {
        if(view == null) {
            return;
        }

        // Only asks for confirmation; the order is dropped in confirmAlertOrderCancel.
        view.showAlertOrderCancel(R.string.question_cancel_order_request);
    }

    /**
     * Checks run in order before proceedConfirm: no price calculation yet gives server_error, a
     * digital key flow with no "Y" or "N" answer gives the digital key alert, and a card payment
     * needs a chosen card. For example, a non-zero total with code 04, a non-empty card list and
     * card index -1 asks the user to pick a card. A zero total skips the card check entirely.
     */
    @Override
    public void clickConfirm(boolean cardMethod, boolean cardListEmpty, String paymentMethodCode, int galaxiaCardIndex, boolean isDigitalKeyUse, String kiaDigitalKeyYn) {
        if (view == null) {
            return;
        }

        if(calculateData == null) {
            view.showErrorMessage(R.string.server_error);
            return;
        }

        if (isDigitalKeyUse && kiaDigitalKeyYn == null) {
            view.showAlertSelectDigitalKeyUseOrNot();
            return;
        }

        if (calculateData.getTotalPrice() != 0) {
            if (cardMethod && !cardListEmpty && paymentMethodCode.equals("04") && galaxiaCardIndex == -1) {
                view.showErrorMessage(R.string.order_info_please_select_card);
                return;
            }
        }

        proceedConfirm();
    }

    /**
     * Coupons are opened only when no point of any kind is in use, otherwise the reset alert is
     * shown. In countries where coupons apply to the original price, goods shown on sale get a
     * warning first. Both alerts, once accepted, return through the confirmCouponAlert methods,
     * which fetch coupons without these checks.
     */
    @Override
    public void clickCoupon(int couponType, OrderData orderData) {
        if (view == null) {
            return;
        }

        if (orderData.getMileageUse() > 0 || orderData.getPorschePointData() != null || orderData.getlPointUse() > 0
                || (orderData.getBmPointSavedForUse() != null && orderData.getBmPointSavedForUse().getPoint() > 0)) {
            view.showAlertCouponProcessResetPoint();
            return;
        }

        if (CountryFeatures.shouldUseOriginalPriceWithCoupon(view.getUserCountryCode()) && orderData.getSelectedGoodsData().getDisplaySale()) {
            view.showAlertCouponAppliesOrgPrice();
            return;
        }

        fetchCoupons(couponType, orderData);
    }

    /**
     * Applies the coupon at position. A null list just refetches prices. An amount coupon clears
     * the percent coupon and the other way round, so at most one coupon is set. Every point kind
     * is then zeroed, along with its text field, and the order is stored before fetchPrices reads
     * it. An item of neither type leaves the coupons as they were but still clears the points.
     */
    @Override
    public void clickCouponItem(int position, ArrayList<model.Coupon> couponItems, OrderData orderData) {
        if (view == null) {
            return;
        }

        if (couponItems == null) {
            fetchPrices(false);
            return;
        }

        model.Coupon couponItem = couponItems.get(position);
        if (couponItem instanceof CouponListData) {
            orderData.setSelectedPercentCouponData(null);
            orderData.setSelectedCouponData((CouponListData) couponItem);
        } else if (couponItem instanceof PercentCouponData) {
            orderData.setSelectedCouponData(null);
            orderData.setSelectedPercentCouponData((PercentCouponData) couponItem);
        }

        updateCouponInfo();

        orderData.setMileageUse(0);
        orderData.setBmPointSavedForUse(0);
        orderData.setPorschePointData(null);
        orderData.setlPointUse(0L);

        view.setPointText("");
        view.setBmPointStr("");
        view.setPorschePointStr("");
        view.setLPointStr("");

        view.setOrder(orderData);
        fetchPrices(false);
    }

    /**
     * Records the answer "N", which clickConfirm needs to be non-null whenever the digital key is
     * in use.
     */
    @Override
    public void clickDigitalKeyNotUse() {
        if (view == null) {
            return;
        }

        OrderData orderData = view.getOrder();
        orderData.setKiaDigitalKeyYn("N");
        view.setOrder(orderData);
        view.updateDigitalKeyRadioButton();
    }

    /**
     * Records the answer "Y", which satisfies the same digital key check in clickConfirm.
     */
    @Override
    public void clickDigitalKeyUse() {
        if (view == null) {
            return;
        }

        OrderData orderData = view.getOrder();
        orderData.setKiaDigitalKeyYn("Y");
        view.setOrder(orderData);
        view.updateDigitalKeyRadioButton();
    }

    /**
     * Only warns that changing goods resets the coupon; the new goods come back through
     * goodActivityResult.
     */
    @Override
    public void clickGood() {
        if(view == null) {
            return;
        }

        view.showAlertChangeGoodsResetCoupon();
    }

    /**
     * Opens L point only when no other point blocks it: a positive BM point is refused, a Porsche
     * point use asks to reset both, and an existing L point asks to reset it. Otherwise the
     * server's status decides between the L point screen and the agreement view.
     */
    @Override
    public void clickLPoint(int carInfoTbId, OrderData orderData) {
        if (view == null) {
            return;
        }

        if (orderData.getBmPointSavedForUse() != null && orderData.getBmPointSavedForUse().getPoint() > 0) {
            view.showAlertCannotUseWithBmPoint();
            return;
        }

        if (orderData.getPorschePointData() != null && orderData.getPorschePointData().getPorschePointUse() > 0) {
            view.showAlertResetBmPointAndPorschePoint();
            return;
        }

        if (orderData.getlPointUse() > 0) {
            view.showAlertResetLPoint();
            return;
        }

        repository.lPointCheckStatus(carInfoTbId).enqueue(new Callback<LPointStatus>() {
            @Override
            public void onResponse(Call<LPointStatus> call, Response<LPointStatus> response) {
                view.hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isAgreementAgree() && !response.body().needMobileAuth()) {
                        // 4. Show LPointActivity
                        view.showLPointAgreementView(false);
                        view.startLPointActivity();
                    } else {
                        // 1. L.POINT 이용약관 동의가 필요한 경우
                        // 3. 이미 L.POINT 이용약관 동의은 하였으나 휴대폰 인증이 필요한 경우
                        view.showLPointAgreementView(true);
                    }
                } else {
                    view.hideProgress();
                    showAlertResponseError(response);
                }
            }

            @Override
            public void onFailure(Call<LPointStatus> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void clickLPointAgreementAgree(OrderData orderData) {
        if (view == null) {
            return;
        }

        // 2. L.POINT 약관 동의 및 휴대폰 인증 Activity 호출
        view.showLPointAgreementView(false);
        view.startMobileAuthActivity(orderData);
    }

    @Override
    public void clickLPointAgreementClose() {
        if (view == null) {
            return;
        }

        view.showLPointAgreementView(false);
    }

    @Override
    public void clickOptionQuantity(int optionIndex, int quantity) {
        if(view == null) {
            return;
        }

        // The dialog opens for the option at optionIndex with its current quantity; the chosen
        // value returns through confirmAlertQuantity.
        view.showAlertOptionQuantity(1, optionIndex, quantity);
    }

    @Override
    public void clickOptions() {
        if(view == null) {
            return;
        }

        view.showAlertChangeOptionResetCoupon();
    }

    /**
     * The chooser lists the methods from the last price calculation, so it needs a successful
     * fetchPrices first.
     */
    @Override
    public void clickPaymentChoose() {
        if(view == null) {
            return;
        }

        if(calculateData == null) {
            view.showErrorMessage(R.string.server_error);
            return;
        }

        view.showAlertPaymentMethods(calculateData.getPaymentMethods());
    }

    /**
     * Applies the typed mileage and refetches prices. Long.parseLong fails on empty, non-numeric
     * or out-of-range text, and any such failure, or any later exception in the block, shows
     * no_point_available. For example "500" sets mileage 500, and "" or "5a" shows the error.
     */
    @Override
    public void clickPoint(OrderData orderData, String pointStr) {
        if (view == null) {
            return;
        }

        try {
            orderData.setMileageUse(Long.parseLong(pointStr));
            view.setOrder(orderData);
            fetchPrices(false);
            view.setPointButtonSelected(false);
            view.hideSoftKeyboard();
        } catch (Exception e) {
            view.showErrorMessage(R.string.no_point_available);
        }
    }

    /**
     * The Porsche point must be used alone. Any mileage, BM point, coupon or L point asks to reset
     * all of them, an existing Porsche point asks to reset just it, and only with none of these
     * does its screen open.
     */
    @Override
    public void clickPorschePoint(OrderData orderData) {
        if (view == null || orderData == null) {
            return;
        }

        if (orderData.getMileageUse() > 0 || (orderData.getBmPointSavedForUse() != null && orderData.getBmPointSavedForUse().getPoint() > 0) ||
                orderData.getSelectedCouponData() != null || orderData.getSelectedPercentCouponData() != null || orderData.getlPointUse() > 0) {
            view.showAlertResetAllCouponsAndPoints();
        } else if(orderData.getPorschePointData() != null) {
            view.showAlertResetPorschePoint();
        } else {
            view.startPorschePointActivity();
        }
    }

    @Override
    public void clickReservationDate(ReserveEmployeeData reserveEmployeeData) {
        if(view == null) {
            return;
        }

        // Opens the time selection screen; the chosen slot returns through reserveActivityResult.
        view.startSelectReserveTimeFragmentActivity();
    }

    @Override
    public void confirmAlertOrderCancel() {
        if(view == null) {
            return;
        }

        // The order is set to null before saveOrder, so what is saved is the cleared order before
        // returning to the main screen.
        view.setOrder(null);
        view.saveOrder();
        view.startMainActivity();
    }

    @Override
    public void confirmAlertQuantity(int position, int optionQuantity) {
        if(view == null) {
            return;
        }

        // position must be a valid index into the selected options, or the list lookup throws; the
        // new quantity is set on that option, stored and priced.
        OrderData orderData = view.getOrder();

        orderData.getSelectedOptionDatas().get(position).setOptionQuantity(optionQuantity);
        view.setOrder(orderData);
        view.setOptions(orderData.getSelectedOptionDatas());

        fetchPrices(false);
    }

    @Override
    public void confirmCouponAlertAppliesOrgPrice(int couponType, final OrderData orderData) {
        // The user accepted that the coupon applies to the original price, so coupons are fetched
        // without repeating the checks in clickCoupon.
        fetchCoupons(couponType, orderData);
    }

    @Override
    public void confirmCouponAlertPointReset(int couponType, final OrderData orderData) {
        // The points are not cleared here; clickCouponItem clears them once a coupon is actually
        // picked.
        fetchCoupons(couponType, orderData);
    }

    /**
     * Clears both coupons and all four point kinds, saves, empties the point fields, then
     * refetches prices. This is the reset asked for by clickPorschePoint.
     */
    @Override
    public void confirmResetAllCouponsOrPoints(OrderData orderData) {
        if(view == null || orderData == null) {
            return;
        }

        orderData.setSelectedCouponData(null);
        orderData.setSelectedPercentCouponData(null);

        orderData.setMileageUse(0);
        orderData.setBmPointSavedForUse(0);
        orderData.setBmPointSavedForUse(null);
        orderData.setPorschePointData(null);
        orderData.setlPointUse(0L);
        view.setOrder(orderData);
        view.saveOrder();
        view.setPointText("");
        view.setBmPointStr("");
        view.setPorschePointStr("");
        view.setLPointStr("");

        fetchPrices(false);
    }

    /**
     * Clears BM, Porsche and L point but keeps mileage and any coupon, then saves and refetches
     * prices.
     */
    @Override
    public void confirmResetBmPointAlert(OrderData orderData) {
        if (view == null) {
            return;
        }

        orderData.setBmPointSavedForUse(0);
        orderData.setBmPointSavedForUse(null);
        orderData.setPorschePointData(null);
        orderData.setlPointUse(0L);
        view.setOrder(orderData);
        view.saveOrder();
        view.setBmPointStr("");
        view.setPorschePointStr("");
        view.setLPointStr("");

        fetchPrices(false);
    }

    /**
     * Clears the same three point kinds as confirmResetBmPointAlert, leaving mileage and coupons
     * in place.
     */
    @Override
    public void confirmResetLPointAlert(OrderData orderData) {
        if (view == null) {
            return;
        }

        orderData.setBmPointSavedForUse(0);
        orderData.setBmPointSavedForUse(null);
        orderData.setPorschePointData(null);
        orderData.setlPointUse(0L);
        view.setOrder(orderData);
        view.saveOrder();
        view.setBmPointStr("");
        view.setPorschePointStr("");
        view.setLPointStr("");

        fetchPrices(false);
    }

    /**
     * Clears only the Porsche point, so any other discount stays.
     */
    @Override
    public void confirmResetPorschePointAlert(OrderData orderData) {
        if(view == null) {
            return;
        }

        orderData.setPorschePointData(null);
        view.setOrder(orderData);
        view.saveOrder();
        view.setPorschePointStr("");

        fetchPrices(false);
    }

    @Override
    public void editCommentTextChanged(OrderData orderData, Editable s) {
        if(view == null) {
            return;
        }

        // A null Editable leaves the stored comment unchanged.
        if(s == null) {
            return;
        }

        // Skips the write when the text already equals the stored comment, such as when
        // updateComment fills the field. The comparison is case sensitive, so a change only in
        // letter case is stored.
        if(orderData.getCommentUser() != null && orderData.getCommentUser().equals(s.toString())) {
            return;
        }

        orderData.setCommentUser(s.toString());
        view.setOrder(orderData);
    }

    /**
     * Lights the point apply button only while the typed text differs from the applied mileage.
     * Empty text counts as unchanged when mileage is 0. For example, with mileage 0, "" and "0"
     * leave it off and "50" turns it on; with mileage 200, "" turns it on, since clearing the
     * points is a change.
     */
    @Override
    public void editPointTextChanged(Editable s) {
        if(view == null) {
            return;
        }

        if(s == null) {
            view.setPointButtonSelected(false);
            return;
        }

        if(s.toString().equalsIgnoreCase(String.valueOf(view.getOrder().getMileageUse()))) {
            view.setPointButtonSelected(false);
            return;
        }

        if(TextUtils.isEmpty(s.toString()) && view.getOrder().getMileageUse() < 1) {
            view.setPointButtonSelected(false);
            return;
        }

        view.setPointButtonSelected(true);
    }

    /**
     * Loads the affiliate user and then fills every section of the screen from the view's order.
     * Prices are fetched with reset true so a default payment method is chosen once they arrive.
     * updateCouponInfo runs here before any prices exist, so it may show 0 until fetchPrices calls
     * it again.
     */
    @Override
    public void getUser(int totalMileage, String washCountryCode, final boolean visibleBluePoint) {
        if(view == null) {
            return;
        }

        view.showProgress();

        repository.getAffiliateUser(totalMileage, washCountryCode).enqueue(new Callback<AffiliateUserResult>() {
            @Override
            public void onResponse(Call<AffiliateUserResult> call, Response<AffiliateUserResult> response) {
                view.hideProgress();
                if(response.isSuccessful() && response.body() != null) {
                    view.setAffiliateUser(response.body().getAffiliateUserData());
                    updateGoods();
                    updateOptions();
                    updateVatDescription();
                    updateReserveDate();
                    updateAddress();
                    updateCarInfo();
                    updateCouponInfo();
                    view.setVisibleScrollView(true);
                    view.setPointButtonSelected(false);
                    view.setPointText("");
                    updateComment();
                    view.visibleBmPointMenu(CountryFeatures.useBluePoint(view.getUserCountryCode(), visibleBluePoint));
                    view.setWashInfoVisible(CountryFeatures.washFlexibleInfoEnabled(view.getUserCountryCode()));
                    view.setEarlyWashStartVisible(CountryFeatures.earlyWashStartEnabled(view.getUserCountryCode()));
                    fetchPrices(true);
                    updateConfirmText();
                    view.setBmPointStr("");
                } else {
                    showSnackbarResponseError(response);
                }
            }

            @Override
            public void onFailure(Call<AffiliateUserResult> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void goodActivityResult(OrderData currentOrder, OrderData newOrder) {
        if(view == null) {
            return;
        }

        // The same instance coming back means the goods screen returned the order unchanged, so
        // nothing is reset.
        if (currentOrder == newOrder) {
            return;
        }

        // New goods replace the old, the options are emptied and both coupons are cleared, because
        // options and coupons belong to the previous goods.
        currentOrder.setSelectedGoodsData(newOrder.getSelectedGoodsData());
        currentOrder.setSelectedOptionDatas(new ArrayList<OptionData>());
        currentOrder.setSelectedCouponData(null);
        currentOrder.setSelectedPercentCouponData(null);

        updateCouponInfo();

        view.setOrder(currentOrder);
        view.saveOrder();

        updateGoods();
        updateOptions();

        // When the applied mileage exceeds the new goods' maximum, the alert is shown instead of
        // pricing. For example, mileage 800 against a maximum of 500 shows the alert, while 300
        // refetches prices.
        if (currentOrder.getMileageUse() > currentOrder.getAvailablePointMax(view.getUserData().getTotalMileage())) {
            view.showAlertChangeGoodsResetPoint();
        } else {
            fetchPrices(false);
        }
    }

    /**
     * Shows the L point amount at once from the given point, before the server prices it. For
     * example, 2000 points give a visible "(-)" line and a field text of the formatted point plus
     * "P", and 0 hides the line.
     */
    @Override
    public void lPointResult(OrderData orderData, long point) {
        if(view == null) {
            return;
        }

        orderData.setlPointUse(point);
        updateCouponInfo();

        view.visiblePaymentInfoLPointUse(point > 0 ? true : false);

        view.setLPointStr(CommonUtils.getCommaString(point) + "P");

        view.setPaymentInfoLPointUse("(-) " +
                orderData.getCurrencySymbol() +
                CommonUtils.getCommaString(point));

        view.setOrder(orderData);
        view.saveOrder();

        fetchPrices(false);
    }

    @Override
    public void optionActivityResult(OrderData currentOrder, OrderData newOrder) {
        if(view == null) {
            return;
        }

        // The same instance means the option screen made no change, so the coupons are kept.
        if(currentOrder == newOrder) {
            return;
        }

        // Changed options clear both coupons, since a coupon was chosen against the old options.
        currentOrder.setSelectedOptionDatas(newOrder.getSelectedOptionDatas());

        currentOrder.setSelectedCouponData(null);
        currentOrder.setSelectedPercentCouponData(null);

        updateCouponInfo();

        view.setOrder(currentOrder);
        view.saveOrder();

        updateOptions();

        fetchPrices(false);
    }

    @Override
    public void porschePointResult(OrderData orderData, OrderData updatedOrderData) {
        if (view == null) {
            return;
        }

        // The view's Porsche point and its text come from updatedOrderData, formatted with 0
        // fraction digits plus "P", while the order stored on the view is orderData.
        updateCouponInfo();

        view.setPorschePoint(updatedOrderData.getPorschePointData());
        view.setPorschePointStr(CommonUtils.getCommaString(updatedOrderData.getPorschePointData().getPorschePointUse(), 0) + "P");

        view.setOrder(orderData);
        view.saveOrder();

        fetchPrices(false);
    }

    /**
     * Cancels the order on the server. Only a failure is shown, using the error body's "msg", and
     * a missing body or field gives server_error.
     */
    @Override
    public void requestCancelOrder(String orderNo) {
        if (view == null) {
            return;
        }

        view.showProgress();
        repository.cancelOrder(orderNo).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    view.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // Nothing to do on success.
                    } else {
                        String string = Objects.requireNonNull(response.errorBody()).string();
                        JSONObject jsonObject = new JSONObject(string);
                        String message = jsonObject.getString("msg");
                        view.showErrorMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Routes payment by the saved payment code. Codes 06, 08 and 09 report on-site payment, 01, 50
     * and 02 go to view.payPhoneAndCard with "credit", "credit_lola" and "phone", and 04 uses the
     * Galaxia card index. 12 goes to requestKakaoPay and 20 to payGmo. Any other code shows an
     * error naming the code.
     */
    @Override
    public void requestPayment(final OrderData orderData) {
        if(view == null) {
            return;
        }

        OrderInfoSaveData orderInfoSaveData = view.getOrderInfoSaveData();

        String paymentMethodCode = orderInfoSaveData.getPaymentCode();
        String paymentMethodTxt = orderInfoSaveData.getPaymentTxt();
        switch (paymentMethodCode) {
            case "06":
            case "08":
            case "09":
                requestOnSitePayment(orderData, paymentMethodCode);
                break;

            case "01":
                view.payPhoneAndCard(orderData.getOrderNo(), "credit", paymentMethodTxt, true);
                break;

            case "50":
                view.payPhoneAndCard(orderData.getOrderNo(), "credit_lola", paymentMethodTxt, true);
                break;

            case "02":
                view.payPhoneAndCard(orderData.getOrderNo(), "phone", paymentMethodTxt, true);
                break;

            case "04":
                requestGalaxiaPayment(view.getGalaxiaCardIndex());
                break;

            case "12":
                requestKakaoPay(orderData.getOrderNo(), paymentMethodTxt);
                break;

            case "20":
                view.payGmo(orderData.getOrderNo(), paymentMethodTxt, true);
                break;

            default:
                view.showErrorMessage("invalide paymentMethodCode : " + paymentMethodCode);
                break;
        }
    }

    /**
     * Books the wash and then continues by the returned status. The reply's order gets the goods,
     * reservation slot, employee, options, country and goods id of the request order copied onto
     * it before use. Status "01-1" stores it and starts requestPayment, "10" logs the reservation
     * and opens its detail screen, and any other status does nothing further.
     */
    @Override
    public void requestWashReserve(final OrderData orderData) {
        if(view == null) {
            return;
        }

        view.showProgress();
        repository.washReserve(orderData).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                try {
                    view.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        OrderData responseOrderData = response.body().getOrderData();
                        responseOrderData.setSelectedGoodsData(orderData.getSelectedGoodsData());
                        responseOrderData.setReserveDate(orderData.getReserveDate());
                        responseOrderData.setReserveHour(orderData.getReserveHour());
                        responseOrderData.setReserveMinute(orderData.getReserveMinute());
                        responseOrderData.setReserveEmployeeData(orderData.getReserveEmployeeData());
                        responseOrderData.setSelectedOptionDatas(orderData.getSelectedOptionDatas());
                        responseOrderData.setServiceCountryCode(orderData.getServiceCountryCode());
                        responseOrderData.setTbGoodsId(orderData.getTbGoodsId());
                        // A non-zero order type marks the returned order as a reserve order.
                        if (responseOrderData.getOrderType() != 0) {
                            responseOrderData.setWashTypeReserve(true);
                        }

                        if ("01-1".equalsIgnoreCase(response.body().getOrderData().getStatus())) {
                            view.setOrder(responseOrderData);
                            requestPayment(responseOrderData);
                        } else if ("10".equalsIgnoreCase(response.body().getOrderData().getStatus())) {
                            view.setReserveLog();
                            view.startReserveDetailBeforeWashActivity(responseOrderData.getOrderNo());
                        }
                    } else {
                        String string = Objects.requireNonNull(response.errorBody()).string();
                        JSONObject jsonObject = new JSONObject(string);
                        String message = jsonObject.getString("msg");
                        // An error body must carry both "msg" and "option_modify_time"; a missing
                        // field throws JSONException and the catch shows server_error. When
                        // option_modify_time is true, the time change alert is shown instead of
                        // the plain one.
                        boolean modifyTime = jsonObject.getBoolean("option_modify_time");

                        if (modifyTime) {
                            view.showAlertErrorReserveModifyTime(message);
                        } else {
                            view.showAlertErrorMessage(message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Copies the new reservation slot, times and wait flag onto the current order, saves it, then
     * redraws the date and the button label.
     */
    @Override
    public void reserveActivityResult(OrderData orderData, OrderData newOrderData) {
        if(view == null) {
            return;
        }

        orderData.setReserveDate(newOrderData.getReserveDate());
        orderData.setReserveHour(newOrderData.getReserveHour());
        orderData.setReserveMinute(newOrderData.getReserveMinute());
        orderData.setReserveEmployeeData(newOrderData.getReserveEmployeeData());
        // The reserve fields and the wait flag are copied over. Prices are then refetched, since
        // fetchPrices sends 1 or 0 depending on whether a reserve employee is set.
        orderData.setWashTypeReserve(newOrderData.isWashTypeReserve());
        orderData.setStartHour(newOrderData.getStartHour());
        orderData.setEndHour(newOrderData.getEndHour());
        orderData.setWait(newOrderData.isWait());

        view.setOrder(orderData);
        view.saveOrder();

        updateReserveDate();
        updateConfirmText();
        // reset true makes updateConfirmButton choose a default payment method again, because
        // switching between waiting and booking changes whether the chooser is shown.
        fetchPrices(true);
    }

    /**
     * Clears both coupons and all four point kinds. The model is changed even when the view is
     * null, and only the view updates are skipped. fetchPrices then returns at once when there is
     * no view.
     */
    @Override
    public void resetCoupon(OrderData orderData) {
        orderData.setSelectedCouponData(null);
        orderData.setSelectedPercentCouponData(null);
        updateCouponInfo();

        orderData.setMileageUse(0);
        orderData.setBmPointSavedForUse(0);
        orderData.setPorschePointData(null);
        orderData.setlPointUse(0L);

        if(view != null) {
            view.setPointText("");
            view.setBmPointStr("");
            view.setPorschePointStr("");
            view.setLPointStr("");
            view.setOrder(orderData);
        }

        fetchPrices(false);
    }

    /**
     * Clears only the mileage; BM, Porsche and L points and coupons stay as they are.
     */
    @Override
    public void resetPoint(OrderData orderData) {
        orderData.setMileageUse(0);

        if(view != null) {
            view.setPointText("");
        }

        fetchPrices(false);
    }

    /**
     * Loads the info text for the chosen payment method, and for code 04 also the saved Galaxia
     * cards. With refreshPrice true, prices are refetched at the same time. The two replies are
     * separate async calls, so either may arrive first. An unsuccessful info reply only hides the
     * progress.
     */
    @Override
    public void selectPaymentMethod(String paymentMethodCode, String paymentMethodTxt, boolean refreshPrice) {
        if (view == null) {
            return;
        }

        if(refreshPrice) {
            fetchPrices(true);
        }

        repository.getPaymentMethodInfo(paymentMethodCode).enqueue(new Callback<PaymentMethodInfo>() {
            @Override
            public void onResponse(Call<PaymentMethodInfo> call, Response<PaymentMethodInfo> response) {
                try {
                    view.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        PaymentMethodInfo paymentMethodInfo = response.body();
                        view.setPaymentMethodInfo(paymentMethodInfo.getInformationDatas(), paymentMethodTxt, paymentMethodCode);

                        if (paymentMethodCode.equals("04")) {
                            view.showGalaxiaCards(paymentMethodInfo.getCards());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodInfo> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void setGalaxiaCommunicator(GalaxiaService galaxiaCommunicator) {
        // Needed before requestGalaxiaPayment runs, which reads this field without a null check.
        this.galaxiaCommunicator = galaxiaCommunicator;
    }

    @Override
    public void setView(OrderInfoView orderInfoView) {
        // Until this is called with a non-null view, the handlers that check the view do nothing.
        this.view = orderInfoView;
    }
}
