/*
 * Feeds a RecyclerView showing one subscription's detail. Position 0 is a status header row,
 * position 1 an info row with order, payment, user, address, car and product fields, and each
 * later position shows one order from the detail's order list. The caller passes data with
 * setItems, then calls notifyAdapter so the list redraws. Set the click listener before rows are
 * created, because each holder captures it at construction. onBindViewHolder dispatches on holder
 * class and subtracts two for order rows, so binding and click callbacks both use order-list
 * indexes.
 */
package com.valvalix.instawash.adapter.subscription;

import android.content.Context;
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
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDetailData;

import java.util.Locale;

import app.subscription.DetailAdapterView;
import app.subscription.DetailModel;

public class HistoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DetailModel, DetailAdapterView {

    /**
     * View types map one-to-one to fixed positions in getItemViewType: 0 for the header, 1 for the
     * info row, and anything from 2 up for orders.
     */
    static final int VIEW_TYPE_MORE = 0;
    static final int VIEW_TYPE_INFO = 1;
    static final int VIEW_TYPE_ORDER = 2;

    private Context context;
    /**
     * Null until setItems is called; getItemCount reports zero while it is null, so no binding
     * runs against it.
     */
    private SubscriptionOrderDetailData orderDetail;

    /**
     * Handed to holders only when they are created; holders made before onClickListener is called
     * keep the old value.
     */
    private OnOrderItemClickListener clickListener;

    /**
     * Looks up the order list directly by the given index. It returns null when the list is null
     * or the index is at or past its size, e.g. index 3 on a three-order list.
     */
    @Override
    public OrderData getItem(int position) {
        if (orderDetail.getOrders() == null || orderDetail.getOrders().size() <= position)
            return null;
        return orderDetail.getOrders().get(position);
    }

    @Override
    public int getItemCount() {
        if (orderDetail == null)
            return 0;

        // Two fixed rows come before the orders, so three orders give five items and a null order
        // list still gives the two rows.
        if (orderDetail.getOrders() != null)
            return 2 + orderDetail.getOrders().size();
        return 2;
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    public HistoryDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the reference; call notifyAdapter afterwards, otherwise visible rows keep
     * showing the previous detail.
     */
    @Override
    public void setItems(SubscriptionOrderDetailData orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null)
            return;

        // Dispatch goes by holder class, which onCreateViewHolder chose from getItemViewType, so
        // the header and info rows ignore the position.
        if (holder instanceof MoreViewHolder)
            ((MoreViewHolder) holder).bindMore(orderDetail);
        else if (holder instanceof InfoViewHolder)
            ((InfoViewHolder) holder).bindInfo(orderDetail);
        else if (holder instanceof OrderViewHolder) {
            // Converts the adapter position to an order index, e.g. position 4 becomes order 2.
            // That index is both the list lookup and the value later sent to the click listener.
            position -= 2;
            ((OrderViewHolder) holder).bindOrder(orderDetail.getOrders().get(position), orderDetail.getProductData().getRepeatType(), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return VIEW_TYPE_MORE;
        else if (position == 1)
            return VIEW_TYPE_INFO;
        else
            return VIEW_TYPE_ORDER;
    }

    @Override
    public void onClickListener(OnOrderItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each view type gets its own layout; the header and order rows receive whatever listener
        // is current at creation time.
        if (viewType == VIEW_TYPE_MORE)
            return new MoreViewHolder(context, viewGroup, clickListener);
        else if (viewType == VIEW_TYPE_INFO)
            return new InfoViewHolder(context, viewGroup);
        else if (viewType == VIEW_TYPE_ORDER)
            return new OrderViewHolder(context, viewGroup, clickListener);
        return null;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.txtOrderType)
        TextView txtOrderType;

        OnOrderItemClickListener listener;

        MoreViewHolder(Context context, ViewGroup parent, OnOrderItemClickListener listener) {
            super(LayoutInflater.from(context).inflate(R.layout.subscribe_detail_more_item, parent, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);
            // The row is drawn in its activated state and made non-clickable once, at creation,
            // since bindMore never changes either.
            layoutRoot.setActivated(true);
            layoutRoot.setClickable(false);
        }

        void bindMore(SubscriptionOrderDetailData data) {
            // Checks run in priority order: a pending repeat payment wins over a stopped
            // subscription. For example, a non-null getRequirePaymentRepeat with isUseYn false
            // still shows the payment-failed text.
            if (data.getRequirePaymentRepeat() != null) {
                txtOrderType.setText(R.string.subscription_payment_failed);
            } else if (!data.isUseYn()) {
                txtOrderType.setText(R.string.subscription_useyn_n);
            } else {
                txtOrderType.setText(R.string.routine);
            }
        }
    }

    /**
     * One order of the subscription. The adapter reuses holders, so bindOrder must reset every
     * visibility and selection it may have changed.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.txtOrderType)
        TextView txtOrderType;
        @BindView(R.id.txtCount)
        TextView txtCount;
        @BindView(R.id.txtProduct)
        TextView txtProduct;
        @BindView(R.id.txtWashStartDate)
        TextView txtWashStartDate;
        @BindView(R.id.txtWashEndDate)
        TextView txtWashEndDate;
        @BindView(R.id.txtEmployeeName)
        TextView txtEmployeeName;

        private OnOrderItemClickListener listener;

        OrderViewHolder(Context context, ViewGroup parent, OnOrderItemClickListener listener) {
            super(LayoutInflater.from(context).inflate(R.layout.subscribe_history_order_item, parent, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);

            // The cast works because inflating against the RecyclerView parent gives RecyclerView
            // layout params; the dp_8 dimension becomes the top margin that spaces order rows
            // apart.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
            itemView.setLayoutParams(layoutParams);
        }

        void bindOrder(OrderData data, int repeatType, int position) {
            if (data == null)
                return;

            txtOrderType.setText(data.getOrderStartDate(context) + " : " + data.getOrderTypeStatus(context));
            CommonUtils.updateTextFont(context, txtEmployeeName, context.getString(R.string.employee) + " : " + data.getEmployeeName());

            // Wash state decides which date lines show: complete shows start and end, in progress
            // shows start only, and otherwise both are hidden. Setting visibility in every branch
            // clears whatever a recycled holder showed before.
            if (data.isWashComplete()) {
                txtWashEndDate.setVisibility(View.VISIBLE);
                txtWashStartDate.setVisibility(View.VISIBLE);
                CommonUtils.updateTextFont(context, txtWashStartDate, context.getString(R.string.wash_start_date) + " : " + data.getOrderRealStartDate(context));
                CommonUtils.updateTextFont(context, txtWashEndDate, context.getString(R.string.report_wash_end_time) + " : " + data.getOrderEndDate(context));
            } else if (data.isWashIng()) {
                txtWashEndDate.setVisibility(View.GONE);
                txtWashStartDate.setVisibility(View.VISIBLE);
                CommonUtils.updateTextFont(context, txtWashStartDate, context.getString(R.string.wash_start_date) + " : " + data.getOrderRealStartDate(context));
            } else {
                txtWashEndDate.setVisibility(View.GONE);
                txtWashStartDate.setVisibility(View.GONE);
            }
            // The count reads as repeat index over repeat type, e.g. index 2 with repeatType 4
            // gives "2/4".
            CommonUtils.updateTextFont(context, txtCount, context.getString(R.string.subscription_wash_count) + " : " + data.getSubscribeOrderRepeatIdx() + "/" + repeatType);
            CommonUtils.updateTextFont(context, txtProduct, context.getString(R.string.wash_goods) + " : " + data.getGoodsTypeNameAndOptionName(context));

            // Rows are marked selected only while the order is neither canceled nor complete, e.g.
            // an order in progress is selected and a canceled one is not.
            boolean selected = false;
            if (!data.isWashCanceled() && !data.isWashComplete())
                selected = true;

            txtCount.setSelected(selected);
            txtProduct.setSelected(selected);
            txtWashStartDate.setSelected(selected);
            txtWashEndDate.setSelected(selected);
            txtEmployeeName.setSelected(selected);

            // The listener is replaced on each bind so a recycled row reports its current order
            // index; with a null listener the click does nothing.
            layoutRoot.setOnClickListener(view -> {
                if (listener != null)
                    listener.onOrderItemClickListener(position);
            });
        }
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDes)
        TextView txtDes;
        @BindView(R.id.txtOrderDate)
        TextView txtOrderDate;
        @BindView(R.id.txtStartDate)
        TextView txtStartDate;
        @BindView(R.id.txtEndDate)
        TextView txtEndDate;

        @BindView(R.id.txtStartTime)
        TextView txtStartTime;
        @BindView(R.id.txtLastPaymentDate)
        TextView txtLastPaymentDate;
        @BindView(R.id.txtNextPaymentDate)
        TextView txtNextPaymentDate;

        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.txtUserComment)
        TextView txtUserComment;
        @BindView(R.id.txtPaymentMethod)
        TextView txtPaymentMethod;

        @BindView(R.id.txtAddr)
        TextView txtAddr;

        @BindView(R.id.txtCarInfo)
        TextView txtCarInfo;
        @BindView(R.id.txtGoodsInfo)
        TextView txtGoodsInfo;

        InfoViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.subscribe_history_info_item, parent, false));
            ButterKnife.bind(this, itemView);
            // The description text never changes, so it is set once when the row is created
            // instead of on every bind.
            txtDes.setText(R.string.subscription_detail_des);
        }

        void bindInfo(SubscriptionOrderDetailData data) {
            if (data == null)
                return;

            CommonUtils.updateTextFont(context, txtOrderDate, context.getString(R.string.order_date) + " : " + data.getRegDate(context));
            // An active subscription (isUseYn true) shows the last and next payment dates and
            // hides the end date; otherwise only the termination date shows.
            if (data.isUseYn()) {
                txtEndDate.setVisibility(View.GONE);
                txtLastPaymentDate.setVisibility(View.VISIBLE);
                txtNextPaymentDate.setVisibility(View.VISIBLE);
                CommonUtils.updateTextFont(context, txtLastPaymentDate, context.getString(R.string.last_payment_date) + " : " + data.getLatestPaymentDate(context));
                CommonUtils.updateTextFont(context, txtNextPaymentDate, context.getString(R.string.next_payment_date) + " : " + data.getNextPaymentDate(context));
            } else {
                txtEndDate.setVisibility(View.VISIBLE);
                txtLastPaymentDate.setVisibility(View.GONE);
                txtNextPaymentDate.setVisibility(View.GONE);
                CommonUtils.updateTextFont(context, txtEndDate, context.getString(R.string.termination_date) + " : " + data.getOrderEndDate(context));
            }
            CommonUtils.updateTextFont(context, txtStartDate, context.getString(R.string.visit_date) + " : " + data.getOrderStartDate(context));
            CommonUtils.updateTextFont(context, txtStartTime, context.getString(R.string.visit_hour) + " : " + data.getOrderHourWithWeekAndRepeat(context, data.getProductData().getRepeatType()));

            CommonUtils.updateTextFont(context, txtUserName, context.getString(R.string.user_name) + " : " + data.getUserName());
            // The comment line is hidden when the user comment is null or empty. Otherwise it is
            // made visible again, because the holder may have been reused.
            if (TextUtils.isEmpty(data.getCommentUser()))
                txtUserComment.setVisibility(View.GONE);
            else {
                txtUserComment.setVisibility(View.VISIBLE);
                CommonUtils.updateTextFont(context, txtUserComment, context.getString(R.string.user_comment) + "\n" + data.getCommentUser());
            }
            CommonUtils.updateTextFont(context, txtPaymentMethod, context.getString(R.string.history_payment_method) + " : " + data.getPaymentMethodStr(context));

            CommonUtils.updateTextFont(context, txtAddr, context.getString(R.string.garage) + "\n" + data.getUserAddr() + " / " + data.getUserAddr2() + " / " + data.getOrderOutsideStr(context));

            // Car text comes from a format resource filled with maker, car name, color and number
            // in that order, formatted with the Korean locale.
            CommonUtils.updateTextFont(context, txtCarInfo, String.format(Locale.KOREA, context.getString(R.string.wash_status_info_car),
                    data.getCarMakerName(), data.getCarName(), data.getCarColor(), data.getCarNo()));

            // The goods line is the currency symbol plus the comma-grouped price, then the group
            // name with the repeat-type name, then the option name, or the no-option text when the
            // option name is empty.
            CommonUtils.updateTextFont(context, txtGoodsInfo, context.getString(R.string.wash_goods) + "\n"
                    + data.getProductData().getCurrencySymbol() + CommonUtils.getCommaString(data.getProductData().getProductPrice()) + " / " + data.getProductData().getGroupName() + " "
                    + data.getProductData().getNameByRepeatType(context) + " / " + (TextUtils.isEmpty(data.getProductData().getOptionName()) ? context.getString(R.string.no_selected_option) : data.getProductData().getOptionName()));

        }
    }

    /**
     * Receives the order index within the list, not the adapter position, since the two fixed rows
     * are subtracted before binding.
     */
    public interface OnOrderItemClickListener {
        void onOrderItemClickListener(int position);
    }
}
