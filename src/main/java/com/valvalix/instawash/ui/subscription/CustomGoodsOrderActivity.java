/*
 * Lets the user choose a start index for subscription goods from the orders that OrderSortOptions
 * supplies, and writes that index into the temporary order kept in AppPrefs. The index comes from
 * the intent, can be replaced by a saved instance value, and can then be replaced again on each
 * resume by the value stored in the temp order. Each row tap also sets it, and the adapter is told
 * every time so its highlight matches. Pressing next copies the index into the order's product
 * data, clearing the reserve date and employee when the index changed, and then closes the screen.
 */
package com.valvalix.instawash.ui.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order3.OrderSortOptions;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.CustomGoodsOrderAdapter;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.CustomGoodsOrderData;
import com.valvalix.instawash.ui.BaseActivity;

import java.util.ArrayList;

public class CustomGoodsOrderActivity extends BaseActivity implements CustomGoodsOrderAdapter.OnGoodsClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Chosen position in the orders list; both the adapter's highlight and the value written on
     * next read it.
     */
    private int startIndex;

    private ArrayList<CustomGoodsOrderData> orders;
    private CustomGoodsOrderAdapter adapter;
    private OrderSortOptions orderManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the employees layout, which supplies the recyclerView and btnNext ids bound
        // below.
        setContentView(R.layout.activity_employees);
        ButterKnife.bind(this);

        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.custom_goods_order), getString(R.string.ga_subscription_custom_goods_order));

        orderManager = new OrderSortOptions(getApplicationContext());
        startIndex = getIntent().getIntExtra("startIndex", OrderSortOptions.DEFAULT_ORDER_INDEX);

        // Stays hidden until onResume finds a temp order and applies its stored index; with no
        // temp order the list remains hidden.
        recyclerView.setVisibility(View.INVISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1),
                getResources().getDimensionPixelOffset(R.dimen.dp_8), false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);

        orders = new ArrayList<CustomGoodsOrderData>();
        // Copies the orders into a local list, which is then handed to the adapter.
        orders.addAll(orderManager.getOrders());
        adapter = new CustomGoodsOrderAdapter(this);
        adapter.setStartIndex(startIndex);
        adapter.addItems(orders);
        adapter.onItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        btnNext.setOnClickListener(nextClickListener);
        btnNext.setSelected(true);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            // Runs after onCreate, so a saved index replaces the intent value; onResume may then
            // replace it again from the temp order.
            startIndex = savedInstanceState.getInt("startIndex", OrderSortOptions.DEFAULT_ORDER_INDEX);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        OrderData orderData = AppPrefs.getTempOrder(this);
        if (orderData == null)
            return;

        // Both nested parts must be present; otherwise the index from the intent or saved state is
        // kept.
        if (orderData.getSubscriptionInfoData() != null && orderData.getSubscriptionInfoData().getProductData() != null) {
            startIndex = orderData.getSubscriptionInfoData().getProductData().getGoodsStartIdx();
            adapter.setStartIndex(startIndex);
        }
        // Refreshes the rows even when the stored index did not replace the current one.
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same key as the intent extra, so a recreated screen gets back the same choice.
        outState.putInt("startIndex", startIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onToolbarButtonClick(View view) {
        super.onToolbarButtonClick(view);
        if (view.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OrderData orderData = AppPrefs.getTempOrder(CustomGoodsOrderActivity.this);
            if (orderData != null) {
                try {
                    // A changed index drops the reserve date and employee from the order, while
                    // the same index keeps them. Any exception from the nested reads, such as
                    // missing subscription info, is swallowed and leaves the stored order
                    // unchanged, and the screen still closes.
                    if (orderData.getSubscriptionInfoData().getProductData().getGoodsStartIdx() != startIndex) {
                        orderData.setReserveDate(null);
                        orderData.setReserveEmployeeData(null);
                    }
                    orderData.getSubscriptionInfoData().getProductData().setGoodsStartIdx(startIndex);
                    AppPrefs.saveTempOrder(CustomGoodsOrderActivity.this, orderData);
                } catch (Exception e) { }
            }
            finish();
        }
    };

    @Override
    public void onClickListener(int position) {
        // The tapped row position becomes the index directly; tapping the third row, for example,
        // stores 2.
        startIndex = position;
        adapter.setStartIndex(startIndex);
        adapter.notifyDataSetChanged();
    }
}
