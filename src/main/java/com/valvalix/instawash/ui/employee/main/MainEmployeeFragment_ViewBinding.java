/*
 * Binds and releases the fragment's RecyclerView field. The constructor looks up the required view
 * by id in the inflated layout and assigns it, and unbind clears it. Unbinding twice throws
 * IllegalStateException, because target is nulled on the first call.
 */
package com.valvalix.instawash.ui.employee.main;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class MainEmployeeFragment_ViewBinding implements Unbinder {

    private MainEmployeeFragment target;

    public MainEmployeeFragment_ViewBinding(MainEmployeeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MainEmployeeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
        }
    }
}
