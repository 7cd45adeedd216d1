/*
 * Shows the rating filter screen and hands every decision to a FilterDialogPresenterImpl, keeping
 * only the views here. Taps on the two option texts and on the confirm button go to the presenter.
 * The presenter calls back through the FilterDialogView methods to restyle those views or to close
 * the screen with a result. The launching intent and its flag extras reach the presenter in
 * onCreate, and each listener calls the presenter, so the presenter is created first.
 */
package com.valvalix.instawash.ui.employee.rate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.BaseActivity;

import ratefilter.FilterDialogPresenter;
import ratefilter.FilterDialogPresenterImpl;
import ratefilter.FilterDialogView;

public class FilterActivity extends BaseActivity implements FilterDialogView {
    @BindView(R.id.txtInclude4_5)
    TextView txtInclude4_5;
    @BindView(R.id.txtReRate)
    TextView txtReRate;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    private FilterDialogPresenter presenter;

    @Override
    protected void onToolbarButtonClick(View view) {
        // Only the left toolbar button is handled, and it closes the screen without setting a
        // result.
        if (view.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_filter);
        ButterKnife.bind(this);

        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.filter), getString(R.string.ga_history_filter));

        presenter = new FilterDialogPresenterImpl();
        // The launching intent carries the current filter flags that RatingsActivity.moveFilter
        // put there.
        presenter.onCreate(getIntent(), this, savedInstanceState);
        // Listeners are attached only after the presenter exists, since each one calls the
        // presenter on click.
        btnConfirm.setOnClickListener(confirmListener);
        txtInclude4_5.setOnClickListener(includeListener);
        txtReRate.setOnClickListener(includeListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void setResultFinish(Intent filterData) {
        // The launching screen gets this intent with RESULT_OK in its onActivityResult.
        setResult(RESULT_OK, filterData);
        finish();
    }

    @Override
    public void updateConfirmBtn(boolean confirmBtn) {
        btnConfirm.setSelected(confirmBtn);
    }

    @Override
    public void updateInclude4_5(boolean include4_5) {
        // Activated is the opposite of the flag here, unlike updateOnlyReRate: include4_5 false
        // activates the text, and true deactivates it.
        txtInclude4_5.setActivated(!include4_5);
    }

    @Override
    public void updateOnlyReRate(boolean onlyReRate) {
        txtReRate.setActivated(onlyReRate);
    }

    /**
     * Shared by both option texts and dispatched on view id; a click from any other id does
     * nothing.
     */
    private View.OnClickListener includeListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.txtInclude4_5:
                    presenter.onClickInclude4_5();
                    break;

                case R.id.txtReRate:
                    presenter.onClickReRate();
                    break;

            }

        }
    };

    private View.OnClickListener confirmListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            presenter.onClickConfirm();
        }
    };

    @Override
    public Context getContext() {
        return this;
    }
}
