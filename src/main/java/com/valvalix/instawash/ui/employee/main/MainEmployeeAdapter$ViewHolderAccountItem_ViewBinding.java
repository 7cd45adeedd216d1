/*
 * Connects the account row holder's four view fields to views in its inflated layout and releases
 * them again. The constructor looks up each id under source and casts it to the field's type.
 * ButterKnife.bind in the holder's constructor creates this object, and unbind is the only way to
 * clear the fields.
 */
package com.valvalix.instawash.ui.employee.main;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CircleImageView;

public class MainEmployeeAdapter$ViewHolderAccountItem_ViewBinding implements Unbinder {

    private MainEmployeeAdapter.ViewHolderAccountItem target;

    public MainEmployeeAdapter$ViewHolderAccountItem_ViewBinding(MainEmployeeAdapter.ViewHolderAccountItem target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
        target.imgEmployee = Utils.findRequiredViewAsType(source, R.id.imgEmployee, "field 'imgEmployee'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        MainEmployeeAdapter.ViewHolderAccountItem target = this.target;
        // Clearing target first makes any later unbind call fail here rather than touch the holder
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRoot = null;
        target.txtName = null;
        target.txtMessage = null;
        target.imgEmployee = null;
    }
}
