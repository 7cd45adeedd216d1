/*
 * Shows the payment methods for an order and routes the user to the matching payment flow, or
 * cancels the order. onCreate reads the order from the intent and closes with a toast if it is
 * absent. It then sets up the CheckoutAdapter, subscribes to the view model, and only then
 * requests payment methods and prices. A method tap goes to the view model, which answers through
 * one of its subjects; each subject opens a screen, shows a dialog or finishes. Back, the toolbar
 * button and the adapter's cancel all ask for confirmation before cancelling.
 */
package com.valvalix.instawash.mvvm.user.payment.choose;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CheckoutAdapter;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.activity.RxBaseActivity;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.PaymentMethodData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.MainActivity;
import com.valvalix.instawash.ui.PaymentActivity;
import com.valvalix.instawash.ui.easypayment.GalaxiaPaymentListActivity;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListActivity;

import java.util.HashMap;

import javax.inject.Inject;

import com.jakewharton.rxbinding2.view.RxView;

public class PaymentMethodChooseActivity extends RxBaseActivity {

    @Inject PaymentMethodChooseViewModel viewModel;


    /***
     * 1. RECYCLERVIEW
     ***/
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * Cancel goes through the same confirmation dialog as back. A method tap logs the method's
     * code and text as analytics properties, then hands the method to the view model, which
     * decides the next step.
     */
    private final CheckoutAdapter.PaymentListener adapterListener = new CheckoutAdapter.PaymentListener() {
        @Override
        public void cancel() {
            showAlertAskingCancelPayment();
        }

        @Override
        public void methodItemClick(PaymentMethodData methodData) {
            HashMap<String, String> properties = new HashMap<>();
            properties.put(AnalyticsProperty.PAYMENT_METHOD.name(), methodData.getCode());
            properties.put(AnalyticsProperty.PAYMENT_METHOD_NAME.name(), methodData.getTxt());
            sharedInstance.track(AnalyticsEventName.SELECT_PAYMENT_METHOD, properties);

            viewModel.click(methodData);
        }
    };

    private CheckoutAdapter adapter;

    /**
     * Set in onCreate only after the null check; the launch, cancel and navigation helpers all
     * read it.
     */
    private OrderData orderData;

    /***
     * 2. ACTIVITY FUNCTIONS
     ***/

    @Override
    public void finish() {
        super.finish();
        // Defaults to false, so only callers that set IS_MOVE_MAIN get the extra navigation. It
        // runs after super.finish() on every finish, including the cancel and missing-order paths.
        boolean isMoveMain = getIntent().getBooleanExtra("IS_MOVE_MAIN", false);
        if(isMoveMain) {
            new IntentNavigator().moveToMainBeforePayment(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the screen closes only once the view model
        // reports the order cancelled.
        showAlertAskingCancelPayment();
    }

    /***
     * 3.LIFECYCLE
     ***/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method_choose);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        // The ButterKnife bind fills recyclerView, so it must come before the recycler setup
        // below.
        ButterKnife.bind(this);

        setupToolbar();
        showBackButton();
        String screenName = getString(R.string.ga_payment_list);
        String title = getString(R.string.act_title_payment);
        setTitleAndTrack(title, screenName);

        OrderData orderData = getIntent().getParcelableExtra("ORDER_DATA");
        if (orderData == null) {
            Toast.makeText(this, R.string.err_order_not_found, Toast.LENGTH_LONG).show();
            // This goes through the overridden finish, so IS_MOVE_MAIN still applies when the
            // order is missing.
            finish();
            return;
        }

        this.orderData = orderData;

        String countryCode = getIntent().getStringExtra("COUNTRY_CODE");
        CalculateData pricesData = getIntent().getParcelableExtra("pricesData");
        // Defaults to 0 when absent; onPricesLoaded reads it again from the intent instead of
        // keeping it in a field.
        int orderDuration = getIntent().getIntExtra("orderDuration", 0);

        ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1), getResources().getDimensionPixelOffset(R.dimen.dp_8), false);
        recyclerView.addItemDecoration(decoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        adapter = new CheckoutAdapter(getApplicationContext());
        adapter.setListener(adapterListener);
        // The intent's prices are shown first, and onPricesLoaded replaces them once requestPrices
        // answers.
        adapter.setPricesData(pricesData, orderDuration);
        adapter.setCountryCode(countryCode);
        recyclerView.setAdapter(adapter);

        // Subscriptions are in place before the requests below are sent, so their results have a
        // listener when they arrive.
        bindObservables();

        viewModel.setOrderData(orderData);
        // The BM_POINT extra is cast and passed as-is, and it is null when the extra is absent.
        viewModel.setBmPointData((BmPointData) getIntent().getParcelableExtra("BM_POINT"));
        viewModel.requestPaymentMethod(orderData.getOrderNo(), countryCode);
        viewModel.requestPrices(orderData.getOrderNo());
    }


    /***
     * 4. AUXILIARY FUNCTIONS
     ***/

    @Override
    protected void onResume() {
        super.onResume();
        sharedInstance.screen(AnalyticsScreenName.VIEW_SELECT_PAYMENT_METHOD);
    }

    /**
     * Every view-model output is wired to the screen here, and all subscriptions go into the
     * base-class disposables. The card, phone and credit_lola subjects open PaymentActivity with
     * that type string. Two other subjects open their own list screens.
     */
    private void bindObservables() {
        subscribeString(viewModel.showMessageErrorToast());
        subscribeBoolean(viewModel.progressIsVisible());
        disposables.addAll(
                viewModel.getPaymentMethodObservableList()
                        .subscribe(paymentMethodDatas -> {
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.setMethodDatas(paymentMethodDatas);
                        }),
                viewModel.getDisplayCreditCardPaymentPublishSubject().subscribe(paymentMethodData -> {
                    startPaymentActivity("credit", paymentMethodData.getTxt(), true);
                }),
                viewModel.getDisplayPhonePaymentPublishSubject().subscribe(paymentMethodData -> {
                    startPaymentActivity("phone", paymentMethodData.getTxt(), true);
                }),
                viewModel.getDisplayCreditLolaCardPaymentPublishSubject().subscribe(paymentMethodData -> {
                    startPaymentActivity("credit_lola", paymentMethodData.getTxt(), true);
                }),
                viewModel.getDisplayGalaxiaPaymentPublishSubject().subscribe(paymentMethodData -> {
                    startGalaxiaPaymentActivity(paymentMethodData.getTxt(), true);
                }),
                viewModel.getDisplayGMOPaymentPublishSubject().subscribe(paymentMethodData -> {
                    startGMOPaymentActivity(paymentMethodData.getTxt(), true);
                }),
                viewModel.getPayOnSiteCompletedPublishSubject().subscribe(apiResponse -> {
                    // TextUtils.isEmpty is true for both null and "". With no message the app goes
                    // straight to main; otherwise the message is shown first and main opens only
                    // after confirm.
                    if(TextUtils.isEmpty(apiResponse.getMsg())) {
                        navigateToMainAfterPayment();
                    } else {
                        showAlertDirectPayment(apiResponse.getMsg());
                    }
                }),
                viewModel.getOrderCancelledPublishSubject().subscribe(apiResponse -> {
                    // Cancellation reaches the caller as RESULT_OK with isCanceled set to true,
                    // not as RESULT_CANCELED.
                    Intent intent = new Intent();
                    intent.putExtra("isCanceled", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }),
                viewModel.getOpenKakaoPayAppPublishSubject().subscribe(redirectUrl -> {
                    // The redirect URL from the view model becomes PaymentActivity's paymentUrl
                    // extra.
                    startPaymentActivityForKakaoPay(redirectUrl, getString(R.string.history_payment_kakao),true);
                }),
                RxView.clicks(btnToolbarLeft).subscribe(v -> {
                    showAlertAskingCancelPayment();
                }),
                viewModel.getPrices().subscribe(data -> {
                    onPricesLoaded(data);
                }),
                viewModel.getShowMessagePaymentCheck().subscribe(message -> {
                    showAlertCheckPayment(message);
                }),
                viewModel.getShowAlertPaymentLolaFailSubject().subscribe(serviceNotice -> {
                    showAlertPaymentLolaFail(serviceNotice.getTitle(), serviceNotice.getMessage());
                })
        );
    }

    private void onPricesLoaded(CalculateData priceData) {
        int orderDuration = getIntent().getIntExtra("orderDuration", 0);
        // The duration comes from the intent again, and notifyDataSetChanged then redraws every
        // row with the new prices.
        adapter.setPricesData(priceData, orderDuration);
        adapter.notifyDataSetChanged();
    }

    /**
     * The only button is confirm, which triggers viewModel.requestPayment. The builder is
     * cancelable by default, so dismissing the dialog any other way skips the payment request.
     */
    private void showAlertCheckPayment(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    dialog.dismiss();
                    viewModel.requestPayment();
                });

        AlertDialog alertDialog = builder.create();
        if(alertDialog.isShowing()){
            alertDialog.dismiss();
        }
        alertDialog.show();
    }

    /**
     * Confirming sends the cancel request for the stored order number and logs CANCEL_PAYMENT. The
     * screen itself closes only when the view model's cancelled subject emits.
     */
    public void showAlertAskingCancelPayment() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.popup_cancel_payment)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    viewModel.requestCancelOrder(orderData.getOrderNo());
                    sharedInstance.track(AnalyticsEventName.CANCEL_PAYMENT);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    public void showAlertDirectPayment(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    navigateToMainAfterPayment();
                });
        // Because the dialog is not cancelable, confirm is the only way out, and it always leads
        // to navigateToMainAfterPayment.
        builder.setCancelable(false);
        builder.create().show();
    }

    public void showAlertPaymentLolaFail(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Example: title "A" and message "x\ny" become "<b>A</b><br><br>x<br>y", which
        // Html.fromHtml renders as a bold title, a blank line, then two lines.
        title = "<b>" + title + "</b>";
        message = title + "<br><br>" + message.replace("\n", "<br>");
        builder.setMessage(Html.fromHtml(message))
                .setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();
        if(alertDialog.isShowing()){
            alertDialog.dismiss();
        }
        alertDialog.show();
    }

    public void startPaymentActivity(String paymentType, String paymentTxt, boolean isPaymentProcessing) {
        // The order is saved as the temporary order before handing off to PaymentActivity, and
        // navigateToMainAfterPayment clears it again with null.
        AppPrefs.saveTempOrder(this, orderData);
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderNo", orderData.getOrderNo());
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("paymentTxt", paymentTxt);
        intent.putExtra("is_payment_processing", isPaymentProcessing);
        startActivity(intent);
    }

    public void startGalaxiaPaymentActivity(String paymentTxt, boolean isPaymentProcessing) {
        // Both list-screen launchers pass the whole order as ORDER_DATA along with the order
        // number, and neither saves the temporary order.
        Intent intent = new Intent(this, GalaxiaPaymentListActivity.class);
        intent.putExtra("ORDER_DATA", orderData);
        intent.putExtra("orderNo", orderData.getOrderNo());
        intent.putExtra("paymentTxt", paymentTxt);
        intent.putExtra("is_payment_processing", isPaymentProcessing);
        startActivity(intent);
    }

    public void startGMOPaymentActivity(String paymentTxt, boolean isPaymentProcessing) {
        Intent intent = new Intent(this, GMOPaymentListActivity.class);
        intent.putExtra("ORDER_DATA", orderData);
        intent.putExtra("orderNo", orderData.getOrderNo());
        intent.putExtra("paymentTxt", paymentTxt);
        intent.putExtra("is_payment_processing", isPaymentProcessing);
        startActivity(intent);
    }

    public void startPaymentActivityForKakaoPay(String paymentUrl, String paymentTxt, boolean isPaymentProcessing) {
        AppPrefs.saveTempOrder(this, orderData);
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderNo", orderData.getOrderNo());
        // The payment type here is a fixed string, and the redirect URL is added as paymentUrl.
        intent.putExtra("paymentType", "kakao");
        intent.putExtra("paymentUrl", paymentUrl);
        intent.putExtra("paymentTxt", paymentTxt);
        intent.putExtra("is_payment_processing", isPaymentProcessing);
        startActivity(intent);
    }

    private void navigateToMainAfterPayment() {
        // Logs the purchase and clears the saved temporary order before leaving for the main
        // screen.
        AnalyticsLogger.logPurchase(this, orderData);
        AppPrefs.saveTempOrder(this, null);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("orderNo", orderData.getOrderNo());
        intent.putExtra("wash_status", "02");
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the activities
        // above it closed. It then receives this intent through onNewIntent instead of being
        // recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("user_initialLocation", true);
        startActivity(intent);
    }
}
