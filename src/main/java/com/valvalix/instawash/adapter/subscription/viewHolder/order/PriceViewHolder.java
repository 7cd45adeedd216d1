/*
 * Renders the price row of a subscription order: an optional discount badge, an optional
 * struck-through list price and the sale price. The constructor inflates the row and applies an
 * 8dp top margin, and it also puts the root in the same activated, non-clickable state as the
 * payment row. onBind reads every value from the product data nested in the given OrderData.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;

public class PriceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.txtPercent)
    TextView txtPercent;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtSalePrice)
    TextView txtSalePrice;
    private Context context;

    public PriceViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.subscription_price_item, parent, false));
        this.context = context;
        ButterKnife.bind(this, itemView);
        // The margin is set once in the constructor rather than in onBind, because this row always
        // takes the same gap.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        itemView.setLayoutParams(params);

        layoutRoot.setActivated(true);
        layoutRoot.setClickable(false);
        layoutRoot.setPressed(false);
    }

    public void onBind(OrderData data) {
        // The percent is a string, so an empty or null value hides the badge before parsing, and
        // any value that is not a number would throw. For example, "10" shows "10% " followed by
        // the discount label, while "0" hides the badge.
        if (!TextUtils.isEmpty(data.getSubscriptionInfoData().getProductData().getDiscountPercent()) && Double.parseDouble(data.getSubscriptionInfoData().getProductData().getDiscountPercent()) > 0) {
            txtPercent.setVisibility(View.VISIBLE);
            txtPercent.setText(data.getSubscriptionInfoData().getProductData().getDiscountPercent() + "% " + context.getString(R.string.discount));
        } else {
            txtPercent.setVisibility(View.GONE);
        }

        // When the product price equals the price, there is no markdown and the list price is
        // hidden. Otherwise, with a price of 30000 and a product price of 27000, 30000 is shown
        // struck through and 27000 becomes the sale price.
        if (data.getSubscriptionInfoData().getProductData().getProductPrice() == data.getSubscriptionInfoData().getProductData().getPrice()) {
            txtPrice.setVisibility(View.GONE);
        } else {
            txtPrice.setVisibility(View.VISIBLE);
            // This adds strike-through to the existing paint flags.
            txtPrice.setPaintFlags(txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The list price has no space between the currency symbol and the number, while the
            // sale price below does have one.
            txtPrice.setText(String.format("%s%s", data.getCurrencySymbol(), CommonUtils.getCommaString(data.getSubscriptionInfoData().getProductData().getPrice())));
        }

        // The sale price is always shown, whether or not there is a discount.
        txtSalePrice.setText(data.getCurrencySymbol() + " " + CommonUtils.getCommaString(data.getSubscriptionInfoData().getProductData().getProductPrice()));
    }
}
