/*
 * Shows a reservation-wait record as labelled rows (date, time, address, car, goods, name,
 * request, payment) with a confirm button, acting as the view for the waiting-cancel presenter.
 * onCreate lets the window appear over the lock screen, inflates the layout, injects the
 * presenter, binds the views and then attaches itself to the presenter. The data comes from a
 * parcelable "waitData" extra, or, when that is absent, the presenter fetches it using the
 * "orderNo" extra. The presenter then fills each row through the setters, which build the text
 * from string resources and hand it to CommonUtils helpers along with the target TextView.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;

import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

import javax.inject.Inject;

public class WaitingCancelActivitiy extends BaseActivity implements WaitingCancelView {

    /**
     * Assigned by injection in onCreate; it is null before that call.
     */
    @Inject
    WaitingCancelPresenter presenter;
    @BindView(R.id.layoutAcceptDecline)
    LinearLayout layoutAcceptDecline;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtCancelComment)
    TextView txtCancelComment;
    @BindView(R.id.txtWaitingDate)
    TextView txtWaitingDate;
    @BindView(R.id.txtWaitingTime)
    TextView txtWaitingTime;
    @BindView(R.id.txtAddr)
    TextView txtAddr;
    @BindView(R.id.txtCarInfo)
    TextView txtCarInfo;
    @BindView(R.id.txtGoodsInfo)
    TextView txtGoodsInfo;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtRequest)
    TextView txtRequest;
    @BindView(R.id.txtPaymentInfo)
    TextView txtPaymentInfo;
    /**
     * Current order data, taken from the intent in onCreate and replaced through
     * setReserveWaitInfoData.
     */
    ReserveWaitInfoData reserveWaitInfo;
    @BindView(R.id.btnDecline)
    Button btnDecline;
    @BindView(R.id.btnAccept)
    Button btnAccept;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * Closes with custom exit animations; overridePendingTransition is called after super.finish
     * so that it applies to this close.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.close_enter_noactionbar, R.anim.close_exit_noactionbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // show over the lock screen, dismiss the keyguard and turn the screen on.
        getWindow()
                .addFlags(
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // Order matters here: the layout must be set before ButterKnife.bind looks up views, and
        // injection must happen before the presenter is used below.
        setContentView(R.layout.activity_waiting_cancel);

        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // A null result means the screen was opened with only an order number, which is handled
        // below.
        reserveWaitInfo = getIntent().getParcelableExtra("waitData");

        presenter.setView(this);

        if (reserveWaitInfo != null) {
            // The display name is read from stored user preferences.
            presenter.setReserveWaitInfoData(reserveWaitInfo, AppPrefs.getUserData(WaitingCancelActivitiy.this).getName());
        } else {
            String orderNo = getIntent().getStringExtra("orderNo");
            // If this extra is also absent, getStringExtra returns null and that null is passed
            // on.
            presenter.getReservationInfo(orderNo);
        }

    }

    @OnClick(R.id.btnConfirm)
    void clickConfirm() {
        presenter.clickConfirm();
    }

    @Override
    public void setTitle(int titleId) {
        txtTitle.setText(titleId);
    }

    @Override
    public void setCancelComment(int msgId, String message) {
        // Each row is built as label + " : " + value; for example, a label "Reason" and a message
        // "rain" become "Reason : rain".
        CommonUtils.updateTextFont(getApplicationContext(), txtCancelComment, getString(msgId) + " : " + message);
    }

    @Override
    public void setWaitingDate(int labelId, String date) {
        CommonUtils.updateTextFont(getApplicationContext(), txtWaitingDate, getString(labelId) + " : " + date);

    }

    @Override
    public void setWaitingTime(int labelId, String time) {
        CommonUtils.updateTextFont(getApplicationContext(), txtWaitingTime, getString(labelId) + " : " + time);

    }

    @Override
    public String getDate(String dateString) {
        return DateTimeFormats.getDate(this, "", dateString);
    }

    @Override
    public void setAddr(int labelId, String addr, int payType) {
        // payType is a string resource id whose text is appended right after the address with no
        // separator.
        CommonUtils.updateTextFont(getApplicationContext(), txtAddr, getString(labelId) + "\n" + addr + getString(payType));
    }

    @Override
    public void setCar(int labelId, String car) {
        CommonUtils.updateTextFont(getApplicationContext(), txtCarInfo, getString(labelId) + "\n" + car);

    }

    @Override
    public void setGood(int labelId, String product, String option) {

        // A null or empty option is replaced by the no_selected_option text, so the goods row
        // always has a second part.
        if (TextUtils.isEmpty(option)) {
            option = getString(R.string.no_selected_option);
        }

        CommonUtils.updateTextFont(getApplicationContext(), txtGoodsInfo, getString(labelId) + "\n" + product + option);
    }

    @Override
    public void setName(int labelId, String name) {
        CommonUtils.updateTextFont(getApplicationContext(), txtName, getString(labelId) + " : " + name);
    }

    @Override
    public String getUserName() {
        return AppPrefs.getUserData(this).getName();
    }

    @Override
    public void setRequest(int labelId, String request) {
        // An empty request hides the row instead of showing a bare label.
        if (TextUtils.isEmpty(request)) {
            txtRequest.setVisibility(View.GONE);
        } else {
            txtRequest.setVisibility(View.VISIBLE);
            CommonUtils.updateTextFont(getApplicationContext(), txtRequest, getString(labelId) + "\n" + request);
        }
    }

    @Override
    public void setPayment(int labelId, String payment) {
        // This row goes through updateBackslashTitle rather than the updateTextFont helper the
        // other rows use.
        CommonUtils.updateBackslashTitle(getApplicationContext(), txtPaymentInfo, getString(labelId) + "\n" + payment);
    }

    @Override
    public void setVisibleLayoutAcceptDecline(boolean isVisible) {
        if (isVisible) {
            layoutAcceptDecline.setVisibility(View.VISIBLE);
        } else {
            layoutAcceptDecline.setVisibility(View.GONE);
        }
    }

    @Override
    public void setReserveWaitInfoData(ReserveWaitInfoData reserveWaitInfoData) {
        reserveWaitInfo = reserveWaitInfoData;
    }

    @Override
    public void setTrackLog(int screenResId) {
        // Converts the resource id to its string before passing it to the base activity's
        // trackScreen.
        trackScreen(getString(screenResId));
    }
}
