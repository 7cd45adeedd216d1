/*
 * Callback that receives a list of order data entries.
 */
package app.filter;

import com.valvalix.instawash.communicator.data.employee.wash.history.WashListData;

import java.util.ArrayList;

public interface OrdersDataCallback {
    void updateOrdersData(ArrayList<WashListData> ordersData);
}
