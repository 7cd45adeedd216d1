/*
 * Connects JoinEmailActivity's view fields to the views with matching ids and lets them be
 * released again through Unbinder. The constructor looks up each required view by id and type, and
 * the description string names the field in the error raised when the lookup fails. unbind drops
 * the activity reference and nulls every field, so it works once only.
 */
package com.valvalix.instawash.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.WashEditText;

public class JoinEmailActivity_ViewBinding implements Unbinder {
  private JoinEmailActivity target;

  /**
   * The decor view is used as the search root, so the content view must be set before binding;
   * JoinEmailActivity calls ButterKnife.bind right after setContentView.
   */
  public JoinEmailActivity_ViewBinding(JoinEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinEmailActivity_ViewBinding(JoinEmailActivity target, View source) {
    this.target = target;

    target.checkAll = Utils.findRequiredViewAsType(source, R.id.checkAll, "field 'checkAll'", CheckBox.class);
    target.checkTerms = Utils.findRequiredViewAsType(source, R.id.checkTerms, "field 'checkTerms'", CheckBox.class);
    target.checkPersonal = Utils.findRequiredViewAsType(source, R.id.checkPersonal, "field 'checkPersonal'", CheckBox.class);
    target.checkCollection = Utils.findRequiredViewAsType(source, R.id.checkCollection, "field 'checkCollection'", CheckBox.class);
    target.checkSmsEmail = Utils.findRequiredViewAsType(source, R.id.checkSmsEmail, "field 'checkSmsEmail'", CheckBox.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layoutEmail, "field 'layoutEmail'", WashEditText.class);
    target.layoutPw = Utils.findRequiredViewAsType(source, R.id.layoutPw, "field 'layoutPw'", WashEditText.class);
    target.layoutPw2 = Utils.findRequiredViewAsType(source, R.id.layoutPw2, "field 'layoutPw2'", WashEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.txtTerms = Utils.findRequiredViewAsType(source, R.id.txtTerms, "field 'txtTerms'", TextView.class);
    target.txtPersonal = Utils.findRequiredViewAsType(source, R.id.txtPersonal, "field 'txtPersonal'", TextView.class);
    target.txtCollection = Utils.findRequiredViewAsType(source, R.id.txtCollection, "field 'txtCollection'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the target reference was cleared on the
   * first one. Afterwards each of the twelve view fields on the activity is null.
   */
  @Override
  public void unbind() {
    JoinEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkAll = null;
    target.checkTerms = null;
    target.checkPersonal = null;
    target.checkCollection = null;
    target.checkSmsEmail = null;
    target.layoutEmail = null;
    target.layoutPw = null;
    target.layoutPw2 = null;
    target.btnNext = null;
    target.txtTerms = null;
    target.txtPersonal = null;
    target.txtCollection = null;
  }
}
