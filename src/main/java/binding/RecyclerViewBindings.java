package binding;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.HmgCarAdapter;
import car.CarInfo;
import employee.overtime.api.HolidayDay;
import overtime.ui.OvertimeAdapter;

/**
 * Binding adapter for a RecyclerView's bound item list: hands the list to the adapter the screen
 * set on the RecyclerView (the HMG car list or the overtime days).
 */
public class RecyclerViewBindings {
    /**
     * Does nothing until the RecyclerView has an adapter or while the list is null. The adapter
     * copies the list, so later changes arrive through the next rebind.
     */
    @SuppressWarnings("unchecked")
    public static void bindItem(RecyclerView recyclerView, ObservableArrayList<?> items) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || items == null) {
            return;
        }
        if (adapter instanceof HmgCarAdapter) {
            ((HmgCarAdapter) adapter).addItems((ArrayList<CarInfo>) items);
        } else if (adapter instanceof OvertimeAdapter) {
            ((OvertimeAdapter) adapter).addItems((ArrayList<HolidayDay>) items);
        }
    }
}
