/*
 * Connects WashListTabFragment's tabs and pager fields to the views with ids tabs and pager2 when
 * constructed. Missing views fail at lookup; unbind nulls both fields and throws if called twice.
 */
package com.valvalix.instawash.ui.reserve.history;

import butterknife.internal.Utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.SlidingTabLayout;

public class WashListTabFragment_ViewBinding implements Unbinder {
	private WashListTabFragment target;

	public WashListTabFragment_ViewBinding(WashListTabFragment target, View source) {
		this.target = target;

		target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
		target.pager = Utils.findRequiredViewAsType(source, R.id.pager2, "field 'pager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		WashListTabFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabs = null;
		target.pager = null;
	}
}
