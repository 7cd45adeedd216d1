package reserve;

import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;

/**
 * Clicks on the reservation time picker, reported by its page fragment and time adapter to the
 * hosting activity: an hour cell, an employee time cell, or the wait-request panel.
 */
public interface ReserveTimeInteractionListener {
    void onTimeClick(int hour, int position);

    void onTimeEmployeeClick(ReserveEmployeeData time, int index);

    void onWaitClick();
}
