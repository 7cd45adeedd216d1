/*
 * Loads one order and turns its cancel data into bound fields for the cancel info screen.
 * setIntent pushes the order number into a subject. The pipeline wired in the constructor then
 * fetches the order on an io thread and fills in the phones and car info. It also feeds the cancel
 * data through further subjects that set the picture list, the type-based description and icon,
 * and a free-text description. Because every subject is a PublishSubject, the constructor's
 * subscriptions must exist before setIntent is called.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import torvorio.ZalnoTecByEmployeeInfoModel;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.CancelData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.mvvm.BaseViewModel;

import io.reactivex.subjects.PublishSubject;

import app.order.model.OrderResponse;

import java.util.ArrayList;
import java.util.Arrays;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZalnoTecByEmployeeInfoViewModel extends BaseViewModel {
    public ObservableInt toolbarTitle = new ObservableInt(R.string.wash_cancel_title);
    public ObservableInt cancelPictureVisibility = new ObservableInt(View.GONE);
    public ObservableInt icon = new ObservableInt();
    /**
     * -1 means no main description. The default branch of setDescriptionByType replaces it with
     * cancel_info_title.
     */
    public ObservableInt mainDescResId = new ObservableInt(-1);
    public ObservableInt descResId = new ObservableInt();
    public ObservableField<String> descCarInfo = new ObservableField<>();
    public ObservableField<String> cancelETC = new ObservableField<>();
    public ObservableBoolean isETC = new ObservableBoolean(false);
    /**
     * Filled by splitting the comma-separated URL string, and read by onClickCancelPicture.
     */
    public ObservableArrayList<String> urls = new ObservableArrayList<>();

    private PublishSubject<String> orderNoSubject = PublishSubject.create();
    private PublishSubject<CancelData> cancelInfoSubject = PublishSubject.create();
    private PublishSubject<String> cancelTypeSubject = PublishSubject.create();
    private PublishSubject<String> descriptionSubject = PublishSubject.create();
    private PublishSubject<String> urlsSubject = PublishSubject.create();

    /**
     * Fixed at construction. onClickContact routes to employee contact when it is true and to user
     * contact otherwise.
     */
    private boolean isEmployee;
    private PublishSubject<Intent> cancelPushIntentSubject = PublishSubject.create();
    private PublishSubject<Intent> imageIntentSubject = PublishSubject.create();

    private String orderNo;

    public ZalnoTecByEmployeeInfoViewModel(ZalnoTecByEmployeeInfoModel model,  boolean isEmployee) {
        this.isEmployee = isEmployee;

        // Each subject hands its value to a main-thread handler, so the bound fields change on the
        // UI thread. In the order chain, doOnNext runs after observeOn(io), so the progress flag
        // is raised from an io thread. An error that reaches onOrderError ends that chain, and
        // order numbers pushed after it are not loaded.
        disposable.addAll(
                descriptionSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showEtcCancel),

                cancelTypeSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDescriptionByType),

                urlsSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCancelPictures),

                cancelInfoSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleCancelData),

                orderNoSubject
                        .observeOn(Schedulers.io())
                        .doOnNext(this::onOrderRequestStart)
                        .flatMap(model::getOrder)
                        .map(OrderResponse::getOrderData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onOrderLoaded, this::onOrderError)
                );
    }

    private void showEtcCancel(String description) throws Exception {
        isETC.set(true);
        cancelETC.set(description);
    }

    private void setDescriptionByType(String type) throws Exception {
        // Type codes are compared ignoring case, and each listed code sets a matching description
        // and icon. Any other value, including the empty string sent for a null type, sets
        // descResId to -1 and shows the generic title with the default icon.
        if ("02".equalsIgnoreCase(type)) {
            descResId.set(R.string.wash_cancel_desc_area);
            icon.set(R.drawable.img_no_service_01);
        } else if ("03".equalsIgnoreCase(type)) {
            descResId.set(R.string.wash_cancel_desc_water);
            icon.set(R.drawable.img_no_service_dirty_water);
        } else if ("04".equalsIgnoreCase(type)) {
            descResId.set(R.string.wash_cancel_desc_detailshop);
            icon.set(R.drawable.img_no_service_dirty_shop);
        } else if ("05".equalsIgnoreCase(type)) {
            descResId.set(R.string.wash_cancel_desc_hot);
            icon.set(R.drawable.img_no_service_area_hot);
        } else if ("06".equalsIgnoreCase(type)) {
            descResId.set(R.string.wash_cancel_desc_cold);
            icon.set(R.drawable.img_no_service_area_ice);
        } else if ("12".equalsIgnoreCase(type)) {
            descResId.set(R.string.wash_cancel_desc_bad_weather);
            icon.set(R.drawable.img_no_service_04);
        } else {
            descResId.set(-1);
            mainDescResId.set(R.string.cancel_info_title);
            icon.set(R.drawable.img_no_service_default);
        }
    }

    private void setCancelPictures(String url) throws Exception {
        // For example, "a.jpg,b.jpg" adds two URLs and shows the picture area, while an empty or
        // null string hides it. URLs are appended and do not replace earlier ones.
        if (!TextUtils.isEmpty(url)) {
            cancelPictureVisibility.set(View.VISIBLE);
            urls.addAll(Arrays.asList(url.split(",")));
        } else {
            cancelPictureVisibility.set(View.GONE);
        }
    }

    private void handleCancelData(CancelData data) throws Exception {

        // URLs are forwarded only when present, so orders without them keep the picture area at
        // its GONE default.
        if (!TextUtils.isEmpty(data.getCancelRequestData().getUrls())) {
            urlsSubject.onNext(data.getCancelRequestData().getUrls());
        }

        String type = data.getCancelRequestData().getType();
        // A null type becomes "" because an RxJava 2 subject rejects null values. The empty string
        // then falls through to the default description.
        cancelTypeSubject.onNext(type != null ? type : "");

        String description = data.getCancelRequestData().getDescription();
        // The free-text description is shown only when the cancel data's own type is "01" and the
        // text is non-null. That type is a different field from the request type above.
        if ("01".equalsIgnoreCase(data.getType()) && description != null) {
            descriptionSubject.onNext(description);
        }
    }

    private void onOrderRequestStart(String orderNo) throws Exception {
        progressSubject.onNext(true);
    }

    private void onOrderLoaded(OrderData orderData) throws Exception {
        // Progress is lowered before the fields are set. The cancel data then goes through
        // cancelInfoSubject, which hands it to handleCancelData on the main thread.
        progressSubject.onNext(false);

        userPhone.set(orderData.getUserTel());
        employeePhone.set(orderData.getEmployeeTel());
        descCarInfo.set(orderData.getOrderCarMakerName() + " " + orderData.getOrderCarName());
        cancelInfoSubject.onNext(orderData.getCancelInfo());
    }

    private void onOrderError(Throwable throwable) throws Exception {
        progressSubject.onNext(false);
        errorSubject.onNext(throwable);
    }

    public void onClickCancelPicture(View v) {
        // With no pictures there is no viewer to open.
        if (urls.size() < 1) return;
        Intent i = new Intent();
        ArrayList<LorraLorData> images = new ArrayList<>();
        for (String url : urls) {
            images.add(new LorraLorData(url, null, LorraLorData.Type.SERVER));
        }

        i.putParcelableArrayListExtra("image_list", images);
        // The viewer starts at the first image. Every URL is tagged as a server image, with a null
        // second field.
        i.putExtra("image_position", 0);
        imageIntentSubject.onNext(i);
    }

    public void onClickContact(View v) {
        if (isEmployee)
            onClickContactToEmployee(v);
        else
            onClickContactToUser(v);
    }

    public void onClickWashInfo(View v) {
        if (TextUtils.isEmpty(orderNo)) return;

        Intent i = new Intent();
        i.putExtra("orderNo", orderNo);
        i.putExtra("type", "D_WASH_CANCELD");
        i.putExtra("isHistory", true);
        // The activity sets WashRequestPushActivity as the target, which receives the order number
        // along with the type string and isHistory set to true.
        cancelPushIntentSubject.onNext(i);
    }

    public void setIntent(String orderNo) {
        this.orderNo = orderNo;
        // Stores the number for wash-info clicks and starts the load. Calling it again loads
        // again, as long as the chain has not ended.
        orderNoSubject.onNext(orderNo);
    }

    public PublishSubject<Intent> startCancelPushActivity() {
        return cancelPushIntentSubject;
    }

    public PublishSubject<Intent> startImageActivity() {
        return imageIntentSubject;
    }
}
