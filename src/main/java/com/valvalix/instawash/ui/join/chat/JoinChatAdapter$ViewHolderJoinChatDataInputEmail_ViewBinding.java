/*
 * Fills the email-input row holder's three view fields (the description text, the email box and
 * the confirm button) with views found by id inside source; unbind nulls all three and the stored
 * target so the holder keeps no views.
 */
package com.valvalix.instawash.ui.join.chat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class JoinChatAdapter$ViewHolderJoinChatDataInputEmail_ViewBinding implements Unbinder {
    private JoinChatAdapter.ViewHolderJoinChatDataInputEmail target;

    public JoinChatAdapter$ViewHolderJoinChatDataInputEmail_ViewBinding(JoinChatAdapter.ViewHolderJoinChatDataInputEmail target,
                                                                        View source) {
        this.target = target;

        // Each lookup casts the found view to the given widget class and throws if the id is
        // absent, naming the field through the quoted text.
        target.textViewDesc = Utils.findRequiredViewAsType(source, R.id.textViewDesc, "field 'textViewDesc'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        JoinChatAdapter.ViewHolderJoinChatDataInputEmail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewDesc = null;
        target.editText = null;
        target.btnConfirm = null;
    }
}
