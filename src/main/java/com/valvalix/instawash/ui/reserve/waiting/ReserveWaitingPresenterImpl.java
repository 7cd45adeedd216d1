/*
 * Drives the reservation-waiting screen: it fetches wait, price, cancel and payment-status data
 * through the model's Retrofit calls and pushes each outcome into the view. Every public entry
 * point returns at once when no view is attached, so setView must run before the others do
 * anything. Fetched wait data is handed to the view with setReserveWaitInfoData and later read
 * back from it by getPrices, which makes the view the shared holder of the current order state.
 * Server errors arrive as a JSON body whose "msg" field is shown, and any exception while handling
 * a reply falls back to the server_error string.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.reserve.OrderWaitData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

import org.json.JSONObject;

import app.model2.PaymentStatus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReserveWaitingPresenterImpl implements ReserveWaitingPresenter {

    /**
     * Set once at construction; the model only builds calls, and each one is enqueued here.
     */
    private ReserveWaitingModel model;
    /**
     * Null until setView; entry points check it, but the callbacks, which run later, use it
     * without checking.
     */
    private ReserveWaitingView view;

    public ReserveWaitingPresenterImpl(ReserveWaitingModel model) {
        this.model = model;
    }

    @Override
    public void setView(ReserveWaitingView view) {
        this.view = view;
    }

    /**
     * Switches the screen between two states on the order id. A positive tbOrderId means a slot
     * was matched, so the screen shows the reservable date and hour, the payment deadline and the
     * payment button, and the radar stops. Zero or a negative id means still waiting, so the
     * screen shows the target window and the radar runs. Null data leaves the screen unchanged.
     */
    @Override
    public void setReserveWait(ReserveWaitInfoData reserveWaitInfoData) {
        if (view == null) {
            return;
        }

        if (reserveWaitInfoData == null) {
            return;
        }

        OrderWaitData orderWaitData = reserveWaitInfoData.getOrderWait();

        if (orderWaitData.getTbOrderId() > 0) {
            view.setReservableDate(orderWaitData.getOrderStartDateUtc());
            view.setReservableHour(orderWaitData.getReservableTime());

            view.setVisibleReservableText(true);
            view.setVisibleReserveInfoStrokeText(true);

            view.stopRadarAnimation();
            // Hides the waiting-time line with empty text, since a matched order shows the
            // reservable hour instead.
            view.setWaitingTimeText(false, "");
            view.setWaitingInfoText(view.getString(R.string.reserve_matched));
            // The deadline hour fills the format placeholder in reserve_wait_pay_until.
            view.setWaitingInfo2Text(String.format(view.getString(R.string.reserve_wait_pay_until), orderWaitData.getPaymentDueDateHour()));
            view.setVisiblePaymentInfoText(true);
            view.setVisiblePaymentButton(true);
            view.setSelectedPaymentButton(true);
        } else {
            view.setDateTextWithUTC(orderWaitData.getTargetStartUtc());
            // For example, a target window from 09:00 to 11:00 is shown as "09:00 ~ 11:00".
            view.setWaitingTimeText(true, orderWaitData.getTargetStartHourWith24Format() + " ~ " + orderWaitData.getTargetEndHourWith24Format());
            view.setVisibleReservableText(false);
            view.setVisibleReserveInfoStrokeText(true);

            view.startRadarAnimation();
            view.setWaitingInfoText(view.getString(R.string.reserve_waiting_desc));
            view.setVisiblePaymentInfoText(false);
            view.setVisiblePaymentButton(false);
        }

    }

    /**
     * Loads wait data for the order number and keeps progress visible until a reply arrives. It
     * stores the body on the view before rendering it through setReserveWait, so later calls such
     * as getPrices can read it back from the view.
     */
    @Override
    public void getReservationInfo(String orderNumber) {

        if (view == null) {
            return;
        }

        view.showProgress();

        model.getReserveWait(orderNumber).enqueue(new Callback<ReserveWaitInfoData>() {
            @Override
            public void onResponse(Call<ReserveWaitInfoData> call, Response<ReserveWaitInfoData> response) {

                try {
                    view.hideProgress();

                    if (!response.isSuccessful()) {
                        // A non-2xx reply carries its reason as JSON with a "msg" field; a missing
                        // field or an unparsable body throws and lands in the catch below.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());

                        String msg = jsonObject.getString("msg");

                        view.showErrorMessage(msg);
                        return;
                    }

                    view.setReserveWaitInfoData(response.body());
                    setReserveWait(response.body());

                } catch (Exception e) {
                    e.printStackTrace();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<ReserveWaitInfoData> call, Throwable t) {
                // No HTTP reply at all; the throwable's localized message is shown as it is.
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Requests a price calculation built from the order stored on the view, so it only has data
     * after getReservationInfo has stored a reply. With no order-wait entry it returns silently.
     * Unlike the other requests it shows no progress indicator.
     */
    @Override
    public void getPrices() {

        if (view == null) {
            return;
        }

        if (view.getReserveWaitInfo().getOrderWait() == null) {
            return;
        }

        OrderWaitData reserveWaitData = view.getReserveWaitInfo().getOrderWait();

        // Arguments follow the model's positional order: user location, the literal 1, mileage and
        // point use, goods, country, option code and quantity, then the two coupon ids.
        model.getPrices(reserveWaitData.getUserLat(),
                reserveWaitData.getUserLng(),
                1,
                reserveWaitData.getMileageUse(),
                reserveWaitData.getBmPointUse(),
                reserveWaitData.getGoodsId(),
                reserveWaitData.getCountryCode(),
                reserveWaitData.getOptioinCode(),
                reserveWaitData.getOptionQuantity(),
                reserveWaitData.getTbWashCouponId(),
                reserveWaitData.getTbPercentCouponId())
                .enqueue(new Callback<CalculateData>() {
                    @Override
                    public void onResponse(Call<CalculateData> call, Response<CalculateData> response) {

                        try {
                            // Unlike the other callbacks, this one also treats a 2xx reply with an
                            // empty body as an error and reads the error body for it.
                            if (!response.isSuccessful() || response.body() == null) {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());

                                String msg = jsonObject.getString("msg");

                                view.showErrorMessage(msg);
                                return;
                            }

                            CalculateData result = response.body();
                            view.setPrices(result);

                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showErrorMessage(R.string.server_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<CalculateData> call, Throwable t) {
                        view.showErrorMessage(t.getLocalizedMessage());
                    }
                });

    }

    /**
     * Sends the cancel request for the order. On success it removes the saved order and then
     * finishes the screen; on an error the screen stays open with the message.
     */
    @Override
    public void confirmAlertWaitCancel(String orderNumber, boolean isRegisteredUser) {

        if (view == null) {
            return;
        }

        view.showProgress();
        model.cancelWait(orderNumber).enqueue(new Callback<ReserveWaitInfoData>() {
            @Override
            public void onResponse(Call<ReserveWaitInfoData> call, Response<ReserveWaitInfoData> response) {

                try {
                    view.hideProgress();

                    if (!response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());

                        String msg = jsonObject.getString("msg");

                        view.showErrorMessage(msg);
                        return;
                    }

                    view.removeSavedOrder();
                    view.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    view.showErrorMessage(R.string.server_error);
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
     * Asks the server whether the order still needs paying. If it does, the payment-method chooser
     * opens and this screen closes. Otherwise the saved order is removed and the main screen
     * opens.
     */
    @Override
    public void clickPayment(String orderNumber) {

        if (view == null) {
            return;
        }


        view.showProgress();
        model.checkPayment(orderNumber).enqueue(new Callback<PaymentStatus>() {
            @Override
            public void onResponse(Call<PaymentStatus> call, Response<PaymentStatus> response) {

                // Progress is hidden before the try, so it is cleared even when the parsing below
                // fails.
                view.hideProgress();

                try {
                    if (!response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());

                        String msg = jsonObject.getString("msg");

                        view.showErrorMessage(msg);
                        return;
                    }

                    // A null body on a 2xx reply throws here and is reported through the catch as
                    // server_error.
                    if (response.body().isNeedPayment()) {
                        view.startPaymentMethodChooseActivity();
                        view.finish();
                    } else {
                        view.removeSavedOrder();
                        view.startMainActivity();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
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

    /**
     * Only asks the view to show its cancel alert; no request is sent here.
     */
    @Override
    public void clickCancel(String orderNumber) {

        if (view == null) {
            return;
        }

        view.showAlertWaitCancel();
    }

    /**
     * Navigation only; no data is loaded.
     */
    @Override
    public void clickReserveInfo() {

        if (view == null) {
            return;
        }

        view.startReserveInfoActivity();
    }
}
