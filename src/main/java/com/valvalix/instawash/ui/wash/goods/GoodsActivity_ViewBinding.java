/*
 * Connects GoodsActivity's annotated fields to the views in a layout and sends btnNext clicks to
 * clickBtnNext. The constructor looks up each view by id and assigns it to the target's fields.
 * unbind clears those fields and the click listener, and it can run only once.
 */
package com.valvalix.instawash.ui.wash.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsActivity_ViewBinding implements Unbinder {
    private GoodsActivity target;

    private View btnNextView;

    public GoodsActivity_ViewBinding(GoodsActivity target) {
        // Uses the activity's decor view as the root for looking up the views.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the layout or has another type, naming
        // the field in its message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtRefundPoint = Utils.findRequiredViewAsType(source, R.id.txtRefundPoint, "field 'txtRefundPoint'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'clickBtnNext'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // does not call clickBtnNext twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBtnNext();
            }
        });
        target.layoutTimeSale = Utils.findRequiredView(source, R.id.layoutTimeSale, "field 'layoutTimeSale'");
        target.textViewTimeSale = Utils.findRequiredViewAsType(source, R.id.textViewTimeSale, "field 'textViewTimeSale'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsActivity target = this.target;
        // A second unbind fails here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.imgEmpty = null;
        target.txtPrice = null;
        target.txtRefundPoint = null;
        target.btnNext = null;
        target.layoutTimeSale = null;
        target.textViewTimeSale = null;

        // Removes the listener so the button no longer holds a reference to the activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
