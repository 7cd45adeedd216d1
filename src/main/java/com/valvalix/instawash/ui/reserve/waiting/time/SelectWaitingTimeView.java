/*
 * Screen-side operations the presenter calls: progress and error display, resource strings, the
 * start and end time fields with their enabled and selected states, the two hour pickers, the wait
 * data, and saving the order before moving on or finishing.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.http.reserve.time.model.Wait;

public interface SelectWaitingTimeView {
	void showProgress();
	
	void hideProgress();
	
	void showErrorMessage(int resId);
	
	void showErrorMessage(String msg);
	
	String getString(int resId);
	
	void setEndWaitingTime(String str);
	
	void setStartWaitingTime(String str);
	
	void enableEndWaitingTime(boolean enable);
	
	void enableStartWaitingTime(boolean enable);
	
	void setDescription(String ordinary, String bold);

	void showAlertSelectWaitStartHour(int jump, int hourSize, String[] hours);

	void showAlertSelectWaitEndHour(int start, int hourSize, String[] hours);

	void startOrderInfoActivity();

	void saveOrder();

	void setOrder(OrderData order);

	void setSelectedWashRequestButton(boolean select);

	void setWait(Wait wait);

	void setStartSelected(boolean select);

	void setEndSelected(boolean select);

	Wait getWait();

	void finish();
}
