/*
 * Data side of the order-info list: receives the order and edit mode, and returns a string for an
 * option menu value.
 */
package subscription;

import com.valvalix.instawash.communicator.data.OrderData;

public interface SubscriptionOrderModel {
	void setOrderData(OrderData orderData);
	void setEditMode(boolean isEditMode);
	String getOptionItem(int orderModifyOptionMenu);
}
