/*
 * Shows an order's editable comment row and reports every edit back through the adapter's
 * listener. The constructor inflates the comment layout, sets the 8dp top gap and attaches a
 * TextWatcher. onBind then writes the order's stored comment into the field and sets the edit icon
 * and text color. The watcher fires on any text change, so the setText in onBind also sends the
 * bound comment to the listener.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.OrderInfoAdapter;
import com.valvalix.instawash.communicator.data.OrderData;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layoutRoot) ConstraintLayout layoutRoot;
    @BindView(R.id.editComment) EditText editComment;
    @BindView(R.id.imgEdit) ImageButton imgEdit;

    private OrderInfoAdapter.OnOrderActionListener listener;
    /**
     * Kept so that onBind, which has no context parameter, can look up colors.
     */
    private Context context;

    public CommentViewHolder(final Context context, ViewGroup parent, final OrderInfoAdapter.OnOrderActionListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.order_info_comment_item, parent, false));
        this.context = context;
        this.listener = listener;
        ButterKnife.bind(this, itemView);

        RecyclerView.LayoutParams layout = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layout.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        itemView.setLayoutParams(layout);

        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the finished text is reported; the two earlier callbacks are left empty.
            @Override
            public void afterTextChanged(Editable s) {
                // With a null listener the change is simply dropped.
                if(listener != null){
                    listener.onTextChanged(s.toString());
                }
            }
        });
    }

    public void onBind(OrderData order, boolean showEditBtn){
        // This setText triggers afterTextChanged, so the listener receives the order's comment on
        // every bind, including when a recycled holder is bound again.
        editComment.setText(order.getCommentUser());

        // When the edit icon is shown, the text gets one fixed color. Otherwise it gets a color
        // state list, so its color follows the field's state.
        if(showEditBtn){
            imgEdit.setVisibility(View.VISIBLE);
            editComment.setTextColor(ContextCompat.getColor(context, R.color.col_4a4a4a));
        }else{
            imgEdit.setVisibility(View.GONE);
            editComment.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_edit_text));
        }
    }
}
