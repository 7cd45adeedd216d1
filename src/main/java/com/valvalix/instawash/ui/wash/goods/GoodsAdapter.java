/*
 * Feeds a RecyclerView with wash goods, laid out as an optional VAT notice row, one row per goods
 * entry, and an optional footer row. Goods entries with a section title render as section headers;
 * the others render as product cards with price, discount, inside and outside wash tags, and
 * badges. Whenever vatDesc is non-empty, getItemCount, getItemViewType and onBindViewHolder all
 * shift adapter positions by one. Tapping a card records its goods index as the selection, redraws
 * the list to move the highlight, and reports the goods to an OnGoodsActionListener.
 */
package com.valvalix.instawash.ui.wash.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Locale;

import app.config.CountryFeatures;
import app.util2.PriceFormats;
import app.util2.SpanUtils;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View type codes returned by getItemViewType and dispatched on in onCreateViewHolder.
	 */
	private interface ItemTypes {
		int VAT = 0;
		int SECTION = 1;
		int ITEM = 2;
		int FOOTER = 3;
	}

	/**
	 * Both callbacks receive the GoodsData stored as the tapped view's tag.
	 */
	public interface OnGoodsActionListener {
		void onSelect(GoodsData goods);
		void onMoreInfo(GoodsData goods);
	}

	/**
	 * When true, getItemCount adds one row after the goods. getItemViewType recognises that row by
	 * its index alone.
	 */
	private boolean footerEnabled = false;
	/**
	 * A non-empty value puts the VAT row at adapter position 0 and shifts every goods row down by
	 * one.
	 */
	private String vatDesc;
	private final Context context;
	private String countryCode;
	/**
	 * Section header entries live in this list too, so goods indices and selectedPosition count
	 * them.
	 */
	private final ArrayList<GoodsData> goodsList;
	/**
	 * An index into goodsList, not an adapter position. The value -1 means nothing is selected,
	 * since no goods index ever equals it.
	 */
	private int selectedPosition;
	private OnGoodsActionListener listener;
	private AffiliateUserData affiliateUserData;

	/**
	 * Selects the goods carried in the view tag, then redraws every row so the old highlight
	 * clears and the new one appears, and finally notifies the listener.
	 */
	private final View.OnClickListener selectClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			GoodsData goodsData = (GoodsData) v.getTag();
			selectItem(goodsData, false);
			notifyDataSetChanged();
			if (listener != null) {
				listener.onSelect(goodsData);
			}
		}
	};

	/**
	 * Records the selection without a redraw, so the highlight moves only when the list is next
	 * rebound.
	 */
	private final View.OnClickListener moreInfoClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			GoodsData goodsData = (GoodsData) v.getTag();
			selectItem(goodsData, false);
			if (listener != null) {
				listener.onMoreInfo(goodsData);
			}
		}
	};

	GoodsAdapter(Context context, ArrayList<GoodsData> goodsList, String countryCode) {
		this.context = context;
		this.goodsList = goodsList;
		this.countryCode = countryCode;
		this.selectedPosition = -1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Any other code, including ITEM, becomes a product card.
		if (viewType == ItemTypes.VAT) {
			return new ViewHolderVatItem(context, parent);
		} else if (viewType == ItemTypes.SECTION) {
			return new ViewHolderSectionItem(context, parent);
		} else if (viewType == ItemTypes.FOOTER){
			return new FooterViewHolder(context, parent);
		} else {
			return new GoodsAdapter.ViewHolderItem(context, R.layout.wash_goods_item, parent);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ViewHolderVatItem) {
			((ViewHolderVatItem) holder).bindVat();
		} else if (holder instanceof  ViewHolderSectionItem) {
			((ViewHolderSectionItem) holder).bindSection(TextUtils.isEmpty(vatDesc) ? position : position - 1);
		} else if (holder instanceof GoodsAdapter.ViewHolderItem) {
			// Converts an adapter position to a goods index. With a VAT row, position 3 maps to
			// index 2; without one, the two are equal.
			int goodsPosition = TextUtils.isEmpty(vatDesc) ? position : position - 1;
			((GoodsAdapter.ViewHolderItem) holder).onBind(goodsList.get(goodsPosition),
					affiliateUserData, countryCode, goodsPosition == selectedPosition, selectClickListener, moreInfoClickListener);
		}
	}

	@Override
	public int getItemCount() {
		// A null list yields no rows at all, not even the VAT or footer row.
		if (goodsList == null) return 0;
		// Example: three goods with vatDesc set and the footer on give 3 + 1 + 1 = 5 rows.
		int count = goodsList.size();
		if (!TextUtils.isEmpty(vatDesc)) {
			count += 1;
		}
		if (footerEnabled) {
			count += 1;
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		if (!TextUtils.isEmpty(vatDesc) && position == 0) return ItemTypes.VAT;
		int goodsPosition = TextUtils.isEmpty(vatDesc) ? position : position - 1;
		// The footer is the row one past the last goods index. In the five-row example, position 4
		// maps to index 3, which equals the size of 3.
		if (goodsPosition == goodsList.size()) {
			return ItemTypes.FOOTER;
		}
		return !TextUtils.isEmpty(goodsList.get(goodsPosition).getSectionTitle()) ? ItemTypes.SECTION : ItemTypes.ITEM;
	}


	public void setListener(OnGoodsActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Redraws all rows because each card shows the affiliate name when that user is verified.
	 */
	public void setAffiliateUserData(AffiliateUserData affiliateUserData) {
		this.affiliateUserData = affiliateUserData;
		notifyDataSetChanged();
	}

	public int getPosition() {
		return this.selectedPosition;
	}

	/**
	 * Takes a goods index on the same scale as selectedPosition, then redraws so the highlight
	 * follows.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	public String getVatDesc() {
		return vatDesc;
	}

	/**
	 * Does not redraw; the VAT row and the position shift appear with the next refresh.
	 */
	public void setVatDesc(String vatDesc) {
		this.vatDesc = vatDesc;
	}

	/**
	 * Matches the entry by reference, then takes its position from indexOf. If the entry is not in
	 * the list, selectedPosition keeps its old value.
	 */
	private void selectItem(GoodsData selectedGoodsData, boolean forceNotify) {
		for (GoodsData goodsData : goodsList) {
			if (selectedGoodsData == goodsData) {
				selectedPosition = goodsList.indexOf(goodsData);
				break;
			}
		}
		if (forceNotify) {
			notifyDataSetChanged();
		}
	}

	/**
	 * Product card holder. onBind sets visibility on both sides of most checks because a recycled
	 * holder keeps whatever the previous goods left on its views.
	 */
	public static class ViewHolderItem extends RecyclerView.ViewHolder {
		private Context context;
		@BindView(R.id.txtGoodsPriceStroke) TextView txtGoodsPriceStroke;
		@BindView(R.id.txtGoodsExtraDiscount) TextView txtGoodsExtraDiscount;
		@BindView(R.id.txtGoodsPricePercent) TextView txtGoodsPricePercent;
		@BindView(R.id.txtGoodsName) TextView txtGoodsName;
		@BindView(R.id.txtGoodsPrice) TextView txtGoodsPrice;
		@BindView(R.id.txtGoodsDuration) TextView txtGoodsDuration;
		@BindView(R.id.txtGoodsAffiliateName) TextView txtGoodsAffiliateName;
		@BindView(R.id.viewGoodsSelect) View viewGoodsSelect;
		@BindView(R.id.txtGoodsBest) TextView txtGoodsBest;
		@BindView(R.id.btnGoodsMoreInfo) CustomAlphaPushButton btnMoreInfo;
		@BindView(R.id.txtGoodsDescription) TextView txtGoodsDescription;
		@BindView(R.id.txtGoodsInsideMargin) View txtGoodsInsideMargin;
		@BindView(R.id.txtGoodsOutside) TextView txtGoodsOutside;
		@BindView(R.id.txtGoodsInside) TextView txtGoodsInside;
		@BindView(R.id.goodsInsideLayout) FlexboxLayout goodsInsideLayout;
		@BindView(R.id.goodsOutsideLayout) FlexboxLayout goodsOutsideLayout;
		@BindView(R.id.imgGoodBg) ImageView imgGoodBg;
		@BindView(R.id.imgEditGoods) ImageView imgEditGoods;
		@BindView(R.id.txtGoodsModify) TextView txtGoodsModify;

		public CustomAlphaPushButton getBtnMoreInfo() {
			return btnMoreInfo;
		}

		/**
		 * onBind never sets this view or txtGoodsModify; these getters let code outside the holder
		 * handle them.
		 */
		public ImageView getImgEditGoods() {
			return imgEditGoods;
		}

		public TextView getTxtGoodsModify() {
			return txtGoodsModify;
		}

		public ViewHolderItem(Context context, View view) {
			super(view);
			this.context = context;
			ButterKnife.bind(this, view);
		}

		/**
		 * Inflates layoutId into parent without attaching it, which RecyclerView requires of new
		 * holder views.
		 */
		public ViewHolderItem(Context context, int layoutId, ViewGroup parent) {
			super(LayoutInflater.from(context).inflate(layoutId, parent, false));
			this.context = context;
			ButterKnife.bind(this, itemView);
		}

		@SuppressLint("SetTextI18n")
		public void onBind(GoodsData goodsData, AffiliateUserData affiliateUserData, String countryCode, boolean select,
                            View.OnClickListener onClickListener, View.OnClickListener moreInfoClickListener) {
			imgGoodBg.setImageResource(goodsData.getBgImageResId());
			// Non-breaking spaces stop a multi-word name from wrapping between its words.
			txtGoodsName.setText(goodsData.getGoodsType().replace(" ", "\u00A0"));

			// Hidden first, so only the multi-rate branch below shows it on a recycled card.
			txtGoodsExtraDiscount.setVisibility(View.GONE);

			// The sale layout depends on how many discount rates there are. With none, the overall
			// percent is shown. With one, that rate is shown. With two or more, the first rate
			// goes beside the plain base price and the second becomes the badge.
			if (goodsData.getDisplaySale()) {
				if (goodsData.getDiscountRates().length < 1) {
					// no discount rates: show the overall discount percent
					txtGoodsPriceStroke.setVisibility(View.VISIBLE);
					// Adds strike-through to the existing paint flags.
					txtGoodsPriceStroke.setPaintFlags(txtGoodsPriceStroke.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					// The struck price is the base getPrice; the current price further down comes
					// from getGoodsPrice.
					txtGoodsPriceStroke.setText(
							PriceFormats.formatPrice(goodsData.getCurrencySymbol(), countryCode,
									goodsData.getPrice(), goodsData.getFractionDigits()));
					txtGoodsPricePercent.setVisibility(View.VISIBLE);
					txtGoodsPricePercent.setText(String.format("-%s%%", String.valueOf(goodsData.getDiscountPercent())));
				} else if (goodsData.getDiscountRates().length == 1) {
					txtGoodsPriceStroke.setVisibility(View.VISIBLE);
					txtGoodsPriceStroke.setPaintFlags(txtGoodsPriceStroke.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					txtGoodsPriceStroke.setText(
							PriceFormats.formatPrice(goodsData.getCurrencySymbol(), countryCode,
									goodsData.getPrice(), goodsData.getFractionDigits()));
					txtGoodsPricePercent.setVisibility(View.VISIBLE);
					txtGoodsPricePercent.setText(String.format("-%s%%", String.valueOf(goodsData.getDiscountRates()[0])));
				} else {
					txtGoodsExtraDiscount.setVisibility(View.VISIBLE);
					txtGoodsPriceStroke.setVisibility(View.VISIBLE);
					// Clears all paint flags, which removes a strike-through left by an earlier
					// bind; this branch shows the base price as plain text.
					txtGoodsPriceStroke.setPaintFlags(0);

					String strPrice = PriceFormats.formatPrice(goodsData.getCurrencySymbol(), countryCode, goodsData.getPrice(), goodsData.getFractionDigits());
					// Example: rates {10, 5} give the base price followed by "(10% " and the
					// goods_discount string, plus a badge of -5%.
					txtGoodsPriceStroke.setText(String.format(Locale.getDefault(), "%s (%d%% %s)",
							strPrice, goodsData.getDiscountRates()[0], context.getString(R.string.goods_discount)));
					txtGoodsPricePercent.setVisibility(View.VISIBLE);
					txtGoodsPricePercent.setText(String.format("-%s%%", String.valueOf(goodsData.getDiscountRates()[1])));
				}
			} else {
				// INVISIBLE keeps the space the struck price takes up, while the percent badge
				// collapses.
				txtGoodsPriceStroke.setVisibility(View.INVISIBLE);
				txtGoodsPricePercent.setVisibility(View.GONE);
			}

			if (select) {
				viewGoodsSelect.setVisibility(View.VISIBLE);
			} else {
				viewGoodsSelect.setVisibility(View.GONE);
			}

			// Inside-only and outside-only goods get a coloured description; goods with both or
			// neither get none.
			if ("Y".equalsIgnoreCase(goodsData.getInsideYn()) && !"Y".equalsIgnoreCase(goodsData.getOutsideYn())) {
				txtGoodsDescription.setVisibility(View.VISIBLE);
				String pinkText = context.getString(R.string.only_inside_wash_color);

				// TODO 일본어 전용 처리
				if ("JP".equalsIgnoreCase(goodsData.getCountryCode())) {
					// For Japan, the full inside-only string is also passed as the coloured text
					// in place of the separate colour string.
					pinkText = context.getString(R.string.only_inside_wash);
				}
				SpanUtils.setColorSpan(context, txtGoodsDescription, context.getString(R.string.only_inside_wash), pinkText, R.color.col_ff777777);
			} else if (!"Y".equalsIgnoreCase(goodsData.getInsideYn()) && "Y".equalsIgnoreCase(goodsData.getOutsideYn())){
				txtGoodsDescription.setVisibility(View.VISIBLE);
				SpanUtils.setColorSpan(context, txtGoodsDescription, context.getString(R.string.only_outside_wash), context.getString(R.string.only_outside_wash_color), R.color.col_7dc1fe);
			} else {
				txtGoodsDescription.setVisibility(View.GONE);
			}

			if ("Y".equalsIgnoreCase(goodsData.getOutsideYn())) {
				txtGoodsOutside.setVisibility(View.VISIBLE);
				// A null tag array and an empty one both hide the outside tag area.
				if (goodsData.getOutTags() == null || goodsData.getOutTags().length < 1) {
					goodsOutsideLayout.setVisibility(View.GONE);
				} else {
					goodsOutsideLayout.setVisibility(View.VISIBLE);
					// Old tags are removed first; otherwise a recycled card would keep the
					// previous goods' tags and append new ones after them.
					goodsOutsideLayout.removeAllViews();
					LayoutInflater inflater = LayoutInflater.from(context);
					for (String tag : goodsData.getOutTags()) {
						View itemView = inflater.inflate(R.layout.goods_tag_outside_item, goodsOutsideLayout, false);
						TextView txtTag = itemView.findViewById(R.id.txt);
						txtTag.setText(tag);
						goodsOutsideLayout.addView(itemView);
					}
				}
			} else {
				txtGoodsOutside.setVisibility(View.GONE);
				goodsOutsideLayout.setVisibility(View.GONE);
			}

			if ("Y".equalsIgnoreCase(goodsData.getInsideYn())) {
				txtGoodsInside.setVisibility(View.VISIBLE);
				// The spacer shows only when the outside section is present but has no tags.
				if ("Y".equalsIgnoreCase(goodsData.getOutsideYn())) {
					if (goodsData.getOutTags() == null || goodsData.getOutTags().length < 1) {
						txtGoodsInsideMargin.setVisibility(View.VISIBLE);
					} else {
						txtGoodsInsideMargin.setVisibility(View.GONE);
					}
				} else {
					txtGoodsInsideMargin.setVisibility(View.GONE);
				}
				if (goodsData.getInsideTags() == null || goodsData.getInsideTags().length < 1) {
					goodsInsideLayout.setVisibility(View.GONE);
				} else {
					goodsInsideLayout.setVisibility(View.VISIBLE);
					goodsInsideLayout.removeAllViews();
					LayoutInflater inflater = LayoutInflater.from(context);
					for (String tag : goodsData.getInsideTags()) {
						View itemView = inflater.inflate(R.layout.goods_tag_inside_item, goodsInsideLayout, false);
						TextView txtTag = itemView.findViewById(R.id.txt);
						txtTag.setText(tag);
						goodsInsideLayout.addView(itemView);
					}
				}
			} else {
				txtGoodsInsideMargin.setVisibility(View.GONE);
				txtGoodsInside.setVisibility(View.GONE);
				goodsInsideLayout.setVisibility(View.GONE);
			}

			txtGoodsPrice.setText(PriceFormats.formatPrice(goodsData.getCurrencySymbol(), countryCode, goodsData.getGoodsPrice(), goodsData.getFractionDigits()));
			txtGoodsDuration.setText(goodsData.getDurationTxt());
			// The tag carries the goods to the click listeners, which read it back with getTag.
			btnMoreInfo.setTag(goodsData);
			btnMoreInfo.setOnClickListener(moreInfoClickListener);

			// If null is passed, the card keeps whatever listener and tag an earlier bind set; the
			// adapter itself always passes its listener.
			if (onClickListener != null) {
				itemView.setTag(goodsData);
				itemView.setOnClickListener(onClickListener);
			}

			if("Y".equalsIgnoreCase(goodsData.getBestYN())) {
				txtGoodsBest.setVisibility(View.VISIBLE);
				txtGoodsBest.setText(R.string.popular_item);
			} else {
				txtGoodsBest.setVisibility(View.GONE);
			}

			// Shown only for a verified affiliate; a null affiliate hides the name.
			if (affiliateUserData != null && "Y".equalsIgnoreCase(affiliateUserData.getVerifiedYn())) {
				txtGoodsAffiliateName.setVisibility(View.VISIBLE);
				txtGoodsAffiliateName.setText(affiliateUserData.getNameWithOrder(context));
			} else {
				txtGoodsAffiliateName.setVisibility(View.GONE);
			}

			// Runs last, so a basic product overrides the description and badge chosen above, even
			// when the goods is also marked best.
			if (goodsData.isBasicProduct()) {
				txtGoodsDescription.setVisibility(View.VISIBLE);
				SpanUtils.setColorSpan(context, txtGoodsDescription, context.getString(R.string.basic_wash_package), context.getString(R.string.basic_wash_package), R.color.col_7dc1fe);
				txtGoodsBest.setVisibility(View.VISIBLE);
				txtGoodsBest.setText(R.string.basic);
			}
		}
	}

	/**
	 * The footer row shows only its inflated layout and binds no data.
	 */
	public class FooterViewHolder extends RecyclerView.ViewHolder {

		FooterViewHolder(Context context, ViewGroup parent) {
			super(LayoutInflater.from(GoodsAdapter.this.context).inflate(R.layout.goods_section_footer, parent, false));
		}
	}

	public class ViewHolderSectionItem extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSection) TextView txtSection;

        ViewHolderSectionItem(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.goods_section_item, parent, false));
            ButterKnife.bind(this, itemView);
        }

        /**
         * pos is a goods index the caller has already shifted for the VAT row. A null entry leaves
         * the previous title in place.
         */
        void bindSection(int pos) {
            GoodsData goodsData = goodsList.get(pos);
            if (goodsData == null) return;
            txtSection.setText(goodsData.getSectionTitle());
        }
	}

	public class ViewHolderVatItem extends RecyclerView.ViewHolder {
		@BindView(R.id.txtVat) TextView txtVat;
		@BindView(R.id.layoutVatExtra) View layoutVatExtra;
		@BindView(R.id.txtVatExtraDesc) TextView textViewVatExtraDesc;

		ViewHolderVatItem(Context context, ViewGroup parent) {
			super(LayoutInflater.from(context).inflate(R.layout.layout_vat_item, parent, false));
			ButterKnife.bind(this, itemView);
		}

		/**
		 * Reads vatDesc and countryCode from the adapter at bind time. The extra text follows the
		 * device language, while its visibility follows the adapter's country code.
		 */
		void bindVat() {
			txtVat.setText(vatDesc);

			textViewVatExtraDesc.setText(CountryFeatures.vatExtraDescription(Locale.getDefault().getLanguage()));
			layoutVatExtra.setVisibility(CountryFeatures.showVatExtraDescription(countryCode) ? View.VISIBLE : View.GONE);
		}
	}

	public boolean isFooterEnabled() {
		return footerEnabled;
	}

	/**
	 * Does not redraw; getItemCount picks up the change on the next refresh.
	 */
	public void setFooterEnabled(boolean footerEnabled) {
		this.footerEnabled = footerEnabled;
	}
}
