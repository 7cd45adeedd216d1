/*
 * Shows an employee's wash history as one scrolling list that mixes date header rows and order
 * rows. A caller hands over the list with updateOrdersData, which only stores it, and then calls
 * notifyAdapter to redraw. The click listener given to onItemClickListener is passed into each
 * order row holder when that holder is created. getItemViewType returns 0 for entries whose
 * isTitle is true and 1 otherwise, onCreateViewHolder builds the matching holder, and each
 * holder's bind reads its entry from the shared washList by position. Tapping an order row hands
 * that row's current order to the listener's onWashDetail.
 */
package com.valvalix.instawash.ui.employee.main.history;

import android.content.Context;
import android.graphics.Paint;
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
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.employee.wash.history.WashListData;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

import java.util.ArrayList;

import app.filter.OrdersDataCallback;
import app.filter.WashListView;
import app.util2.DateTimeFormats;

/**
 * @File WashListAdapter.java
 * @Description 오더 리스트 어댑터
 *
 **/

public class WashListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WashListView, OrdersDataCallback {

    /**
     * Used to inflate the row layouts and to read the string resources that make up each order
     * row's text.
     */
    private Context context;

    /**
     * Rows appear in list order and are never sorted or grouped here; a title entry acts as a
     * header only because of where it sits. This stays null until updateOrdersData is called.
     */
    private ArrayList<WashListData> washList;
    /**
     * Read only when an order row holder is constructed, so holders made before
     * onItemClickListener was called keep the earlier value, which may be null.
     */
    private WashListItemListener listener;

    WashListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that was never supplied counts as empty, so RecyclerView asks for no rows and
        // getItemViewType is not reached while washList is null.
        if (null == washList) return 0;
        return washList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The values 0 and 1 must agree with onCreateViewHolder, where any type other than 0 gets
        // an order row.
        if (washList.get(position).isTitle()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void notifyAdapter() {
        // Redraws every row, since updateOrdersData does not report which entries changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderDateTitleItem) {
            ((ViewHolderDateTitleItem) holder).bind(position);
        } else if (holder instanceof ViewHolderWashItem) {
            ((ViewHolderWashItem) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new ViewHolderDateTitleItem(context, viewGroup);
        }

        return new ViewHolderWashItem(context, viewGroup, listener);
    }

    @Override
    public void onItemClickListener(WashListItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateOrdersData(ArrayList<WashListData> dataList) {
        // Keeps the caller's list reference and does not refresh; notifyAdapter must follow for
        // the new data to show.
        this.washList = dataList;
    }

    /**
     * 완료 또는 취소
     */
    private boolean isFinished(OrderData orderData) {
        // True for a status in either the completed set or the canceled set; any other status,
        // including in-progress ones, gives false.
        if (WashValue.WASH_COMPLETES.contains(orderData.getStatus()) || WashValue.WASH_CANCELS.contains(orderData.getStatus())) {
            return true;
        }

        return false;
    }

    /**
     * Only onWashDetail is called by this adapter; showToast is declared but not used here.
     */
    public interface WashListItemListener {
        void onWashDetail(OrderData orderData);

        void showToast(String message);
    }

    class ViewHolderDateTitleItem extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        ViewHolderDateTitleItem(Context context, ViewGroup viewGroup) {
            // Inflated with attachToRoot false so that RecyclerView attaches the row itself; the
            // fields are bound as soon as the view exists.
            super(LayoutInflater.from(context).inflate(R.layout.employee_main_washlist_title_item, viewGroup, false));
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            // Any exception while reading the entry or setting the title is printed and swallowed,
            // and the row keeps whatever text it showed before.
            try {
                WashListData data = washList.get(position);
                txtTitle.setText(data.getDateTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class ViewHolderWashItem extends RecyclerView.ViewHolder {
        @BindView(R.id.imgNew)
        ImageView imgNew;

        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;

        @BindView(R.id.imgOrderType)
        CustomAlphaPushButton imgOrderType;

        @BindView(R.id.viewSelect)
        View viewSelect;

        @BindView(R.id.txtTime)
        TextView txtTime;

        @BindView(R.id.txtAddress)
        TextView txtAddress;

        @BindView(R.id.txtServiceOrder)
        TextView txtServiceOrder;

        @BindView(R.id.txtCar)
        TextView txtCar;

        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtPrice)
        TextView txtPrice;

        @BindView(R.id.txtPriceMethod)
        TextView txtPriceMethod;

        @BindView(R.id.txtCancelOrComplete)
        TextView txtCancelOrComplete;

        @BindView(R.id.txtRating)
        TextView txtRating;

        @BindView(R.id.txtCancelRequesting)
        TextView txtCancelRequesting;

        /**
         * Set on every bind and read by the click listener at tap time, so a recycled holder
         * reports the order it currently shows.
         */
        private OrderData order;
        private WashListItemListener listener;

        ViewHolderWashItem(Context context, ViewGroup viewGroup, WashListItemListener listener) {
            super(LayoutInflater.from(context).inflate(R.layout.employee_main_washlist_item, viewGroup, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            // Each entry is used as an OrderData here, so the same list feeds both the title rows
            // and the order rows.
            order = washList.get(position);

            if (null == order) {
                return;
            }

            imgOrderType.setImageResource(order.getOrderTypeImgResId());

            // 취소 요청 중인 오더 (미확인)
            if (!order.isWashCanceled() && order.isCancelRequesting() && !order.isCancelRequestConfirm()) {
                // Shown only when the order is not canceled, a cancel is requested, and that
                // request is not yet confirmed; a confirmed request hides the label.
                txtCancelRequesting.setVisibility(View.VISIBLE);
            } else {
                txtCancelRequesting.setVisibility(View.GONE);
            }

            // 새로운 오더
            if (order.isReaded()) {
                // Both branches set visibility so that a recycled holder does not keep the new
                // badge from an earlier order.
                imgNew.setVisibility(View.GONE);
            } else {
                imgNew.setVisibility(View.VISIBLE);
            }

            // 예약 시작 시간
            txtTime.setText(DateTimeFormats.getTime(order.getOrderStartDateUtc()));

            // 취소된 오더 텍스트 취소선
            if (WashValue.WASH_CANCELS.contains(order.getStatus())) {
                // This adds the strike flag and keeps the other paint flags. The else branch clears
                // it, so a reused holder loses the strike.
                txtTime.setPaintFlags(txtTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                txtTime.setPaintFlags(txtTime.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // 고객 이름
            String userName = context.getString(R.string.user_name) + " : " + order.getUserName();

            // 현대 디지털 키 사용 여부
            if (order.isHmgDigitalKey()) {
                // The digital key note is added to the name text here, before that text is styled
                // and set on txtName below.
                userName += " (" + context.getString(R.string.kia_digital_key) + ")";
            }

            // 고객 주소
            txtAddress.setText(String.format("%s %s", order.getUserAddr(), order.getUserAddr2()));

            // 고객 이름
            CommonUtils.updateTextFont(context, txtName, userName);

            // 서비스 오더 (와셔 타입 / 옵션)
            CommonUtils.updateTextFont(context, txtServiceOrder, context.getString(R.string.wash_goods) + " : " + order.getGoodsTypeNameAndOptionNameWithSlash(context));

            // 고객차량 정보
            CommonUtils.updateTextFont(context, txtCar, context.getString(R.string.car_info) + " : " + order.getOrderCarMakerName() + " / " + order.getOrderCarName() + " / " + order.getOrderCarColor() + " / " + order.getOrderCarNo());

            // 결제 금액
            txtPrice.setText(order.getCurrencySymbol() + " " + CommonUtils.getCommaString(order.getTotalPrice(), order.getFractionDigits()));

            // 결제 수단
            txtPriceMethod.setText(" / " + order.getPaymentMethodStr(context));

            // 오더 상태 (완료/취소)
            if (isFinished(order)) {
                // Completed and canceled orders show a status label; only completed ones can also
                // show a rating.
                txtCancelOrComplete.setVisibility(View.VISIBLE);
                if (WashValue.WASH_COMPLETES.contains(order.getStatus())) {
                    txtCancelOrComplete.setText(R.string.wash_complete);
                    // A rate of 0 counts as not rated, so the rating view is hidden.
                    if (order.getRate() > 0.0) {
                        txtRating.setVisibility(View.VISIBLE);
                        txtRating.setText(context.getString(R.string.rating) + " " + order.getRateStr());
                        // Selection marks low ratings: a rate of 3.5 sets it, while 4.0 or higher
                        // clears it. How the selected state looks is left to the layout.
                        txtRating.setSelected(order.getRate() < 4.0);
                    } else {
                        txtRating.setVisibility(View.GONE);
                    }
                } else {
                    txtCancelOrComplete.setText(R.string.cancel);
                    txtRating.setVisibility(View.GONE);
                }
            } else {
                txtCancelOrComplete.setVisibility(View.GONE);
                txtRating.setVisibility(View.GONE);
            }

            // 진행 중인 오더
            if (WashValue.WASH_INGS.contains(order.getStatus())) {
                // In-progress statuses get the selection marker; this set is checked separately
                // from the completed and canceled sets.
                viewSelect.setVisibility(View.VISIBLE);
            } else {
                viewSelect.setVisibility(View.GONE);
            }

            // Activated exactly when isFinished would return false, so completed and canceled rows
            // lose the activated look.
            layoutRoot.setActivated(!WashValue.WASH_COMPLETES.contains(order.getStatus()) && !WashValue.WASH_CANCELS.contains(order.getStatus()));

            // The same holder-owned listener is reassigned on every bind; it reads the order field
            // only when the row is tapped.
            layoutRoot.setOnClickListener(clickListener);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps do nothing; this is the case for holders created before
                // onItemClickListener was called.
                if (null == listener) {
                    return;
                }

                listener.onWashDetail(order);
            }
        };
    }
}
