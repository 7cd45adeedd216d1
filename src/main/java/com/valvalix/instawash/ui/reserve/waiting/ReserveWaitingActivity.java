/*
 * Shows the status screen for a reservation that is waiting to be matched, acting as the view half
 * of a presenter pair. onCreate injects the presenter, hands itself over through setView, and
 * reads either full wait data or just an order number from the launching intent. onResume then
 * asks the presenter either to fetch by order number or to render the wait data it already has.
 * The presenter drives the screen through the ReserveWaitingView setters and start methods, and
 * stores results back through setReserveWaitInfoData and setPrices. A broadcast receiver reacts to
 * match confirm and match cancel alerts, and waitInfo is the state that clicks, dialogs and
 * navigation all read.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.MainActivity;
import com.valvalix.instawash.ui.reserve.waiting.info.ReservationInfoActivity;

import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

import javax.inject.Inject;

public class ReserveWaitingActivity extends BaseActivity implements ReserveWaitingView {
    @Inject ReserveWaitingPresenter presenter;

    @BindView(R.id.btnPayment) Button btnPayment;

    @BindView(R.id.imgSearchRadar) ImageView imgSearchRadar;
    @BindView(R.id.imgSearchCompleted) ImageView imgSearchCompleted;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtWaitingHour)
    TextView txtWaitingHour;
    @BindView(R.id.txtReservableHour)
    TextView txtReservableHour;
    @BindView(R.id.txtReservable)
    TextView txtReservable;

    @BindView(R.id.txtReserveStrokeInfo)
    TextView txtReserveStrokeInfo;
    @BindView(R.id.txtWaitingInfo)
    TextView txtWaitingInfo;
    @BindView(R.id.txtWaitingInfo2)
    TextView txtWaitingInfo2;
    @BindView(R.id.txtPaymentInfo)
    TextView txtPaymentInfo;

    /**
     * Null until startRadarAnimation first runs; finish and startReserveInfoActivity check for
     * null before cancelling it.
     */
    private Animation radarAnimation;
    /**
     * Set only when the intent carried no wait data; a non-empty value makes onResume fetch the
     * reservation through the presenter instead of rendering waitInfo.
     */
    private String orderNo;
    /**
     * Current wait data, replaced by the receiver on a cancel alert that keeps the wait alive and
     * by setReserveWaitInfoData; the payment, cancel, dialog and navigation methods read it and
     * expect it and its order wait to be non-null.
     */
    private ReserveWaitInfoData waitInfo;
    /**
     * Stored by setPrices and forwarded unchanged as pricesData to the payment method screen;
     * stays null until setPrices is called.
     */
    private CalculateData prices;

    /**
     * Request code for the payment method screen; onActivityResult compares against it as
     * this.requestCode because its parameter has the same name.
     */
    private int requestCode = 1;

    @OnClick(R.id.txtReserveStrokeInfo)
    void ReserveInfoClick() {
        presenter.clickReserveInfo();
    }

    @Override
    protected void onToolbarButtonClick(View view) {
        super.onToolbarButtonClick(view);

        switch (view.getId()) {
            case R.id.btnToolbarLeft:
                finish();
                break;
        }
    }

    /**
     * Cancels the radar animation before closing; the toolbar button, the receiver,
     * onActivityResult and the presenter (through ReserveWaitingView.finish) all close the screen
     * through this method.
     */
    @Override
    public void finish() {
        if (radarAnimation != null) {
            radarAnimation.cancel();
        }
        super.finish();
    }

    /**
     * Handles the two alert actions registered in onCreate, working only on alerts whose order
     * wait id equals the one shown, so alerts for other reservations leave this screen alone. An
     * alert is also dropped while the screen is finishing, or when it lacks extras, an order
     * number, wait data or an order wait.
     */
    private final BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {

            if (isFinishing()) {
                return;
            }

            if (intent != null && intent.getExtras() != null) {
                String action = intent.getAction();
                String mOrderNo = intent.getExtras().getString("orderNo");

                ReserveWaitInfoData waitData = intent.getExtras().getParcelable("ReserveWaitInfoData");

                if (TextUtils.isEmpty(mOrderNo) || waitData == null || waitData.getOrderWait() == null) {
                    return;
                }

                // Also drops alerts that arrive while waitInfo is still null, for example when the
                // screen was opened with only an order number and no wait data has been stored
                // yet.
                if (waitInfo == null || waitData.getOrderWait().getId() != waitInfo.getOrderWait().getId()) {
                    return;
                }

                // A confirmed match only closes this screen.
                if ("ALERT_RESERVATION_WAITING_MATCHED_CONFIRM".equalsIgnoreCase(action)) {
                    finish();
                }
                else if ("ALERT_RESERVATION_WAITING_MATCHED_CANCEL".equalsIgnoreCase(action)) {

                    // On a cancel alert, a wait whose use flag is "N" closes the screen. Otherwise
                    // the screen closes only when the order's wash is cancelled and its payment
                    // flag is "N". In every other case the alert's data replaces waitInfo and is
                    // re-rendered by the presenter.
                    if ("N".equalsIgnoreCase(waitData.getOrderWait().getUseYn())) {
                        finish();
                        return;
                    }

                    if (waitData.getOrderWait().getOrder() != null && waitData.getOrderWait().getOrder().isWashCanceled() && "N".equalsIgnoreCase(waitData.getOrderWait().getPaymentYn())) {
                        finish();
                    }
                    else {
                        waitInfo = waitData;
                        presenter.setReserveWait(waitData);
                    }
                }
            }
        }
    };

    @Override
    public ReserveWaitInfoData getReserveWaitInfo() {
        return this.waitInfo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the payment method screen are handled. An OK result whose isCanceled
        // extra is true closes this screen; any other result code, a missing data intent or a
        // false flag leave it open.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }

                boolean isCanceled = data.getBooleanExtra("isCanceled", false);

                if (isCanceled) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reserve_waiting);

        ((GlobalApplication) getApplication()).getComponent().inject(this);

        ButterKnife.bind(this);

        initToolbar(true);

        showCancelText();
        setTitleAndTrack(getString(R.string.reservation_waiting), getString(R.string.ga_reservation_waiting_info));

        // isHistory defaults to true, so a caller that omits it gets the back button; only an
        // explicit false shows the close button.
        if (getIntent().getBooleanExtra("isHistory", true)) {
            showBackButton();
        }
        else {
            showCloseButton();
        }

        // The waitData extra may be absent, in which case the orderNo extra read below becomes the
        // source of the reservation.
        waitInfo = getIntent().getParcelableExtra("waitData");

        // presenter is filled by the component injection above, so this call has to stay after it,
        // and it comes before any other presenter call.
        presenter.setView(this);

        if (waitInfo == null) {
            orderNo = getIntent().getStringExtra("orderNo");
        }

        // The same receiver is registered once per action; the single unregisterReceiver call in
        // onDestroy removes both registrations.
        registerReceiver(cancelReceiver, new IntentFilter("ALERT_RESERVATION_WAITING_MATCHED_CANCEL"));
        registerReceiver(cancelReceiver, new IntentFilter("ALERT_RESERVATION_WAITING_MATCHED_CONFIRM"));

        // Only started with an order number: the wait data is loaded later in onResume
        if (waitInfo != null && "1".equalsIgnoreCase(waitInfo.getOrderWait().getStatus())) {
            // Prices are requested up front only when the intent supplied wait data whose order
            // wait status is "1"; setPrices stores whatever the presenter returns, and
            // startPaymentMethodChooseActivity passes it on.
            presenter.getPrices();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is caught and ignored, so onDestroy still completes.
        try{
            unregisterReceiver(cancelReceiver);
        }
        catch (Exception e){

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the screen is refreshed after returning from the payment or
        // info screen. A stored order number triggers a fetch; otherwise the current waitInfo,
        // which may be null, is handed to the presenter to render.
        if (!TextUtils.isEmpty(orderNo)) {
            presenter.getReservationInfo(orderNo);
        }
        else{
            presenter.setReserveWait(waitInfo);
        }
    }

    @OnClick(R.id.btnPayment)
    void paymentClick() {
        // Both click handlers pass the order number of the current wait and expect waitInfo to be
        // set.
        presenter.clickPayment(waitInfo.getOrderWait().getOrderNo());
    }

    @OnClick(R.id.txtRight)
    void rightClick() {
        presenter.clickCancel(waitInfo.getOrderWait().getOrderNo());
    }

    @Override
    public void showAlertWaitCancel() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.alert_question_cancel_reservation_wait)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Forwards the wait's order number and whether its matched flag equals
                            // "Y" ignoring case; the negative button only dismisses the dialog.
                            presenter.confirmAlertWaitCancel(waitInfo.getOrderWait().getOrderNo(), "Y".equalsIgnoreCase(waitInfo.getOrderWait().getMatchedYn()));
                        }
                    })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = dialog.create();
        if (alert.isShowing()){
            alert.dismiss();
        }

        alert.show();
    }

    @Override
    public void startMainActivity() {
        // Logs the purchase for the current order, then opens MainActivity with the order number,
        // a fixed wash_status value and user_initialLocation. CLEAR_TOP with SINGLE_TOP removes
        // the activities above an existing MainActivity and delivers this intent to that instance
        // instead of creating a new one.
        AnalyticsLogger.logPurchase(this, waitInfo.getOrderWait().getOrder());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("orderNo", waitInfo.getOrderWait().getOrderNo());
        intent.putExtra("wash_status", "02");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("user_initialLocation", true);
        startActivity(intent);
    }

    @Override
    public void startPaymentMethodChooseActivity() {
        // Sends the order, its country code, the point use, the total duration and the cached
        // prices to the payment method screen. It is started for a result so that onActivityResult
        // can close this screen if the order was cancelled there.
        Intent intent = new Intent(this, PaymentMethodChooseActivity.class);
        intent.putExtra("ORDER_DATA", waitInfo.getOrderWait().getOrder());
        intent.putExtra("COUNTRY_CODE", waitInfo.getOrderWait().getOrder().getServiceCountryCode());
        intent.putExtra("WASH_TYPE_RESERVE", true);
        intent.putExtra("BM_POINT", waitInfo.getOrderWait().getBmPointUse());
        intent.putExtra("orderDuration", waitInfo.getOrderWait().getOrder().calcurateTotalDuration());
        intent.putExtra("pricesData", this.prices);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startRadarAnimation() {
        imgSearchRadar.setVisibility(View.VISIBLE);

        // A new animation is loaded on each call and replaces radarAnimation. When it ends, the
        // listener clears it from the image; stopRadarAnimation clears it and also hides the
        // image.
        radarAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        radarAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgSearchRadar.clearAnimation();
            }
        });

        imgSearchRadar.startAnimation(radarAnimation);

    }

    @Override
    public void startReserveInfoActivity() {
        // Cancels the radar before opening the detail screen, which receives the current waitInfo
        // as waitData.
        if (radarAnimation != null) {
            radarAnimation.cancel();
        }
        Intent intent = new Intent(this, ReservationInfoActivity.class);
        intent.putExtra("waitData", waitInfo);
        startActivity(intent);
    }

    @Override
    public void stopRadarAnimation() {
        imgSearchRadar.clearAnimation();
        imgSearchRadar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setDateTextWithUTC(String timeStamp) {
        txtDate.setVisibility(View.VISIBLE);
        // Passes the timestamp as both string arguments of DateTimeFormats.getDate, while
        // setReservableDate passes an empty first argument and the date second.
        txtDate.setText(DateTimeFormats.getDate(getApplicationContext(), timeStamp, timeStamp));
    }

    @Override
    public void setReservableHour(String hour) {
        txtReservableHour.setVisibility(View.VISIBLE);
        txtReservableHour.setText(hour);
    }

    @Override
    public void setReservableDate(String date) {
        txtDate.setVisibility(View.VISIBLE);
        txtDate.setText(DateTimeFormats.getDate(getBaseContext(), "", date));
    }

    @Override
    public void setWaitingInfoText(String text) {
        txtWaitingInfo.setVisibility(View.VISIBLE);
        txtWaitingInfo.setText(text);
    }

    @Override
    public void setWaitingInfo2Text(String text) {
        txtWaitingInfo2.setVisibility(View.VISIBLE);
        txtWaitingInfo2.setText(text);
    }

    @Override
    public void setWaitingTimeText(boolean isVisible, String text) {
        if (isVisible) {
            txtWaitingHour.setVisibility(View.VISIBLE);
            txtWaitingHour.setText(text);
        }
        else {
            // GONE takes the view out of the layout, unlike the payment button and payment text
            // setters, which use INVISIBLE and keep the view's space.
            txtWaitingHour.setVisibility(View.GONE);
        }

    }

    @Override
    public void setVisibleReservableText(boolean isVisible) {
        if (isVisible) {
            txtReservable.setVisibility(View.VISIBLE);
        }
        else {
            txtReservable.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibleReserveInfoStrokeText(boolean isVisible) {
        if (isVisible) {
            txtReserveStrokeInfo.setVisibility(View.VISIBLE);

            // Wraps the text the view holds at this moment in an underline span covering its whole
            // length, from index 0 to its length.
            String contentString = txtReserveStrokeInfo.getText().toString(); //this is your TextView's string
            SpannableString content = new SpannableString(contentString);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            txtReserveStrokeInfo.setText(content);
        }
        else {
            txtReserveStrokeInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelectedPaymentButton(boolean isSelected) {
        btnPayment.setSelected(isSelected);
    }

    @Override
    public void setVisiblePaymentButton(boolean isVisible) {
        // Hidden with INVISIBLE so the button keeps its place in the layout.
        if (isVisible) {
            btnPayment.setVisibility(View.VISIBLE);
        }
        else {
            btnPayment.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVisiblePaymentInfoText(boolean isVisible) {
        if (isVisible) {
            txtPaymentInfo.setVisibility(View.VISIBLE);
        }
        else {
            txtPaymentInfo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setReserveWaitInfoData(ReserveWaitInfoData data) {
        // Called through ReserveWaitingView to replace the shared wait data; the click handlers,
        // the receiver's id check and the navigation methods read the new value afterwards.
        waitInfo = data;
    }

    @Override
    public void setPrices(CalculateData data) {
        this.prices = data;
    }

    @Override
    public void removeSavedOrder() {
        // Clears the temporary order kept in AppPrefs by saving null in its place.
        AppPrefs.saveTempOrder(this, null);
    }
}
