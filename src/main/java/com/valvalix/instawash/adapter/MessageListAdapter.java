/*
 * Lists MessageData items in a RecyclerView using the layout_type_vertical_text row, showing each
 * message's text, registration date and a "new" badge. The badge is shown only while the message
 * is not marked read. Row taps go to the MessageClickListener registered with setListener, which
 * is looked up when the tap happens rather than at bind time.
 */
package com.valvalix.instawash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.MessageData;

import java.util.ArrayList;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final ArrayList<MessageData> messages;
	private final Context context;
	private MessageClickListener clickListener;

	public MessageListAdapter(Context context, ArrayList<MessageData> messages) {
		this.context = context;
		this.messages = messages;
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows.
		return null == messages ? 0 : messages.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
		final MessageViewHolder holder = (MessageViewHolder)h;

		if (null == messages) return;

		final MessageData message = messages.get(position);
		if (null == message) return;

		holder.txtTitle.setText(message.getMessage());
		holder.regdateView.setText(message.getRegdate(context));

		// Both branches set visibility explicitly because a recycled holder keeps the badge state
		// of the row it showed before.
		if (message.isReaded()) {
			holder.newBadge.setVisibility(View.GONE);
		} else {
			holder.newBadge.setVisibility(View.VISIBLE);
		}

		// The listener captures this row's message, so each rebind of a recycled holder attaches a
		// listener for its new message.
		holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null == clickListener) return;
				clickListener.onItemClick(message);
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_vertical_text, parent, false);
		return new MessageViewHolder(inflate);
	}

	public void setListener(MessageClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public interface MessageClickListener {
		void onItemClick(MessageData message);
	}

	/**
	 * Views are looked up once per holder: txt1 holds the message text, txt2 the date and imgNew
	 * the unread badge.
	 */
	public static class MessageViewHolder extends RecyclerView.ViewHolder {
		public final ConstraintLayout layoutRoot;
		public final TextView txtTitle;
		final TextView regdateView;
		final ImageView newBadge;

		public MessageViewHolder(View itemView) {
			super(itemView);
			this.layoutRoot = itemView.findViewById(R.id.layoutRoot);
			this.txtTitle = itemView.findViewById(R.id.txt1);
			this.regdateView = itemView.findViewById(R.id.txt2);
			this.newBadge = itemView.findViewById(R.id.imgNew);
		}
	}
}
