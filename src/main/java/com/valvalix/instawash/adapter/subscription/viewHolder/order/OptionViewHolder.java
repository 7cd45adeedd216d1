/*
 * Shows one subscription option as a single text line that begins with "+ ". The constructor
 * inflates the option row and binds its name text view. onBind is then called with the option
 * text.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.OrderInfoAdapter;

public class OptionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtName)
    TextView txtName;
    private OrderInfoAdapter.OnOrderActionListener listener;

    public OptionViewHolder(Context context, ViewGroup parent, OrderInfoAdapter.OnOrderActionListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.subscription_option_item, parent, false));
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void onBind(String data, int pos) {
        // With null data the method returns early, so a recycled holder keeps the text from its
        // previous bind.
        if (data == null) return;
        // Each newline is replaced by a non-breaking space, so "Wax\nCoat" is shown as "+ Wax
        // Coat" on one line rather than split across two.
        txtName.setText(String.format("+ %s", data.replaceAll("\n", "\u00A0")));
    }
}
