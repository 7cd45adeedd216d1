/*
 * Drives the wash address screen. It takes an OrderData and runs an area check for its
 * coordinates. On a wash or reserve tap it validates the order, then runs a blacklist check before
 * publishing the order. Results reach the view only through the PublishSubject fields, which keep
 * no past values, so the view must subscribe before calls are made. The last AreaCheckResponse is
 * held in serviceArea and decides button states, outdoor-reason alerts and whether reserve may
 * proceed. Requests run on the io scheduler and results return on the Android main thread, and
 * setOrderData must come first because most public methods use orderData without checking it for
 * null.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.http.user.address.wash.WashAddressServiceAreaResponse;
import com.valvalix.instawash.mvvm.BaseViewModel;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import app.area.AreaCheckResponse;
import app.area.BlacklistResponse;
import app.area.PromotionSale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import retrofit2.HttpException;

public class WashAddressViewModel extends BaseViewModel {

    private String tag = WashAddressViewModel.class.getSimpleName();

    private WashAddressRepository repository;
    private OrderData orderData;

    final PublishSubject<WashAddressActivity.IndoorOutdoorUIMode> indoorOutdoorModeSubject = PublishSubject.create();
    final PublishSubject<AreaCheckResponse> areaCheckSubject = PublishSubject.create();
    final PublishSubject<WashAlertMessage> outsideReasonSubject = PublishSubject.create();
    final PublishSubject<String> addressSubject = PublishSubject.create();
    final PublishSubject<String> userAddr2Subject = PublishSubject.create();
    /**
     * buttonStatusSubject drives the direct wash button and needs both isServiceArea and
     * isServiceAvailable, while reserveButtonStatusSubject needs only isServiceArea.
     */
    final PublishSubject<WashAddressActivity.WashButtonStatus> buttonStatusSubject = PublishSubject.create();
    final PublishSubject<WashAddressActivity.WashButtonStatus> reserveButtonStatusSubject = PublishSubject.create();
    final PublishSubject<OrderData> orderDataSubject = PublishSubject.create();
    final PublishSubject<PromotionSale> promotionSaleSubject = PublishSubject.create();
    final PublishSubject<WashAddressBlackListAlertData> blacklistAlertSubject = PublishSubject.create();
    /**
     * Carries each successful area result paired with the coordinates it was checked for.
     */
    final PublishSubject<WashAddressCoordData> areaResultSubject = PublishSubject.create();

    /**
     * Last area-check result, null until checkAvailableArea succeeds and again when it fails.
     * Button states, outdoor-reason alerts and the reserve path all read it.
     */
    private AreaCheckResponse serviceArea = null;

    /**
     * Package-private, so instances come from code in this package; orderData stays null until
     * setOrderData runs.
     */
    WashAddressViewModel(WashAddressRepository repository) {
        this.repository  = repository;
    }

    /**
     * Error path of the direct-wash area check: the throwable goes to errorSubject, the progress
     * indicator is cleared, then the inherited handleError runs. Unlike onAvailableAreaError, it
     * leaves serviceArea unchanged.
     */
    private void onDirectWashError(Throwable e) throws Exception {
        // 에러 메시지를 만들기만 하고 출력하지 않는다.
        new StringBuilder().append("getCheckArea : ").append(e);

        errorSubject.onNext(e);

        progressSubject.onNext(false);

        handleError(e);
    }

    private void onDirectWashComplete() throws Exception {
        progressSubject.onNext(false);
    }

    /**
     * Does nothing before an area check has succeeded. With clickReasonButton true and both
     * direct-wash reason texts present, the state is DISABLE_CLICKABLE, which is the case in which
     * clickDirectWash shows the reason instead of proceeding. For example, isServiceArea true with
     * isServiceAvailable false gives DISABLE whatever the flag.
     */
    private void updateButtonStatus(boolean clickReasonButton) {
        if ( serviceArea == null)
            return;

        boolean available = serviceArea.isServiceArea() && serviceArea.isServiceAvailable();
        if ( available) {
            // 사유 안내가 필요하고 사유 정보가 있는 경우
            if ( clickReasonButton == true && isDirectWashReasonMissing() == false)
                buttonStatusSubject.onNext(WashAddressActivity.WashButtonStatus.DISABLE_CLICKABLE);
            else
                buttonStatusSubject.onNext(WashAddressActivity.WashButtonStatus.ENABLE);
        } else {
            buttonStatusSubject.onNext(WashAddressActivity.WashButtonStatus.DISABLE);
        }

    }

    /**
     * True when there is no area result, or when either the direct-wash outside reason title or
     * message is null or empty; only with both present is the reason alert shown.
     */
    private boolean isDirectWashReasonMissing() {
        if ( serviceArea == null)
            return true;

        if (TextUtils.isEmpty(serviceArea.getDirectWashOutsideReasonTitle()) || TextUtils.isEmpty(serviceArea.getDirectWashOutsideReasonMsg()) )
            return true; // missing
        else
            return false;
    }

    /**
     * Like isDirectWashReasonMissing but for the outdoor choice, and it also reports missing
     * whenever isWashOutside is true, so clickOutdoor then accepts outdoor without an alert.
     * Example: isWashOutside false with title and message both set gives false, and clickOutdoor
     * shows the alert.
     */
    private boolean isWashReasonMissing() {
        if ( serviceArea == null)
            return true;

        if (serviceArea.isWashOutside() == true || TextUtils.isEmpty(serviceArea.getWashOutsideReasonTitle()) || TextUtils.isEmpty(serviceArea.getWashOutsideReasonMsg()) )
            return true; // missing
        else
            return false;
    }

    /**
     * Coordinates are sent as decimal strings, and an area id of zero or below is mapped to null,
     * so 0 becomes null while 12 stays 12. Success goes to onBlacklistSuccess with this same
     * OrderData and failure goes to onBlacklistError; the subscription joins the inherited
     * disposable.
     */
    private void checkBlacklist(OrderData orderData) {
        disposable.add(repository.getCheckBlacklist(Double.toString(orderData.getUserLat()),
                Double.toString(orderData.getUserLng()),
                orderData.getTbAreaId() > 0 ? orderData.getTbAreaId() : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> this.onBlacklistSubscribe(disposable))
                .subscribe(blacklistResponse -> this.onBlacklistSuccess(orderData, blacklistResponse),
                        e -> this.onBlacklistError(e),
                        () -> this.onBlacklistComplete()));

    }

    private void onAvailableAreaSubscribe(Disposable disposable) throws Exception {
        progressSubject.onNext(true);
    }

    /**
     * The server's address replaces the order's address only when the caller gave none. The area
     * ids are copied, and the result is published both raw and paired with coordinates.
     */
    private void onAvailableAreaSuccess(String orgAddress, AreaCheckResponse areaCheckResponse) throws Exception {
        // 원래 주소가 없으면 서버결과의 주소로 업데이트 한다.
        if ( TextUtils.isEmpty(orgAddress) && !TextUtils.isEmpty(areaCheckResponse.getAddress()) )  {
            orderData.setUserAddr( areaCheckResponse.getAddress());

            addressSubject.onNext( areaCheckResponse.getAddress());
        }

        orderData.setTbAreaId( areaCheckResponse.getTbAreaId());
        orderData.setTbSubAreaId(areaCheckResponse.getTbSubAreaId());

        areaCheckSubject.onNext(areaCheckResponse);

        // 좌표와 함께 전달한다.
        WashAddressCoordData coordData = new WashAddressCoordData(orderData.getUserLat(), orderData.getUserLng(), areaCheckResponse);
        areaResultSubject.onNext(coordData);

        // serviceArea must be set before updateButtonStatus, which reads it; the direct wash
        // button state then depends on the current isOrderOutsideYn.
        serviceArea = areaCheckResponse;

        updateButtonStatus(orderData.isOrderOutsideYn());

        // A place inside the area but currently unavailable still enables reserve.
        reserveButtonStatusSubject.onNext(serviceArea.isServiceArea() ? WashAddressActivity.WashButtonStatus.ENABLE : WashAddressActivity.WashButtonStatus.DISABLE);

        // A promotion is published only when one exists and service is available. Otherwise a new
        // PromotionSale with enabled false is sent, so the view gets a promotion value after every
        // successful check.
        if ( serviceArea.getPromotionSale() != null && serviceArea.isServiceAvailable()) {
            promotionSaleSubject.onNext(serviceArea.getPromotionSale());
        } else {
            PromotionSale sale = new PromotionSale();
            sale.setEnabled(false);

            promotionSaleSubject.onNext(sale);
        }
    }

    /**
     * After this, updateButtonStatus does nothing and clickReserveWash stops silently until a
     * later check succeeds. Unlike the direct-wash and blacklist errors, nothing is sent to
     * errorSubject; only handleError receives the throwable.
     */
    private void onAvailableAreaError(Throwable e) throws Exception {
        // 에러 메시지를 만들기만 하고 출력하지 않는다.
        new StringBuilder().append("getCheckArea : ").append(e);

        progressSubject.onNext(false);

        // The last area belongs to the old coordinates, so reserve waits for a check that succeeds.
        serviceArea = null;

        handleError(e);
    }

    private void onAvailableAreaComplete() throws Exception {
        progressSubject.onNext(false);
    }

    /**
     * An HTTP error whose body parses as a BlacklistResponse becomes an ALERT_UNAVAILABLE alert
     * with no order attached and ends here, with nothing sent to errorSubject or handleError. Any
     * other error, or an HTTP error without a body, goes to errorSubject and handleError.
     */
    private void onBlacklistError(Throwable e) throws Exception {
        progressSubject.onNext(false);

        if ( e instanceof HttpException) {
            HttpException httpEx = (HttpException) e;
            if ( httpEx.response() != null && httpEx.response().errorBody() != null) {
                // string() reads the whole body, which OkHttp allows only once, so the text is
                // kept in errorContent.
                String errorContent = httpEx.response().errorBody().string();

                // Maps lower_case_with_underscores JSON keys onto the camelCase Java field names.
                Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
                try {
                    BlacklistResponse blacklistResponse = gson.fromJson(errorContent, BlacklistResponse.class);

                    blacklistAlertSubject.onNext(new WashAddressBlackListAlertData(WashAddressBlackListAlertData.AlertType.ALERT_UNAVAILABLE, blacklistResponse, null));

                    return;
                } catch (JsonParseException parseEx) {
                    // A body that is not JSON is handled as a generic error below.
                }
            }
        }

        // 에러 메시지를 만들기만 하고 출력하지 않는다.
        new StringBuilder().append("getCheckBlacklist : ").append(e);

        errorSubject.onNext(e);

        handleError(e);
    }

    private void onBlacklistComplete() throws Exception {
        progressSubject.onNext(false);
    }

    private void onBlacklistSubscribe(Disposable disposable) throws Exception {
        progressSubject.onNext(true);
    }

    /**
     * An empty or null message means the order may proceed and is published on orderDataSubject. A
     * non-empty message becomes an ALERT_AVAILABLE alert carrying the order, and the order is not
     * published here.
     */
    private void onBlacklistSuccess(OrderData orderData, BlacklistResponse blacklistResponse) throws Exception {
        progressSubject.onNext(false);

        if ( TextUtils.isEmpty(blacklistResponse.getMsg()) == true) {
            orderDataSubject.onNext(orderData);
        } else {
            blacklistAlertSubject.onNext(new WashAddressBlackListAlertData(WashAddressBlackListAlertData.AlertType.ALERT_AVAILABLE, blacklistResponse, orderData));
        }
    }

    private void onDirectWashSubscribe(Disposable disposable) throws Exception {
        progressSubject.onNext(true);
    }

    /**
     * Called when the area is checked again at tap time. If service is unavailable, the server's
     * message is shown and the button is disabled, with serviceArea left untouched. Otherwise the
     * fresh area ids are copied and the order is marked as not reserved before the blacklist
     * check.
     */
    private void onDirectWashAreaSuccess(AreaCheckResponse areaCheckResponse) throws Exception {
        if ( areaCheckResponse.isServiceAvailable() == false) {
            // 서비스 가능지역이 아니므로 토스트메시지를 display한다.
            toastMessageSubject.onNext(areaCheckResponse.getServiceMessage());

            buttonStatusSubject.onNext(WashAddressActivity.WashButtonStatus.DISABLE);
            return;
        }

        // The ids of this check replace any left from an earlier place whose check failed.
        orderData.setTbAreaId(areaCheckResponse.getTbAreaId());
        orderData.setTbSubAreaId(areaCheckResponse.getTbSubAreaId());

        orderData.setWashTypeReserve(false);

        checkBlacklist(orderData);
    }

    /**
     * lat and lng must be numeric strings, because Double.valueOf throws before any request is
     * made for null or non-numeric input. A non-empty orgAddress is stored and shown at once,
     * while an empty one lets onAvailableAreaSuccess fill in the server's address. The
     * indoor/outdoor choice is cleared for each new place.
     */
    public void checkAvailableArea( String lat, String lng, String orgAddress) {
        orderData.setUserLat(Double.valueOf(lat));
        orderData.setUserLng(Double.valueOf(lng));

        if ( TextUtils.isEmpty(orgAddress) == false ) {
            orderData.setUserAddr(orgAddress);

            addressSubject.onNext(orgAddress);
        }

        resetIndoorOutdoor();

        disposable.add(repository.getCheckAvailable(lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onAvailableAreaSubscribe(disposable))
                .subscribe(areaCheckResponse -> onAvailableAreaSuccess(orgAddress, areaCheckResponse),
                        e -> onAvailableAreaError(e),
                        () -> onAvailableAreaComplete()));
    }

    /**
     * Checks run in order: an indoor/outdoor choice is made, then the outdoor reason, then the
     * detail address, and the first one that fails shows its message and stops. The area is
     * checked again for the stored coordinates instead of reusing serviceArea.
     */
    public void clickDirectWash() {
        // indoor, outdoor정보 검증
        if ( TextUtils.isEmpty(orderData.getOrderOutsideYn())) {
            toastResIdSubject.onNext(R.string.please_select_garage_inout);

            return;
        }

        if ( orderData.isOrderOutsideYn() == true && isDirectWashReasonMissing() == false) {
            // isDirectWashReasonMissing returned false, which guarantees serviceArea is non-null
            // for these getter calls.
            outsideReasonSubject.onNext(new WashAlertMessage(serviceArea.getDirectWashOutsideReasonTitle(), serviceArea.getDirectWashOutsideReasonMsg()));
            return;
        }

        // userAddr2 확인
        if ( TextUtils.isEmpty(orderData.getUserAddr2()) ) {
            toastResIdSubject.onNext(R.string.please_input_detail_address);

            return;
        }

        orderData.setWashTypeReserve(false);

        disposable.add(repository.getCheckAvailable(Double.toString(orderData.getUserLat()), Double.toString(orderData.getUserLng()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onDirectWashSubscribe(disposable))
                .subscribe(areaCheckResponse -> onDirectWashAreaSuccess(areaCheckResponse),
                        e -> onDirectWashError(e),
                        () -> onDirectWashComplete()));
    }

    /**
     * Indoor needs no reason, so the button is recomputed with clickReasonButton false. The order
     * against setOrderOutsideYn does not matter, since updateButtonStatus reads only serviceArea
     * and its argument.
     */
    public void clickIndoor() {
        indoorOutdoorModeSubject.onNext(WashAddressActivity.IndoorOutdoorUIMode.INDOOR);

        updateButtonStatus(false);

        orderData.setOrderOutsideYn(false);
    }

    /**
     * When an outdoor wash reason is present, the alert is shown and nothing is recorded, so
     * orderOutsideYn keeps its earlier value and the UI mode does not switch. Otherwise outdoor is
     * stored and the button is recomputed with clickReasonButton true.
     */
    public void clickOutdoor() {
        if ( isWashReasonMissing() == false) {
            outsideReasonSubject.onNext(new WashAlertMessage(serviceArea.getWashOutsideReasonTitle(), serviceArea.getWashOutsideReasonMsg()));
            return;
        }

        updateButtonStatus(true);

        orderData.setOrderOutsideYn(true);

        indoorOutdoorModeSubject.onNext(WashAddressActivity.IndoorOutdoorUIMode.OUTDOOR);
    }

    /**
     * Reserve needs only isServiceArea, not isServiceAvailable, matching
     * reserveButtonStatusSubject. Before any area check, or after one fails, it returns without a
     * message.
     */
    public void clickReserveWash() {
        // indoor, outdoor정보 검증
        if ( TextUtils.isEmpty(orderData.getOrderOutsideYn())) {
            toastResIdSubject.onNext(R.string.please_select_garage_inout);

            return;
        }

        // service area check
        if ( serviceArea == null || serviceArea.isServiceArea() == false)
            return;

        // userAddr2 확인
        if ( TextUtils.isEmpty(orderData.getUserAddr2()) ) {
            toastResIdSubject.onNext(R.string.please_input_detail_address);

            return;
        }

        // The reserve flag is set on the same OrderData that onBlacklistSuccess later publishes.
        orderData.setWashTypeReserve(true);

        checkBlacklist(orderData);
    }

    /**
     * Returns null until the first successful area check, and after a check fails.
     */
    public List<WashAddressServiceAreaResponse> getWashAddressServiceAreaResponse() {
        if ( serviceArea == null)
            return  null;

        return serviceArea.getInfoServiceArea();
    }

    public void resetIndoorOutdoor() {
        // indoor, outdoor 선택정보 reset
        orderData.setOrderOutsideYn(null);

        indoorOutdoorModeSubject.onNext(WashAddressActivity.IndoorOutdoorUIMode.NONE);
    }

    /**
     * The given object itself is stored, so the setters here change the caller's OrderData.
     * orderData must be non-null. userAddr2 is published only when non-null, so an empty string is
     * still sent to the view.
     */
    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;

        if ( orderData.getUserAddr2()  != null)
            userAddr2Subject.onNext(orderData.getUserAddr2());
    }

    /**
     * Ignored before setOrderData. The value is checked for emptiness only when a wash or reserve
     * is tapped.
     */
    public void setUserAddr2(String userAddr) {
        if ( orderData == null)
            return;

        orderData.setUserAddr2(userAddr);
    }
}
