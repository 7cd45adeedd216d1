/*
 * Wires the email-completed chat row to its view: the constructor finds btnLeft inside source and
 * stores it on the holder, and unbind clears that field and this object's link to the holder.
 */
package com.valvalix.instawash.ui.join.chat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class JoinChatAdapter$ViewHolderJoinChatDataEmailCompleted_ViewBinding implements Unbinder {
    private JoinChatAdapter.ViewHolderJoinChatDataEmailCompleted target;

    public JoinChatAdapter$ViewHolderJoinChatDataEmailCompleted_ViewBinding(JoinChatAdapter.ViewHolderJoinChatDataEmailCompleted target, View source) {
        this.target = target;

        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", Button.class);
    }

    @Override
    public void unbind() {
        JoinChatAdapter.ViewHolderJoinChatDataEmailCompleted target = this.target;
        // Target is nulled on the first call, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLeft = null;
    }
}
