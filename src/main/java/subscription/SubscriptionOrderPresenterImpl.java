/*
 * Runs the subscription wash order screen: it keeps the order in progress in AppPrefs' temporary
 * order, reloads it on each resume and pushes it into the list adapter. Adapter actions check that
 * a visit hour and start date are set, fetch a notice, then either ask to confirm a modification
 * in edit mode or go to payment. Results come back through listener callbacks from the order,
 * notice and product presenters, attached in onResume and detached in onDestroy. onCreate must run
 * first because it creates those presenters and sets the view.
 */
package subscription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.OrderInfoAdapter;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.DetailInfoData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionGroupData;

import app.bookmark.address.BaseView;

import app.subscription.presenter.NoticeApi;
import app.subscription.presenter.NoticePresenter;
import app.subscription.presenter.OrderModifyApi;
import app.subscription.presenter.OrderPresenter;
import app.subscription.presenter.ProductInfoApi;
import app.subscription.presenter.ProductPresenter;

import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

import java.util.ArrayList;

public class SubscriptionOrderPresenterImpl implements SubscriptionOrderPresenter, OrderModifyApi.OrderModifyListener, ProductInfoApi.ProductInfoListener, OrderInfoAdapter.OnOrderActionListener, NoticeApi.NoticeListener {
	
	private SubscriptionOrderView view;
	private OrderInfoAdapterView adapterView;
	private SubscriptionOrderModel adapterModel;
	private OrderPresenter ordersApi;
	private NoticePresenter noticeApi;
	private ProductPresenter infoApi;
	/**
	 * Replaced from AppPrefs on every onResume, so an edit held only here is lost unless saved
	 * there, as onTextChanged does.
	 */
	private OrderData orderData;
	/**
	 * True when editing an existing order; it switches confirm actions between the modify alert
	 * and payment, and makes onCheckCardInfo do nothing.
	 */
	private boolean editMode;

	public SubscriptionOrderPresenterImpl() {
	}

	@Override
	public void onCreate(Intent intent, BaseView view, Bundle saveInstance) {
		// The host must implement SubscriptionOrderView, since the BaseView it passes is cast
		// here.
		this.view = (SubscriptionOrderView) view;
		// A missing extra means a new order.
		editMode = intent.getBooleanExtra("isEditMode", false);

		ordersApi = new OrderPresenter(view.getContext());
		noticeApi = new NoticePresenter(view.getContext());
		infoApi = new ProductPresenter(view.getContext());
		this.view.setView();

		// 임시로 사용할 정기세차 주문정보
		orderData = AppPrefs.getTempOrder(view.getContext());
		// Without a temporary order the method stops here, after the presenters and view are
		// already set up.
		if (orderData == null) {
			return;
		}
		// The fixed payment method "04" is written back at once so the stored copy matches.
		orderData.setPaymentMethod("04");
		AppPrefs.saveTempOrder(view.getContext(), orderData);
	}

	@Override
	public void onRestoreInstanceState(Bundle saveInstance) {
		// orderData restored here is replaced at the next onResume whenever AppPrefs holds a
		// temporary order.
		orderData = saveInstance.getParcelable("ORDER_DATA");
		editMode = saveInstance.getBoolean("isEditMode", false);
	}

	@Override
	public void onResume() {
		// With no stored order, listeners are not attached and the list is not refreshed.
		orderData = AppPrefs.getTempOrder(view.getContext());
		if (orderData == null) {
			return;
		}

		ordersApi.setListener(this);
		noticeApi.setListener(this);
		infoApi.setListener(this);

		// adapterModel and adapterView must already be set, or this fails.
		refreshAdapter();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putParcelable("ORDER_DATA", orderData);
		outState.putBoolean("isEditMode", editMode);
	}

	@Override
	public void onDestroy() {
		// Listeners are cleared so later API results no longer reach this presenter.
		view = null;
		ordersApi.setListener(null);
		noticeApi.setListener(null);
		infoApi.setListener(null);
	}

	@Override
	public void onDateClick() {
		// An hour of 0 or less counts as not chosen; the date screen then gets the product's
		// repeat type and goods start index.
		if (orderData.getReserveHour() <= 0) {
			view.showToast(view.getContext().getString(R.string.enter_visit_hour));
			return;
		}
		view.moveDateActivity(orderData.getSubscriptionInfoData().getProductData().getRepeatType(),
				orderData.getSubscriptionInfoData().getProductData().getGoodsStartIdx());
	}

	@Override
	public void onHourClick() {
		view.moveHourActivity();
	}

	@Override
	public void onEmployeeClick() {
		// Hour is checked before date, so only the first missing value is reported.
		if (orderData.getReserveHour() <= 0) {
			view.showToast(view.getContext().getString(R.string.enter_visit_hour));
			return;
		} else if (TextUtils.isEmpty(orderData.getReserveDate())) {
			view.showToast(view.getContext().getString(R.string.enter_start_date));
			return;
		}
		view.moveEmployeeActivity();
	}

	@Override
	public void onDetailClick(int id) {
		view.showProgress();
		// Progress stays up until onInfoLoaded or onInfoLoadFailed hides it.
		infoApi.requestInfo(id);
	}

	@Override
	public void onCustomGoodsOrderClick() {
		view.moveChooseGoodsOrderActivity(
				orderData.getSubscriptionInfoData().getProductData().getGoodsStartIdx());
	}

	@Override
	public void setAdapterView(OrderInfoAdapterView adapterView) {
		this.adapterView = adapterView;
		// Registers this presenter as the adapter's action listener, so adapter clicks land in the
		// click methods here.
		adapterView.onItemClickListener(this);
	}

	@Override
	public void setAdapterModel(SubscriptionOrderModel adapterModel) {
		this.adapterModel = adapterModel;
		// Passes editMode as it stands at this call.
		adapterModel.setEditMode(editMode);
	}

	@Override
	public void onConfirmModify() {
		requestOrderUpdate();
	}

	@Override
	public void onConfirmNotice() {
		// Repeats the empty-notice branch of onNoticeSuccess, except that no progress is shown
		// before payment.
		if (editMode) {
			view.alertModify();
		} else {
			view.moveToPayment(orderData.getPaymentMethodStr(view.getContext()));
		}
	}

	@Override
	public void onInfoLoaded(DetailInfoData data) {
		view.hideProgress();
		view.moveDetailInfo(data);
	}

	@Override
	public void onInfoLoadFailed(String errorMsg) {
		view.hideProgress();
		// An empty message hides progress without a toast.
		if (!TextUtils.isEmpty(errorMsg)) {
			view.showToast(errorMsg);
		}
	}

	@Override
	public void onTextChanged(String text) {
		// Saved on every change so the reload at the next onResume keeps the comment.
		orderData.setCommentUser(text);
		AppPrefs.saveTempOrder(view.getContext(), orderData);
	}

	@Override
	public void onRequestCarWash() {
		// Same hour-then-date check as onEmployeeClick; only when both pass is the notice fetched,
		// answered through onNoticeSuccess or onNoticeFailed.
		if (orderData.getReserveHour() <= 0) {
			view.showToast(view.getContext().getString(R.string.enter_visit_hour));
			return;
		} else if (TextUtils.isEmpty(orderData.getReserveDate())) {
			view.showToast(view.getContext().getString(R.string.enter_start_date));
			return;
		}
		noticeApi.requestNotice();
	}

	@Override
	public void onNoticeSuccess(String notice) {
		// An empty notice skips the notice alert: edit mode goes to the modify confirmation,
		// otherwise payment opens with progress shown; a non-empty notice is shown first.
		if (TextUtils.isEmpty(notice)) {
			if (editMode) {
				view.alertModify();
			} else {
				view.showProgress();
				view.moveToPayment(orderData.getPaymentMethodStr(view.getContext()));
			}
		} else {
			view.alertNotice(notice);
		}
	}

	@Override
	public void onProductEditClick() {
		// Edit mode opens product choice; a new order closes the screen instead.
		if (editMode) {
			view.moveProducts();
		} else {
			view.moveFinish();
		}
	}

	@Override
	public void onOrderCancel() {
		view.moveCancel();
	}

	@Override
	public void onModifyClick() {
		// Unlike onRequestCarWash, edit mode goes straight to the modify alert without fetching a
		// notice.
		if (orderData.getReserveHour() <= 0) {
			view.showToast(view.getContext().getString(R.string.enter_visit_hour));
			return;
		}
		if (TextUtils.isEmpty(orderData.getReserveDate())) {
			view.showToast(view.getContext().getString(R.string.enter_start_date));
			return;
		}
		if (editMode) {
			view.alertModify();
		} else {
			noticeApi.requestNotice();
		}
	}

	@Override
	public void onOrderSuccess(int orderId) {
		// Ends the order placed by onCheckCardInfo by opening that order's history detail.
		view.hideProgress();
		view.moveHistoryDetail(orderId);
	}

	@Override
	public void onModifySuccess() {
		view.moveFinish();
	}

	@Override
	public void onPaymentExtendSuccess() {
	}

	@Override
	public void onFailed(String errorMsg) {
		view.hideProgress();
		view.showToast(errorMsg);
	}

	@Override
	public void onNoticeFailed(String errorMsg) {
		view.hideProgress();
		view.showToast(errorMsg);
	}

	@Override
	public void onProductsLoaded(ArrayList<SubscriptionGroupData> products) {
	}

	@Override
	public void onProductsLoadFailed(String errorMsg) {
	}

	@Override
	public void onCheckCardInfo(String month, String year) {
		// Only new orders are placed here; edits go through onConfirmModify.
		if (editMode) {
			return;
		}
		view.showProgress();
		// The employee id is -1 when no employee is reserved.
		int tbEmployeeId = (orderData.getReserveEmployeeData() != null) ?
				orderData.getReserveEmployeeData().getId() : -1;
		// Card month and year pass through as given, and the reserve date is formatted by
		// DateTimeFormats.
		ordersApi.requestOrders(tbEmployeeId,
				orderData.getCommentUser(),
				DateTimeFormats.getDateStr(view.getContext(), orderData.getReserveDate()),
				orderData.getSubscriptionInfoData().getProductData().getId(),
				orderData.getReserveHour(),
				month, year,
				orderData);
	}

	/**
	 * Gives the adapter model the current order, then tells the view to redraw.
	 */
	private void refreshAdapter() {
		adapterModel.setOrderData(orderData);
		adapterView.notifyAdapter();
	}

	/**
	 * Sends the edited order's product, date, hour, areas, employee, comment, goods start index
	 * and user coordinates; the outcome arrives through the order listener callbacks.
	 */
	private void requestOrderUpdate() {
		view.showProgress();
		int tbEmployeeId = (orderData.getReserveEmployeeData() != null) ?
				orderData.getReserveEmployeeData().getId() : -1;
		ordersApi.requestUpdateOrders(orderData.getOrderId(), orderData.getSubscriptionInfoData().getProductData().getId(),
				DateTimeFormats.getDateStr(view.getContext(), orderData.getReserveDate()), orderData.getReserveHour(),
				orderData.getTbAreaId(), orderData.getTbSubAreaId(), tbEmployeeId,
				orderData.getCommentUser(),
				orderData.getSubscriptionInfoData().getProductData().getGoodsStartIdx(),
				orderData.getUserLat(), orderData.getUserLng());
	}

}
