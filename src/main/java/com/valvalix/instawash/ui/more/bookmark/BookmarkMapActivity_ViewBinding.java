/*
 * Connects touch events on the address field to BookmarkMapActivity.onEditAddressTouch and removes
 * that connection on unbind.
 */
package com.valvalix.instawash.ui.more.bookmark;

import butterknife.internal.Utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class BookmarkMapActivity_ViewBinding implements Unbinder {
    private BookmarkMapActivity target;
    private View viewEditAddress;

    public BookmarkMapActivity_ViewBinding(BookmarkMapActivity target) {
        // Uses the window's decor view as the root for finding the field.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    public BookmarkMapActivity_ViewBinding(final BookmarkMapActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no editAddress view.
        view = Utils.findRequiredView(source, R.id.editAddress, "method 'onEditAddressTouch'");
        viewEditAddress = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                // The activity's false result lets the field keep handling the touch.
                return target.onEditAddressTouch(touchedView, event);
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding works once; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewEditAddress.setOnTouchListener(null);
        viewEditAddress = null;
    }
}
