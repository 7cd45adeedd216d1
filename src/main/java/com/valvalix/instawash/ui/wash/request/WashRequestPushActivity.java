package com.valvalix.instawash.ui.wash.request;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import app.api2.WashApiClient;
import com.android.volley.toolbox.HttpHeaderParser;
import app.network.callback.ObjectResponseCallback;
import app.network.callback.PairResponseCallback;
import app.util2.AppPrefs;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.SoundPlayer;
import com.valvalix.instawash.common.location.LocationHelper;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.OrderCommonData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.WashRequestData;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Full-screen prompt for a wash push. It shows over the lock screen and holds back other pushes
 * while open. A direct request gets a 20-second accept countdown; canceled and type-1 orders only
 * offer Confirm.
 */
public class WashRequestPushActivity extends BaseActivity {

    private Button acceptButton;
    private TextView titleText;
    private TextView descriptionText;
    private TextView orderDateText;
    private TextView userNameText;
    private ImageView vipImage;
    private TextView distinctText;
    private TextView paymentInfoText;
    private TextView paymentText;
    private TextView reserveDateText;
    private TextView paymentMethodText;
    private TextView userCommentText;
    private TextView addrText;
    private TextView carInfoText;
    private TextView goodsInfoText;
    private TextView changeOrderText;
    private TextView changeOrderAccountText;

    private WashApiClient requestApi;
    private CountDownTimer countDownTimer;
    private String requestType;
    private String processingOrderNo;
    private OrderCommonData orderInfo;
    private boolean isHistory;

    private void bindViews(String distinct) {
        final LinearLayout layoutAcceptDecline = (LinearLayout)findViewById(R.id.layoutAcceptDecline);
        final Button decline = (Button)findViewById(R.id.btnDecline);
        acceptButton = (Button)findViewById(R.id.btnAccept);
        final Button confirm = (Button)findViewById(R.id.btnConfirm);
        titleText = (TextView)findViewById(R.id.txtTitle);
        descriptionText = (TextView)findViewById(R.id.txtDescription);
        orderDateText = (TextView)findViewById(R.id.txtOrderDate);
        distinctText = (TextView)findViewById(R.id.txtDistinct);
        reserveDateText = (TextView)findViewById(R.id.txtReserveDate);
        userNameText = (TextView)findViewById(R.id.txtUserName);
        paymentMethodText = (TextView)findViewById(R.id.txtPaymentMethod);
        userCommentText = (TextView)findViewById(R.id.txtUserComment);
        addrText = (TextView)findViewById(R.id.txtAddr);
        carInfoText = (TextView)findViewById(R.id.txtCarInfo);
        goodsInfoText = (TextView)findViewById(R.id.txtGoodsInfo);
        paymentInfoText = (TextView)findViewById(R.id.txtPaymentInfo);
        paymentText = (TextView)findViewById(R.id.txtPayment);
        changeOrderText = (TextView)findViewById(R.id.txtChangeOrder);
        changeOrderAccountText = (TextView)findViewById(R.id.txtChangeOrderAccount);
        vipImage  = (ImageView)findViewById(R.id.imageViewVip);

        // Without order info the views are looked up but no button gets a listener. Once loadOrder
        // sets orderInfo, it calls this again to finish binding.
        if (orderInfo == null) {
            return;
        }

        // Order type 1 and canceled orders get only Confirm. Every other order gets Accept and
        // Decline.
        if (orderInfo.getOrderType() == 1) {
            confirm.setVisibility(View.VISIBLE);
            layoutAcceptDecline.setVisibility(View.GONE);
            confirm.setOnClickListener(clickListener);
        } else if (orderInfo.isWashCanceled()) {
            // A canceled order needs no answer, so pushes are turned back on while it is still
            // showing.
            gcmHelper.setDisableAllPush(false);
            confirm.setVisibility(View.VISIBLE);
            layoutAcceptDecline.setVisibility(View.GONE);
            confirm.setOnClickListener(clickListener);
        } else {
            confirm.setVisibility(View.GONE);
            layoutAcceptDecline.setVisibility(View.VISIBLE);

            decline.setOnClickListener(clickListener);
            acceptButton.setOnClickListener(clickListener);
        }

        bindOrderInfo(distinct);
    }

    /**
     * Nulling the field makes repeat calls harmless, and lets startCountDown tell that no timer is
     * live.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The timer is canceled here so onFinish cannot log "timeout" after the screen has closed.
     * Pushes held back since onCreate are turned back on.
     */
    @Override
    public void finish() {
        super.finish();
        cancelTimer();
        gcmHelper.setDisableAllPush(false);
        overridePendingTransition(R.anim.close_enter_noactionbar,
                R.anim.close_exit_noactionbar);
    }

    /**
     * Back is ignored. The screen closes only through Confirm, Accept, Decline, the timeout or a
     * failed lookup.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Runs after a decline, or after a refused accept that carried a server message. If the server
     * has another pending request, this screen is relaunched with it. If there is no user, no
     * pending request or no details, it just closes.
     */
    private void loadPendingRequest() {
        final UserData userData = AppPrefs.getUserData(WashRequestPushActivity.this);
        if (userData == null) {
            hideProgress();
            finish();
            return;
        }

        requestApi.requestGetPendingRequests(userData.getId(), new ObjectResponseCallback<WashRequestData>() {
            @Override
            public void onResponse(boolean success, WashRequestData data) {
                if (!success || data == null) {
                    hideProgress();
                    finish();
                    return;
                }

                requestApi.requestWashRequestInfo(data.getOrderNo(), new PairResponseCallback<WashRequestData, OrderData>() {
                    @Override
                    public void onResponse(boolean success, WashRequestData orderCommonData, OrderData order) {
                        hideProgress();

                        if (!success || orderCommonData == null) {
                            finish();
                            return;
                        }

                        // The alert sounds only after the next request's details have arrived. A
                        // failed lookup closes silently.
                        SoundPlayer.playSoundWithVibrate(getApplicationContext());

                        // These extras use the same keys onCreate reads. REQUEST_DATA and
                        // ORDER_DATA let the new instance bind at once, and "D_WASH_REQUEST"
                        // restarts the countdown.
                        final Intent intent = new Intent(WashRequestPushActivity.this, WashRequestPushActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("REQUEST_DATA", orderCommonData);
                        intent.putExtra("ORDER_DATA", order);
                        intent.putExtra("orderNo", orderCommonData.getOrderNo());
                        intent.putExtra("type", "D_WASH_REQUEST");

                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Direct requests are fetched as request info, and every other type as order info. A failed
     * direct lookup is only logged, and the screen stays unbound.
     */
    private void loadOrder(final String orderNo) {
        if ("D_WASH_REQUEST".equalsIgnoreCase(requestType)) {
            requestApi.requestWashRequestInfo(orderNo, new PairResponseCallback<WashRequestData, OrderData>() {
                @Override
                public void onResponse(boolean success, WashRequestData orderCommonData, OrderData order) {
                    if (!success) {
                        requestApi.requestWashRequestLog(orderNo, "ignore because no info");
                    } else {
                        // orderInfo must be set before bindViews, which returns early while it is
                        // null.
                        orderInfo = orderCommonData;
                        bindViews(order.getDistanceToUser(getApplicationContext()));
                        observeLocation(order);
                    }
                }
            });
        } else {
            requestApi.requestWashOrderInfo(orderNo, true, new ObjectResponseCallback<OrderData>() {
                @Override
                public void onResponse(boolean success, OrderData order) {
                    hideProgress();

                    if (!success) {
                        return;
                    }

                    orderInfo = order;
                    bindViews(order.getDistanceToUser(getApplicationContext()));
                    observeLocation(order);
                }
            });
        }
    }

    /**
     * A running timer is canceled first, so a rebind restarts the count from 20 instead of running
     * two timers.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 20000 ms total with a tick every 1000 ms. When it runs out, the request is logged as
        // "timeout" and the screen closes.
        countDownTimer = new CountDownTimer(20000L, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 14500 ms left shows "(14)".
                acceptButton.setText(getString(R.string.accept)
                        + " (" + String.valueOf(millisUntilFinished / 1000) + ")");
            }

            @Override
            public void onFinish() {
                requestApi.requestWashRequestLog(orderInfo.getOrderNo(), "timeout");
                finish();
            }
        }.start();
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            if (view.getId() == R.id.btnConfirm) {
                finish();
            } else if (view.getId() == R.id.btnDecline) {
                declineRequest();
            } else if (view.getId() == R.id.btnAccept) {
                showProgress();

                // On success the timer stops before the status screen opens. CLEAR_TASK removes
                // this screen and everything under it from the task.
                requestApi.requestWashRequestAccept(orderInfo.getOrderNo(), new ObjectResponseCallback<OrderData>() {
                    @Override
                    public void onResponse(boolean success, OrderData info) {
                        hideProgress();

                        if (!success) {
                            return;
                        }

                        cancelTimer();
                        final Intent statusIntent = new Intent(WashRequestPushActivity.this, EmployeeWashStatusActivity.class);
                        statusIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        statusIntent.putExtra("orderNo", info.getOrderNo());
                        startActivity(statusIntent);
                        finish();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgress();

                        if (error != null) {
                            error.printStackTrace();
                        }

                        if (error != null && error.networkResponse != null) {
                            try {
                                // The body is decoded with the charset named in the response
                                // headers.
                                String message = new String(error.networkResponse.data,
                                        HttpHeaderParser.parseCharset(error.networkResponse.headers));
                                JSONObject errorData = new JSONObject(message);
                                // If "msg" is missing or the body is not JSON, the exception is
                                // caught below and no toast or reload happens.
                                message = errorData.getString("msg");
                                if (!TextUtils.isEmpty(message)) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                    loadPendingRequest();
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            String errorMessage = "handleError - error is " + error;
                        }
                    }
                });
            }
        }
    };

    private void bindOrderInfo(String distinct) {
        // The push type picks the title, the tracked screen name and which of distance or reserve
        // date shows. Only "D_WASH_REQUEST" starts the countdown.
        switch (requestType) {
            case "D_WASH_REQUEST":
                titleText.setText(getString(R.string.wash_direct));
                trackScreen(getString(R.string.ga_push_direct));
                distinctText.setVisibility(View.VISIBLE);
                reserveDateText.setVisibility(View.GONE);
                startCountDown();
                break;

            case "D_WASH_RESERVED":
                titleText.setText(getString(R.string.wash_reserve));
                trackScreen(getString(R.string.ga_push_reserve));
                distinctText.setVisibility(View.GONE);
                reserveDateText.setVisibility(View.VISIBLE);
                break;

            case "D_WASH_CANCELD":
                // For a cancel, the order's own type picks between the direct and reserve titles.
                // Any other type gets a plain cancel title.
                if (orderInfo.getOrderType() == 0) {
                    titleText.setText(getString(R.string.cancel_wash_direct));
                    trackScreen(getString(R.string.ga_cancel_direct_wash));
                    reserveDateText.setVisibility(View.GONE);
                } else if (orderInfo.getOrderType() == 1){
                    titleText.setText(getString(R.string.cancel_wash_reserve));
                    trackScreen(getString(R.string.ga_cancel_reserve_wash));
                    reserveDateText.setVisibility(View.VISIBLE);
                } else {
                    titleText.setText(getString(R.string.cancel));
                    trackScreen(getString(R.string.ga_cancel));
                }
                distinctText.setVisibility(View.GONE);
                break;

            case "D_WASH_RESERVE_CANCELD":
                titleText.setText(getString(R.string.cancel_wash_reserve));
                trackScreen(getString(R.string.ga_cancel_reserve_wash));
                distinctText.setVisibility(View.GONE);
                reserveDateText.setVisibility(View.VISIBLE);
                break;

            default:
                distinctText.setVisibility(View.GONE);
                reserveDateText.setVisibility(View.GONE);
                break;
        }

        if (orderInfo == null) {
            return;
        }

        CommonUtils.updateTextFont(getApplicationContext(), orderDateText,
                getString(R.string.order_date)
                        + " : " + (orderInfo.getRegDate(getApplicationContext()) == null ? "" : orderInfo.getRegDate(getApplicationContext())));
        // 고객정보
        final UserData userData = AppPrefs.getUserData(getApplicationContext());
        if (userData != null) {
            CommonUtils.updateTextFont(getApplicationContext(), userNameText, getString(R.string.user_name)
                    + " : " + orderInfo.getUserName());

            if (userData.isLevelUser()) {
                CommonUtils.updateTextFont(getApplicationContext(), goodsInfoText, getString(R.string.wash_goods)
                        + "\n" + orderInfo.getGoodsTypeName(getApplicationContext())
                        + " / " + (TextUtils.isEmpty(orderInfo.getOptionName()) ? getString(R.string.no_selected_option) : orderInfo.getOptionName()));
            } else {
                CommonUtils.updateTextFont(getApplicationContext(), goodsInfoText, getString(R.string.wash_goods)
                        + "\n" + orderInfo.getGoodsTypeName(getApplicationContext())
                        + " / " + (TextUtils.isEmpty(orderInfo.getOptionName()) ? getString(R.string.no_selected_option) : orderInfo.getOptionName()));
            }

            vipImage.setVisibility(orderInfo.isVip() ? View.VISIBLE : View.GONE);
        }

        // 결제정보
        CommonUtils.updateBackslashTitle(getApplicationContext(), paymentInfoText
                , getString(R.string.payment_information) + "\n"
                        + orderInfo.getPaymentInfoExceptPaymentAmount(getApplicationContext(), userData.isLevelUser()));
        paymentText.setText(getString(R.string.amount_of_payment)
                + " : " + orderInfo.getCurrencySymbol()
                + CommonUtils.getCommaString(orderInfo.getTotalPrice(),orderInfo.getFractionDigits()));

        // Refund type "0" means a point refund and "1" an account refund, which also shows the
        // bank details. Any other value hides both lines.
        if ("0".equalsIgnoreCase(orderInfo.getModifyRefundType())) {
            changeOrderText.setVisibility(View.VISIBLE);
            changeOrderAccountText.setVisibility(View.GONE);
            changeOrderText.setText("*" + getString(R.string.change_order) + ("(" + getString(R.string.point_refund) + ")")
                    + " : " + orderInfo.getCurrencySymbol()
                    + CommonUtils.getCommaString(Math.abs(orderInfo.getAdditionalPrice())));

        } else if ("1".equalsIgnoreCase(orderInfo.getModifyRefundType())) {
            changeOrderText.setVisibility(View.VISIBLE);
            changeOrderText.setText("*" + getString(R.string.change_order) + ("(" + getString(R.string.account_refund) + ")")
                    + " : " + orderInfo.getCurrencySymbol()
                    + CommonUtils.getCommaString(Math.abs(orderInfo.getAdditionalPrice())));

            changeOrderAccountText.setVisibility(View.VISIBLE);
            changeOrderAccountText.setText("- " + getString(R.string.refund_account)
                    + " : " + orderInfo.getRefundInfo().getBankName() + " "
                    + orderInfo.getRefundInfo().getAccountNumber()
                    + " (" + orderInfo.getRefundInfo().getHolderName() + ")\n"
                    + "- " + getString(R.string.refund_info));
        } else {
            changeOrderText.setVisibility(View.GONE);
            changeOrderAccountText.setVisibility(View.GONE);
        }
        CommonUtils.updateTextFont(getApplicationContext(), paymentMethodText, getString(R.string.history_payment_method)
                + " : " + orderInfo.getPaymentMethodStr(getApplicationContext()));

        if (TextUtils.isEmpty(orderInfo.getCommentUser())) {
            userCommentText.setVisibility(View.GONE);
        } else {
            userCommentText.setVisibility(View.VISIBLE);
            CommonUtils.updateTextFont(getApplicationContext(), userCommentText, getString(R.string.user_comment)
                    + "\n" + orderInfo.getCommentUser());
        }

        // This runs after the switch above. The order's own state therefore decides the reserve
        // date's visibility, over what the push type set.
        if (orderInfo.isWashReserved()) {
            reserveDateText.setVisibility(View.VISIBLE);
            CommonUtils.updateTextFont(getApplicationContext(), reserveDateText, getString(R.string.reserve_date)
                    + " : " + orderInfo.getOrderStartDate(getApplicationContext()));
            // A level user sees the cancel notice. Other users get the history or request wording,
            // depending on isHistory.
            if (userData.isLevelUser()) {
                descriptionText.setText(R.string.order_reserve_cancel_info);
            } else if (isHistory) {
                descriptionText.setText(R.string.wash_reserve_request_description_employee_in_history);
            } else {
                descriptionText.setText(R.string.wash_reserve_request_description_employee);
            }
        } else if (orderInfo.isWashCanceled()
                && orderInfo.getOrderType() == 1) {
            reserveDateText.setVisibility(View.VISIBLE);
            CommonUtils.updateTextFont(getApplicationContext(), reserveDateText, getString(R.string.reserve_date)
                    + " : " + orderInfo.getOrderStartDate(getApplicationContext()));
            // The format has only %s fields, so the fixed Korean locale does not change the
            // result.
            CommonUtils.updateTextFont(getApplicationContext(), descriptionText, String.format(Locale.KOREA
                    , "%s : %s", getString(R.string.cancel_comment), orderInfo.getCancelComment()));
        } else if (orderInfo.isWashCanceled()) {
            reserveDateText.setVisibility(View.GONE);
            CommonUtils.updateTextFont(getApplicationContext(), descriptionText, String.format(Locale.KOREA
                    , "%s : %s", getString(R.string.cancel_comment), orderInfo.getCancelComment()));
        } else {
            reserveDateText.setVisibility(View.GONE);
            descriptionText.setText(R.string.wash_request_description);
            // The distance line is written only for a live direct request. updateDistance rewrites
            // it once a location fix arrives.
            CommonUtils.updateTextFont(getApplicationContext(), distinctText, getString(R.string.wash_info_distinct_garage)
                    + " : " + distinct + getString(R.string.distinct_unit));
        }
        descriptionText.setVisibility(View.VISIBLE);
        CommonUtils.updateTextFont(getApplicationContext(), addrText, getString(R.string.garage)
                + "\n" + orderInfo.getUserAddr() + " / " + orderInfo.getUserAddr2()
                + " / " + (orderInfo.isOrderOutsideYn() ? getString(R.string.garage_outside) : getString(R.string.garage_inside)));
        CommonUtils.updateTextFont(getApplicationContext(), carInfoText, String.format(Locale.KOREA, getString(R.string.wash_status_info_car), orderInfo.getOrderCarMakerName(), orderInfo.getOrderCarName(),
                orderInfo.getOrderCarColor(), orderInfo.getOrderCarNo()));
    }

    /**
     * Takes a single location fix. It saves the fix with the order's address as the latest
     * location, redraws the distance, then stops updates. The observer is tied to this activity's
     * lifecycle.
     */
    private void observeLocation(final OrderData order) {
        final LocationHelper locationHelper = new LocationHelper(this);
        locationHelper.getLocationLiveData().observe(this, new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                final LocationData latestLocation = new LocationData();
                latestLocation.setLat(location.getLatitude());
                latestLocation.setLng(location.getLongitude());
                latestLocation.setAddress(order.getUserAddr());
                AppPrefs.setLatestLocation(getApplicationContext(), latestLocation);
                updateDistance(order);
                locationHelper.stopLocationUpdates();
            }
        });
        locationHelper.checkEnableLocationService();
    }

    private void updateDistance(OrderData order) {
        CommonUtils.updateTextFont(getApplicationContext(), distinctText, getString(R.string.wash_info_distinct_garage)
                + " : " + order.getDistanceToUser(getApplicationContext()) + getString(R.string.distinct_unit));
    }

    /**
     * After a successful decline the timer stops. The pending lookup then either replaces this
     * screen with the next request or closes it. A failed decline leaves the screen and its
     * countdown as they were.
     */
    private void declineRequest() {
        showProgress();
        requestApi.requestWashRequestDecline(orderInfo.getOrderNo(), new ObjectResponseCallback<String>() {
            @Override
            public void onResponse(boolean success, String data) {
                if (!success) {
                    hideProgress();
                    return;
                }

                cancelTimer();
                loadPendingRequest();
            }
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the prompt wake the device and appear without unlocking.
        getWindow()
                .addFlags(
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(R.layout.activity_wash_request_push);
        // Held until finish() or until a canceled order is shown.
        gcmHelper.setDisableAllPush(true);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        requestApi = new WashApiClient(WashRequestPushActivity.this);

        requestType = getIntent().getStringExtra("type");
        // When set, onResume checks this order each time and leaves for the main screen once it is
        // canceled.
        processingOrderNo = getIntent().getStringExtra("ProcessingOrderNo");

        String orderNo = "";
        final OrderData order;

        isHistory = getIntent().getBooleanExtra("isHistory", false);

        // In history mode both objects are read from "ORDER_DATA". Otherwise the display info
        // comes from "REQUEST_DATA".
        if (isHistory) {
            orderInfo = (OrderCommonData) getIntent().getParcelableExtra("ORDER_DATA");
            order = getIntent().getParcelableExtra("ORDER_DATA");
        } else {
            orderInfo = (OrderCommonData) getIntent().getParcelableExtra("REQUEST_DATA");
            order = (OrderData) getIntent().getParcelableExtra("ORDER_DATA");
        }

        // With an order in the extras, the screen binds at once. Otherwise the order number is
        // taken from "orderNo", then "id", then "orderId", and the first non-empty one is loaded.
        // If none is set, nothing loads.
        if (order != null) {
            orderNo = order.getOrderNo();
            bindViews(order.getDistanceToUser(getApplicationContext()));
            observeLocation(order);
        } else {
            orderNo = getIntent().getStringExtra("orderNo");
            if (TextUtils.isEmpty(orderNo)) {
                orderNo = getIntent().getStringExtra("id");
            }
            if (TextUtils.isEmpty(orderNo)) {
                orderNo = getIntent().getStringExtra("orderId");
            }

            if (!TextUtils.isEmpty(orderNo)) {
                loadOrder(orderNo);
            }
        }

        overridePendingTransition(R.anim.open_enter_noactionbar,
                R.anim.open_exit_noactionbar);

        // "show" is logged only when the info came with the intent. A screen filled later by
        // loadOrder does not log it.
        if (orderInfo != null && "D_WASH_REQUEST".equalsIgnoreCase(requestType)) {
            requestApi.requestWashRequestLog(orderNo, "show");
        }
    }

    @Override
    protected void onResume() {
        if (!TextUtils.isEmpty(processingOrderNo)) {
            requestApi.requestWashOrderInfoExceptError(processingOrderNo, new ObjectResponseCallback<OrderData>() {
                @Override
                public void onResponse(boolean success, OrderData order) {
                    if (!success) {
                        return;
                    }

                    // Every resume re-checks the processing order, so a cancel made while the
                    // screen was hidden sends the user to the main screen.
                    if (order.isWashCanceled()) {
                        new IntentNavigator().moveToMain(WashRequestPushActivity.this);
                    }
                }
            });
        }

        super.onResume();
    }
}
