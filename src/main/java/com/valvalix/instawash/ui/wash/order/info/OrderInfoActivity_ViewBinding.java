/*
 * Connects OrderInfoActivity to its inflated order screen. The constructor looks up each view by
 * resource id, stores it in the activity's fields, and attaches listeners that forward clicks,
 * text edits and check changes to the activity's handler methods. Views that carry a listener are
 * also kept in this object's own fields so that unbind can detach those listeners later. The
 * required order is construction once the activity's layout is in place, then at most one unbind,
 * which clears the activity's view fields and removes every listener this class attached.
 */
package com.valvalix.instawash.ui.wash.order.info;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

/**
 * Serves as the Unbinder the activity holds. Its only state is the target reference plus the
 * listener-bearing views and watchers below, and unbind releases all of them.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null and uses that null to reject a
   * second call.
   */
  private OrderInfoActivity target;

  /**
   * Kept apart from target.layoutGood because unbind nulls the activity fields first and still
   * needs this view to remove its click listener.
   */
  private View viewGoodsLayoutRoot;

  private View viewBtnCoupon;

  private View viewBtnApplyPoint;

  private View viewEditPoint;

  /**
   * Holds the exact watcher instance added to editPoint, because removeTextChangedListener only
   * removes the same object that was added; a freshly built watcher would not match.
   */
  private TextWatcher editPointTextWatcher;

  private View viewLayoutBmPointRoot;

  private View viewEditComment;

  /**
   * Same role as editPointTextWatcher, but for the comment field.
   */
  private TextWatcher editCommentTextWatcher;

  private View viewBtnCancel;

  private View viewBtnConfirm;

  private View viewLayoutPorschePointRoot;

  private View viewLayoutLPointRoot;

  /**
   * Stored as a plain View and cast back to CompoundButton in unbind to clear the check-change
   * listener.
   */
  private View viewCheckBoxCommentSave;

  private View viewCheckBoxEarlyWashStart;

  private View viewBtnPayment;

  private View viewBtnReservationDateEdit;

  private View viewBtnLPointAgree;

  private View viewBtnLPointClose;

  private View viewBtnAddCard;

  /**
   * Binds from the activity itself by searching the whole window through its decor view. The
   * content view must already be set, or every required lookup below fails.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException, naming the field or method from its
   * description text, when the id is absent or the view has the wrong type. A layout that drops
   * one of these ids therefore fails here rather than at first use. Lookups run in order, and a
   * failure stops the binding at that point. The listeners call through the final target parameter
   * rather than the field, so they do not depend on this.target.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Each listener-bearing view is found into it, cast into the activity
    // field, and copied to its own field before its listener is set.
    View view;
    // scrollView and optionRecyclerView are type-checked against NestedScrollView and
    // RecyclerView, so a layout that uses another class for either id fails here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.optionRecyclerView = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.optionRecyclerView, "field 'optionRecyclerView'", RecyclerView.class);
    // Found without a type check, so the activity's layoutGood field receives whatever View
    // carries this id.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.goodsLayoutRoot, "field 'layoutGood' and method 'clickGood'");
    target.layoutGood = view;
    viewGoodsLayoutRoot = view;
    // Debounced click. After one click is handled, further clicks are ignored until the re-enable
    // posted to the main thread runs, so a fast double tap calls clickGood only once. The debounce
    // flag is shared by every debounced listener, so it also holds back a near-simultaneous tap on
    // another button here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGood();
      }
    });
    target.layoutReservationDateRoot = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutReservationDateRoot, "field 'layoutReservationDateRoot'", ConstraintLayout.class);
    target.txtReservationDateName = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtReservationDateName, "field 'txtReservationDateName'", TextView.class);
    target.txtReservationDate = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtReservationDate, "field 'txtReservationDate'", TextView.class);
    target.layoutLocationRoot = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutLocationRoot, "field 'layoutLocationRoot'", ConstraintLayout.class);
    target.txtAddr = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtAddr, "field 'txtAddr'", TextView.class);
    target.txtInOut = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtInOut, "field 'txtInOut'", TextView.class);
    target.txtCarName = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtCarName, "field 'txtCarName'", TextView.class);
    target.txtCarInfo = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtCarInfo, "field 'txtCarInfo'", TextView.class);
    target.txtCarColor = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtCarColor, "field 'txtCarColor'", TextView.class);
    target.txtCarNumber = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtCarNumber, "field 'txtCarNumber'", TextView.class);
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnCoupon, "field 'btnCoupon' and method 'clickCoupon'");
    // castView checks the view already found against Button and throws with the description if it
    // is another type; findRequiredView has already rejected a missing id.
    target.btnCoupon = Utils.castView(view, com.valvalix.InstaWash.R.id.btnCoupon, "field 'btnCoupon'", Button.class);
    viewBtnCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCoupon();
      }
    });
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnApplyPoint, "field 'btnApplyPoint' and method 'clickPoint'");
    target.btnApplyPoint = Utils.castView(view, com.valvalix.InstaWash.R.id.btnApplyPoint, "field 'btnApplyPoint'", Button.class);
    viewBtnApplyPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPoint();
      }
    });
    // This view is bound as a field and also wired to a text watcher. The watcher is attached
    // through a TextView cast, which holds because castView has just verified the view is an
    // EditText.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.editPoint, "field 'editPoint' and method 'editPointTextChanged'");
    target.editPoint = Utils.castView(view, com.valvalix.InstaWash.R.id.editPoint, "field 'editPoint'", EditText.class);
    viewEditPoint = view;
    // Only afterTextChanged forwards anything, and the other two callbacks are empty, so the
    // activity sees each edit once, after the buffer has changed.
    editPointTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      // Passes the live Editable, so the activity reads the new value after every change,
      // including changes made by setText from code as well as typing.
      @Override
      public void afterTextChanged(Editable editable) {
        target.editPointTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editPointTextWatcher);
    // A whole ConstraintLayout is the tap target here, so clicks anywhere inside it reach
    // clickBmPoint unless a child view consumes them.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.layoutBmPointRoot, "field 'layoutBmPointRoot' and method 'clickBmPoint'");
    target.layoutBmPointRoot = Utils.castView(view, com.valvalix.InstaWash.R.id.layoutBmPointRoot, "field 'layoutBmPointRoot'", ConstraintLayout.class);
    viewLayoutBmPointRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBmPoint();
      }
    });
    target.txtBmPoint = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtBmPoint, "field 'txtBmPoint'", TextView.class);
    // Wired the same way as editPoint, with its own watcher stored for later removal.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.editComment, "field 'editComment' and method 'editCommentTextChanged'");
    target.editComment = Utils.castView(view, com.valvalix.InstaWash.R.id.editComment, "field 'editComment'", EditText.class);
    viewEditComment = view;
    editCommentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.editCommentTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editCommentTextWatcher);
    // The views from here to txtTransportationFee only display values and get no listeners, so
    // unbind only has to null their activity fields.
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.txtApplyPoint = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtApplyPoint, "field 'txtApplyPoint'", TextView.class);
    target.txtVatTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtVatTitle, "field 'txtVatTitle'", TextView.class);
    target.txtVat = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtVat, "field 'txtVat'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtDiscountAmount = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtDiscountAmount, "field 'txtDiscountAmount'", TextView.class);
    target.txtUsePoint = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtUsePoint, "field 'txtUsePoint'", TextView.class);
    target.txtUseBmPointTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtUseBmPointTitle, "field 'txtUseBmPointTitle'", TextView.class);
    target.txtUseBmPoint = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtUseBmPoint, "field 'txtUseBmPoint'", TextView.class);
    target.txtUseCoupon = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtUseCoupon, "field 'txtUseCoupon'", TextView.class);
    // The field txtVatDesc is filled from the id txtVat4. Because the field name and the id
    // differ, a search for one will not find the other.
    target.txtVatDesc = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtVat4, "field 'txtVatDesc'", TextView.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.layoutVatExtra = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.layoutVatExtra, "field 'layoutVatExtra'");
    target.txtVatExtraDesc = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtVatExtraDesc, "field 'txtVatExtraDesc'", TextView.class);
    target.txtTransportationFeeTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtTransportationFeeTitle, "field 'txtTransportationFeeTitle'", TextView.class);
    target.txtTransportationFee = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtTransportationFee, "field 'txtTransportationFee'", TextView.class);
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnCancel, "field 'btnCancel' and method 'clickCancel'");
    target.btnCancel = Utils.castView(view, com.valvalix.InstaWash.R.id.btnCancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnConfirm, "field 'btnConfirm' and method 'clickConfirm'");
    target.btnConfirm = Utils.castView(view, com.valvalix.InstaWash.R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfirm();
      }
    });
    // Also taken as a plain View, so layoutTimeSaleRoot accepts any view type with this id.
    target.layoutTimeSaleRoot = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.layoutTimeSaleRoot, "field 'layoutTimeSaleRoot'");
    target.textViewTimeSaleTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.textViewTimeSaleTitle, "field 'textViewTimeSaleTitle'", TextView.class);
    target.textViewTimeSaleDesc = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.textViewTimeSaleDesc, "field 'textViewTimeSaleDesc'", TextView.class);
    target.txtDiscountLolaAmountTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtDiscountLolaAmountTitle, "field 'txtDiscountLolaAmountTitle'", TextView.class);
    target.txtDiscountLolaAmount = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtDiscountLolaAmount, "field 'txtDiscountLolaAmount'", TextView.class);
    target.txtWashVisitInfo = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtWashVisitInfo, "field 'txtWashVisitInfo'", TextView.class);
    // The field name and id differ here: layoutPorschePoint comes from layoutPorschePointRoot.
    // layoutLPoint below follows the same pattern.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.layoutPorschePointRoot, "field 'layoutPorschePoint' and method 'clickPorschePoint'");
    target.layoutPorschePoint = Utils.castView(view, com.valvalix.InstaWash.R.id.layoutPorschePointRoot, "field 'layoutPorschePoint'", ConstraintLayout.class);
    viewLayoutPorschePointRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPorschePoint();
      }
    });
    target.txtPorschePointTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtPorschePointTitle, "field 'txtPorschePointTitle'", TextView.class);
    target.txtPorschePoint = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtPorschePoint, "field 'txtPorschePoint'", TextView.class);
    target.txtUsePorschePointTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtUsePorschePointTitle, "field 'txtUsePorschePointTitle'", TextView.class);
    target.txtUsePorschePoint = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtUsePorschePoint, "field 'txtUsePorschePoint'", TextView.class);
    // The two digital-key radio buttons are bound without listeners, so any handling of their
    // selection has to be attached by the activity itself.
    target.btnDigitalKeyUse = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.btnDigitalKeyUse, "field 'btnDigitalKeyUse'", RadioButton.class);
    target.btnDigitalKeyNotUse = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.btnDigitalKeyNotUse, "field 'btnDigitalKeyNotUse'", RadioButton.class);
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.layoutLPointRoot, "field 'layoutLPoint' and method 'clickLPoint'");
    target.layoutLPoint = Utils.castView(view, com.valvalix.InstaWash.R.id.layoutLPointRoot, "field 'layoutLPoint'", ConstraintLayout.class);
    viewLayoutLPointRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLPoint();
      }
    });
    target.txtLPointTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtLPointTitle, "field 'txtLPointTitle'", TextView.class);
    target.txtLPoint = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtLPoint, "field 'txtLPoint'", TextView.class);
    target.txtUseLPointTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtUseLPointTitle, "field 'txtUseLPointTitle'", TextView.class);
    target.txtUseLPoint = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtUseLPoint, "field 'txtUseLPoint'", TextView.class);
    target.layoutLPointAgreementRoot = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutLPointAgreementRoot, "field 'layoutLPointAgreementRoot'", ConstraintLayout.class);
    // Check changes are not debounced. The listener fires on every state change, including
    // setChecked called from code, and passes the new state to onChecked.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.checkBoxCommentSave, "field 'checkBoxCommentSave' and method 'onChecked'");
    target.checkBoxCommentSave = Utils.castView(view, com.valvalix.InstaWash.R.id.checkBoxCommentSave, "field 'checkBoxCommentSave'", CheckBox.class);
    viewCheckBoxCommentSave = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(isChecked);
      }
    });
    target.parentEarlyWashStart = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.parentEarlyWashStart, "field 'parentEarlyWashStart'", ConstraintLayout.class);
    // Uses the same check-change pattern as checkBoxCommentSave, forwarding the new state to
    // onEarlyWashStartChecked.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.checkBoxEarlyWashStart, "field 'checkBoxEarlyWashStart' and method 'onEarlyWashStartChecked'");
    target.checkBoxEarlyWashStart = Utils.castView(view, com.valvalix.InstaWash.R.id.checkBoxEarlyWashStart, "field 'checkBoxEarlyWashStart'", CheckBox.class);
    viewCheckBoxEarlyWashStart = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onEarlyWashStartChecked(isChecked);
      }
    });
    // btnPayment gets a debounced click handler and a field. The payment layouts and lists bound
    // after it get none.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnPayment, "field 'btnPayment' and method 'clickPayment'");
    target.btnPayment = Utils.castView(view, com.valvalix.InstaWash.R.id.btnPayment, "field 'btnPayment'", Button.class);
    viewBtnPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPayment();
      }
    });
    // None of these payment layouts or recycler views receives a listener here, so unbind only
    // nulls their fields on the activity.
    target.layoutPaymentChoose = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutPaymentChoose, "field 'layoutPaymentChoose'", ConstraintLayout.class);
    target.layoutEasyPaymentCard = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutEasyPaymentCard, "field 'layoutEasyPaymentCard'", ConstraintLayout.class);
    target.layoutUserCertificate = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutUserCertificate, "field 'layoutUserCertificate'", ConstraintLayout.class);
    target.layoutAddCard = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutAddCard, "field 'layoutAddCard'", ConstraintLayout.class);
    target.informationRecyclerView = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.informationRecyclerView, "field 'informationRecyclerView'", RecyclerView.class);
    target.paymentBenefitTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtPaymentBenefitTitle, "field 'paymentBenefitTitle'", TextView.class);
    target.cardRecyclerView = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.cardRecyclerView, "field 'cardRecyclerView'", RecyclerView.class);
    target.layoutDigitalKeyUse = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutDigitalKeyUse, "field 'layoutDigitalKeyUse'", ConstraintLayout.class);
    target.layoutBtnDigitalKeyUse = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutBtnDigitalKeyUse, "field 'layoutBtnDigitalKeyUse'", ConstraintLayout.class);
    // The activity member getLayoutBtnDigitalKeyNotUse is a field, not a getter, and is filled
    // from the id layoutBtnDigitalKeyNotUse.
    target.getLayoutBtnDigitalKeyNotUse = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutBtnDigitalKeyNotUse, "field 'getLayoutBtnDigitalKeyNotUse'", ConstraintLayout.class);
    // From here on, views are bound only for their click methods. The activity gets no field for
    // them, so this object's field is the only reference unbind can use to detach each listener.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnReservationDateEdit, "method 'clickReservationDate'");
    viewBtnReservationDateEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickReservationDate();
      }
    });
    // Forwards clicks to clickLPointAgree, debounced like the other click handlers.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnLPointAgree, "method 'clickLPointAgree'");
    viewBtnLPointAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLPointAgree();
      }
    });
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnLPointClose, "method 'clickLPointClose'");
    viewBtnLPointClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLPointClose();
      }
    });
    // Final binding. A lookup failure at any earlier step would already have left the listeners
    // before it attached when the exception is thrown.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnAddCard, "method 'clickAddCard'");
    viewBtnAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddCard();
      }
    });
  }

  /**
   * Releases everything the constructor set up. Call it once, when the activity's views are going
   * away.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are.
    OrderInfoActivity target = this.target;
    // A second call finds target null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means any later unbind call is rejected, even if a step below throws.
    this.target = null;

    // Nulling every view field stops the activity from holding the layout after unbind. Activity
    // code that reads these fields after unbind gets null.
    target.scrollView = null;
    target.optionRecyclerView = null;
    target.layoutGood = null;
    target.layoutReservationDateRoot = null;
    target.txtReservationDateName = null;
    target.txtReservationDate = null;
    target.layoutLocationRoot = null;
    target.txtAddr = null;
    target.txtInOut = null;
    target.txtCarName = null;
    target.txtCarInfo = null;
    target.txtCarColor = null;
    target.txtCarNumber = null;
    target.btnCoupon = null;
    target.btnApplyPoint = null;
    target.editPoint = null;
    target.layoutBmPointRoot = null;
    target.txtBmPoint = null;
    target.editComment = null;
    target.txtTotalPrice = null;
    target.txtDuration = null;
    target.txtApplyPoint = null;
    target.txtVatTitle = null;
    target.txtVat = null;
    target.txtPrice = null;
    target.txtDiscountAmount = null;
    target.txtUsePoint = null;
    target.txtUseBmPointTitle = null;
    target.txtUseBmPoint = null;
    target.txtUseCoupon = null;
    target.txtVatDesc = null;
    target.layoutVatExtra = null;
    target.txtVatExtraDesc = null;
    target.txtTransportationFeeTitle = null;
    target.txtTransportationFee = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.layoutTimeSaleRoot = null;
    target.textViewTimeSaleTitle = null;
    target.textViewTimeSaleDesc = null;
    target.txtDiscountLolaAmountTitle = null;
    target.txtDiscountLolaAmount = null;
    target.txtWashVisitInfo = null;
    target.layoutPorschePoint = null;
    target.txtPorschePointTitle = null;
    target.txtPorschePoint = null;
    target.txtUsePorschePointTitle = null;
    target.txtUsePorschePoint = null;
    target.btnDigitalKeyUse = null;
    target.btnDigitalKeyNotUse = null;
    target.layoutLPoint = null;
    target.txtLPointTitle = null;
    target.txtLPoint = null;
    target.txtUseLPointTitle = null;
    target.txtUseLPoint = null;
    target.layoutLPointAgreementRoot = null;
    target.checkBoxCommentSave = null;
    target.parentEarlyWashStart = null;
    target.checkBoxEarlyWashStart = null;
    target.btnPayment = null;
    target.layoutPaymentChoose = null;
    target.layoutEasyPaymentCard = null;
    target.layoutUserCertificate = null;
    target.layoutAddCard = null;
    target.informationRecyclerView = null;
    target.paymentBenefitTitle = null;
    target.cardRecyclerView = null;
    target.layoutDigitalKeyUse = null;
    target.layoutBtnDigitalKeyUse = null;
    target.getLayoutBtnDigitalKeyNotUse = null;

    // Listeners are removed through this object's stored views, because the activity fields were
    // just nulled. Each setOnClickListener(null) drops an anonymous listener that captured the
    // activity.
    viewGoodsLayoutRoot.setOnClickListener(null);
    viewGoodsLayoutRoot = null;
    viewBtnCoupon.setOnClickListener(null);
    viewBtnCoupon = null;
    viewBtnApplyPoint.setOnClickListener(null);
    viewBtnApplyPoint = null;
    ((TextView) viewEditPoint).removeTextChangedListener(editPointTextWatcher);
    // The watcher was removed on the line above using this same instance. Only after that are both
    // references dropped.
    editPointTextWatcher = null;
    viewEditPoint = null;
    viewLayoutBmPointRoot.setOnClickListener(null);
    viewLayoutBmPointRoot = null;
    ((TextView) viewEditComment).removeTextChangedListener(editCommentTextWatcher);
    editCommentTextWatcher = null;
    viewEditComment = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewLayoutPorschePointRoot.setOnClickListener(null);
    viewLayoutPorschePointRoot = null;
    viewLayoutLPointRoot.setOnClickListener(null);
    viewLayoutLPointRoot = null;
    ((CompoundButton) viewCheckBoxCommentSave).setOnCheckedChangeListener(null);
    // The check-change listener was cleared through a CompoundButton cast just above, matching how
    // it was attached.
    viewCheckBoxCommentSave = null;
    ((CompoundButton) viewCheckBoxEarlyWashStart).setOnCheckedChangeListener(null);
    viewCheckBoxEarlyWashStart = null;
    viewBtnPayment.setOnClickListener(null);
    viewBtnPayment = null;
    // Views bound only for their click methods are detached the same way as the field-bound ones.
    viewBtnReservationDateEdit.setOnClickListener(null);
    viewBtnReservationDateEdit = null;
    viewBtnLPointAgree.setOnClickListener(null);
    viewBtnLPointAgree = null;
    viewBtnLPointClose.setOnClickListener(null);
    viewBtnLPointClose = null;
    // After this line, no listener set up by the constructor remains on any view, and this object
    // holds no view references.
    viewBtnAddCard.setOnClickListener(null);
    viewBtnAddCard = null;
  }
}
