/*
 * Connects the activity's views by id: the RecyclerView field is filled, and the back button's
 * debounced click calls onClickBack. unbind clears both and may run only once.
 */
package com.valvalix.instawash.ui.join.chat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class JoinChatActivity_ViewBinding implements Unbinder {
	private JoinChatActivity target;

	private View backButton;

	public JoinChatActivity_ViewBinding(JoinChatActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public JoinChatActivity_ViewBinding(final JoinChatActivity target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		View view = Utils.findRequiredView(source, R.id.imgBtnBack, "method 'onClickBack'");
		backButton = view;
		// Debouncing drops rapid repeat taps, so a double tap does not start finishJoin twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClickBack();
			}
		});
	}

	@Override
	public void unbind() {
		JoinChatActivity target = this.target;
		// target is nulled on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;

		backButton.setOnClickListener(null);
		backButton = null;
	}
}
