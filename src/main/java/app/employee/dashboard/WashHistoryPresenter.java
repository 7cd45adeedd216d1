/*
 * Loads the employee's wash orders page by page, filtered by order type, status and date, and
 * feeds them to a list adapter with a header row inserted wherever the date title changes.
 * onCreate must run first to bind the view and the order requester. setAdapterModel and
 * setAdapterView must be called before a result arrives, since onOrders writes to both. refresh
 * and setOrderType clear the held list and request page -1, moreLoadingListener asks for later
 * pages, and answers come back through onOrders or onFailed. Tapping an item opens a detail screen
 * chosen from the order's state flags.
 */
package app.employee.dashboard;

import android.content.Intent;
import android.os.Bundle;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.employee.wash.history.WashListData;
import com.valvalix.instawash.ui.employee.main.history.WashListAdapter;

import app.bookmark.address.BaseView;
import app.config.CountryFeatures;
import app.filter.OrdersDataCallback;
import app.filter.WashListView;
import app.util2.AppPrefs;
import app.util2.DateTimeFormats;
import app.wash.api.WashOrderApi;
import app.wash.api.WashOrderRequester;

import java.util.ArrayList;
import java.util.Calendar;

public class WashHistoryPresenter implements WashHistoryPresenterContract,
		WashOrderApi.WashOrdersListener,
		WashListAdapter.WashListItemListener {

	private WashHistoryView view;
	private WashOrderRequester ordersRequester;

	/**
	 * Holds every loaded page plus header rows. onOrders creates it lazily, and refresh or a new
	 * filter clears it rather than replacing it.
	 */
	private ArrayList<WashListData> orders;

	private ArrayList<String> statusFilter;
	private ArrayList<String> dateFilter;

	private WashListView adapterView;
	private OrdersDataCallback adapterModel;

	/**
	 * Type code passed with each request; applyOrderType sets it, using "" for type 0.
	 */
	private String orderType = "";

	private void applyOrderType(int type) {
		// A negative type changes nothing. A type above 3 keeps the previous code but sets an
		// empty filter title.
		if(type < 0) return;

		String title = "";
		switch (type){
			case 0:
				title = view.getContext().getString(R.string.wash_history_all);
				orderType = "";
				break;
			case 1:
				title = view.getContext().getString(R.string.wash_history_wash_direct);
				orderType = "DIRECT";
				break;
			case 2:
				title = view.getContext().getString(R.string.wash_history_wash_reserve);
				orderType = "RESERVE_NOT_SUBSCRIPTION";
				break;
			case 3:
				title = view.getContext().getString(R.string.routine);
				orderType = "SUBSCRIPTION";
				break;
			default:
				break;
		}
		view.setFilterText(title);
	}

	@Override
	public void initView() {
		boolean isFiltering = false;
		if((statusFilter != null && statusFilter.size() > 0) ||
				(dateFilter != null && dateFilter.size() > 0)) {
			isFiltering = true;
		}
		view.setFilterActive(isFiltering);
	}

	@Override
	public void moreLoadingListener(int page, int visibleItemCount) {
		// Below 20 visible items nothing is requested; 20 is also the page size below which
		// onOrders stops load-more.
		if (visibleItemCount < 20) return;

		view.showProgress();
		ordersRequester.requestOrders(page, orderType, statusFilter, dateFilter);
	}


	@Override
	public void onClickFilter(int tabIdx) {
		// The trailing 1 is the rc the filter screen is opened with.
		view.moveFilter(tabIdx, statusFilter, dateFilter, 1);
	}

	@Override
	public void onClickOrderType() {
		UserData userData = AppPrefs.getUserData(view.getContext());
		// There are always three entries. A fourth, routine, is added only when the saved user's
		// country has subscriptions enabled, so its index 3 matches type 3 in applyOrderType.
		int size = 3;
		boolean isEnable = false;
		if(userData != null) {
			isEnable = CountryFeatures.isSubscriptionEnabled(userData.getCountryCode());
			if(isEnable) {
				size++;
			}
		}
		CharSequence[] items = new CharSequence[size];
		items[0] = view.getContext().getString(R.string.wash_history_all);
		items[1] = view.getContext().getString(R.string.wash_history_wash_direct);
		items[2] = view.getContext().getString(R.string.wash_history_wash_reserve);
		if(isEnable) {
			items[3] = view.getContext().getString(R.string.routine);
		}

		view.alertOrderType(orderType, items, statusFilter, dateFilter);
	}


	@Override
	public void onCreate(Intent intent, BaseView baseView, Bundle savedInstanceState) {
		view = (WashHistoryView) baseView;
		ordersRequester = new WashOrderRequester(baseView.getContext());
		ordersRequester.setListener(this);
	}

	@Override
	public void onDestroy() {
		ordersRequester.setListener(null);
		view = null;
	}

	@SuppressWarnings("EmptyMethod")
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {

	}

	@SuppressWarnings("EmptyMethod")
	@Override
	public void onSaveInstanceState(Bundle outState) {

	}

	@Override
	public void onFailed(String message) {
		view.hideProgress();

		view.showToast(message);
	}

	@Override
	public void onOrders(ArrayList<WashListData> orders) {
		view.hideProgress();

		if (this.orders == null) {
			this.orders = new ArrayList<>();
		}

		// Shows the empty view only when nothing was held before and this response adds nothing.
		view.setEmptyView(this.orders.size() < 1 && (orders == null || orders.size() < 1));

		String lastDate;
		// date starts as the title of the last held row, so a page that continues the same day
		// adds no second header. Example: held rows end on day A and new orders are A, B; the
		// result is A, header B, B.
		String date = this.orders.isEmpty() ? "" : this.orders.get(this.orders.size() - 1).getOrderDateTitle();
		if (orders != null && orders.size() >= 1) {
			// A page shorter than 20 is treated as the last one, so the load-more listener is
			// removed.
			if(orders.size() < 20) {
				view.clearLoadLister();
			}

			for (WashListData order : orders) {
				lastDate = order.getOrderDateTitle();
				if (date.equalsIgnoreCase(lastDate)) {
					this.orders.add(order);
				} else {
					date = lastDate;
					this.orders.add(new WashListData(date, true));
					this.orders.add(order);
				}
			}

		}
		adapterModel.updateOrdersData(this.orders);
		adapterView.notifyAdapter();
	}


	@Override
	public void onWashDetail(OrderData orderData) {
		// Marks the order read locally and redraws the list before navigating.
		orderData.setReaded(true);
		adapterView.notifyAdapter();
		// A pending, unconfirmed cancel request wins over every other state. Otherwise the first
		// matching flag decides, in this order: canceled, complete, reserved, status "05-1",
		// before washing, washing. An order matching none of them opens nothing.
		if (orderData.isCancelRequesting() && !orderData.isCancelRequestConfirm()) {
			view.moveCancelRequesting(orderData.getOrderNo());
		} else {
			if (orderData.isWashCanceled()) {
				view.moveCancelOrder(orderData.getOrderNo(), orderData.isCancelRequestConfirm());
			} else if (orderData.isWashComplete()) {
				view.moveCompleteOrder(orderData.getOrderNo());
			} else if (orderData.isWashReserved()) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(DateTimeFormats.getLocalDateWithUtc(orderData.getOrderStartDateUtc()));
				// A reserved order already in progress opens the progressing screen; otherwise the
				// reserved screen opens.
				if(orderData.isProgress()) {
					view.moveProgressingOrder(orderData);
				} else {
					view.moveReservedOrder(orderData.getOrderNo());
				}
			} else if ("05-1".equalsIgnoreCase(orderData.getStatus())) {
				view.moveImgProgressingOrder(orderData.getOrderNo());
			} else if (orderData.isWashBefore()) {
				view.moveProgressingOrder(orderData);
			} else if (orderData.isWashIng()) {
				view.moveProgressingOrder(orderData);
			}
		}
	}

	@Override
	public void refresh() {
		view.setLoadLister();
		view.showProgress();

		boolean isFiltering = false;
		if((statusFilter != null && statusFilter.size() > 0) ||
				(dateFilter != null && dateFilter.size() > 0)) {
			isFiltering = true;
		}
		view.setFilterActive(isFiltering);

		if (orders != null) {
			orders.clear();
		}
		// refresh keeps the current filters but resets the order type to all.
		applyOrderType(0);

		view.showProgress();
		// -1 is the first-page value that both refresh and setOrderType send.
		ordersRequester.requestOrders(-1, orderType, statusFilter, dateFilter);
	}

	@Override
	public void setAdapterModel(OrdersDataCallback model) {
		this.adapterModel = model;
	}

	@Override
	public void setAdapterView(WashListView adapterView) {
		this.adapterView = adapterView;
		// Registers this presenter for item clicks, which arrive in onWashDetail.
		this.adapterView.onItemClickListener(this);
	}

	@Override
	public void setOrderType(int type, ArrayList<String> statusFilter, ArrayList<String> dateFilter) {
		view.setLoadLister();

		boolean isFiltering = false;
		if((statusFilter != null && statusFilter.size() > 0) ||
				(dateFilter != null && dateFilter.size() > 0)) {
			isFiltering = true;
		}
		view.setFilterActive(isFiltering);

		if (orders != null) {
			orders.clear();
		}

		// Stored so that later pages from moreLoadingListener use the same filters.
		this.statusFilter = statusFilter;
		this.dateFilter = dateFilter;
		applyOrderType(type);

		view.showProgress();
		ordersRequester.requestOrders(-1, orderType, statusFilter, dateFilter);
	}


	@Override
	public void showToast(String message) {
		view.showToast(message);
	}

}
