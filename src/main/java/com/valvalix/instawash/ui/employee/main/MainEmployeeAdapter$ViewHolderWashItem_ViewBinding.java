/*
 * Assigns the twelve views that the wash order row holder reads when it draws one of today's
 * orders, and clears them on unbind. Most lookups also check the view type, including the custom
 * push button used as the order type icon. viewSelect is fetched as a plain View because only its
 * visibility is changed. A missing id or a type mismatch stops construction of the holder, so the
 * layout and the holder's fields must be kept in step.
 */
package com.valvalix.instawash.ui.employee.main;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

public class MainEmployeeAdapter$ViewHolderWashItem_ViewBinding implements Unbinder {

    private MainEmployeeAdapter.ViewHolderWashItem target;

    /**
     * source is the holder's item view, and every id below must be found inside it.
     */
    public MainEmployeeAdapter$ViewHolderWashItem_ViewBinding(MainEmployeeAdapter.ViewHolderWashItem target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtServiceOrder = Utils.findRequiredViewAsType(source, R.id.txtServiceOrder, "field 'txtServiceOrder'", TextView.class);
        target.txtCar = Utils.findRequiredViewAsType(source, R.id.txtCar, "field 'txtCar'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtPriceMethod = Utils.findRequiredViewAsType(source, R.id.txtPriceMethod, "field 'txtPriceMethod'", TextView.class);
        // There is no type check here: viewSelect is declared as View, so any view with this id is
        // accepted.
        target.viewSelect = Utils.findRequiredView(source, R.id.viewSelect, "field 'viewSelect'");
        target.imgNew = Utils.findRequiredViewAsType(source, R.id.imgNew, "field 'imgNew'", ImageView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomAlphaPushButton.class);
        target.txtCancelRequesting = Utils.findRequiredViewAsType(source, R.id.txtCancelRequesting, "field 'txtCancelRequesting'", TextView.class);
    }

    @Override
    public void unbind() {
        MainEmployeeAdapter.ViewHolderWashItem target = this.target;
        // target doubles as the bound flag; null means the fields were already cleared, so a
        // second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRoot = null;
        target.txtTime = null;
        target.txtAddress = null;
        target.txtServiceOrder = null;
        target.txtCar = null;
        target.txtName = null;
        target.txtPrice = null;
        target.txtPriceMethod = null;
        target.viewSelect = null;
        target.imgNew = null;
        target.img = null;
        target.txtCancelRequesting = null;
    }
}
