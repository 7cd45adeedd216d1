/*
 * Fills ReasonsActivity's view fields by finding each ID under a root view and casting it to the
 * field's type, and sets them back to null on unbind.
 */
package com.valvalix.instawash.ui.reason;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class ReasonsActivity_ViewBinding implements Unbinder {
	private ReasonsActivity target;

	public ReasonsActivity_ViewBinding(ReasonsActivity target) {
		// Uses the activity window's decor view as the root for the lookups.
		this(target, target.getWindow().getDecorView());
	}

	public ReasonsActivity_ViewBinding(ReasonsActivity target, View source) {
		this.target = target;

		// Throws if a view is missing or has another type; the quoted field name appears in that
		// error.
		target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgDeleteAccount, "field 'imgLogo'", ImageView.class);
		target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
		target.txtDes = Utils.findRequiredViewAsType(source, R.id.txtDes, "field 'txtDes'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
		target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
		target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		ReasonsActivity target = this.target;
		// unbind may run only once; a second call throws because target has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imgLogo = null;
		target.txtTitle = null;
		target.txtDes = null;
		target.recyclerView = null;
		target.btnCancel = null;
		target.btnOk = null;
		target.layoutRoot = null;
	}
}
