/*
 * Contract for the subscription order screen: the host forwards lifecycle events, state saving and
 * restoring, confirmations and card info, and hands over the list adapter's model and view.
 */
package subscription;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;

public interface SubscriptionOrderPresenter {

	void onCreate(Intent intent, BaseView view, Bundle savedInstanceState);

	void onRestoreInstanceState(Bundle savedInstanceState);

	void onResume();

	void onSaveInstanceState(Bundle outState);

	void onDestroy();

	void onCheckCardInfo(String month, String year);

	void onConfirmModify();

	void onConfirmNotice();

	/**
	 * In SubscriptionOrderPresenterImpl both adapter setters must run before onResume, which
	 * refreshes the list through them.
	 */
	void setAdapterModel(SubscriptionOrderModel adapterModel);

	void setAdapterView(OrderInfoAdapterView adapterView);
}
