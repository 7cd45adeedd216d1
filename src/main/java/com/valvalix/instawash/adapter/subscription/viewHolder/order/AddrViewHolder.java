/*
 * Shows an order's address row in a RecyclerView. The constructor inflates the row, binds its
 * views by id and sets a fixed look, and onBind fills in the address and the inside/outside text
 * from an OrderData. The three-argument constructor builds a read-only row headed with the garage
 * label and no edit icon. The two-argument one leaves the header text as the layout gives it and
 * shows the edit icon. onBind writes only the two data lines, so the header chosen at construction
 * stays for every order the holder is reused for.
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

public class AddrViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layoutRoot) ConstraintLayout layoutRoot;
    @BindView(R.id.txtName) TextView txtName;
    @BindView(R.id.txt1) TextView txtAddr;
    @BindView(R.id.txt2) TextView txtInOut;
    @BindView(R.id.imgEdit) ImageView imgEdit;

    public AddrViewHolder(final Context context, ViewGroup parent, final OrderInfoAdapter.OnOrderActionListener listener) {
        // Passing false for attachToRoot means the parent is used only to build layout params;
        // RecyclerView attaches the view itself.
        super(LayoutInflater.from(context).inflate(R.layout.order_info_addr_item, parent, false));
        ButterKnife.bind(this, itemView);

        // The cast holds because the params came from inflating against a RecyclerView parent.
        // Setting them back applies the 8dp top gap above the row.
        RecyclerView.LayoutParams layout = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layout.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        itemView.setLayoutParams(layout);

        // The row is activated so it takes its selected styling, while clicks and the pressed
        // state are turned off so it cannot be tapped.
        layoutRoot.setActivated(true);
        layoutRoot.setClickable(false);
        layoutRoot.setPressed(false);
        imgEdit.setVisibility(View.GONE);
        txtName.setText(context.getString(R.string.garage));

    }

    public AddrViewHolder(final Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.order_info_addr_item, parent, false));
        ButterKnife.bind(this, itemView);

        RecyclerView.LayoutParams layout = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layout.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        itemView.setLayoutParams(layout);

        layoutRoot.setActivated(true);
        imgEdit.setVisibility(View.VISIBLE);
    }

    public void onBind(OrderData order){
        // The two address parts are joined with one space: "12 Main St" and "Apt 3" become "12
        // Main St Apt 3". String concatenation turns a null part into the text "null".
        String addr = order.getUserAddr() + " " + order.getUserAddr2();
        // non-breaking spaces keep the address from wrapping at every word
        txtAddr.setText(addr.replace(" ", "\u00A0"));
        // A true isOrderOutsideYn picks the outside label and false picks the inside one; this
        // setText overload takes a string resource id.
        txtInOut.setText(order.isOrderOutsideYn() ? R.string.garage_outside : R.string.garage_inside);
    }

}
