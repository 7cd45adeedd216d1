/*
 * Fills the verification-code holder's editText and btnConfirm fields with views found by id in
 * source; unbind nulls them and drops the held target.
 */
package com.valvalix.instawash.ui.join.chat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class JoinChatAdapter$ViewHolderJoinChatDataInputCode_ViewBinding implements Unbinder {
    private JoinChatAdapter.ViewHolderJoinChatDataInputCode target;

    public JoinChatAdapter$ViewHolderJoinChatDataInputCode_ViewBinding(JoinChatAdapter.ViewHolderJoinChatDataInputCode target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with this id exists in source; the quoted text
        // names the field in that error.
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        JoinChatAdapter.ViewHolderJoinChatDataInputCode target = this.target;
        // Fails on a second unbind, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.btnConfirm = null;
    }
}
