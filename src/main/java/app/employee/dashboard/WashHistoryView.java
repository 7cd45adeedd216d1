/*
 * Declares what the wash-history presenter needs from its screen beyond BaseView: progress, toast
 * and empty-state display, the filter badge and title, the order-type chooser, load-more control,
 * and navigation to each order-state screen.
 */
package app.employee.dashboard;

import android.content.Context;

import com.valvalix.instawash.communicator.data.OrderData;

import app.bookmark.address.BaseView;

import java.util.ArrayList;

public interface WashHistoryView extends BaseView {

	public void alertOrderType(String orderType, CharSequence[] items,
	                           ArrayList<String> statusFilter, ArrayList<String> dateFilter);

	public void clearLoadLister();

	public Context getContext();

	public void hideProgress();

	public void moveCancelOrder(String orderNo, boolean isConfirm);

	public void moveCancelRequesting(String orderNo);

	public void moveCompleteOrder(String orderNo);

	/**
	 * rc is handed on to the filter screen that opens; WashHistoryPresenter passes 1.
	 */
	public void moveFilter(int tabIdx, ArrayList<String> statusFilter, ArrayList<String> dateFilter, int rc);

	public void moveImgProgressingOrder(String orderNo);

	public void moveProgressingOrder(OrderData orderData);

	public void moveReservedOrder(String orderNo);

	public void setEmptyView(boolean isEmpty);

	public void setFilterActive(boolean isFiltering);

	public void setFilterText(String text);

	/**
	 * Re-arms load-more when a new query starts; clearLoadLister removes it once a page of fewer
	 * than 20 orders arrives.
	 */
	public void setLoadLister();

	public void showProgress();

	public void showToast(String message);


}
