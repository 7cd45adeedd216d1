/*
 * Builds the "more" menu: one icon row per MenuItemData followed by a single footer with
 * customer-service contact details. Rows show an arrow, a "new" badge or a version description
 * depending on the item's type string, using unread counts from setSummaryData and versions from
 * updateVersion; both calls rebind every row. Country-specific values come from CountryFeatures,
 * keyed by the country code of the UserData read from AppPrefs at construction and again in
 * updateProfile. Row taps report the item's type to the MoreMenuListener, and tapping the phone
 * number reports the service number.
 */
package com.valvalix.instawash.adapter;

import app.account.MenuItemData;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.more.SummaryData;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

import java.util.ArrayList;

import app.config.CountryFeatures;
import app.util2.AppPrefs;
import androidx.core.content.ContextCompat;

public class MoreMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final Context context;
	private final ArrayList<MenuItemData> items;
	/**
	 * Loaded from AppPrefs in the constructor and reloaded by updateProfile; bindItem draws
	 * nothing while it is null.
	 */
	private UserData userData;

	private String latestVersion; // 최신버전
	private String currentVersion; // 현재 버전
	private MoreMenuListener listener;
	/**
	 * Source of the unread counts behind the "new" badges; while it is null, every badged row
	 * shows its arrow instead.
	 */
	private SummaryData summary;

	public MoreMenuAdapter(Context context, ArrayList<MenuItemData> items) {
		this.context = context;
		this.userData = AppPrefs.getUserData(context);
		this.items = items;
	}

	/**
	 * Opens the fixed homepage link with an ACTION_VIEW intent started from the adapter's context.
	 */
	private void onHomePageClick(View view) {
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(WashValue.JP_HOMEPAGE_LINK));
		context.startActivity(intent);
	}

	/**
	 * Resolves the customer-service number string for the user's country and hands it to the
	 * listener, which decides what to do with it.
	 */
	private void onCallClick(View view) {
		listener.onCallItemClick(context.getString(CountryFeatures.customerServiceTel(userData.getCountryCode())));
	}

	/**
	 * Items with an empty or null type do nothing when tapped, as do all items while no listener
	 * is set.
	 */
	private void onMoreClick(final MenuItemData item, View view) {
		if (listener == null || TextUtils.isEmpty(item.getType())) {
			return;
		}

		listener.onMoreItemClick(item.getType());
	}

	private void bindFooter(RecyclerView.ViewHolder holder) {
		FooterViewHolder footerViewHolder = (FooterViewHolder)holder;

		// customerServiceTel yields a string resource id, the same id onCallClick resolves with
		// getString.
		footerViewHolder.txtTel.setText(CountryFeatures.customerServiceTel(userData.getCountryCode()));
		footerViewHolder.txtOperationHour.setText(CountryFeatures.customerServiceOperationOur(userData.getCountryCode()));

		// 일본은 홈페이지를 노출시킨다.
		if (CountryFeatures.isShowHomePage(userData.getCountryCode())) {
			// OR-ing with the existing paint flags adds the underline without clearing flags
			// already set on the view.
			footerViewHolder.txtHomePageJp.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | footerViewHolder.txtHomePageJp.getPaintFlags());
			footerViewHolder.txtHomePageJp.setText(WashValue.JP_HOMEPAGE_VIEW);
			footerViewHolder.txtHomePageJp.setVisibility(View.VISIBLE);
		} else {
			footerViewHolder.txtHomePageJp.setVisibility(View.GONE);
		}

		footerViewHolder.txtHomePageJp.setOnClickListener(view -> MoreMenuAdapter.this.onHomePageClick(view));
		footerViewHolder.txtTel.setOnClickListener(view -> MoreMenuAdapter.this.onCallClick(view));
	}

	/**
	 * Binds one menu row. Every view state the row uses is set on each pass, because holders are
	 * recycled between items of different types.
	 */
	private void bindItem(RecyclerView.ViewHolder holder, int position) {
		MoreItemViewHolder itemViewHolder = (MoreItemViewHolder)holder;
		final MenuItemData item = this.items.get(position);
		if (null == userData || null == item) return;

		itemViewHolder.layoutRoot.setBackgroundResource(R.drawable.selector_default_background);

		itemViewHolder.imgIcon.setVisibility(View.VISIBLE);

		itemViewHolder.txtTitle.setText(item.getTitle());
		itemViewHolder.imgIcon.setImageResource(item.getIconRes());

		// Types are matched ignoring case; the version row shows a description in place of the
		// arrow and badge.
		if ("version".equalsIgnoreCase(item.getType())) {
			itemViewHolder.imgArrow.setVisibility(View.GONE);
			itemViewHolder.descriptionView.setVisibility(View.VISIBLE);
			itemViewHolder.imgNew.setVisibility(View.GONE);


			// Versions are compared as text ignoring case, and a null latestVersion always takes
			// the second branch. Example: latest "2.1.0" and current "2.0.5" give the latest
			// label, "2.1.0 /", the current label and "2.0.5" in the highlight color.
			if (this.latestVersion != null && this.latestVersion.equalsIgnoreCase(this.currentVersion)) {
				itemViewHolder.descriptionView.setText(R.string.version_is_latest);
				itemViewHolder.descriptionView.setTextColor(ContextCompat.getColor(context, R.color.col_4a4a4a));
			} else {
				itemViewHolder.descriptionView.setTextColor(ContextCompat.getColor(context, R.color.col_5694cc));
				itemViewHolder.descriptionView.setText(String.format("%s %s / %s %s", context.getString(R.string.version_latest),
						latestVersion, context.getString(R.string.version_is_current), currentVersion));
			}

		} else if ("innotice".equalsIgnoreCase(item.getType())) { // 인하우스(in house) 방식
			// in house notice 일 때
			itemViewHolder.descriptionView.setVisibility(View.GONE);

			// Any unread count above zero swaps the arrow for the new badge; the alarm, event,
			// notice and personal message rows repeat this pattern, each with its own counter.
			if (null != this.summary && this.summary.getUnreadInHouseNoticeCount() > 0) {
				itemViewHolder.imgArrow.setVisibility(View.GONE);
				itemViewHolder.imgNew.setVisibility(View.VISIBLE);
			} else {
				itemViewHolder.imgArrow.setVisibility(View.VISIBLE);
				itemViewHolder.imgNew.setVisibility(View.GONE);
			}

		} else if ("alarm".equalsIgnoreCase(item.getType())) {
			// 알람함 메뉴일 때
			itemViewHolder.descriptionView.setVisibility(View.GONE);
			if (null != this.summary && this.summary.getUnreadMessageCount() > 0) {
				itemViewHolder.imgArrow.setVisibility(View.GONE);
				itemViewHolder.imgNew.setVisibility(View.VISIBLE);
			} else {
				itemViewHolder.imgArrow.setVisibility(View.VISIBLE);
				itemViewHolder.imgNew.setVisibility(View.GONE);
			}
		} else if ("event".equalsIgnoreCase(item.getType())) {
			// 이벤트 메뉴일 때
			itemViewHolder.descriptionView.setVisibility(View.GONE);
			if (null != this.summary && this.summary.getUnreadEventCount() > 0) {
				itemViewHolder.imgArrow.setVisibility(View.GONE);
				itemViewHolder.imgNew.setVisibility(View.VISIBLE);
			} else {
				itemViewHolder.imgArrow.setVisibility(View.VISIBLE);
				itemViewHolder.imgNew.setVisibility(View.GONE);
			}
		} else if ("notice".equalsIgnoreCase(item.getType())) {
			// 공지사항
			itemViewHolder.descriptionView.setVisibility(View.GONE);
			if (null != this.summary && this.summary.getUnreadNoticeCount() > 0) {
				itemViewHolder.imgArrow.setVisibility(View.GONE);
				itemViewHolder.imgNew.setVisibility(View.VISIBLE);
			} else {
				itemViewHolder.imgArrow.setVisibility(View.VISIBLE);
				itemViewHolder.imgNew.setVisibility(View.GONE);
			}
		}else if ("personal_message".equalsIgnoreCase(item.getType())) {
			// 메시지 센터 개인 메시지
			itemViewHolder.descriptionView.setVisibility(View.GONE);

			// Same swap as the branches above, written as two conditionals on the personal message
			// count.
			itemViewHolder.imgArrow.setVisibility(null != this.summary && this.summary.getUnreadPersonalMessageCount() > 0 ? View.GONE : View.VISIBLE);
			itemViewHolder.imgNew.setVisibility(null != this.summary && this.summary.getUnreadPersonalMessageCount() > 0 ? View.VISIBLE : View.GONE);
		} else {
			// Types not listed above get a plain row with an arrow and no badge.
			itemViewHolder.descriptionView.setVisibility(View.GONE);
			itemViewHolder.imgArrow.setVisibility(View.VISIBLE);
			itemViewHolder.imgNew.setVisibility(View.GONE);
		}

		// The extra divider follows the item's own flag, whatever its type.
		if (item.isExtensionDivider()) {
			itemViewHolder.dividerView.setVisibility(View.VISIBLE);
		} else {
			itemViewHolder.dividerView.setVisibility(View.GONE);
		}

		itemViewHolder.layoutRoot.setOnClickListener(view -> MoreMenuAdapter.this.onMoreClick(item, view));
	}

	@Override
	public int getItemCount() {
		// Adds one row for the footer, so an empty or null list still shows the footer.
		int size = 0;
		if (null != items && items.size() > 0) {
			size += items.size();
		}
		// footer 도 추가해서 개수 세기
		return size + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// The footer sits at position items.size(), just past the last menu item; view type 1
		// marks it and 0 marks a menu row.
		return position == items.size() ? 1 : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof MoreItemViewHolder) {
			bindItem(holder, position);
		} else if (holder instanceof FooterViewHolder) {
			bindFooter(holder);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Type 0 gets the icon row layout; any other type gets the footer layout.
		if (viewType == 0) {
			View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_icon, parent, false);
			return new MoreItemViewHolder(inflate);
		} else {
			View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_more_fragment_footer, parent, false);
			return new FooterViewHolder(inflate);
		}

	}

	public void setListener(MoreMenuAdapter.MoreMenuListener listener) {
		this.listener = listener;
	}

	/**
	 * Replaces the unread counts and rebinds all rows so the badges update.
	 */
	public void setSummaryData(SummaryData summary) {
		this.summary = summary;
		this.notifyDataSetChanged();
	}

	/**
	 * Re-reads the user from AppPrefs and rebinds only position 0, the first menu row.
	 */
	public void updateProfile() {
		this.userData = AppPrefs.getUserData(context);
		this.notifyItemChanged(0);
	}

	/**
	 * Stores both version strings and rebinds every row, since the version row's position is not
	 * tracked.
	 */
	public void updateVersion(String latestVersion, String currentVersion) {
		this.latestVersion = latestVersion;
		this.currentVersion = currentVersion;
		this.notifyDataSetChanged();
	}

	public interface MoreMenuListener {
		void onCallItemClick(final String phoneNo);

		void onMoreItemClick(String menuType);
	}

	private static class FooterViewHolder extends RecyclerView.ViewHolder {
		public final TextView txtTel;
		public final TextView txtOperationHour;
		public final TextView txtHomePageJp;

		FooterViewHolder(View itemView) {
			super(itemView);
			this.txtTel = itemView.findViewById(R.id.txtTel);
			this.txtOperationHour = itemView.findViewById(R.id.txtOperationHour);
			this.txtHomePageJp = itemView.findViewById(R.id.txtHomePageJp);
		}
	}

	/**
	 * imgIcon, imgArrow and imgNew are CustomAlphaPushButton views; extensionDivider is the
	 * divider toggled by isExtensionDivider.
	 */
	private static class MoreItemViewHolder extends RecyclerView.ViewHolder {
		public final ConstraintLayout layoutRoot;
		public final TextView txtTitle;
		final TextView descriptionView;
		public final CustomAlphaPushButton imgIcon;
		public final CustomAlphaPushButton imgArrow;
		public final CustomAlphaPushButton imgNew;
		final View dividerView;

		MoreItemViewHolder(View itemView) {
			super(itemView);
			this.layoutRoot = itemView.findViewById(R.id.layoutRoot);
			this.txtTitle = itemView.findViewById(R.id.txtTitle);
			this.descriptionView = itemView.findViewById(R.id.txtDescription);
			this.imgIcon = itemView.findViewById(R.id.imgIcon);
			this.imgArrow = itemView.findViewById(R.id.imgArrow);
			this.imgNew = itemView.findViewById(R.id.imgNew);
			this.dividerView = itemView.findViewById(R.id.extensionDivider);
		}
	}
}
