/*
 * Binds each view field of JoinProfileActivity by id, and clears them again. The constructor looks
 * up fourteen views under a source view and assigns them. unbind nulls the same fields and drops
 * the target, so the activity must not touch its views afterwards.
 */
package com.valvalix.instawash.ui.join.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class JoinProfileActivity_ViewBinding implements Unbinder {
    private JoinProfileActivity target;

    public JoinProfileActivity_ViewBinding(JoinProfileActivity target) {
        // The window's decor view is used as the root, so the content view must already be set or
        // every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public JoinProfileActivity_ViewBinding(JoinProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // or the view has another type. A layout that drops one of these ids therefore fails at
        // bind time.
        target.txtTopNameTitle = Utils.findRequiredViewAsType(source, R.id.txtFirstNameTitle, "field 'txtTopNameTitle'", TextView.class);
        target.txtBottomNameTitle = Utils.findRequiredViewAsType(source, R.id.txtLastNameTitle, "field 'txtBottomNameTitle'", TextView.class);
        target.editTopName = Utils.findRequiredViewAsType(source, R.id.editFirstName, "field 'editTopName'", EditText.class);
        target.editBottomName = Utils.findRequiredViewAsType(source, R.id.editLastName, "field 'editBottomName'", EditText.class);
        target.txtBirth = Utils.findRequiredViewAsType(source, R.id.txtBirth, "field 'txtBirth'", TextView.class);
        target.txtGender = Utils.findRequiredViewAsType(source, R.id.txtGender, "field 'txtGender'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
        target.btnZipApply = Utils.findRequiredViewAsType(source, R.id.btnZipApply, "field 'btnZipApply'", Button.class);
        target.editZip = Utils.findRequiredViewAsType(source, R.id.editZip, "field 'editZip'", EditText.class);
        target.editPrefectures = Utils.findRequiredViewAsType(source, R.id.editPrefectures, "field 'editPrefectures'", EditText.class);
        target.editCity = Utils.findRequiredViewAsType(source, R.id.editCity, "field 'editCity'", EditText.class);
        target.editRoomName = Utils.findRequiredViewAsType(source, R.id.editRoomName, "field 'editRoomName'", EditText.class);
        target.editHouseNumber = Utils.findRequiredViewAsType(source, R.id.editHouseNumber, "field 'editHouseNumber'", EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", Group.class);
    }

    @Override
    public void unbind() {
        JoinProfileActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes each binding usable for one unbind only.
        this.target = null;

        target.txtTopNameTitle = null;
        target.txtBottomNameTitle = null;
        target.editTopName = null;
        target.editBottomName = null;
        target.txtBirth = null;
        target.txtGender = null;
        target.btnNext = null;
        target.btnZipApply = null;
        target.editZip = null;
        target.editPrefectures = null;
        target.editCity = null;
        target.editRoomName = null;
        target.editHouseNumber = null;
        target.address = null;
    }
}
