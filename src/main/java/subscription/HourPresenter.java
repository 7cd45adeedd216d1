/*
 * Presenter contract for picking a visit hour: attach a view, load the hours with one preselected,
 * and apply the chosen hour to an order.
 */
package subscription;

import com.valvalix.instawash.communicator.data.OrderData;

public interface HourPresenter {

	void setView(HourView view);
	void getHours(String outsideYn, int hours);
	void onNextClick(String selectedTime, OrderData orderData);
}
