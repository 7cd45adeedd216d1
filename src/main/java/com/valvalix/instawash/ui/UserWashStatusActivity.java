/*
 * Shows one customer wash order's status, employee, times, payment, refund and receipt details,
 * and keeps them current while the screen is in the foreground. onCreate reads the order number
 * and flags from the launching intent and sizes the header views. It then either binds a passed-in
 * OrderData or fetches one through WashApiClient, and fetchOrderInfo feeds bindOrderViews.
 * onResume suppresses five push actions, registers a local broadcast receiver for the same actions
 * and refetches; onPause undoes both. The fields order and orderNo are shared by the receiver, the
 * fetch callbacks and the toolbar and permission handlers, and a confirmed dialog in the receiver
 * can switch orderNo to another order.
 */
package com.valvalix.instawash.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.SoundPlayer;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.CircleImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import app.api2.WashApiClient;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.network.callback.ObjectResponseCallback;
import app.config.CountryFeatures;
import display.CircleBorderDisplayer;
import app.util2.AppPrefs;
import app.util2.ContactSheet;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import app.cancel.broadcast.CancelNotificationHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Helpers used here but not declared here, such as showProgress, hideProgress, appHelper,
 * gcmHelper, initToolbar and showDialogConfirm, are inherited through BaseActivity.
 */
public class UserWashStatusActivity extends BaseActivity {

    private TextView statusText;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView paymentMethodText;
    private TextView orderDateText;
    private TextView reserveDateText;
    private TextView userCommentText;
    private TextView addressText;
    private TextView carInfoText;
    private TextView goodsInfoText;
    private TextView paymentInfoText;

    //영수증 화면
    TextView receiptInfoText;
    TextView viewReceiptText;

    TextView paymentAmountText;

    // 주문변경 정보
    TextView changeOrderText;
    TextView changeOrderAccountText;

    private TextView employeeNameText;
    private TextView employeeNameText2;
    private TextView avgRateText;
    private TextView avgRateText2;

    private CircleImageView employeeImage;
    private CircleImageView employeeImage2;
    private TextView earlyWashStartText;
    private TextView digitalKeyTitleText;
    private TextView digitalKeyDescText;
    private TextView digitalKeyNoticeText;

    /**
     * Last order bound to the views. It stays null until the ORDER_DATA extra or a successful
     * fetch supplies one, and every successful fetch replaces it.
     */
    private OrderData order;
    /**
     * Order number that fetches and broadcast matching use. It starts as the "orderNo" extra and
     * is overwritten with another order's number when the user confirms a dialog about that order.
     */
    private String orderNo;
    /**
     * Read from the "isHistory" extra. It only decides whether the "05-1" status branch in
     * bindOrderViews may apply.
     */
    private boolean isHistory;

    /**
     * Set from the "ProcessingOrderNo" extra. The handler below is created only when this is
     * non-empty, and each later use of the handler checks the same condition first.
     */
    private String processingOrderNo;
    private CancelNotificationHandler processingOrderReceiver;

    /**
     * Built once in initView and shared by both employee image loads, so the placeholder and
     * circle border look the same in both views.
     */
    private DisplayImageOptions displayOptions;
    private WashApiClient orderService;
    /**
     * A new instance is created on each onResume by registerWashStatusReceiver and unregistered in
     * onPause.
     */
    private BroadcastReceiver washStatusReceiver;

    /**
     * Builds a receiver that dispatches on the intent action, then registers that one instance
     * under five separate filters. For the shown order it either refetches or leaves the screen;
     * for another order it asks the user first and may switch to it.
     */
    private void registerWashStatusReceiver() {
        washStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both the message and the target order number come from the extras, so an intent
                // without extras cannot be matched and is ignored.
                if (intent.getExtras() == null) {
                    return;
                }

                String action = intent.getAction();
                String msg = intent.getExtras().getString("msg");
                final String targetOrderNo = intent.getExtras().getString("id");

                if (TextUtils.isEmpty(action)) {
                    return;
                }

                switch (action) {
                    // Arrival and start share one path. The same order is simply refetched in
                    // place. A different order gets a dialog whose confirm button switches orderNo
                    // to it and refetches, and whose cancel button keeps the current order.
                    case "U_WASH_ARRIVED":
                    case "U_WASH_START":
                        if (orderNo.equalsIgnoreCase(targetOrderNo)) {
                            fetchOrderInfo();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(UserWashStatusActivity.this);
                            builder.setMessage(msg)
                                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            orderNo = targetOrderNo;
                                            fetchOrderInfo();
                                        }
                                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog dialog = builder.create();
                            // The dialog is skipped while the activity is finishing, since its
                            // window may already be going away.
                            if (!isFinishing()) {
                                dialog.show();
                            }
                        }

                        break;
                    // The sound plays for every completion, whichever order it names. The shown
                    // order gets a dialog the user cannot cancel, with one button that opens
                    // WashCompleteActivity and finishes this screen. Another order's completion
                    // gets a cancelable dialog that offers the same move.
                    case "U_WASH_COMPLETED":
                        SoundPlayer.playSound(context);

                        if (orderNo.equalsIgnoreCase(targetOrderNo)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(UserWashStatusActivity.this);
                            builder.setMessage(msg)
                                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            orderNo = targetOrderNo;
                                            Intent intent = new Intent(UserWashStatusActivity.this, WashCompleteActivity.class);
                                            intent.putExtra("orderNo", orderNo);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                            AlertDialog dialog = builder.create();
                            // Without this, back or an outside tap could dismiss the dialog and
                            // leave the screen showing a wash that has already finished.
                            dialog.setCancelable(false);
                            if (!isFinishing()) {
                                dialog.show();
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(UserWashStatusActivity.this);
                            builder.setMessage(msg)
                                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            orderNo = targetOrderNo;
                                            Intent intent = new Intent(UserWashStatusActivity.this, WashCompleteActivity.class);
                                            intent.putExtra("orderNo", orderNo);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog dialog = builder.create();
                            if (!isFinishing()) {
                                dialog.show();
                            }
                        }
                        break;
                    case "U_WASH_CANCELD":
                    case "U_WASH_RESERVED_CANCELD":

                        // Only a cancel of the order shown here is handled: it is refetched, its
                        // cancel screen opens and this screen finishes. A cancel of another order
                        // leaves this screen as it is.
                        if (!orderNo.equalsIgnoreCase(targetOrderNo)) {
                            break;
                        }
                        // This uses the V2 order call and shows no progress. A failed reply is
                        // ignored, so the screen stays open with its old content.
                        orderService.requestWashOrderInfoV2(orderNo, new ObjectResponseCallback<OrderData>() {

                            @Override
                            public void onResponse(boolean isSuccess, OrderData container) {
                                if (!isSuccess) {
                                    return;
                                }

                                order = container;

                                Intent intent;
                                // Only ZalnoTecInfoActivity receives the fetched OrderData as
                                // "ORDER_DATA". The by-employee screen gets just the order number.
                                if (order.isCancelRequestConfirm()) {
                                    intent = new Intent(UserWashStatusActivity.this, ZalnoTecByEmployeeInfoActivity.class);
                                } else {
                                    intent = new Intent(UserWashStatusActivity.this, ZalnoTecInfoActivity.class);
                                    intent.putExtra("ORDER_DATA", container);
                                }

                                intent.putExtra("orderNo", orderNo);
                                startActivity(intent);

                                // targetOrderNo matched orderNo before the request was sent. This
                                // finishes the screen unless a confirmed dialog changed orderNo
                                // while the request was in flight.
                                if (orderNo.equalsIgnoreCase(targetOrderNo)) {
                                    UserWashStatusActivity.this.finish();
                                }
                            }
                        });

                        break;
                }
            }
        };

        // Each call adds one filter entry for the same receiver. A single unregisterReceiver in
        // onPause removes all five entries at once.
        LocalBroadcastManager.getInstance(this).registerReceiver(washStatusReceiver,
                new IntentFilter("U_WASH_ARRIVED"));

        LocalBroadcastManager.getInstance(this).registerReceiver(washStatusReceiver,
                new IntentFilter("U_WASH_START"));

        LocalBroadcastManager.getInstance(this).registerReceiver(washStatusReceiver,
                new IntentFilter("U_WASH_COMPLETED"));

        LocalBroadcastManager.getInstance(this).registerReceiver(washStatusReceiver,
                new IntentFilter("U_WASH_CANCELD"));

        LocalBroadcastManager.getInstance(this).registerReceiver(washStatusReceiver,
                new IntentFilter("U_WASH_RESERVED_CANCELD"));
    }


    /**
     * Attached in bindOrderViews only when the order reports a receipt. It asks the server for the
     * receipt for the bound order's number and hands the reply to urlResponseListener.
     */
    private View.OnClickListener receiptClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            orderService.requestOrderReceipt(order.getOrderNo(), urlResponseListener);
        }
    };

    /**
     * On success with a non-empty string, the reply is parsed as a URI and opened with
     * ACTION_VIEW, so whatever app handles that URI shows the receipt. A failed or empty reply
     * only hides the progress indicator.
     */
    private ObjectResponseCallback<String> urlResponseListener = new ObjectResponseCallback<String>() {
        @Override
        public void onResponse(boolean isSuccess, String container) {
            hideProgress();

            if (!isSuccess) return;

            if (!TextUtils.isEmpty(container)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(container));
                startActivity(intent);
            }
        }
    };

    /**
     * Shows progress and requests the order for the current orderNo. On success it replaces order
     * and rebinds every view. On failure it only hides progress, so the previous content stays. It
     * is called from onCreate when no order was passed in, from every onResume, and from confirmed
     * arrival or start broadcasts.
     */
    private void fetchOrderInfo() {
        showProgress();
        orderService.requestWashOrderInfo(orderNo, true, new ObjectResponseCallback<OrderData>() {

            @Override
            public void onResponse(boolean isSuccess, OrderData container) {
                hideProgress();

                if (!isSuccess) {
                    return;
                }

                order = container;
                bindOrderViews();
            }
        });
    }

    /**
     * The title, description and notice always share one visibility, so the section appears or
     * disappears as a whole.
     */
    private void setDigitalKeyVisible(boolean isVisible) {
        digitalKeyTitleText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        digitalKeyDescText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        digitalKeyNoticeText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The country code picks the format. The old style gives "label : short end date". Otherwise a
     * window is shown, for example "label : from ~ to" built from the two short end dates, using
     * the default locale for the String.format call.
     */
    private String buildExpectedEndText(OrderData order) {
        if (CountryFeatures.showOldStyleWashExpectedEndTime(order.getCountryCode())) {
            return getString(R.string.expected_end_date) + " : "
                    + order.getOrderExpectedEndShortDate();
        }

        return String.format(
                Locale.getDefault(),
                "%s : %s ~ %s",
                getString(R.string.expected_end_date),
                order.getOrderExpectedEndDateFromInShort(),
                order.getOrderExpectedEndDateToInShort()
        );
    }

    /**
     * Reads the saved user data before the dialog is shown. On confirm it calls the center number
     * from that data, or the fixed fallback number when there is no data or no center number. The
     * cancel button only closes the dialog.
     */
    private void showNoPhoneCallDialog() {
        UserData userData = AppPrefs.getUserData(this);

        showDialogConfirm(getString(R.string.alert_confirm_no_phone_number_call_to_center),
                getString(R.string.confirm), getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String centerNo;

                        if (userData != null && userData.getCenterNo() != null) {
                            centerNo = userData.getCenterNo();
                        } else {
                            centerNo = "1599-0000";
                        }

                        CommonUtils.doCallToEmployee(UserWashStatusActivity.this, centerNo);
                    }
                }
        );
    }

    /**
     * Does nothing while no order is bound. A completed order is handed to WashCompleteActivity
     * with isHistory set, and this screen finishes. A canceled order just finishes the screen. Any
     * other order fills every view below from the order's fields.
     */
    private void bindOrderViews() {
        if (this.order == null) return;

        if (order.isWashComplete()) {
            Intent intent = new Intent(UserWashStatusActivity.this, WashCompleteActivity.class);
            intent.putExtra("orderNo", order.getOrderNo());
            intent.putExtra("isHistory", true);
            startActivity(intent);
            finish();
            return;
        } else if (order.isWashCanceled()) {
            finish();
            return;
        }

        // 이력 화면이 아니고 05-1 단계이면 입고 상태와 미정 시간 표시
        if (!isHistory && order.getStatus().equalsIgnoreCase("05-1")) {
            statusText.setText(getString(R.string.wash_status) + " : "
                    + getString(R.string.arrive_garage));

            startTimeText.setText(getString(R.string.report_wash_start_time) + " : "
                    + getString(R.string.am) + " " + getString(R.string.wash_status_before_time));
            endTimeText.setText(getString(R.string.expected_end_date) + " : "
                    + getString(R.string.pm) + " " + getString(R.string.wash_status_before_time));

        } else if (order.isWashBefore()) {
            // 세탁 대기중
            statusText.setText(getString(R.string.wash_status) + " : "
                    + getString(R.string.wash_before));

            startTimeText.setText(getString(R.string.report_wash_start_time) + " : "
                    + getString(R.string.am) + " " + getString(R.string.wash_status_before_time));
            endTimeText.setText(getString(R.string.expected_end_date) + " : "
                    + getString(R.string.pm) + " " + getString(R.string.wash_status_before_time));

        } else if (order.isWashIng()) {
            // 세탁중
            statusText.setText(getString(R.string.wash_status) + " : "
                    + getString(R.string.wash_ing));

            // Only while washing are real times known: the actual start time and the expected end
            // text from buildExpectedEndText replace the placeholder times.
            startTimeText.setText(getString(R.string.report_wash_start_time) + " : "
                    + order.getOrderRealStartShortDate());
            endTimeText.setText(buildExpectedEndText(order));
        }

        //기사 프로파일 이미지
        ImageLoader.getInstance().displayImage(order.getEmployeeProfileImage(),
                employeeImage, displayOptions, new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);

                        if(loadedImage != null) {
                            ImageView imageView = (ImageView) view;
                            List<String> displayedImages = GlobalApplication.displayedImages;

                            if (!displayedImages.contains(imageUri)) {
                                FadeInBitmapDisplayer.animate(imageView, 500);
                                displayedImages.add(imageUri);
                            }
                        }
                    }
                });
        ImageLoader.getInstance().displayImage(order.getEmployeeProfileImage(),
                employeeImage2, displayOptions, new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);

                        if(loadedImage != null) {
                            ImageView imageView = (ImageView) view;
                            List<String> displayedImages = GlobalApplication.displayedImages;

                            if (!displayedImages.contains(imageUri)) {
                                FadeInBitmapDisplayer.animate(imageView, 500);
                                displayedImages.add(imageUri);
                            }
                        }
                    }
                });
        // 기사 평점, 이름
        avgRateText.setText(order.getEmployeeAvgRateStr());
        avgRateText2.setText(order.getEmployeeAvgRateStr());

        employeeNameText.setText(getString(R.string.employee) + " : "+ order.getEmployeeName());
        employeeNameText2.setText(getString(R.string.employee) + " : "+ order.getEmployeeName());

        // paymentMethodText is written again further down with the receipt-style payment method,
        // and that later value is the one left showing.
        CommonUtils.updateTextFont(getApplicationContext(), paymentMethodText,
                getString(R.string.history_payment_method) + " : " + order.getPaymentMethodStr(getBaseContext()));

        CommonUtils.updateTextFont(getApplicationContext(), orderDateText,
                getString(R.string.order_date) + " : " + order.getRegDate(getBaseContext()));

        // Only order type 1 shows the reserve date line. Every other type hides it, so a rebind of
        // a changed order leaves no stale date.
        if (order.getOrderType() == 1) {
            reserveDateText.setVisibility(View.VISIBLE);

            CommonUtils.updateTextFont(getApplicationContext(), reserveDateText,
                    getString(R.string.reserve_date) + " : " + order.getOrderStartDate(getBaseContext()));
        } else {
            reserveDateText.setVisibility(View.GONE);
        }

        // An empty or null user comment hides the view. Otherwise the label and comment are shown
        // on separate lines.
        if (TextUtils.isEmpty(order.getCommentUser())) {
            userCommentText.setVisibility(View.GONE);
        } else {
            userCommentText.setVisibility(View.VISIBLE);
            CommonUtils.updateTextFont(getApplicationContext(), userCommentText, getString(R.string.user_comment) + "\n" + order.getCommentUser());
        }

        //영수증 정보
        String receiptStr = order.getReceiptInfo(this);
        if (TextUtils.isEmpty(receiptStr)) {
            receiptInfoText.setVisibility(View.GONE);
        } else {
            receiptInfoText.setVisibility(View.VISIBLE);
            receiptInfoText.setText(receiptStr);
        }

        if (order.isReceiptAvailable()) {
            // The underline flag is OR-ed into the existing paint flags, so flags already set on
            // the view are kept.
            viewReceiptText.setPaintFlags(viewReceiptText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viewReceiptText.setVisibility(View.VISIBLE);
            viewReceiptText.setOnClickListener(receiptClickListener);
        } else {
            viewReceiptText.setVisibility(View.GONE);
        }

        if (order.canEarlyStartWash()) {
            earlyWashStartText.setVisibility(View.VISIBLE);
        } else {
            earlyWashStartText.setVisibility(View.GONE);
        }

        // PaymentInfo
        CommonUtils.updateTextFont(getApplicationContext(), paymentMethodText, order.getPaymentMethodForReceipt(this));

        // 주소정보
        String addr = getString(R.string.garage) + "\n" + order.getUserAddr() + " / "
                + order.getUserAddr2() + " / " + getString(order.isOrderOutsideYn() ? R.string.garage_outside : R.string.garage_inside);
        CommonUtils.updateTextFont(getApplicationContext(), addressText, addr);

        // 차량정보
        String carInfo = String.format(Locale.KOREA, getString(R.string.wash_status_info_car),
                order.getOrderCarMakerName(),
                order.getOrderCarName(),
                order.getOrderCarColor(),
                order.getOrderCarNo()
        );
        CommonUtils.updateTextFont(getApplicationContext(), carInfoText, carInfo);

        // 세탁물정보
        String goodsInfo = getString(R.string.wash_goods) + "\n" + order.getGoodsTypeName(getBaseContext()) + " / "
                + (TextUtils.isEmpty(order.getOptionName()) ? getString(R.string.no_selected_option) : order.getOptionName());

        CommonUtils.updateTextFont(getApplicationContext(), goodsInfoText, goodsInfo);


        // 결재정보
        String paymentInfo = getString(R.string.payment_information) + "\n"
                + order.getPaymentInfoExceptPaymentAmount(getBaseContext(), true);
        // The payment block leaves out the amount, which paymentAmountText shows separately below.
        CommonUtils.updateBackslashTitle(getApplicationContext(), paymentInfoText, paymentInfo);

        // 결잿금액
        String amount = getString(R.string.amount_of_payment) + " : " + order.getCurrencySymbol() +
                CommonUtils.getCommaString(order.getTotalPrice(), order.getFractionDigits());

        paymentAmountText.setText(amount);

        // 주문변경 정보
        if ("0".equalsIgnoreCase(order.getModifyRefundType())) {
            changeOrderText.setVisibility(View.VISIBLE);
            changeOrderAccountText.setVisibility(View.GONE);
            changeOrderText.setText("*" + getString(R.string.change_order)
                    + "(" + getString(R.string.point_refund) + ")"
                    + " : " + order.getCurrencySymbol()
                    + CommonUtils.getCommaString(Math.abs(order.getAdditionalPrice()))
            );
        } else if ("1".equalsIgnoreCase(order.getModifyRefundType())) {
            changeOrderText.setVisibility(View.VISIBLE);
            changeOrderText.setText("*" + getString(R.string.change_order)
                    + "(" + getString(R.string.account_refund) + ")"
                    + " : " + order.getCurrencySymbol()
                    + CommonUtils.getCommaString(Math.abs(order.getAdditionalPrice()))
            );

            changeOrderAccountText.setVisibility(View.VISIBLE);
            // The bank name, account number and holder are read from getRefundInfo, followed by a
            // second line with the refund info string.
            changeOrderAccountText.setText("- " + getString(R.string.refund_account) + " : " + order.getRefundInfo().getBankName()
                    + " " + order.getRefundInfo().getAccountNumber() + " ("
                    + order.getRefundInfo().getHolderName() + ")"
                    + "\n- " + getString(R.string.refund_info)
            );
        } else {
            changeOrderText.setVisibility(View.GONE);
            changeOrderAccountText.setVisibility(View.GONE);
        }

        setDigitalKeyVisible(order.isHmgDigitalKey());
    }

    /**
     * Finds every view and sizes the header from the window. The first employee image becomes a
     * square one third of the screen width, for example 360 px on a 1080 px wide window. The
     * employee info block gets one third of the height left after dp_48: with a 1920 px window and
     * 144 px for dp_48, that is 1776 / 3 = 592 px. Only employeeImage is resized here, not
     * employeeImage2.
     */
    private void initView() {
        Point size = CommonUtils.getWindowDimension(this);
        int width = size.x;
        int height = size.y - getResources().getDimensionPixelSize(R.dimen.dp_48);

        employeeImage = (CircleImageView) findViewById(R.id.imgEmployee);
        employeeImage2 = (CircleImageView) findViewById(R.id.imgEmployee2);


        employeeNameText = (TextView) findViewById(R.id.txtEmployeeName);
        employeeNameText2 = (TextView) findViewById(R.id.txtEmployeeName2);
        avgRateText = (TextView) findViewById(R.id.txtAvgRate);
        avgRateText2 = (TextView) findViewById(R.id.txtAvgRate2);

        LinearLayout layoutEmployeeInfo = (LinearLayout) findViewById(R.id.layoutEmployeeInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) employeeImage.getLayoutParams();
        layoutParams.width = layoutParams.height = width / 3;
        employeeImage.setLayoutParams(layoutParams);
        // The cast assumes the employee info layout sits directly inside a
        // CollapsingToolbarLayout; any other parent would make this cast fail.
        CollapsingToolbarLayout.LayoutParams layoutParams2 = (CollapsingToolbarLayout.LayoutParams) layoutEmployeeInfo.getLayoutParams();
        layoutParams2.height = height / 3;
        layoutEmployeeInfo.setLayoutParams(layoutParams2);

        statusText = (TextView) findViewById(R.id.txtStatus);
        paymentMethodText = (TextView) findViewById(R.id.txtPaymentMethod);
        orderDateText = (TextView) findViewById(R.id.txtOrderDate);
        reserveDateText = (TextView) findViewById(R.id.txtReserveDate);
        userCommentText = (TextView) findViewById(R.id.txtUserComment);
        addressText = (TextView) findViewById(R.id.txtAddr);
        carInfoText = (TextView) findViewById(R.id.txtCarInfo);
        goodsInfoText = (TextView) findViewById(R.id.txtGoodsInfo);
        paymentInfoText = (TextView) findViewById(R.id.txtPaymentInfo);

        startTimeText = (TextView) findViewById(R.id.txtStartTime);
        endTimeText = (TextView) findViewById(R.id.txtEndTime);

        receiptInfoText = (TextView) findViewById(R.id.txtReceiptInfo);
        viewReceiptText = (TextView) findViewById(R.id.txtViewReceipt);
        paymentAmountText = (TextView) findViewById(R.id.txtPayment);

        changeOrderText = (TextView) findViewById(R.id.txtChangeOrder);
        changeOrderAccountText = (TextView) findViewById(R.id.txtChangeOrderAccount);

        earlyWashStartText = findViewById(R.id.txtEarlyWashStartInfo);

        digitalKeyTitleText = findViewById(R.id.txtHmgDigitalKeyTitle);
        digitalKeyDescText = findViewById(R.id.txtHmgDigitalKeyDesc);
        digitalKeyNoticeText = findViewById(R.id.txtHmgDigitalKeyNotice);

        // One placeholder drawable serves three cases: while loading, when the URI is empty, and
        // when loading fails. resetViewBeforeLoading shows it before each new load starts.
        Bitmap placeHolderBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_profile_default);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), placeHolderBitmap);

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(bitmapDrawable)
                .showImageForEmptyUri(bitmapDrawable)
                .showImageOnFail(bitmapDrawable)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new CircleBorderDisplayer(2, 0xFFe5e5e5))
                .build();
    }

    /**
     * The left button closes the screen. The right button opens the contact sheet and logs an
     * analytics screen with the employee user id, but only when the employee phone is known.
     * Without an order or phone it offers the center call dialog instead.
     */
    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);

        switch (v.getId()) {

            case R.id.btnToolbarLeft:
                finish();
                break;
            case R.id.btnToolbarRight:
                if(order != null && order.getEmployeeTel() != null) {
                    ContactSheet contactSheet = new ContactSheet(this, order.getEmployeeTel(), order.getOrderNo());
                    contactSheet.showContactSheet();
                    HashMap properties = new HashMap<>();
                    properties.put(AnalyticsProperty.TB_USER_ID_EMPLOYEE.name(), order.getTbUserIdEmployee());
                    appHelper.screen(AnalyticsScreenName.VIEW_CONTACT_EMPLOYEE_POPUP, properties);
                } else {
                    //직원 전화번호 없음
                    showNoPhoneCallDialog();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wash_status);

        // Created first, because the receiver registered in onResume calls orderService.
        orderService = new WashApiClient(this);

        // orderNo is compared with each broadcast's order number, so these string comparisons rely
        // on this extra being present.
        orderNo = getIntent().getStringExtra("orderNo");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        processingOrderNo = getIntent().getStringExtra("ProcessingOrderNo");
        if (!TextUtils.isEmpty(processingOrderNo)) {
            processingOrderReceiver = new CancelNotificationHandler(this, processingOrderNo);
        }

        initToolbar(true);
        setTitleAndTrack(getString(R.string.wash_history),
                getString(R.string.ga_wash_history));
        showBackButton();
        useDisplayContactInfo();

        // The views and displayOptions must exist before bindOrderViews runs just below.
        initView();

        // A passed-in order is bound at once without a network call. onResume still calls
        // fetchOrderInfo afterwards, so the passed data only fills the screen until the reply
        // arrives.
        order = getIntent().getParcelableExtra("ORDER_DATA");
        if (order == null) {
            fetchOrderInfo();
        } else {
            bindOrderViews();
        }
    }

    /**
     * Passing an empty array clears the push suppression set in onResume, so these actions reach
     * the user as normal pushes again once this screen leaves the foreground. Any exception from
     * unregistering the receiver is ignored.
     */
    @Override
    protected void onPause() {
        gcmHelper.setDisablePushes(new String[0]);

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(washStatusReceiver);
        } catch (Exception ignored) {
        }

        super.onPause();

        if (!TextUtils.isEmpty(processingOrderNo)) {
            processingOrderReceiver.unRegisterBroadcastReceiver();
        }
    }

    /**
     * For request 1003, a grant calls the employee's number, or shows the center call dialog when
     * no number is known. A denial only shows a short toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1003: {
                if (CommonUtils.checkGrantResult(grantResults)) {
                    if(order == null || order.getEmployeeTel() == null) {
                        showNoPhoneCallDialog();
                    } else {
                        CommonUtils.doCallToEmployee(UserWashStatusActivity.this, order.getEmployeeTel());
                    }
                } else {
                    Toast.makeText(this, R.string.permission_call_error, Toast.LENGTH_SHORT).show();
                }

                break;
            }
        }
    }

    /**
     * While the screen is visible, the five status pushes are suppressed and handled by the local
     * receiver instead. The order is refetched on every resume, so changes made while the screen
     * was paused are shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_USER_WASH_STATUS);

        String[] pushes = new String[]{
                "U_WASH_ARRIVED",
                "U_WASH_START",
                "U_WASH_COMPLETED",
                "U_WASH_CANCELD",
                "U_WASH_RESERVED_CANCELD"};
        gcmHelper.setDisablePushes(pushes);
        registerWashStatusReceiver();

        if (!TextUtils.isEmpty(processingOrderNo)) {
            processingOrderReceiver.registerBroadcastReceiver();
        }

        fetchOrderInfo();
    }
}
