/*
 * Presents one subscription order as a RecyclerView list in a fixed row order: an edit banner in
 * edit mode, the subscription group, the product, one row per product option, an optional
 * custom-goods row, then hour, day, employee, address, car info, comment, price, payment method
 * and bottom buttons. getItemCount and getItemViewType derive this layout from the stored
 * OrderData, its SubscriptionInfoData and editMode. onCreateViewHolder maps type numbers to
 * holders, and onBindViewHolder feeds each holder its part of the order. setOrderData must run
 * before layout, and setEditMode and onItemClickListener must run before holders are built, since
 * holders read both at that point.
 */
package com.valvalix.instawash.adapter.subscription;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.viewHolder.order.AddrViewHolder;
import com.valvalix.instawash.adapter.subscription.viewHolder.order.CarInfoViewHolder;
import com.valvalix.instawash.adapter.subscription.viewHolder.order.CommentViewHolder;
import com.valvalix.instawash.adapter.subscription.viewHolder.order.CustomGoodsOrderViewHolder;
import com.valvalix.instawash.adapter.subscription.viewHolder.order.DayViewHolder;
import com.valvalix.instawash.adapter.subscription.viewHolder.order.EmployeeViewHolder;
import com.valvalix.instawash.adapter.subscription.viewHolder.order.HourViewHolder;
import com.valvalix.instawash.adapter.subscription.viewHolder.order.OptionViewHolder;
import com.valvalix.instawash.adapter.subscription.viewHolder.order.PaymentMethodViewHolder;
import com.valvalix.instawash.adapter.subscription.viewHolder.order.PriceViewHolder;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.ProductData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionInfoData;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

import subscription.OrderInfoAdapterView;
import subscription.SubscriptionOrderModel;

import app.util2.PriceFormats;

public class OrderInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        OrderInfoAdapterView, SubscriptionOrderModel {

    /**
     * Used to inflate each row and read resources; the inner holder classes also read this field
     * directly in their bind methods.
     */
    private Context context;
    /**
     * Passed into holders when they are created, and the holders defined here keep the reference
     * they were given. Replacing it later therefore affects only holders made afterwards.
     */
    private OnOrderActionListener listener;
    private OrderData orderData;
    /**
     * Set only by setOrderData, from orderData. getItemCount and getItemViewType dereference it,
     * so they throw NullPointerException if the list is measured before setOrderData.
     */
    private SubscriptionInfoData subscriptionInfoData;
    /**
     * When true, this adds the edit-info row at position 0 and shifts every other row down by one.
     * It also shows the group row's edit icon and swaps the bottom row from type 11 to type 12.
     */
    private boolean editMode;

    public OrderInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Walks the rows in display order, with index holding the position of the row under test.
     * Example with editMode on, two options and a custom-goods order: 0 edit info (13), 1 group
     * (0), 2 product (1), 3-4 options (2), 5 custom goods (14), 6 hour (3), then on to 13 payment
     * method (10) and 14 modify button (12). That makes fifteen rows, matching getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        // Type numbers returned here must match the cases in onCreateViewHolder.
        if (position == 0 && editMode) return 13;//edit info
        int index = 0;

        if (editMode) index++;
        if (index == position) return 0;

        index++;
        if (index == position) return 1;

        index++;
        // Options fill the half-open range from index up to index plus the option count. With no
        // options this test never matches, and the product row is followed directly by the next
        // row.
        if (position < index + subscriptionInfoData.getProductData().getOptionDatas().size()) return 2;

        index += subscriptionInfoData.getProductData().getOptionDatas().size();
        // The custom-goods row sits between the options and the hour row, and takes a position
        // only when getCustomGoodsOrder is true.
        if (subscriptionInfoData.getProductData().getCustomGoodsOrder()) {
            if (index == position) return 14;
            index++;
        }
        if (index == position) return 3;

        index++;
        if (index == position) return 4;

        index++;
        if (index == position) return 5;

        index++;
        if (index == position) return 6;


        index++;
        if (index == position) return 7;

        index++;
        if (index == position) return 8;

        index++;
        if (index == position) return 9;

        index++;
        if (index == position) return 10;

        index++;
        // The last row is the single modify button in edit mode and the cancel/confirm pair
        // otherwise.
        if (index == position) return editMode ? 12 : 11;

        // Reached only for positions past the last row; the base RecyclerView.Adapter returns 0,
        // the group type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts the same rows that getItemViewType walks. The order of the additions does not
        // matter, but the total must stay in step with that walk and with getOptionItem's offsets.
        int count = 0;
        if (editMode) count++;//edit info
        count++;//group
        count++;//product
        count += subscriptionInfoData.getProductData().getOptionDatas().size();
        count++;//hour
        count++;//day
        count++;//employee
        count++;//addr
        count++;//car info
        count++;//comment
        count++;//price
        count++;//payment method
        count++;//bottom button
        if (subscriptionInfoData.getProductData().getCustomGoodsOrder()) {
            count++;//custom goods order
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (type) {
            case 0:
                return new GroupViewHolder(context, viewGroup, listener);
            case 1:
                return new ProductViewHolder(context, viewGroup);
            case 2:
                return new OptionViewHolder(context, viewGroup, listener);
            case 3:
                return new HourViewHolder(context, viewGroup, listener);
            case 4:
                return new DayViewHolder(context, viewGroup, listener);
            case 5:
                return new EmployeeViewHolder(context, viewGroup, listener);
            case 6:
                return new AddrViewHolder(context, viewGroup, listener);
            case 7:
                return new CarInfoViewHolder(context, viewGroup, listener);
            case 8:
                return new CommentViewHolder(context, viewGroup, listener);
            case 9:
                return new PriceViewHolder(context, viewGroup);
            case 10:
                return new PaymentMethodViewHolder(context, viewGroup, listener);
            case 11:
                return new BottomButtonViewHolder(context, viewGroup, listener);
            case 12:
                return new BottomModifyButtonViewHolder(context, viewGroup, listener);
            case 13:
                return new EditInfoViewHolder(context, viewGroup);
            case 14:
                return new CustomGoodsOrderViewHolder(context, viewGroup, listener);
            // Any unlisted type number falls back to an edit-info row.
            default:
                return new EditInfoViewHolder(context, viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Chooses the binding by holder class rather than by position, so a reused holder gets the
        // data for the row it now occupies. Only option rows use the position itself.
        if (viewHolder instanceof EditInfoViewHolder) {
            ((EditInfoViewHolder) viewHolder).bindTitle();
        } else if (viewHolder instanceof GroupViewHolder) {
            ((GroupViewHolder) viewHolder).bind(subscriptionInfoData);
        } else if (viewHolder instanceof ProductViewHolder) {
            ((ProductViewHolder) viewHolder).bindProduct(subscriptionInfoData.getProductData());
        } else if (viewHolder instanceof OptionViewHolder) {
            // Turns the list position into an index into the product's option list.
            String item = getOptionItem(position);
            ((OptionViewHolder) viewHolder).onBind(item, position);
        } else if (viewHolder instanceof HourViewHolder) {
            ((HourViewHolder) viewHolder).onBind(orderData.getReserveHour(), editMode, !subscriptionInfoData.getProductData().getCustomGoodsOrder());
        } else if (viewHolder instanceof CustomGoodsOrderViewHolder) {
            ((CustomGoodsOrderViewHolder) viewHolder).onBind(subscriptionInfoData.getProductData(), editMode);
        } else if (viewHolder instanceof DayViewHolder) {
            ((DayViewHolder) viewHolder).onBind(orderData.getReserveDate(), editMode);
        } else if (viewHolder instanceof EmployeeViewHolder) {
            ((EmployeeViewHolder) viewHolder).onBind(orderData.getReserveEmployeeData());
        } else if (viewHolder instanceof AddrViewHolder) {
            ((AddrViewHolder) viewHolder).onBind(orderData);
        } else if (viewHolder instanceof CarInfoViewHolder) {
            ((CarInfoViewHolder) viewHolder).onBind(orderData);
        } else if (viewHolder instanceof CommentViewHolder) {
            ((CommentViewHolder) viewHolder).onBind(orderData, editMode);
        } else if (viewHolder instanceof PriceViewHolder) {
            ((PriceViewHolder) viewHolder).onBind(orderData);
        } else if (viewHolder instanceof PaymentMethodViewHolder) {
            ((PaymentMethodViewHolder) viewHolder).onBind(orderData);
        } else if (viewHolder instanceof BottomButtonViewHolder) {
            ((BottomButtonViewHolder) viewHolder).onBind(orderData);
        } else if (viewHolder instanceof BottomModifyButtonViewHolder) {
            ((BottomModifyButtonViewHolder) viewHolder).onBind(orderData);
        }
    }

    @Override
    public void onItemClickListener(OnOrderActionListener l) {
        // Only holders created after this call receive the listener.
        this.listener = l;
    }

    @Override
    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
        // orderData must not be null. Its SubscriptionInfoData is cached so the row methods can
        // reach the product directly, and nothing is redrawn until notifyAdapter.
        this.subscriptionInfoData = orderData.getSubscriptionInfoData();
    }

    @Override
    public void setEditMode(boolean editMode) {
        // This changes the row count and positions, so call notifyAdapter afterwards. Existing
        // group holders keep the edit-icon visibility they were built with.
        this.editMode = editMode;
    }

    @Override
    public String getOptionItem(int p) {
        // Options begin after the group and product rows, plus the edit banner in edit mode. In
        // edit mode position 3 maps to option 0; otherwise position 2 does. Only positions of
        // option rows give a valid index.
        int position = p - 2;
        if (editMode) {
            position--;
        }
        return subscriptionInfoData.getProductData().getOptionDatas().get(position);
    }

    @Override
    public void notifyAdapter() {
        // Rebinds every row. This is needed after setOrderData or setEditMode, because row count,
        // types and positions can all change.
        notifyDataSetChanged();
    }

    /**
     * Callbacks raised by the rows. GroupViewHolder passes an id, not a list position, to
     * onDetailClick.
     */
    public interface OnOrderActionListener {
        void onModifyClick();

        void onDetailClick(int position);

        void onProductEditClick();

        void onHourClick();

        void onDateClick();

        void onEmployeeClick();

        void onCustomGoodsOrderClick();

        void onTextChanged(String text);

        void onRequestCarWash();

        void onOrderCancel();
    }

    /**
     * Banner shown as the first row in edit mode; it only sets a fixed title.
     */
    class EditInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        EditInfoViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.subscription_edit_info_item, parent, false));
            // Binding runs after super so that itemView already holds the inflated layout; until
            // then the annotated fields are null.
            ButterKnife.bind(this, itemView);
        }

        void bindTitle() {
            txtTitle.setText(R.string.subscription_edit_info);
        }
    }

    /**
     * Inner, non-static class: it reads the adapter's editMode and context directly, so their
     * values at creation and bind time decide its behaviour.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtDuration)
        TextView txtDuration;
        @BindView(R.id.txtDes)
        TextView txtDes;
        @BindView(R.id.txtInfo)
        TextView txtInfo;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.imgClock)
        ImageView imgClock;
        @BindView(R.id.imgEdit)
        CustomAlphaPushButton imgEdit;
        private OnOrderActionListener listener;

        GroupViewHolder(Context context, ViewGroup parent, OnOrderActionListener l) {
            super(LayoutInflater.from(context).inflate(R.layout.subscription_group_item, parent, false));
            this.listener = l;
            ButterKnife.bind(this, itemView);
            // The edit icon's visibility is decided once, here, from editMode; bind does not touch
            // it.
            if (editMode) {
                imgEdit.setVisibility(View.VISIBLE);
            } else {
                imgEdit.setVisibility(View.GONE);
            }
            imgClock.setSelected(true);
        }

        void bind(SubscriptionInfoData subscriptionInfoData) {
            // A null subscription leaves the views as they were, with no texts or click listeners
            // changed.
            if (subscriptionInfoData == null) return;
            txtName.setText(subscriptionInfoData.getName());
            txtDuration.setText(subscriptionInfoData.getDurationText(context));
            txtDes.setText(subscriptionInfoData.getDescription());
            // Listeners are set again on every bind so that the lambda captures the subscription
            // currently shown.
            txtInfo.setOnClickListener(view -> onInfoClick(subscriptionInfoData, view));
            layoutRoot.setOnClickListener(view -> onEditClick(view));
        }

        private void onInfoClick(SubscriptionInfoData subscriptionInfoData, View view) {
            if (listener != null) {
                // In edit mode the detail callback gets the product's getTbSubscribeGroupId();
                // otherwise it gets the subscription's own getId().
                if (editMode) {
                    listener.onDetailClick(subscriptionInfoData.getProductData().getTbSubscribeGroupId());
                } else {
                    listener.onDetailClick(subscriptionInfoData.getId());
                }
            }
        }

        /**
         * Tapping anywhere on the row fires onProductEditClick whether or not editMode is on.
         */
        private void onEditClick(View view) {
            if (listener != null) {
                listener.onProductEditClick();
            }
        }
    }

    /**
     * Row showing the product's name, prices and discount badge; bindProduct hides its radio
     * button.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtSalePrice)
        TextView txtSalePrice;
        @BindView(R.id.radio)
        RadioButton radioButton;
        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;

        ProductViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.subscription_product_item, parent, false));
            ButterKnife.bind(this, itemView);
        }

        void bindProduct(ProductData productData) {
            if (productData == null) return;
            txtName.setText(productData.getNameByRepeatType(context));
            // When getPrice differs from getProductPrice, getPrice is shown struck through and
            // getProductPrice appears in txtSalePrice, e.g. 30000 struck out beside 25000. When
            // the two are equal, only txtSalePrice shows.
            if (productData.getProductPrice() == productData.getPrice()) {
                txtPrice.setVisibility(View.GONE);
            } else {
                txtPrice.setVisibility(View.VISIBLE);
                // This adds strike-through to the existing paint flags.
                txtPrice.setPaintFlags(txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                txtPrice.setText(String.format("%s%s", productData.getCurrencySymbol(), CommonUtils.getCommaString(productData.getPrice())));
            }
            // The badge needs a non-empty value above zero: "0" or "" hides it and "15" shows it.
            // A non-numeric string makes Double.parseDouble throw NumberFormatException.
            if(!TextUtils.isEmpty(productData.getDiscountPercent()) &&
                    Double.parseDouble(productData.getDiscountPercent()) > 0){
                txtPercent.setVisibility(View.VISIBLE);
                txtPercent.setText(PriceFormats.formatDiscount(context, productData.getDiscountPercent()));
            } else {
                txtPercent.setVisibility(View.GONE);
            }
            // Both amounts are prefixed with the currency symbol and formatted by
            // CommonUtils.getCommaString.
            txtSalePrice.setText(String.format("%s%s", productData.getCurrencySymbol(), CommonUtils.getCommaString(productData.getProductPrice())));
            radioButton.setVisibility(View.GONE);
        }
    }

    /**
     * Bottom row outside edit mode, with cancel and confirm buttons.
     */
    class BottomButtonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.btnConfirm)
        Button btnConfirm;

        OnOrderActionListener listener;

        BottomButtonViewHolder(Context context, ViewGroup parent, OnOrderActionListener listener) {
            super(LayoutInflater.from(context).inflate(R.layout.order_info_button_item, parent, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);
            // The cast assumes the inflated item got RecyclerView.LayoutParams from its
            // RecyclerView parent. It gives the row a dp_8 top margin.
            ViewGroup.MarginLayoutParams p = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            p.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
            itemView.setLayoutParams(p);

            // The lambdas use the constructor's listener argument, so with a null listener the
            // taps do nothing.
            btnCancel.setOnClickListener(view -> onCancelClick(listener, view));
            btnConfirm.setOnClickListener(view -> onConfirmClick(listener, view));
        }

        /**
         * Static, so it relies only on the listener handed in.
         */
        private static void onCancelClick(OnOrderActionListener mListener, View view) {
            if (mListener != null) mListener.onOrderCancel();
        }

        private static void onConfirmClick(OnOrderActionListener mListener, View view) {
            if (mListener != null) mListener.onRequestCarWash();
        }

        void onBind(OrderData orderData) {
            btnConfirm.setText(R.string.confirm_wash);
            // Confirm is marked selected only when there is a non-empty reserve date and an hour
            // above zero; a date set with hour 0 leaves it unselected. Taps still reach
            // onRequestCarWash either way.
            btnConfirm.setSelected(orderData != null &&
                    !TextUtils.isEmpty(orderData.getReserveDate()) && orderData.getReserveHour() > 0);
        }
    }

    /**
     * Bottom row in edit mode. It uses the same layout as BottomButtonViewHolder, with cancel and
     * divider hidden and confirm reporting onModifyClick.
     */
    class BottomModifyButtonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.btnVerticalDivider)
        View btnVerticalDivider;
        @BindView(R.id.btnConfirm)
        Button btnConfirm;

        OnOrderActionListener listener;

        BottomModifyButtonViewHolder(Context context, ViewGroup parent, OnOrderActionListener listener) {

            super(LayoutInflater.from(context).inflate(R.layout.order_info_button_item, parent, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);

            // Both are hidden so the confirm button stands alone.
            btnCancel.setVisibility(View.GONE);
            btnVerticalDivider.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams p = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            p.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
            itemView.setLayoutParams(p);

            btnConfirm.setOnClickListener(view -> onConfirmClick(listener, view));
        }

        private static void onConfirmClick(OnOrderActionListener mListener, View view) {
            if (mListener != null) mListener.onModifyClick();
        }

        void onBind(OrderData orderData) {
            btnConfirm.setText(R.string.confirm);
            // Same selected rule as the other bottom row; the click fires onModifyClick
            // regardless.
            btnConfirm.setSelected(orderData != null &&
                    !TextUtils.isEmpty(orderData.getReserveDate()) && orderData.getReserveHour() > 0);
        }
    }
}
