/*
 * Shows why a wash order was cancelled, for the order number passed in the starting intent.
 * onCreate injects the view model, binds the layout, and connects the base activity's finish,
 * toast, error and loading helpers to it. It then passes the order number, which starts the load.
 * Clicks handled in the view model come back as phone numbers or prepared Intents, which this
 * activity turns into contact sheets, calls or screen launches.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.util2.ContactSheet;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.BaseActivity;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.UserContactUtil;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.CommonDetailImageActivity;
import com.valvalix.instawash.ui.wash.request.WashRequestPushActivity;

import javax.inject.Inject;

import app.databinding.TorvoRioInfoBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ZalnoTecByEmployeeInfoActivity extends BaseActivity{
    @Inject ZalnoTecByEmployeeInfoViewModel viewModel;

    private void callEmployee(String phone) throws Exception {
        CommonUtils.doCallToEmployee(this, phone);
    }

    private void openCancelPushActivity(Intent intent) throws Exception {
        // The view model fills in only the extras; the target screen is chosen here.
        intent.setClass(ZalnoTecByEmployeeInfoActivity.this, WashRequestPushActivity.class);
        startActivity(intent);
    }

    private void openImageActivity(Intent intent) throws Exception {
        intent.setClass(this, CommonDetailImageActivity.class);
        startActivity(intent);
    }

    /**
     * Employee contact uses ContactSheet, while user contact uses UserContactUtil with the
     * PHONE_MSG type. Both receive the order number and the phone.
     */
    private void showContactSheetToEmployee(String orderNo, String phone) throws Exception {
        ContactSheet contactSheet = new ContactSheet(this, phone, orderNo);
        contactSheet.showContactSheet();
    }

    private void showContactSheetToUser(String orderNo, String phone) throws Exception {
        UserContactUtil contactUtil = new UserContactUtil(this, phone, orderNo, UserContactUtil.UserContactType.PHONE_MSG);
        contactUtil.showContactSheet();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        trackScreen(getString(R.string.ga_cancel_wash));

        TorvoRioInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_byemployee_info);
        binding.setViewModel(viewModel);

        // These are subscribed before setIntent below, which starts the order load.
        subscribeFinish(viewModel.finishObservable());
        subscribeString(viewModel.showMessageErrorToast());
        subscribeInteger(viewModel.showMessageErrorToastByResId());
        subscribeError(viewModel.showMessageErrorThrow());
        subscribeLoading(viewModel.progressIsVisible());

        // Read once and reused by both contact sheets below. setIntent stores it and starts the
        // order load.
        String stringExtra = getIntent().getStringExtra("orderNo");
        viewModel.setIntent(stringExtra);
        // The Intent subjects are fed from click handlers, and observeOn keeps the startActivity
        // calls on the main thread.
        disposables.addAll(
                viewModel.showAlertContactToEmployeeObservable()
                        .subscribe(phone -> showContactSheetToEmployee(stringExtra, phone)),

                viewModel.showAlertContactToUserObservable()
                        .subscribe(phone -> showContactSheetToUser(stringExtra, phone)),

                viewModel.callToEmployee()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::callEmployee),

                viewModel.startCancelPushActivity()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openCancelPushActivity),

                viewModel.startImageActivity()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openImageActivity)
        );
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    @Override public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the view model after the base class has handled it.
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
