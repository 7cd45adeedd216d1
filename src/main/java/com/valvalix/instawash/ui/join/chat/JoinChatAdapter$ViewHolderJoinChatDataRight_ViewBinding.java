/*
 * Fills the holder used for plain text rows with the title TextView found by id in source; unbind
 * clears it and the stored target.
 */
package com.valvalix.instawash.ui.join.chat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class JoinChatAdapter$ViewHolderJoinChatDataRight_ViewBinding implements Unbinder {
    private JoinChatAdapter.ViewHolderJoinChatDataRight target;

    public JoinChatAdapter$ViewHolderJoinChatDataRight_ViewBinding(JoinChatAdapter.ViewHolderJoinChatDataRight target, View source) {
        this.target = target;

        // The adapter later writes the row's userData into this view.
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        JoinChatAdapter.ViewHolderJoinChatDataRight target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
    }
}
