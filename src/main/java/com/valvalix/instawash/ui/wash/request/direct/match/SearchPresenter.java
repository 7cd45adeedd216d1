/*
 * Drives the direct wash matching screen. It creates a wash order through the model, animates a
 * search while a wash request service runs, and then reacts to accept and cancel events, retry,
 * reserve and cancel dialogs, and the payment button. Each network call comes from the
 * SearchEmployeeApi as a Retrofit Call that is enqueued asynchronously, and its outcome is pushed
 * back into the SearchEmployeeView. The only state is the model and the view, and setView must be
 * called first, because each entry point, directly or through cancelWashRequest, does nothing
 * while the view is null.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.SearchRequestData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

import org.json.JSONObject;

import network.BaseErrorHandler;
import app.model2.PaymentStatus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter implements SearchEmployeePresenter {

    /**
     * Source of every Retrofit call; it is set once in the constructor.
     */
    private SearchEmployeeApi model;
    /**
     * Null until setView is called; calls that arrive before then return early and are dropped.
     */
    private SearchEmployeeView view;

    public SearchPresenter(SearchEmployeeApi model) {
        this.model = model;
    }

    @Override
    public void setView(SearchEmployeeView view) {
        this.view = view;
    }

    @Override
    public void receiveAccepted(String orderNo, int notificationId) {
        // 1. view가 null이면 nothing
        if(view == null) {
            return;
        }

        // The request service, its receiver and the searching notification are torn down before
        // the order is confirmed with the server.
        view.stopWashRequestService();
        view.unRegistWashRequestReceiver();
        view.closeSearchingNoti(notificationId);

        // 2. Searching animation 정지
        stopSearch();

        // Confirms the accepted order with washOrderInfo. An unsuccessful response offers the
        // retry dialog, and any successful response switches the view to the matched state; unlike
        // confirmAlertRetry, the body is not checked.
        model.washOrderInfo(orderNo).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    view.hideProgress();
                    // response 실패면, retry하도록 한다...
                    if (!response.isSuccessful()) {
                        view.showAlertRetryWashRequest(R.string.server_error_retry);
                        return;
                    }
                    showMatchedState();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                view.hideProgress();
                // A network failure ends on the same retry dialog as an unsuccessful response.
                view.showAlertRetryWashRequest(R.string.server_error_retry);
            }
        });

    }

    @Override
    public void receiveCancel(String orderNo, int notificationId) {
        if(view == null) {
            return;
        }
        // Only the receiver is unregistered here; the service is stopped later, through stopSearch
        // inside the callback.
        view.unRegistWashRequestReceiver();

        // 1. cancel api 호출
        view.showProgress();
        model.cancelRequest(orderNo).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any HTTP response, successful or not, ends the search, closes the notification
                // and reports the match as failed.
                view.hideProgress();
                stopSearch();
                view.closeSearchingNoti(notificationId);
                view.showAlertMatchFailed();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // On a network failure the search is still stopped, but the notification stays
                // open and only the error text is shown.
                stopSearch();

                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * 검색 애니메이션과 wash_request service를 멈춘다.
     */
    @Override
    public void stopSearch() {
        // Animations stop, the searching flag is cleared, and then the service stops. startSearch
        // calls this first, so a restarted search begins from a stopped state.
        if (view == null) {
            return;
        }
        view.stopRadarAnimation();
        view.stopCenterImageAnimation();
        view.setIsSearching(false);

        // wash_request service Stop
        view.stopWashRequestService();
    }

    @Override
    public void confirmAlertRetry(String orderNo, int notificationId) {
        if(view == null) {
            return;
        }

        // 1. searching 상태를 멈춘다.
        stopSearch();

        // Asks the server whether the order was matched. An unsuccessful response or a null body
        // restarts the search with isAPICallPassed true, which reuses the view's order instead of
        // creating a new one. A non-null body is taken as matched.
        model.washOrderInfo(orderNo).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    view.hideProgress();
                //response 실패면, 다시 보내보라~~
                // 매칭을 성공한 오더가 아니면 다시보내라~~
                if (!response.isSuccessful()) {
                    startSearch(view.getOrder(), true);
                }else if(response.body() == null){
                    startSearch(view.getOrder(), true);
                } else {
                    // 성공이면, 매칭이 된거니, 매칭된 상태를 뷰에 적용한다.
                    showMatchedState();
                }
                }catch (Exception e){
                    // Any exception while handling the response, including one thrown inside
                    // startSearch, ends here as a generic server error.
                    e.printStackTrace();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void confirmAlertReserve() {
        // Opens the reservation screen, lifts the push block set by startSearch, and closes this
        // screen.
        if(view != null) {
            view.startReserveActivity();
            view.disableAllPush(false);
            view.finish();
        }
    }

    @Override
    public void confirmAlertCancelWash(String orderNo, int notificationId) {

        // All three cancel paths share cancelWashRequest, which does its own null check on the
        // view.
        cancelWashRequest(orderNo, notificationId);

    }

    @Override
    public void cancelAlertRetry(String orderNo, int notificationId) {
        if(view == null) {
            return;
        }

        cancelWashRequest(orderNo, notificationId);

    }

    @Override
    public void cancelAlertReserve(String orderNo, int notificationId) {

        cancelWashRequest(orderNo, notificationId);

    }

    /**
     * Switches the screen from searching to matched: the animations stop and the map, radar and
     * glass images hide, while the payment button, done image, matched texts and sound take their
     * place. startSearch sets the same views the other way round.
     */
    private void showMatchedState() {
        if(view == null) {
            return;
        }

        view.stopRadarAnimation();
        view.stopCenterImageAnimation();
        view.setVisiblePaymentButton(true);
        view.setVisibleDoneImage(true);
        view.setSearchText(R.string.matched_direct_wash_info);
        view.setBoldSearchText(R.string.matched_direct_wash_info_move_payment);
        view.playSound();
        view.setVisibleMapImage(false);
        view.setVisibleRadarImage(false);
        view.setVisibleGlassImage(false);
    }

    /**
     * Cancels the order on the server and leaves the screen only when the server accepts the
     * cancel.
     */
    private void cancelWashRequest(String orderNo, int notificationId) {
        if(view == null) {
            return;
        }
        // 1. cancel api 호출
        view.showProgress();
        model.cancelRequest(orderNo).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                view.hideProgress();
                try {
                    if (!response.isSuccessful()) {
                        // The error body is read as JSON and its msg field is shown. If the body
                        // is missing or is not such JSON, the exception falls to the catch below
                        // and a generic server error is shown instead.
                        JSONObject error = new JSONObject(response.errorBody().string());
                        String errorMessage = error.getString("msg");
                        view.showErrorMessage(errorMessage);
                        return;
                    }

                    // 2. 처리에 따른 view 종료처리.
                    view.clearTempOrder();

                    // Cleanup runs in this order: the temporary order is cleared, the notification
                    // closed, the search stopped, the push block lifted, and the screen finished.
                    view.closeSearchingNoti(notificationId);
                    stopSearch();

                    view.disableAllPush(false);
                    view.finish();
                }catch (Exception e){
                    e.printStackTrace();
                    view.hideProgress();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Starts or restarts a search. With isAPICallPassed true the order already exists, so the
     * animations and the request service restart from data's order number. Otherwise a new order
     * is created from data through washRequest, and the service starts with the server's reply.
     */
    @Override
    public void startSearch(final OrderData data, boolean isAPICallPassed) {
        if (view == null) {
            return;
        }

        // 기존 Radar, Center 이미지, service도 종료
        stopSearch();

        // Blocks push handling for the search; the error path below lifts it again before
        // finishing.
        view.disableAllPush(true);

        // ui 초기화
        view.setIsSearching(true);
        // Registers the receiver that receiveAccepted and receiveCancel unregister.
        view.registWashRequestReceiver();

        view.setVisiblePaymentButton(false);
        view.setVisibleDoneImage(false);
        view.setSearchText(R.string.searching_detailer);
        view.setVisibleMapImage(true);
        view.setVisibleRadarImage(true);
        view.setVisibleGlassImage(true);

        if(isAPICallPassed){

            view.startRadarAnimation();
            view.startCenterImageAnimation();
            // The service is stopped right before it is started, both here and in the success
            // callback below.
            view.stopWashRequestService();
            // The request is built from the existing order number and the fixed values 20, 40 and
            // 60, not from a server reply as on the other path.
            SearchRequestData resultData = new SearchRequestData(data.getOrderNo(),20,40,60);
            view.startWashRequestService(resultData);

        }else {

            view.showProgress();
            // Each field of the order, including the selected goods, options, coupons and points,
            // is passed to the model, which turns them into form parameters.
            model.washRequest(data.getUserAddr(), data.getUserAddr2(), data.getUserLat(), data.getUserLng(), data.isOrderOutsideYn(),
                    data.getTbUserCarInfoId(), data.getOrderCarCode(), data.getOrderCarMakerName(), data.getOrderCarName(), data.getOrderCarColor(),
                    data.getOrderCarNo(), data.getSelectedGoodsData().getGoodsId(), data.getMileageUse(), data.getBmPointSavedForUse(), data.getServiceCountryCode(),
                    data.getTbAreaId(), data.getTbSubAreaId(), data.getSelectedOptionDatas(), data.getSelectedCouponData(), data.getSelectedPercentCouponData(),
                    data.getCommentUser(), data.getPorschePointData(), data.getlPointUse()).enqueue(new Callback<SearchRequestData>() {
                @Override
                public void onResponse(Call<SearchRequestData> call, Response<SearchRequestData> response) {
                    view.hideProgress();
                    try {
                        if (!response.isSuccessful()) {
                            // BaseErrorHandler's message is preferred; a null or empty message
                            // falls back to the generic server error string.
                            String errorMsg = BaseErrorHandler.parseError(response, null);
                            if (!TextUtils.isEmpty(errorMsg)) {
                                view.showErrorMessage(errorMsg);
                            } else {
                                view.showErrorMessage(R.string.server_error);
                            }
                            // 멈춘다.
                            stopSearch();
                            view.disableAllPush(false);
                            view.finish();
                            return;
                        }
                        // The new order number goes to the view first, then the order is saved,
                        // and then the service starts with the same reply.
                        view.setOrderNo(response.body().getOrderNo());

                        // 3. orderNo 저장
                        view.saveTempOrder();

                        // 2. 애니메이션 시작한다.
                        view.startRadarAnimation();
                        view.startCenterImageAnimation();
                        // 1. wash_request service Stop
                        view.stopWashRequestService();
                        view.startWashRequestService(response.body());
                    }catch (Exception e){
                        e.printStackTrace();
                        view.hideProgress();
                        view.showErrorMessage(R.string.server_error);
                        // A failure while applying the reply stops the search but keeps the screen
                        // open, unlike an unsuccessful response, which finishes it.
                        stopSearch();
                    }
                }

                @Override
                public void onFailure(Call<SearchRequestData> call, Throwable t) {
                    view.hideProgress();
                    view.showErrorMessage(t.getLocalizedMessage());
                    stopSearch();
                }
            });
        }
    }

    @Override
    public void requestPriceCalculate(String orderNo) {
        // A null order number returns without a request, the same as a missing view.
        if(view == null || orderNo == null) {
            return;
        }
        view.showProgress();
        model.priceCalculate(orderNo).enqueue(new Callback<CalculateData>() {
            @Override
            public void onResponse(Call<CalculateData> call, Response<CalculateData> response) {
                view.hideProgress();
                try {
                    if (!response.isSuccessful()) {
                        JSONObject error = new JSONObject(response.errorBody().string());
                        String errorMessage = error.getString("msg");
                        view.showErrorMessage(errorMessage);
                        return;
                    }

                    // The CalculateData body is handed to the view unchanged.
                    view.updatePriceCalculate(response.body());
                }catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<CalculateData> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void clickPaymentButton(String orderNo, int notificationId) {
        if(view == null) {
            return;
        }


        view.showProgress();
        // Asks the server whether the matched order still needs payment.
        model.checkPayment(orderNo).enqueue(new Callback<PaymentStatus>() {
            @Override
            public void onResponse(Call<PaymentStatus> call, Response<PaymentStatus> response) {
                view.hideProgress();
                try {
                    if (!response.isSuccessful()) {
                        JSONObject error = new JSONObject(response.errorBody().string());
                        String errorMessage = error.getString("msg");
                        view.showErrorMessage(errorMessage);
                        return;
                    }

                    view.setIsSearching(false);
                    // If payment is needed, the payment list opens and this screen finishes.
                    // Otherwise the event is logged, the temporary order is cleared and the main
                    // screen starts, without finish being called here.
                    if (response.body().isNeedPayment()) {
                        view.startPaymentListActivity();
                        view.disableAllPush(false);
                        view.finish();
                    } else {
                        view.setLogEvent();
                        view.disableAllPush(false);
                        // 1. 추가적으로 temp-order는 지운다.
                        view.clearTempOrder();
                        view.startMainActivity();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Errors after a successful status, such as a null body, show a generic server
                    // error and leave the screen as it is.
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<PaymentStatus> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

}
