/*
 * Shows the visit date row. The constructor inflates the shared visit item layout and forwards
 * taps on the row to the listener's onDateClick. onBind then writes either the date or a prompt.
 * Unlike the other order rows, it sets no top margin, so it keeps the margins from the inflated
 * layout params.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.OrderInfoAdapter;

public class DayViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layoutRoot) ConstraintLayout layoutRoot;
    @BindView(R.id.txtName) TextView txtName;
    @BindView(R.id.txtData) TextView txtData;
    @BindView(R.id.imgEdit) ImageButton imgEdit;

    /**
     * Used only in onBind, for color lookups.
     */
    private Context context;

    public DayViewHolder(Context context, ViewGroup parent, final OrderInfoAdapter.OnOrderActionListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.subscription_visit_item, parent, false));
        this.context = context;
        ButterKnife.bind(this, itemView);

        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onDateClick();
                }
            }
        });
    }

    public void onBind(String date, boolean showEditBtn){
        if(showEditBtn){
            imgEdit.setVisibility(View.VISIBLE);
        }else{
            imgEdit.setVisibility(View.GONE);
        }

        txtName.setText(R.string.visit_date);
        // A null or empty date shows the select prompt in the visit color list, so "" shows the
        // prompt. Any other string is shown as given, in the color list used for a filled value,
        // so the two states look different.
        if(TextUtils.isEmpty(date)){
            txtData.setText(R.string.select);
            txtData.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_subscription_visit));
        }else{
            txtData.setText(date);
            txtData.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_5694_alpha50));
        }
    }
}
