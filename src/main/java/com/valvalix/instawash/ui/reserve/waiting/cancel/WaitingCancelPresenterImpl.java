/*
 * Shows a cancelled waiting order. The presenter fetches the order by number through the model. On
 * success it passes the raw data to the view, then fills each labelled row itself. Every public
 * entry point returns early while no view is attached, so setView must come before
 * getReservationInfo or setReserveWaitInfoData does anything. Error bodies from the server are
 * read as JSON and their "msg" shown; any exception while handling a response falls back to the
 * generic server error text.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitingCancelPresenterImpl implements WaitingCancelPresenter {
    /**
     * Attached later through setView and null until then, which turns each public method into a
     * no-op.
     */
    private WaitingCancelView view;
    private WaitingCancelModel service;

    public WaitingCancelPresenterImpl(WaitingCancelModel service){
        this.service = service;
    }
    @Override
    public void clickConfirm() {
        if(view == null){return;}
        view.finish();
    }

    @Override
    public void getReservationInfo(String orderNo) {
        if(view == null){return;}

        // The progress indicator is shown before the call is queued and hidden first in both
        // callbacks, whether the call succeeds, returns an error status or fails.
        view.showProgress();
        service.getReserveWait(orderNo).enqueue(new Callback<ReserveWaitInfoData>() {
            @Override
            public void onResponse(Call<ReserveWaitInfoData> call, Response<ReserveWaitInfoData> response) {
                try {
                    view.hideProgress();
                    if (!response.isSuccessful()) {
                        // A non-success body is parsed as JSON and its "msg" field shown; a body
                        // that is not JSON or lacks "msg" throws and lands in the catch below,
                        // which shows the server_error text instead.
                        JSONObject errorObject = new JSONObject(response.errorBody().string());
                        String msg = errorObject.getString("msg");
                        view.showErrorMessage(msg);
                        return;
                    }

                    view.setReserveWaitInfoData(response.body());
                    // The same body is then laid out row by row, with the user name taken from the
                    // view.
                    setReserveWaitInfoData(response.body(),view.getUserName());

                } catch (Exception e) {
                    e.printStackTrace();
                    view.showErrorMessage(view.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<ReserveWaitInfoData> call, Throwable t) {
                view.hideProgress();
                // Network or conversion failures show the throwable's localized message as is.
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });

    }

    @Override
    public void setReserveWaitInfoData(ReserveWaitInfoData reserveWaitInfoData, String userName) {
        if(view == null){return;}

        // Hides the accept and decline buttons and sets the cancelled title before filling rows;
        // each row call pairs a label string id with its value.
        view.setVisibleLayoutAcceptDecline(false);
        view.setTitle(R.string.waiting_has_been_cancelled);
        view.setTrackLog(R.string.ga_reserve_wait_cancel);
        view.setCancelComment(R.string.cancel_comment,reserveWaitInfoData.getOrderWait().getCancelComment(view.getString(R.string.you_canceled_the_wait)));
        view.setWaitingDate(R.string.waiting_date,view.getDate(reserveWaitInfoData.getOrderWait().getTargetStartUtc()));
        view.setWaitingTime(R.string.waiting_time,reserveWaitInfoData.getOrderWait().getWaitHour());
        view.setName(R.string.name,userName);
        view.setRequest(R.string.user_comment,reserveWaitInfoData.getOrderWait().getCommentUser());

        // The address value ends with a trailing separator, for example "Main St / 2F / ", and the
        // inside or outside garage label is passed separately as a resource id chosen by
        // isOrderOutsideYn.
        view.setAddr(R.string.garage,
                reserveWaitInfoData.getOrderWait().getUserAddr() + " / " + reserveWaitInfoData.getOrderWait().getUserAddr2() + " / ",
                reserveWaitInfoData.getOrderWait().isOrderOutsideYn() ? R.string.garage_outside : R.string.garage_inside);
        view.setCar(R.string.car_info, reserveWaitInfoData.getOrderWait().getOrderCarMakerName() + " " + reserveWaitInfoData.getOrderWait().getOrderCarName() + " / " + reserveWaitInfoData.getOrderWait().getOrderCarColor() + " / " + reserveWaitInfoData.getOrderWait().getOrderCarNo());
        view.setGood(R.string.wash_goods,reserveWaitInfoData.getOrderWait().getGoodsTypeName() + " / ",reserveWaitInfoData.getOrderWait().getOptionName());

        // The order object builds the payment text from six localized labels passed in this order:
        // order price, expected paid amount, points used, coupon used, then the two membership
        // point labels.
        view.setPayment(R.string.payment_information,reserveWaitInfoData.getOrderWait().getPaymentInfo(
                view.getString(R.string.price_of_order),
                view.getString(R.string.expected_amount_paid),
                view.getString(R.string.points_used),
                view.getString(R.string.coupon_used),
                view.getString(R.string.blue_members_and_genesis_membership_point),
                view.getString(R.string.porsche_membership_point)));
    }

    @Override
    public void setView(WaitingCancelView view) {
        this.view = view;
    }
}
