/*
 * Screen contract for the hour picker, covering the hour list, selection, messages, progress,
 * saving the order, finishing with a result and string lookup.
 */
package subscription;

import com.valvalix.instawash.communicator.data.OrderData;

import java.util.ArrayList;

public interface HourView {
	void setHours(ArrayList<String> hours);

	void onTimeClick(int position);

	void showToast(String msg);

	void showErrorMessage(String msg);

	void showProgress();

	void hideProgress();

	void saveOrder(OrderData orderData);

	void setResultFinish();

	/**
	 * Lets the presenter resolve string resources without holding a Context.
	 */
	String getString(int resId);
}
