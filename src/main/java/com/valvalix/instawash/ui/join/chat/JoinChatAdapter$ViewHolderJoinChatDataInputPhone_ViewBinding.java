/*
 * Fills the phone-input row holder's editText and btnConfirm fields with views looked up by id
 * within source; unbind clears both fields and the stored target.
 */
package com.valvalix.instawash.ui.join.chat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class JoinChatAdapter$ViewHolderJoinChatDataInputPhone_ViewBinding implements Unbinder {
    private JoinChatAdapter.ViewHolderJoinChatDataInputPhone target;

    public JoinChatAdapter$ViewHolderJoinChatDataInputPhone_ViewBinding(JoinChatAdapter.ViewHolderJoinChatDataInputPhone target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        // Copy to a local first because the field itself is nulled before the views are cleared; a
        // second call sees null and throws.
        JoinChatAdapter.ViewHolderJoinChatDataInputPhone target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.btnConfirm = null;
    }
}
