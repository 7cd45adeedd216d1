/*
 * Shows the progress of matching a direct wash order to a worker, then sends the user on to
 * payment, reservation or the main screen. onCreate reads the order and optional prices from the
 * launching Intent, attaches this screen to the injected presenter and starts the search. From
 * then on the presenter drives the screen through the SearchEmployeeView callbacks, and this class
 * reports user choices and broadcast results back to it. Broadcasts with the two wash-request
 * actions reach WashRequestReceiver, which forwards them with the order number and id. The order
 * and prices fields are shared state: presenter callbacks change the order number and total price,
 * and every dialog and navigation reads them.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.SoundPlayer;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.SearchRequestData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.service.WashRequestService;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.MainActivity;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeFragmentActivity;
import app.notification.NotificationHelper;
import app.util2.AppPrefs;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 서비스를 요청하고 서비스 매칭 상태를 알려주는 액티비티
 */
public class SearchEmployeeActivity extends BaseActivity implements SearchEmployeeView {

    /**
     * Filled by the application component in onCreate, before setView is called on it.
     */
    @Inject
    SearchEmployeePresenter presenter;

    /**
     * Comes from the "ORDER_DATA" Intent extra and is treated as non-null everywhere, since
     * onCreate calls setTotalPrice on it right away.
     */
    private OrderData order;
    /**
     * May stay null until updatePriceCalculate delivers data. When null, showAlertMatchFailed
     * treats the order as having no promotion.
     */
    private CalculateData prices;
    /**
     * Defaults to 0 when the extra is absent; only passed on to the payment screen.
     */
    private int orderDuration;
    /**
     * Set only by the presenter through setIsSearching; onPause reads it to decide whether to post
     * the searching notification.
     */
    private boolean isSearching;

    /**
     * Null until registWashRequestReceiver runs.
     */
    private WashRequestReceiver receiver;
    /**
     * Kept so stopWashRequestService stops the same service it started. It is reset to null so
     * that a second stop call does nothing.
     */
    private Intent serviceIntent;

    @BindView(R.id.txtInfo)
    TextView txtInfo;

    @BindView(R.id.txtBoldInfo)
    TextView txtBoldInfo;

    @BindView(R.id.btnBottom)
    Button btnBottom;

    @BindView(R.id.imgSearchMap)
    ImageView imgSearchMap;

    @BindView(R.id.imgGlass)
    ImageView imgGlass;

    @BindView(R.id.imgSearchRadar)
    ImageView imgSearchRadar;

    @BindView(R.id.imgSearchCompleted)
    ImageView imgSearchCompleted;

    /**
     * Read from the "IS_RESTORE_MODE" extra and handed to startSearch.
     */
    boolean restoreMode = false;

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        // The toolbar back button goes through onBackPressed, so it shows the same cancel
        // confirmation as the system back key.
        switch (v.getId()) {
            case R.id.btnToolbarLeft:
                onBackPressed();
                break;
        }
    }

    @Override
    public void clearTempOrder() {
        // Writing null clears the temp order that saveTempOrder and showSearchingNoti store.
        AppPrefs.saveTempOrder(this, null);
    }

    @Override
    public void closeSearchingNoti(int id) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, so cancelling is skipped in that case.
        if (notificationManager != null) {
            notificationManager.cancel(id);
        }
    }

    @Override
    public void disableAllPush(boolean disable) {
        gcmHelper.setDisableAllPush(disable);
    }

    @Override
    public OrderData getOrder() {
        return order;
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. Only confirming the dialog reaches the
        // presenter's cancel handling.
        showAlertCancelWash(R.string.question_cancel_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_detailer);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);

        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.act_title_search_detailer), getString(R.string.ga_search_detailer));

        // These extra keys ("ORDER_DATA", "pricesData", "orderDuration") are the same ones
        // startPaymentListActivity sends to the payment screen.
        order = getIntent().getParcelableExtra("ORDER_DATA");
        prices = getIntent().getParcelableExtra("pricesData");
        // With no price data the total is 0 until prices fetched later arrive in
        // updatePriceCalculate.
        order.setTotalPrice(prices != null ? prices.getTotalPrice().doubleValue() : 0);
        orderDuration = getIntent().getIntExtra("orderDuration", 0);
        restoreMode = getIntent().getBooleanExtra("IS_RESTORE_MODE", false);

        // The payment button stays hidden until the presenter calls setVisiblePaymentButton(true).
        btnBottom.setVisibility(View.INVISIBLE);

        // The view must be attached before requestPriceCalculate and startSearch so the presenter
        // can call back into it.
        presenter.setView(SearchEmployeeActivity.this);
        // Prices are requested only when the caller did not supply them.
        if (prices == null) {
            presenter.requestPriceCalculate(order.getOrderNo());
        }
        presenter.startSearch(order, restoreMode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before stopSearch keeps a late accept or cancel broadcast from reaching
        // the presenter while it shuts down.
        unRegistWashRequestReceiver();
        presenter.stopSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A non-null order number is required because showSearchingNoti posts under
        // order.getOrderNo().hashCode(), which would throw on null.
        if (isSearching && order != null && order.getOrderNo() != null) {
            showSearchingNoti(order.getOrderId(),
                    R.string.act_title_search_detailer,
                    R.string.act_title_search_detailer,
                    R.string.searching_detailer_noti_msg,
                    false,
                    true);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so these saved values replace the order and prices that
        // onCreate read from the Intent.
        super.onRestoreInstanceState(savedInstanceState);
        // 저장된 인스턴스 상태에서 주문 데이터와 가격 데이터를 다시 설정
        this.order = savedInstanceState.getParcelable("ORDER_DATA");
        this.prices = savedInstanceState.getParcelable("PRICES");
    }

    @Override
    protected void onResume() {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_SEARCH_EMPLOYEE);
        if(order != null && order.getOrderNo() != null) {
            // This is the same key showSearchingNoti posts under, so for order number "A1" both
            // use "A1".hashCode().
            closeSearchingNoti(order.getOrderNo().hashCode());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 현재 주문 데이터와 가격 데이터를 인스턴스 상태에 저장
        outState.putParcelable("ORDER_DATA", order);
        // The state keys differ from the Intent keys ("PRICES" versus "pricesData");
        // onRestoreInstanceState reads these same state keys.
        outState.putParcelable("PRICES", prices);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.btnBottom)
    void paymentButtonClick() {
        // The presenter gets the current order number, which may have been replaced through
        // setOrderNo during the search.
        presenter.clickPaymentButton(order.getOrderNo(), order.getOrderId());
    }

    @Override
    public void playSound() {
        SoundPlayer.playSoundWithVibrate(getApplicationContext());
    }

    @Override
    public void registWashRequestReceiver() {
        receiver = new WashRequestReceiver();
        // Only the accept and cancel actions are delivered. WashRequestReceiver ignores anything
        // else.
        IntentFilter filter = new IntentFilter("com.valvalix.instaWash.service.ACTION_U_WASH_REQUEST_ACCEPTED");
        filter.addAction("com.valvalix.instaWash.service.ACTION_U_WASH_REQUEST_CANCEL");
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // reach it. Older versions lack that flag and use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void saveTempOrder() {
        AppPrefs.saveTempOrder(this, order);
    }

    @Override
    public void setBoldSearchText(int resId) {
        // Any resId of 0 or below hides the bold line. INVISIBLE keeps its layout space.
        if (resId > 0) {
            txtBoldInfo.setVisibility(View.VISIBLE);
            txtBoldInfo.setText(resId);
        } else {
            txtBoldInfo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setIsSearching(boolean flag) {
        isSearching = flag;
    }

    @Override
    public void setLogEvent() {
        AnalyticsLogger.logPurchase(this, order);
    }

    @Override
    public void setOrderNo(String orderNo) {
        order.setOrderNo(orderNo);
    }

    @Override
    public void setSearchText(int resId) {
        txtInfo.setText(resId);
    }

    @Override
    public void setVisibleDoneImage(boolean visibility) {
        // These visibility setters use INVISIBLE rather than GONE, so the layout does not shift
        // when images toggle.
        if (visibility) {
            imgSearchCompleted.setVisibility(View.VISIBLE);
        } else {
            imgSearchCompleted.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVisibleGlassImage(boolean visibility) {
        if (visibility) {
            imgGlass.setVisibility(View.VISIBLE);
        } else {
            imgGlass.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVisibleMapImage(boolean visibility) {
        if (visibility) {
            imgSearchMap.setVisibility(View.VISIBLE);
        } else {
            imgSearchMap.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVisiblePaymentButton(boolean enable) {
        if (enable) {
            btnBottom.setVisibility(View.VISIBLE);
            btnBottom.setSelected(true);
        } else {
            btnBottom.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVisibleRadarImage(boolean visibility) {
        if (visibility) {
            imgSearchRadar.setVisibility(View.VISIBLE);
        } else {
            imgSearchRadar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showAlertCancelWash(int resId) {
        // Confirming hands the cancel to the presenter and logs it. Cancelling only dismisses the
        // dialog, so the search continues.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SearchEmployeeActivity.this);
        alertDialog.setMessage(resId)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    onCancelSearchConfirmed(dialog, which);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dismissDialog(dialog, which);
                });
        alertDialog.create().show();
    }

    private void onCancelSearchConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The presenter is told first; the analytics event then reads the same order fields.
        presenter.confirmAlertCancelWash(order.getOrderNo(), order.getOrderId());

        // 애널리틱
        HashMap params = new HashMap<>();
        params.put(AnalyticsProperty.ORDER_NO.name(), order.getOrderNo());
        params.put(AnalyticsProperty.TB_AREA_ID.name(), order.getTbAreaId());
        params.put(AnalyticsProperty.LAT.name(), order.getUserLat());
        params.put(AnalyticsProperty.LON.name(), order.getUserLng());
        appHelper.track(AnalyticsEventName.CANCEL_SEARCH_EMPLOYEE, params);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void showAlertMatchFailed() {
        // A dialog shown on a finishing activity can fail because its window is going away.
        if (isFinishing()) {
            return;
        }

        // 프로모션 할인 여부 체크
        if (prices != null && prices.getPromotionSaleData() != null && prices.getPromotionSaleData().isEnabled()) {
            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(SearchEmployeeActivity.this);
            alertDialog.setMessage(R.string.popup_cancel_search)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        onCancelReserveAlert(dialog, which);
                    });
            alertDialog.create().show();
        } else {
            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(SearchEmployeeActivity.this);
            alertDialog.setMessage(R.string.popup_cancel_search_move_reserve)
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                        onConfirmReserveAlert(dialog, which);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        onCancelMoveReserveAlert(dialog, which);
                    });
            alertDialog.create().show();
        }
    }

    private void onCancelReserveAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Both dialog branches can reach cancelAlertReserve: this confirm and
        // onCancelMoveReserveAlert.
        presenter.cancelAlertReserve(order.getOrderNo(), order.getOrderId());
    }

    private void onConfirmReserveAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.confirmAlertReserve();
    }

    private void onCancelMoveReserveAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.cancelAlertReserve(order.getOrderNo(), order.getOrderId());
    }

    @Override
    public void showAlertRetryWashRequest(int resId) {
        // Same finishing guard as showAlertMatchFailed. Yes goes to confirmAlertRetry and no goes
        // to cancelAlertRetry.
        if (isFinishing()) {
            return;
        }
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(SearchEmployeeActivity.this);
        alertDialog.setMessage(resId)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    onConfirmRetryAlert(dialog, which);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    onCancelRetryAlert(dialog, which);
                });
        alertDialog.create().show();
    }

    private void onConfirmRetryAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.confirmAlertRetry(order.getOrderNo(), order.getOrderId());
    }

    private void onCancelRetryAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.cancelAlertRetry(order.getOrderNo(), order.getOrderId());
    }

    @Override
    public void showSearchingNoti(int id, int titleResId, int tickerResId, int messageResId, boolean autoCancel, boolean ongoing) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing is posted and the temp order is not saved either.
        if (notificationManager == null) {
            return;
        }

        NotificationHelper notificationHelper = new NotificationHelper(this);
        final Notification.Builder notificationBuilder = notificationHelper.getNotificationBuilder();

        // Notification channels exist from API 26. Re-creating a channel with the same id keeps
        // the user's settings apart from name and description, so calling this on every pause is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("IW_NOTIFICATION_CHANNEL_ID", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(getString(messageResId));
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);

            notificationBuilder.setChannelId("IW_NOTIFICATION_CHANNEL_ID");
        }

        notificationBuilder.setContentTitle(getString(titleResId));
        notificationBuilder.setTicker(getString(tickerResId));
        notificationBuilder.setContentText(getString(messageResId));
        notificationBuilder.setAutoCancel(autoCancel);
        notificationBuilder.setOngoing(ongoing);

        Intent notificationIntent = new Intent(this, MainActivity.class);
        // Tapping the notification opens MainActivity above its declared parent stack.
        // FLAG_IMMUTABLE is needed on API 31 and up. FLAG_UPDATE_CURRENT with request code 0
        // reuses one PendingIntent.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent);

        // The key is the hash of the order number, which is what onResume cancels.
        notificationManager.notify(order.getOrderNo().hashCode(), notificationBuilder.build());

        // The current order is written to temp storage every time the notification is shown;
        // clearTempOrder removes it.
        AppPrefs.saveTempOrder(this, order);
    }

    @Override
    public void startCenterImageAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out);
        // This runs until stopCenterImageAnimation clears it.
        imgGlass.startAnimation(anim);
    }

    @Override
    public void startMainActivity() {
        // MainActivity로 이동하면서 백스택 제거
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("orderNo", order.getOrderNo());
        // Together with the order number, MainActivity receives a fixed wash_status of "02".
        intent.putExtra("wash_status", "02");
        // If MainActivity is already in the task, the activities above it are cleared and that
        // instance receives these extras through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("user_initialLocation", true);
        startActivity(intent);
    }

    @Override
    public void startPaymentListActivity() {
        Intent intent = new Intent(this, PaymentMethodChooseActivity.class);
        // The same keys that onCreate reads, plus the order's service country code.
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("COUNTRY_CODE", order.getServiceCountryCode());
        intent.putExtra("pricesData", prices);
        intent.putExtra("orderDuration", orderDuration);
        startActivity(intent);
    }

    @Override
    public void startRadarAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        imgSearchRadar.startAnimation(anim);
    }

    @Override
    public void startReserveActivity() {
        // 애널리틱
        HashMap params = new HashMap<>();
        params.put(AnalyticsProperty.ORDER_NO.name(), order.getOrderNo());
        params.put(AnalyticsProperty.TB_AREA_ID.name(), order.getTbAreaId());
        params.put(AnalyticsProperty.LAT.name(), order.getUserLat());
        params.put(AnalyticsProperty.LON.name(), order.getUserLng());
        appHelper.track(AnalyticsEventName.CHANGE_WASH_DIRECT_TO_RESERVE, params);

        final Intent intent = new Intent(this, SelectReserveTimeFragmentActivity.class);
        // This changes the shared order object, so this screen's order is also marked as a
        // reservation from here on.
        order.setWashTypeReserve(true);
        intent.putExtra("is_edit_mode", false);
        intent.putExtra("ORDER_DATA", order);
        startActivity(intent);
    }

    @Override
    public void startWashRequestService(final SearchRequestData searchOrderData) {
        // The order number is saved to preferences only when the search result carries one.
        if (searchOrderData.getOrderNo() != null) {
            AppPrefs.setOrderNoForSearchEmployeeMatch(this, searchOrderData.getOrderNo());
        }

        serviceIntent = new Intent(this, WashRequestService.class);
        final Bundle bundle = new Bundle();
        // The service reads the request from the "searchOrderData" key.
        bundle.putParcelable("searchOrderData", searchOrderData);
        serviceIntent.putExtras(bundle);
        serviceIntent.setPackage(getPackageName());
        startService(serviceIntent);
    }

    @Override
    public void stopCenterImageAnimation() {
        imgGlass.clearAnimation();
    }

    @Override
    public void stopRadarAnimation() {
        imgSearchRadar.clearAnimation();
    }

    @Override
    public void stopWashRequestService() {
        // This does nothing when no service was started or it was already stopped.
        if (serviceIntent != null) {
            stopService(serviceIntent);
            serviceIntent = null;
        }
    }

    @Override
    public void unRegistWashRequestReceiver() {
        try {
            // unregisterReceiver throws when the receiver was never registered, for example when
            // onDestroy runs before registWashRequestReceiver. The empty catch swallows that.
            unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void updatePriceCalculate(CalculateData data) {
        // The order's total price follows the delivered prices.
        this.prices = data;
        // Null data resets the total to 0, as in onCreate.
        order.setTotalPrice(prices != null ? prices.getTotalPrice().doubleValue() : 0);
    }

    private class WashRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions are compared ignoring case. A null action matches neither branch and is
            // ignored.
            if ("com.valvalix.instaWash.service.ACTION_U_WASH_REQUEST_ACCEPTED".equalsIgnoreCase(intent.getAction())) {
                presenter.receiveAccepted(order.getOrderNo(), order.getOrderId());
            } else if ("com.valvalix.instaWash.service.ACTION_U_WASH_REQUEST_CANCEL".equalsIgnoreCase(intent.getAction())) {
                presenter.receiveCancel(order.getOrderNo(), order.getOrderId());
            }
        }
    }

}
