/*
 * Hosts the employee wash list fragment and carries out the WashListView callbacks, mostly by
 * opening order screens or re-filtering that fragment. The fragment is added once under the tag
 * "tag" on a fresh start, and every later call finds it by that tag and does nothing if it is
 * absent. Order screens receive an orderNo extra, and several are opened with
 * startActivityForResult and request code 2. Filter changes are pushed back into the fragment with
 * setOrderType. Each onResume resets the list to order type 2 with a TODAY period.
 */
package com.valvalix.instawash.ui.more.history;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.WashCompleteActivity;
import com.valvalix.instawash.ui.employee.main.history.FilterActivity;
import com.valvalix.instawash.ui.employee.main.history.MainEmployeeWashListFragment;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.subscription.HistoryActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import contract.WashListView;

import java.util.ArrayList;

public class ReserveProgressActivity extends BaseActivity implements WashListView {

    @Override
    public void moveProfile() {

    }

    @Override
    protected void onToolbarButtonClick(View v) {
        // The left toolbar button closes the screen and the right one opens HistoryActivity; other
        // ids are ignored.
        switch (v.getId()) {
            case R.id.btnToolbarLeft:
                this.finish();
                break;
            case R.id.btnToolbarRight:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
        }
    }


    //주문 유형 필터 메뉴 얼럿
    @Override
    public void alertOrderType(String title, CharSequence[] items, final ArrayList<String> dates, final ArrayList<String> states) {
        // The tapped item's index becomes the order type passed to setOrderType, along with the
        // dates and states given to this method. For example, tapping the second item calls
        // setOrderType(1, dates, states).
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The fragment is found by the tag used in onCreate; if it is gone, the choice is
                // dropped.
                MainEmployeeWashListFragment fragment = (MainEmployeeWashListFragment) getSupportFragmentManager().findFragmentByTag("tag");
                if (fragment != null){
                    fragment.setOrderType(which, dates, states);
                }
            }
        });
        builder.create().show();
    }

    @Override
    public void moveFilter(int sIdx, ArrayList<String> selectedPeriods, ArrayList<String> selectedOrderStates,
                           int requestCode) {

        // The current filter travels as the extras DATES, STATES and ORDER_TYPE. The result is
        // delivered under the requestCode the caller supplied.
        Intent intent = new Intent(ReserveProgressActivity.this, FilterActivity.class);
        intent.putExtra("DATES", selectedPeriods);
        intent.putExtra("STATES", selectedOrderStates);
        intent.putExtra("ORDER_TYPE", sIdx);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void moveCompleteOrder(String orderNo) {
        Intent intent = new Intent(this, WashCompleteActivity.class);
        intent.putExtra("orderNo", orderNo);
        // isHistory is set to true for entries made from this list.
        intent.putExtra("isHistory", true);
        startActivity(intent);
    }

    @Override
    public void moveImgProgressingOrder(String orderNo) {
        // Opens the before-wash screen with before_wash set to true, under request code 2 like the
        // in-progress and reserved order screens.
        Intent intent = new Intent(this, EmployeeBeforeWashActivity.class);
        intent.putExtra("before_wash", true);
        intent.putExtra("orderNo", orderNo);
        startActivityForResult(intent, 2);
    }

    @Override
    public void moveReservedOrder(String orderNo) {
        Intent intent = new Intent(this, ReserveDetailBeforeWashActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivityForResult(intent, 2);
    }

    @Override
    public void moveCancelRequesting(String orderNo) {
        Intent intent = new Intent(this, ZalnoTecRequestingActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }

    @Override
    public void moveCancelOrder(String orderNo, boolean bEmployeeCancel) {
        // The flag picks the employee-cancel info screen or the user-cancel info screen; both get
        // only the orderNo.
        Intent intent = null;
        if (bEmployeeCancel)
            intent = new Intent(this, ZalnoTecByEmployeeInfoActivity.class);
        else
            intent = new Intent(this, ZalnoTecInfoActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }

    @Override
    public void moveProgressingOrder(OrderData od) {
        // Sends both the order number and the whole OrderData. putExtra accepts OrderData only
        // because it is Parcelable or Serializable.
        Intent intent = new Intent(this, EmployeeWashStatusActivity.class);
        intent.putExtra("orderNo", od.getOrderNo());
        intent.putExtra("ORDER_DATA", od);
        startActivityForResult(intent, 2);
    }

    @Override
    public void moveToTodayWashes() {

        // Shows today's washes with order type 0; states are passed as null.
        MainEmployeeWashListFragment fragment = (MainEmployeeWashListFragment) getSupportFragmentManager().findFragmentByTag("tag");
        if (fragment != null) {
            ArrayList<String> periods = new ArrayList<>();
            periods.add("TODAY");
            fragment.setOrderType(0, periods, null);
        }
    }

    @Override
    public void moveToTomorrowWashes() {

        // Same as the today case, with TOMORROW as the only period.
        MainEmployeeWashListFragment fragment = (MainEmployeeWashListFragment) getSupportFragmentManager().findFragmentByTag("tag");
        if (fragment != null) {
            ArrayList<String> periods = new ArrayList<>();
            periods.add("TOMORROW");
            fragment.setOrderType(0, periods, null);
        }
    }

    @Override
    public void updateWashListNew(boolean isLoad) {}

    @Override
    public void moveToSubscription() {
        Intent intent = new Intent(this, HistoryActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reservation);

        // The toolbar is initialised before its back and routine buttons are shown.
        initToolbar(false);

        showBackButton();
        showRoutineButton();
        setTitleAndTrack(getString(R.string.reserve_list), getString(R.string.ga_reserve_list));

        // Adding only on a fresh start prevents a second fragment: after recreation the
        // FragmentManager restores the first one under the same tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, MainEmployeeWashListFragment.newInstance(), "tag").commit();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to this screen, so any type picked earlier from the alert is
        // replaced by order type 2 with TODAY.
        MainEmployeeWashListFragment fragment = (MainEmployeeWashListFragment) getSupportFragmentManager().findFragmentByTag("tag");
        if (fragment != null) {
            ArrayList<String> periods = new ArrayList<>();
            periods.add("TODAY");
            fragment.setOrderType(2, periods, null);
        }
    }



}
