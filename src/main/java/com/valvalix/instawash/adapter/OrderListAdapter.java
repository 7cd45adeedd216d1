/*
 * Shows order history cards in a RecyclerView, one list_type7 card per OrderData. Each bind picks
 * an icon from the order type and repeat id, and picks the status text by the stored user's level
 * and the view mode string. It shows the reserve, wash start and wash end dates only in the order
 * states that have them, and marks the text lines selected while an order is neither canceled nor
 * complete. A card tap reports the holder's current adapter position through OnItemClickListener.
 */
package com.valvalix.instawash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppPrefs;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used in every bind for resources, color lists and text formatting.
     */
    private final Context context;
    private final ArrayList<OrderData> orders;
    /**
     * Compared to "RESERVE", ignoring case, to choose the status text for users who are not level
     * users.
     */
    private final String viewMode;
    /**
     * Read from preferences once, at construction, and used for the status and name lines; later
     * changes to the stored user are seen only by a newly built adapter.
     */
    private final UserData userData;

    public OrderListAdapter(Context context, String viewMode, ArrayList<OrderData> orders) {
        this.context = context;
        this.orders = orders;
        this.viewMode = viewMode;
        userData = AppPrefs.getUserData(context);
    }

    /**
     * Reads the holder's adapter position at tap time rather than the bound position, so the index
     * follows items that moved after binding. It can be RecyclerView.NO_POSITION (-1) when the
     * holder no longer maps to an item.
     */
    private void onRootClick(OrderViewHolder h, View v) {
        if (listener == null) return;
        listener.onItemClick(h.getAdapterPosition());
    }

    /**
     * Looks up the card's views once when the view is created, so binding reuses them.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layoutRoot;

        final TextView cardTypeText;

        public final TextView txtOrderDate, txtReserveDate;

        final TextView washStartText, washEndText;
        final TextView nameText, carInfoText;

        /**
         * Shows the order-type icon chosen in onBindViewHolder.
         */
        final CustomAlphaPushButton iconButton;

        public OrderViewHolder(View v) {
            super(v);
            layoutRoot = v.findViewById(R.id.layoutRoot);

            cardTypeText = v.findViewById(R.id.txtOrderType);

            txtOrderDate = v.findViewById(R.id.txtOrderDate);
            txtReserveDate = v.findViewById(R.id.txtReserveDate);

            washStartText = v.findViewById(R.id.txtWashStartDate);
            washEndText = v.findViewById(R.id.txtWashEndDate);

            nameText = v.findViewById(R.id.txtNameForHistory);
            carInfoText = v.findViewById(R.id.txtCarInfo);

            iconButton = v.findViewById(R.id.imgIcon);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null orders shows no rows.
        if (orders == null) {
            return 0;
        } else {
            return orders.size();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final OrderViewHolder h = (OrderViewHolder) viewHolder;

        if (orders == null) return;

        final OrderData order = orders.get(position);
        // A null entry returns before any view is set.
        if (order == null) {
            return;
        }

        // Only the first card gets the dp_8 top margin; every other position sets it back to 0
        // because holders are recycled across positions.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) h.layoutRoot.getLayoutParams();
        if (position == 0) {
            param.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        } else {
            param.topMargin = 0;
        }
        h.layoutRoot.setLayoutParams(param);

        h.cardTypeText.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_5694_alpha50));
        // Type 1 with a positive repeat id shows the routine icon, and type 1 otherwise shows the
        // reservation icon. Type 0 shows the instant icon, and any other type shows the routine
        // icon.
        if (1 == order.getOrderType()) {
            if (order.getTbSubscribeOrderRepeatId() > 0) {
                h.iconButton.setImageResource(R.drawable.icon_washlist_routine);
            } else {
                h.iconButton.setImageResource(R.drawable.icon_washlist_reservation);
            }
        } else if (order.getOrderType() == 0) {
            h.iconButton.setImageResource(R.drawable.icon_washlist_instant);
        } else {
            h.iconButton.setImageResource(R.drawable.icon_washlist_routine);
        }

        // Non-level users in RESERVE mode see the plain status. Level users, and non-level users
        // in any other mode, see the status with its title.
        if (!userData.isLevelUser() && viewMode.equalsIgnoreCase("RESERVE")) {
            h.cardTypeText.setText(order.getOrderTypeStatus(context));
        } else {
            h.cardTypeText.setText(order.getOrderTypeStatusWithTitleForUser(context));
        }

        // 예약날짜 (Type1 만)
        if (order.getOrderType() == 1) {
            h.txtReserveDate.setVisibility(View.VISIBLE);
            h.txtReserveDate.setText(order.getOrderStartDate(context));
        } else {
            h.txtReserveDate.setVisibility(View.GONE);
        }

        // 세차시작 (WASHING, COMPLETE 부터)
        if (order.isWashIng() || order.isWashComplete()) {
            h.washStartText.setVisibility(View.VISIBLE);
            h.washStartText.setText(order.getOrderRealStartDate(context));
        } else {
            h.washStartText.setVisibility(View.GONE);
        }

        // 세차완료 (COMPLETE 만)
        if (order.isWashComplete()) {
            h.washEndText.setVisibility(View.VISIBLE);
            h.washEndText.setText(order.getOrderEndDate(context));
        } else {
            h.washEndText.setVisibility(View.GONE);
        }

        // True while the order is neither canceled nor complete; the selected state lets
        // state-based text styling tell these orders apart from finished or canceled ones.
        boolean selected = !order.isWashCanceled() && !order.isWashComplete();
        h.txtOrderDate.setSelected(selected);
        h.txtReserveDate.setSelected(selected);
        h.washStartText.setSelected(selected);
        h.washEndText.setSelected(selected);
        h.nameText.setSelected(selected);
        h.carInfoText.setSelected(selected);

        // Line breaks in the registration date become non-breaking spaces, so the date is not
        // split at those points; for example "date\ntime" becomes "date time" with an unbreakable
        // gap.
        CommonUtils.updateTextFont(context, h.txtOrderDate, context.getString(R.string.order_date)
                + " : " + order.getRegDate(context).replaceAll("\n", "\u00A0"));
        // These texts are filled whatever visibility was chosen above.
        CommonUtils.updateTextFont(context, h.txtReserveDate, context.getString(R.string.reserve_date)
                + " : " + order.getOrderStartDate(context));
        CommonUtils.updateTextFont(context, h.washStartText, context.getString(R.string.wash_start_date)
                + " : " + order.getOrderRealStartDate(context));
        CommonUtils.updateTextFont(context, h.washEndText, context.getString(R.string.wash_complete)
                + " : " + order.getOrderEndDate(context));
        // For example, maker "M", car "C", color "White" and number "12" give "label : M C / White
        // / 12", where label is the car_info string.
        CommonUtils.updateTextFont(context, h.carInfoText, String.format("%s : %s %s / %s / %s",
                context.getString(R.string.car_info),
                order.getOrderCarMakerName(),
                order.getOrderCarName(),
                order.getOrderCarColor(),
                order.getOrderCarNo()));

        // Level users see the assigned employee. Other users see the user name, with the digital
        // key label added when the order uses it.
        if (userData.isLevelUser()) {
            CommonUtils.updateTextFont(context, h.nameText,
                    context.getString(R.string.employee) + " : " + order.getEmployeeName());
        } else {
            String text = context.getString(R.string.user_name) + " : " + order.getUserName();
            if (order.isHmgDigitalKey()) {
                text += " (" + context.getString(R.string.kia_digital_key) + ")";
            }
            CommonUtils.updateTextFont(context, h.nameText, text);
        }

        // Set again on each bind so the lambda refers to this holder.
        h.layoutRoot.setOnClickListener(v -> onRootClick(h, v));
    }

    // inflate list type 7 views
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewForCardInfo = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_type7, parent, false);
        return new OrderViewHolder(viewForCardInfo);
    }

    /**
     * Set through setListener; while it is null, taps are ignored.
     */
    private OnItemClickListener listener;

    /**
     * Receives the adapter position of the tapped card.
     */
    public interface OnItemClickListener {
        void onItemClick(int idx);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
