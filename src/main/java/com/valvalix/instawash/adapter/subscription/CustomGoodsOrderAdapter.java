/*
 * Lists custom goods orders as radio rows in a RecyclerView. A row is drawn as selected when the
 * order's own index equals `startIndex`. Clicks report that order index, not the adapter position,
 * to the registered listener. The items, the start index and the listener are all set from
 * outside. None of these setters refreshes the list on its own, so rows change only on their next
 * bind.
 */
package com.valvalix.instawash.adapter.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.subscription.CustomGoodsOrderData;

import java.util.ArrayList;

public class CustomGoodsOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;

    private ArrayList<CustomGoodsOrderData> items;

    private OnGoodsClickListener listener;

    private int startIndex;

    public CustomGoodsOrderAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Replaces the current list rather than appending to it.
     */
    public void addItems(ArrayList<CustomGoodsOrderData> items)
    {
        this.items = items;
    }

    public CustomGoodsOrderData getItem(int position)
    {
        if (items == null || items.size() <= position)
        {
            return null;
        }

        return items.get(position);
    }

    @Override
    public int getItemCount()
    {
        if (items == null)
        {
            return 0;
        }

        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder == null)
        {
            return;
        }

        ((ViewHolder) holder).bind(getItem(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The only holder type created here. This is what makes the unchecked cast in
        // `onBindViewHolder` hold.
        return new ViewHolder(context, parent, listener);
    }

    public void onItemClickListener(OnGoodsClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Holds an order index, not a row position. For example, with value 2 the row whose data index
     * is 2 shows as selected, wherever it sits in the list.
     */
    public void setStartIndex(int index)
    {
        this.startIndex = index;
    }

    public interface OnGoodsClickListener
    {
        void onClickListener(int index);
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layoutRoot) ConstraintLayout layoutRoot;
        @BindView(R.id.radio) RadioButton radio;
        @BindView(R.id.txtName) TextView txtName;

        private OnGoodsClickListener listener;

        ViewHolder(Context context, ViewGroup parent, OnGoodsClickListener listener)
        {
            super(LayoutInflater.from(context).inflate(R.layout.subscription_custom_order_item, parent, false));

            // Captured once per holder, so the adapter's listener must be set before rows are
            // created.
            this.listener = listener;

            ButterKnife.bind(this, itemView);
        }

        void bind(CustomGoodsOrderData data, int position)
        {
            txtName.setText(data.getTitle());

            if (startIndex == data.getIndex())
            {
                // Selection is shown through the radio's background drawable, not its checked
                // state.
                radio.setBackgroundResource(R.drawable.icon_radio_select);
            }
            else
            {
                radio.setBackgroundResource(R.drawable.icon_radio_normal);
            }

            layoutRoot.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (listener != null)
                    {
                        listener.onClickListener(data.getIndex());
                    }
                }
            });
        }
    }
}
