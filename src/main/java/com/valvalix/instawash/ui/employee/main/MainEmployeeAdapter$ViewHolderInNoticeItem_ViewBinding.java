/*
 * Binds and releases the single title view of the in-house notice row holder. The constructor
 * looks up txtTitle under source and fails if it is missing or is not a TextView, and unbind nulls
 * it.
 */
package com.valvalix.instawash.ui.employee.main;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class MainEmployeeAdapter$ViewHolderInNoticeItem_ViewBinding implements Unbinder {

    private MainEmployeeAdapter.ViewHolderInNoticeItem target;

    public MainEmployeeAdapter$ViewHolderInNoticeItem_ViewBinding(MainEmployeeAdapter.ViewHolderInNoticeItem target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MainEmployeeAdapter.ViewHolderInNoticeItem target = this.target;
        // A null target means unbind already ran, so repeat calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
    }
}
