/*
 * Shows the employee's paged wash list with an empty-state image and a filter header, and forwards
 * each move request to the host activity through WashListView. onActivityCreated builds a
 * WashHistoryPresenter and wires the adapter, an endless-scroll listener that asks the presenter
 * for more pages, and the header clicks. The order type and filters can arrive from the host
 * before the presenter exists. In that case they are kept in fields with a pending flag and
 * replayed at the end of onActivityCreated. The presenter calls back through WashHistoryView to
 * swap the empty view, the filter icon and the header text.
 */
package com.valvalix.instawash.ui.employee.main.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.employee.dashboard.WashHistoryPresenter;
import app.employee.dashboard.WashHistoryPresenterContract;
import app.employee.dashboard.WashHistoryView;
import app.ui.widget.EndlessScrollListener;
import app.ui.widget.ExcludeColumnItemDecoration;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.fragment.BaseFragment;

import contract.WashListView;

import java.util.ArrayList;

public class MainEmployeeWashListFragment extends BaseFragment implements WashHistoryView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.imgEmpty)
    ImageView imgEmpty;
    @BindView(R.id.txtFilterTitle)
    TextView txtFilterTitle;
    @BindView(R.id.imgFilterOnOff)
    ImageView imgFilterOnOff;

    private WashListView listener;
    private WashHistoryPresenterContract presenter;

    /**
     * Current order-type index. It starts at 0, and the pending replay applies it only when it is
     * non-negative.
     */
    private int orderType = 0;
    /**
     * Set when setOrderType is called before the presenter exists, and cleared once
     * onActivityCreated replays the stored values.
     */
    private boolean orderTypePending = false;
    private ArrayList<String> orderTypes;
    private ArrayList<String> filters;
    /**
     * Kept as a field because EndlessScrollListener, refresh and setOrderType all need the same
     * manager instance that the RecyclerView uses.
     */
    private LinearLayoutManager layoutManager;

    public static MainEmployeeWashListFragment newInstance() {
        return new MainEmployeeWashListFragment();
    }

	  private void onOrderTypeClick(final View view) {
        this.presenter.onClickOrderType();
    }

    private void onFilterClick(final View view) {
        // Passes the stored orderType, which is the value last given to setOrderType, or 0 by
        // default.
        this.presenter.onClickFilter(this.orderType);
    }

    @Override
    public void alertOrderType(final String positiveButtonTitle, final CharSequence[] filters, ArrayList<String> originOrderTypes, ArrayList<String> originFilters) {
        this.listener.alertOrderType(positiveButtonTitle, filters, originOrderTypes, originFilters);
    }

    @Override
    public void clearLoadLister() {
        this.recyclerView.clearOnScrollListeners();
    }

    @Override
    public void moveCancelOrder(final String orderId, boolean isPrepay) {
        this.listener.moveCancelOrder(orderId, isPrepay);
    }

    @Override
    public void moveCancelRequesting(final String orderId) {
        this.listener.moveCancelRequesting(orderId);
    }

    @Override
    public void moveCompleteOrder(final String orderId) {
        this.listener.moveCompleteOrder(orderId);
    }

    @Override
    public void moveFilter(int orderType, final ArrayList<String> orderTypes, final ArrayList<String> filters, final int nSelectPos) {
        this.listener.moveFilter(orderType, orderTypes, filters, nSelectPos);
    }

    @Override
    public void moveImgProgressingOrder(final String orderId) {
        this.listener.moveImgProgressingOrder(orderId);
    }

    @Override
    public void moveProgressingOrder(final OrderData orderData) {
        this.listener.moveProgressingOrder(orderData);
    }

    @Override
    public void moveReservedOrder(final String orderId) {
        this.listener.moveReservedOrder(orderId);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. The presenter must exist before the adapter is handed to it and
        // before setLoadLister registers a callback that calls it. The layoutManager must be set
        // before setLoadLister, because EndlessScrollListener is built from it.
        this.presenter = new WashHistoryPresenter();
        this.presenter.onCreate(null, this, savedInstanceState);
        final ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1), 0, false);
        this.recyclerView.addItemDecoration(decoration);
        this.recyclerView.setHasFixedSize(false);

        this.layoutManager = new LinearLayoutManager(getContext());
        this.layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(this.layoutManager);

        final WashListAdapter adapter = new WashListAdapter(this.getContext());
        this.recyclerView.setAdapter(adapter);
        this.presenter.setAdapterView(adapter);
        this.presenter.setAdapterModel(adapter);

        setLoadLister();

        this.txtFilterTitle.setOnClickListener(this::onOrderTypeClick);
        this.imgFilterOnOff.setOnClickListener(this::onFilterClick);

        // apply an order type that was set before the presenter existed
        if (this.orderTypePending && orderType >= 0) {
            this.orderTypePending = false;
            setOrderType(this.orderType, this.orderTypes, this.filters);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (!(context instanceof WashListView)) {
            throw new RuntimeException(context.toString() + " must implement EmployeeMainInteractionListener");
        }
        this.listener = (WashListView) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.main_employee_washlist, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refresh() {
        // Does nothing before onActivityCreated. Otherwise it removes the currently laid-out child
        // views before the presenter reloads.
        if (this.presenter != null) {
            this.layoutManager.removeAllViews();
            this.presenter.refresh();
        }
    }

    @Override
    public void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            // INVISIBLE rather than GONE keeps both views' space in the layout while swapping
            // which one is shown.
            this.recyclerView.setVisibility(View.INVISIBLE);
            this.imgEmpty.setVisibility(View.VISIBLE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.imgEmpty.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setFilterActive(final boolean isActive) {

        if (isActive){
            this.imgFilterOnOff.setImageResource(R.drawable.icon_tech_washlist_filter_on);
        } else {
            this.imgFilterOnOff.setImageResource(R.drawable.icon_tech_washlist_filter_off);
        }

    }

    @Override
    public void setFilterText(String filterText) {
        this.txtFilterTitle.setText(filterText);
    }

    @Override
    public void setLoadLister() {
        // Earlier scroll listeners are cleared first, so repeated calls never stack several
        // load-more listeners. The presenter can also remove them through clearLoadLister.
        this.recyclerView.clearOnScrollListeners();
        this.recyclerView.addOnScrollListener(new EndlessScrollListener(this.layoutManager) {
            @Override
            public void onLoadMore(final int currentPage, final int totalItemsCount) {
                // The page number and item count come from EndlessScrollListener and are passed to
                // the presenter unchanged.
                MainEmployeeWashListFragment.this.presenter.moreLoadingListener(currentPage, totalItemsCount);
            }
        });
    }

    /**
     * Re-sends the stored values without changing them. Before the presenter exists it only sets
     * the pending flag, and the replay in onActivityCreated later uses the stored fields.
     */
    public void setOrderType() {
        if (this.presenter != null) {
            this.presenter.setOrderType(this.orderType, this.orderTypes, this.filters);
        } else {
            this.orderTypePending = true;
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes can arrive before the view is created; those are ignored, so initView
        // runs only for a created view that turns visible.
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            this.presenter.initView();
        }
    }

    @Override
    public void showToast(String message) {
        this.listener.showToast(message);
    }

    public void setOrderType(int orderType, final ArrayList<String> orderTypes, final ArrayList<String> filters) {
        // The values are stored first, so the pending replay or a later no-argument setOrderType
        // uses them. When the presenter is ready, old rows are removed before it reloads for the
        // new type.
        this.orderType = orderType;
        this.orderTypes = orderTypes;
        this.filters = filters;
        if (this.presenter != null) {
            this.layoutManager.removeAllViews();
            this.presenter.setOrderType(orderType, orderTypes, filters);
        } else {
            this.orderTypePending = true;
        }
    }

}
