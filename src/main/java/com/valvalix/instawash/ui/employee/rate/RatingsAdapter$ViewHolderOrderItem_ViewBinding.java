/*
 * Fills the twelve bound fields of a RatingsAdapter.ViewHolderOrderItem from its item view and
 * nulls them on unbind. Each lookup fails loudly if the layout lacks the id or holds a view of
 * another type. As a result, the holder's bind code can rely on every field being set. Unbinding a
 * second time throws because the first call drops the target reference.
 */
package com.valvalix.instawash.ui.employee.rate;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CircleImageView;

public class RatingsAdapter$ViewHolderOrderItem_ViewBinding implements Unbinder {
    private RatingsAdapter.ViewHolderOrderItem target;

    /**
     * There is no single-argument constructor; source is the inflated row view that the holder
     * passes in.
     */
    public RatingsAdapter$ViewHolderOrderItem_ViewBinding(RatingsAdapter.ViewHolderOrderItem target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
        target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.txtOrderDate, "field 'txtOrderDate'", TextView.class);
        target.txtDes = Utils.findRequiredViewAsType(source, R.id.txtDes, "field 'txtDes'", TextView.class);
        // The five star images are bound one by one; bindOrderItem then fills or greys each
        // against the rating.
        target.imgRate1 = Utils.findRequiredViewAsType(source, R.id.imgRate1, "field 'imgRate1'", ImageView.class);
        target.imgRate2 = Utils.findRequiredViewAsType(source, R.id.imgRate2, "field 'imgRate2'", ImageView.class);
        target.imgRate3 = Utils.findRequiredViewAsType(source, R.id.imgRate3, "field 'imgRate3'", ImageView.class);
        target.imgRate4 = Utils.findRequiredViewAsType(source, R.id.imgRate4, "field 'imgRate4'", ImageView.class);
        target.imgRate5 = Utils.findRequiredViewAsType(source, R.id.imgRate5, "field 'imgRate5'", ImageView.class);
        target.imgNew = Utils.findRequiredViewAsType(source, R.id.imgNew, "field 'imgNew'", ImageView.class);
    }

    @Override
    public void unbind() {
        RatingsAdapter.ViewHolderOrderItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a later unbind stops at the null check instead
        // of clearing twice.
        this.target = null;

        // After this the holder's fields are null, so binding a row with it again would fail
        // inside its try block.
        target.layoutRoot = null;
        target.imgUser = null;
        target.txtName = null;
        target.txtTime = null;
        target.txtOrderDate = null;
        target.txtDes = null;
        target.imgRate1 = null;
        target.imgRate2 = null;
        target.imgRate3 = null;
        target.imgRate4 = null;
        target.imgRate5 = null;
        target.imgNew = null;
    }
}
