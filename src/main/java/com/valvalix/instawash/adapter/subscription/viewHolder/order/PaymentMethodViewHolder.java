/*
 * Renders the payment-method row of the subscription order summary. The constructor inflates the
 * row and fixes its root in an activated, non-clickable, unpressed state, so it looks selected but
 * does not react to taps. onBind fills the label and the method text from an OrderData.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.OrderInfoAdapter;
import com.valvalix.instawash.communicator.data.OrderData;

public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtData)
    TextView txtData;
    /**
     * Stored but not read by any code in this class.
     */
    private OrderInfoAdapter.OnOrderActionListener listener;
    /**
     * Needed by onBind for the fallback payment-method string.
     */
    private Context context;

    public PaymentMethodViewHolder(Context context, ViewGroup parent, OrderInfoAdapter.OnOrderActionListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.subscription_payment_method_item, parent, false));
        this.listener = listener;
        this.context = context;
        ButterKnife.bind(this, itemView);
        // These three flags are set once here, not in onBind, because no bind path ever changes
        // them.
        layoutRoot.setActivated(true);
        layoutRoot.setClickable(false);
        layoutRoot.setPressed(false);
    }

    /**
     * The data must be non-null, since it is dereferenced at once. A chosen method's own text
     * takes priority, and when none is selected the string from getPaymentMethodStr is shown
     * instead.
     */
    public void onBind(OrderData data) {
        txtName.setText(R.string.act_title_payment);
        if (data.getSelectedPaymentMethod() != null) {
            txtData.setText(data.getSelectedPaymentMethod().getTxt());
        } else {
            txtData.setText(data.getPaymentMethodStr(context));
        }
    }
}
