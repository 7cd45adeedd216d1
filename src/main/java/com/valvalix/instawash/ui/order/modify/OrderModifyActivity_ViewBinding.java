/*
 * Connects a screen's layout to its activity. The constructor looks up each required view by id,
 * writes it into the activity's fields, and attaches click listeners and text watchers that call
 * the activity's handler methods. Five click targets go to five handlers, and three text fields
 * all go to one text-changed handler. The binding keeps its own references to the listened views
 * and the watchers so that unbind can detach them. unbind may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.valvalix.instawash.ui.order.modify;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class OrderModifyActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity that receives the bound views. It becomes null after unbind, which is how
   * a second unbind is detected.
   */
  private OrderModifyActivity target;

  /**
   * Click-bound views are kept here, apart from the activity's fields, so unbind can still detach
   * their listeners after those fields are cleared.
   */
  private View viewModifyDone;

  private View viewGood;

  private View viewOptionRecycler;

  private View viewRefundMethodPoint;

  private View viewRefundMethodAccount;

  private View viewAccountHolder;

  /**
   * Each watcher is held so unbind can remove the same instance it added. A newly built watcher
   * would not match, and the old one would stay attached.
   */
  private TextWatcher accountHolderWatcher;

  private View viewBankName;

  private TextWatcher bankNameWatcher;

  private View viewAccountNumber;

  private TextWatcher accountNumberWatcher;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity sets its
   * content view, or the first required lookup fails.
   */
  public OrderModifyActivity_ViewBinding(OrderModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderModifyActivity_ViewBinding(final OrderModifyActivity target, View source) {
    this.target = target;

    // view is reused for each element that gets both a field and a listener. Each one is saved in
    // its own view field before view is reassigned.
    View view;
    // findRequiredView throws when the id is absent and uses the description string in the
    // message. castView then checks the type against Button.
    view = Utils.findRequiredView(source, R.id.btnModifyDone, "field 'btnModifyDone' and method 'clickModifyDone'");
    target.btnModifyDone = Utils.castView(view, R.id.btnModifyDone, "field 'btnModifyDone'", Button.class);
    viewModifyDone = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a second tap
    // arriving before then does not call clickModifyDone again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickModifyDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGood, "field 'layoutGood' and method 'clickModifyGoods'");
    // layoutGood is stored as a plain View, so no cast is needed.
    target.layoutGood = view;
    viewGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickModifyGoods();
      }
    });
    // The click listener goes on the RecyclerView itself, not on its items.
    view = Utils.findRequiredView(source, R.id.optionRecyclerView, "field 'optionRecyclerView' and method 'clickModifyOptions'");
    target.optionRecyclerView = Utils.castView(view, R.id.optionRecyclerView, "field 'optionRecyclerView'", RecyclerView.class);
    viewOptionRecycler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickModifyOptions();
      }
    });
    // Views with no handler go straight to the activity through findRequiredViewAsType, which does
    // the lookup and the type check in one call.
    target.txtModifyPriceTitle = Utils.findRequiredViewAsType(source, R.id.txtModifyPriceTitle, "field 'txtModifyPriceTitle'", TextView.class);
    target.layoutPricesRoot = Utils.findRequiredViewAsType(source, R.id.layoutPricesRoot, "field 'layoutPricesRoot'", ConstraintLayout.class);
    target.layoutNewPricesRoot = Utils.findRequiredViewAsType(source, R.id.layoutNewPricesRoot, "field 'layoutNewPricesRoot'", ConstraintLayout.class);
    target.txtOriginalOrderPrice = Utils.findRequiredViewAsType(source, R.id.txtOriginalOrderPrice, "field 'txtOriginalOrderPrice'", TextView.class);
    target.txtOriginalUsePoint = Utils.findRequiredViewAsType(source, R.id.txtOriginalUsePoint, "field 'txtOriginalUsePoint'", TextView.class);
    target.txtOriginalUseCoupon = Utils.findRequiredViewAsType(source, R.id.txtOriginalUseCoupon, "field 'txtOriginalUseCoupon'", TextView.class);
    target.txtOriginalUseBmPoint = Utils.findRequiredViewAsType(source, R.id.txtOriginalUseBmPoint, "field 'txtOriginalUseBmPoint'", TextView.class);
    target.txtOriginalTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtOriginalTotalPrice, "field 'txtOriginalTotalPrice'", TextView.class);
    target.txtOriginalUseLPoint = Utils.findRequiredViewAsType(source, R.id.txtOriginalUseLPoint, "field 'txtOriginalUseLPoint'", TextView.class);
    target.txtNewOrderPrice = Utils.findRequiredViewAsType(source, R.id.txtNewOrderPrice, "field 'txtNewOrderPrice'", TextView.class);
    target.txtNewUsePoint = Utils.findRequiredViewAsType(source, R.id.txtNewUsePoint, "field 'txtNewUsePoint'", TextView.class);
    target.txtNewUseCoupon = Utils.findRequiredViewAsType(source, R.id.txtNewUseCoupon, "field 'txtNewUseCoupon'", TextView.class);
    target.txtNewUseBmPoint = Utils.findRequiredViewAsType(source, R.id.txtNewUseBmPoint, "field 'txtNewUseBmPoint'", TextView.class);
    target.txtNewTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtNewTotalPrice, "field 'txtNewTotalPrice'", TextView.class);
    target.txtNewUseLPoint = Utils.findRequiredViewAsType(source, R.id.txtNewUseLPoint, "field 'txtNewUseLPoint'", TextView.class);
    target.layoutDiffTotalRoot = Utils.findRequiredViewAsType(source, R.id.layoutDiffTotalRoot, "field 'layoutDiffTotalRoot'", ConstraintLayout.class);
    target.txtDiffTotalTitle = Utils.findRequiredViewAsType(source, R.id.txtDiffTotalTitle, "field 'txtDiffTotalTitle'", TextView.class);
    target.txtDiffTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtDiffTotalPrice, "field 'txtDiffTotalPrice'", TextView.class);
    target.txtCautionTitle = Utils.findRequiredViewAsType(source, R.id.txtCautionTitle, "field 'txtCautionTitle'", TextView.class);
    target.txtCautionDes = Utils.findRequiredViewAsType(source, R.id.txtCautionDes, "field 'txtCautionDes'", TextView.class);
    target.txtChooseRefundMethodTitle = Utils.findRequiredViewAsType(source, R.id.txtChooseRefundMethodTitle, "field 'txtChooseRefundMethodTitle'", TextView.class);
    // Both refund-method labels are clickable and go to separate handlers. rbPoint and rbAccount
    // below are bound only as fields and get no listener here.
    view = Utils.findRequiredView(source, R.id.txtRefundMethodPoint, "field 'txtRefundMethodPoint' and method 'clickPointRefund'");
    target.txtRefundMethodPoint = Utils.castView(view, R.id.txtRefundMethodPoint, "field 'txtRefundMethodPoint'", TextView.class);
    viewRefundMethodPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPointRefund();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRefundMethodAccount, "field 'txtRefundMethodAccount' and method 'clickAccountRefund'");
    target.txtRefundMethodAccount = Utils.castView(view, R.id.txtRefundMethodAccount, "field 'txtRefundMethodAccount'", TextView.class);
    viewRefundMethodAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAccountRefund();
      }
    });
    target.rbPoint = Utils.findRequiredViewAsType(source, R.id.rbPoint, "field 'rbPoint'", RadioButton.class);
    target.rbAccount = Utils.findRequiredViewAsType(source, R.id.rbAccount, "field 'rbAccount'", RadioButton.class);
    target.layoutEditAccount = Utils.findRequiredViewAsType(source, R.id.layoutEditAccount, "field 'layoutEditAccount'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.editAccountHolder, "field 'editAccountHolder' and method 'editAccountTextChanged'");
    target.editAccountHolder = Utils.castView(view, R.id.editAccountHolder, "field 'editAccountHolder'", EditText.class);
    viewAccountHolder = view;
    // Only afterTextChanged forwards, once per edit after the text has changed. It passes no text
    // to the activity's handler.
    accountHolderWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.editAccountTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(accountHolderWatcher);
    // Same pattern as the holder field: a separate watcher whose afterTextChanged calls
    // editAccountTextChanged, so an edit in any of the three fields triggers the same handler.
    view = Utils.findRequiredView(source, R.id.editBankName, "field 'editBankName' and method 'editAccountTextChanged'");
    target.editBankName = Utils.castView(view, R.id.editBankName, "field 'editBankName'", EditText.class);
    viewBankName = view;
    bankNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.editAccountTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(bankNameWatcher);
    view = Utils.findRequiredView(source, R.id.editAccountNumber, "field 'editAccountNumber' and method 'editAccountTextChanged'");
    target.editAccountNumber = Utils.castView(view, R.id.editAccountNumber, "field 'editAccountNumber'", EditText.class);
    viewAccountNumber = view;
    accountNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.editAccountTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(accountNumberWatcher);
    // A ConstraintLayout Group sets visibility for all the views it references at once, so one
    // field can hide or show a whole row.
    target.originalBmPointGroup = Utils.findRequiredViewAsType(source, R.id.originalBmPointGroup, "field 'originalBmPointGroup'", Group.class);
    target.newBmPointGroup = Utils.findRequiredViewAsType(source, R.id.newBmPointGroup, "field 'newBmPointGroup'", Group.class);
    target.originalLPointGroup = Utils.findRequiredViewAsType(source, R.id.originalLPointGroup, "field 'originalLPointGroup'", Group.class);
    target.newLPointGroup = Utils.findRequiredViewAsType(source, R.id.newLPointGroup, "field 'newLPointGroup'", Group.class);
  }

  /**
   * Clears the activity's view fields and detaches every listener and watcher this binding added.
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    OrderModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else is cleared, so a repeated call hits the check above.
    this.target = null;

    target.btnModifyDone = null;
    target.layoutGood = null;
    target.optionRecyclerView = null;
    target.txtModifyPriceTitle = null;
    target.layoutPricesRoot = null;
    target.layoutNewPricesRoot = null;
    target.txtOriginalOrderPrice = null;
    target.txtOriginalUsePoint = null;
    target.txtOriginalUseCoupon = null;
    target.txtOriginalUseBmPoint = null;
    target.txtOriginalTotalPrice = null;
    target.txtOriginalUseLPoint = null;
    target.txtNewOrderPrice = null;
    target.txtNewUsePoint = null;
    target.txtNewUseCoupon = null;
    target.txtNewUseBmPoint = null;
    target.txtNewTotalPrice = null;
    target.txtNewUseLPoint = null;
    target.layoutDiffTotalRoot = null;
    target.txtDiffTotalTitle = null;
    target.txtDiffTotalPrice = null;
    target.txtCautionTitle = null;
    target.txtCautionDes = null;
    target.txtChooseRefundMethodTitle = null;
    target.txtRefundMethodPoint = null;
    target.txtRefundMethodAccount = null;
    target.rbPoint = null;
    target.rbAccount = null;
    target.layoutEditAccount = null;
    target.editAccountHolder = null;
    target.editBankName = null;
    target.editAccountNumber = null;
    target.originalBmPointGroup = null;
    target.newBmPointGroup = null;
    target.originalLPointGroup = null;
    target.newLPointGroup = null;

    // Listeners are cleared through the kept view fields because the activity's fields were just
    // set to null. Each listener captures the activity, so leaving it attached would keep the
    // activity reachable from its view.
    viewModifyDone.setOnClickListener(null);
    viewModifyDone = null;
    viewGood.setOnClickListener(null);
    viewGood = null;
    viewOptionRecycler.setOnClickListener(null);
    viewOptionRecycler = null;
    viewRefundMethodPoint.setOnClickListener(null);
    viewRefundMethodPoint = null;
    viewRefundMethodAccount.setOnClickListener(null);
    viewRefundMethodAccount = null;
    ((TextView) viewAccountHolder).removeTextChangedListener(accountHolderWatcher);
    // Removal needs the exact watcher object that was added, so the reference is nulled only after
    // removeTextChangedListener.
    accountHolderWatcher = null;
    viewAccountHolder = null;
    ((TextView) viewBankName).removeTextChangedListener(bankNameWatcher);
    bankNameWatcher = null;
    viewBankName = null;
    ((TextView) viewAccountNumber).removeTextChangedListener(accountNumberWatcher);
    accountNumberWatcher = null;
    viewAccountNumber = null;
  }
}
