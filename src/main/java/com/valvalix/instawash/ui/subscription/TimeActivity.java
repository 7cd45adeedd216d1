/*
 * Lets the user pick a visit hour for a subscription order from a four-column grid. onCreate
 * injects an HourPresenter through the application component and registers this activity as its
 * view; onResume asks it for hours using the order's outside flag and reserve hour, and setHours
 * is the HourView callback that loads a list into the adapter. Taps update selectedHour and the
 * adapter's selection, and the next button sends the chosen hour with the order to the presenter,
 * which can store the order through saveOrder and close the screen through setResultFinish.
 */
package com.valvalix.instawash.ui.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import subscription.HourPresenter;
import subscription.HourView;

import app.util2.AppPrefs;

public class TimeActivity extends BaseActivity implements HourView, TimeClickListener {
    private SelectTimeAdapter adapter;
    private ArrayList<String> hours;

    @Inject
    HourPresenter presenter;
    private String selectedHour;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OrderData orderData;

    @Override
    protected void onToolbarButtonClick(View view) {
        if (view.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @OnClick(R.id.btnNext)
    void nextClick() {
        HourPresenter hourPresenter = presenter;
        if (hourPresenter != null) {
            // selectedHour stays null until a cell is tapped and is passed on as is.
            hourPresenter.onNextClick(selectedHour, orderData);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_time);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.visit_hour), getString(R.string.ga_subscription_visit_hour));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        this.adapter = new SelectTimeAdapter(this, this);
        recyclerView.setAdapter(this.adapter);
        this.presenter.setView(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onStart and before onResume, so a restored order keeps onResume
        // from reloading the stored temp order.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelable("ORDER_DATA") != null) {
                orderData = savedInstanceState.getParcelable("ORDER_DATA");
            }
            if (savedInstanceState.getStringArrayList("hours") != null) {
                this.hours = savedInstanceState.getStringArrayList("hours");
            }
            if (savedInstanceState.getString("selectHour") != null) {
                this.selectedHour = savedInstanceState.getString("selectHour");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without saved state the order comes from the temporary copy in AppPrefs, read a second
        // time when present.
        if (orderData == null && AppPrefs.getTempOrder(this) != null) {
            orderData = AppPrefs.getTempOrder(this);
        }
        this.presenter.getHours(orderData.getOrderOutsideYn(), orderData.getReserveHour());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("ORDER_DATA", orderData);
        outState.putStringArrayList("hours", this.hours);
        outState.putString("selectHour", this.selectedHour);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTimeClick(int position) {
        // The hour is looked up in the activity's own list, the same one setHours gave the
        // adapter, so positions line up.
        this.selectedHour = this.hours.get(position);
        this.adapter.setSelectedPosition(position);
        updateNextBtnSelected(position);
    }

    @Override
    public void saveOrder(OrderData data) {
        AppPrefs.saveTempOrder(this, data);
    }

    @Override
    public void setHours(ArrayList<String> hours) {
        this.hours = hours;
        // Passing -1 clears the visible selection whenever a new list arrives.
        this.adapter.setHours(-1, hours);
    }

    @Override
    public void setResultFinish() {
        setResult(-1);
        finish();
    }

    public void updateNextBtnSelected(int position) {
        // Any position from 0 up marks the button selected; -1 unmarks it.
        btnNext.setSelected(position >= 0);
    }
}
