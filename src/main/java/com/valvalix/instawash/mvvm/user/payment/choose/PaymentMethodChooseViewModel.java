/*
 * Drives the payment-method selection screen. It loads the available methods and prices, checks a
 * tapped method with the server, then routes payment to a method-specific screen, a KakaoPay app
 * redirect or a direct on-site payment request. Results reach the view only through
 * PublishSubjects exposed by getters, plus the inherited progress and toast subjects. setOrderData
 * must be called before click, and click before requestPayment, because both read the stored order
 * and selected method. Every request subscribes on the io scheduler, delivers on the main thread
 * and is added to the inherited disposable container.
 */
package com.valvalix.instawash.mvvm.user.payment.choose;

import app.notice.AppRedirectData;
import app.notice.PaymentMethodList;
import app.notice.ServiceNotice;

import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.PaymentMethodData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.mvvm.BaseViewModel;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import app.base.ApiResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class PaymentMethodChooseViewModel extends BaseViewModel {

    private final String tag = PaymentMethodChooseViewModel.class.getSimpleName();

    private PaymentMethodChooseModel model;
    /**
     * PublishSubjects do not replay, so a view that subscribes after an emission misses it;
     * subscribe before triggering the matching request.
     */
    private PublishSubject<List<PaymentMethodData>> paymentMethodListSubject = PublishSubject.create();
    private PublishSubject<PaymentMethodData> creditCardPaymentSubject = PublishSubject.create();
    private PublishSubject<PaymentMethodData> phonePaymentSubject = PublishSubject.create();
    private PublishSubject<PaymentMethodData> creditLolaCardPaymentSubject = PublishSubject.create();
    private PublishSubject<PaymentMethodData> galaxiaPaymentSubject = PublishSubject.create();
    private PublishSubject<PaymentMethodData> gmoPaymentSubject = PublishSubject.create();
    private PublishSubject<ApiResponse> payOnSiteCompletedSubject = PublishSubject.create();
    private PublishSubject<String> openKakaoPayAppSubject = PublishSubject.create();
    private PublishSubject<ApiResponse> orderCancelledSubject = PublishSubject.create();
    private PublishSubject<CalculateData> pricesSubject = PublishSubject.create();
    private PublishSubject<String> showMessagePaymentCheckSubject = PublishSubject.create();
    private PublishSubject<ServiceNotice> showAlertPaymentLolaFailSubject = PublishSubject.create();
    /**
     * State written by the setters or by click and read later by requestPayment. orderData and
     * selectedPaymentMethod start as null, so they must be set before a payment is started.
     */
    private OrderData orderData;
    private PaymentMethodData selectedPaymentMethod;
    private BmPointData bmPointData;




    /**
     * Package-private, so construction goes through PaymentMethodChooseModule.
     */
    PaymentMethodChooseViewModel(PaymentMethodChooseModel model){
        this.model = model;
    }

    /**
     * Each request below pairs its handlers the same way: start turns progress on, while error and
     * complete each turn it off. An Rx stream ends with onError or onComplete but not both, so
     * both paths must hide the indicator. Success handlers rely on the completion that ends the
     * stream.
     */
    private void onPaymentMethodCheckError(Throwable error) throws Exception {
        progressSubject.onNext(false);
        handleError(error);
    }

    private void onPaymentMethodCheckComplete() throws Exception {
        progressSubject.onNext(false);
    }

    /**
     * An AvailableYn of "N" in any case blocks payment: the notice is shown as an alert when it
     * has a message, and a server-error toast appears otherwise. Any other value allows payment. A
     * non-null title is passed to the view as a message instead of paying, and only a null title
     * continues straight to requestPayment.
     */
    private void onPaymentMethodCheckSuccess(ServiceNotice serviceNotice) {
        if (serviceNotice.getAvailableYn().equalsIgnoreCase("N")) {
            if (serviceNotice.getMessage() != null) {
                showAlertPaymentLolaFailSubject.onNext(serviceNotice);
            } else {
                toastResIdSubject.onNext(R.string.server_error);
            }
        } else {
            if (serviceNotice.getTitle() != null) {
                showMessagePaymentCheckSubject.onNext(serviceNotice.getTitle());
            } else {
                requestPayment();
            }
        }
    }

    private void onPaymentMethodCheckStart(Disposable disposable) throws Exception {
        progressSubject.onNext(true);
    }

    private void onCancelOrderStart(Disposable disposable) throws Exception {
        progressSubject.onNext(true);
    }

    private void onCancelOrderSuccess(ApiResponse apiResponse) throws Exception {
        orderCancelledSubject.onNext(apiResponse);
    }

    private void onCancelOrderError(Throwable error) throws Exception {
        progressSubject.onNext(false);
        handleError(error);
    }

    private void onCancelOrderComplete() throws Exception {
        progressSubject.onNext(false);
    }

    private void onPaymentOnSiteStart(Disposable disposable) throws Exception {
        progressSubject.onNext(true);
    }

    private void onPaymentOnSiteSuccess(ApiResponse apiResponse) throws Exception {
        payOnSiteCompletedSubject.onNext(apiResponse);
    }

    private void onPaymentOnSiteError(Throwable error) throws Exception {
        progressSubject.onNext(false);
        handleError(error);
    }

    private void onPaymentOnSiteComplete() throws Exception {
        progressSubject.onNext(false);
    }

    private void onKakaoPayReadyStart(Disposable disposable) throws Exception {
        progressSubject.onNext(true);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either gives a server-error toast; any other
     * URL is emitted for the view to open the KakaoPay app.
     */
    private void onKakaoPayReadySuccess(AppRedirectData response) throws Exception {
        if(TextUtils.isEmpty(response.getNextDirectAppUrl())){
            toastResIdSubject.onNext(R.string.server_error);
        }else{
            openKakaoPayAppSubject.onNext(response.getNextDirectAppUrl());
        }

    }

    private void onKakaoPayReadyError(Throwable error) throws Exception {
        progressSubject.onNext(false);
        handleError(error);
    }

    private void onKakaoPayReadyComplete() throws Exception {
        progressSubject.onNext(false);
    }

    private void onPaymentMethodsStart(Disposable disposable) throws Exception {
        progressSubject.onNext(true);
    }

    /**
     * Only the inner method list is forwarded, not the whole response.
     */
    private void onPaymentMethodsSuccess(PaymentMethodList list) throws Exception {
        paymentMethodListSubject.onNext(list.getPaymentMethodData());
    }

    private void onPaymentMethodsError(Throwable error) throws Exception {
        progressSubject.onNext(false);
        handleError(error);
    }

    private void onPaymentMethodsComplete() throws Exception {
        progressSubject.onNext(false);
    }

    private void onPricesError(Throwable throwable) throws Exception {
        progressSubject.onNext(false);
        handleError(throwable);
    }

    private void onPricesComplete() throws Exception {
        progressSubject.onNext(false);
    }

    private void onPricesStart(Disposable disposable) throws Exception {
        progressSubject.onNext(true);
    }

    private void onPricesSuccess(CalculateData calculateData) throws Exception {
        pricesSubject.onNext(calculateData);
    }

    /**
     * Stores the tapped method first because requestPayment reads it once the check succeeds. The
     * check sends the method code with the stored orderData, which must already be set.
     */
    public void click(PaymentMethodData paymentMethodData) {
        selectedPaymentMethod = paymentMethodData;

        disposable.add(model.requestPaymentMethodCheck(paymentMethodData.getCode(), orderData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onPaymentMethodCheckStart)
                .subscribe(this::onPaymentMethodCheckSuccess, this::onPaymentMethodCheckError, this::onPaymentMethodCheckComplete));
    }

    public PublishSubject<PaymentMethodData> getDisplayCreditCardPaymentPublishSubject() {
        return creditCardPaymentSubject;
    }

    public PublishSubject<PaymentMethodData> getDisplayCreditLolaCardPaymentPublishSubject() {
        return creditLolaCardPaymentSubject;
    }

    public PublishSubject<PaymentMethodData> getDisplayGMOPaymentPublishSubject() {
        return gmoPaymentSubject;
    }

    public PublishSubject<PaymentMethodData> getDisplayGalaxiaPaymentPublishSubject() {
        return galaxiaPaymentSubject;
    }

    public PublishSubject<PaymentMethodData> getDisplayPhonePaymentPublishSubject() {
        return phonePaymentSubject;
    }

    public PublishSubject<String> getOpenKakaoPayAppPublishSubject() {
        return openKakaoPayAppSubject;
    }

    public PublishSubject<ApiResponse> getOrderCancelledPublishSubject() {
        return orderCancelledSubject;
    }

    public PublishSubject<ApiResponse> getPayOnSiteCompletedPublishSubject() {
        return payOnSiteCompletedSubject;
    }

    public PublishSubject<List<PaymentMethodData>> getPaymentMethodObservableList() {
        return paymentMethodListSubject;
    }

    public PublishSubject<CalculateData> getPrices() {
        return pricesSubject;
    }

    public PublishSubject<ServiceNotice> getShowAlertPaymentLolaFailSubject() {
        return showAlertPaymentLolaFailSubject;
    }

    public PublishSubject<String> getShowMessagePaymentCheck() {
        return showMessagePaymentCheckSubject;
    }

    /**
     * Success emits the raw response on orderCancelledSubject; any follow-up is left to the view.
     */
    public void requestCancelOrder(String orderNo) {
        disposable.add(model.requestCancelPayment(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onCancelOrderStart)
                .subscribe(this::onCancelOrderSuccess, this::onCancelOrderError, this::onCancelOrderComplete));
    }

    /**
     * Routes the stored method by code. "01", "02", "50", "04" and "20" only hand the method to
     * the view through their own subjects. "12" first requests a KakaoPay redirect, and "06", "08"
     * and "09" share the on-site request. Any other code gives a toast.
     */
    public void requestPayment() {
        switch (selectedPaymentMethod.getCode()) {
            case "01":
                creditCardPaymentSubject.onNext(selectedPaymentMethod);
                break;
            case "02":
                phonePaymentSubject.onNext(selectedPaymentMethod);
                break;
            case "12":
                disposable.add(model.requestPaymentKakaoPayReady(orderData.getOrderNo())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::onKakaoPayReadyStart)
                        .subscribe(this::onKakaoPayReadySuccess, this::onKakaoPayReadyError, this::onKakaoPayReadyComplete));
                break;
            case "06":
            case "08":
            case "09":
                // The on-site codes send their own code as TYPE along with the stored bmPointData,
                // which may be null.
                disposable.add(model.requestPaymentOnSite(orderData.getOrderNo(), selectedPaymentMethod.getCode(), bmPointData)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(this::onPaymentOnSiteStart)
                                        .subscribe(this::onPaymentOnSiteSuccess, this::onPaymentOnSiteError, this::onPaymentOnSiteComplete));
                break;
            case "50":
                creditLolaCardPaymentSubject.onNext(selectedPaymentMethod);
                break;
            case "04":
                galaxiaPaymentSubject.onNext(selectedPaymentMethod);
                break;
            case "20":
                gmoPaymentSubject.onNext(selectedPaymentMethod);
                break;
            default:
                // An unlisted code such as "03" shows "invalide paymentMethodCode : 03".
                toastMessageSubject.onNext("invalide paymentMethodCode : "+selectedPaymentMethod.getCode());
                break;
        }
    }
    /**
     * The list arrives on getPaymentMethodObservableList; an error skips the list and only hides
     * progress.
     */
    public void requestPaymentMethod(String washOrderId, String accountCarId) {
        disposable.add(model.requestGetPaymentMethods(washOrderId, accountCarId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onPaymentMethodsStart)
                .subscribe(this::onPaymentMethodsSuccess, this::onPaymentMethodsError, this::onPaymentMethodsComplete));
    }

    /**
     * The price breakdown is emitted on pricesSubject.
     */
    public void requestPrices(String orderNo){
        disposable.add(model.requestPrices(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onPricesStart)
                .subscribe(this::onPricesSuccess, this::onPricesError, this::onPricesComplete));
    }

    /**
     * Optional; when it is never set, on-site payments carry no point fields.
     */
    public void setBmPointData(BmPointData bmPointData){
        this.bmPointData = bmPointData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }
}
