/*
 * Shows a list of hour strings as tappable time cells, drawing the cell at selectedPosition in one
 * typeface and marked selected, and every other cell in another. The adapter does not change the
 * selection on a tap; it reports the tapped position to its TimeClickListener, and the owner calls
 * setSelectedPosition, which rebinds all cells so the old choice loses its styling. setHours
 * replaces the list and selection together.
 */
package com.valvalix.instawash.ui.subscription;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.ArrayList;

import app.util2.DateTimeFormats;

public class SelectTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CalligraphyTypefaceSpan normalSpan;
    private ArrayList<String> hours;
    private final TimeClickListener listener;
    private CalligraphyTypefaceSpan selectedSpan;
    /**
     * -1 means no cell is selected, since it matches no adapter position.
     */
    private int selectedPosition = -1;

    class TimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTime)
        TextView txtTime;

        TimeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindTime(String hour, int position) {
            try {
                // The hour string must parse as an integer, such as "9"; otherwise
                // NumberFormatException is caught below before any view update, leaving a recycled
                // cell with its previous text and listener.
                String timeStr = DateTimeFormats.getHourStrWithZeroMinute(Integer.parseInt(hour));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(timeStr);
                if (SelectTimeAdapter.this.selectedPosition == position) {
                    spannableStringBuilder.setSpan(SelectTimeAdapter.this.selectedSpan, 0, timeStr.length(), 33);
                    txtTime.setSelected(true);
                } else {
                    spannableStringBuilder.setSpan(SelectTimeAdapter.this.normalSpan, 0, timeStr.length(), 33);
                    txtTime.setSelected(false);
                }
                txtTime.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                txtTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SelectTimeAdapter.this.listener != null) {
                            // The position captured at bind time is reported, so the listener
                            // indexes the same hours list.
                            SelectTimeAdapter.this.listener.onTimeClick(position);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    SelectTimeAdapter(Context context, TimeClickListener listener) {
        this.listener = listener;
        this.selectedSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), "NotoSansKR-Medium-Hestia.otf"));
        this.normalSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), "NotoSansKR-Light-Hestia.otf"));
    }

    /**
     * Needs a selected position inside the list; with the initial -1 the get throws
     * IndexOutOfBoundsException.
     */
    public String getHour() {
        return this.hours.get(this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        // A null list, before setHours runs, counts as zero items.
        int size = 0;
        if (this.hours != null) {
            size = 0 + this.hours.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof TimeViewHolder) {
                try {
                    ((TimeViewHolder) holder).bindTime(this.hours.get(position), position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so viewType is always 0 and every cell uses the
        // booking-time item layout.
        if (viewType == 0) {
            return new TimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_booking_time_item, parent, false));
        }
        return null;
    }

    public void setHours(int selectedPosition, ArrayList<String> hours) {
        this.selectedPosition = selectedPosition;
        // The list is kept by reference, so later changes by the caller show up on the next
        // rebind.
        this.hours = hours;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
