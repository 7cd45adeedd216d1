/*
 * Binds the four view fields of MainEmployeeWashListFragment from its inflated layout and releases
 * them again. Each lookup is required, so a missing id or a wrong view type throws during
 * ButterKnife.bind in onCreateView. unbind nulls the target first and then every field, which
 * makes a second unbind throw IllegalStateException instead of silently doing nothing.
 */
package com.valvalix.instawash.ui.employee.main.history;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class MainEmployeeWashListFragment_ViewBinding implements Unbinder {

    private MainEmployeeWashListFragment target;

    public MainEmployeeWashListFragment_ViewBinding(MainEmployeeWashListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
        target.txtFilterTitle = Utils.findRequiredViewAsType(source, R.id.txtFilterTitle, "field 'txtFilterTitle'", TextView.class);
        target.imgFilterOnOff = Utils.findRequiredViewAsType(source, R.id.imgFilterOnOff, "field 'imgFilterOnOff'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainEmployeeWashListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.recyclerView = null;
            target.imgEmpty = null;
            target.txtFilterTitle = null;
            target.imgFilterOnOff = null;
        }
    }
}
