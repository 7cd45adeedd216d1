/*
 * Shows the custom goods order row of an order summary. The constructor inflates the shared visit
 * item layout, adds the 8dp top gap, and forwards taps anywhere on the row to the listener's
 * onCustomGoodsOrderClick. onBind sets the header, shows or hides the edit icon, and fills the
 * data line with a title that ProductData builds using the context.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import android.content.Context;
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
import com.valvalix.instawash.communicator.data.subscription.ProductData;

public class CustomGoodsOrderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layoutRoot) ConstraintLayout layoutRoot;
    @BindView(R.id.txtName) TextView txtName;
    @BindView(R.id.txtData) TextView txtData;
    @BindView(R.id.imgEdit) ImageButton imgEdit;

    /**
     * Needed in onBind for the color list and the product title, since both lookups take a
     * context.
     */
    private Context context;

    public CustomGoodsOrderViewHolder(Context context, ViewGroup parent, final OrderInfoAdapter.OnOrderActionListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.subscription_visit_item, parent, false));
        this.context = context;
        ButterKnife.bind(this, itemView);

        RecyclerView.LayoutParams layout = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layout.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        itemView.setLayoutParams(layout);

        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap does nothing.
                if(listener != null){
                    listener.onCustomGoodsOrderClick();
                }
            }
        });
    }

    public void onBind(ProductData product, boolean showEditBtn){
        // The icon is set in both branches on every bind, because a reused holder may still show
        // the previous item's icon state.
        if(showEditBtn){
            imgEdit.setVisibility(View.VISIBLE);
        }else{
            imgEdit.setVisibility(View.GONE);
        }

        txtName.setText(R.string.custom_goods_order);
        // The data line uses the same color list that DayViewHolder uses for a date that has been
        // filled in.
        txtData.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_5694_alpha50));
        txtData.setText(product.getCustomOrderTitleWithStartIdx(context));
    }
}
