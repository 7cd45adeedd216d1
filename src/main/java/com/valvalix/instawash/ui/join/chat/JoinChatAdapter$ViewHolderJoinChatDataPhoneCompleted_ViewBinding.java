/*
 * Fills the phone-completed row holder's single btnLeft field with the button found by id inside
 * source; unbind clears that field and drops the stored target.
 */
package com.valvalix.instawash.ui.join.chat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class JoinChatAdapter$ViewHolderJoinChatDataPhoneCompleted_ViewBinding implements Unbinder {
    private JoinChatAdapter.ViewHolderJoinChatDataPhoneCompleted target;

    public JoinChatAdapter$ViewHolderJoinChatDataPhoneCompleted_ViewBinding(JoinChatAdapter.ViewHolderJoinChatDataPhoneCompleted target,
                                                                            View source) {
        this.target = target;

        // Throws if source has no view with this id, or if that view is not a Button.
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", Button.class);
    }

    @Override
    public void unbind() {
        JoinChatAdapter.ViewHolderJoinChatDataPhoneCompleted target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLeft = null;
    }
}
