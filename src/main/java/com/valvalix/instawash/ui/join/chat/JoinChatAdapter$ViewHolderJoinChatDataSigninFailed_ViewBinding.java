/*
 * Fills the sign-in-failed row holder's description text, its call button btnLeft and its
 * btnMoveLogin button with views found by id inside source; unbind nulls all three fields and the
 * stored target.
 */
package com.valvalix.instawash.ui.join.chat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class JoinChatAdapter$ViewHolderJoinChatDataSigninFailed_ViewBinding implements Unbinder {
    private JoinChatAdapter.ViewHolderJoinChatDataSigninFailed target;

    public JoinChatAdapter$ViewHolderJoinChatDataSigninFailed_ViewBinding(JoinChatAdapter.ViewHolderJoinChatDataSigninFailed target,
                                                                          View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the inflated layout or if the view is of
        // another type, with the quoted text naming the field.
        target.textViewDesc = Utils.findRequiredViewAsType(source, R.id.textViewDesc, "field 'textViewDesc'", TextView.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", Button.class);
        target.btnMoveLogin = Utils.findRequiredViewAsType(source, R.id.btnMoveLogin, "field 'btnMoveLogin'", Button.class);
    }

    @Override
    public void unbind() {
        JoinChatAdapter.ViewHolderJoinChatDataSigninFailed target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewDesc = null;
        target.btnLeft = null;
        target.btnMoveLogin = null;
    }
}
