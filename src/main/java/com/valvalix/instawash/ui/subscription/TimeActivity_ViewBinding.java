/*
 * Attaches TimeActivity's recyclerView and btnNext fields to their views and routes button taps to
 * nextClick; unbind clears the fields and the listener, and a second unbind throws
 * IllegalStateException.
 */
package com.valvalix.instawash.ui.subscription;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class TimeActivity_ViewBinding implements Unbinder {
    private TimeActivity target;
    private View btnNextView;

    public TimeActivity_ViewBinding(TimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TimeActivity_ViewBinding(final TimeActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The button is looked up once as a plain View, cast to Button for the field, and kept in
        // btnNextView so unbind can remove the listener later.
        View view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'nextClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        this.btnNextView = view;
        // The debouncing listener ignores taps arriving before it re-enables itself, so a quick
        // double tap calls nextClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextClick();
            }
        });
    }

    @Override
    public void unbind() {
        TimeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.btnNext = null;
        this.btnNextView.setOnClickListener(null);
        this.btnNextView = null;
    }
}
