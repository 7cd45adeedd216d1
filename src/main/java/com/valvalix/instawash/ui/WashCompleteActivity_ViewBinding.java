/*
 * Binds the views of a WashCompleteActivity layout to the activity's fields and wires two click
 * handlers through ButterKnife's Utils lookups. The one-argument constructor binds against the
 * window's decor view. The two-argument form finds each id in the given source view and assigns
 * the typed view to the matching field of the target, and it fails on a missing or wrongly typed
 * view. The two buttons call target methods through DebouncingOnClickListener. unbind reverses all
 * of this once: it nulls every bound field and detaches both listeners, and a second call throws.
 */
package com.valvalix.instawash.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.BaseViewPager;
import com.valvalix.instawash.ui.view.CircleAnimIndicator;
import com.valvalix.instawash.ui.view.CircleImageView;

public class WashCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; a null value marks the binding as already released.
   */
  private WashCompleteActivity target;

  /**
   * Kept so unbind can remove the click listener attached to this view.
   */
  private View viewButtonUrlDescription;

  private View viewButtonQrScan;

  /**
   * Binds against the whole window, so the activity's content view must already be set.
   */
  public WashCompleteActivity_ViewBinding(WashCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WashCompleteActivity_ViewBinding(final WashCompleteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the stated type, and the message
    // names the field. The layout must therefore contain every one of these views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);
    target.circleAnimIndicator = Utils.findRequiredViewAsType(source, R.id.circleAnimIndicator, "field 'circleAnimIndicator'", CircleAnimIndicator.class);
    target.imgEmployee = Utils.findRequiredViewAsType(source, R.id.imgEmployee, "field 'imgEmployee'", CircleImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.layoutEmployee = Utils.findRequiredViewAsType(source, R.id.layoutEmployee, "field 'layoutEmployee'", RelativeLayout.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", TextView.class);
    target.imageViewVip = Utils.findRequiredViewAsType(source, R.id.imageViewVip, "field 'imageViewVip'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.txtOrderDate, "field 'txtOrderDate'", TextView.class);
    target.txtReserveDate = Utils.findRequiredViewAsType(source, R.id.txtReserveDate, "field 'txtReserveDate'", TextView.class);
    target.txtUserComment = Utils.findRequiredViewAsType(source, R.id.txtUserComment, "field 'txtUserComment'", TextView.class);
    target.txtEmployeeComment = Utils.findRequiredViewAsType(source, R.id.txtEmployeeComment, "field 'txtEmployeeComment'", TextView.class);
    target.txtCarInfo = Utils.findRequiredViewAsType(source, R.id.txtCarInfo, "field 'txtCarInfo'", TextView.class);
    target.txtAddr = Utils.findRequiredViewAsType(source, R.id.txtAddr, "field 'txtAddr'", TextView.class);
    target.txtGoodsInfo = Utils.findRequiredViewAsType(source, R.id.txtGoodsInfo, "field 'txtGoodsInfo'", TextView.class);
    target.txtPaymentInfo = Utils.findRequiredViewAsType(source, R.id.txtPaymentInfo, "field 'txtPaymentInfo'", TextView.class);
    target.btnRate = Utils.findRequiredViewAsType(source, R.id.btnRate, "field 'btnRate'", Button.class);
    target.txtPayment = Utils.findRequiredViewAsType(source, R.id.txtPayment, "field 'txtPayment'", TextView.class);
    target.txtChangeOrder = Utils.findRequiredViewAsType(source, R.id.txtChangeOrder, "field 'txtChangeOrder'", TextView.class);
    target.txtChangeOrderAccount = Utils.findRequiredViewAsType(source, R.id.txtChangeOrderAccount, "field 'txtChangeOrderAccount'", TextView.class);
    target.txtPaymentMethod = Utils.findRequiredViewAsType(source, R.id.txtPaymentMethod, "field 'txtPaymentMethod'", TextView.class);
    target.txtReceiptInfo = Utils.findRequiredViewAsType(source, R.id.txtReceiptInfo, "field 'txtReceiptInfo'", TextView.class);
    target.txtViewReceipt = Utils.findRequiredViewAsType(source, R.id.txtViewReceipt, "field 'txtViewReceipt'", TextView.class);
    target.layoutOrderItcha = Utils.findRequiredViewAsType(source, R.id.layout_order_itcha, "field 'layoutOrderItcha'", LinearLayout.class);
    target.textViewItchaKeybox = Utils.findRequiredViewAsType(source, R.id.textview_itcha_keybox, "field 'textViewItchaKeybox'", TextView.class);
    target.txtViewItchaCautionTitle = Utils.findRequiredViewAsType(source, R.id.textview_caution_title, "field 'txtViewItchaCautionTitle'", TextView.class);
    // Views that are bound only for clicks are found with findRequiredView, without a type check,
    // and are kept in fields for unbind.
    view = Utils.findRequiredView(source, R.id.button_url_description, "method 'btnItchaUrlDescription'");
    viewButtonUrlDescription = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a fast double tap calls the target
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnItchaUrlDescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_qr_scan, "method 'btnItchaQRScan'");
    viewButtonQrScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnItchaQRScan();
      }
    });
  }

  /**
   * Nulls the target first, so a second call fails at once with IllegalStateException. It then
   * clears every bound field and detaches both listeners so the views no longer refer back to the
   * activity.
   */
  @Override
  public void unbind() {
    WashCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.circleAnimIndicator = null;
    target.imgEmployee = null;
    target.scrollView = null;
    target.layoutEmployee = null;
    target.txtEmployeeName = null;
    target.imageViewVip = null;
    target.ratingBar = null;
    target.editComment = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtOrderDate = null;
    target.txtReserveDate = null;
    target.txtUserComment = null;
    target.txtEmployeeComment = null;
    target.txtCarInfo = null;
    target.txtAddr = null;
    target.txtGoodsInfo = null;
    target.txtPaymentInfo = null;
    target.btnRate = null;
    target.txtPayment = null;
    target.txtChangeOrder = null;
    target.txtChangeOrderAccount = null;
    target.txtPaymentMethod = null;
    target.txtReceiptInfo = null;
    target.txtViewReceipt = null;
    target.layoutOrderItcha = null;
    target.textViewItchaKeybox = null;
    target.txtViewItchaCautionTitle = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    viewButtonUrlDescription.setOnClickListener(null);
    viewButtonUrlDescription = null;
    viewButtonQrScan.setOnClickListener(null);
    viewButtonQrScan = null;
  }
}
