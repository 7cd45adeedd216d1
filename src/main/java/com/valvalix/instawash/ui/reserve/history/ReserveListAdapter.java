/*
 * Shows a reservation history list in a RecyclerView that mixes three kinds of row: section
 * titles, waiting-list entries and placed orders. When the waiting list has entries, the list is a
 * waiting title, one row per waiting entry, then (if there are orders) a second title followed by
 * the order rows; otherwise it holds only order rows. getItemCount, getItemViewType and
 * onBindViewHolder each work out this layout from the two lists on their own, so they must be
 * changed together. Row taps reach the one ReserveClickListener given to setListener, carrying an
 * index into the tapped row's list rather than the adapter position.
 */
package com.valvalix.instawash.ui.reserve.history;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitListData;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

import java.util.ArrayList;

public class ReserveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final Context context;
	/**
	 * Either list may be null; counting and view typing treat a null list as empty.
	 */
	private final ArrayList<OrderData> orders;
	private final ArrayList<ReserveWaitListData> waitList;

	/**
	 * Stays null until setListener is called, and taps are ignored while it is null.
	 */
	private ReserveClickListener listener;

	ReserveListAdapter(Context context, ArrayList<OrderData> orders, ArrayList<ReserveWaitListData> waitList) {
		this.orders = orders;
		this.waitList = waitList;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		// With 2 waiting entries and 3 orders the count is 3 + (2 + 1) + 1 = 7. Positions 0 and 3
		// are titles, 1–2 are waiting rows and 4–6 are orders.
		int count = 0;
		if (orders != null) {
			count += orders.size();
		}

		// waiting rows plus their title, and a second title when orders follow
		if (waitList != null && waitList.size() > 0) {
			count += waitList.size() + 1;
			if (orders != null && orders.size() > 0) {
				count += 1;
			}
		}

		return count;
	}

	@Override
	public int getItemViewType(int position) {
		// 0: section title, 1: order row, 2: waiting row
		if (waitList != null
				&& waitList.size() >= 1) {
			if (position == 0)
				return 0;

			// After skipping the first title, position is a waiting index. With 2 waiting entries,
			// adapter position 3 becomes 2, which is past the last index 1 and equals the list
			// size, so it is the second title. Position 4 becomes 3 and falls through to an order
			// row.
			position -= 1;

			if (position <= waitList.size() - 1)
				return 2;

			if ((position - waitList.size()) == 0)
				return 0;
		}

		// Every position reaches this when the waiting list is null or empty; otherwise only
		// positions past the second title do.
		return 1;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof TitleViewHolder) {
			TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
			// bindTitle only tells position 0 apart from all others, so the second title is
			// recognised simply by not being first.
			titleViewHolder.bindTitle(position);
		} else if (holder instanceof ReserveViewHolder) {
			// skip both titles and the waiting rows
			if (waitList != null && waitList.size() > 0) {
				// With 2 waiting entries, adapter position 4 minus 4 gives order index 0. That
				// same index goes to bind and later to the click listener.
				position -= (waitList.size() + 2);
			}

			ReserveViewHolder viewHolder = (ReserveViewHolder) holder;
			viewHolder.bind(orders.get(position), position);
		} else if (holder instanceof ReserveWaitViewHolder) {
			ReserveWaitViewHolder waitViewHolder = (ReserveWaitViewHolder) holder;
			// Waiting rows start at adapter position 1, so subtracting one gives the waiting-list
			// index.
			waitViewHolder.bind(waitList.get(position - 1), position - 1);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The cases match the values returned by getItemViewType, and an unknown type falls back
		// to a title row.
		switch (viewType) {
			case 0:
				return new TitleViewHolder(context, parent);
			case 1:
				return new ReserveViewHolder(context, parent);
			case 2:
				return new ReserveWaitViewHolder(context, parent);
			default:
				return new TitleViewHolder(context, parent);
		}
	}

	/**
	 * Can be set after rows are bound, because each click handler reads this field at tap time
	 * instead of capturing it.
	 */
	public void setListener(ReserveClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Shows one waiting-list entry in the same row layout as orders, and hides the wash start and
	 * end lines.
	 */
	class ReserveWaitViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.layoutRoot)
		RelativeLayout layoutRoot;

		@BindView(R.id.txtOrderDate)
		TextView txtOrderDate;
		@BindView(R.id.txtReserveDate)
		TextView txtReserveDate;
		@BindView(R.id.txtOrderType)
		TextView txtOrderType;
		@BindView(R.id.txtWashStartDate)
		TextView txtWashStartDate;
		@BindView(R.id.txtWashEndDate)
		TextView txtWashEndDate;
		@BindView(R.id.txtNameForHistory)
		TextView txtNameForHistory;
		@BindView(R.id.txtCarInfo)
		TextView txtCarInfo;
		@BindView(R.id.imgIcon)
		CustomAlphaPushButton imgIcon;

		ReserveWaitViewHolder(Context context, ViewGroup viewGroup) {
			// attachToRoot is false because the RecyclerView adds the row itself; the parent is
			// passed only for layout parameters.
			super(LayoutInflater.from(context).inflate(R.layout.list_type7, viewGroup, false));
			ButterKnife.bind(this, itemView);
		}

		/**
		 * position is the waiting-list index that bind received, not the adapter position.
		 */
		private void onRowClick(int position, View view) {
			if (listener == null) {
				return;
			}

			listener.onReserveWaitingItemClick(position);
		}

		void bind(ReserveWaitListData data, final int position) {
			txtOrderType.setText(data.getWaitTitle(context));
			txtWashStartDate.setVisibility(View.GONE);
			txtWashEndDate.setVisibility(View.GONE);

			// The car line appears only when both maker and car names are present. Colour and
			// number are printed as returned, even if empty.
			if (!TextUtils.isEmpty(data.getOrderCarMakerName()) && !TextUtils.isEmpty(data.getOrderCarName())) {
				txtCarInfo.setVisibility(View.VISIBLE);
				String carInfo = String.format("%s : %s %s / %s / %s",
					context.getString(R.string.car_info),
					data.getOrderCarMakerName(),
					data.getOrderCarName(),
					data.getOrderCarColor(),
					data.getOrderCarNo());

				CommonUtils.updateTextFont(context, txtCarInfo, carInfo);
			} else {
				txtCarInfo.setVisibility(View.GONE);
			}

			// An entry whose matched flag is anything but Y (compared ignoring case, and including
			// null) counts as waiting. It shows the waiting date and hour range and hides the
			// employee line.
			if (!"Y".equalsIgnoreCase(data.getMatchedYn())) {
				imgIcon.setImageResource(R.drawable.icon_washlist_reservation);
				txtOrderType.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_5694_alpha50));
				txtOrderDate.setSelected(true);
				txtReserveDate.setSelected(true);
				txtNameForHistory.setVisibility(View.GONE);
				txtCarInfo.setSelected(true);

				CommonUtils.updateTextFont(context,
					txtOrderDate,
					context.getString(R.string.waiting_date) + " : "
						+ data.getWaitDate(context));
				CommonUtils.updateTextFont(context,
					txtReserveDate,
					context.getString(R.string.waiting_time) + " : "
						+ data.getTargetStartHour() + " ~ " + data.getTargetEndHour());
			} else if ("Y".equalsIgnoreCase(data.getMatchedYn())) {
				// A matched entry switches icon and text colour and shows the employee line with
				// order date and reserved date.
				imgIcon.setImageResource(R.drawable.icon_washlist_warning);
				txtOrderType.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_e35050_push_50));
				txtNameForHistory.setVisibility(View.VISIBLE);
				txtOrderDate.setSelected(true);
				txtReserveDate.setSelected(true);
				txtNameForHistory.setSelected(true);
				txtCarInfo.setSelected(true);

				// Line breaks in the registration date become non-breaking spaces, so the label
				// reads as one joined line.
				CommonUtils.updateTextFont(context,
					txtOrderDate,
					context.getString(R.string.order_date) + " : "
						+ data.getRegDate(context).replaceAll("\n", "\u00a0"));
				CommonUtils.updateTextFont(context,
					txtReserveDate,
					context.getString(R.string.reserve_date) + " : "
						+ data.getOrderStartDate(context));
				CommonUtils.updateTextFont(context,
					txtNameForHistory,
					context.getString(R.string.employee) + " : "
						+ data.getEmployeeName());
			} else {
				txtCarInfo.setSelected(false);
			}

			// The lambda captures this bind's position, so rebinding a recycled holder replaces
			// the handler with the new index.
			layoutRoot.setOnClickListener(view -> onRowClick(position, view));
		}
	}

	class TitleViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.txtTitle)
		TextView txtTitle;

		TitleViewHolder(Context context, ViewGroup viewGroup) {
			super(LayoutInflater.from(context).inflate(R.layout.activity_user_reserve_list_title, viewGroup, false));
			ButterKnife.bind(this, itemView);
		}

		/**
		 * Position 0 is the waiting heading with a dp_8 top margin; any other position is the
		 * order heading with none. Both branches set the margin because a recycled holder may
		 * carry the other heading's value.
		 */
		void bindTitle(int position) {
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) txtTitle.getLayoutParams();

			if (position == 0) {
				txtTitle.setText(context.getString(R.string.waiting_for_reservation));
				layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
			} else {
				layoutParams.topMargin = 0;
				txtTitle.setText(context.getString(R.string.wash_reserve));
			}

			txtTitle.setLayoutParams(layoutParams);
		}
	}

	class ReserveViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.layoutRoot)
		RelativeLayout layoutRoot;

		@BindView(R.id.txtOrderDate)
		TextView txtOrderDate;
		@BindView(R.id.txtReserveDate)
		TextView txtReserveDate;
		@BindView(R.id.txtOrderType)
		TextView txtOrderType;
		@BindView(R.id.txtWashStartDate)
		TextView txtWashStartDate;
		@BindView(R.id.txtWashEndDate)
		TextView txtWashEndDate;
		@BindView(R.id.txtNameForHistory)
		TextView txtNameForHistory;
		@BindView(R.id.txtCarInfo)
		TextView txtCarInfo;
		@BindView(R.id.imgIcon)
		CustomAlphaPushButton imgIcon;

		ReserveViewHolder(Context context, ViewGroup viewGroup) {
			super(LayoutInflater.from(context).inflate(R.layout.list_type7, viewGroup, false));
			ButterKnife.bind(this, itemView);
		}

		private void onRowClick(int position, View view) {
			if (listener == null) {
				return;
			}

			listener.onReserveItemClick(position);
		}

		void bind(OrderData data, final int position) {
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutRoot.getLayoutParams();

			// Only the first order row gets the dp_8 top margin, and only when no waiting section
			// sits above it. Every other row resets to 0 because a recycled holder may keep an
			// earlier margin.
			if (position == 0 && (waitList == null || waitList.size() < 1))
				layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
			else
				layoutParams.topMargin = 0;

			layoutRoot.setLayoutParams(layoutParams);

			txtOrderType.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_5694_alpha50));

			// Type 1 shows the routine icon when its subscribe repeat id is positive and the
			// reservation icon otherwise. Type 0 shows the instant icon, and any other type the
			// routine icon.
			if (1 == data.getOrderType()) {
				if (data.getTbSubscribeOrderRepeatId() > 0) {
					imgIcon.setImageResource(R.drawable.icon_washlist_routine);
				} else {
					imgIcon.setImageResource(R.drawable.ic_icon_washlist_reservation);
				}
			} else if (data.getOrderType() == 0) {
				imgIcon.setImageResource(R.drawable.icon_washlist_instant);
			} else {
				imgIcon.setImageResource(R.drawable.icon_washlist_routine);
			}

			txtOrderType.setText(data.getOrderTypeStatusWithTitleForUser(context));

			// Only type 1 orders show the reserved date line.
			if (data.getOrderType() == 1) {
				txtReserveDate.setVisibility(View.VISIBLE);
				txtReserveDate.setText(data.getOrderStartDate(context));
			} else {
				txtReserveDate.setVisibility(View.GONE);
			}

			// The start line appears once washing has begun or finished, the end line only when
			// finished. Each is hidden otherwise, so recycled rows do not keep stale lines.
			if (data.isWashIng()
					|| data.isWashComplete()) {
				txtWashStartDate.setVisibility(View.VISIBLE);
				txtWashStartDate.setText(data.getOrderStartDate(context));
			} else {
				txtWashStartDate.setVisibility(View.GONE);
			}

			if (data.isWashComplete()) {
				txtWashEndDate.setVisibility(View.VISIBLE);
				txtWashEndDate.setText(data.getOrderEndDate(context));
			} else {
				txtWashEndDate.setVisibility(View.GONE);
			}

			// Text views are marked selected while the order is neither canceled nor complete;
			// finished rows have the selection cleared.
			boolean selected = !data.isWashCanceled() && !data.isWashComplete();
			txtOrderDate.setSelected(selected);
			txtReserveDate.setSelected(selected);
			txtWashStartDate.setSelected(selected);
			txtWashEndDate.setSelected(selected);
			txtNameForHistory.setSelected(selected);
			txtCarInfo.setSelected(selected);

			// Each label is written whether or not its line is visible, and it replaces any text
			// set on that view earlier in this method.
			CommonUtils.updateTextFont(context, txtOrderDate, context.getString(R.string.order_date) + " : "
				+ data.getRegDate(context).replaceAll("\n", "\u00a0"));
			CommonUtils.updateTextFont(context, txtReserveDate, context.getString(R.string.reserve_date) + " : "
				+ data.getOrderStartDate(context));
			CommonUtils.updateTextFont(context, txtWashStartDate, context.getString(R.string.wash_start_date) + " : "
				+ data.getOrderRealStartDate(context));
			CommonUtils.updateTextFont(context, txtWashEndDate, context.getString(R.string.wash_complete) + " : "
				+ data.getOrderEndDate(context));
			CommonUtils.updateTextFont(context, txtNameForHistory, context.getString(R.string.employee) + " : "
				+ data.getEmployeeName());

			// Unlike waiting rows, order rows always show the car line and format whatever the
			// four car fields return.
			String carInfo = String.format("%s : %s %s / %s / %s",
				context.getString(R.string.car_info),
				data.getOrderCarMakerName(),
				data.getOrderCarName(),
				data.getOrderCarColor(),
				data.getOrderCarNo());

			CommonUtils.updateTextFont(context, txtCarInfo, carInfo);

			layoutRoot.setOnClickListener(view -> onRowClick(position, view));
		}
	}

	/**
	 * Each callback gets an index into its own list: the orders list for onReserveItemClick, the
	 * waiting list for onReserveWaitingItemClick.
	 */
	public interface ReserveClickListener {
		void onReserveItemClick(int position);

		void onReserveWaitingItemClick(int position);
	}
}
