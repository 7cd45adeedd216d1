/*
 * Fills the invitation-code row holder's editText, btnLeft and btnConfirm fields with views looked
 * up by id inside source; unbind nulls the three fields and the stored target.
 */
package com.valvalix.instawash.ui.join.chat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class JoinChatAdapter$ViewHolderJoinChatDataInvitationCode_ViewBinding implements Unbinder {
    private JoinChatAdapter.ViewHolderJoinChatDataInvitationCode target;

    public JoinChatAdapter$ViewHolderJoinChatDataInvitationCode_ViewBinding(JoinChatAdapter.ViewHolderJoinChatDataInvitationCode target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        // The inflated layout must contain a Button with this id as well as btnConfirm, or this
        // lookup throws.
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", Button.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        JoinChatAdapter.ViewHolderJoinChatDataInvitationCode target = this.target;
        // Guards against unbinding twice: target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.btnLeft = null;
        target.btnConfirm = null;
    }
}
