/*
 * Lists an employee's ratings in a RecyclerView backed by RatingsAdapter, while a
 * RateListPresenterImpl owns loading, paging and filtering. The adapter is handed to the presenter
 * both as its model and as its adapter view. The activity exposes RateListScreen callbacks that
 * switch paging on or off, show the empty image, enable the filter button and open other screens.
 * The filter screen is opened for a result, and both that result and the saved instance state are
 * forwarded to the presenter.
 */
package com.valvalix.instawash.ui.employee.rate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.WashCompleteActivity;

import app.ui.widget.EndlessScrollListener;
import app.ui.widget.ExcludeColumnItemDecoration;

import ratefilter.RateListPresenter;
import ratefilter.RateListPresenterImpl;
import ratefilter.RateListScreen;

public class RatingsActivity extends BaseActivity implements RateListScreen {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imgEmpty)
    ImageView imgEmpty;

    private RateListPresenter presenter;
    private LinearLayoutManager lm;

    @Override
    protected void onToolbarButtonClick(View view) {
        switch (view.getId()) {
            case R.id.btnToolbarLeft:
                finish();
                break;

            case R.id.btnToolbarRight:
                presenter.onClickFilter();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratings);
        ButterKnife.bind(this);

        initToolbar(true);
        showBackButton();
        // The filter button starts inactive; the presenter enables it later through activeFilter.
        showFilterButton(false);
        setTitleAndTrack(getString(R.string.rate_management), getString(R.string.ga_rating_management));

        lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);
        // One dp in pixels, used as the spacing offset of the item decoration.
        int dp = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        ExcludeColumnItemDecoration exclude = new ExcludeColumnItemDecoration(
                dp, 0, false);
        recyclerView.addItemDecoration(exclude);
        RatingsAdapter adapter = new RatingsAdapter(getApplicationContext());
        recyclerView.setAdapter(adapter);

        presenter = new RateListPresenterImpl();
        // Model and adapter view are set before presenter.onCreate, so the presenter holds the
        // adapter from its first call.
        presenter.setAdapterModel(adapter);
        presenter.setAdapterView(adapter);
        presenter.onCreate(getIntent(), this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends the FilterActivity result back to the presenter, together with the request code it
        // chose in moveFilter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into the bundle before super saves it.
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void addScrollListener() {
        // Clearing first keeps at most one endless listener, so repeated calls don't make
        // onLoadMore fire more than once per scroll.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new EndlessScrollListener(lm) {

            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page and item count from EndlessScrollListener go to the presenter
                // unchanged.
                presenter.onLoadMore(page, totalItemsCount);
            }
        });
    }

    @Override
    public void clearScrollListener() {
        recyclerView.clearOnScrollListeners();
    }

    @Override
    public void setEmptyView(boolean show) {
        if (show) {
            // INVISIBLE rather than GONE keeps the layout space of both views.
            recyclerView.setVisibility(View.INVISIBLE);
            imgEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            imgEmpty.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void activeFilter(boolean activeFilter) {
        showFilterButton(activeFilter);
    }

    @Override
    public void moveFilter(boolean include4_5, boolean onlyReRate, int requestCode) {
        Intent filterIntent = new Intent(this, FilterActivity.class);
        // The current flags go as boolean extras, and FilterActivity passes this intent on to its
        // presenter.
        filterIntent.putExtra("INCLUDE_4_5_YN", include4_5);
        filterIntent.putExtra("ONLY_RERATE_YN", onlyReRate);
        startActivityForResult(filterIntent, requestCode);
    }

    @Override
    public void moveToComplete(String orderNo) {
        Intent washCompleteIntent = new Intent(this, WashCompleteActivity.class);
        washCompleteIntent.putExtra("orderNo", orderNo);
        washCompleteIntent.putExtra("isHistory", true);
        // Started without a result, so nothing comes back to the presenter from this screen.
        startActivity(washCompleteIntent);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
