/*
 * Lists the holiday time ranges of one day, named by the "holidayDataId" extra, and lets a
 * permitted user add a range or cancel one. onCreate first asks HolidayRequester whether the
 * stored user may set holidays. Only after that answer arrives does it reveal the add button and
 * load the items, and a failed check closes the screen. Adding goes through two hour pickers,
 * start then end, and a successful registration reloads the list. Tapping an item, when permitted,
 * asks for confirmation, cancels the item and then reloads. Each request shows the progress
 * indicator, and its callback hides it.
 */
package com.valvalix.instawash.ui.more.holiday;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.employee.HolidayData;
import com.valvalix.instawash.communicator.data.employee.HolidayItem;
import com.valvalix.instawash.ui.BaseActivity;

import app.holiday.HolidayDetailAdapter;
import app.util2.AppPrefs;
import employee.HolidayRequester;

import java.util.ArrayList;
import java.util.Locale;

public class HolidayDetailActivity extends BaseActivity {

    private String holidayDataId;
    private ArrayList<HolidayItem> holidayItems;
    private HolidayRequester holidayRequester;
    /**
     * This stays false until the permission callback succeeds, so item taps do nothing before
     * then.
     */
    private Boolean canSetHoliday = false;

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        if (v.getId() == R.id.btnToolbarLeft) {
            finish();
        } else if (v.getId() == R.id.btnToolbarRight) {
            // The right toolbar button starts the add flow, opening the start-hour picker first.
            showStartTimePicker();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_holiday_detail);

        Intent intent = getIntent();
        holidayDataId = intent.getStringExtra("holidayDataId");
        String title = intent.getStringExtra("holidayTitle");
        holidayItems = new ArrayList<>();
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(title, getString(R.string.ga_more_holiday));

        holidayRequester = new HolidayRequester(this);
        // Items are loaded only from onPermissionResult, so the list waits for the permission
        // answer.
        checkPermission();
    }

    private void checkPermission() {
        showProgress();
        UserData userData = AppPrefs.getUserData(this);
        // The user id comes from the user data stored in AppPrefs.
        holidayRequester.requestGetAppPermissionsSetHoliday(userData.getId(), this::onPermissionResult);
    }

    private void onPermissionResult(boolean success, Boolean result) {
        hideProgress();
        // A failed permission request closes the screen instead of showing an empty list.
        if (!success) {
            finish();
            return;
        }

        if (result) { // 권한 있으면 추가 버튼 표시
            showAddButton();
        }
        canSetHoliday = result;
        loadHolidayItems(holidayDataId);
    }

    private void showStartTimePicker() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.employee_set_holiday) + " " + getString(R.string.start_time));
        // 25개 아이템 구성 0~24시
        CharSequence[] timeList = new CharSequence[25];
        // Entry i is labelled hour i ("00 : 00" through "24 : 00"), so the tapped index is passed
        // on directly as the hour.
        for (int i = 0; i < timeList.length; i++) {
            timeList[i] = String.format(Locale.getDefault(), "%02d : 00", i);
        }
        builder.setItems(timeList, this::onStartTimeSelected);
        builder.setNegativeButton(R.string.cancel, HolidayDetailActivity::dismissStartTimeDialog);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private static void dismissStartTimeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onStartTimeSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The start picker is closed before the end picker opens, and its index travels along as
        // startTime.
        showEndTimePicker(which);
    }

    private void showEndTimePicker(final int startTime) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.employee_set_holiday)
                + " " + getString(R.string.end_time));
        CharSequence[] timeList = new CharSequence[25];
        for (int i = 0; i < timeList.length; i++) {
            timeList[i] = String.format(Locale.getDefault(), "%02d : 00", i);
        }
        // The lambda captures startTime, so the end picker knows which start the user chose
        // without any field.
        builder.setItems(timeList, (dialog, which) -> onEndTimeSelected(startTime, dialog, which));
        builder.setNegativeButton(R.string.cancel, HolidayDetailActivity::dismissEndTimeDialog);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private static void dismissEndTimeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onEndTimeSelected(int startTime, DialogInterface dialog, int which) {
        // The end must be strictly later than the start. A start of 9 with an end of 9 or 8 shows
        // a toast and registers nothing, while a start of 9 with an end of 17 registers 9 to 17.
        if (startTime >= which) {
            Toast.makeText(getApplicationContext(), R.string.end_time_must_be_after_start_time, Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        registerHolidayTime(startTime, which);
    }

    private void setupList() {
        RecyclerView list = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);

        // A new adapter is built on every successful load and replaces the previous one, so the
        // list always shows the latest response.
        HolidayDetailAdapter holidayDetailAdapter = new HolidayDetailAdapter(this, holidayItems);
        holidayDetailAdapter.setListener(itemClickListener);
        list.setAdapter(holidayDetailAdapter);
    }

    private void onItemsLoaded(boolean success, ArrayList<HolidayItem> holidayItems) {
        hideProgress();

        if (!success) return;

        // Replacing the field keeps itemClickListener's position lookup on the same list that the
        // new adapter shows.
        this.holidayItems = holidayItems;
        setupList();
    }

    private void loadHolidayItems(String holidayDataId) {
        showProgress();
        holidayRequester.requestHolidayItmesWithDateId(holidayDataId, this::onItemsLoaded);
    }

    private void registerHolidayTime(int startTime, int endTime) {
        showProgress();
        // The returned HolidayData is ignored; only the success flag matters, and it triggers a
        // fresh load of the items.
        holidayRequester.requestRegistHolidayTime(holidayDataId, startTime, endTime,
                (boolean success, @SuppressWarnings("unused") HolidayData result) -> onHolidayTimeRegistered(success));
    }

    private void onHolidayTimeRegistered(boolean success) {
        hideProgress();

        if (!success) return;

        loadHolidayItems(holidayDataId);
    }

    private final HolidayDetailAdapter.HolidayDetailItemClickListener itemClickListener
            = new HolidayDetailAdapter.HolidayDetailItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Taps do nothing without permission, and also before the permission answer arrives.
            if (!canSetHoliday) return;

            final HolidayItem holidayItem = holidayItems.get(position);

            final AlertDialog.Builder builder = new AlertDialog.Builder(HolidayDetailActivity.this);
            builder.setTitle(R.string.employee_unset_holiday);
            // The dialog shows the range as start~end, for example "09:00~17:00" if those are the
            // item's values.
            builder.setMessage(String.format("%s~%s", holidayItem.getStart(), holidayItem.getEnd()));
            builder.setPositiveButton(R.string.confirm,
                    (dialog, which) -> onCancelConfirmed(holidayItem, dialog, which));
            builder.setNegativeButton(R.string.cancel, HolidayDetailActivity::dismissDialog);
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        private void onCancelConfirmed(HolidayItem holidayItem, DialogInterface dialog, int which) {
            showProgress();
            // The item shown in the dialog is the one cancelled.
            holidayRequester.requestCancelHolidayItem(holidayItem,
                    (success, result) -> onCancelResult(success));
            // The dialog closes right after the request is sent; the progress indicator stays
            // until onCancelResult runs.
            dialog.dismiss();
        }

        private void onCancelResult(boolean success) {
            hideProgress();
            if (!success) return;
            // The list is fetched again rather than the item being removed locally.
            loadHolidayItems(holidayDataId);
        }
    };

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
