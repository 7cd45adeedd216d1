/*
 * Binds InvitationActivity's view fields and click handlers to views under a given root, and
 * undoes this in unbind. The constructor looks up each required id and fails if a view is missing
 * or has the wrong type. It wires click listeners on the code row and the share button to
 * inviteCodeClick and sendInviteCodeClick, with rapid repeat clicks filtered. unbind clears the
 * fields and listeners and may run only once per binding.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class InvitationActivity_ViewBinding implements Unbinder {
    private InvitationActivity target;

    private View layoutInviteCodeView;
    private View btnInviteCouponView;

    public InvitationActivity_ViewBinding(InvitationActivity target) {
        // With no explicit root, views are looked up in the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // The description string names the field and the method, and appears in the error if the
        // view is missing.
        View view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.layoutInviteCode, "field 'layoutInviteCode' and method 'inviteCodeClick'");
        target.layoutInviteCode = Utils.castView(view, com.valvalix.InstaWash.R.id.layoutInviteCode, "field 'layoutInviteCode'", RelativeLayout.class);
        // The raw view is kept so that unbind can detach its listener later.
        layoutInviteCodeView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inviteCodeClick();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtTopTitle, "field 'txtTitle'", TextView.class);
        target.txtDes1 = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtDes1, "field 'txtDes1'", TextView.class);
        target.txtInviteDes1 = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtInviteDes1, "field 'txtInviteDes1'", TextView.class);
        target.txtInviteDes2 = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtInviteDes2, "field 'txtInviteDes2'", TextView.class);
        target.txtInviteCode = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtInviteCode, "field 'txtInviteCode'", TextView.class);
        view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnInviteCoupon, "field 'btnInviteCoupon' and method 'sendInviteCodeClick'");
        target.btnInviteCoupon = Utils.castView(view, com.valvalix.InstaWash.R.id.btnInviteCoupon, "field 'btnInviteCoupon'", Button.class);
        btnInviteCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendInviteCodeClick();
            }
        });
    }

    @Override
    public void unbind() {
        InvitationActivity target = this.target;
        // A second unbind fails at once, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.layoutInviteCode = null;
        target.txtTitle = null;
        target.txtDes1 = null;
        target.txtInviteDes1 = null;
        target.txtInviteDes2 = null;
        target.txtInviteCode = null;
        target.btnInviteCoupon = null;

        // Detaching the listeners stops the views from holding the activity through these
        // anonymous classes.
        layoutInviteCodeView.setOnClickListener(null);
        layoutInviteCodeView = null;
        btnInviteCouponView.setOnClickListener(null);
        btnInviteCouponView = null;
    }
}
