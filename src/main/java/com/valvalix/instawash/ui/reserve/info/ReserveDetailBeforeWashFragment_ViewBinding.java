/*
 * Connects a ReserveDetailBeforeWashFragment to its inflated layout. The constructor looks up each
 * view by resource id under the source root and stores it, type-checked, in the fragment's fields.
 * It also wires four views to fragment click methods through debouncing listeners. unbind reverses
 * this: it nulls every field, detaches the listeners, and may run only once per binding. Every id
 * must be present in the layout, because each lookup is a required one that throws instead of
 * returning null.
 */
package com.valvalix.instawash.ui.reserve.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class ReserveDetailBeforeWashFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Once it is null, the binding counts as cleared, and unbind checks for that.
   */
  private ReserveDetailBeforeWashFragment target;

  /**
   * The four click-bound views are kept apart from the fragment's fields so that unbind can still
   * reach them to remove their listeners.
   */
  private View btnMyLocationView;

  private View layoutCommentView;

  private View btnManageReservationView;

  private View btnContactView;

  public ReserveDetailBeforeWashFragment_ViewBinding(final ReserveDetailBeforeWashFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click method: it is found once untyped,
    // cast for the field, then given the listener.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.layoutMap = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.layoutMap, "field 'layoutMap'", RelativeLayout.class);
    // The description names both the field and the method, so an error for a missing id points at
    // both bindings.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnMyLocation, "field 'btnMyLocation' and method 'clickMyLocation'");
    target.btnMyLocation = Utils.castView(view, com.valvalix.InstaWash.R.id.btnMyLocation, "field 'btnMyLocation'", Button.class);
    btnMyLocationView = view;
    // A DebouncingOnClickListener collapses rapid repeated taps, so a double tap calls
    // clickMyLocation once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.clickMyLocation();
      }
    });
    // layoutComment is a RelativeLayout made clickable here, so taps anywhere in it reach
    // clickLayoutComment, not only on the edit field inside.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.layoutComment, "field 'layoutComment' and method 'clickLayoutComment'");
    target.layoutComment = Utils.castView(view, com.valvalix.InstaWash.R.id.layoutComment, "field 'layoutComment'", RelativeLayout.class);
    layoutCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.clickLayoutComment();
      }
    });
    target.editTextComment = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.editComment, "field 'editTextComment'", EditText.class);
    target.btnEditComment = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.btnEdit, "field 'btnEditComment'", ImageButton.class);
    // The layout id is btnMangeReserve while the field is btnManageReservation. Renaming either
    // side means updating this lookup and the cast below.
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnMangeReserve, "field 'btnManageReservation' and method 'clickMangeReserve'");
    target.btnManageReservation = Utils.castView(view, com.valvalix.InstaWash.R.id.btnMangeReserve, "field 'btnManageReservation'", Button.class);
    btnManageReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.clickMangeReserve();
      }
    });
    view = Utils.findRequiredView(source, com.valvalix.InstaWash.R.id.btnContact, "field 'btnContact' and method 'clickContact'");
    target.btnContact = Utils.castView(view, com.valvalix.InstaWash.R.id.btnContact, "field 'btnContact'", Button.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.clickContact();
      }
    });
    // From here on, the views are fields only, with no click handling, so a typed lookup alone is
    // enough.
    target.txtTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtOrderDate = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtOrderDate, "field 'txtOrderDate'", TextView.class);
    target.txtReserveDate = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtReserveDate, "field 'txtReserveDate'", TextView.class);
    target.txtRepeatCount = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtRepeatCount, "field 'txtRepeatCount'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtPaymentMethod = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtPaymentMethod, "field 'txtPaymentMethod'", TextView.class);
    target.txtAddr = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtAddr, "field 'txtAddr'", TextView.class);
    target.txtCarInfo = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtCarInfo, "field 'txtCarInfo'", TextView.class);
    target.txtGoodsInfo = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtGoodsInfo, "field 'txtGoodsInfo'", TextView.class);
    target.txtPaymentInfo = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtPaymentInfo, "field 'txtPaymentInfo'", TextView.class);
    target.txtPayment = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtPayment, "field 'txtPayment'", TextView.class);
    target.txtChangeOrder = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtChangeOrder, "field 'txtChangeOrder'", TextView.class);
    target.txtChangeOrderAccount = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtChangeOrderAccount, "field 'txtChangeOrderAccount'", TextView.class);
    target.txtRequest = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtRequest, "field 'txtRequest'", TextView.class);
    target.imageViewUserVip = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.imageViewUserVip, "field 'imageViewUserVip'", ImageView.class);
    target.txtReceiptInfo = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtReceiptInfo, "field 'txtReceiptInfo'", TextView.class);
    target.txtViewReceipt = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtViewReceipt, "field 'txtViewReceipt'", TextView.class);
    target.txtWashVisitInfo = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtWashVisitInfo, "field 'txtWashVisitInfo'", TextView.class);
    // castView throws if the view found under this id is not a ConstraintLayout, so changing the
    // layout's root type here also means changing this class.
    target.parentPaymentMethod = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.parentPaymentMethod, "field 'parentPaymentMethod'", ConstraintLayout.class);
    target.txtEarlyWashStartInfo = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtEarlyWashStartInfo, "field 'txtEarlyWashStartInfo'", TextView.class);
    target.txtHmgDigitalKeyTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtHmgDigitalKeyTitle, "field 'txtHmgDigitalKeyTitle'", TextView.class);
    target.txtHmgDigitalKeyDesc = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtHmgDigitalKeyDesc, "field 'txtHmgDigitalKeyDesc'", TextView.class);
    target.txtHmgDigitalKeyNotice = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.txtHmgDigitalKeyNotice, "field 'txtHmgDigitalKeyNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    ReserveDetailBeforeWashFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target was cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above trips on every later call, even if
    // nulling were interrupted.
    this.target = null;

    // Nulling drops the fragment's references to views, so the old hierarchy is not kept alive
    // while the fragment itself outlives its view.
    target.scrollView = null;
    target.layoutMap = null;
    target.btnMyLocation = null;
    target.layoutComment = null;
    target.editTextComment = null;
    target.btnEditComment = null;
    target.btnManageReservation = null;
    target.btnContact = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.txtOrderDate = null;
    target.txtReserveDate = null;
    target.txtRepeatCount = null;
    target.txtUserName = null;
    target.txtPaymentMethod = null;
    target.txtAddr = null;
    target.txtCarInfo = null;
    target.txtGoodsInfo = null;
    target.txtPaymentInfo = null;
    target.txtPayment = null;
    target.txtChangeOrder = null;
    target.txtChangeOrderAccount = null;
    target.txtRequest = null;
    target.imageViewUserVip = null;
    target.txtReceiptInfo = null;
    target.txtViewReceipt = null;
    target.txtWashVisitInfo = null;
    target.parentPaymentMethod = null;
    target.txtEarlyWashStartInfo = null;
    target.txtHmgDigitalKeyTitle = null;
    target.txtHmgDigitalKeyDesc = null;
    target.txtHmgDigitalKeyNotice = null;

    // Each listener captures the final target, so removing it stops the views from keeping the
    // fragment reachable.
    btnMyLocationView.setOnClickListener(null);
    btnMyLocationView = null;
    layoutCommentView.setOnClickListener(null);
    layoutCommentView = null;
    btnManageReservationView.setOnClickListener(null);
    btnManageReservationView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
  }
}
