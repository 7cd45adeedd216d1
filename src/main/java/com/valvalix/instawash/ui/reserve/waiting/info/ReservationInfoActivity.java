/*
 * Shows the details of a waiting order passed in the "waitData" intent extra. It hands that data
 * to an injected presenter and implements the view methods setAddress, setFragment and
 * startMainActivity. The detail rows and map live in a ReservationInfoFragment placed in the
 * container, and every touch is forwarded to it so drags over the map are not taken by scrolling.
 * While in the foreground the activity listens for cancel broadcasts for this order and switches
 * to the cancelled screen when one matches. When opened with IS_MOVE_MAIN, leaving goes to the
 * main screen.
 */
package com.valvalix.instawash.ui.reserve.waiting.info;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelActivitiy;
import com.valvalix.instawash.ui.view.BackPressEditTextView;

import javax.inject.Inject;

import app.cancel.broadcast.CancelNotificationHandler;
import app.util2.AppPrefs;

public class ReservationInfoActivity extends BaseActivity implements ReservationInfoView {

    @BindView(R.id.btnLeft)
    AppCompatImageButton btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageButton btnRight;
    @BindView(R.id.editAddress)
    BackPressEditTextView editAddress;

    @Inject
    ReservationInfoPresenter presenter;

    private ReserveWaitInfoData waitData;
    private UserData userData;

    private CancelNotificationHandler broadcastHelper;

    private BroadcastReceiver cancelReceiver;

    /**
     * Read from the IS_MOVE_MAIN extra; when true, both the left button and Back start the main
     * screen.
     */
    private boolean moveToMain = false;

    private void registerReceivers() {
        // A new receiver is created on each onResume and unregistered in onPause, so it only
        // reacts while this screen is in front.
        cancelReceiver = new BroadcastReceiver() {
               @Override
               public void onReceive(Context context, Intent intent) {
                String key =intent.getAction();

                // Broadcasts with no action or no extras are ignored; a missing "id" extra also
                // leaves the screen as it is.
                if(intent.getExtras()==null || TextUtils.isEmpty(key)){
                    return;
                }

                String id = intent.getExtras().getString("id");
                switch(key){
                    case "U_WASH_CANCELD":
                    case "U_WASH_RESERVED_CANCELD":
                        // Only a broadcast whose id equals this order number, ignoring case,
                        // opens the cancelled screen and closes this one.
                        if(id!=null && id.equalsIgnoreCase(waitData.getOrderWait().getOrderNo())) {
                            Intent intent1 = new Intent(ReservationInfoActivity.this, WaitingCancelActivitiy.class);
                            // The cancelled screen receives the same parcelable under the same
                            // "waitData" key.
                            intent1.putExtra("waitData", waitData);
                            startActivity(intent1);
                            finish();
                        }
                        break;
                }
            }
        };
        // One receiver is registered under two filters, one per cancel action, and the switch
        // above handles both alike.
        LocalBroadcastManager.getInstance(this).registerReceiver(cancelReceiver, new IntentFilter("U_WASH_CANCELD"));
        LocalBroadcastManager.getInstance(this).registerReceiver(cancelReceiver, new IntentFilter("U_WASH_RESERVED_CANCELD"));
    }

    @OnClick(R.id.btnLeft)
    void clickLeft(){
        // With moveToMain the main screen is started and this one is finished as well; otherwise
        // it only finishes.
        if(moveToMain){
            startMainActivity();
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch reaches the fragment first so it can stop the scroll view from taking drags
        // over the map; the activity still dispatches the event normally afterwards.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            ReservationInfoFragment fragment = (ReservationInfoFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            fragment.dispatchTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Unlike clickLeft, this path starts the main screen without calling finish.
        if(moveToMain){
            startMainActivity();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_detail);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);

        // Clears any saved temporary order before this screen loads.
        AppPrefs.saveTempOrder(this,null);

        userData = AppPrefs.getUserData(getApplicationContext());

        waitData = getIntent().getParcelableExtra("waitData");

        // Without user data, order data or its inner order object the screen closes at once, so
        // later code calls waitData.getOrderWait() without checking.
        if (userData == null || waitData == null || waitData.getOrderWait() == null) {
           finish();
           return;
        }

        moveToMain= getIntent().getBooleanExtra("IS_MOVE_MAIN",false);

        // Passes both cancel action names to gcmHelper for as long as this screen exists;
        // onDestroy passes an empty array.
        gcmHelper.setDisablePushes(new String[]{"U_WASH_CANCELD","U_WASH_RESERVED_CANCELD"});

        // Built with the order number this screen is watching.
        broadcastHelper = new CancelNotificationHandler(this, waitData.getOrderWait().getOrderNo());

        btnRight.setVisibility(View.GONE);

        RelativeLayout.LayoutParams params =(RelativeLayout.LayoutParams) editAddress.getLayoutParams();
        // Gives the address field the default margin on its right, because the right button is
        // hidden just above.
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.activity_default_margin);
        editAddress.setLayoutParams(params);

        // The view is attached before the order data is handed to the presenter.
        presenter.setView(this);
        presenter.setReserveWaitInfoData(waitData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastHelper != null) {
            broadcastHelper.unRegisterBroadcastReceiver();
        }
        gcmHelper.setDisablePushes(new String[]{});
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Any exception from either unregister call is caught and ignored, so pausing
            // continues regardless.
            broadcastHelper.unRegisterBroadcastReceiver();
            LocalBroadcastManager.getInstance(this).unregisterReceiver(cancelReceiver);
        } catch (Exception e){
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the order stored by onSaveInstanceState under the same key.
        waitData = savedInstanceState.getParcelable("waitData");
    }

    @Override
    protected void onResume() {
        super.onResume();
        broadcastHelper.registerBroadcastReceiver();
        registerReceivers();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("waitData",waitData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setAddress(String address) {
        editAddress.setText(address);
    }

    @Override
    public void setFragment(ReserveWaitInfoData waitData) {
        // Adds the detail fragment, built from the order and the user data read in onCreate, under
        // the tag "tag".
        getSupportFragmentManager().beginTransaction().add(R.id.container, ReservationInfoFragment.newInstance(waitData,userData), "tag").commit();
    }

    @Override
    public void startMainActivity() {
        new IntentNavigator().moveToMainInit(this);
    }
}
