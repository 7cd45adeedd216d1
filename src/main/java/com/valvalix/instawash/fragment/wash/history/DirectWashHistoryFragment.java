/*
 * Shows the signed-in user's direct wash order history in a vertical list that loads more pages as
 * the user scrolls. When the fragment is visible and resumed, loadFirstPage installs a fresh
 * endless-scroll listener and asks WashApiClient for the first page. The scroll listener then
 * calls loadNextPage for each further page. Level users are paged by the id of the last order
 * received, and other users by page number. Each path has its own callbacks that fill the shared
 * orders list, refresh the adapter and show the empty image when nothing is listed. Taps pass that
 * same list and the tapped position to the host activity.
 */
package com.valvalix.instawash.fragment.wash.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.OrderListAdapter;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.fragment.BaseFragment;
import com.valvalix.instawash.ui.reserve.history.WashHistoryInteractionListener;

import java.util.ArrayList;

import app.api2.WashApiClient;
import app.util2.AppPrefs;
import app.ui.widget.EndlessScrollListener;
import app.ui.widget.ExcludeColumnItemDecoration;

public class DirectWashHistoryFragment extends BaseFragment {

    /**
     * Filter values sent with every history request; both default to "ALL" and are replaced from
     * the arguments in onCreate.
     */
    private String statusType = "ALL";
    private String orderType = "ALL";
    /**
     * Passed unchanged to the host on each item tap; null when not supplied.
     */
    private String processingOrderNo;

    private WashHistoryInteractionListener listener;

    private RecyclerView recycler;

    private ImageView emptyImage;

    private LinearLayoutManager layoutManager;
    private WashApiClient communicator;
    private OrderListAdapter adapter;

    /**
     * Backing list handed to the adapter in onActivityCreated; the callbacks fill this same object
     * and then call notifyDataSetChanged.
     */
    private ArrayList<OrderData> orders;
    /**
     * Cursor for level-user paging: -1 until a batch has arrived, then the order id of the last
     * item of the most recent non-empty batch.
     */
    private int lastOrderId = -1;

    private void loadFirstPage() {
        // Nothing is requested when no user data is stored.
        UserData userData = AppPrefs.getUserData(getActivity());
        if (userData == null) {
            return;
        }

        // Old scroll listeners are removed first, because this runs on every resume or visibility
        // change and stacked listeners would each request the next page.
        recycler.clearOnScrollListeners();
        recycler.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadNextPage();
            }
        });

        showProgress();
        // Level users start from the cursor -1 and other users from page 0; both results replace
        // the list rather than append to it.
        if (userData.isLevelUser()) {
            communicator.requestGetWashOrderHistories(statusType, orderType, -1, this::replaceOrders);
        } else {
            communicator.requestGetWashOrderHistoriesOfEmployees(statusType, orderType, 0, this::replaceEmployeeOrders);
        }
    }

    private void loadNextPage() {
        UserData userData = AppPrefs.getUserData(getActivity());
        if (userData == null) {
            return;
        }

        showProgress();
        if (userData.isLevelUser()) {
            // Asks for the orders after the last id seen, and the result is appended.
            communicator.requestGetWashOrderHistories(statusType, orderType, lastOrderId, this::appendOrders);
        } else {
            // Employee histories are paged by position, 20 orders per page
            int page = orders == null ? 0 : orders.size() / 20;
            // With 40 orders loaded this asks for page 2; with 45 it asks for page 2 again, which
            // appendNewOrders recognises and drops.
            communicator.requestGetWashOrderHistoriesOfEmployees(statusType, orderType, page, this::appendNewOrders);
        }
    }

    /**
     * Appends a level-user page; on failure only the progress indicator is hidden and the cursor
     * stays as it was.
     */
    private void appendOrders(boolean success, ArrayList<OrderData> loaded) {
        hideProgress();

        if (!success) {
            return;
        }

        if (orders == null) {
            orders = new ArrayList<>();
        }
        orders.addAll(loaded);
        adapter.notifyDataSetChanged();

        // The empty image is only updated while no cursor has been recorded, that is, on the first
        // batch received.
        if (lastOrderId < 0) {
            if (orders != null && orders.size() > 0) {
                emptyImage.setVisibility(View.GONE);
            } else {
                emptyImage.setVisibility(View.VISIBLE);
            }
        }

        // An empty batch leaves the cursor unchanged, so the next scroll repeats the same request.
        if (loaded.size() > 0) {
            OrderData lastItem = loaded.get(loaded.size() - 1);
            lastOrderId = lastItem.getOrderId();
        }
    }

    private void appendNewOrders(boolean success, ArrayList<OrderData> loaded) {
        hideProgress();

        if (!success) {
            return;
        }

        if (orders == null) {
            orders = new ArrayList<>();
        }

        // Drops a batch whose last order number matches the current last one, ignoring case. For
        // example, with 45 orders the page number is 2 again, page 2 ends with the order already
        // at the end of the list, and nothing is added.
        if (orders.size() > 0 && loaded.size() > 0) {
            OrderData oldLast = orders.get(orders.size() - 1);
            OrderData newLast = loaded.get(loaded.size() - 1);
            if (oldLast.getOrderNo().equalsIgnoreCase(newLast.getOrderNo())) return;
        }

        orders.addAll(loaded);
        adapter.notifyDataSetChanged();

        // This path never changes lastOrderId, so the empty image is updated on every employee
        // batch unless a level-user load set the cursor earlier.
        if (lastOrderId < 0) {
            if (orders != null && orders.size() > 0) {
                emptyImage.setVisibility(View.GONE);
            } else {
                emptyImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the list with a level user's first page and sets the cursor for the next request
     * from its last order.
     */
    private void replaceOrders(boolean success, ArrayList<OrderData> loaded) {
        hideProgress();

        if (!success) {
            return;
        }

        if (orders == null) {
            orders = new ArrayList<>();
        }
        // The list is cleared and refilled in place, so the adapter keeps showing this same list
        // object.
        orders.clear();
        orders.addAll(loaded);
        adapter.notifyDataSetChanged();

        // Unlike the append paths, the empty image is updated on every successful first load.
        if (orders != null && orders.size() > 0) {
            emptyImage.setVisibility(View.GONE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
        }

        // An empty first page keeps any earlier cursor.
        if (loaded.size() > 0) {
            OrderData lastItem = loaded.get(loaded.size() - 1);
            lastOrderId = lastItem.getOrderId();
        }
    }

    /**
     * Employee counterpart of replaceOrders; it sets no cursor because employee paging is derived
     * from the list size.
     */
    private void replaceEmployeeOrders(boolean success, ArrayList<OrderData> loaded) {
        hideProgress();

        if (!success) {
            return;
        }

        if (orders == null) {
            orders = new ArrayList<>();
        }
        orders.clear();
        orders.addAll(loaded);
        adapter.notifyDataSetChanged();

        if (orders != null && orders.size() > 0) {
            emptyImage.setVisibility(View.GONE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The client, list and adapter are built only once the view exists. Loading is left to
        // setUserVisibleHint, which skips it until communicator has been set here.
        if (getView() == null) return;

        communicator = new WashApiClient(getActivity());
        emptyImage = (ImageView) getView().findViewById(R.id.imgEmpty);
        recycler = (RecyclerView) getView().findViewById(R.id.recyclerView);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        ExcludeColumnItemDecoration spacesItemDecoration = new ExcludeColumnItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dp_8), 0, false);
        recycler.addItemDecoration(spacesItemDecoration);
        recycler.setLayoutManager(layoutManager);

        orders = new ArrayList<>();
        // The adapter gets the orderType filter and the orders list that the callbacks fill.
        adapter = new OrderListAdapter(getActivity(), orderType, orders);
        adapter.setListener(itemClickListener);
        recycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        appHelper.screen(AnalyticsScreenName.VIEW_DIRECT_WASH_HISTORY);

        // Re-applies the current visibility hint so that a visible page reloads its first page
        // each time the fragment resumes.
        this.setUserVisibleHint(this.getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() == null) return;

        // Loads only when the fragment is visible, resumed and a user is stored. The communicator
        // check skips calls that arrive before onActivityCreated.
        if (isVisibleToUser && this.isResumed() && AppPrefs.getUserData(getActivity()) != null) {

            if (communicator != null) {
                loadFirstPage();
            }
        }
    }

    /**
     * Hands the host the whole orders list, the tapped position and processingOrderNo.
     */
    private final OrderListAdapter.OnItemClickListener itemClickListener = new OrderListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            listener.onWashItemClick(orders, position, processingOrderNo);
        }
    };

    /**
     * These argument keys must match the ones read in onCreate.
     */
    public static DirectWashHistoryFragment newInstance(String statusType, String orderType, String processingOrderNo) {
        DirectWashHistoryFragment fragment = new DirectWashHistoryFragment();
        Bundle args = new Bundle();
        args.putString("WASH_HISTORY_STATUS_TYPE", statusType);
        args.putString("WASH_HISTORY_ORDER_TYPE", orderType);
        args.putString("ProcessingOrderNo", processingOrderNo);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the filters stay "ALL" and processingOrderNo stays null.
        if (getArguments() != null) {
            statusType = getArguments().getString("WASH_HISTORY_STATUS_TYPE", "ALL");
            orderType = getArguments().getString("WASH_HISTORY_ORDER_TYPE", "ALL");
            processingOrderNo = getArguments().getString("ProcessingOrderNo", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement WashHistoryInteractionListener; any other host fails at
        // attach time with a RuntimeException.
        if (context instanceof WashHistoryInteractionListener) {
            listener = (WashHistoryInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement WashHistoryInteractionListener");
        }
    }

}
