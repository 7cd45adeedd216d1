/*
 * Looks up the three views that FilterActivity marks with BindView, stores them in its fields, and
 * nulls them again on unbind.
 */
package com.valvalix.instawash.ui.employee.rate;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class FilterActivity_ViewBinding implements Unbinder {
    private FilterActivity target;

    public FilterActivity_ViewBinding(FilterActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FilterActivity_ViewBinding(FilterActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is of another type, naming the field in the
        // message.
        target.txtInclude4_5 = Utils.findRequiredViewAsType(source, R.id.txtInclude4_5, "field 'txtInclude4_5'", TextView.class);
        target.txtReRate = Utils.findRequiredViewAsType(source, R.id.txtReRate, "field 'txtReRate'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        FilterActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtInclude4_5 = null;
        target.txtReRate = null;
        target.btnConfirm = null;
    }
}
