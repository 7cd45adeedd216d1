/*
 * Binds the list and empty-image views of SubscriptionHistoryFragment to its fields from the
 * inflated view, and clears them again on unbind.
 */
package com.valvalix.instawash.fragment.wash.history;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class SubscriptionHistoryFragment_ViewBinding implements Unbinder {
  private SubscriptionHistoryFragment target;

  public SubscriptionHistoryFragment_ViewBinding(SubscriptionHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubscriptionHistoryFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgEmpty = null;
  }
}
