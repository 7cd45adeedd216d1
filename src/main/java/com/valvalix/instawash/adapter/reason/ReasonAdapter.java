/*
 * Shows a list of reason entries in a RecyclerView with two row kinds. Plain rows toggle by click
 * and report their adapter position. A type "05" entry gets a row with a free-text field instead.
 * Typing there writes the text and a checked flag straight into that entry and notifies the
 * listener. Items and the listener are set from outside, and `notifyAdapter` must be called after
 * `setItems` to redraw.
 */
package com.valvalix.instawash.adapter.reason;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.reason.ReasonItemData;

import item.click.ItemClickListener;

import java.util.ArrayList;

public class ReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Context context;

    /**
     * Held by reference, so the edit row's text changes land directly in the caller's list
     * objects.
     */
    private ArrayList<ReasonItemData> items;

    private ItemClickListener itemClickListener;

    public ReasonAdapter(Context context)
    {
        this.context = context;
    }

    public ReasonItemData getItem(int position)
    {
        // Out-of-range positions at or past the end yield null rather than throwing. A null list
        // also yields null.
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

    // Type "05" items get the free-text row (view type 1)
    @Override
    public int getItemViewType(int position)
    {
        // The constant is the receiver, so an entry with a null type falls through to view type 0
        // instead of throwing.
        if ("05".equalsIgnoreCase(items.get(position).getType()))
        {
            return 1;
        }

        return 0;
    }

    /**
     * `setItems` does not refresh the view, so callers use this afterwards to redraw every row.
     */
    public void notifyAdapter()
    {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder == null)
        {
            return;
        }

        // The holder's class, not the view type, picks the bind path. Only plain rows receive the
        // position for their click callback.
        if (holder instanceof ReasonAdapter.ReasonViewHolder)
        {
            ((ReasonAdapter.ReasonViewHolder) holder).onBind(getItem(position), position);
        }
        else if (holder instanceof ReasonAdapter.EditViewHolder)
        {
            ((ReasonAdapter.EditViewHolder) holder).onBind(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == 0)
        {
            // The listener is captured when the holder is created, so `onItemClickListener` has to
            // be set before rows first appear. Holders created earlier keep the old value, which
            // may be null.
            return new ReasonAdapter.ReasonViewHolder(context, parent, itemClickListener);
        }
        else
        {
            return new ReasonAdapter.EditViewHolder(context, parent, itemClickListener);
        }
    }

    public void onItemClickListener(ItemClickListener listener)
    {
        this.itemClickListener = listener;
    }

    public void setItems(ArrayList<ReasonItemData> items)
    {
        this.items = items;
    }

    public class ReasonViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layoutRoot) ConstraintLayout layoutRoot;
        @BindView(R.id.imgCheck) ImageView imgCheck;
        @BindView(R.id.txt) TextView txt;

        private ItemClickListener listener;

        ReasonViewHolder(Context context, ViewGroup parent, ItemClickListener listener)
        {
            super(LayoutInflater.from(context).inflate(R.layout.leave_reason_item, parent, false));

            ButterKnife.bind(this, itemView);

            this.listener = listener;
        }

        public void onBind(ReasonItemData reasonItemData, int position)
        {
            txt.setText(reasonItemData.getMessage());

            if (reasonItemData.isCheck())
            {
                imgCheck.setImageResource(R.drawable.icon_check_on);
            }
            else
            {
                imgCheck.setImageResource(R.drawable.icon_check_off);
            }

            // A fresh click listener is set on every bind so the captured position matches the
            // row's current item after recycling.
            layoutRoot.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (listener != null)
                    {
                        listener.onItemClickListener(position);
                    }
                }
            });
        }
    }

    public class EditViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.imgCheck) ImageView imgCheck;
        @BindView(R.id.txt) TextView txt;
        @BindView(R.id.edit) AppCompatEditText edit;

        private ItemClickListener listener;

        private TextWatcher textWatcher;

        EditViewHolder(Context context, ViewGroup parent, ItemClickListener listener)
        {
            super(LayoutInflater.from(context).inflate(R.layout.leave_reason_edit_item, parent, false));

            ButterKnife.bind(this, itemView);

            this.listener = listener;
        }

        // The free-text row is reported as the last position together with the entered text
        private View.OnClickListener clickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (listener != null)
                {
                    // The index is `items.size() - 1`, not the row's own position. It matches the
                    // row only while the type "05" entry is the last item.
                    listener.onItemClickListener(items.size() - 1, edit.getText().toString());
                }
            }
        };

        public void onBind(ReasonItemData reasonItemData)
        {
            if (reasonItemData.isCheck())
            {
                imgCheck.setImageResource(R.drawable.icon_check_on);
            }
            else
            {
                imgCheck.setImageResource(R.drawable.icon_check_off);
            }

            imgCheck.setOnClickListener(clickListener);
            txt.setOnClickListener(clickListener);

            // Recycled holders would otherwise keep older watchers that write into previously
            // bound entries. The old watcher is removed before a new one for the current entry is
            // attached.
            if (textWatcher != null)
            {
                edit.removeTextChangedListener(textWatcher);
            }

            textWatcher = new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    reasonItemData.setMessage(edit.getText().toString());

                    // The checked flag follows whether any text is present. For example, typing
                    // "a" sets it to true, and deleting back to an empty field sets it to false.
                    reasonItemData.setCheck(edit.getText() != null && !TextUtils.isEmpty(edit.getText().toString()));

                    if (reasonItemData.isCheck())
                    {
                        imgCheck.setImageResource(R.drawable.icon_check_on);
                    }
                    else
                    {
                        imgCheck.setImageResource(R.drawable.icon_check_off);
                    }

                    if (listener != null)
                    {
                        // Called after every text change, once the entry's message and checked
                        // flag are already updated.
                        listener.onEtcItemClickListener();
                    }
                }
            };

            edit.addTextChangedListener(textWatcher);
        }
    }
}
