/*
 * Shows the report for one finished wash order: before and after photos in a two-per-screen pager,
 * times, address, car, payment, refund and key-box details, and a star rating with a comment.
 * onCreate takes the order from the intent or fetches it by number. It then runs buildWashPhotos
 * before fillOrderDetails, because the pager adapter and the dot indicator read the photo list.
 * When isLevelUser is true the rating can be edited and is sent through WashApiClient, with
 * RateResponseCallback and RateConfirmListener handling the reply; otherwise the same data is
 * shown read-only. Back and the toolbar's left button go through exitScreen, and finish opens the
 * main screen first unless the screen was opened from history.
 */
package com.valvalix.instawash.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.communicator.data.order.OrderPlatformItchaData;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRScanActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.BaseViewPager;
import com.valvalix.instawash.ui.view.CircleAnimIndicator;
import com.valvalix.instawash.ui.view.CircleImageView;
import com.valvalix.instawash.ui.webview.WebViewActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;

import app.api2.WashApiClient;
import app.cancel.broadcast.CancelNotificationHandler;
import app.network.callback.ObjectResponseCallback;
import app.rating.PlayStoreRater;
import app.util2.AppPrefs;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WashCompleteActivity extends BaseActivity {

  @BindView(R.id.editComment)
  EditText editComment;
  @BindView(R.id.txtUserComment)
  TextView txtUserComment;
  @BindView(R.id.btnRate)
  Button btnRate;
  @BindView(R.id.ratingBar)
  AppCompatRatingBar ratingBar;
  @BindView(R.id.scrollView)
  ScrollView scrollView;
  @BindView(R.id.txtEndTime)
  TextView txtEndTime;
  @BindView(R.id.txtViewReceipt)
  TextView txtViewReceipt;
  @BindView(R.id.txtAddr)
  TextView txtAddr;
  @BindView(R.id.txtCarInfo)
  TextView txtCarInfo;
  @BindView(R.id.txtReceiptInfo)
  TextView txtReceiptInfo;
  @BindView(R.id.txtGoodsInfo)
  TextView txtGoodsInfo;
  @BindView(R.id.txtEmployeeName)
  TextView txtEmployeeName;
  @BindView(R.id.txtStartTime)
  TextView txtStartTime;
  @BindView(R.id.txtEmployeeComment)
  TextView txtEmployeeComment;
  @BindView(R.id.txtChangeOrder)
  TextView txtChangeOrder;
  @BindView(R.id.txtChangeOrderAccount)
  TextView txtChangeOrderAccount;
  @BindView(R.id.txtPayment)
  TextView txtPayment;
  @BindView(R.id.txtPaymentMethod)
  TextView txtPaymentMethod;
  @BindView(R.id.txtOrderDate)
  TextView txtOrderDate;
  @BindView(R.id.txtReserveDate)
  TextView txtReserveDate;
  @BindView(R.id.txtPaymentInfo)
  TextView txtPaymentInfo;
  @BindView(R.id.viewPager)
  BaseViewPager viewPager;
  @BindView(R.id.circleAnimIndicator)
  CircleAnimIndicator circleAnimIndicator;
  @BindView(R.id.imgEmployee)
  CircleImageView imgEmployee;
  @BindView(R.id.layoutEmployee)
  RelativeLayout layoutEmployee;
  @BindView(R.id.layout_order_itcha)
  LinearLayout layoutOrderItcha;
  @BindView(R.id.textview_caution_title)
  TextView txtViewItchaCautionTitle;
  @BindView(R.id.textview_itcha_keybox)
  TextView textViewItchaKeybox;
  @BindView(R.id.imageViewVip)
  ImageView imageViewVip;
  /**
   * Package-private so RateResponseCallback and RateConfirmListener can read the order number. It
   * is null until it comes from the intent or from loadOrder.
   */
  OrderData order;
  /**
   * Comes from the isHistory intent extra. When true, finish skips opening the main screen and a
   * level user's saved comment is prefilled.
   */
  private boolean isHistory;
  /**
   * Six server photos in prev/end pairs, built by buildWashPhotos. The pager adapter, the dot
   * indicator and photoClickListener all index into this list.
   */
  private ArrayList<LorraLorData> washPhotos;
  private PhotoPagerAdapter photoPagerAdapter;
  /**
   * The last positionOffset seen in onPageScrolled, compared with the next one to tell the scroll
   * direction.
   */
  private float pageOffset = 0.f;
  /**
   * Set on every scroll callback and read by onPageSelected to decide which way to snap an odd
   * page.
   */
  private boolean isScrollReversed = false;
  private UserData userData;

  /**
   * Asks the server for this order's receipt URL; urlResponseCallback handles the reply.
   */
  private View.OnClickListener receiptClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      presenter.requestOrderReceipt(order.getOrderNo(), urlResponseCallback);
    }
  };
  private ObjectResponseCallback<String> urlResponseCallback = new ObjectResponseCallback<String>() {
    @Override
    public void onResponse(boolean success, String url) {
      // Hidden even on failure, so the progress indicator never stays up after a reply.
      hideProgress();

      if (!success) return;

      // A null or empty URL opens nothing; otherwise an ACTION_VIEW intent lets the system choose
      // a viewer for it.
      if (!TextUtils.isEmpty(url)) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
      }
    }
  };

  /**
   * Replaces the list with six SERVER entries in the order prevImg1, endImg1, prevImg2, endImg2,
   * prevImg3, endImg3. Each even index and the odd index after it therefore form one pair shown
   * side by side. The pager's snapping, the indicator's dot count and the margins in
   * PhotoPagerAdapter all depend on this pairing and on the count of six.
   */
  private void buildWashPhotos() {
    washPhotos = new ArrayList<>();

    LorraLorData frontPhotoBfData = new LorraLorData();
    frontPhotoBfData.setType(LorraLorData.Type.SERVER);
    frontPhotoBfData.setPhotoCd("BF");
    frontPhotoBfData.setPhotoServerPath(order.getPrevImg1());
    washPhotos.add(frontPhotoBfData);

    LorraLorData frontPhotoAfData = new LorraLorData();
    frontPhotoAfData.setType(LorraLorData.Type.SERVER);
    frontPhotoAfData.setPhotoCd("AF");
    frontPhotoAfData.setPhotoServerPath(order.getEndImg1());
    washPhotos.add(frontPhotoAfData);

    LorraLorData backPhotoBbData = new LorraLorData();
    backPhotoBbData.setType(LorraLorData.Type.SERVER);
    backPhotoBbData.setPhotoCd("BB");
    backPhotoBbData.setPhotoServerPath(order.getPrevImg2());
    washPhotos.add(backPhotoBbData);

    LorraLorData backPhotoAbData = new LorraLorData();
    backPhotoAbData.setType(LorraLorData.Type.SERVER);
    backPhotoAbData.setPhotoCd("AB");
    backPhotoAbData.setPhotoServerPath(order.getEndImg2());
    washPhotos.add(backPhotoAbData);

    LorraLorData wheelPhotoBwData = new LorraLorData();
    wheelPhotoBwData.setType(LorraLorData.Type.SERVER);
    wheelPhotoBwData.setPhotoCd("BW");
    wheelPhotoBwData.setPhotoServerPath(order.getPrevImg3());
    washPhotos.add(wheelPhotoBwData);

    LorraLorData wheelPhotoAwData = new LorraLorData();
    wheelPhotoAwData.setType(LorraLorData.Type.SERVER);
    wheelPhotoAwData.setPhotoCd("AW");
    wheelPhotoAwData.setPhotoServerPath(order.getEndImg3());
    washPhotos.add(wheelPhotoAwData);
  }

  /**
   * Called by RateConfirmListener once a rating has been saved; it passes the rating and comment
   * to PlayStoreRater's dialog.
   */
  void showErrorDialog(int rate, String comment) {
    new PlayStoreRater(this).alertDialog(rate, comment);
  }

  /**
   * Simply finishes while order is null, since there is no order to report on.
   */
  private void exitScreen() {
    if (order == null) {
      finish();
      return;
    }

    // A level user leaving an order whose rate is not above 0 first reports that to the server.
    // The screen finishes after the reply whether or not the request succeeded, and finishes at
    // once in every other case.
    if (userData.isLevelUser() && !(order.getRate() > 0.f)) {
      showProgress();

      presenter.requestOrderNoRate(userData.getId(), order.getOrderNo(), new ObjectResponseCallback<Boolean>() {
        @Override
        public void onResponse(boolean success, Boolean object) {
          hideProgress();
          finish();
        }
      });
    } else {
      finish();
    }
  }

  /**
   * Fetches the order when the intent carried none. On failure, order stays null and the views
   * stay unfilled, so leaving the screen only finishes it.
   */
  private void loadOrder(String orderNo) {
    showProgress();

    presenter.requestWashOrderInfo(orderNo, true, new ObjectResponseCallback<OrderData>() {
      @Override
      public void onResponse(boolean success, OrderData data) {
        hideProgress();

        if (!success) return;

        // Order must be assigned before the two calls below, because both read it.
        order = data;
        buildWashPhotos();
        fillOrderDetails();
      }
    });
  }

  /**
   * Sends the rating. The progress shown here is hidden by RateResponseCallback, which also
   * carries rate and comment into the thank-you flow.
   */
  private void submitRate(final int rate, final String comment) {
    showProgress();

    presenter.requestWashOrderRate(order.getOrderNo(), rate, comment, new RateResponseCallback(this, rate, comment));
  }

  /**
   * The button is selected while the order's stored rate truncates below 1: a rate of 0.0 gives 0,
   * so it is selected; 4.5 gives 4, so it is not. The rating bar's current value is not read, so
   * moving the stars does not change the result.
   */
  private void updateRateButton() {
    btnRate.setSelected((int) order.getRate() < 1);
  }

  /**
   * Created in onCreate only when a processing order number is given. onResume and onPause test
   * the same condition before touching it.
   */
  private CancelNotificationHandler orderBroadcastReceiver;
  private String processingOrderNo;
  /**
   * Server client made in onCreate; every request on this screen goes through it.
   */
  private WashApiClient presenter;


  /**
   * Binds the order to all views. It needs order and washPhotos to be set first. Each call adds
   * another page-change listener and another layout listener, and onCreate and loadOrder each call
   * it at most once.
   */
  private void fillOrderDetails() {
    photoPagerAdapter = new PhotoPagerAdapter();
    Point p = CommonUtils.getWindowDimension(this);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
    // The pager is half the window width tall, which matches the page height set in
    // PhotoPagerAdapter.
    layoutParams.height = p.x / 2;
    viewPager.setLayoutParams(layoutParams);
    // Keeps up to three pages on each side of the current page alive instead of recreating them
    // while swiping.
    viewPager.setOffscreenPageLimit(3);
    viewPager.setAdapter(photoPagerAdapter);
    circleAnimIndicator.setItemMargin(getResources().getDimensionPixelSize(R.dimen.dp_2));
    circleAnimIndicator.setAnimDuration(300);
    // One dot per before/after pair, so six photos give three dots.
    circleAnimIndicator.createDotPanels(washPhotos.size() / 2, R.drawable.indicator_normal, R.drawable.indicator_selected);
    circleAnimIndicator.selectDot(0);
    viewPager.addOnPageChangeListener(pageChangeListener);

    scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, final int bottom, int oldLeft, int oldTop, int oldRight, final int oldBottom) {
        // The scroll view got shorter, as when the soft keyboard opens, so the view is scrolled
        // after the next layout pass, once the new size is known.
        if (oldBottom > bottom) {
          // keyboard popup
          scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              // Removed before scrolling so this listener runs once per shrink instead of on every
              // later layout pass.
              scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              scrollView.smoothScrollBy(0, oldBottom);
            }
          });
        }
      }
    });

    // A level user whose order has no rating yet starts at five stars; everyone else sees the
    // stored rate.
    if (userData.isLevelUser() && order.getRate() < 1.f) {
      ratingBar.setRating(5.0f);
    } else {
      ratingBar.setRating((float) order.getRate());
    }
    updateRateButton();

    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        updateRateButton();
      }
    });

    CommonUtils.updateTextFont(getApplicationContext(), txtStartTime, getString(R.string.report_wash_start_time) + " : " + order.getOrderRealStartShortDate());
    CommonUtils.updateTextFont(getApplicationContext(), txtEndTime, getString(R.string.report_wash_end_time) + " : " + order.getOrderEndShortDate());
    CommonUtils.updateTextFont(getApplicationContext(), txtOrderDate, getString(R.string.order_date) + " : " + order.getRegDate(getBaseContext()));

    // Only order type 1 shows the reserve date line; any other type hides it.
    if (order.getOrderType() == 1) {
      txtReserveDate.setVisibility(View.VISIBLE);
      CommonUtils.updateTextFont(getApplicationContext(), txtReserveDate, getString(R.string.reserve_date) + " : " + order.getOrderStartDate(getBaseContext()));
    } else {
      txtReserveDate.setVisibility(View.GONE);
    }

    // Empty or null comments hide their line, so no label appears without text.
    if (TextUtils.isEmpty(order.getCommentUser())) {
      txtUserComment.setVisibility(View.GONE);
    } else {
      txtUserComment.setVisibility(View.VISIBLE);
      CommonUtils.updateTextFont(getApplicationContext(), txtUserComment, getString(R.string.user_comment) + "\n" + order.getCommentUser());
    }

    if (TextUtils.isEmpty(order.getCommentEmployee())) {
      txtEmployeeComment.setVisibility(View.GONE);
    } else {
      txtEmployeeComment.setVisibility(View.VISIBLE);
      CommonUtils.updateTextFont(getApplicationContext(), txtEmployeeComment, String.format(Locale.KOREA, getString(R.string.wash_info_employee_comment_title), order.getCommentEmployee()));
    }

    String receiptInfo = order.getReceiptInfo(this);
    if (TextUtils.isEmpty(receiptInfo)) {
      txtReceiptInfo.setVisibility(View.GONE);
    } else {
      txtReceiptInfo.setVisibility(View.VISIBLE);
      txtReceiptInfo.setText(receiptInfo);
    }

    if (order.isReceiptAvailable()) {
      // The underline flag is OR-ed in so the view's other paint flags are kept.
      txtViewReceipt.setPaintFlags(txtViewReceipt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      txtViewReceipt.setVisibility(View.VISIBLE);
      txtViewReceipt.setOnClickListener(receiptClickListener);
    } else {
      txtViewReceipt.setVisibility(View.GONE);
    }
    CommonUtils.updateTextFont(getApplicationContext(), txtPaymentMethod, order.getPaymentMethodForReceipt(this));
    CommonUtils.updateTextFont(getApplicationContext(), txtAddr, getString(R.string.garage) + "\n" + order.getUserAddr() + " / " + order.getUserAddr2() + " / " + (order.isOrderOutsideYn() ? getString(R.string.garage_outside) : getString(R.string.garage_inside)));
    CommonUtils.updateTextFont(getApplicationContext(), txtCarInfo, String.format(Locale.KOREA, getString(R.string.wash_status_info_car), order.getOrderCarMakerName(), order.getOrderCarName(), order.getOrderCarColor(), order.getOrderCarNo()));

    // For level users the rating path is editable. The else branch shows the same data read-only,
    // with hints in place of a missing rating or comment.
    if (userData.isLevelUser()) {
      setTitleAndTrack(getString(R.string.wash_complete), getString(R.string.ga_wash_complete));

      editComment.setEnabled(true);
      editComment.setSelected(false);

      // The saved comment is prefilled only when the screen was opened from history.
      if (isHistory) {
        editComment.setText(order.getUserRateComment());
      }
      // Keeps the field's selected state equal to its focus state.
      editComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          editComment.setSelected(hasFocus);
        }
      });

      imgEmployee.setVisibility(View.VISIBLE);
      btnRate.setText(R.string.do_rate);
      ratingBar.setEnabled(true);
      btnRate.setOnClickListener(rateClickListener);

      txtEmployeeName.setText(getString(R.string.employee) + " : " + order.getEmployeeName());

      CommonUtils.updateTextFont(getApplicationContext(), txtGoodsInfo, getString(R.string.wash_goods) + "\n" + order.getGoodsTypeName(getBaseContext()) + " / " + (TextUtils.isEmpty(order.getOptionName()) ? getString(R.string.no_selected_option) : order.getOptionName()));

      ImageViewAware imageViewAware = new ImageViewAware(imgEmployee, false);
      // Fades in the employee photo only the first time its URI is shown.
      // GlobalApplication.displayedImages is a list shared across screens that records the URIs
      // already shown.
      ImageLoader.getInstance().displayImage(order.getEmployeeProfileImage(), imageViewAware, ImageUtils.getDefaultCircleImageOption(getApplicationContext()), new SimpleImageLoadingListener() {
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
          super.onLoadingComplete(imageUri, view, loadedImage);
          if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            List<String> displayedImages = GlobalApplication.displayedImages;
            if (!displayedImages.contains(imageUri)) {
              FadeInBitmapDisplayer.animate(imageView, 500);
              displayedImages.add(imageUri);
            }
          }
        }
      });
    } else {
      setTitleAndTrack(getString(R.string.wash_history), getString(R.string.ga_wash_history));

      txtEmployeeName.setText(getString(R.string.user_name) + " : " + order.getUserName());

      // The VIP mark is only switched on here and is never hidden by this code.
      if (order.isVip()) {
        imageViewVip.setVisibility(View.VISIBLE);
      }

      btnRate.setVisibility(View.GONE);

      // No stored rating gives the no-rate hint. A rating without a comment gives the no-comment
      // hint. Otherwise the saved comment is shown as text.
      if (order.getRate() < 1.f) {
        editComment.setHint(getString(R.string.wash_complete_no_rate));
      } else {
        if (TextUtils.isEmpty(order.getUserRateComment())) {
          editComment.setHint(getString(R.string.wash_complete_no_comment));
        } else {
          editComment.setText(order.getUserRateComment());
        }
      }

      // Both inputs are disabled, so users who are not level users can view the rating but cannot
      // change it.
      editComment.setEnabled(false);
      ratingBar.setEnabled(false);
    }

    CommonUtils.updateTextFont(getApplicationContext(), txtGoodsInfo, getString(R.string.wash_goods) + "\n" + order.getGoodsTypeName(getBaseContext()) + " / " + (TextUtils.isEmpty(order.getOptionName()) ? getString(R.string.no_selected_option) : order.getOptionName()));
    CommonUtils.updateBackslashTitle(getApplicationContext(), txtPaymentInfo, getString(R.string.payment_information) + "\n" + order.getPaymentInfoExceptPaymentAmount(getBaseContext(), userData.isLevelUser()));
    // The total is formatted with the order's own currency symbol and fraction digits.
    txtPayment.setText(getString(R.string.amount_of_payment) + " : " + order.getCurrencySymbol() + CommonUtils.getCommaString(order.getTotalPrice(), order.getFractionDigits()));

    // Refund types "0" and "1" both show the change line with the absolute additional price, so a
    // negative price appears without its sign. Type "1" also lists the refund account. Any other
    // value, including null, hides both lines.
    if ("0".equalsIgnoreCase(order.getModifyRefundType())) {
      txtChangeOrder.setVisibility(View.VISIBLE);
      txtChangeOrderAccount.setVisibility(View.GONE);
      txtChangeOrder.setText("*" + getString(R.string.change_order) + "(" + getString(R.string.point_refund) + ") : " + order.getCurrencySymbol() + CommonUtils.getCommaString(Math.abs(order.getAdditionalPrice())));
    } else if ("1".equalsIgnoreCase(order.getModifyRefundType())) {
      txtChangeOrder.setVisibility(View.VISIBLE);
      txtChangeOrder.setText("*" + getString(R.string.change_order) + "(" + getString(R.string.account_refund) + ") : " + order.getCurrencySymbol() + CommonUtils.getCommaString(Math.abs(order.getAdditionalPrice())));
      txtChangeOrderAccount.setVisibility(View.VISIBLE);
      txtChangeOrderAccount.setText("- " + getString(R.string.refund_account) + " : " + order.getRefundInfo().getBankName() + " " + order.getRefundInfo().getAccountNumber() + " (" + order.getRefundInfo().getHolderName() + ")" + "\n" + "- " + getString(R.string.refund_info));
    } else {
      txtChangeOrder.setVisibility(View.GONE);
      txtChangeOrderAccount.setVisibility(View.GONE);
    }

    final OrderPlatformItchaData itchaData = order.getItchaData();
    if (itchaData == null) {
      layoutOrderItcha.setVisibility(View.GONE);
    } else {
      txtViewItchaCautionTitle.setText(R.string.wash_completed_caution_title);

      layoutOrderItcha.setVisibility(View.VISIBLE);
      final String addr1 = itchaData.getAddr1();
      final String addr2 = order.getUserAddr();
      // The third argument is true only when the key-box address differs, ignoring case, from the
      // order's user address.
      final String info = itchaData.keyboxInfo(
              getString(R.string.itcha_keybox_info_addr),
              getString(R.string.itcha_keybox_info_keybox),
              !addr1.equalsIgnoreCase(addr2));

      textViewItchaKeybox.setText(info);
    }
  }

  @Override
  protected void onToolbarButtonClick(View v) {
    super.onToolbarButtonClick(v);

    if (v.getId() == R.id.btnToolbarLeft) {
      exitScreen();
    }
  }

  @Override
  public void finish() {
    // Also reached through exitScreen. Outside history it opens the main screen before closing
    // this one.
    if (!isHistory) {
      (new IntentNavigator()).moveToMain(this);
    }
    super.finish();
  }

  @Override
  public void onBackPressed() {
    // Back goes through exitScreen, so an unrated order can be reported to the server before
    // closing.
    exitScreen();
  }

  private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // An offset lower than the one before means the drag is moving toward lower positions.
      isScrollReversed = pageOffset > positionOffset;
      pageOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
      // Odd pages are the right half of a pair, so a selection landing on one is moved to an even
      // page: back one when scrolling in reverse, forward one otherwise. With six photos, 3 moving
      // forward becomes 4 and 3 in reverse becomes 2. Page 5 moving forward has nothing after it
      // and stays 5.
      if (position % 2 == 1) {
        if (isScrollReversed) {
          --position;
        } else {
          if (position < photoPagerAdapter.getCount() - 1) {
            ++position;
          }
        }
        viewPager.setCurrentItem(position);
      }

      // Integer division maps each pair to its dot, so positions 4 and 5 both select dot 2.
      if (circleAnimIndicator != null)
        circleAnimIndicator.selectDot(position / 2);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
  };
  private final View.OnClickListener rateClickListener = new View.OnClickListener() {

    @Override
    public void onClick(View v) {
      if (v.getId() != R.id.btnRate) return;

      // The float rating is truncated, so 0.5 stars counts as 0 and is refused below.
      final int rating = (int) ratingBar.getRating();
      final String comment = editComment.getText().toString();

      if (rating < 1) {
        showDialog(getString(R.string.please_select_rate));
        return;
      }

      // An unrated order is submitted at once; an order that already has a rating needs
      // confirmation before it is rated again.
      if (order.getRate() < 1.0) {
        submitRate(rating, comment);
      } else {
        if (isFinishing()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(WashCompleteActivity.this);
        builder.setMessage(R.string.confirm_rerate)
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int id) {
                    Bundle params = new Bundle();
                    params.putString("fb_content_id", String.valueOf(order.getOrderNo()));
                    AnalyticsLogger.logEvent(getApplicationContext(), "fb_mobile_rate", params);
                    dialog.dismiss();

                    submitRate(rating, comment);
                  }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                  }
                });
        AlertDialog alert = builder.create();
        // Unlike the thank-you dialog, this one can be cancelled, which just drops the new rating.
        alert.setCancelable(true);
        alert.show();
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wash_complete);
    ButterKnife.bind(this);

    initToolbar(true);

    presenter = new WashApiClient(this);

    // Loaded before the order is bound, because fillOrderDetails and exitScreen check isLevelUser
    // on it.
    userData = AppPrefs.getUserData(this);
    showBackButton();

    String orderNo = getIntent().getStringExtra("orderNo");
    isHistory = getIntent().getBooleanExtra("isHistory", false);

    processingOrderNo = getIntent().getStringExtra("ProcessingOrderNo");
    // The cancel-notification receiver exists only for a non-empty processing order number.
    if (!TextUtils.isEmpty(processingOrderNo)) {
      orderBroadcastReceiver = new CancelNotificationHandler(this, processingOrderNo);
    }

    // Starts empty so the list exists while loadOrder is still waiting.
    washPhotos = new ArrayList<>();
    // A parcelled order from the intent skips the network fetch; otherwise the orderNo extra is
    // used to fetch it.
    order = getIntent().getParcelableExtra("ORDER_DATA");
    if (order == null) {
      loadOrder(orderNo);
    } else {
      buildWashPhotos();
      fillOrderDetails();
    }
  }

  @OnClick(R.id.button_qr_scan)
  void btnItchaQRScan() {
    // Leaves the camera permission check and the start of the scan to
    // WashCompletePermissionHelper.
    WashCompletePermissionHelper.startQrScanWithPermission(this);
  }

  void showCameraPermissionError() {
    Toast.makeText(this, R.string.itcha_permission_camera_error, Toast.LENGTH_SHORT).show();
  }

  /**
   * Opens the QR scan screen with this order's number; order must be loaded by then.
   */
  void moveToItchaQRScan() {
    Intent intent = new Intent(this, ItchaQRScanActivity.class);
    intent.putExtra("orderNo", order.getOrderNo());
    startActivity(intent);
  }

  @OnClick(R.id.button_url_description)
  void btnItchaUrlDescription() {
    // If there is no itcha data or no description URL, a toast is shown instead of opening the web
    // view.
    OrderPlatformItchaData itcha = order.getItchaData();
    String url = null;
    if (itcha != null) {
      url = itcha.getDescUrl();
    }

    if (url != null) {
      Intent intent = new Intent(this, WebViewActivity.class);
      intent.putExtra("link", itcha.getDescUrl());
      startActivity(intent);
    } else {
      Toast.makeText(this, R.string.itcha_keybox_info_not_found,
              Toast.LENGTH_LONG).show();
    }

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards results so WashCompletePermissionHelper can act on the request it made.
    WashCompletePermissionHelper.onPermissionsResult(this, requestCode, grantResults);
  }

  @Override
  protected void onResume() {
    super.onResume();
    appHelper.screen(AnalyticsScreenName.VIEW_WASH_COMPLETE);

    // Registered while the screen is visible and unregistered in onPause, and only when the
    // receiver was created.
    if (!TextUtils.isEmpty(processingOrderNo)) {
      orderBroadcastReceiver.registerBroadcastReceiver();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    if (!TextUtils.isEmpty(processingOrderNo)) {
      orderBroadcastReceiver.unRegisterBroadcastReceiver();
    }
  }

  /**
   * Serves one page per entry in washPhotos, each half the pager width, so the two photos of a
   * pair sit side by side.
   */
  private class PhotoPagerAdapter extends PagerAdapter {
    private int windowWidth = 0;
    private final DisplayImageOptions imageOptions;

    {
      imageOptions = ImageUtils.getLorraLorImageOption();
    }

    PhotoPagerAdapter() {
      // The window width is read once, when fillOrderDetails creates the adapter, and sizes every
      // page.
      windowWidth = CommonUtils.getWindowDimension(WashCompleteActivity.this).x;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Remove the page from the pager
      container.removeView((View) object);
    }

    @Override
    public int getCount() {
      return washPhotos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // Add an page (view) to the pager and return the page, as an Object.
      View itemLayout = getLayoutInflater().inflate(R.layout.wash_complete_pager_item, container, false);
      RelativeLayout layoutRoot = itemLayout.findViewById(R.id.layoutRoot);
      TextView txt = itemLayout.findViewById(R.id.txt);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutRoot.getLayoutParams();
      // Page height is half the window width, which matches the pager height.
      layoutParams.height = windowWidth / 2;
      final ProgressBar progressBar = itemLayout.findViewById(R.id.progressbar);
      // Even pages, the left of a pair, get the dp_1 gap on the right, and odd pages get it on the
      // left. The pair is split by two margins while the outer edges stay flush.
      if (position % 2 == 0) {
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_1);
      } else {
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_1);
        layoutParams.rightMargin = 0;
      }
      layoutRoot.setLayoutParams(layoutParams);
      // The before/after label comes from isBeforeType on the entry, not from its position.
      if (washPhotos.get(position).isBeforeType()) {
        txt.setText(R.string.wash_before);
      } else {
        txt.setText(R.string.wash_after);
      }

      final ImageView imageView = itemLayout.findViewById(R.id.imgIcon);
      ImageViewAware imageViewAware = new ImageViewAware(imageView, false);

      ImageLoader.getInstance().displayImage(washPhotos.get(position).getPhotoServerPath(), imageViewAware, imageOptions, new SimpleImageLoadingListener() {
        @Override
        public void onLoadingCancelled(String imageUri, View view) {
          super.onLoadingCancelled(imageUri, view);
          progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
          super.onLoadingComplete(imageUri, view, loadedImage);
          progressBar.setVisibility(View.GONE);

          if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            List<String> displayedImages = GlobalApplication.displayedImages;
            if (!displayedImages.contains(imageUri)) {
              FadeInBitmapDisplayer.animate(imageView, 500);
              displayedImages.add(imageUri);
            }
          }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
          super.onLoadingFailed(imageUri, view, failReason);
          progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {
          super.onLoadingStarted(imageUri, view);
          progressBar.setProgress(0);
          progressBar.setVisibility(View.VISIBLE);
        }
      }, new ImageLoadingProgressListener() {
        @Override
        public void onProgressUpdate(String imageUri, View view, int current, int total) {
          // Percent loaded, rounded: 512 of 2048 gives 25.
          progressBar.setProgress(Math.round(100.f * current / total));
          if (total == current) {
            progressBar.setVisibility(View.GONE);
          }
        }
      });
      // The tag carries the position so photoClickListener knows which photo was tapped.
      imageView.setTag(position);
      imageView.setOnClickListener(photoClickListener);
      container.addView(itemLayout);
      return itemLayout;
    }

    @Override
    public int getItemPosition(Object object) {
      // POSITION_NONE makes the pager rebuild every page whenever the adapter reports a data
      // change.
      return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public float getPageWidth(int position) {
      // Each page takes half the pager width, so two pages are visible at once.
      return 0.5f;
    }
  }

  private final View.OnClickListener photoClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // The position is read back from the tag set in instantiateItem and checked against the list
      // bounds before it is used.
      int position = Integer.valueOf(v.getTag().toString());
      if (position >= 0 && washPhotos != null && position < washPhotos.size()) {
        Intent intent = new Intent(getApplicationContext(), CommonDetailImageActivity.class);
        // The detail screen receives the whole photo list, the tapped position and image_show_save
        // set to true.
        intent.putParcelableArrayListExtra("image_list", washPhotos);
        intent.putExtra("image_position", position);
        intent.putExtra("image_show_save", true);
        startActivity(intent);
      }
    }
  };
}
