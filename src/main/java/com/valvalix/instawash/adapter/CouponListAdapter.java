/*
 * Shows a list of Coupon objects in a RecyclerView, one layout_type_coupon row per coupon. Each
 * bind fills the title and validity text from the coupon itself and a constraint description from
 * buildConstraintText, then attaches a row click handler. Taps go through dispatchItemClick, which
 * picks the CouponClickListener callback by the coupon's concrete class. The adapter keeps the
 * caller's list as given and never modifies it.
 */
package com.valvalix.instawash.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.coupon.CouponConstraint;
import com.valvalix.instawash.communicator.data.coupon.CouponListData;
import com.valvalix.instawash.communicator.data.coupon.PercentCouponData;

import model.Coupon;

import java.util.ArrayList;

public class CouponListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final Context context;
	/**
	 * The caller's list, held by reference; a null list makes getItemCount report zero rows.
	 */
	private final ArrayList<Coupon> coupons;
	private CouponClickListener listener;

	public CouponListAdapter(Context context, ArrayList<Coupon> coupons) {
		super();
		this.context = context;
		this.coupons = coupons;
	}

	/**
	 * Builds the multi-line constraint text for one coupon. With no constraints it falls back to
	 * the coupon's own option name; otherwise it writes one line per constraint, formatted by the
	 * constraint's type letter. Example: constraints [L "Station", P "premium"] and option "wax"
	 * give the usable-at line for Station, a newline, then the usable-for line for "PREMIUM, wax".
	 */
	private String buildConstraintText(Coupon coupon, ArrayList<CouponConstraint> constraints) {

		// A null list and an empty list are treated the same way.
		if ((constraints == null) || (constraints.size() < 1)) {
			// 제한 조건이 없으면 쿠폰 자신의 옵션을 보여준다.
			if (TextUtils.isEmpty(coupon.getOptionName()))
				return (context.getString(R.string.txt_coupon_no_constraint));

			// For a PercentCouponData with product type "A" and option "B", this gives "A, B".
			// Other coupons show the option name alone.
			String couponText = "";
			if (coupon instanceof PercentCouponData)
				couponText += ((PercentCouponData)coupon).getProductType() + ", ";

			couponText += coupon.getOptionName();

			return String.format(context.getString(R.string.fmt_coupon_usable_for), couponText);
		}

		final StringBuilder contentBuilder = new StringBuilder();

		for (CouponConstraint item : constraints) {
			final String type = item.getType();

			// Type letters are compared ignoring case, so "l" also takes this branch; unknown
			// types print the constraint name unchanged.
			if ("L".equalsIgnoreCase(type)) {

				contentBuilder.append(String.format(context.getString(R.string.fmt_coupon_usable_at), item.getName()));

			} else if ("P".equalsIgnoreCase(type)) {

				// The constraint name is upper-cased before the coupon's option name is appended,
				// and an empty option name is left out.
				String optionNameUpper = item.getName().toUpperCase();

				if (!TextUtils.isEmpty(coupon.getOptionName()))
					optionNameUpper += ", " + coupon.getOptionName();

				contentBuilder.append(String.format(context.getString(R.string.fmt_coupon_usable_for), optionNameUpper));

			} else {
				contentBuilder.append(item.getName());
			}

			// 쿠폰 설명을 각 라인별로 보여주고 있다. 따라서 마지막 라인을 제외한 나머지 라인의 끝에만 라인 개행 설정한다.

			if (constraints.indexOf(item) != constraints.size() - 1)
				contentBuilder.append("\n");
		}

		return contentBuilder.toString();
	}

	/**
	 * Forwards a tapped coupon to the listener by its runtime class; coupons of any other Coupon
	 * subtype, and taps while no listener is set, are ignored.
	 */
	private void dispatchItemClick(final Coupon coupon, final View view) {
		if (listener == null)
			return;

		if (coupon instanceof CouponListData)
			listener.onCouponItemClick(((CouponListData)coupon));
		else if (coupon instanceof PercentCouponData)
			listener.onPercentCouponItemClick(((PercentCouponData)coupon));
	}

	@Override
	public int getItemCount() {
		int size = 0;
		if (coupons != null && coupons.size() > 0) {
			size += coupons.size();
		}
		return size;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof CouponViewHolder) {
			final Coupon coupon = coupons.get(position);
			if (null == coupon) {
				return;
			}
			CouponViewHolder h = (CouponViewHolder)holder;
			h.txtTitle.setText(coupon.desc(context));

			h.txtDate.setText(coupon.validString(context));

			h.txtDescConstraints.setText(buildConstraintText(coupon, coupon.getConstraints()));

			// The listener is read at tap time inside dispatchItemClick, so one set after binding
			// still receives taps.
			h.layoutRoot.setOnClickListener(view -> {
				dispatchItemClick(coupon, view);
			});
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_coupon, parent, false);
		return new CouponViewHolder(item);
	}

	public void setListener(CouponClickListener couponClickListener) {
		listener = couponClickListener;
	}

	public interface CouponClickListener {

		public void onCouponItemClick(CouponListData coupon);

		public void onPercentCouponItemClick(PercentCouponData couponData);
	}

	public static class CouponViewHolder extends RecyclerView.ViewHolder {
		public final ConstraintLayout layoutRoot;
		public final TextView txtTitle;
		public final TextView txtDate;
		public final TextView txtDescConstraints;

		CouponViewHolder(View itemView) {
			super(itemView);
			this.layoutRoot = itemView.findViewById(R.id.layoutRoot);
			this.txtTitle = itemView.findViewById(R.id.txt1);
			this.txtDate = itemView.findViewById(R.id.txt2);
			this.txtDescConstraints = itemView.findViewById(R.id.txtDescConstraint);
		}
	}
}
