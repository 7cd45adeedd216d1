/*
 * Lists the calls the wash-history screen makes into its presenter: lifecycle forwarding, adapter
 * wiring, filter and order-type selection, full refresh and load-more paging. onCreate and both
 * adapter setters must come before refresh or setOrderType, whose results update the adapter.
 */
package app.employee.dashboard;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;
import app.filter.OrdersDataCallback;
import app.filter.WashListView;

import java.util.ArrayList;

public interface WashHistoryPresenterContract {

	public void initView();

	/**
	 * WashHistoryPresenter requests nothing when visibleItemCount is below 20.
	 */
	public void moreLoadingListener(int page, int visibleItemCount);

	public void onClickFilter(int tabIdx);

	public void onClickOrderType();

	public void onCreate(Intent intent, BaseView baseView, Bundle savedInstanceState);

	public void onDestroy();

	public void onRestoreInstanceState(Bundle savedInstanceState);

	public void onSaveInstanceState(Bundle outState);

	public void refresh();

	public void setAdapterModel(OrdersDataCallback model);

	public void setAdapterView(WashListView adapterView);

	public void setOrderType(int type, ArrayList<String> statusFilter, ArrayList<String> dateFilter);


}
