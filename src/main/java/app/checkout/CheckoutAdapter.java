/*
 * Drives a checkout RecyclerView with an optional price summary row at position 0, then one row
 * per payment method, then a cancel row at the end. Callers feed it through setCountryCode,
 * setPricesData and setMethodDatas, and the last two each trigger a full refresh. getItemViewType
 * and onCreateViewHolder pick the kind of row, and onBindViewHolder fills it. Clicks on method
 * rows and on the cancel row go to the PaymentListener, and a method click also rebinds every row.
 */
package app.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.PaymentMethodData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.util2.PriceFormats;
import androidx.core.content.ContextCompat;

public class CheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback for the host screen: methodItemClick receives the tapped method, and cancel fires
     * from the trailing cancel row.
     */
    public interface PaymentListener {
        void methodItemClick(PaymentMethodData data);
        void cancel();
    }

    /**
     * May stay null, in which case clicks are ignored.
     */
    private PaymentListener listener;

    /**
     * Starts empty rather than null, so a fresh adapter already shows the cancel row. If
     * setMethodDatas passes null, both the method rows and the cancel row disappear.
     */
    private List<PaymentMethodData> paymentMethods = new ArrayList<>();
    /**
     * When non-null, this occupies position 0 and shifts every payment row down by one.
     */
    private CalculateData calculateData;
    private String countryCode;
    /**
     * Service duration shown in the price row; it is set together with the price data.
     */
    private int duration;

	/**
	 * Used for string, drawable and dimension lookups while rows are built and bound.
	 */
	private final Context context;
	
	public CheckoutAdapter(Context context) {
		this.context = context;
	}

    /**
     * Does nothing without a listener. Otherwise it reports the method and then rebinds all rows,
     * after the listener has handled the choice.
     */
    private void onMethodClick(@NonNull PaymentMethodData data, @NonNull View view) {
        if(listener == null) {
            return;
        }

        listener.methodItemClick(data);
        notifyDataSetChanged();
    }

	@Override
	public int getItemCount() {
	    // Example: three payment methods plus price data give 3 + 1 (cancel) + 1 (price) = 5 rows.
	    // With price data but a null method list, the count is 1.
	    int count = 0;

	    if(paymentMethods != null) {
            count += paymentMethods.size() + 1;  // cancel button
        }

	    if(calculateData != null) {
	        count++;
        }

        return count;
	}

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the price summary and exists only at position 0 while price data is set. Every
        // other position, including the cancel row, is type 1. These values must match the check
        // in onCreateViewHolder.
        if(calculateData != null && position == 0) {
            return 0;
        }

        return 1;
    }

	@SuppressWarnings("ConstantConditions")
	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Branches on the holder class rather than on position: a type 0 holder is a
		// PriceViewHolder2 and a type 1 holder is a PaymentViewHolder.
		if (holder instanceof PriceViewHolder2) {
			PriceViewHolder2 holder2 = (PriceViewHolder2) holder;

			// Leaves the row untouched when no price data is set.
			if(calculateData == null) return;

			String currencySymbol = calculateData.getCurrencySymbol();

			// The base price goes through PriceFormats with the country code. The deduction lines
			// below instead join the currency symbol with the output of
			// CommonUtils.getCommaString.
			holder2.priceText.setText(PriceFormats.formatPrice(currencySymbol, countryCode, calculateData.getPrice(), calculateData.getFractionDigits()));

			// Discount, coupon, total and tax amounts pass the fraction digit count. The general
			// point, BM point and L point lines use the single-argument getCommaString, and the
			// Porsche point line forces 0 digits.
			holder2.discountAmountText.setText("(-) " + calculateData.getCurrencySymbol() + CommonUtils.getCommaString(calculateData.getDiscountAmount(), calculateData.getFractionDigits()));
			holder2.usePointText.setText("(-) " + calculateData.getCurrencySymbol() + CommonUtils.getCommaString(calculateData.getUsePoint()));
            holder2.useCouponText.setText(String.format("(-) %s%s", calculateData.getCurrencySymbol(), CommonUtils.getCommaString(calculateData.getCouponPrice(), calculateData.getFractionDigits())));
            holder2.totalPrice.setText(calculateData.getCurrencySymbol() + CommonUtils.getCommaString(calculateData.getTotalPrice(), calculateData.getFractionDigits()));

			// 포인트 적립 예정 점수 표시
            holder2.applyPointText.setText(" / + " + calculateData.getEarningPointInteger() + " " + context.getString(R.string.refund_point_num));
            // MessageFormat renders the int with locale number formatting. For example, 30 becomes
            // "30" followed directly by the minutes string, and 1500 becomes "1,500" in an English
            // locale.
            holder2.durationText.setText(MessageFormat.format("{0}{1}", duration, context.getString(R.string.duration_minutes)));

            // Each optional deduction row appears only for an amount above zero. The else branches
            // must reset the views to GONE, because holders are recycled and may still show a
            // previous binding.
            if(calculateData.getBmPointUse() > 0) {
                holder2.bmPointTitle.setVisibility(View.VISIBLE);
                holder2.bmPointText.setVisibility(View.VISIBLE);
                holder2.bmPointText.setText("(-) " + calculateData.getCurrencySymbol() + CommonUtils.getCommaString(calculateData.getBmPointUse()));
            }
            else {
                holder2.bmPointTitle.setVisibility(View.GONE);
                holder2.bmPointText.setVisibility(View.GONE);
            }

            if(calculateData.getPorschePointUse() > 0) {
                holder2.porschePointTitle.setVisibility(View.VISIBLE);
                holder2.porschePointText.setVisibility(View.VISIBLE);
                holder2.porschePointText.setText("(-) " + calculateData.getCurrencySymbol() + CommonUtils.getCommaString(calculateData.getPorschePointUse(), 0));
            }
            else {
                holder2.porschePointTitle.setVisibility(View.GONE);
                holder2.porschePointText.setVisibility(View.GONE);
            }

            if(calculateData.getlPointUse() > 0) {
                holder2.lPointTitle.setVisibility(View.VISIBLE);
                holder2.lPointText.setVisibility(View.VISIBLE);
                holder2.lPointText.setText("(-) " + calculateData.getCurrencySymbol() + CommonUtils.getCommaString(calculateData.getlPointUse()));
            }
            else {
                holder2.lPointTitle.setVisibility(View.GONE);
                holder2.lPointText.setVisibility(View.GONE);
            }

            // The tax row depends on the enabled flag, not on the amount, and takes its title from
            // the price data rather than from a fixed string.
            if(calculateData.isTaxEnabled()) {
                holder2.vatTitle.setVisibility(View.VISIBLE);
                holder2.vatText.setVisibility(View.VISIBLE);

                holder2.vatTitle.setText(calculateData.getTaxTitle());
                holder2.vatText.setText("(+) " + calculateData.getCurrencySymbol() + CommonUtils.getCommaString(calculateData.getTaxPrice(), calculateData.getFractionDigits()));
            }
            else {
                holder2.vatTitle.setVisibility(View.GONE);
                holder2.vatText.setVisibility(View.GONE);
            }

            // A zero or negative fee hides the row. A positive fee is formatted the same way as
            // the base price, with the country code.
            if(calculateData.getTransportationFee() <= 0) {
                holder2.transportationFeeTitle.setVisibility(View.GONE);
                holder2.transportationFeeText.setVisibility(View.GONE);
            }
            else {
                holder2.transportationFeeTitle.setVisibility(View.VISIBLE);
                holder2.transportationFeeText.setVisibility(View.VISIBLE);
                holder2.transportationFeeText.setText(PriceFormats.formatPrice(calculateData.getCurrencySymbol(), countryCode, calculateData.getTransportationFee(), calculateData.getFractionDigits()));
            }
		}
		else {
            // Turns the adapter position into an index into paymentMethods by skipping the price
            // row. Example: with price data and 3 methods, adapter position 4 becomes index 3,
            // which equals the list size and so selects the cancel row.
            if(calculateData != null) {
                position--;
            }

		    PaymentViewHolder holder2 = (PaymentViewHolder) holder;

		    // 마지막 cancel 버튼
		    if(position == paymentMethods.size()) {
                holder2.titleText.setVisibility(View.VISIBLE);
                holder2.titleText.setText(R.string.payment_cancel);
                holder2.iconImage.setVisibility(View.VISIBLE);
                holder2.iconImage.setImageResource(R.drawable.ic_pay_cancel);
                holder2.layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener == null) {
                            return;
                        }

                        listener.cancel();
                    }
                });
		        // Returns early so that the method binding and its click listener below are not
		        // applied to the cancel row.
		        return;
            }

            PaymentMethodData data = paymentMethods.get(position);
            // KakaoPay rows show only the brand drawable, with the title text hidden.
            if (data.isKakaoPay()) {
                holder2.titleText.setVisibility(View.GONE);
                holder2.iconImage.setVisibility(View.VISIBLE);
                holder2.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_kakaopay));
            }
            else {
                holder2.titleText.setVisibility(View.VISIBLE);
                holder2.titleText.setText(data.getTxt());

				// The icon resource is nullable. Without one, the icon view is hidden and the
				// title stands alone.
				if(data.getIconResourceId() != null) {
					holder2.iconImage.setVisibility(View.VISIBLE);
                	holder2.iconImage.setImageResource(data.getIconResourceId());
				}
				else {
					holder2.iconImage.setVisibility(View.GONE);
				}
            }

            // The lambda captures this row's data and replaces any listener left from an earlier
            // binding of the recycled view.
            holder2.layoutRoot.setOnClickListener(view -> onMethodClick(data, view));
        }
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
	    // viewType 0 builds the price summary; any other value builds a payment row.
	    if(viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_info_total_price_item, parent, false);

            // The cast holds because inflating with the RecyclerView as parent, without attaching,
            // gives the view RecyclerView layout params. The added bottom margin separates the
            // summary from the first payment row.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
            view.setLayoutParams(lp);

            return new PriceViewHolder2(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item, parent, false);
            return new PaymentViewHolder(view);
        }
	}
	
	/**
	 * Does not refresh the list. The code is read only when the price row is next bound, so set it
	 * before setPricesData for it to apply on that refresh.
	 */
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and rebinds everything. Later changes to that list show
     * only after another notify.
     */
    public void setMethodDatas(List<PaymentMethodData> paymentMethods) {
        this.paymentMethods = paymentMethods;

        notifyDataSetChanged();
    }

    /**
     * Price data and duration are set together and trigger one full refresh. Passing null removes
     * the price row.
     */
    public void setPricesData(CalculateData calculateData, int duration) {
        this.calculateData = calculateData;
        this.duration = duration;

        notifyDataSetChanged();
    }

    /**
     * Holds the three views of a payment or cancel row, looked up once for each inflated view.
     */
    static class PaymentViewHolder extends RecyclerView.ViewHolder {
		final ConstraintLayout layoutRoot;
	    final TextView titleText;
	    final ImageView iconImage;

		PaymentViewHolder(@NonNull View itemView) {
			super(itemView);
			layoutRoot = itemView.findViewById(R.id.layoutRoot);
            titleText = itemView.findViewById(R.id.txtText);
            iconImage = itemView.findViewById(R.id.imageViewIcon);
		}
	}

	/**
	 * Caches every text view of the price summary layout. Each pair of title and amount views is
	 * shown or hidden together during binding.
	 */
	private static class PriceViewHolder2 extends RecyclerView.ViewHolder {
		final TextView totalPrice;
		final TextView durationText;
		final TextView applyPointText;
		final TextView vatTitle;
		final TextView vatText;
        final TextView priceText;                   // 가격
        final TextView discountAmountText;          // 할인 금액
        final TextView usePointText;                // 일반 포인트 사용 금액
        final TextView useCouponText;               // 쿠폰
        final TextView bmPointTitle;                // BMpoint 포인트 사용 타이틀
        final TextView bmPointText;                 // BMpoint 포인트 사용 금액

        final TextView transportationFeeTitle;
        final TextView transportationFeeText;

        final TextView porschePointTitle;
        final TextView porschePointText;
        final TextView lPointTitle;
        final TextView lPointText;

		PriceViewHolder2(@NonNull View itemView) {
			super(itemView);

			totalPrice = itemView.findViewById(R.id.txtTotalPrice);
			durationText = itemView.findViewById(R.id.txtDuration);
			applyPointText = itemView.findViewById(R.id.txtApplyPoint);
            vatTitle = itemView.findViewById(R.id.txtVatTitle);
            vatText = itemView.findViewById(R.id.txtVat);
            priceText = itemView.findViewById(R.id.txtPrice);
            discountAmountText = itemView.findViewById(R.id.txtDiscountAmount);
            usePointText = itemView.findViewById(R.id.txtUsePoint);
            useCouponText = itemView.findViewById(R.id.txtUseCoupon);
            bmPointTitle = itemView.findViewById(R.id.txtUseBmPointTitle);
            bmPointText = itemView.findViewById(R.id.txtUseBmPoint);
            transportationFeeTitle = itemView.findViewById(R.id.txtTransportationFeeTitle);
            transportationFeeText = itemView.findViewById(R.id.txtTransportationFee);
            porschePointTitle = itemView.findViewById(R.id.txtUsePorschePointTitle);
            porschePointText = itemView.findViewById(R.id.txtUsePorschePoint);
            lPointTitle = itemView.findViewById(R.id.txtUseLPointTitle);
            lPointText = itemView.findViewById(R.id.txtUseLPoint);
		}
	}
}
