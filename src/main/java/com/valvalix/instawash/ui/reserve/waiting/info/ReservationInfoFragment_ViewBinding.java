/*
 * Finds the reservation-info fragment's views inside a given source view, assigns them to the
 * fragment's fields, and routes taps on the my-location button to clickMyLocation. The constructor
 * does every lookup at once, so the source must already hold every id. unbind clears those same
 * fields and the one click listener, and this binding cannot be reused after that.
 */
package com.valvalix.instawash.ui.reserve.waiting.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class ReservationInfoFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ReservationInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener it set on the my-location button.
   */
  private View viewBtnMyLocation;

  public ReservationInfoFragment_ViewBinding(final ReservationInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from source
    // or the view has another type. A layout change therefore fails here rather than as a later
    // null field.
    target.layoutUserWashButton = Utils.findRequiredViewAsType(source, R.id.layoutUserWashButton, "field 'layoutUserWashButton'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.layoutMap = Utils.findRequiredViewAsType(source, R.id.layoutMap, "field 'layoutMap'", RelativeLayout.class);
    // The button is found as a plain View first, so the same object can be cast for the field,
    // remembered for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btnMyLocation, "field 'btnMyLocation' and method 'clickMyLocation'");
    target.btnMyLocation = Utils.castView(view, R.id.btnMyLocation, "field 'btnMyLocation'", Button.class);
    viewBtnMyLocation = view;
    // The debouncing listener ignores repeat clicks until a runnable it posts to the main thread
    // has run, so a quick double tap calls clickMyLocation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyLocation();
      }
    });
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layoutComment, "field 'layoutComment'", RelativeLayout.class);
    // Three field names differ from their ids: btnEditComment uses btnEdit, btnManageReservation
    // uses btnMangeReserve and editTextComment uses editComment. Renaming either side must keep
    // these pairs matched.
    target.btnEditComment = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEditComment'", ImageButton.class);
    target.btnManageReservation = Utils.findRequiredViewAsType(source, R.id.btnMangeReserve, "field 'btnManageReservation'", Button.class);
    target.btnContact = Utils.findRequiredViewAsType(source, R.id.btnContact, "field 'btnContact'", Button.class);
    target.editTextComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editTextComment'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.txtOrderDate, "field 'txtOrderDate'", TextView.class);
    target.txtReserveDate = Utils.findRequiredViewAsType(source, R.id.txtReserveDate, "field 'txtReserveDate'", TextView.class);
    target.txtRepeatCount = Utils.findRequiredViewAsType(source, R.id.txtRepeatCount, "field 'txtRepeatCount'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtPaymentMethod = Utils.findRequiredViewAsType(source, R.id.txtPaymentMethod, "field 'txtPaymentMethod'", TextView.class);
    target.txtRequest = Utils.findRequiredViewAsType(source, R.id.txtRequest, "field 'txtRequest'", TextView.class);
    target.txtAddr = Utils.findRequiredViewAsType(source, R.id.txtAddr, "field 'txtAddr'", TextView.class);
    target.txtCarInfo = Utils.findRequiredViewAsType(source, R.id.txtCarInfo, "field 'txtCarInfo'", TextView.class);
    target.txtGoodsInfo = Utils.findRequiredViewAsType(source, R.id.txtGoodsInfo, "field 'txtGoodsInfo'", TextView.class);
    target.txtPaymentInfo = Utils.findRequiredViewAsType(source, R.id.txtPaymentInfo, "field 'txtPaymentInfo'", TextView.class);
    target.parentUserName = Utils.findRequiredViewAsType(source, R.id.parentUserName, "field 'parentUserName'", ConstraintLayout.class);
    target.txtWashVisitInfo = Utils.findRequiredViewAsType(source, R.id.txtWashVisitInfo, "field 'txtWashVisitInfo'", TextView.class);
    target.txtEarlyWashStartInfo = Utils.findRequiredViewAsType(source, R.id.txtEarlyWashStartInfo, "field 'txtEarlyWashStartInfo'", TextView.class);
    target.txtHmgDigitalKeyTitle = Utils.findRequiredViewAsType(source, R.id.txtHmgDigitalKeyTitle, "field 'txtHmgDigitalKeyTitle'", TextView.class);
    target.txtHmgDigitalKeyDesc = Utils.findRequiredViewAsType(source, R.id.txtHmgDigitalKeyDesc, "field 'txtHmgDigitalKeyDesc'", TextView.class);
    target.txtHmgDigitalKeyNotice = Utils.findRequiredViewAsType(source, R.id.txtHmgDigitalKeyNotice, "field 'txtHmgDigitalKeyNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled. The clearing below still reaches
    // the fragment, while a repeated unbind hits the null check and throws.
    ReservationInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the fragment let go of views from its old layout. Any later
    // access to these fields throws a NullPointerException.
    target.layoutUserWashButton = null;
    target.scrollView = null;
    target.layoutMap = null;
    target.btnMyLocation = null;
    target.layoutComment = null;
    target.btnEditComment = null;
    target.btnManageReservation = null;
    target.btnContact = null;
    target.editTextComment = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.txtOrderDate = null;
    target.txtReserveDate = null;
    target.txtRepeatCount = null;
    target.txtUserName = null;
    target.txtPaymentMethod = null;
    target.txtRequest = null;
    target.txtAddr = null;
    target.txtCarInfo = null;
    target.txtGoodsInfo = null;
    target.txtPaymentInfo = null;
    target.parentUserName = null;
    target.txtWashVisitInfo = null;
    target.txtEarlyWashStartInfo = null;
    target.txtHmgDigitalKeyTitle = null;
    target.txtHmgDigitalKeyDesc = null;
    target.txtHmgDigitalKeyNotice = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    viewBtnMyLocation.setOnClickListener(null);
    viewBtnMyLocation = null;
  }
}
