/*
 * Backs an employee's wash-status screen by turning order-server replies into view updates. Each
 * action method sends one asynchronous request through the service, shows progress first, and in
 * its callback either updates the view or shows an error. Most error bodies are read through
 * parseErrorMessage, which takes the JSON "msg" field. The view is the only shared state: it must
 * be attached with setView first, or each action returns without doing anything. getOrderInfo is
 * the central refresh: it reloads the order, sets up the layout for the wash status the view
 * reports, then fills in the order, price and refund texts; confirmMoveToGarage ends by calling
 * it.
 */
package com.valvalix.instawash.ui.wash.order.status;

import android.text.TextUtils;

import app.config.CountryFeatures;
import app.lanvanor.LanvaNorHelper;
import app.hmg.connect.HmgConnectHelper;
import app.order.model.OrderResponse;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.order.OrderPlatformItchaData;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;
import com.google.gson.JsonObject;

import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no order state of its own. Each call works from fresh service data or from values the view
 * already holds.
 */
public class OrderStatusPresenterImpl implements EmployeeWashStatusPresenter {
    /**
     * Used only to tell whether an order is a car order of that connected-car kind when the
     * management dialog opens.
     */
    private HmgConnectHelper helper;

    /**
     * Null until setView is called. Each action checks it before it starts a request, but the
     * callbacks use it without checking again.
     */
    private EmployeeWashStatusView view;
    /**
     * Supplies the Retrofit calls this class enqueues, one per action.
     */
    private final EmployeeWashStatusModel service;

    /**
     * The view is not set here, so setView must come next before any action does anything.
     */
    OrderStatusPresenterImpl(EmployeeWashStatusModel service) {
        helper = new HmgConnectHelper();

        this.service = service;
    }

    /**
     * Until this runs, every action method returns at its null check without touching the service.
     */
    @Override
    public void setView(EmployeeWashStatusView view) {
        this.view = view;
    }

    /**
     * Called from the garage-bound (02/10), check-in (05) and washing (05-1/06) layouts, but not
     * from the payment-waiting or completed ones, so in those states the early-start control keeps
     * whatever visibility it had.
     */
    private void updateEarlyWashStartVisibility(OrderData orderData) {
        if (view == null) {
            return;
        }
        if (orderData.canEarlyStartWash()) {
            view.setVisibleEarlyWashStart(true);
        } else {
            view.setVisibleEarlyWashStart(false);

        }
    }

    /**
     * Returns "" when no view is attached, so callers that skip empty text show nothing. Otherwise
     * it returns the "msg" field of the JSON error body. Any failure, such as a body that is not
     * JSON, has no "msg" key or cannot be read, gives the generic server_error text. For example,
     * {"msg":"Order locked"} yields "Order locked". An empty "msg" also yields "", which callers
     * then drop.
     */
    private String parseErrorMessage(ResponseBody errorBody) {
        try {
            if (view == null) {
                return "";
            }
            // OkHttp's ResponseBody.string() reads and closes the body, so the error body can be
            // read only once per response.
            JSONObject jsonObject = new JSONObject(errorBody.string());
            return jsonObject.getString("msg");
        } catch (Exception e) {
            return view.getString(R.string.server_error);
        }
    }

    /**
     * Assumes a non-null view and is called only from getOrderInfo's callback. The country feature
     * picks between one short end date ("label : A") and a from–to range built with the default
     * locale ("label : A ~ B").
     */
    private String buildExpectedEndText(OrderData orderData) {
        if (CountryFeatures.showOldStyleWashExpectedEndTime(orderData.getCountryCode()) ) {
            return view.getString(R.string.expected_end_date) + " : " + orderData.getOrderExpectedEndShortDate();
        } else {
            return String.format(Locale.getDefault(), "%s : %s ~ %s", view.getString(R.string.expected_end_date), orderData.getOrderExpectedEndDateFromInShort(), orderData.getOrderExpectedEndDateToInShort());
        }
    }

    /**
     * The status string comes from the caller, not from a fresh order. Codes 03/04 are the
     * completed layout, whose bottom button reads "confirm". Codes 05-1/06 are the washing layout,
     * whose bottom button leads to the after-wash photo. Any other code does nothing.
     */
    @Override
    public void btnBottomClick(String washStatus) {
        if (view == null) {
            return;
        }
        switch (washStatus) {
            case "03":
            case "04":
                view.moveToMainActivity();
                break;
            case "05-1":
            case "06":
                // The current screen is finished first, then the wash-status screen is opened
                // again.
                view.finish();
                view.moveToWashStatus();
                break;
            default:
                break;
        }

    }

    /**
     * The first flag passed to the dialog is always true. Modify is offered only while
     * isWashArriveBefore holds.
     */
    @Override
    public void btnOrderManageClick(OrderData orderData) {
        if (view == null) {
            return;
        }
        boolean showModify = orderData.isWashArriveBefore();
        // By Java precedence this is (before wash and not before arrival) or washing. So early
        // wash is offered once the car has arrived but the wash has not begun, and at any time
        // during a wash.
        boolean showEarlyWash = orderData.isWashBefore() && !orderData.isWashArriveBefore() || orderData.isWashIng();
        view.showAlertOrderManagement(true, showModify, showEarlyWash, helper.isHmgCarOrder(orderData),orderData.isHmgDigitalKey());
    }

    @Override
    public void btnOrderModifyMoveGarageClick(String orderNo) {
        if (view == null) {
            return;
        }
        // hideProgress is the first call in both onResponse and onFailure, so the spinner closes
        // on every outcome.
        view.showProgress();
        service.getModifyGoodsOptions(orderNo).enqueue(new Callback<ModifyTryOrder>() {
            @Override
            public void onResponse(Call<ModifyTryOrder> call, Response<ModifyTryOrder> response) {
                // The try also covers a null body on a successful response; the
                // NullPointerException lands in the catch and shows server_error.
                try {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        // Both the order and the affiliate user come from the same body and are
                        // handed to the modify screen.
                        view.startEmployeeOrderModify(response.body().getOrder(), response.body().getAffiliateUser());
                    } else {
                        String errorMsg = parseErrorMessage(response.errorBody());
                        if (!TextUtils.isEmpty(errorMsg)) {
                            view.showErrorMessage(errorMsg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached for any exception in the block above, including one thrown inside
                    // the view calls.
                    view.showErrorMessage(view.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<ModifyTryOrder> call, Throwable t) {
                // Network failures, timeouts included, end here with the throwable's localized
                // message and no parsing.
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Asks the server whether the LanvaNor payment can be cancelled. On success it passes the
     * stored approval back to the view as a "credit_cancel" transaction.
     */
    @Override
    public void checkLanvaNorPaymentCancellable(String orderNo) {
        if (view == null) {
            return;
        }

        view.showProgress();
        // The body is a plain JsonObject, not a model class, so the field names below must match
        // the server's keys exactly.
        service.checkLanvaNorPaymentCancellable(orderNo).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // This handler has no try block, unlike btnOrderModifyMoveGarageClick, so
                // exceptions while reading the body are not turned into server_error here.
                view.hideProgress();

                if (!response.isSuccessful()) {
                    String errorMsg = parseErrorMessage(response.errorBody());
                    if (!TextUtils.isEmpty(errorMsg)) {
                        view.showErrorMessage(errorMsg);
                    }
                    return;
                }

                // Each of the three values must be a JSON primitive; getAsString also turns a
                // number into its text.
                String TransactionID = response.body().getAsJsonPrimitive("transactionId").getAsString();
                String ApprovalNum = response.body().getAsJsonPrimitive("approvalNum").getAsString();
                String ApprovalDate = response.body().getAsJsonPrimitive("approvalDate").getAsString();

                // Order here is transaction id, approval number, approval date. The update methods
                // below take the approval date before the approval number, so callers passing
                // these on must swap the last two.
                view.lanvanorTransaction("credit_cancel", TransactionID, ApprovalNum, ApprovalDate);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Reports a completed LanvaNor payment. Arguments go to the service in exactly the order
     * received.
     */
    @Override
    public void updateLanvaNorPaymentInfo(String orderNo, String TransactionID, String ApprovalDate, String ApprovalNum, String TotalAmount, String amex_adjust_yn) {
        if (view == null) {
            return;
        }

        view.showProgress();
        // The service receives the approval date before the approval number, the reverse of the
        // order lanvanorTransaction delivers them in.
        service.updateLanvaNorPaymentInfo(orderNo, TransactionID, ApprovalDate, ApprovalNum, TotalAmount, amex_adjust_yn).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                view.hideProgress();
                if (!response.isSuccessful()) {
                    String errorMsg = parseErrorMessage(response.errorBody());
                    if (!TextUtils.isEmpty(errorMsg)) {
                        view.showErrorMessage(errorMsg);
                    }
                    return;
                }

                // Success only shows an alert. The order is not reloaded, so the LanvaNor buttons
                // keep their state until getOrderInfo runs again.
                view.alertDialog(view.getString(R.string.payment_completed));
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Reports a completed LanvaNor cancellation. Same argument order as the payment update,
     * without amount and adjust flag.
     */
    @Override
    public void updateLanvaNorPaymentCancelInfo(String orderNo, String TransactionID, String ApprovalDate, String ApprovalNum) {
        if (view == null) {
            return;
        }

        view.showProgress();
        // Same pattern as the payment update: progress, one call, then either the parsed error or
        // a confirmation alert.
        service.updateLanvaNorPaymentCancelInfo(orderNo, TransactionID, ApprovalDate, ApprovalNum).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                view.hideProgress();
                if (!response.isSuccessful()) {
                    String errorMsg = parseErrorMessage(response.errorBody());
                    if (!TextUtils.isEmpty(errorMsg)) {
                        view.showErrorMessage(errorMsg);
                    }
                    return;
                }

                // Only the confirmation text differs from the payment update's success path.
                view.alertDialog(view.getString(R.string.payment_canceled));
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }


    /**
     * Forwards a dialog button straight to the view with no request.
     */
    @Override
    public void clickEmployeeManagementCancel() {
        if (view == null) {
            return;
        }
        view.dismissEmployeeManagementAlert();
    }

    /**
     * Only the view acts here; no service call is made.
     */
    @Override
    public void clickEmployeeManagementCancelCall() {
        if (view == null) {
            return;
        }
        view.employeeCallCompany();
    }

    /**
     * Opens a separate request activity rather than calling the service.
     */
    @Override
    public void clickEmployeeManagementCancelRequest() {
        if (view == null) {
            return;
        }
        view.moveToZalnoTecRequestActivity();
    }

    /**
     * No null check of its own; btnOrderModifyMoveGarageClick does it. orderData itself must not
     * be null, because getOrderNo is called first.
     */
    @Override
    public void clickEmployeeManagementModify(OrderData orderData) {
        btnOrderModifyMoveGarageClick(orderData.getOrderNo());
    }

    @Override
    public void clickEmployeeManagementRequestDoorOpen(String orderNo) {
        if (view == null) {
            return;
        }
        view.showProgress();

        // On success only a notice is shown; the order is not reloaded.
        service.requestForDoorOpen(orderNo).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                view.hideProgress();
                if (!response.isSuccessful()) {
                    String errorMsg = parseErrorMessage(response.errorBody());
                    if (!TextUtils.isEmpty(errorMsg)) {
                        view.showErrorMessage(errorMsg);
                    }
                    return;
                }
                view.sendRequestDoorOpenSuccessful();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * On success it moves to the before-wash photo step. Errors are parsed inline, and if the body
     * cannot be parsed the generic server_error text is shown, as parseErrorMessage does.
     */
    @Override
    public void confirmCheckIn(String orderNo) {
        if (view == null) {
            return;
        }

        view.showProgress();

        // orderNo is used inside the callback, which Java allows because the parameter is never
        // reassigned.
        service.checkIn(orderNo).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // Only a 2xx reply moves on to the before-wash photo screen; anything else
                    // stays on this screen.
                    view.moveToAddPhotoBeforeWashingActivity(orderNo);
                } else {
                    try {
                        // Unlike parseErrorMessage, an empty "msg" is still passed to
                        // showErrorMessage, and this path does not depend on the view being null.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String errorMsg = jsonObject.getString("msg");
                        view.showErrorMessage(errorMsg);
                    } catch (Exception ignore) {
                        view.showErrorMessage(view.getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void confirmMoveToGarage(String orderNo) {
        if (view == null) {
            return;
        }

        view.showProgress();

        // The progress shown above is not hidden in onResponse; getOrderInfo shows it again and
        // then hides it in its own callback.
        service.moveToGarage(orderNo).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Called whether or not the move succeeded, so the screen always reloads from the
                // server, and a failed move simply shows the unchanged order.
                getOrderInfo(orderNo);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Everything in the success path runs inside one try. An exception partway through leaves the
     * fields set so far and shows server_error, and the fields after that point keep their old
     * text.
     */
    @Override
    public void getOrderInfo(String orderNo) {
        if (view == null) {
            return;
        }

        view.showProgress();
        //최신 데이터 가져오기
        service.getOrder(orderNo).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                view.hideProgress();
                try {
                    if (response.isSuccessful()) {
                        final OrderData orderData = response.body().getOrderData();
                        // The order is handed to the view before the cancel check, so the view
                        // holds the latest data even when it leaves right away.
                        view.setOrderData(orderData);
                        // A cancelled order gets no layout work; the user is told and sent to the
                        // main screen.
                        if (orderData.isWashCanceled()) {
                            view.showErrorMessage(view.getString(R.string.order_has_canceled));
                            view.moveToMainActivity();
                            return;
                        }

                        // Contact info is used only for a live order, not in history, and not
                        // while payment is still pending (01-1).
                        if (!view.isHistory() && !"01-1".equalsIgnoreCase(view.getWashStatus())) {
                            view.useDisplayContactInfo();
                        }

                        // Null is passed on when there is no such data, so the view can clear
                        // anything shown for an earlier order.
                        if (orderData.getItchaData() != null) {
                            final OrderPlatformItchaData itchaData = orderData.getItchaData();
                            view.showOrderPlatformItcha(itchaData);
                        } else {
                            view.showOrderPlatformItcha(null);
                        }
                        view.showHmgDigitalKeyUI(orderData.isHmgDigitalKey());
                        // Both LanvaNor flags are worked out once. The 02/10, 05 and 05-1/06
                        // layouts apply them, while 01-1 and 03/04 force both controls off.
                        final boolean bIsVisible_lanvanor_payment = LanvaNorHelper.lanvaNorPaymentVisible(orderData);
                        final boolean bIsVisible_lanvanor_payment_cancel = LanvaNorHelper.lanvaNorPaymentCancelVisible(orderData);

                        // The branch follows the status the view reports, not a status from the
                        // fresh order. A code not listed here skips layout setup, but the text
                        // fields below are still filled.
                        switch (view.getWashStatus()) {
                            // Garage-bound layout: the top name row is used, the description is
                            // hidden, the button reads go_garage and gets the go-to-garage
                            // listener. Whether goods can be modified comes from the response
                            // body, not from orderData.
                            case "02":
                            case "10":

                                view.setVisibleBottom(false, null);
                                view.setVisibleLayoutBottom(true);
                                view.setVisibleStartTime(false, null);
                                view.setVisibleEndTime(false, null);

                                view.setVisibleUserName(false);
                                view.setVisibleVip(false);
                                view.setVisibleTopUserName(true);
                                view.setVisibleTopUserVip(orderData.isVip());
                                view.setVisibleLayoutTopUserName(true);

                                view.setVisibleStatus(true, view.getString(R.string.please_go_garage));
                                view.setVisibleDescription(false, view.getString(R.string.please_go_garage_discription));
                                view.setVisibleDistinct(true);
                                view.setVisibleMoveGarage(true, response.body().isGoodsModifiable());
                                view.setArriveButtonTitle(view.getString(R.string.go_garage));
                                view.setGoGarageViewListener();

                                view.setVisibleLanvaNorPayment(bIsVisible_lanvanor_payment);
                                view.setVisibleLanvaNorPaymentCancel(bIsVisible_lanvanor_payment_cancel);
                                updateEarlyWashStartVisibility(orderData);
                                break;
                            // Check-in layout: the same as 02/10 except that the description is
                            // shown, the button reads arrive_garage, and it gets the check-in
                            // listener.
                            case "05":
                                view.setVisibleBottom(false, null);
                                view.setVisibleLayoutBottom(true);
                                view.setVisibleStartTime(false, null);
                                view.setVisibleEndTime(false, null);

                                view.setVisibleUserName(false);
                                view.setVisibleVip(false);
                                view.setVisibleTopUserName(true);
                                view.setVisibleTopUserVip(orderData.isVip());
                                view.setVisibleLayoutTopUserName(true);

                                view.setVisibleStatus(true, view.getString(R.string.please_go_garage));
                                view.setVisibleDescription(true, view.getString(R.string.please_go_garage_discription));
                                view.setVisibleDistinct(true);
                                view.setVisibleMoveGarage(true, response.body().isGoodsModifiable());
                                view.setArriveButtonTitle(view.getString(R.string.arrive_garage));

                                view.setVisibleLanvaNorPayment(bIsVisible_lanvanor_payment);
                                view.setVisibleLanvaNorPaymentCancel(bIsVisible_lanvanor_payment_cancel);
                                view.setCheckInViewListener();
                                updateEarlyWashStartVisibility(orderData);
                                break;
                            // Payment waiting: the bottom layout is hidden and the view starts the
                            // payment request service and listens for status changes. Both
                            // LanvaNor controls stay hidden.
                            case "01-1":
                                // Both bottom areas are hidden, and the lower name row is used in
                                // place of the top one.
                                view.setVisibleBottom(false, null);
                                view.setVisibleLayoutBottom(false);
                                view.setVisibleStartTime(false, null);
                                view.setVisibleEndTime(false, null);

                                view.setVisibleUserName(true);
                                view.setVisibleVip(orderData.isVip());
                                view.setVisibleTopUserName(false);
                                view.setVisibleTopUserVip(false);
                                view.setVisibleLayoutTopUserName(false);


                                view.setVisibleStatus(false, null);
                                view.setVisibleDescription(true , view.getString(R.string.payment_waiting_description));

                                // The view starts the payment request and then listens for status
                                // changes, so a status change is what moves the screen out of this
                                // layout.
                                view.startPaymentRequestService();
                                view.registerWashStatusChangedReceiver();

                                view.setVisibleLanvaNorPayment(false);
                                view.setVisibleLanvaNorPaymentCancel(false);
                                break;
                            // Washing layout: the bottom button leads to the after-wash photo
                            // step, which matches btnBottomClick for 05-1/06.
                            // setVisibleTopUserName is not called here, so that row keeps its
                            // earlier visibility.
                            case "05-1":
                            case "06":
                                view.setVisibleLayoutBottom(true);
                                view.setVisibleMoveGarage(false, false);
                                view.setVisibleBottom(true, view.getString(R.string.act_title_add_photo_after_wash));
                                view.setVisibleModifyInTwoLayout(response.body().isGoodsModifiable());
                                view.setVisibleStartTime(true, view.getString(R.string.report_wash_start_time) + " : " + orderData.getOrderRealStartShortDate());
                                // The end line comes from buildExpectedEndText, so its format
                                // depends on the order's country.
                                view.setVisibleEndTime(true, buildExpectedEndText(orderData));
                                view.setVisibleUserName(false);
                                view.setVisibleVip(false);
                                view.setVisibleTopUserVip(orderData.isVip());
                                view.setVisibleLayoutTopUserName(true);

                                view.setVisibleStatus(true, view.getString(R.string.wash_status) + " : " + view.getString(R.string.wash_ing));
                                view.setVisibleDescription(false, null);
                                view.setVisibleDistinct(false);

                                view.setVisibleLanvaNorPayment(bIsVisible_lanvanor_payment);
                                view.setVisibleLanvaNorPaymentCancel(bIsVisible_lanvanor_payment_cancel);

                                updateEarlyWashStartVisibility(orderData);
                                break;
                            // Completed layout: it shows the real start and end times, its confirm
                            // button leads to the main screen through btnBottomClick, and push and
                            // sound are both set to not disabled.
                            case "03":
                            case "04":
                                view.setVisibleModifyInTwoLayout(false);
                                view.setVisibleLayoutBottom(true);
                                view.setVisibleBottom(true, view.getString(R.string.confirm));
                                view.setVisibleStartTime(true, view.getString(R.string.report_wash_start_time) + " : " + orderData.getOrderRealStartShortDate());
                                view.setVisibleEndTime(true, view.getString(R.string.report_wash_end_time) + " : " + orderData.getOrderEndShortDate());
                                view.setVisibleUserName(false);
                                view.setVisibleVip(false);
                                view.setVisibleTopUserVip(orderData.isVip());
                                view.setVisibleLayoutTopUserName(true);

                                view.setVisibleStatus(true, view.getString(R.string.wash_status) + " : " + view.getString(R.string.wash_complete));
                                view.setVisibleDescription(false, null);
                                view.setVisibleDistinct(false);

                                view.setDisableAllPush(false);
                                view.setDisableSound(false);

                                view.setVisibleLanvaNorPayment(false);
                                view.setVisibleLanvaNorPaymentCancel(false);
                                break;
                        }

                        // Distance, registration date, reserve date and payment method text come
                        // from values the view already holds, not from the fresh order.
                        view.setDistinct(view.getString(R.string.wash_info_distinct_garage) + ": " + view.getDistanceToUser() + view.getString(R.string.distinct_unit));

                        view.setOrderDate(view.getString(R.string.order_date) + " : " + view.getRegDate());

                        // Only order type 1 shows a reserve date; every other type hides the row.
                        if (1 == orderData.getOrderType()) {
                            view.setVisibleReserveDate(true, view.getString(R.string.reserve_date) + " : " + view.getOrderStartDate());
                        } else {
                            view.setVisibleReserveDate(false, null);
                        }

                        view.setTopUserName(view.getString(R.string.user_name) + " : " + orderData.getUserName());

                        view.setUserName(view.getString(R.string.user_name) + " : " + orderData.getUserName());

                        view.setPaymentMethod(view.getString(R.string.history_payment_method) + " : " + view.getPaymentMethodStr());

                        // The comment text is built even when it is empty, but it is shown only
                        // when the user comment has text.
                        view.setVisibleCommentUser(!TextUtils.isEmpty(orderData.getCommentUser()), view.getString(R.string.user_comment) + "\n" + orderData.getCommentUser());

                        // The address line joins both address fields and ends with garage_outside
                        // or garage_inside, taken from the order's outside flag.
                        view.setAddr(view.getString(R.string.garage) + "\n" + orderData.getUserAddr() + " / " + orderData.getUserAddr2() + " / "
                                + (orderData.isOrderOutsideYn() ? view.getString(R.string.garage_outside) : view.getString(R.string.garage_inside)));

                        //차량 정보
                        view.setCarInfo(String.format(Locale.KOREA, view.getString(R.string.wash_status_info_car),
                                orderData.getOrderCarMakerName(), orderData.getOrderCarName(), orderData.getOrderCarColor(), orderData.getOrderCarNo()));


                        // With no option name, the no_selected_option text stands in, so the line
                        // never ends with an empty option.
                        view.setGoods(view.getString(R.string.wash_goods) + "\n" + view.getGoodsTypeName() + " / "
                                + (TextUtils.isEmpty(orderData.getOptionName()) ? view.getString(R.string.no_selected_option) : orderData.getOptionName()));

                        // Price and paid total are always listed. Each line below is added only
                        // when its amount is greater than zero. Every line uses the order's
                        // currency symbol, and the price and total use its fraction-digit count.
                        String price = view.getString(R.string.price_of_order) + " : "
                                + orderData.getCurrencySymbol()
                                + CommonUtils.getCommaString(Double.valueOf(orderData.getPrice()), orderData.getFractionDigits());

                        price += "\n" + view.getString(R.string.amount_of_payment) + " : "
                                + orderData.getCurrencySymbol()
                                + CommonUtils.getCommaString(Double.valueOf(orderData.getTotalPrice()), orderData.getFractionDigits());

                        if (orderData.getCouponPrice() > 0D) {
                            price += "\n" + view.getString(R.string.coupon_used) + " : "
                                    + orderData.getCurrencySymbol()
                                    + CommonUtils.getCommaString(Double.valueOf(orderData.getCouponPrice()), orderData.getFractionDigits());
                        }

                        // Mileage, the membership points below and L.Point use the one-argument
                        // getCommaString with no fraction digits, while the Porsche points pass 0
                        // digits explicitly.
                        if (orderData.getMileageUse() > 0L) {
                            price += "\n" + view.getString(R.string.points_used) + " : "
                                    + orderData.getCurrencySymbol()
                                    + CommonUtils.getCommaString(orderData.getMileageUse());
                        }

                        if (orderData.getBmPointUsed() > 0) {
                            price += "\n" + view.getString(R.string.blue_members_and_genesis_membership_point) + " : "
                                    + orderData.getCurrencySymbol()
                                    + CommonUtils.getCommaString(orderData.getBmPointUsed());
                        }

                        if (orderData.getPorschePointUse() > 0) {
                            price += "\n" + view.getString(R.string.porsche_membership_point) + " : "
                                    + orderData.getCurrencySymbol()
                                    + CommonUtils.getCommaString(orderData.getPorschePointUse(), 0);
                        }

                        if (orderData.getlPointUse() > 0) {
                            price += "\n" + view.getString(R.string.lpoint_use_title) + " : "
                                    + orderData.getCurrencySymbol()
                                    + CommonUtils.getCommaString(orderData.getlPointUse());
                        }

                        // The discount label depends on the discount type code. For example, "06"
                        // picks the amex label, and any code not listed here, null excepted, falls
                        // to the etc label. A null type would make the string switch throw and end
                        // in the outer catch.
                        if (orderData.getDiscountPrice() > 0D) {
                            price += "\n";

                            switch (orderData.getDiscountType()) {
                                case "02":
                                    price += view.getString(R.string.time_sale);
                                    break;
                                case "04":
                                    price += view.getString(R.string.affiliate_discount_credit_lola);
                                    break;
                                case "05":
                                    price += view.getString(R.string.affiliate_discount_credit_flex);
                                    break;
                                case "06":
                                    price += view.getString(R.string.affiliate_discount_credit_amex);
                                    break;
                                case "01":
                                    price += view.getString(R.string.affiliate_discount_platform);
                                    break;
                                case "03":
                                    price += view.getString(R.string.affiliate_discount);
                                    break;
                                default:
                                    price += view.getString(R.string.affiliate_discount_etc);
                                    break;
                            }

                            price += " : " + orderData.getCurrencySymbol()
                                    + CommonUtils.getCommaString(Double.valueOf(orderData.getDiscountPrice()), orderData.getFractionDigits());
                        }

                        // Written once, after every optional line has been appended, so a run that
                        // fails before this point leaves the old payment text.
                        view.setPaymentInfo(view.getString(R.string.payment_information) + "\n" + price);

                        // Settlement is shown only to non-user-level viewers and only when it is
                        // positive. In every other case setPayment is not called, so earlier text
                        // stays.
                        if (!view.isUserLevel()) {
                            if (orderData.getAdjustPrice() > 0D) {
                                view.setPayment(view.getString(R.string.settlement_amount) + " : "
                                        + orderData.getCurrencySymbol()
                                        + CommonUtils.getCommaString(Double.valueOf(orderData.getAdjustPrice()), orderData.getFractionDigits()));
                            }
                        }

                        // A negative additional price means money goes back to the customer, and
                        // the size of the refund is shown. For example, -3000 with refund type "0"
                        // shows 3000 under the point-refund label. A price of zero or more hides
                        // both change lines.
                        if (orderData.getAdditionalPrice() < 0) {
                            if ("0".equalsIgnoreCase(orderData.getModifyRefundType())) {
                                view.setTextChangeOrder(true, "*" + view.getString(R.string.change_order) + "(" + view.getString(R.string.point_refund) + ") : " + orderData.getCurrencySymbol() + CommonUtils.getCommaString(Math.abs(orderData.getAdditionalPrice())));
                                view.setTextChangeOrderAccount(false, null);
                            } else if ("1".equalsIgnoreCase(orderData.getModifyRefundType())) {
                                // Type "1" needs refund info on the order. Without it the outer
                                // catch ends the update with the server_error message, after all
                                // earlier fields are already set.
                                view.setTextChangeOrder(true, "*" + view.getString(R.string.change_order) + "(" + view.getString(R.string.account_refund) + ") : " + orderData.getCurrencySymbol() + CommonUtils.getCommaString(Math.abs(orderData.getAdditionalPrice())));
                                view.setTextChangeOrderAccount(true, "- " + view.getString(R.string.refund_account) + " : "
                                        + orderData.getRefundInfo().getBankName() + " "
                                        + orderData.getRefundInfo().getAccountNumber()
                                        + " (" + orderData.getRefundInfo().getHolderName() + ")" + "\n- " + view.getString(R.string.refund_info));
                            } else {
                                // A refund type other than "0" or "1" hides both change lines even
                                // when the price is negative.
                                view.setTextChangeOrder(false, null);
                                view.setTextChangeOrderAccount(false, null);
                            }
                        } else {
                            view.setTextChangeOrder(false, null);
                            view.setTextChangeOrderAccount(false, null);
                        }
                    } else {
                        // Non-2xx replies show the server's "msg", or nothing when it is empty.
                        String errorMsg = parseErrorMessage(response.errorBody());
                        if (!TextUtils.isEmpty(errorMsg)) {
                            view.showErrorMessage(errorMsg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception thrown while reading the order or updating the view ends here
                    // with the generic server_error text.
                    view.showErrorMessage(view.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                // Transport failures also close the progress here, including the progress left
                // open by confirmMoveToGarage.
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }
}
