/*
 * Shows a list of PaymentBenefit items, one row per item, with a title and a subtitle. setItems
 * replaces the whole list and redraws every row. Each row is inflated from one layout, and
 * onBindViewHolder fills it from the item at the same position.
 */
package com.valvalix.instawash.ui.wash.order.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;

import java.util.ArrayList;

import model.PaymentBenefit;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setItems is called.
     */
    ArrayList<PaymentBenefit> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<PaymentBenefit> items) {
        // The list is held by reference, not copied. A null list would make getItemCount throw a
        // NullPointerException on the next layout.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(InformationAdapter.ViewHolder holder, int position) {
        PaymentBenefit item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.subTitle.setText(item.getSubTitle());
    }

    @Override
    public InformationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_info, parent, false);

        return new InformationAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subTitle)
        TextView subTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
