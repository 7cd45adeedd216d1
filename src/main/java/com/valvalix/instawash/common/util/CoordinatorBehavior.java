/*
 * Keeps a view above a Snackbar in a CoordinatorLayout by depending on any SnackbarLayout and
 * shifting the view up as the snackbar appears.
 */
package com.valvalix.instawash.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class CoordinatorBehavior extends CoordinatorLayout.Behavior<View> {
    public CoordinatorBehavior(Context context, AttributeSet attributeSet) {
    }


    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return view2 instanceof Snackbar.SnackbarLayout;
    }

    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        // Example: height 120, translationY 120 (hidden) gives 0, and fully shown (0) gives -120;
        // min keeps the view from moving down.
        view.setTranslationY(Math.min(0.0f, view2.getTranslationY() - ((float) view2.getHeight())));
        return true;
    }
}
