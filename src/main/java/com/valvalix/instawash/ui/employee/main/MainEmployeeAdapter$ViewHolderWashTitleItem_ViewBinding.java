/*
 * Binds the five views of the wash section header holder, which serves the today, tomorrow and
 * routine headers, and releases them. The constructor finds each id inside source and checks it
 * against the field's type, so img must be a CustomAlphaPushButton and txtViewCarNorlaVex a
 * BasicPushAlphaButton in the layout. unbind first clears target and then nulls all five fields,
 * so a second unbind throws.
 */
package com.valvalix.instawash.ui.employee.main;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.BasicPushAlphaButton;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

public class MainEmployeeAdapter$ViewHolderWashTitleItem_ViewBinding implements Unbinder {

    private MainEmployeeAdapter.ViewHolderWashTitleItem target;

    public MainEmployeeAdapter$ViewHolderWashTitleItem_ViewBinding(MainEmployeeAdapter.ViewHolderWashTitleItem target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomAlphaPushButton.class);
        // If this button type and the layout element do not match, building the header holder
        // fails.
        target.txtViewCarNorlaVex = Utils.findRequiredViewAsType(source, R.id.txtViewCarNorlaVex, "field 'txtViewCarNorlaVex'", BasicPushAlphaButton.class);
    }

    @Override
    public void unbind() {
        MainEmployeeAdapter.ViewHolderWashTitleItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRoot = null;
        target.txtTitle = null;
        target.txtCount = null;
        target.img = null;
        target.txtViewCarNorlaVex = null;
    }
}
