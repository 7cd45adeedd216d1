/*
 * Receives the data the employee dashboard list shows: order summary, employee profile, active
 * flag and in-house notice. The presenter follows each setter with notifyAdapter.
 */
package app.employee.dashboard;

import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.employee.wash.OrderSummaryData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;

public interface AdapterModel {
    void setOrderSummaryData(OrderSummaryData orderSummary);
    void setEmployeeData(UserData userData);
    void updateActiveYn(boolean active);
    void setInhouseNoticeData(InhouseNoticeData data);
}
