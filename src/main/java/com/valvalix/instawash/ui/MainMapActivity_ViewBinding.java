/*
 * Connects the activity's view fields to their layout views by id and sends touches on the address
 * field to onEditAddressTouch; unbind clears all of them. Each view is looked up as required, so
 * an id missing from the layout makes binding fail at once instead of leaving a null field.
 */
package com.valvalix.instawash.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.BackPressEditTextView;
import com.valvalix.instawash.ui.view.BaseViewPager;

public class MainMapActivity_ViewBinding implements Unbinder
{
    private MainMapActivity target;

    private View editAddressView;

    public MainMapActivity_ViewBinding(MainMapActivity target)
    {
        // Looks up the views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    public MainMapActivity_ViewBinding(final MainMapActivity target, View source)
    {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", BaseViewPager.class);
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LinearLayout.class);
        target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", RelativeLayout.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", AppCompatImageButton.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", AppCompatImageButton.class);
        // Looked up as a plain View first so the same object can take the touch listener and be
        // kept for unbind; the message names both the field and the handler.
        View view = Utils.findRequiredView(source, R.id.editAddress, "field 'editAddress' and method 'onEditAddressTouch'");
        target.editAddress = Utils.castView(view, R.id.editAddress, "field 'editAddress'", BackPressEditTextView.class);
        editAddressView = view;
        view.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View p0, MotionEvent p1)
            {
                return target.onEditAddressTouch(p0, p1);
            }
        });

        target.layoutSearchList = Utils.findRequiredViewAsType(source, R.id.layoutSearchList, "field 'layoutSearchList'", RelativeLayout.class);
        // viewDim is declared as View, so it needs no cast.
        target.viewDim = Utils.findRequiredView(source, R.id.viewDim, "field 'viewDim'");
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        MainMapActivity target = this.target;

        if (target == null)
        {
            // A second call throws, because the first one sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.pager = null;
        target.layoutToolbar = null;
        target.layoutAddress = null;
        target.btnLeft = null;
        target.btnClose = null;
        target.editAddress = null;
        target.layoutSearchList = null;
        target.viewDim = null;
        target.searchRecyclerView = null;

        // Removing the listener stops the field from calling into the activity.
        editAddressView.setOnTouchListener(null);
        editAddressView = null;
    }
}
