/*
 * Holds the display state of the cancelled-order screen as observable fields and turns order data
 * into that state. An order arrives directly through setIntent or, when only its number is known,
 * through a chain that raises progress, fetches the order on an IO thread and returns to the main
 * thread. Every order ends in showOrder, which fills phones and titles, feeds the cancel info into
 * updateCancelInfo and emits keybox data for the activity. Contact clicks are routed by
 * employeeMode, and the wash info click emits an intent for the activity to start.
 */
package com.valvalix.instawash.mvvm.user.wash_history.cancel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.CancelData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.order.OrderPlatformItchaData;
import com.valvalix.instawash.mvvm.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import app.order.api.OrderApi;

import app.order.model.OrderResponse;

public class ZalnoTecViewModel extends BaseViewModel {
    public PublishSubject<ItchaWithOrder> itchaDataSubject = PublishSubject.create();
    public ObservableField<String> description2 = new ObservableField<>();
    /**
     * Visibility values are View constants, 8 for GONE and 0 for VISIBLE; the first description
     * starts hidden until cancel info arrives.
     */
    public ObservableInt description1Visibility = new ObservableInt(8);

    public ObservableInt description2Visibility = new ObservableInt(0);
    public ObservableInt description1 = new ObservableInt(R.string.cancel_wash);
    public ObservableInt icon = new ObservableInt();
    public ObservableInt infoTitle2ResId = new ObservableInt(R.string.cancel_info_title);
    public ObservableField<String> infoTitle2 = new ObservableField<>();
    public ObservableInt itchaVisibility = new ObservableInt(8);
    /**
     * Public so that both setIntent and the fetch chain can push into it; every value reaches
     * showOrder on the main thread.
     */
    public PublishSubject<OrderData> updateOrderData = PublishSubject.create();
    private String orderNo;
    private PublishSubject<String> orderNoSubject = PublishSubject.create();
    public ObservableInt toolbarTitle = new ObservableInt(R.string.wash_cancel_title);
    private PublishSubject<CancelData> cancelInfoSubject = PublishSubject.create();
    private PublishSubject<Intent> pushIntentSubject = PublishSubject.create();
    private boolean employeeMode;

    public ZalnoTecViewModel(OrderApi repository, boolean employeeMode) {
        this.employeeMode = employeeMode;
        // In the order-number chain, doOnNext raises the progress flag before the fetch, and a
        // successful result is re-emitted through updateOrderData. On failure, onOrderError clears
        // the flag and reports the throwable.
        disposable.addAll(this.cancelInfoSubject
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(this::updateCancelInfo),
                this.updateOrderData
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(this::showOrder),
                this.orderNoSubject
                                          .observeOn(Schedulers.io())
                                          .doOnNext(this::onOrderRequested)
                                          .flatMap(repository::getCancelOrder)
                                          .map(OrderResponse::getOrderData)
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(this::emitOrderUpdate, this::onOrderError));
    }

    private void onOrderRequested(String requestedOrderNo) throws Exception {
        progressSubject.onNext(true);
    }

    /**
     * Routes fetched data into the same subject setIntent uses, so both paths end in showOrder,
     * which clears the progress flag.
     */
    private void emitOrderUpdate(OrderData orderData) throws Exception {
        updateOrderData.onNext(orderData);
    }

    private void onOrderError(Throwable throwable) throws Exception {
        progressSubject.onNext(false);
        errorSubject.onNext(throwable);
    }

    private void updateCancelInfo(CancelData cancelData) throws Exception {
        // Any cancel info reveals the first description; the reason line is hidden when the reason
        // is null or empty.
        description1Visibility.set(0);
        description2.set(cancelData.getReason());
        if (TextUtils.isEmpty(cancelData.getReason())) {
            description2Visibility.set(8);
        } else {
            description2Visibility.set(0);
        }
        // Types 07 and 08 give the refund text and icon, 09 gives no refund, and 10 gives the
        // no-show title with no refund. Any other type, including null, sets only the default icon
        // and leaves the title and first description as they were. For example, type "09" sets
        // cancel_info_not_refund with img_no_refund_cancel.
        if ("07".equalsIgnoreCase(cancelData.getType())) {
            infoTitle2ResId.set(R.string.cancel_info_title);
            description1.set(R.string.cancel_info_refund);
            icon.set(R.drawable.img_refund_cancel);
        } else if ("08".equalsIgnoreCase(cancelData.getType())) {
            infoTitle2ResId.set(R.string.cancel_info_title);
            description1.set(R.string.cancel_info_refund);
            icon.set(R.drawable.img_refund_cancel);
        } else if ("09".equalsIgnoreCase(cancelData.getType())) {
            infoTitle2ResId.set(R.string.cancel_info_title);
            description1.set(R.string.cancel_info_not_refund);
            icon.set(R.drawable.img_no_refund_cancel);
        } else if ("10".equalsIgnoreCase(cancelData.getType())) {
            infoTitle2ResId.set(R.string.cancel_noshow_info_title);
            description1.set(R.string.cancel_info_not_refund);
            icon.set(R.drawable.img_noshow_cancel);
        } else {
            icon.set(R.drawable.img_no_service_default);
        }
    }

    private void showOrder(OrderData orderData) throws Exception {
        progressSubject.onNext(false);
        userPhone.set(orderData.getUserTel());
        employeePhone.set(orderData.getEmployeeTel());
        // Joins car maker and car name with a space; a null part appears as the text null.
        infoTitle2.set(orderData.getOrderCarMakerName() + " " + orderData.getOrderCarName());
        cancelInfoSubject.onNext(orderData.getCancelInfo());
        // The keybox section is hidden (8) without keybox data, and the data is emitted together
        // with its order so the activity can compare addresses.
        itchaVisibility.set(orderData.getItchaData() == null ? 8 : 0);
        if (orderData.getItchaData() != null) {
            itchaDataSubject.onNext(new ItchaWithOrder(orderData.getItchaData(), orderData));
        }
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void onClickContact(View view) {
        // employeeMode, fixed at construction, picks which inherited contact handler runs.
        if (employeeMode) {
            onClickContactToEmployee(view);
        } else {
            onClickContactToUser(view);
        }
    }

    public void onClickWashInfo(View view) {
        // Nothing is emitted until setIntent has stored a non-empty order number; the intent
        // carries only extras, and the activity sets its target class.
        if (!TextUtils.isEmpty(this.orderNo)) {
            Intent intent = new Intent();
            intent.putExtra("orderNo", this.orderNo);
            intent.putExtra("type", "D_WASH_CANCELD");
            intent.putExtra("isHistory", true);
            pushIntentSubject.onNext(intent);
        }
    }

    // Without order data the order is loaded by its number first
    public void setIntent(String orderNo, OrderData orderData) {
        // The number is stored first, so getOrderNo and the wash info click work whichever path
        // loads the order.
        this.orderNo = orderNo;
        if (orderData == null) {
            orderNoSubject.onNext(orderNo);
        } else {
            updateOrderData.onNext(orderData);
        }
    }

    public PublishSubject<Intent> startCancelPushActivity() {
        return pushIntentSubject;
    }

    /**
     * Pairs the keybox data with its whole order so subscribers can read both from one emission.
     */
    static class ItchaWithOrder {
        private OrderData orderData;
        private OrderPlatformItchaData itchaData;

        public ItchaWithOrder(OrderPlatformItchaData orderPlatformItchaData, OrderData orderData) {
            this.itchaData = orderPlatformItchaData;
            this.orderData = orderData;
        }

        public OrderPlatformItchaData getItchaData() {
            return this.itchaData;
        }

        public OrderData getOrderData() {
            return this.orderData;
        }
    }
}
