/*
 * Wires the menu row holder's six views, four tappable sections and two unread badges, to its
 * inflated layout and frees them again. Each lookup is required, so a layout that lacks one of
 * these ids, or holds it as a different view type, fails while the holder is being built rather
 * than at first use. unbind nulls the same six fields, leaving the holder with no view references.
 */
package com.valvalix.instawash.ui.employee.main;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class MainEmployeeAdapter$ViewHolderMenuItem_ViewBinding implements Unbinder {

    private MainEmployeeAdapter.ViewHolderMenuItem target;

    public MainEmployeeAdapter$ViewHolderMenuItem_ViewBinding(MainEmployeeAdapter.ViewHolderMenuItem target, View source) {
        this.target = target;

        target.layoutRating = Utils.findRequiredViewAsType(source, R.id.layoutRating, "field 'layoutRating'", ConstraintLayout.class);
        target.layoutWorkConf = Utils.findRequiredViewAsType(source, R.id.layoutWorkConf, "field 'layoutWorkConf'", ConstraintLayout.class);
        target.layoutAlarm = Utils.findRequiredViewAsType(source, R.id.layoutAlarm, "field 'layoutAlarm'", ConstraintLayout.class);
        target.txtAlarmUnread = Utils.findRequiredViewAsType(source, R.id.txtAlarmUnread, "field 'txtAlarmUnread'", TextView.class);
        target.txtRateUnread = Utils.findRequiredViewAsType(source, R.id.txtRateUnread, "field 'txtRateUnread'", TextView.class);
        target.layoutPayout = Utils.findRequiredViewAsType(source, R.id.layoutPayout, "field 'layoutPayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MainEmployeeAdapter.ViewHolderMenuItem target = this.target;
        // A null target means unbind already ran, and calling it twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRating = null;
        target.layoutWorkConf = null;
        target.layoutAlarm = null;
        target.txtAlarmUnread = null;
        target.txtRateUnread = null;
        target.layoutPayout = null;
    }
}
