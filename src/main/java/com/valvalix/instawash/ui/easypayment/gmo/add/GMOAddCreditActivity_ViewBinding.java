/*
 * Binds the activity's WebView for ButterKnife. It looks up the view by id in the decor view or in
 * a given root, and stores it in the field. unbind clears the field and throws if it is called a
 * second time.
 */
package com.valvalix.instawash.ui.easypayment.gmo.add;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class GMOAddCreditActivity_ViewBinding implements Unbinder {
  private GMOAddCreditActivity target;

  public GMOAddCreditActivity_ViewBinding(GMOAddCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GMOAddCreditActivity_ViewBinding(GMOAddCreditActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no view with this id, or if that
    // view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GMOAddCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
