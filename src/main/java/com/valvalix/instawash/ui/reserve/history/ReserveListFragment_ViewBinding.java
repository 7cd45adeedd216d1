/*
 * Connects ReserveListFragment's recyclerView and imgEmpty to the views with those ids in the
 * inflated layout when constructed. Lookups fail fast if a view is missing; unbind nulls the
 * fields again.
 */
package com.valvalix.instawash.ui.reserve.history;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class ReserveListFragment_ViewBinding implements Unbinder {
	private ReserveListFragment target;

	public ReserveListFragment_ViewBinding(ReserveListFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
	}

	@Override
	public void unbind() {
		ReserveListFragment target = this.target;
		// Unbind works once. A second call throws, because the target reference is dropped.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.imgEmpty = null;
	}
}
