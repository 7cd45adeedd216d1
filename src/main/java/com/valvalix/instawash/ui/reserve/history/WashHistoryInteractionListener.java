/*
 * Host callback that receives a tapped reservation order, its position and the processing order
 * number.
 */
package com.valvalix.instawash.ui.reserve.history;

import com.valvalix.instawash.communicator.data.OrderData;

import java.util.ArrayList;

public interface WashHistoryInteractionListener {
	public abstract void onWashItemClick(ArrayList<OrderData> list, int position, String processingOrderNo);
}
