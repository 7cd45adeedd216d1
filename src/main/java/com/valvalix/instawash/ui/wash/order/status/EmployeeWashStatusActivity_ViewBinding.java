/*
 * Connects an EmployeeWashStatusActivity to the views of its layout and later releases them. The
 * constructor looks up each required view by resource id and stores it in the matching activity
 * field. For five clickable views it also installs a debouncing listener that calls an activity
 * method. unbind reverses all of this. It may run once per binding, and the activity's view fields
 * stay null afterwards until a new binding is made.
 */
package com.valvalix.instawash.ui.wash.order.status;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

/**
 * Keeps the bound activity and the five click-target views, so unbind can detach exactly the
 * listeners that this binding installed.
 */
public class EmployeeWashStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private EmployeeWashStatusActivity activity;

  /**
   * The five View fields hold click targets only. Two of them, the url description and QR scan
   * buttons, have no activity field of their own, so these references are the only way to remove
   * their listeners later.
   */
  private View btnBottomView;

  private View btnOrderManage1View;

  private View btnOrderManage2View;

  private View btnUrlDescriptionView;

  private View btnQrScanView;

  /**
   * Binds against the window's decor view, so lookups search the whole activity window. The
   * activity's content must already be set, or the required lookups fail.
   */
  public EmployeeWashStatusActivity_ViewBinding(EmployeeWashStatusActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the field when the id is missing
   * from view. The typed and cast lookups also throw when the view has another type. A layout
   * change therefore breaks binding here at construction, rather than later with a null field.
   */
  public EmployeeWashStatusActivity_ViewBinding(final EmployeeWashStatusActivity activity,
                                                View view) {
    this.activity = activity;

    activity.layoutBottomButton = Utils
        .findRequiredViewAsType(view, R.id.layoutBottomButton, "field 'layoutBottomButton'", RelativeLayout.class);
    activity.txtStatus = Utils
        .findRequiredViewAsType(view, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    activity.txtDescription = Utils
        .findRequiredViewAsType(view, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    activity.txtDistinct = Utils
        .findRequiredViewAsType(view, R.id.txtDistinct, "field 'txtDistinct'", TextView.class);
    activity.txtOrderDate = Utils
        .findRequiredViewAsType(view, R.id.txtOrderDate, "field 'txtOrderDate'", TextView.class);
    activity.txtReserveDate = Utils
        .findRequiredViewAsType(view, R.id.txtReserveDate, "field 'txtReserveDate'", TextView.class);
    activity.txtTopUserName = Utils
        .findRequiredViewAsType(view, R.id.txtTopUserName, "field 'txtTopUserName'", TextView.class);
    activity.txtUserName = Utils
        .findRequiredViewAsType(view, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    activity.txtPaymentMethod = Utils
        .findRequiredViewAsType(view, R.id.txtPaymentMethod, "field 'txtPaymentMethod'", TextView.class);
    activity.txtUserComment = Utils
        .findRequiredViewAsType(view, R.id.txtUserComment, "field 'txtUserComment'", TextView.class);
    activity.txtAddr = Utils
        .findRequiredViewAsType(view, R.id.txtAddr, "field 'txtAddr'", TextView.class);
    activity.txtCarInfo = Utils
        .findRequiredViewAsType(view, R.id.txtCarInfo, "field 'txtCarInfo'", TextView.class);
    activity.txtGoodsInfo = Utils
        .findRequiredViewAsType(view, R.id.txtGoodsInfo, "field 'txtGoodsInfo'", TextView.class);
    activity.txtPaymentInfo = Utils
        .findRequiredViewAsType(view, R.id.txtPaymentInfo, "field 'txtPaymentInfo'", TextView.class);
    activity.layoutLanvaNorPaymentCancel = Utils
        .findRequiredViewAsType(view, R.id.layoutLanvaNorPaymentCancel, "field 'layoutLanvaNorPaymentCancel'", LinearLayout.class);
    activity.txtPayment = Utils
        .findRequiredViewAsType(view, R.id.txtPayment, "field 'txtPayment'", TextView.class);
    activity.txtStartTime = Utils
        .findRequiredViewAsType(view, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    activity.txtEndTime = Utils
        .findRequiredViewAsType(view, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    activity.layoutAddPhoto = Utils
        .findRequiredViewAsType(view, R.id.layoutAddPhoto, "field 'layoutAddPhoto'", ConstraintLayout.class);
    // btnBottom needs both a field and a click handler. The view is fetched once untyped, cast
    // into the field, and also kept in btnBottomView so its listener can be removed later.
    View bottomButton = Utils
        .findRequiredView(view, R.id.btnBottom, "field 'btnBottom' and method 'clickBtnBottom'");
    activity.btnBottom = Utils
        .castView(bottomButton, R.id.btnBottom, "field 'btnBottom'", Button.class);
    btnBottomView = bottomButton;
    // The debouncing listener drops a second tap that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap yields one clickBtnBottom call.
    bottomButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.clickBtnBottom();
      }
    });
    activity.layoutMoveGarage = Utils
        .findRequiredViewAsType(view, R.id.layoutMoveGarage, "field 'layoutMoveGarage'", ConstraintLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    activity.btnVerticalDivider1ModifyOrder = Utils
        .findRequiredView(view, R.id.btnVerticalDivider1ModifyOrder, "field 'btnVerticalDivider1ModifyOrder'");
    activity.btnArriveGarage = Utils
        .findRequiredViewAsType(view, R.id.btnArriveGarage, "field 'btnArriveGarage'", Button.class);
    activity.btnNavigation = Utils
        .findRequiredViewAsType(view, R.id.btnNavigation, "field 'btnNavigation'", Button.class);
    activity.txtChangeOrder = Utils
        .findRequiredViewAsType(view, R.id.txtChangeOrder, "field 'txtChangeOrder'", TextView.class);
    activity.txtChangeOrderAccount = Utils
        .findRequiredViewAsType(view, R.id.txtChangeOrderAccount, "field 'txtChangeOrderAccount'", TextView.class);
    // Both order-manage buttons route to the same btnOrderManageClick, so the activity cannot tell
    // from the call which button was tapped.
    View orderManage1Button = Utils
        .findRequiredView(view, R.id.btnOrderManage1, "field 'btnOrderManage1' and method 'btnOrderManageClick'");
    activity.btnOrderManage1 = Utils
        .castView(orderManage1Button, R.id.btnOrderManage1, "field 'btnOrderManage1'", Button.class);
    btnOrderManage1View = orderManage1Button;
    orderManage1Button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.btnOrderManageClick();
      }
    });
    View orderManage2Button = Utils
        .findRequiredView(view, R.id.btnOrderManage2, "field 'btnOrderManage2' and method 'btnOrderManageClick'");
    activity.btnOrderManage2 = Utils
        .castView(orderManage2Button, R.id.btnOrderManage2, "field 'btnOrderManage2'", Button.class);
    btnOrderManage2View = orderManage2Button;
    orderManage2Button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.btnOrderManageClick();
      }
    });
    activity.imageViewTopUserVip = Utils
        .findRequiredViewAsType(view, R.id.imageViewTopUserVip, "field 'imageViewTopUserVip'", ImageView.class);
    activity.imageViewVip = Utils
        .findRequiredViewAsType(view, R.id.imageViewVip, "field 'imageViewVip'", ImageView.class);
    activity.layoutTopUserName = Utils
        .findRequiredViewAsType(view, R.id.layoutTopUserName, "field 'layoutTopUserName'", ConstraintLayout.class);
    activity.layoutLanvanorPayment = Utils
        .findRequiredViewAsType(view, R.id.layoutLanvanorPayment, "field 'layoutLanvanorPayment'", LinearLayout.class);
    activity.txtEarlyWashStartInfo = Utils
        .findRequiredViewAsType(view, R.id.txtEarlyWashStartInfo, "field 'txtEarlyWashStartInfo'", TextView.class);
    // Some resource ids here use snake_case names unlike their fields; for example,
    // layout_order_itcha fills layoutOrderItcha. Renaming either side must keep the pairing.
    activity.layoutOrderItcha = Utils
        .findRequiredViewAsType(view, R.id.layout_order_itcha, "field 'layoutOrderItcha'", LinearLayout.class);
    activity.layoutDigitalKey = Utils
        .findRequiredViewAsType(view, R.id.layout_order_digital_key, "field 'layoutDigitalKey'", LinearLayout.class);
    // The id textview_caution_title does not share the field's name, so search by id when tracing
    // this view.
    activity.textViewItchaTitle = Utils
        .findRequiredViewAsType(view, R.id.textview_caution_title, "field 'textViewItchaTitle'", TextView.class);
    activity.textViewItchaKeybox = Utils
        .findRequiredViewAsType(view, R.id.textview_itcha_keybox, "field 'textViewItchaKeybox'", TextView.class);
    activity.textViewKiaDigitalKey = Utils
        .findRequiredViewAsType(view, R.id.textViewKiaDigitalKey, "field 'textViewKiaDigitalKey'", TextView.class);
    // Bound only for its click. The description string names just the method, and no activity
    // field receives this view.
    View urlDescriptionButton = Utils
        .findRequiredView(view, R.id.button_url_description, "method 'btnItchaUrlDescription'");
    btnUrlDescriptionView = urlDescriptionButton;
    urlDescriptionButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.btnItchaUrlDescription();
      }
    });
    // Like the url description button, this view is kept only for its click to btnItchaQRScan and
    // for later listener removal.
    View qrScanButton = Utils
        .findRequiredView(view, R.id.button_qr_scan, "method 'btnItchaQRScan'");
    btnQrScanView = qrScanButton;
    qrScanButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.btnItchaQRScan();
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeWashStatusActivity target = this.activity;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so the check above catches any later call, while the remaining lines work
    // through the local target.
    this.activity = null;

    // Nulling these fields drops the activity's references to the view tree. Code that touches
    // them after unbind sees null.
    target.layoutBottomButton = null;
    target.txtStatus = null;
    target.txtDescription = null;
    target.txtDistinct = null;
    target.txtOrderDate = null;
    target.txtReserveDate = null;
    target.txtTopUserName = null;
    target.txtUserName = null;
    target.txtPaymentMethod = null;
    target.txtUserComment = null;
    target.txtAddr = null;
    target.txtCarInfo = null;
    target.txtGoodsInfo = null;
    target.txtPaymentInfo = null;
    target.layoutLanvaNorPaymentCancel = null;
    target.txtPayment = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.layoutAddPhoto = null;
    target.btnBottom = null;
    target.layoutMoveGarage = null;
    target.btnVerticalDivider1ModifyOrder = null;
    target.btnArriveGarage = null;
    target.btnNavigation = null;
    target.txtChangeOrder = null;
    target.txtChangeOrderAccount = null;
    target.btnOrderManage1 = null;
    target.btnOrderManage2 = null;
    target.imageViewTopUserVip = null;
    target.imageViewVip = null;
    target.layoutTopUserName = null;
    target.layoutLanvanorPayment = null;
    target.txtEarlyWashStartInfo = null;
    target.layoutOrderItcha = null;
    target.layoutDigitalKey = null;
    target.textViewItchaTitle = null;
    target.textViewItchaKeybox = null;
    target.textViewKiaDigitalKey = null;

    // Each anonymous listener captures the activity, so leaving them in place would keep the
    // activity reachable from its views.
    btnBottomView.setOnClickListener(null);
    btnBottomView = null;
    btnOrderManage1View.setOnClickListener(null);
    btnOrderManage1View = null;
    btnOrderManage2View.setOnClickListener(null);
    btnOrderManage2View = null;
    btnUrlDescriptionView.setOnClickListener(null);
    btnUrlDescriptionView = null;
    btnQrScanView.setOnClickListener(null);
    btnQrScanView = null;
  }
}
