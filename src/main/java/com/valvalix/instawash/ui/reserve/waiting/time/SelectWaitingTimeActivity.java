/*
 * Screen where the user picks a start hour and an end hour for a waiting reservation on a date
 * passed in the intent. An injected presenter receives this activity as its view and decides the
 * times. Taps on the two time labels and on the request button do nothing until setWait supplies a
 * Wait. After that they send the Wait's bounds, and the hours parsed from the labels, to the
 * presenter. The order data comes from the intent, survives recreation through saved state, may be
 * replaced by setOrder, and goes with every fetch and request.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.http.reserve.time.model.Wait;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivity;

import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import javax.inject.Inject;

public class SelectWaitingTimeActivity extends BaseActivity implements SelectWaitingTimeView {

    @Inject
    SelectWaitingTimePresenter presenter;

    @BindView(R.id.txtDate)
    TextView txtDate;

    @BindView(R.id.txtWaitDescription1)
    TextView txtWaitDescription1;
    @BindView(R.id.txtWaitDescription2)
    TextView txtWaitDescription2;

    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtEndTime)
    TextView txtEndTime;

    @BindView(R.id.imgDash)
    ImageView imgDash;

    @BindView(R.id.btnWaitRequest)
    Button btnWaitRequest;

    /**
     * Holds the time window and selection state. It is null until setWait is called, and every
     * click handler returns early while it is null.
     */
    private Wait wait;
    /**
     * The date string from the intent extra. It is shown formatted in txtDate and passed to each
     * fetch and request.
     */
    private String date;
    private String countryCode;
    /**
     * The order being reserved. It is taken from the intent, replaced by saved state on recreation
     * or by setOrder, and stored in prefs by saveOrder.
     */
    private OrderData orderData;

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);

        if(v.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @OnClick(R.id.txtStartTime)
    void clickStart() {
        if(wait == null) {
            return;
        }
        presenter.clickWaitStartTime(wait.start, wait.end);
    }

    @OnClick(R.id.txtEndTime)
    void clickEnd() {
        if(wait == null) {
            return;
        }
        // The end-time choice uses whether a start was already chosen and the hour now shown in
        // the start label. That hour is parsed from the label text rather than kept in a field, so
        // the label must stay in the format DateTimeFormats parses.
        presenter.clickWaitLastTime(wait.isStartSelected, DateTimeFormats.getHourWithHourAndMinuteStr(txtStartTime.getText().toString()), wait.start, wait.end);
    }

    @OnClick(R.id.btnWaitRequest)
    void clickWaitRequestButton() {
        if(wait == null) {
            return;
        }
        presenter.clickWaitRequestButton(
                orderData,
                date,
                DateTimeFormats.getHourWithHourAndMinuteStr(txtStartTime.getText().toString()),
                DateTimeFormats.getHourWithHourAndMinuteStr(txtEndTime.getText().toString()),
                wait.start,
                wait.end
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the bound fields in
        // it. Injection must come before setView, or the presenter field would still be null.
        setContentView(R.layout.activity_select_waiting_time);

        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);

        initToolbar(false);
        showBackButton();
        setTitleAndTrack(getString(R.string.waiting), getString(R.string.ga_wash_reserve_wait));

        // All three extras are read on every creation. A missing string extra leaves its field
        // null, and that null is passed on to the presenter.
        date = getIntent().getStringExtra("date");
        countryCode = getIntent().getStringExtra("countryCode");
        orderData = getIntent().getParcelableExtra("orderData");

        txtDate.setText(DateTimeFormats.getFormattedDateStr(getBaseContext(), date));
        presenter.setView(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Android calls this after onCreate and before onResume, so the saved order overrides the
        // one from the intent and is the one the first fetch sends.
        orderData = savedInstanceState.getParcelable("ORDER_DATA");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, not only at creation, so wait times are fetched again after
        // returning from another screen.
        presenter.getWaitTime(
                orderData,
                countryCode,
                date
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("ORDER_DATA", orderData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void saveOrder() {
        AppPrefs.saveTempOrder(this, orderData);
    }

    @Override
    public void setDescription(String desc, String hightlightText) {
        // The medium font asset is loaded on each call and applied as a span to the highlighted
        // part only.
        CalligraphyTypefaceSpan span = new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "NotoSansKR-Medium-Hestia.otf"));

        SpannableStringBuilder str = new SpannableStringBuilder(desc);

        // Only the first occurrence is styled. For desc "Wait 2 hours" and highlight "2 hours",
        // indexOf gives 5 and the span covers 5 to 12. An empty, null or absent highlight leaves
        // the text plain.
        if(!TextUtils.isEmpty(hightlightText) && desc.contains(hightlightText)) {
            str.setSpan(span, desc.indexOf(hightlightText),  desc.indexOf(hightlightText) + hightlightText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        txtWaitDescription1.setText(str);
    }

    @Override
    public void enableStartWaitingTime(boolean enable) {
        if(enable) {
            txtStartTime.setTextColor(ContextCompat.getColor(this, R.color.col_4a4a4a));
        } else {
            txtStartTime.setTextColor(ContextCompat.getColor(this, R.color.col_4a4a4a_alpha_55));
        }
    }

    @Override
    public void enableEndWaitingTime(boolean enable) {
        if(enable) {
            txtEndTime.setTextColor(ContextCompat.getColor(this, R.color.col_4a4a4a));
            // The dash between the times is drawn at alpha 255 when the end time is enabled and at
            // 128, about half, when it is disabled, matching the dimmed text color.
            imgDash.setImageAlpha(255);
        } else {
            txtEndTime.setTextColor(ContextCompat.getColor(this, R.color.col_4a4a4a_alpha_55));
            imgDash.setImageAlpha(128);
        }
    }

    @Override
    public void setStartWaitingTime(String startWaiting) {
        txtStartTime.setText(startWaiting);
    }

    @Override
    public void setEndWaitingTime(String lastTime) {
        txtEndTime.setText(lastTime);
    }

    @Override
    public void setSelectedWashRequestButton(boolean selected) {
        btnWaitRequest.setSelected(selected);
    }

    @Override
    public void showAlertSelectWaitStartHour(int startIndex, final int lastIndex, final String[] hours) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory    = getLayoutInflater();
        final View dialogView    = factory.inflate(R.layout.layout_year_picker, new LinearLayout(this), false);
        final NumberPicker picker = (NumberPicker) dialogView.findViewById(R.id.dialog_number_picker);

        builder.setTitle(getString(R.string.start_time));
        builder.setView(dialogView);

        // The confirm handler maps picker value v to hours[v - 1]. With startIndex 1, lastIndex 3
        // and hours {"09", "10", "11"}, picking the second row gives value 2, which selects
        // hours[1], "10".
        picker.setMinValue(startIndex);
        picker.setMaxValue(lastIndex);
        picker.setWrapSelectorWheel(false);

        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                int value = picker.getValue();
                value--;
                // wait.end is read when confirm is pressed, not when the dialog was built.
                presenter.setWaitStartTime(hours[value], wait.end);
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Cancelling the picker is reported to the presenter as cancelling the wait
                // request, not only as closing the dialog.
                presenter.cancelReserveWait();
            }
        });

        // NumberPicker throws if hours has fewer entries than lastIndex - startIndex + 1. Here the
        // exception is only logged, and the picker keeps its plain numbers.
        try {
            picker.setDisplayedValues(hours);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AlertDialog alertDialog = builder.create();
        // With cancelable set to false, back or an outside tap cannot close the dialog, so it ends
        // only through confirm or cancel.
        alertDialog.setCancelable(false);
        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // Skipping show while the activity is finishing avoids attaching a dialog window to a
        // closing activity.
        if(!isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public void showAlertSelectWaitEndHour(int startIndex, final int lastIndex, final String[] hours) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory    = getLayoutInflater();
        final View dialogView    = factory.inflate(R.layout.layout_year_picker, new LinearLayout(this), false);
        final NumberPicker picker = (NumberPicker) dialogView.findViewById(R.id.dialog_number_picker);

        builder.setTitle(getString(R.string.last_time));
        builder.setView(dialogView);

        picker.setMinValue(startIndex);
        picker.setMaxValue(lastIndex);
        picker.setWrapSelectorWheel(false);

        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                int hour = picker.getValue();
                hour--;
                // Uses the same mapping as the start picker: picker value v selects hours[v - 1].
                presenter.clickLastTime(hours[hour]);
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.cancelReserveWait();
            }
        });

        picker.setDisplayedValues(hours);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if(!isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public void setEndSelected(boolean isEndSelected) {

    }

    @Override
    public void setStartSelected(boolean isStartSelected) {

    }

    @Override
    public void setWait(Wait wait) {
        this.wait = wait;
    }

    @Override
    public Wait getWait() {
        return wait;
    }

    @Override
    public void startOrderInfoActivity() {
        Intent intent = new Intent(this, OrderInfoActivity.class);
        // Starts the order-info screen with IS_WAIT_TYPE set to true and no other extras.
        intent.putExtra("IS_WAIT_TYPE", true);
        startActivity(intent);
    }

    @Override
    public void setOrder(OrderData order) {
        // The new order is the one sent with later fetches and requests and saved in instance
        // state.
        this.orderData = order;
    }
}
