package app.holiday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.employee.HolidayItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The holiday time ranges of one day, one row each ("start~end"). A tap reports the row's
 * position.
 */
public class HolidayDetailAdapter extends RecyclerView.Adapter<HolidayDetailAdapter.HolidayItemViewHolder> {

    public interface HolidayDetailItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final ArrayList<HolidayItem> items;
    private HolidayDetailItemClickListener listener;

    public HolidayDetailAdapter(Context context, ArrayList<HolidayItem> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<HolidayItem>();
    }

    public void setListener(HolidayDetailItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HolidayItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_holiday_detail, parent, false);
        return new HolidayItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HolidayItemViewHolder holder, int position) {
        HolidayItem item = items.get(position);
        holder.time.setText(String.format(Locale.getDefault(), "%s~%s", item.getStart(), item.getEnd()));
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(adapterPosition);
            }
        });
    }

    static class HolidayItemViewHolder extends RecyclerView.ViewHolder {
        final TextView time;

        HolidayItemViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.txtTime);
        }
    }
}
