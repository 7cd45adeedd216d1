/*
 * Drives the subscription history list: it fetches the user's subscription orders, keeps them in a
 * list that survives state saving, and opens a detail screen when a row is tapped. onCreate wires
 * the HistoryView and the request object, onResume starts a load, and onHistoryLoaded fills the
 * adapter model and redraws. setAdapterView and setAdapterModel must be called before the first
 * response arrives, since that callback uses both.
 */
package app.subscription;

import android.content.Intent;
import android.os.Bundle;

import com.valvalix.instawash.adapter.subscription.HistoryAdapter;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDeleteData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDetailData;

import java.util.ArrayList;
import java.util.List;

import app.bookmark.address.BaseView;

import app.subscription.presenter.SubscriptionOrderApi;
import app.subscription.presenter.SubscriptionOrdersPresenter;

public class HistoryPresenter implements SubscriptionOrderApi.SubscriptionOrderListener, HistoryAdapter.ItemClickListener{

    private SubscriptionOrdersPresenter requester;

    private HistoryAdapterView adapterView;

    private HistoryModel adapterModel;

    private ArrayList<SubscriptionOrderData> items;

    private HistoryView view;

    private boolean reset;

    /**
     * baseView must be a HistoryView. This sets everything up but does not load; the first load
     * comes from onResume.
     */
    public void onCreate(Intent intent, BaseView baseView, Bundle savedInstanceState){
        view = (HistoryView) baseView;
        requester = new SubscriptionOrdersPresenter(baseView.getContext());
        requester.setListener(this);
        items = new ArrayList<>();
        view.initView();
    }

    // reads the saved processing order number without keeping it
    public void onCreate(Bundle savedInstanceState){
        if(savedInstanceState != null){
            savedInstanceState.getString("ProcessingOrderNo", null);
        }
    }

    public void onDestroy(){
        this.view = null;
        requester.setListener(null);
    }

    public void onResume(){
        // Every resume reloads with reset on, so the list is replaced rather than extended.
        loadItems(true);
    }

    public void onSaveInstanceState(Bundle outState){
        outState.putParcelableArrayList("orderDatas", items);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState){
        if(savedInstanceState != null){
            items = savedInstanceState.getParcelableArrayList("orderDatas");
        }
    }

    public void setAdapterView(HistoryAdapterView view){
        this.adapterView = view;
        adapterView.onClickListener(this);
    }

    public void setAdapterModel(HistoryModel model){
        this.adapterModel = model;
    }

    public void loadItems(boolean reset){
        // The reset flag is kept in a field because it is only read once onHistoryLoaded arrives.
        view.showProgress();
        this.reset = reset;
        requester.requestOrders();
    }

    @Override
    public void onHistoryDetailLoaded(SubscriptionOrderDetailData orderData){

    }

    @Override
    public void onHistoryOrderDataAdded(List<OrderData> orderData){

    }

    @Override
    public void onHistoryDeleteSuccess(SubscriptionOrderDeleteData deleted){

    }

    public void onLoadMore(){

    }

    @Override
    public void onHistoryLoaded(ArrayList<SubscriptionOrderData> orderData){
        // With reset on, items is cleared before appending, so 3 old rows and 2 new ones give 2
        // rows, not 5. The whole accumulated list is handed to addItems, and the list is shown
        // only when it holds at least one row.
        view.hideProgress();
        if(reset){
            items.clear();
        }
        items.addAll(orderData);
        adapterModel.addItems(items);
        adapterView.notifyAdapter();
        view.visibleRecyclerView(items != null && items.size() > 0);
    }

    @Override
    public void onHistoryFailed(String msg){
        view.hideProgress();
        view.showToast(msg);
    }

    @Override
    public void onItemClickListener(int position){
        // Reads the tapped row from the adapter model rather than from items.
        view.moveHistoryDetail(adapterModel.getItem(position));
    }

}
