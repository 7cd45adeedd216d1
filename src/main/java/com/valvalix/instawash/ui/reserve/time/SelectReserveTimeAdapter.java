/*
 * Feeds a four-column time grid with either hour cells or employee-time cells, one mode per
 * adapter instance. The fragment pushes data in with setHours or setTimesEmployee, each of which
 * redraws every cell. getItemViewType then picks the cell kind, onCreateViewHolder inflates the
 * matching layout, and the holders bind the text, selection styling and click handlers. Taps go to
 * the shared ReserveTimeInteractionListener with the tapped value and its position.
 */
package com.valvalix.instawash.ui.reserve.time;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.http.reserve.time.model.Hour;

import reserve.ReserveTimeInteractionListener;
import app.util2.DateTimeFormats;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.ArrayList;

public class SelectReserveTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Hour> hours;
    /**
     * Position of the highlighted hour in the offset numbering used by bindHour; -1 highlights
     * none.
     */
    private int selectedPosition = -1;
    /**
     * Added to each adapter position before it is compared or reported, so a second grid can
     * continue the first grid's numbering.
     */
    private int hourOffset = 0;

    /**
     * Built once per adapter and reused for every bound cell: selectedSpan for the highlighted
     * hour, unselectedSpan for all others.
     */
    private CalligraphyTypefaceSpan unselectedSpan, selectedSpan;

    private ArrayList<ReserveEmployeeData> employeeList;

    private final ReserveTimeInteractionListener listener;

    /**
     * Both typefaces are loaded from the app assets here. A null hours list gives an empty hour
     * grid until setHours is called.
     */
    SelectReserveTimeAdapter(Context context, ReserveTimeInteractionListener listener, ArrayList<Hour> hours) {
        this.listener = listener;
        this.hours = hours;

        selectedSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), "NotoSansKR-Medium-Hestia.otf"));
        unselectedSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), "NotoSansKR-Light-Hestia.otf"));
    }

    @Override
    public int getItemCount() {
        // Null lists count as zero. Each instance normally holds only one of the two lists, so 12
        // hours and no employees gives 12 cells.
        int cnt = 0;
        if (hours != null) {
            cnt += hours.size();
        }
        if (employeeList != null) {
            cnt += employeeList.size();
        }
        return cnt;
    }

    @Override
    public int getItemViewType(int position) {
        // The kind depends only on whether an employee list is set, never on position. Every cell
        // is an hour cell (0) until setTimesEmployee runs, then every cell is an employee cell
        // (1).
        if (employeeList == null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch catches and prints its own exceptions, so a failing item leaves that cell
        // unbound instead of stopping the list.
        try {
            if (holder instanceof TimeViewHolder) {
                try {
                    TimeViewHolder timeHolder = (TimeViewHolder) holder;
                    // The offset maps the local position into the shared numbering; with offset 8,
                    // local position 2 is bound as 10.
                    timeHolder.bindHour(hours.get(position), position + hourOffset);
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else if (holder instanceof TimeEmployeeViewHolder) {
                try {
                    TimeEmployeeViewHolder employeeHolder = (TimeEmployeeViewHolder) holder;
                    employeeHolder.bindEmployee(employeeList, position);
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                try {
                    EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
                    emptyHolder.bind();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new TimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_booking_time_item, parent, false));
        } else if (1 == viewType) {
            return new TimeEmployeeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.time_employee_item, parent, false));
        } else if (2 == viewType) {
            return new TimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_booking_time_item, parent, false));
        }
        return null;
    }

    /**
     * Selection, data and offset change together, and every cell is redrawn because any of them
     * may need restyling.
     */
    public void setHours(int selectedPosition, ArrayList<Hour> hours, int hourOffset) {
        this.selectedPosition = selectedPosition;
        this.hours = hours;
        this.hourOffset = hourOffset;
        notifyDataSetChanged();
    }

    /**
     * Once any list is set, even an empty one, every cell switches to the employee layout.
     */
    public void setTimesEmployee(ArrayList<ReserveEmployeeData> employeeList) {
        this.employeeList = employeeList;
        notifyDataSetChanged();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        protected EmptyViewHolder() {
            super(null);
        }

        void bind() {

        }
    }

    class TimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTime) TextView txtTime;

        TimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * position arrives already offset. Only the cell whose position equals selectedPosition
         * gets the selected typeface and selected state.
         */
        void bindHour(Hour hour, final int position) {
            try {
                String time = DateTimeFormats.getHourStrWithZeroMinute(hour.hour);
                final SpannableStringBuilder sp = new SpannableStringBuilder(time);
                if (selectedPosition == position) {
                    sp.setSpan(selectedSpan, 0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTime.setSelected(true);
                } else {
                    sp.setSpan(unselectedSpan, 0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTime.setSelected(false);
                }
                txtTime.setText(sp, TextView.BufferType.SPANNABLE);
                // Clears flags left on a recycled view before the availability branch sets its
                // own.
                txtTime.setPaintFlags(0);
                // An hour whose available is 0 is struck through, disabled and given no click
                // handler, so it cannot be picked. Any other value makes it tappable.
                if (hour.available == 0) {
                    txtTime.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    txtTime.setEnabled(false);
                    txtTime.setOnClickListener(null);
                } else {
                    txtTime.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
                    txtTime.setEnabled(true);
                    txtTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Sends the raw hour value with the offset position, for example
                                // 10 for the third cell of a grid offset by 8.
                                listener.onTimeClick(hour.hour, position);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class TimeEmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTime) TextView txtTime;

        TimeEmployeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindEmployee(ArrayList<ReserveEmployeeData> employeeList, final int position) {
            try {
                final ReserveEmployeeData employee = employeeList.get(position);
                // A null entry or one with empty date text shows blank with its handler removed,
                // so a recycled view does not keep the previous employee's click.
                if (employee != null && !TextUtils.isEmpty(employee.getDateTxt())) {
                    txtTime.setText(employee.getDateTxt());
                    txtTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onTimeEmployeeClick(employee, position);
                            }
                        }
                    });
                } else {
                    txtTime.setText("");
                    txtTime.setOnClickListener(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
