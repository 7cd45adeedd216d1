/*
 * Shows the reservation time picker: a main hour grid, an employee-time grid and an extra hour
 * grid, each four columns wide, plus a waiting-request panel and a visit-info panel. The lifecycle
 * order sets it up. onAttach takes the host as listener, onCreate reads the reservation and
 * country code from the arguments, onCreateView binds the views, and onActivityCreated builds one
 * adapter per grid. After that the host drives the display through updateTimes and setVisibleView,
 * and taps return to the host through the listener.
 */
package com.valvalix.instawash.ui.reserve.time;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.fragment.BaseFragment;
import com.valvalix.instawash.http.reserve.time.model.Hour;
import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import app.config.CountryFeatures;
import reserve.ReserveTimeInteractionListener;

import java.util.ArrayList;

public class SelectReserveTimeFragment extends BaseFragment {

    @BindView(R.id.txtSelectSubTime) TextView txtSelectSubTime;

    @BindView(R.id.bookingTimeRecyclerView1) RecyclerView bookingTimeRecyclerView1;
    @BindView(R.id.bookingTimeRecyclerView2) RecyclerView bookingTimeRecyclerView2;
    @BindView(R.id.bookingTimeRecyclerView3) RecyclerView bookingTimeRecyclerView3;

    /**
     * One arrow per grid column; at most one is visible, above the column of the selected hour.
     */
    @BindView(R.id.employeeTopArrow1) ImageView employeeTopArrow1;
    @BindView(R.id.employeeTopArrow2) ImageView employeeTopArrow2;
    @BindView(R.id.employeeTopArrow3) ImageView employeeTopArrow3;
    @BindView(R.id.employeeTopArrow4) ImageView employeeTopArrow4;

    /**
     * Visible only when the employee grid shows and the extra hour grid does not.
     */
    @BindView(R.id.employeeBottom) View employeeBottom;

    @BindView(R.id.layoutRoot) LinearLayout layoutRoot;

    @BindView(R.id.layoutWait) ConstraintLayout layoutWait;
    @BindView(R.id.parentWashVisitInfo) ConstraintLayout parentWashVisitInfo;

    /**
     * Starts as the reservation from the arguments and is replaced by any non-null extraTime
     * passed to updateTimes. The wait panel and getHours read whichever is current.
     */
    private ReserveTime reserveTime;

    /**
     * All three are built in onActivityCreated, and updateTimes uses them, so it must be called
     * after that step.
     */
    private SelectReserveTimeAdapter hourAdapter;
    private SelectReserveTimeAdapter extraHourAdapter;
    private SelectReserveTimeAdapter employeeAdapter;

    private ReserveTimeInteractionListener listener;

    private String countryCode;

    /**
     * These argument keys must match the ones read back in onCreate.
     */
    public static SelectReserveTimeFragment newInstance(ReserveTime reserveTime, String countryCode) {
        Bundle args = new Bundle();
        args.putParcelable("RESERVE_DATA", reserveTime);
        args.putString("COUNTRY_CODE", countryCode);

        SelectReserveTimeFragment fragment = new SelectReserveTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateEmployeeArrows(int selectedPosition) {
        // A negative position means no hour is selected, so all four arrows are hidden.
        if (selectedPosition < 0) {
            employeeTopArrow1.setVisibility(View.INVISIBLE);
            employeeTopArrow2.setVisibility(View.INVISIBLE);
            employeeTopArrow3.setVisibility(View.INVISIBLE);
            employeeTopArrow4.setVisibility(View.INVISIBLE);
        } else {
            // Show the arrow above the column of the selected hour in the 4-column grid
            switch ((selectedPosition + 1) % 4) {
                // Position 5 lies in the second column, and (5 + 1) % 4 = 2 shows arrow 2.
                // Position 3 gives 0, which shows arrow 4.
                case 1:
                    employeeTopArrow1.setVisibility(View.VISIBLE);
                    employeeTopArrow2.setVisibility(View.INVISIBLE);
                    employeeTopArrow3.setVisibility(View.INVISIBLE);
                    employeeTopArrow4.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    employeeTopArrow1.setVisibility(View.INVISIBLE);
                    employeeTopArrow2.setVisibility(View.VISIBLE);
                    employeeTopArrow3.setVisibility(View.INVISIBLE);
                    employeeTopArrow4.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    employeeTopArrow1.setVisibility(View.INVISIBLE);
                    employeeTopArrow2.setVisibility(View.INVISIBLE);
                    employeeTopArrow3.setVisibility(View.VISIBLE);
                    employeeTopArrow4.setVisibility(View.INVISIBLE);
                    break;
                case 0:
                    employeeTopArrow1.setVisibility(View.INVISIBLE);
                    employeeTopArrow2.setVisibility(View.INVISIBLE);
                    employeeTopArrow3.setVisibility(View.INVISIBLE);
                    employeeTopArrow4.setVisibility(View.VISIBLE);
                    break;
                default:
                    employeeTopArrow1.setVisibility(View.INVISIBLE);
                    employeeTopArrow2.setVisibility(View.INVISIBLE);
                    employeeTopArrow3.setVisibility(View.INVISIBLE);
                    employeeTopArrow4.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Showing the panel first clears both selection flags on the current reservation's wait data,
     * so reserveTime must have non-null wait data. Both callers pass true only in that case.
     */
    private void updateWaitVisibility(boolean visibility) {
        if (visibility) {
            reserveTime.getWait().isStartSelected = false;
            reserveTime.getWait().isEndSelected = false;
            layoutWait.setVisibility(View.VISIBLE);
        } else {
            layoutWait.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while no listener is attached, for example after onDetach.
     */
    @OnClick(R.id.btnWaitRequest) void clickWaitRequest() {
        if (listener == null) {
            return;
        }
        listener.onWaitClick();
    }

    /**
     * After updateTimes with a non-null extraTime, these are that object's hours.
     */
    public ArrayList<Hour> getHours() {
        return reserveTime.getHours();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a view, a host activity or reservation hours, setup stops here and no adapters
        // are created.
        if (getView() == null || getActivity() == null || reserveTime == null || reserveTime.getHours() == null) {
            return;
        }

        // Each grid needs its own layout manager. All three use four columns, and
        // updateEmployeeArrows relies on that.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager layoutManager3 = new GridLayoutManager(getContext(), 4);

        bookingTimeRecyclerView1.setLayoutManager(layoutManager);
        bookingTimeRecyclerView2.setLayoutManager(layoutManager2);
        bookingTimeRecyclerView3.setLayoutManager(layoutManager3);

        // Only the main grid starts with data; updateTimes fills the other two.
        hourAdapter = new SelectReserveTimeAdapter(getActivity(), listener, reserveTime.getHours());
        employeeAdapter = new SelectReserveTimeAdapter(getActivity(), listener, null);
        extraHourAdapter = new SelectReserveTimeAdapter(getActivity(), listener, null);
        bookingTimeRecyclerView1.setAdapter(hourAdapter);
        bookingTimeRecyclerView2.setAdapter(employeeAdapter);
        bookingTimeRecyclerView3.setAdapter(extraHourAdapter);

        updateWaitVisibility(!(reserveTime.getWait() == null) && reserveTime.getWait().enabled);

        if (CountryFeatures.washFlexibleInfoEnabled(countryCode)) {
            parentWashVisitInfo.setVisibility(View.VISIBLE);
        } else {
            parentWashVisitInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails here with a
        // RuntimeException.
        if (context instanceof ReserveTimeInteractionListener) {
            listener = (ReserveTimeInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ReserveTimeFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reserveTime = getArguments().getParcelable("RESERVE_DATA");
            countryCode = getArguments().getString("COUNTRY_CODE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_select_booking_time, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that clickWaitRequest stops forwarding once the fragment leaves its host.
        listener = null;
    }

    public void setVisibleView(boolean visibleView) {
        if (visibleView) {
            layoutRoot.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the layout's space, so toggling does not shift the surrounding
            // views.
            layoutRoot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * hourIndex is the selected main-grid position, or negative for none. It drives both the
     * arrows and the main grid highlight.
     */
    public void updateTimes(int hourIndex, ArrayList<Hour> hours, ArrayList<ReserveEmployeeData> employeeList,
                            ArrayList<Hour> extraHours, ReserveTime extraTime) {
        updateEmployeeArrows(hourIndex);
        hourAdapter.setHours(hourIndex, hours, 0);
        if (employeeList != null && employeeList.size() > 0) {
            txtSelectSubTime.setVisibility(View.VISIBLE);
            bookingTimeRecyclerView2.setVisibility(View.VISIBLE);
            // A null or empty list hides this grid and its title, but the adapter keeps its
            // previous list.
            employeeAdapter.setTimesEmployee(employeeList);
        } else {
            txtSelectSubTime.setVisibility(View.GONE);
            bookingTimeRecyclerView2.setVisibility(View.GONE);
        }
        if (extraHours != null && extraHours.size() > 0) {
            bookingTimeRecyclerView3.setVisibility(View.VISIBLE);
            // The extra grid never highlights a cell (-1) and continues numbering after the main
            // grid. With 8 main hours, its first cell reports position 8, so hours must be
            // non-null on this path.
            extraHourAdapter.setHours(-1, extraHours, hours.size());
        } else {
            bookingTimeRecyclerView3.setVisibility(View.GONE);
        }

        if (employeeList != null && employeeList.size() > 0 && (extraHours == null || extraHours.size() < 1)) {
            employeeBottom.setVisibility(View.VISIBLE);
        } else {
            employeeBottom.setVisibility(View.GONE);
        }
        if (extraTime != null) {
            // Assigned before updateWaitVisibility, because that method reads the wait data
            // through reserveTime.
            this.reserveTime = extraTime;
            updateWaitVisibility(!(extraTime.getWait() == null) && extraTime.getWait().enabled);
        }
    }
}
