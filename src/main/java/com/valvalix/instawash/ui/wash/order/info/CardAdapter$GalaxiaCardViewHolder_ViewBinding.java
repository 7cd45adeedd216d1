/*
 * Wires the two view fields of CardAdapter.GalaxiaCardViewHolder to views in the card row layout
 * and clears them again on unbind. The constructor looks up each view by id and checks its type,
 * so a missing or wrongly typed view fails at bind time rather than later.
 */
package com.valvalix.instawash.ui.wash.order.info;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class CardAdapter$GalaxiaCardViewHolder_ViewBinding implements Unbinder {
  private CardAdapter.GalaxiaCardViewHolder target;

  public CardAdapter$GalaxiaCardViewHolder_ViewBinding(CardAdapter.GalaxiaCardViewHolder target, View source) {
    this.target = target;

    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.checkOnGroup = Utils.findRequiredViewAsType(source, R.id.checkOnGroup, "field 'checkOnGroup'", Group.class);
  }

  @Override
  public void unbind() {
    CardAdapter.GalaxiaCardViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardName = null;
    target.checkOnGroup = null;
  }
}
