/*
 * Butter Knife binding that looks up seven views of the add-photo screen by id, assigns them to
 * the activity's fields and clears them again in unbind. Each lookup uses findRequiredViewAsType,
 * which throws if a view is missing or has a different type, and the message names the field. Each
 * binding object can be unbound only once; a second unbind throws IllegalStateException.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class EmployeeWashAddPhotoActivity_ViewBinding implements Unbinder {
  private EmployeeWashAddPhotoActivity target;

  public EmployeeWashAddPhotoActivity_ViewBinding(EmployeeWashAddPhotoActivity target) {
    // With no explicit root, the views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeWashAddPhotoActivity_ViewBinding(EmployeeWashAddPhotoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewExtraImage = Utils.findRequiredViewAsType(source, R.id.recyclerView_extra_image, "field 'recyclerViewExtraImage'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.btnDoorClose = Utils.findRequiredViewAsType(source, R.id.btnDoorClose, "field 'btnDoorClose'", Button.class);
    target.layoutLanvanorPayment = Utils.findRequiredViewAsType(source, R.id.layoutLanvanorPayment, "field 'layoutLanvanorPayment'", LinearLayout.class);
    target.layoutImageUploadProgress = Utils.findRequiredViewAsType(source, R.id.layout_image_upload_progress, "field 'layoutImageUploadProgress'", ConstraintLayout.class);
    target.textViewImageUploadProgress = Utils.findRequiredViewAsType(source, R.id.textView_upload_progress, "field 'textViewImageUploadProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeWashAddPhotoActivity target = this.target;
    // target also serves as the bound flag; clearing it here makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to the views after
    // unbinding.
    target.recyclerView = null;
    target.recyclerViewExtraImage = null;
    target.btnConfirm = null;
    target.btnDoorClose = null;
    target.layoutLanvanorPayment = null;
    target.layoutImageUploadProgress = null;
    target.textViewImageUploadProgress = null;
  }
}
