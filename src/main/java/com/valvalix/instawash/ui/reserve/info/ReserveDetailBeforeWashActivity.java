/*
 * Shows a reservation's details before its wash starts, and lets the user or employee contact the
 * other party, change the time or goods, cancel, edit the comment and authorize a digital key. The
 * order number comes in through the launch intent. The activity serves as the view for an injected
 * presenter, which loads the order and decides which dialog or screen each tap leads to, while the
 * detail fragment in the container shows the data and forwards its taps back here. Shared state is
 * the loaded order, the stored user, orderNo, goodsModifiable and the current employee dialog.
 * Results from the time-change, order-modify and digital-key screens come back through
 * onActivityResult, keyed by request code. Cancel broadcasts are handled only between onResume and
 * onPause.
 */
package com.valvalix.instawash.ui.reserve.info;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.UserContactUtil;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.reason.ReasonData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.http.order.modify.model.OrderWithGoodOptions;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.more.history.ReserveProgressActivity;
import com.valvalix.instawash.ui.order.modify.OrderModifyActivity;
import com.valvalix.instawash.ui.reason.ReasonsActivity;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeFragmentActivity;
import com.valvalix.instawash.ui.view.BackPressEditTextView;

import app.cancel.broadcast.CancelNotificationHandler;
import app.signature.SignatureChecker;
import app.util2.AppPrefs;
import app.util2.ClipboardHelper;
import app.util2.ContactSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements both the presenter's view and the fragment's listener, so taps travel from the
 * fragment through this activity to the presenter, and the presenter's answers come back through
 * the view methods below.
 */
public class ReserveDetailBeforeWashActivity extends BaseActivity
    implements ReserveDetailBeforeWashView, ReserveDetailBeforeWashFragment.InteractionListener {

    /**
     * Filled by the injection call in onCreate, which runs before any presenter method is called.
     */
    @Inject ReserveDetailBeforeWashPresenter presenter;

    @BindView(R.id.btnRight) AppCompatImageButton btnRight;
    @BindView(R.id.editAddress) BackPressEditTextView editAddress;

    /**
     * Read from the IS_MOVE_MAIN extra; when true, leaving by the left button or by back opens the
     * main screen.
     */
    private boolean isMoveMain = false;
    /**
     * Request code for the time-change screen. Other codes used here are 1 for order modify, 10
     * for the digital key app, and 1002/1003/1004 for call permissions.
     */
    public static final int RESULT_MODIFY_ORDER_TIME = 2;

    /**
     * Null until setOrder or onRestoreInstanceState sets it. clickContact, showAlertEditComment,
     * the cancel receiver and the result and permission handlers all dereference it, so they
     * assume the order has been loaded.
     */
    private OrderData order;
    private UserData user;

    /**
     * Taken from the "orderNo" extra and used for the presenter load, the cancel handler,
     * cancel-broadcast matching and the reasons screen.
     */
    private String orderNo;
    /**
     * Set by the presenter; decides whether the employee management dialog offers the modify-order
     * option.
     */
    private boolean goodsModifiable;

    /**
     * Built once in onCreate for this order. It is registered in onResume and unregistered in
     * onPause and again in onDestroy.
     */
    private CancelNotificationHandler broadcastRegistrar;
    /**
     * Replaced by a new instance on every onResume; onPause unregisters whichever instance is
     * current.
     */
    private BroadcastReceiver cancelReceiver;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_detail);

        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);

        // Clears any temporary order kept in preferences by passing null.
        AppPrefs.saveTempOrder(this, null);

        user = AppPrefs.getUserData(getApplicationContext());
        orderNo = getIntent().getStringExtra("orderNo");
        isMoveMain = getIntent().getBooleanExtra("IS_MOVE_MAIN", false);
        // Disables these three cancel push types for as long as this screen exists; the local
        // receivers handle cancels for this order instead.
        gcmHelper.setDisablePushes(new String[]{"U_WASH_CANCELD", "U_WASH_RESERVED_CANCELD", "D_WASH_RESERVE_CANCELD"});
        broadcastRegistrar = new CancelNotificationHandler(this, orderNo);

        presenter.setView(this);
        presenter.setUserData(user);
        // Loading is delegated to the presenter; until it calls setOrder, the order field stays
        // null.
        presenter.getOrder(orderNo);

        // Runs on every create, so a view intent that launched this screen can show an
        // authorization failure message.
        handleDeepLink();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        ClipboardHelper.Companion.removeClipBoardChangedListener(this);
        broadcastRegistrar.unRegisterBroadcastReceiver();
        // Replaces the disabled-push list set in onCreate with an empty one.
        gcmHelper.setDisablePushes(new String[0]);
    }

    @Override protected void onPause() {
        super.onPause();

        // Any exception from either unregister call is swallowed so pausing cannot fail. If the
        // first call throws, the local receiver is not unregistered on this pass.
        try {
            broadcastRegistrar.unRegisterBroadcastReceiver();
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(cancelReceiver);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override protected void onResume() {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_RESERVE_DETAIL_BEFORE_WASH);

        // Paired with the unregister in onPause, so these handlers only listen while the screen is
        // in the foreground.
        broadcastRegistrar.registerBroadcastReceiver();
        // Creates and registers a fresh cancel receiver each time the screen resumes.
        registerCancelReceiver();
    }

    @OnClick(R.id.btnLeft)
    void clickLeft() {
        // Opens the main screen first when IS_MOVE_MAIN is set; this screen finishes in both
        // cases.
        if (isMoveMain) {
            startMainActivity();
        }

        finish();
    }

    @OnClick(R.id.btnRight)
    void clickRight() {
        // The progress screen opens only for a loaded user who is not a level user; otherwise the
        // tap does nothing.
        if (user == null || user.isLevelUser()) {
            return;
        }

        Intent intent = new Intent(getApplicationContext(), ReserveProgressActivity.class);
        intent.putExtra("ProcessingOrderNo", orderNo);

        startActivity(intent);
    }

    @Override public void clickLayoutCommentForSubscription() {
        // Only level users can edit the comment from this entry point; the presenter receives the
        // user.
        if (user!=null && user.isLevelUser()) {
            presenter.clickLayoutComment(user);
        }
    }

    @Override
    public void clickContact(){
        if (user == null) {
            return;
        }

        // Level users get a contact sheet for the employee's phone and an analytics screen event
        // tagged with the employee id. Other users get a phone-and-message sheet for the
        // customer's number. Both need the order to be loaded.
        if (user.isLevelUser()) {
            new ContactSheet(this, order.getEmployeeTel(), order.getOrderNo()).showContactSheet();

            Map<String, Object> params = new HashMap<>();
            params.put(AnalyticsProperty.TB_USER_ID_EMPLOYEE.name(), order.getTbUserIdEmployee());

            appHelper.screen(AnalyticsScreenName.VIEW_CONTACT_EMPLOYEE_POPUP, params);

        } else {
            new UserContactUtil(this, order.getUserTel(), order.getOrderNo(), UserContactUtil.UserContactType.PHONE_MSG).showContactSheet();
        }
    }

    @Override
    public void employeeCallCompany() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
            // Falls back to a fixed number when the user's center number is empty; ACTION_DIAL
            // only opens the dialer with the number filled in.
            String centerNo = !TextUtils.isEmpty(user.getCenterNo()) ? user.getCenterNo() : "0000-0000";
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + centerNo)));
        } else {
            // A grant arrives in onRequestPermissionsResult under code 1004.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 1004);
        }
    }

    @Override public void setAddress(String parkingAddress) {
        editAddress.setText(parkingAddress);
    }

    @Override public void setEditAddressRightMargin(int margin) {
        // margin is a dimension resource id, not pixels; getDimensionPixelSize converts it. The
        // cast assumes the address field sits in a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editAddress.getLayoutParams();
        params.rightMargin = getResources().getDimensionPixelSize(margin);
        editAddress.setLayoutParams(params);
    }

    @Override public void setVisibleRightButton(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        if (visible) {
            btnRight.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the fragment first and then through normal dispatch; the fragment's
        // return value is not used. The cast assumes the container holds this fragment type.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            ReserveDetailBeforeWashFragment reserveDetailBeforeWashFragment = (ReserveDetailBeforeWashFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            reserveDetailBeforeWashFragment.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override public void setEditComment(String comment) {
        // Does nothing while no fragment has been placed in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            ReserveDetailBeforeWashFragment reserveDetailBeforeWashFragment = (ReserveDetailBeforeWashFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            reserveDetailBeforeWashFragment.setEditComment(comment);
        }
    }

    @Override
    public void startMainActivity() {
        new IntentNavigator().moveToMainInit(this);
    }

    @Override
    public void setFragment(OrderData orderData) {
        // Adds the first detail fragment under the tag "tag". Later refreshes (updateOrder and the
        // time-change result) use replace instead.
        getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.container, ReserveDetailBeforeWashFragment.newInstance(orderData, user), "tag")
            .commit();
    }

    @Override
    public void setOrder(OrderData orderData) {
        this.order = orderData;
    }

    @Override
    public void setGoodsModifiable(boolean goodsModifiable){
        this.goodsModifiable = goodsModifiable;
    }

    @Override
    public void showAlertConfirmRetryDigitalKeyAuthorize(final DigitalKeyIssueData digitalKeyData) {
        showDialogConfirm(getString(R.string.alert_confirm_retry_digital_key_authorize),
            getString(R.string.btn_alert_confirm_retry),
            getString(R.string.no),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The retry button restarts authorization with the same key data; "no" just
                    // closes the dialog.
                    startKiaDigitalKeyAuthorize(digitalKeyData);
                }
            });
    }

    @Override
    public void clickModify() {
        presenter.clickModify(user, order);
    }

    @Override
    public void showAlertModifyReserveForUser(ArrayList<String> alertItemNames) {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);

        // The tapped index and the order are passed to the presenter, so item positions must match
        // the order of the names it supplied.
        dlg.setItems(alertItemNames.toArray(new String[alertItemNames.size()]), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.clickModifyAlertItem(which, order);
            }
        });

        dlg.create().show();
        appHelper.screen(AnalyticsScreenName.VIEW_WASH_MANAGE_POPUP);
    }

    @Override public void showAlertCancelReserveForUser() {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setMessage(R.string.alert_user_cancel_reserve)
            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Confirming sends the cancel request for this screen's order number to the
                    // presenter.
                    presenter.confirmAlertReservationCancel(orderNo);
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        AlertDialog alertDialog = dlg.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void startReasonsActivity(ReasonData reasonData) {
        Intent intent = new Intent(this, ReasonsActivity.class);
        intent.putExtra("reasonData", reasonData);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }

    @Override
    public void startSelectReserveTimeFragmentActivity(){
        Intent intent = new Intent(this, SelectReserveTimeFragmentActivity.class);
        // Opens the time picker in edit mode with the current order; the updated order returns
        // under RESULT_MODIFY_ORDER_TIME.
        intent.putExtra("is_edit_mode", true);
        intent.putExtra("ORDER_DATA",order);
        startActivityForResult(intent, RESULT_MODIFY_ORDER_TIME);
    }

    @Override
    public void startEmployeeOrderModify(OrderWithGoodOptions orderWithGoodOptions, AffiliateUserData affiliateUserData) {
        Intent intent = new Intent(this, OrderModifyActivity.class);
        intent.putExtra("AFFILIATE_USER", affiliateUserData);
        intent.putExtra("MODIFY_ORDER_DATA", orderWithGoodOptions);
        // Uses request code 1; onActivityResult reloads the order only when that screen returns
        // RESULT_OK.
        startActivityForResult(intent, 1);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The time-change result is handled whatever the resultCode, as long as the data carries
        // an ORDER_DATA extra. Only schedule and assigned-employee fields are copied onto the
        // existing order; the other fields stay as loaded.
        if(requestCode == RESULT_MODIFY_ORDER_TIME){
            if(data != null){
                OrderData modifiedOrder = data.getParcelableExtra("ORDER_DATA");

                if(modifiedOrder != null){
                    // The start date is read through a getter that takes a Context, so the stored
                    // value comes from that context-aware conversion.
                    order.setOrderStartDate(modifiedOrder.getOrderStartDate(getApplicationContext()));
                    order.setOrderStartDateUtc(modifiedOrder.getOrderStartDateUtc());
                    order.setOrderExpectedEndDateFromUtc(modifiedOrder.getOrderExpectedEndDateFromUtc());
                    order.setOrderExpectedEndDateToUtc(modifiedOrder.getOrderExpectedEndDateToUtc());
                    order.setReserveDate(modifiedOrder.getReserveDate());
                    order.setTbUserIdEmployee(modifiedOrder.getTbUserIdEmployee());
                    order.setEmployeeName(modifiedOrder.getEmployeeName());
                    order.setEmployeeTel(modifiedOrder.getEmployeeTel());
                    order.setEmployeeProfileImage(modifiedOrder.getEmployeeProfileImage());
                    order.setEmployeeAvgRate(modifiedOrder.getEmployeeAvgRate());

                    // A new fragment built from the updated order replaces the current one, so the
                    // screen shows the new time and employee.
                    ReserveDetailBeforeWashFragment reserveDetailBeforeWashFragment = ReserveDetailBeforeWashFragment.newInstance(order, user);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, reserveDetailBeforeWashFragment).commit();

                    // The analytics event takes its order number, employee id and reservation time
                    // from the returned order, not from the merged one.
                    Map<String, Object> params = new HashMap<>();
                    params.put(AnalyticsProperty.ORDER_NO.name(), modifiedOrder.getOrderNo());
                    params.put(AnalyticsProperty.TB_USER_ID_EMPLOYEE.name(), modifiedOrder.getTbUserIdEmployee());
                    params.put(AnalyticsProperty.RESERVATION_AT.name(), modifiedOrder.getOrderReservationAt());

                    appHelper.track(AnalyticsEventName.RESERVE_WASH_MODIFIED, params);
                }
            }
        } else if(requestCode == 1){
            if(resultCode != RESULT_OK){
                return;
            }

            // Reloads by the current order's number; the presenter refreshes the fragment.
            presenter.getOrderAndUpdateFragment(order.getOrderNo());
        } else if(requestCode == 10){
            // The digital key result is read from the data saved in preferences before launch, not
            // from the returned intent, and the resultCode is ignored.
            handleDigitalKeyIssueResult(AppPrefs.getLastKiaDigitalKeyIssueData(this));
        }
    }

    @Override public void onBackPressed() {
        if (isMoveMain) {
            startMainActivity();
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // Saves the current order so onRestoreInstanceState can restore it after recreation;
        // onCreate still asks the presenter to load it again.
        outState.putParcelable("ORDER_DATA", order);

        super.onSaveInstanceState(outState);
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Assumes the saved state carries the order put there by onSaveInstanceState; it may be
        // null if no order had loaded.
        order = savedInstanceState.getParcelable("ORDER_DATA");
    }

    /**
     * Holds the most recently created employee management dialog, so the click listener and
     * dismissEmployeeManagementAlert can close it.
     */
    private AlertDialog employeeAlertDialog = null;
    private final View.OnClickListener employeeAlertClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            // Clicks are ignored when there is no dialog or the activity is finishing; otherwise
            // the dialog closes before the choice is forwarded.
            if(employeeAlertDialog != null && !isFinishing()){
                if(employeeAlertDialog.isShowing()){
                    employeeAlertDialog.dismiss();
                }
            }else{
                return;
            }

            // Maps each option view to its presenter call; only the modify option passes the
            // order.
            switch (v.getId()){
                case R.id.txtCancel:
                    presenter.clickEmployeeManagementCancel();
                    break;
                case R.id.txtCancelCall:
                    presenter.clickEmployeeManagementCancelCall();
                    break;
                case R.id.txtModifyOrder:
                    presenter.clickEmployeeManagementModify(order);
                    break;
            }
        }
    };

    @Override
    public void showAlertCancelReserveForEmployee(){
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
        // The throwaway ConstraintLayout parent, with attachToRoot false, lets the inflater
        // resolve the root's layout params without attaching the view anywhere.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.alert_employee_service_management, new ConstraintLayout(this), false);
        TextView txtModifyOrder = dialogView.findViewById(R.id.txtModifyOrder);
        View view1 = dialogView.findViewById(R.id.view1);
        TextView txtCancelCall = dialogView.findViewById(R.id.txtCancelCall);
        TextView txtCancel = dialogView.findViewById(R.id.txtCancel);

        // The modify option and its divider are shown only when goods are modifiable; when hidden,
        // the option also gets no click listener.
        if(goodsModifiable){
            txtModifyOrder.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            txtModifyOrder.setOnClickListener(employeeAlertClickListener);
        }else{
            txtModifyOrder.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }

        txtCancelCall.setOnClickListener(employeeAlertClickListener);
        txtCancel.setOnClickListener(employeeAlertClickListener);

        dlgBuilder.setView(dialogView);
        // Each call builds a new dialog and overwrites the stored reference.
        employeeAlertDialog = dlgBuilder.create();

        if(!isFinishing() && !employeeAlertDialog.isShowing()){
            employeeAlertDialog.show();
        }
    }

    @Override
    public void dismissEmployeeManagementAlert(){
        if(employeeAlertDialog != null && !isFinishing()){
            employeeAlertDialog.dismiss();
        }
    }

    @Override public void showAlertEditComment() {
        // Skips building the dialog once the activity is finishing, since there is no live window
        // to show it on.
        if (isFinishing())
            return;

        AlertDialog.Builder alertdialog = new AlertDialog.Builder(ReserveDetailBeforeWashActivity.this);
        final EditText edit;
        View alertView = LayoutInflater.from(ReserveDetailBeforeWashActivity.this).inflate(R.layout.edit_alert, new LinearLayout(ReserveDetailBeforeWashActivity.this), false);
        TextView txt1 = (TextView) alertView.findViewById(R.id.txt1);
        txt1.setText(R.string.user_comment);
        edit = (EditText) alertView.findViewById(R.id.edit);
        edit.setHint(R.string.user_comment_hint);
        edit.setText(order.getCommentUser());
        edit.setInputType(InputType.TYPE_CLASS_TEXT);
        edit.setSingleLine(false);
        // Puts the cursor at the end of the current comment; this requires getCommentUser to be
        // non-null.
        edit.setSelection(order.getCommentUser().length());
        alertdialog.setView(alertView)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Sends the text exactly as typed, which may be empty, along with the
                        // order and its number.
                        presenter.confirmAlertEditComment(order.getOrderNo(), order, edit.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertdialog.create().show();
    }

    @Override public void showAlertCannotUseDigitalKey() {
        showDialog(getString(R.string.alert_cannot_use_kia_digital_key));
    }

    private void registerCancelReceiver(){
        // Broadcasts with no extras or an empty action are dropped. For either user cancel action
        // about the current order, its cancel-info screen is opened; which screen depends on
        // isCancelRequestConfirm().
        cancelReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (intent.getExtras() == null || TextUtils.isEmpty(action))
                    return;

                // The order id sent with the broadcast; it is compared against orderNo below.
                String id = intent.getExtras().getString("id");

                switch (action) {
                    case "U_WASH_CANCELD":
                    case "U_WASH_RESERVED_CANCELD":
                        // Only when the id matches orderNo, ignoring case, does the info screen
                        // open and this screen finish.
                        if (orderNo.equalsIgnoreCase(id)) {
                            Intent intent3;
                            // The cancel-request-confirm flag on the loaded order picks which of
                            // the two cancel-info screens opens.
                            if(order.isCancelRequestConfirm()){
                                intent3 = new Intent(ReserveDetailBeforeWashActivity.this, com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity.class);
                            }else{
                                intent3 = new Intent(ReserveDetailBeforeWashActivity.this, com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity.class);
                            }

                            intent3.putExtra("orderNo", order.getOrderNo());
                            startActivity(intent3);
                            finish();
                        }
                        break;
                }
            }
        };

        // The same receiver instance is registered once for each of the two cancel actions.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(cancelReceiver, new IntentFilter("U_WASH_CANCELD"));
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(cancelReceiver, new IntentFilter("U_WASH_RESERVED_CANCELD"));
    }

    private void handleDeepLink() {
        Intent launchIntent = getIntent();
        // Only view intents whose URI has scheme instawash and host ondemand are handled; any
        // other launch falls through untouched.
        if(Intent.ACTION_VIEW.equals(launchIntent.getAction())){
            Uri uri = launchIntent.getData();

            if(uri == null){
                return;
            }
            if("instawash".equalsIgnoreCase(uri.getScheme()) && "ondemand".equalsIgnoreCase(uri.getHost())){
                AppPrefs.getLastKiaDigitalKeyIssueData(this);

                String rspCode = uri.getQueryParameter("rspcode");
                String rspMessage = uri.getQueryParameter("rspmessage");

                // any code other than "0000" is an authorization failure
                if(!"0000".equalsIgnoreCase(rspCode)){
                    showDialog(rspMessage);
                }
            }
        }
    }
    private void handleDigitalKeyIssueResult(DigitalKeyIssueData digitalKeyData) {
        // Null means no key data was saved before the digital key app was launched, so there is
        // nothing to complete.
        if (digitalKeyData == null) {
            return;
        }

        presenter.requestIssueCompleteHmgDigitalKey(digitalKeyData);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1002 calls the order's customer number, code 1003 the employee number and code 1004
        // the company center number. A denial shows a toast, and other codes are ignored.
        switch (requestCode) {
            case 1002: {
                if (CommonUtils.checkGrantResult(grantResults)) {
                    CommonUtils.doCallToUser(this, order.getUserTel());
                } else {
                    Toast.makeText(this, R.string.permission_call_error, Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 1003: {
                if (CommonUtils.checkGrantResult(grantResults)) {
                    CommonUtils.doCallToEmployee(this, order.getEmployeeTel());
                } else {
                    Toast.makeText(this, R.string.permission_call_error, Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 1004: {
                if (CommonUtils.checkGrantResult(grantResults)) {
                    // Runs the dial method again; with the permission now granted, it opens the
                    // dialer.
                    employeeCallCompany();
                } else {
                    Toast.makeText(this, R.string.permission_call_error, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void startKiaDigitalKeyAuthorize(DigitalKeyIssueData digitalKeyData) {
        // If the transaction id or the user hash is missing, the user is asked to confirm and the
        // presenter requests a fresh key issue for this order; nothing is launched.
        if (digitalKeyData.getTid() == null || digitalKeyData.getHmgUserIdHash() == null) {
            showDialogWithListener(getString(R.string.alert_confirm_retry_digital_key_authorize),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.requestIssueHmgDigitalKey("kia", orderNo);
                    }
                });

            return;
        }

        // Launching stops with an integrity failure message unless the signature check passes.
        if (!SignatureChecker.Companion.checkCert(this)) {
            showDialog(getString(R.string.alert_hmg_digital_key_app_integrity_fail));
            return;
        }

        // Saved before launching so the request-code-10 result handler can read it back from
        // preferences.
        AppPrefs.setLastKiaDigitalKeyIssueData(this, digitalKeyData);

        // The URI carries the user hash, the transaction id and this app's package name in place
        // of the three %s placeholders, in that order.
        String uriStr = String.format("kiadklink://ondemand?auth=%s&tid=%s&appid=%s", digitalKeyData.getHmgUserIdHash(), digitalKeyData.getTid(), this.getPackageName());

        Intent authorizeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriStr));
        // Started for result under code 10, which onActivityResult routes to the key issue
        // completion.
        startActivityForResult(authorizeIntent, 10);
    }

    @Override
    public void updateOrder(OrderData orderData){
        // Replaces the shown fragment with one built from the given data; the order field itself
        // is left unchanged.
        final ReserveDetailBeforeWashFragment reserveDetailBeforeWashFragment3 = ReserveDetailBeforeWashFragment.newInstance(orderData, user);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, reserveDetailBeforeWashFragment3).commit();
    }
}
