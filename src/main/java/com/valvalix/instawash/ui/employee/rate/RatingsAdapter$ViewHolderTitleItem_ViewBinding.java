/*
 * Assigns the title holder's root layout and date text from its item view, and nulls both on
 * unbind.
 */
package com.valvalix.instawash.ui.employee.rate;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class RatingsAdapter$ViewHolderTitleItem_ViewBinding implements Unbinder {
    private RatingsAdapter.ViewHolderTitleItem target;

    /**
     * source is the row view the holder passes; a missing id or a wrong view type throws.
     */
    public RatingsAdapter$ViewHolderTitleItem_ViewBinding(RatingsAdapter.ViewHolderTitleItem target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RatingsAdapter.ViewHolderTitleItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so a second unbind throws instead of repeating the work.
        this.target = null;

        target.layoutRoot = null;
        target.txtTitle = null;
    }
}
