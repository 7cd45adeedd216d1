/*
 * Binds and releases the six view fields of FilterActivity. The one-argument constructor searches
 * the window's decor view, so it finds views anywhere in the content set by setContentView; the
 * two-argument constructor searches a given root. Each lookup is required and throws if the id is
 * missing or the view has the wrong type. unbind nulls the target and every field, and a second
 * call throws IllegalStateException.
 */
package com.valvalix.instawash.ui.employee.main.history;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class FilterActivity_ViewBinding implements Unbinder {

    private FilterActivity target;

    public FilterActivity_ViewBinding(FilterActivity target) {
        // Reached through ButterKnife.bind(activity), which has to run after setContentView so
        // that the decor view already holds the layout.
        this(target, target.getWindow().getDecorView());
    }

    public FilterActivity_ViewBinding(FilterActivity target, View source) {
        this.target = target;

        target.txtToday = Utils.findRequiredViewAsType(source, R.id.txtToday, "field 'txtToday'", TextView.class);
        target.txtTomorrow = Utils.findRequiredViewAsType(source, R.id.txtTomorrow, "field 'txtTomorrow'", TextView.class);
        target.txtBefore = Utils.findRequiredViewAsType(source, R.id.txtBefore, "field 'txtBefore'", TextView.class);
        target.txtComplete = Utils.findRequiredViewAsType(source, R.id.txtComplete, "field 'txtComplete'", TextView.class);
        target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        final FilterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.txtToday = null;
            target.txtTomorrow = null;
            target.txtBefore = null;
            target.txtComplete = null;
            target.txtCancel = null;
            target.btnConfirm = null;
        }
    }
}
