/*
 * Lets the presenter register the list click listener and request a redraw.
 */
package app.employee.dashboard;

import com.valvalix.instawash.ui.employee.main.MainEmployeeAdapter;

public interface AdapterView2 {
    void onItemClickListener(MainEmployeeAdapter.MainEmployeeListener listener);
    void notifyAdapter();
}
