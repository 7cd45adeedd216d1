/*
 * Shows the user's reservation orders and reserve-wait entries in one scrolling list, loaded page
 * by page through WashApiClient. A fresh load starts whenever the fragment is visible, resumed and
 * a user is stored: it clears both lists and requests from cursor -1. Each later page is requested
 * from lastOrderId by an EndlessScrollListener, until a page of fewer than 20 orders removes that
 * listener. Taps on order rows go to the host's WashHistoryInteractionListener. Taps on wait rows
 * fetch wait details and then open one of two screens.
 */
package com.valvalix.instawash.ui.reserve.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitListData;
import com.valvalix.instawash.fragment.BaseFragment;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivity;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelActivitiy;

import app.api2.WashApiClient;
import app.ui.widget.EndlessScrollListener;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

import java.util.ArrayList;

public class ReserveListFragment extends BaseFragment {

   @BindView(R.id.recyclerView)
   RecyclerView recyclerView;

   @BindView(R.id.imgEmpty)
   ImageView imgEmpty;

   /**
    * orders and reserveWaitList are handed to the adapter when it is built. Loads only clear and
    * append to them in place and then notify the adapter.
    */
   private ArrayList<OrderData> orders;
   private ArrayList<ReserveWaitListData> reserveWaitList;
   private ReserveListAdapter adapter;
   private LinearLayoutManager layoutManager;
   private WashApiClient orderApi;
   private WashHistoryInteractionListener listener;

   /**
    * Read from the arguments in onCreate and passed unchanged to the host with every order tap.
    */
   private String processingOrderNo;

   /**
    * 예약상태 리스트 수신시 가장 아래 한건의 orderId 관리.
    */
   private int lastOrderId = -1;

   public ReserveListFragment() {}

   /**
    * Stores both values in the argument bundle so they survive the fragment being re-created. Only
    * "ProcessingOrderNo" is read back in this class.
    */
   public static ReserveListFragment newInstance(String status, String processingOrderNo) {
      ReserveListFragment fragment = new ReserveListFragment();
      Bundle    args     = new Bundle();

      args.putString("WASH_HISTORY_STATUS_TYPE", status);
      args.putString("ProcessingOrderNo", processingOrderNo);

      fragment.setArguments(args);

      return fragment;
   }


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         processingOrderNo = getArguments().getString("ProcessingOrderNo", null);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.fragment_history, container, false);
      ButterKnife.bind(this, rootView);
      return rootView;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);

      // Without a bound view, recyclerView and imgEmpty are unset, so no list setup is attempted.
      if (getView() == null) {
         return;
      }

      // orderApi being set here is what lets setUserVisibleHint start loading.
      orderApi = new WashApiClient(getActivity());
      layoutManager = new LinearLayoutManager(getActivity());
      layoutManager.setOrientation(RecyclerView.VERTICAL);
      ExcludeColumnItemDecoration ecid = new ExcludeColumnItemDecoration(getResources() //
            .getDimensionPixelOffset(R.dimen.dp_8), 0, false);
      recyclerView.addItemDecoration(ecid);
      recyclerView.setLayoutManager(layoutManager);

      orders = new ArrayList<>();
      reserveWaitList = new ArrayList<>();
      adapter = new ReserveListAdapter(getActivity(), orders, reserveWaitList);
      adapter.setListener(adapterListener);
      recyclerView.setAdapter(adapter);
      // This first paging listener is replaced by a new one on every reset load.
      recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
         @Override
         public void onLoadMore(int page, int totalItemsCount) {
            loadOrders(false);
         }
      });
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The host activity must implement the callback, or attaching fails immediately.
      if (context instanceof WashHistoryInteractionListener) {
         listener = (WashHistoryInteractionListener) context;
      } else {
         throw new RuntimeException(context.toString() + " must implement WashHistoryInteractionListener");
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      appHelper.screen(AnalyticsScreenName.VIEW_RESERVE_WASH_HISTORY);
      // Re-applies the current hint now that isResumed() is true, so a fragment that is already
      // the visible page loads its list on every resume.
      setUserVisibleHint(getUserVisibleHint());
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);

      if (getView() == null) {
         return;
      }

      // Hint changes that arrive before onActivityCreated or while paused do nothing. Every call
      // that passes this check reloads from scratch.
      if (isVisibleToUser && isResumed() && AppPrefs.getUserData(getActivity()) != null && orderApi != null) {
         loadOrders(true);
      }
   }

   private void loadOrders(boolean reset) {
      // With no stored user, no request is made and no progress indicator is shown.
      if (AppPrefs.getUserData(getActivity()) == null) {
         return;
      }

      showProgress();

      if (reset) {
         if (orders != null) {
            orders.clear();
         }

         if (reserveWaitList != null) {
            reserveWaitList.clear();
         }

         adapter.notifyDataSetChanged();
         // A new listener replaces the old one, resetting its paging state and re-enabling paging
         // after a short page removed it.
         recyclerView.clearOnScrollListeners();
         recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
               loadOrders(false);
            }
         });
      }

      orderApi.requestGetWashOrderHistories("ALL", "RESERVE", //
            reset ? -1 : lastOrderId, //
            (success, newOrders, newReserveWaitList) -> onOrdersLoaded(success, newOrders, newReserveWaitList));
   }

   private void onOrdersLoaded(boolean success, ArrayList<OrderData> newOrders, ArrayList<ReserveWaitListData> newReserveWaitList) {

      hideProgress();

      // On failure the progress indicator is hidden and the lists already shown are kept
      // unchanged.
      if (!success) {
         return;
      }

      if (orders == null) {
         orders = new ArrayList<>();
      }

      orders.addAll(newOrders);

      if (reserveWaitList == null) {
         reserveWaitList = new ArrayList<>();
      }

      if (newReserveWaitList != null && newReserveWaitList.size() > 0) {
         reserveWaitList.addAll(newReserveWaitList);
      }

      adapter.notifyDataSetChanged();

      // The empty image shows only when no orders have accumulated and this response brought no
      // wait entries.
      if ((orders != null && orders.size() > 0) || (newReserveWaitList != null && newReserveWaitList.size() > 0)) {
         imgEmpty.setVisibility(View.GONE);
      } else {
         imgEmpty.setVisibility(View.VISIBLE);
      }

      // An empty page leaves the cursor where it was.
      if (newOrders.size() > 0) {
         lastOrderId = (newOrders.get(newOrders.size() - 1)).getOrderId();
      }

      // A short page ends paging until the next reset. With 13 new orders the listener is removed;
      // with exactly 20 it stays and another page can be requested.
      if (newOrders.size() < 20) {
         recyclerView.clearOnScrollListeners();
      }
   }

   private final ReserveListAdapter.ReserveClickListener adapterListener = new ReserveListAdapter.ReserveClickListener() {

      @Override
      public void onReserveItemClick(int position) {
         if (listener == null) {
            return;
         }

         // The host receives the full live order list and the tapped position, not a single item.
         listener.onWashItemClick(orders, position, processingOrderNo);
      }

      // Reserve Wait
      @Override
      public void onReserveWaitingItemClick(int position) {
         if (reserveWaitList == null) {
            return;
         }

         // Positions past the end are ignored: with 3 entries, position 3 gives 2 < 3 and returns.
         if (reserveWaitList.size() - 1 < position) {
            return;
         }

         final ReserveWaitListData waitListData = reserveWaitList.get(position);

         showProgress();

         // Details are fetched by the entry's order number. The screen opens only from the
         // asynchronous result.
         orderApi.getReserveWait(waitListData.getOrderNo(), (success, waitData) -> handleWaitInfo(waitListData, success, waitData));
      }

      private void handleWaitInfo(ReserveWaitListData waitListData, boolean success, ReserveWaitInfoData waitInfo) {

         hideProgress();

         // The user may have left before the answer came: without an activity nothing opens.
         if (!success || getActivity() == null) {
            return;
         }

         // When getUseYn is "N" (in any case) the cancel screen opens. Any other value, including
         // null, opens the waiting screen.
         if ("N".equalsIgnoreCase(waitListData.getUseYn())) {
            Intent cancangeIntent = new Intent(getActivity(), WaitingCancelActivitiy.class);
            // Both target screens receive the fetched info under the same "waitData" key.
            cancangeIntent.putExtra("waitData", waitInfo);
            startActivity(cancangeIntent);
         } else {
            Intent waitingIntent = new Intent(getActivity(), ReserveWaitingActivity.class);
            waitingIntent.putExtra("waitData", waitInfo);
            startActivity(waitingIntent);
         }
      }
   };
}
