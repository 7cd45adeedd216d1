/*
 * Connects a ProductsActivity's recyclerView and btnNext fields to the views with those ids,
 * searching the window's decor view when no root is given; unbind clears them again.
 */
package com.valvalix.instawash.ui.subscription;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class ProductsActivity_ViewBinding implements Unbinder {
    private ProductsActivity target;

    public ProductsActivity_ViewBinding(ProductsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductsActivity_ViewBinding(ProductsActivity target, View source) {
        this.target = target;
        // Lookup fails with an exception if the id is absent or the view is not of the stated
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    }

    @Override
    public void unbind() {
        ProductsActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.btnNext = null;
    }
}
