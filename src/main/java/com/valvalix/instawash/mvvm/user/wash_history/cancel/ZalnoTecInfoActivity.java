/*
 * Shows the cancellation details of one wash order, bound through data binding to an injected view
 * model. onCreate injects the view model, binds the layout, and wires the view model's finish,
 * toast, error and loading streams into base-class helpers. It then passes the intent's order
 * number and optional order data to the view model and subscribes to its contact, call, push and
 * keybox streams. The QR button goes through the camera permission helper, which calls back into
 * openQrScan or showCameraPermissionError.
 */
package com.valvalix.instawash.mvvm.user.wash_history.cancel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.BaseActivity;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.UserContactUtil;
import com.valvalix.instawash.communicator.data.OrderCommonData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.order.OrderPlatformItchaData;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRScanActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.wash.request.WashRequestPushActivity;
import com.valvalix.instawash.ui.webview.WebViewActivity;

import app.util2.ContactSheet;

import app.databinding.ActivityZalnoTecInfoBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ZalnoTecInfoActivity extends BaseActivity {
    @Inject
    ZalnoTecViewModel viewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        // super.onCreate runs first, then the application component injects viewModel; injection
        // must happen before any line below reads the field.
        super.onCreate(bundle);
        ((GlobalApplication) getApplication()).getComponent()
                                              .inject(this);
        trackScreen(getString(R.string.ga_cancel_wash));
        // The layout is bound through DataBindingUtil, so its expressions read the fields of the
        // view model set on the next line.
        ActivityZalnoTecInfoBinding activityZalnoTecInfoBinding =
                (ActivityZalnoTecInfoBinding) DataBindingUtil.setContentView(this, R.layout.activity_wash_cancel_info);
        activityZalnoTecInfoBinding.setViewModel(this.viewModel);
        subscribeFinish(this.viewModel.finishObservable());
        subscribeString(this.viewModel.showMessageErrorToast());
        subscribeInteger(this.viewModel.showMessageErrorToastByResId());
        subscribeError(this.viewModel.showMessageErrorThrow());
        subscribeLoading(this.viewModel.progressIsVisible());
        // Kept in a final local because the contact sheet lambdas below capture it.
        final String stringExtra = getIntent().getStringExtra("orderNo");
        // getParcelableExtra gives null when ORDER_DATA is missing, and setIntent handles that
        // case by fetching the order.
        this.viewModel.setIntent(stringExtra,
                (OrderData) getIntent().getParcelableExtra("ORDER_DATA"));
        // Each subscription goes into the inherited disposables; the call, push and keybox streams
        // are moved to the main thread before touching the UI, while the two contact streams are
        // not switched here.
        this.disposables.addAll(this.viewModel.showAlertContactToEmployeeObservable()
                                                      .subscribe(phone -> showEmployeeContactSheet(stringExtra, phone)),
                this.viewModel.showAlertContactToUserObservable()
                                      .subscribe(phone -> showUserContactSheet(stringExtra, phone)),
                this.viewModel.callToEmployee()
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(this::callEmployee),
                this.viewModel.startCancelPushActivity()
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(this::openRequestPush),
                this.viewModel.itchaDataSubject.observeOn(AndroidSchedulers.mainThread())
                                                       .subscribe(itchaWithOrder -> bindItchaInfo(activityZalnoTecInfoBinding, itchaWithOrder)));
    }

    private void showEmployeeContactSheet(String orderNo, String phone)
            throws Exception {
        new ContactSheet(this, phone, orderNo)
                .showContactSheet();
    }

    private void showUserContactSheet(String orderNo, String phone)
            throws Exception {
        new UserContactUtil(this, phone, orderNo,
                UserContactUtil.UserContactType.PHONE_MSG)
                .showContactSheet();
    }

    private void callEmployee(String phone)
            throws Exception {
        CommonUtils.doCallToEmployee(this, phone);
    }

    private void openRequestPush(Intent intent)
            throws Exception {
        // The intent from the view model carries only extras and no component, so the target
        // activity is set here before starting it.
        intent.setClass(this, WashRequestPushActivity.class);
        startActivity(intent);
    }

    private void bindItchaInfo(ActivityZalnoTecInfoBinding activityZalnoTecInfoBinding,
            ZalnoTecViewModel.ItchaWithOrder itchaWithOrder)
            throws Exception {
        OrderPlatformItchaData itchaData = itchaWithOrder.getItchaData();
        OrderCommonData orderData = itchaWithOrder.getOrderData();
        // Runs on every keybox emission; setOnClickListener replaces the earlier listeners rather
        // than adding more.
        activityZalnoTecInfoBinding.layoutOrderItcha.textviewCautionTitle
                .setText(R.string.wash_completed_caution_title);
        // The third argument is true when the keybox address differs from the order's user
        // address, compared ignoring case.
        activityZalnoTecInfoBinding.layoutOrderItcha.textviewItchaKeybox.setText(itchaData
                .keyboxInfo(getString(R.string.itcha_keybox_info_addr),
                        getString(R.string.itcha_keybox_info_keybox),
                        !itchaData.getAddr1()
                                          .equalsIgnoreCase(orderData.getUserAddr())));
        activityZalnoTecInfoBinding.layoutOrderItcha.buttonQrScan.setOnClickListener(view -> onQrScanClicked(view));
        // The lambda captures itchaData from this emission, so the button opens the URL of the
        // most recently bound data.
        activityZalnoTecInfoBinding.layoutOrderItcha.buttonUrlDescription.setOnClickListener(
                view -> openDescriptionUrl(itchaData, view));
    }

    private void onQrScanClicked(View view) {
        ZalnoTecPermissions.requestCameraPermission(this);
    }

    private void openDescriptionUrl(OrderPlatformItchaData orderPlatformItchaData, View view) {
        // Without a description URL, a long toast (length 1) is shown instead of opening the web
        // view.
        if (orderPlatformItchaData.getDescUrl() == null) {
            Toast.makeText(this, R.string.itcha_keybox_info_not_found, 1)
                    .show();
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("link", orderPlatformItchaData.getDescUrl());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.viewModel.onDestroy();
    }

    /**
     * Called by the permission helper once camera access is held or granted; the scanner gets the
     * order number that setIntent stored in the view model.
     */
    void openQrScan() {
        Intent intent = new Intent(this, ItchaQRScanActivity.class);
        intent.putExtra("orderNo", this.viewModel.getOrderNo());
        startActivity(intent);
    }

    /**
     * Short toast (length 0) shown when the camera request is denied.
     */
    void showCameraPermissionError() {
        Toast.makeText(this, R.string.itcha_permission_camera_error, 0)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to both the view model and the permission helper; the helper ignores
        // every request code other than its own camera code.
        this.viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ZalnoTecPermissions.handlePermissionResult(this, requestCode, grantResults);
    }
}
