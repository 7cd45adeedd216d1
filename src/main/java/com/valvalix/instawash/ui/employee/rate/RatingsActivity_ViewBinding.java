/*
 * Looks up the list and the empty-state image for RatingsActivity, assigns them to its fields, and
 * nulls them on unbind.
 */
package com.valvalix.instawash.ui.employee.rate;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class RatingsActivity_ViewBinding implements Unbinder {
    private RatingsActivity target;

    public RatingsActivity_ViewBinding(RatingsActivity target) {
        // Searches from the window's decor view, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    public RatingsActivity_ViewBinding(RatingsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    }

    @Override
    public void unbind() {
        RatingsActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.imgEmpty = null;
    }
}
