/*
 * Screen contract for the subscription order page: moves to the date, hour, employee, product,
 * goods order, cancel, history, payment and detail screens, shows notice and modify alerts, and
 * redeclares the BaseView toast, progress and Context members.
 */
package subscription;

import android.content.Context;

import com.valvalix.instawash.communicator.data.subscription.DetailInfoData;

import app.bookmark.address.BaseView;

public interface SubscriptionOrderView extends BaseView {
	void moveChooseGoodsOrderActivity(int adapterModelItemIndex);

	void moveDateActivity(int repeat_type, int goodsStartIdx);

	void moveHourActivity();

	void moveEmployeeActivity();

	void moveProducts();

	void moveCancel();

	void moveHistoryDetail(int orderId);

	void moveToPayment(String paymentMethodString);

	void alertNotice(String msg);

	void alertModify();

	void setView();

	void moveDetailInfo(DetailInfoData detailInfo);

	void moveFinish();

	@Override
	void showToast(String s);

	@Override
	void showProgress();

	@Override
	void hideProgress();

	/**
	 * The presenter uses this Context for AppPrefs, string resources and date formatting, so it
	 * must be valid from onCreate until onDestroy.
	 */
	@Override
	Context getContext();
}
