/*
 * Renders the visit-hour row of the subscription order list. The constructor inflates the row,
 * binds its views and forwards taps on the whole row to the listener's onHourClick. onBind then
 * sets, on each bind, the top margin, the edit icon and the hour text or a "select" prompt. The
 * margin and edit flags come from the caller, so the same holder can sit at different positions in
 * the list.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.OrderInfoAdapter;

import app.util2.DateTimeFormats;

import androidx.core.content.ContextCompat;

public class HourViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtData)
    TextView txtData;
    @BindView(R.id.imgEdit)
    ImageButton imgEdit;
    /**
     * Kept so onBind can read dimension and colour resources.
     */
    private Context context;

    public HourViewHolder(Context context, ViewGroup parent, OrderInfoAdapter.OnOrderActionListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.subscription_visit_item, parent, false));
        this.context = context;
        ButterKnife.bind(this, itemView);
        layoutRoot.setOnClickListener(v -> {
            // The listener may be null; taps on the row are then ignored rather than failing.
            if (listener != null) {
                listener.onHourClick();
            }
        });
    }

    public void onBind(int hour, boolean visibleEdit, boolean visibleMargin) {
        // The cast requires the item view's params to be RecyclerView.LayoutParams, which holds
        // when the row was inflated against a RecyclerView parent.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();

        // The margin is reset to 0 in the else branch, so a recycled holder does not keep an 8dp
        // gap from an earlier bind.
        if (visibleMargin) {
            params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        } else {
            params.topMargin = 0;
        }
        itemView.setLayoutParams(params);

        if (visibleEdit) {
            imgEdit.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the hidden edit button also gives up its space in the row.
            imgEdit.setVisibility(View.GONE);
        }

        txtName.setText(R.string.visit_hour);

        // Zero or a negative hour means no time is chosen yet, so the row shows the select prompt
        // in its own colour selector. A positive hour such as 14 is passed on as the string "14"
        // for formatting.
        if (hour <= 0) {
            txtData.setText(R.string.select);
            txtData.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_subscription_visit));
        } else {
            txtData.setText(DateTimeFormats.getTimeWithKorea(hour + ""));
            txtData.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_5694_alpha50));
        }

    }
}
