/*
 * Adapter data access that reads one RateData by position and adds a batch of items.
 */
package ratefilter;

import com.valvalix.instawash.communicator.data.employee.rate.RateData;

import java.util.ArrayList;

public interface RateListModel {
    RateData getItem(int position);
    void addTotalItems(ArrayList<RateData> totalItems);
}
