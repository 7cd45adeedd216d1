/*
 * Connects the fourteen view fields of OptionAdapter.ViewHolderOptionItem to views in the row
 * layout. Taps on the row root and on the quantity text are routed to the holder's clickOption and
 * clickQuantity methods. The constructor finds each view by id, checks its type, and keeps the two
 * clickable views in fields of its own. unbind nulls every field on the holder, removes both click
 * listeners, and may run only once.
 */
package com.valvalix.instawash.ui.wash.order.info;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class OptionAdapter$ViewHolderOptionItem_ViewBinding implements Unbinder {
  private OptionAdapter.ViewHolderOptionItem target;

  /**
   * Kept apart from target.layoutOptionRoot so its listener can still be removed after the
   * holder's fields have been cleared.
   */
  private View layoutOptionRootView;

  private View txtOptionQuantityView;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public OptionAdapter$ViewHolderOptionItem_ViewBinding(final OptionAdapter.ViewHolderOptionItem target,
      View source) {
    this.target = target;

    View view;
    // The raw view is fetched first because it is needed twice: cast into the field and given a
    // click listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.layoutOptionRoot, "field 'layoutOptionRoot' and method 'clickOption'");
    target.layoutOptionRoot = Utils.castView(view, R.id.layoutOptionRoot, "field 'layoutOptionRoot'", ConstraintLayout.class);
    layoutOptionRootView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been released, so a quick double tap calls clickOption once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOption();
      }
    });
    target.imgOption = Utils.findRequiredViewAsType(source, R.id.imgOption, "field 'imgOption'", ImageView.class);
    target.txtOptionName = Utils.findRequiredViewAsType(source, R.id.txtOptionName, "field 'txtOptionName'", TextView.class);
    target.txtOptionAffiliateName = Utils.findRequiredViewAsType(source, R.id.txtOptionAffiliateName, "field 'txtOptionAffiliateName'", TextView.class);
    // Same pattern as the root view: one lookup serves both the field and the quantity click
    // handler.
    view = Utils.findRequiredView(source, R.id.txtOptionQuantity, "field 'txtOptionQuantity' and method 'clickQuantity'");
    target.txtOptionQuantity = Utils.castView(view, R.id.txtOptionQuantity, "field 'txtOptionQuantity'", TextView.class);
    txtOptionQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQuantity();
      }
    });
    target.groupOptionQuantity = Utils.findRequiredViewAsType(source, R.id.groupOptionQuantity, "field 'groupOptionQuantity'", Group.class);
    target.txtOptionPriceStroke = Utils.findRequiredViewAsType(source, R.id.txtOptionPriceStroke, "field 'txtOptionPriceStroke'", TextView.class);
    target.groupDuration = Utils.findRequiredViewAsType(source, R.id.groupDuration, "field 'groupDuration'", Group.class);
    target.imgOptionClock = Utils.findRequiredViewAsType(source, R.id.imgOptionClock, "field 'imgOptionClock'", ImageView.class);
    target.imgEditOption = Utils.findRequiredViewAsType(source, R.id.imgEditOption, "field 'imgEditOption'", ImageView.class);
    target.txtOptionPricePercent = Utils.findRequiredViewAsType(source, R.id.txtOptionPricePercent, "field 'txtOptionPricePercent'", TextView.class);
    target.txtOptionPrice = Utils.findRequiredViewAsType(source, R.id.txtOptionPrice, "field 'txtOptionPrice'", TextView.class);
    target.txtOptionDuration = Utils.findRequiredViewAsType(source, R.id.txtOptionDuration, "field 'txtOptionDuration'", TextView.class);
    target.txtOptionModify = Utils.findRequiredViewAsType(source, R.id.txtOptionModify, "field 'txtOptionModify'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionAdapter.ViewHolderOptionItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind throw.
    this.target = null;

    target.layoutOptionRoot = null;
    target.imgOption = null;
    target.txtOptionName = null;
    target.txtOptionAffiliateName = null;
    target.txtOptionQuantity = null;
    target.groupOptionQuantity = null;
    target.txtOptionPriceStroke = null;
    target.groupDuration = null;
    target.imgOptionClock = null;
    target.imgEditOption = null;
    target.txtOptionPricePercent = null;
    target.txtOptionPrice = null;
    target.txtOptionDuration = null;
    target.txtOptionModify = null;

    // Removing the listeners drops the anonymous classes' reference to the holder captured in the
    // constructor.
    layoutOptionRootView.setOnClickListener(null);
    layoutOptionRootView = null;
    txtOptionQuantityView.setOnClickListener(null);
    txtOptionQuantityView = null;
  }
}
