/*
 * Feeds a RecyclerView from a list of HolidayDayData, one inflated item_holiday_day row per entry.
 * A null list is stored as an empty list, so getItemCount and onBindViewHolder never meet null.
 * Replacing the page with updateHolidayDayData redraws every row. The click listener can be set or
 * changed at any time, because each row reads it only when tapped.
 */
package app.holiday;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.employee.HolidayDayData;

import java.util.ArrayList;

/**
 * One row per day of a holiday page: the date, the day's title and its summary. Days with
 * holidays set are shown in the accent colour, today in bold. A tap reports the row's position.
 */
public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.HolidayViewHolder> {

    public interface HolidayItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private ArrayList<HolidayDayData> days;
    private HolidayItemClickListener listener;

    public HolidayAdapter(Context context, ArrayList<HolidayDayData> days) {
        this.context = context;
        // A null list becomes an empty one here and in updateHolidayDayData, so getItemCount
        // returns 0 instead of throwing.
        this.days = days != null ? days : new ArrayList<HolidayDayData>();
    }

    public void setListener(HolidayItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows another page of days; the list is kept by reference. */
    public void updateHolidayDayData(ArrayList<HolidayDayData> days) {
        this.days = days != null ? days : new ArrayList<HolidayDayData>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public HolidayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_holiday_day, parent, false);
        return new HolidayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HolidayViewHolder holder, int position) {
        HolidayDayData day = days.get(position);
        holder.date.setText(day.getDate());
        holder.title.setText(day.getTitle());
        holder.summary.setText(day.getSummary());
        // TextUtils.isEmpty counts null as empty, so a day with no summary collapses the line
        // rather than leaving a blank gap.
        holder.summary.setVisibility(TextUtils.isEmpty(day.getSummary()) ? View.GONE : View.VISIBLE);

        // Only the title changes colour: colorAccent when isHolidays() is true, otherwise
        // col_444444.
        int color = ContextCompat.getColor(context, day.isHolidays() ? R.color.colorAccent : R.color.col_444444);
        holder.title.setTextColor(color);
        holder.date.setTypeface(null, day.isToday() ? Typeface.BOLD : Typeface.NORMAL);

        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bind argument, because a reused
            // or moved holder may sit elsewhere by then. NO_POSITION, seen while the row is being
            // removed, drops the tap.
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(adapterPosition);
            }
        });
    }

    static class HolidayViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView title;
        final TextView summary;

        HolidayViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.txtDate);
            title = itemView.findViewById(R.id.txtTitle);
            summary = itemView.findViewById(R.id.txt1);
        }
    }
}
