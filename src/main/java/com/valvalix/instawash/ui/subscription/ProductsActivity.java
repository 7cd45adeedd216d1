/*
 * Shows the subscription products in a vertical list and leaves the logic to a
 * ProductsPresenterImpl built in onCreate, which receives the launching Intent, this activity as
 * its ProductsView and any saved state. These overrides are the ProductsView callbacks the
 * presenter can call: setCommonView builds the list, setInitView and setEditView relabel the next
 * button, and the move methods open the detail or order-info screens. Lifecycle events are
 * forwarded to the presenter, and next-button taps go to its onNextClick.
 */
package com.valvalix.instawash.ui.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.ProductsAdapter;
import com.valvalix.instawash.communicator.data.GoodsDetail;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.DetailInfoData;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;

import app.util2.AppPrefs;
import app.order3.OrderSortOptions;
import app.ui.widget.ExcludeColumnItemDecoration;

import products.ProductsPresenter;
import products.ProductsPresenterImpl;
import products.ProductsView;

public class ProductsActivity extends BaseActivity implements ProductsView {
    private ProductsPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Reads the presenter field at tap time, so it relies on onCreate having assigned it;
     * setCommonView attaches it to the button.
     */
    private final View.OnClickListener nextButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            presenter.onNextClick();
        }
    };

    @Override
    protected void onToolbarButtonClick(View view) {
        super.onToolbarButtonClick(view);
        // Only the left toolbar button closes the screen; other ids get just the base handling.
        if (view.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    public void moveDetailInfo(DetailInfoData data) {
        Intent intent;
        // Only id, description and URLs carry over; the second GoodsDetail argument is an empty
        // string, and the result travels under the "contents" extra.
        GoodsDetail detail = new GoodsDetail(data.getId(), "", data.getDescription(), data.getUrls());
        intent = new Intent(this, BoardDetailActivity.class);
        intent.putExtra("contents", detail);
        startActivity(intent);
    }

    @Override
    public void moveInfo(OrderData data) {
        // With a custom goods order, the start index is reset to the default before the order is
        // stored.
        if (data.getSubscriptionInfoData().getProductData().getCustomGoodsOrder()) {
            data.getSubscriptionInfoData().getProductData().setGoodsStartIdx(OrderSortOptions.DEFAULT_ORDER_INDEX);
        }
        // OrderInfoActivity's intent carries no extras, so the order reaches it only through this
        // temporary AppPrefs copy.
        AppPrefs.saveTempOrder(this, data);
        startActivity(new Intent(this, OrderInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_products);
        // Binding follows setContentView so recyclerView and btnNext exist, and precedes the
        // presenter's onCreate, which can reach view methods that use them.
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.act_goods_title), getString(R.string.ga_subscription_products));
        this.presenter = new ProductsPresenterImpl();
        this.presenter.onCreate(getIntent(), this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.presenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        this.presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setCommonView() {
        ExcludeColumnItemDecoration decor = new ExcludeColumnItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dp_1),
                0,
                getResources().getDimensionPixelOffset(R.dimen.dp_8),
                false);
        recyclerView.addItemDecoration(decor);
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ProductsAdapter adapter = new ProductsAdapter(this);
        recyclerView.setAdapter(adapter);
        // The one adapter serves the presenter as both adapter view and adapter model.
        this.presenter.setAdapterView(adapter);
        this.presenter.setAdapterModel(adapter);
        btnNext.setOnClickListener(nextButtonListener);
    }

    @Override
    public void setEditResultOk(OrderData data) {
        // Saves the edited order, reports result code -1 and closes, so the caller finds the order
        // in AppPrefs.
        AppPrefs.saveTempOrder(this, data);
        setResult(-1);
        finish();
    }

    @Override
    public void setEditView() {
        btnNext.setText(R.string.confirm);
    }

    @Override
    public void setInitView() {
        btnNext.setText(R.string.next);
    }

    @Override
    public void setNextBtnSelected(boolean state) {
        // The check lets the presenter call this before btnNext has been bound.
        if (btnNext != null) {
            btnNext.setSelected(state);
        }
    }
}
