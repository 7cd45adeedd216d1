/*
 * ButterKnife binding that finds InhouseNoticeActivity's recyclerView after the base class binds
 * its own views. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if the id is missing from the source view or names a view of
 * another type. unbind clears the field and the target before the base class unbinds, and a second
 * unbind throws IllegalStateException.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity_ViewBinding;

public class InhouseNoticeActivity_ViewBinding extends RxBaseActivity_ViewBinding {
  private InhouseNoticeActivity target;

  public InhouseNoticeActivity_ViewBinding(InhouseNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InhouseNoticeActivity_ViewBinding(InhouseNoticeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InhouseNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
