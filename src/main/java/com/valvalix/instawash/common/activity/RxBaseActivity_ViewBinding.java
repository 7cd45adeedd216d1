/*
 * Looks up the toolbar views of an RxBaseActivity by resource id and stores each one in the
 * matching field; unbind sets them back to null. Each lookup is required, so a layout missing one
 * of these ids fails when binding runs instead of leaving a field null.
 */
package com.valvalix.instawash.common.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class RxBaseActivity_ViewBinding implements Unbinder {
    private RxBaseActivity target;

    public RxBaseActivity_ViewBinding(RxBaseActivity target) {
        // Searches the window's decor view, which holds the whole activity layout, so
        // setContentView has to have run before this.
        this(target, target.getWindow().getDecorView());
    }

    public RxBaseActivity_ViewBinding(RxBaseActivity target, View source) {
        this.target = target;

        // The description string names the field in the error thrown when the id is missing or the
        // view has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarBottomDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'toolbarBottomDivider'");
        target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", AppCompatImageButton.class);
        target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btnToolbarLeft, "field 'btnToolbarLeft'", AppCompatImageButton.class);
        target.btnToolbarRight = Utils.findRequiredViewAsType(source, R.id.btnToolbarRight, "field 'btnToolbarRight'", AppCompatImageButton.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", AppCompatTextView.class);
        target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RxBaseActivity target = this.target;
        // target is nulled below, so a second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped first, so this binding no longer holds the activity.
        this.target = null;

        // Nulling each field releases the views so they are not kept after the activity is
        // destroyed.
        target.toolbar = null;
        target.toolbarBottomDivider = null;
        target.btnHome = null;
        target.btnToolbarLeft = null;
        target.btnToolbarRight = null;
        target.txtRight = null;
        target.txtToolbarTitle = null;
    }
}
