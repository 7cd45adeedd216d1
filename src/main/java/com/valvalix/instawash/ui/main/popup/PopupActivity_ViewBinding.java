/*
 * Binds PopupActivity's five view fields: the constructor looks each one up by id under the source
 * view and assigns it to the activity, and unbind sets them all back to null.
 * ButterKnife.bind(this) in PopupActivity is what invokes this constructor.
 */
package com.valvalix.instawash.ui.main.popup;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class PopupActivity_ViewBinding implements Unbinder {
  private PopupActivity target;

  public PopupActivity_ViewBinding(PopupActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PopupActivity_ViewBinding(PopupActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type, and the quoted field
    // name goes into that error message.
    target.layoutDoNotShowAgain = Utils.findRequiredViewAsType(source, R.id.layoutDoNotShowAgain, "field 'layoutDoNotShowAgain'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", AppCompatTextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", Button.class);
    target.btnMoreView = Utils.findRequiredViewAsType(source, R.id.btnMoreView, "field 'btnMoreView'", Button.class);
  }

  @Override
  public void unbind() {
    PopupActivity target = this.target;
    // Each binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDoNotShowAgain = null;
    target.img = null;
    target.txt = null;
    target.btnClose = null;
    target.btnMoreView = null;
  }
}
