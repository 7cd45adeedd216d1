/*
 * Fills a TimeViewHolder's txtTime field from the inflated item view and nulls it on unbind;
 * target is cleared first, so unbinding twice throws IllegalStateException.
 */
package com.valvalix.instawash.ui.subscription;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class SelectTimeAdapter$TimeViewHolder_ViewBinding implements Unbinder {
    private SelectTimeAdapter.TimeViewHolder target;

    public SelectTimeAdapter$TimeViewHolder_ViewBinding(SelectTimeAdapter.TimeViewHolder target, View source) {
        this.target = target;
        // The lookup throws if the item layout has no txtTime view or it is not a TextView.
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectTimeAdapter.TimeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txtTime = null;
    }
}
