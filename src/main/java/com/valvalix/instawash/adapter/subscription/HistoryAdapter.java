/*
 * Shows a list of subscription orders in a RecyclerView, one row per order. The caller hands over
 * the list through addItems, sets an optional click callback through onClickListener, then calls
 * notifyAdapter to redraw. Each new row holder inflates the item layout and binds its views. On
 * each bind it fills the row from its order: active orders show either their next wash date or a
 * payment warning, and others show their end date. The user data, read once at construction,
 * decides whether a row names the employee or the customer.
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

import app.subscription.HistoryAdapterView;
import app.subscription.HistoryModel;
import app.util2.AppPrefs;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderData;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HistoryModel, HistoryAdapterView {

    private Context context;
    /**
     * Read once, when the adapter is built; bind uses it to pick which name a row shows.
     */
    private UserData userData;
    private ArrayList<SubscriptionOrderData> items;
    /**
     * Handed to each holder only when the holder is created, so it must be set through
     * onClickListener before rows are first created in order to reach them.
     */
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClickListener(int position);
    }

    public HistoryAdapter(Context context) {
        this.context = context;
        this.userData = AppPrefs.getUserData(context);
    }

    @Override
    public void addItems(ArrayList<SubscriptionOrderData> items) { this.items = items; }

    @Override
    public SubscriptionOrderData getItem(int position) {
        // A missing list, or a position at or past the end, gives null. For example, with three
        // items position 3 returns null, and bind then leaves that row as it was.
        if (items == null || items.size() <= position) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // With no list set yet the count is zero, so no rows are created.
        return items == null ? 0 : items.size();
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(getItem(position), position);
    }

    @Override
    public void onClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new ViewHolder(context, parent, itemClickListener);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemClickListener itemClickListener;

        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;

        @BindView(R.id.imgIcon)
        CustomAlphaPushButton imgIcon;

        @BindView(R.id.txtOrderType)
        TextView txtOrderType;

        @BindView(R.id.txtCarInfo)
        TextView txtCarInfo;

        @BindView(R.id.txtWashStartDate)
        TextView txtWashStartDate;

        @BindView(R.id.txtTerminationDate)
        TextView txtTerminationDate;

        @BindView(R.id.txtNextWashDate)
        TextView txtNextWashDate;

        @BindView(R.id.txtVisitTime)
        TextView txtVisitTime;

        @BindView(R.id.txtEmployeeName)
        TextView txtEmployeeName;

        public ViewHolder(Context context, ViewGroup parent, ItemClickListener itemClickListener) {
            // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
            super(LayoutInflater.from(context).inflate(R.layout.subscribe_history_item, parent, false));

            this.itemClickListener = itemClickListener;

            // Fills the annotated view fields through the generated binding; they are null before
            // this line.
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(int position, View view) {
            if (null != itemClickListener) {
                itemClickListener.onItemClickListener(position);
            }
        }

        void bind(SubscriptionOrderData item, int position) {
            // A null item leaves the row's views and click listener exactly as they were
            // previously bound.
            if (item == null) {
                return;
            }

            // A useYn of "Y", in any letter case, marks an active subscription; any other value,
            // including null, falls to the ended branch.
            if ("Y".equalsIgnoreCase(item.getUseYn())) {
                txtTerminationDate.setVisibility(View.GONE);
                // Active orders that need payment show activated text with the warning icon; other
                // active orders show the routine icon and label.
                if (item.isRequirePayment()) {
                    txtOrderType.setActivated(true);
                    imgIcon.setImageResource(R.drawable.icon_washlist_warning);
                    txtOrderType.setText(R.string.subscription_payment_failed);
                } else {
                    txtOrderType.setActivated(false);
                    imgIcon.setImageResource(R.drawable.icon_washlist_routine);
                    txtOrderType.setText(R.string.routine);
                }

                // An empty or null next date hides the line instead of showing a label with
                // nothing after it.
                if (TextUtils.isEmpty(item.getNextOrderDate(context))) {
                    txtNextWashDate.setVisibility(View.GONE);
                } else {
                    txtNextWashDate.setVisibility(View.VISIBLE);
                    CommonUtils.updateTextFont(context, txtNextWashDate, String.format("%s : %s", context.getString(R.string.next_wash_date), item.getNextOrderDate(context)));
                }
            } else {
                txtTerminationDate.setVisibility(View.VISIBLE);
                txtNextWashDate.setVisibility(View.GONE);
                txtOrderType.setActivated(false);
                imgIcon.setImageResource(R.drawable.icon_washlist_routine);
                txtOrderType.setText(R.string.subscription_useyn_n);
                CommonUtils.updateTextFont(context, txtTerminationDate, String.format("%s : %s", context.getString(R.string.termination_date), item.getOrderEndDate(context)));
            }

            // Uses the same active test as above, so every text view's selected state matches the
            // branch taken.
            boolean selected = "Y".equalsIgnoreCase(item.getUseYn());
            txtTerminationDate.setSelected(selected);
            txtWashStartDate.setSelected(selected);
            txtCarInfo.setSelected(selected);
            txtVisitTime.setSelected(selected);
            txtEmployeeName.setSelected(selected);
            txtNextWashDate.setSelected(selected);

            CommonUtils.updateTextFont(context, txtVisitTime, String.format("%s : %s", context.getString(R.string.visit_hour), item.getOrderHourWithWeekAndRepeat(context)));
            CommonUtils.updateTextFont(context, txtWashStartDate, String.format("%s : %s", context.getString(R.string.visit_date), item.getOrderStartDate(context)));
            // For example, maker, model, colour and plate become "label : maker model / colour /
            // plate".
            CommonUtils.updateTextFont(context, txtCarInfo, String.format("%s : %s %s / %s / %s", context.getString(R.string.car_info),
                    item.getCarMakerName(), item.getCarName(), item.getCarColor(), item.getCarNo()));

            // Level users see the assigned employee's name; other users see the ordering user's
            // name.
            if (userData.isLevelUser()) {
                CommonUtils.updateTextFont(context, txtEmployeeName, String.format("%s : %s", context.getString(R.string.employee), item.getEmployeeName()));
            } else {
                CommonUtils.updateTextFont(context, txtEmployeeName, String.format("%s : %s", context.getString(R.string.user_name), item.getUserName()));
            }

            // The click reports the position passed to this bind, and the listener is replaced
            // each time the row is rebound.
            layoutRoot.setOnClickListener(view -> onItemClick(position, view));
        }
    }
}
