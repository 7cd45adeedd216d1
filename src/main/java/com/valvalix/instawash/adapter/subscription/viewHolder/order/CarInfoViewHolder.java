/*
 * Shows an order's car details row. It reuses the address row's layout, turns on that layout's
 * third text line for the plate number, and fixes the header to the car info label with no edit
 * icon and no tapping. Each time the holder is reused, onBind copies the maker, model, color and
 * number from an OrderData into the row.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.OrderInfoAdapter;
import com.valvalix.instawash.communicator.data.OrderData;

import java.util.Locale;

public class CarInfoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layoutRoot) ConstraintLayout layoutRoot;
    @BindView(R.id.txtName) TextView txtName;
    @BindView(R.id.txt1) TextView txtCarInfo;
    @BindView(R.id.txt2) TextView txtColor;
    @BindView(R.id.txt3) TextView txtNumber;
    @BindView(R.id.imgEdit) ImageView imgEdit;

    private OrderInfoAdapter.OnOrderActionListener listener;

    public CarInfoViewHolder(final Context context, ViewGroup parent, final OrderInfoAdapter.OnOrderActionListener listener) {
        // Uses the same layout as AddrViewHolder, so txt1 to txt3 take car meanings here: maker
        // and model, color, and plate number.
        super(LayoutInflater.from(context).inflate(R.layout.order_info_addr_item, parent, false));
        this.listener = listener;
        ButterKnife.bind(this, itemView);

        RecyclerView.LayoutParams layout = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layout.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        itemView.setLayoutParams(layout);

        // Made visible so the plate number has its own line in the shared layout.
        txtNumber.setVisibility(View.VISIBLE);

        imgEdit.setVisibility(View.GONE);
        layoutRoot.setActivated(true);
        // As in the address row, the row keeps its activated styling but cannot be clicked or
        // shown as pressed.
        layoutRoot.setClickable(false);
        layoutRoot.setPressed(false);

        txtName.setText(context.getString(R.string.car_info));
    }

    public void onBind(OrderData order){
        txtCarInfo.setText(order.getOrderCarMakerName() + " " + order.getOrderCarName());
        // Joins maker and model with a slash: maker "Alpha" and model "Beta" give "Alpha / Beta".
        // This text replaces whatever the line above set.
        txtCarInfo.setText(String.format(Locale.getDefault(), "%1$s / %2$s", order.getOrderCarMakerName(), order.getOrderCarName()));
        txtColor.setText(order.getOrderCarColor());
        txtNumber.setText(order.getOrderCarNo());
    }
}
