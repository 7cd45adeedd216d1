/*
 * Shows a filter screen with five toggle labels and a confirm button, and hands each click to a
 * FilterPresenterImpl created in onCreate with the launching intent. The presenter answers through
 * the FilterView update methods, which mark a label activated or the confirm button selected. It
 * also answers through setResultFinish, which returns its data to the caller with RESULT_OK.
 * Leaving through the toolbar's left button finishes without setting a result.
 */
package com.valvalix.instawash.ui.employee.main.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.filter.FilterPresenter;
import app.filter.FilterPresenterImpl;
import app.filter.FilterView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.BaseActivity;

public class FilterActivity extends BaseActivity implements FilterView {
    @BindView(R.id.txtToday)
    TextView txtToday;
    @BindView(R.id.txtTomorrow)
    TextView txtTomorrow;
    @BindView(R.id.txtBefore)
    TextView txtBefore;
    @BindView(R.id.txtComplete)
    TextView txtComplete;
    @BindView(R.id.txtCancel)
    TextView txtCancel;

    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    private FilterPresenter presenter;

    /**
     * One listener serves all five labels and dispatches on view id; an id that matches none of
     * them is ignored.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            int i = view.getId();
            if (i == R.id.txtToday) {
                FilterActivity.this.presenter.onClickToday();

            } else if (i == R.id.txtTomorrow) {
                FilterActivity.this.presenter.onClickTomorrow();

            } else if (i == R.id.txtBefore) {
                FilterActivity.this.presenter.onClickBefore();

            } else if (i == R.id.txtComplete) {
                FilterActivity.this.presenter.onClickComplete();

            } else if (i == R.id.txtCancel) {
                FilterActivity.this.presenter.onClickCancel();
            }
        }
    };

    /**
     * The confirm button only notifies the presenter; closing the screen happens when the
     * presenter calls setResultFinish.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.onClickConfirm();
        }
    };



    @Override
    protected void onToolbarButtonClick(final View v) {
        if (v.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.filter), getString(R.string.ga_history_filter));

        // Created after ButterKnife.bind, so the bound views exist if the presenter calls the
        // update methods during onCreate. Also created before the click listeners are attached, so
        // no click can reach a null presenter.
        this.presenter = new FilterPresenterImpl();
        this.presenter.onCreate(getIntent(), this, savedInstanceState);

        this.btnConfirm.setOnClickListener(confirmClickListener);

        this.txtToday.setOnClickListener(tabClickListener);
        this.txtTomorrow.setOnClickListener(tabClickListener);
        this.txtBefore.setOnClickListener(tabClickListener);
        this.txtComplete.setOnClickListener(tabClickListener);
        this.txtCancel.setOnClickListener(tabClickListener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.onDestroy();
    }

    @Override
    public void setResultFinish(final Intent data) {
        // The caller receives the presenter-built intent in onActivityResult with RESULT_OK, and
        // then the screen closes.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public Context getContext() {
    	// FilterView asks for a Context, and the activity serves as its own.
    	return this;
    }

    @Override
    public void updateBeforeItem(final boolean isSelected) {
        // Labels show selection through the activated state, whereas updateConfirmBtn uses the
        // selected state.
        this.txtBefore.setActivated(isSelected);
    }

    @Override
    public void updateCancelItem(final boolean isSelected) {
        this.txtCancel.setActivated(isSelected);
    }

    @Override
    public void updateCompletedItem(final boolean isSelected) {
        this.txtComplete.setActivated(isSelected);
    }

    @Override
    public void updateConfirmBtn(boolean isSelected) {
        this.btnConfirm.setSelected(isSelected);
    }


    @Override
    public void updateTodayItem(final boolean isSelected) {
        this.txtToday.setActivated(isSelected);
    }

    @Override
    public void updateTomorrowItem(final boolean isSelected) {
        this.txtTomorrow.setActivated(isSelected);
    }
}
