/*
 * Drives the reservation detail screen shown before a wash: each user action or load request
 * becomes an asynchronous service call, and its callback updates the view, hides progress or
 * reports an error. The only mutable state is the view reference set through setView, so nothing
 * happens until a view is attached. Loading an order can lead into the digital key flow: getOrder
 * may call requestIssueHmgDigitalKey, the issued data goes to the view, and
 * requestIssueCompleteHmgDigitalKey then reloads the order through getOrderAndUpdateFragment.
 * Cancelling first fetches cancel reasons and falls back to a reasonless cancel, while the modify
 * and refund choices depend on whether the order is a subscription order.
 */
package com.valvalix.instawash.ui.reserve.info;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.reason.ReasonData;
import com.valvalix.instawash.communicator.data.reason.ReasonItemData;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;

import java.util.ArrayList;
import java.util.Objects;

import app.config.CountryFeatures;
import app.data.hmg.HmgDigitalKeyResponse;
import okhttp3.ResponseBody;
import app.data.response.OrderResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the reservation detail screen before the wash. Every public method returns early
 * while no view is attached, and callbacks leave the view alone once it has been detached.
 */
public class ReserveInfoPresenter implements ReserveDetailBeforeWashPresenter {
    /**
     * Source of every network call; each service method returns a retrofit Call that is enqueued
     * here, so results always arrive later on a callback and never inside the calling method.
     */
    private final ReserveDetailBeforeWashModel service;
    /**
     * Not final and not synchronized; setView may replace it at any time, including with null,
     * which is why callbacks read it again instead of capturing it when the request starts.
     */
    private ReserveDetailBeforeWashView view;

    public ReserveInfoPresenter(ReserveDetailBeforeWashModel service) {
        this.service = service;
    }

    @Override
    public void setUserData(UserData userData) {
        if (view == null) {
            return;
        }

        if (userData != null) {
            if (userData.isLevelUser()) {
                view.setVisibleRightButton(false);
                view.setEditAddressRightMargin(R.dimen.activity_default_margin);
            } else {
                view.setVisibleRightButton(true);
            }
        }
    }

    @Override
    public void getOrder(String orderNo) {
        if (view == null) {
            return;
        }

        view.showProgress();
        service.getOrder(orderNo).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                try {
                    if (response.isSuccessful()) {
                        // A null body throws at getOrderData and requireNonNull turns a missing
                        // order into a NullPointerException; both land in the catch and are shown
                        // as a server error.
                        OrderData order = response.body().getOrderData();
                        Objects.requireNonNull(order);
                        view.setOrder(order);
                        view.setGoodsModifiable(response.body().isGoodsModifiable());
                        view.setFragment(order);
                        // The address must be present before setAddress; a null address stops here
                        // after the order and fragment are already set, so the digital key check
                        // below is skipped as well.
                        Objects.requireNonNull(order.getUserAddr());
                        view.setAddress(order.getUserAddr());
                        // The key flow runs only when the country supports this hmg type, the
                        // order uses a digital key and that key is not verified. When the order
                        // already carries both a tid and a user id hash, those are offered for a
                        // retry prompt instead of issuing a new key; if either is null a new key
                        // is requested.
                        if (CountryFeatures.hmgDigitalKeyAvailable(order.getHmgType()) && order.isHmgDigitalKey() && !order.isHmgDigitalKeyVerify()) {
                            String tid = order.getHmgDigitalKeyTid();
                            String hmgUserIdHash = order.getHmgUserIdHash();
                            if (tid != null && hmgUserIdHash != null) {
                                view.showAlertConfirmRetryDigitalKeyAuthorize(new DigitalKeyIssueData(orderNo, tid, hmgUserIdHash));
                            } else {
                                requestIssueHmgDigitalKey(order.getHmgType(), orderNo);
                            }
                        }
                    } else {
                        // The error body is read as JSON with a msg field; a null body, text that
                        // is not JSON, or a missing msg key throws and ends in the server error
                        // branch.
                        String errorBody = response.errorBody().string();
                        String error = new JSONObject(errorBody).getString("msg");

                        view.showErrorMessage(error);

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();

                // Transport failure rather than an HTTP error: the throwable's localized message
                // is passed to the view as is.
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void requestIssueHmgDigitalKey(String hmgType, final String orderNo) {
        if (view == null) {
            return;
        }

        view.showProgress();
        service.issueHmgDigitalKey(hmgType, orderNo).enqueue(new Callback<HmgDigitalKeyResponse>() {
            @Override
            public void onResponse(Call<HmgDigitalKeyResponse> call, Response<HmgDigitalKeyResponse> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                // A successful status alone is not enough: the body, tid and user id hash must all
                // be non-null, otherwise the same cannot-use alert is shown as for a transport
                // failure.
                if (response.isSuccessful() && (response.body() != null && response.body().getTid() != null && response.body().getHmgUserIdHash() != null)) {
                    DigitalKeyIssueData data = new DigitalKeyIssueData(orderNo, response.body().getTid(), response.body().getHmgUserIdHash());
                    new StringBuilder().append(data.getOrderNo()).append(" / ").append(data.getTid()).append(" / ").append(data.getHmgUserIdHash());
                    view.startKiaDigitalKeyAuthorize(data);
                } else {
                    view.showAlertCannotUseDigitalKey();
                }
            }

            @Override
            public void onFailure(Call<HmgDigitalKeyResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                view.showAlertCannotUseDigitalKey();
            }
        });
    }

    @Override
    public void requestIssueCompleteHmgDigitalKey(DigitalKeyIssueData data) {
        if (view == null) {
            return;
        }

        view.showProgress();
        service.issueCompleteHmgDigitalKey(data).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (view == null) {
                    return;
                }
                // Progress is hidden before the reload because getOrderAndUpdateFragment shows its
                // own progress again.
                view.hideProgress();
                if (response.isSuccessful()) {
                    getOrderAndUpdateFragment(data.getOrderNo());
                } else {
                    view.showAlertCannotUseDigitalKey();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                view.showAlertCannotUseDigitalKey();
            }
        });
    }

    @Override
    public void getOrderAndUpdateFragment(String orderNo) {
        if (view == null) {
            return;
        }

        view.showProgress();
        service.getOrder(orderNo).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                try {
                    if (response.isSuccessful()) {
                        // No null check on the order data here, unlike getOrder; only a null body
                        // throws, and that is shown as a server error.
                        view.setOrder(response.body().getOrderData());
                        view.setGoodsModifiable(response.body().isGoodsModifiable());
                        view.updateOrder(response.body().getOrderData());
                    } else {
                        String errorBody = response.errorBody().string();
                        String error = new JSONObject(errorBody).getString("msg");
                        view.showErrorMessage(error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void clickLayoutComment(UserData userData) {
        if (view == null) {
            return;
        }

        if (userData != null) {
            if (userData.isLevelUser()) {
                view.showAlertEditComment();
            }
        }
    }

    @Override
    public void clickModify(UserData userData, OrderData order) {
        // Unlike the other methods, a null user also returns early, since the choice of alert
        // depends on it.
        if (view == null || userData == null) {
            return;
        }

        if (userData.isLevelUser()) {
            ArrayList<String> list = new ArrayList<>();
            // A repeat id below 1, for example 0, marks an ordinary order. The order of items
            // matters: clickModifyAlertItem treats position 0 as reschedule and 1 as cancel, and
            // for a refundable subscription order position 0 as the coupon change.
            if (order != null && order.getTbSubscribeOrderRepeatId() < 1) { // 정기결제 구독 구매가 아닌 경우
                list.add(view.getString(R.string.reschedule_reservation)); // 예약 변경
                list.add(view.getString(R.string.cancel_order)); // 예약 취소
            } else if (order != null && order.isUserCanRefundSubscriptionYn()) { // 정기결제 구독 구매인데 환불이 가능한 경우
                list.add(view.getString(R.string.subscription_order_change_to_coupon));
            }

            // 알럿 띄우기
            view.showAlertModifyReserveForUser(list);
        } else {
            // Any user who is not a level user gets the employee cancel alert instead of a choice
            // list.
            view.showAlertCancelReserveForEmployee();
        }
    }

    @Override
    public void clickModifyAlertItem(int pos, OrderData order) {
        if (view == null) {
            return;
        }

        if (order == null) {
            return;
        }

        if (order.getTbSubscribeOrderRepeatId() < 1) {
            // Positions other than 0 and 1 match no case and do nothing.
            switch (pos) {
                case 0:
                    view.showProgress();
                    service.modifiable(order.getOrderNo(), order.getTbUserIdEmployee(), order.getTbSubscribeOrderRepeatId())
                            .enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    if (view == null) {
                                        return;
                                    }
                                    try {
                                        view.hideProgress();

                                        if (response.isSuccessful()) {
                                            // Only after the server confirms the order is
                                            // modifiable does the user get to pick a new time.
                                            view.startSelectReserveTimeFragmentActivity();
                                        } else {
                                            String errorBody = response.errorBody().string();
                                            String error = new JSONObject(errorBody).getString("msg");

                                            view.showErrorMessage(error);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();

                                        view.showErrorMessage(R.string.server_error);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    if (view == null) {
                                        return;
                                    }
                                    view.hideProgress();

                                    view.showErrorMessage(t.getLocalizedMessage());
                                }
                            });
                    break;

                case 1:
                    view.showProgress();
                    service.modifiable(order.getOrderNo(), order.getTbUserIdEmployee(), order.getTbSubscribeOrderRepeatId())
                            .enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    if (view == null) {
                                        return;
                                    }
                                    try {
                                        view.hideProgress();

                                        if (response.isSuccessful()) {
                                            // The modifiable check passed; the cancel itself is
                                            // not sent here and waits for the user to answer this
                                            // alert.
                                            view.showAlertCancelReserveForUser();
                                        } else {
                                            String errorBody = response.errorBody().string();
                                            String error = new JSONObject(errorBody).getString("msg");

                                            view.showErrorMessage(error);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                        view.showErrorMessage(R.string.server_error);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    if (view == null) {
                                        return;
                                    }
                                    view.hideProgress();

                                    view.showErrorMessage(t.getLocalizedMessage());
                                }
                            });
                    break;
            }
        } else {
            // Only position 0 of a refundable subscription order acts, matching the single coupon
            // entry; any other position, or a subscription that cannot be refunded, does nothing.
            if (order.isUserCanRefundSubscriptionYn() && pos == 0) { // 구독 구매이면서 환불이 가능할 때, 선택 포지션이 0일때
                view.showProgress();

                service.refund(order.getOrderNo()).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (view == null) {
                            return;
                        }
                        try {
                            view.hideProgress();

                            if (response.isSuccessful()) {
                                // A successful refund closes the screen without a message.
                                view.finish();
                            } else {
                                String errorBody = response.errorBody().string();
                                String error = new JSONObject(errorBody).getString("msg");

                                view.showErrorMessage(error);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            view.showErrorMessage(R.string.server_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgress();

                        view.showErrorMessage(t.getLocalizedMessage());
                    }
                });
            }
        }
    }

    @Override
    public void confirmAlertEditComment(String orderNo, OrderData order, String comment) {
        if (view == null) {
            return;
        }

        view.showProgress();
        service.editComment(orderNo, comment).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (view == null) {
                    return;
                }
                try {
                    view.hideProgress();

                    if (response.isSuccessful()) {
                        view.setEditComment(comment);
                        // The caller's order object itself is changed here, not a copy, so the new
                        // comment is also visible to whoever holds the same reference.
                        order.setCommentUser(comment);
                        view.setOrder(order);
                    } else {
                        String errorBody = response.errorBody().string();
                        String error = new JSONObject(errorBody).getString("msg");

                        view.showErrorMessage(error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();

                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void confirmAlertReservationCancel(final String orderNo) {
        if (view == null) {
            return;
        }

        view.showProgress();
        service.getCancelReasons().enqueue(new Callback<ArrayList<ReasonItemData>>() {
            @Override
            public void onResponse(Call<ArrayList<ReasonItemData>> call, Response<ArrayList<ReasonItemData>> response) {
                try {
                    if (response.isSuccessful()) {
                        view.hideProgress();

                        ArrayList<ReasonItemData> list = response.body();
                        Objects.requireNonNull(list);
                        // The size is read before the add, so the extra item gets the next
                        // position after the server's reasons: with four reasons it receives 4 and
                        // lands at index 4.
                        int count = list.size();
                        list.add(new ReasonItemData(count, "05", "", false));

                        String title = view.getString(R.string.alert_reserve_cancel_title);
                        String description = view.getString(R.string.alert_reserve_cancel_des);
                        // The reason screen receives the title, description and image together
                        // with the extended list.
                        ReasonData data = new ReasonData(title, description, R.drawable.img_wash_cancel, list, true);

                        view.startReasonsActivity(data);

                    } else {
                        cancelOrderWithoutReasons(orderNo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    cancelOrderWithoutReasons(orderNo);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ReasonItemData>> call, Throwable t) {
                cancelOrderWithoutReasons(orderNo);
            }
        });
    }

    /**
     * Cancels with no reason and, on success, shows a toast and returns to the main screen. It
     * never calls showProgress because its only caller, confirmAlertReservationCancel, already
     * showed progress; both callbacks here hide it.
     */
    private void cancelOrderWithoutReasons(String orderNo) {
        if (view == null) {
            return;
        }

        service.cancelWithoutReasons(orderNo).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (view == null) {
                    return;
                }
                try {
                    view.hideProgress();

                    if (response.isSuccessful()) {
                        view.showToast(view.getString(R.string.order_has_canceled));

                        view.startMainActivity();
                    } else {
                        // Here a null error body throws from requireNonNull instead of from
                        // string, ending in the same server error message.
                        String errorBody = Objects.requireNonNull(response.errorBody()).string();
                        String error = new JSONObject(errorBody).getString("msg");

                        view.showErrorMessage(error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();

                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void clickEmployeeManagementModify(OrderData order) {
        if (view == null) {
            return;
        }

        view.showProgress();

        service.getModifyGoodsOptions(order.getOrderNo()).enqueue(new Callback<ModifyTryOrder>() {
            @Override
            public void onResponse(Call<ModifyTryOrder> call, Response<ModifyTryOrder> response) {
                if (view == null) {
                    return;
                }
                try {
                    view.hideProgress();

                    if (response.isSuccessful()) {

                        // A success without a body or without its order is shown as a server error
                        // instead of opening the modify screen with nothing.
                        if (response.body() == null||response.body().getOrder() == null) {
                            view.showErrorMessage(R.string.server_error);
                        } else {
                            view.startEmployeeOrderModify(response.body().getOrder(), response.body().getAffiliateUser());
                        }

                    } else {
                        String errorBody = response.errorBody().string();
                        String error = new JSONObject(errorBody).getString("msg");

                        view.showErrorMessage(error);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    view.hideProgress();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<ModifyTryOrder> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();

                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void clickEmployeeManagementCancel() {
        if (view == null) {
            return;
        }

        view.dismissEmployeeManagementAlert();
    }

    @Override
    public void clickEmployeeManagementCancelCall() {
        if (view == null) {
            return;
        }

        view.employeeCallCompany();
    }

    @Override
    public void setView(ReserveDetailBeforeWashView view) {
        this.view = view;
    }
}
