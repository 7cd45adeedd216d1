/*
 * Connects InhouseNoticeDetailActivity's recyclerView field to the view with id recyclerView, on
 * top of what RxBaseActivity_ViewBinding binds. The one-argument constructor searches the window's
 * decor view, and unbind clears the field before letting the base class clear its own.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity_ViewBinding;

public class InhouseNoticeDetailActivity_ViewBinding extends RxBaseActivity_ViewBinding {
  private InhouseNoticeDetailActivity activity;

  public InhouseNoticeDetailActivity_ViewBinding(InhouseNoticeDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public InhouseNoticeDetailActivity_ViewBinding(InhouseNoticeDetailActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InhouseNoticeDetailActivity activity = this.activity;
    // A second unbind call throws, because the first one clears the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerView = null;

    super.unbind();
  }
}
