/*
 * Shows one page of holiday days in a list, where a string key picks the page, and lets the user
 * step to the previous or next page or open a day's detail screen. loadHolidays stores the key and
 * asks HolidayRequester for the page. On success it either builds the list and the navigation
 * views once or hands the new days to the existing adapter, and then binds the title and the
 * button states. The key is saved with the instance state, so a recreated screen requests the same
 * page. Returning from the detail screen with request code 1 reloads that page too.
 */
package com.valvalix.instawash.ui.more.holiday;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.employee.HolidayData;
import com.valvalix.instawash.communicator.data.employee.HolidayDayData;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

import app.holiday.HolidayAdapter;
import app.network.callback.ObjectResponseCallback;
import employee.HolidayRequester;

public class HolidayActivity extends BaseActivity {

    /**
     * Key of the page last requested. It is set before the response arrives, so after a failed
     * request it already names the new key while the screen still shows the old page. Null is
     * passed to the requester unchanged, as on first launch.
     */
    private String currentDateId = null;

    private CustomAlphaPushButton prevButton;
    private CustomAlphaPushButton nextButton;
    private TextView dateTitle;

    private HolidayAdapter adapter;
    private HolidayData holidayData;
    private HolidayRequester holidayRequester;

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        if (v.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one itemClickListener uses to open HolidayDetailActivity. Any
        // result code triggers the reload, including a plain back press.
        if (requestCode == 1) {
            // 휴일등록과 휴일해제로 돌아올때는 현재월을 다시 호출
            loadHolidays(currentDateId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_holiday);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.holidays), getString(R.string.ga_more_holiday));

        holidayRequester = new HolidayRequester(this);

        // On first launch there is no bundle, so the key is null. After recreation the saved key
        // is used, so the same page is fetched again.
        loadHolidays(savedInstanceState != null ? savedInstanceState.getString("currentDateId", null) : null);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, whose first request already used the restored key, so this keeps
        // the same key for later reloads.
        currentDateId = savedInstanceState.getString("currentDateId", null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("currentDateId", currentDateId);
        super.onSaveInstanceState(outState);
    }

    private void setupList() {
        RecyclerView list = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);

        // The adapter is built from the first successful response only; later pages reach it
        // through updateHolidayDayData. The title and navigation views are also looked up here and
        // nowhere else.
        adapter = new HolidayAdapter(this, holidayData.getDays());
        adapter.setListener(itemClickListener);
        list.setAdapter(adapter);

        dateTitle = (TextView) findViewById(R.id.txtDateTitle);
        prevButton = (CustomAlphaPushButton) findViewById(R.id.btnPrev);
        nextButton = (CustomAlphaPushButton) findViewById(R.id.btnNext);
        prevButton.setOnClickListener(navClickListener);
        nextButton.setOnClickListener(navClickListener);
    }

    private void loadHolidays(String key) {
        currentDateId = key;
        showProgress();
        holidayRequester.requestHolidays(key, new ObjectResponseCallback<HolidayData>() {
            @Override
            public void onResponse(boolean success, HolidayData result) {
                hideProgress();
                // On failure holidayData, the list and the buttons keep the previous page.
                if (!success) return;

                holidayData = result;

                // A null adapter means this is the first successful response. setupList must run
                // before bindHolidayData, because it assigns dateTitle and the two navigation
                // buttons that bindHolidayData uses.
                if (adapter == null) {
                    setupList();
                } else {
                    adapter.updateHolidayDayData(result.getDays());
                }
                bindHolidayData();
            }
        });
    }

    private void bindHolidayData() {
        if (holidayData == null) return;

        dateTitle.setText(holidayData.getTitle());

        // An empty or null key means there is no page in that direction. For example, prev ""
        // disables btnPrev, while next "k2" enables btnNext.
        if (TextUtils.isEmpty(holidayData.getPrev())) {
            prevButton.setEnabled(false);
        } else {
            prevButton.setEnabled(true);
        }

        if (TextUtils.isEmpty(holidayData.getNext())) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
    }

    private final View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each button is enabled only when its key is non-empty, so the key loaded here comes
            // from the page currently bound.
            if (v.getId() == R.id.btnPrev) {
                loadHolidays(holidayData.getPrev());
            } else if (v.getId() == R.id.btnNext) {
                loadHolidays(holidayData.getNext());
            }
        }
    };

    private final HolidayAdapter.HolidayItemClickListener itemClickListener = new HolidayAdapter.HolidayItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position indexes holidayData's day list, which is the list last given to the
            // adapter from the same response.
            HolidayDayData holidayDayData = holidayData.getDays().get(position);
            // Days flagged as the first day open nothing.
            if (holidayDayData.isFirstDay()) {
                return;
            }
            final Intent intent = new Intent(getApplicationContext(), HolidayDetailActivity.class);
            intent.putExtra("holidayDataId", holidayDayData.getId());
            // Newlines in the day title become spaces before it is passed on as the detail
            // screen's toolbar title.
            intent.putExtra("holidayTitle", holidayDayData.getTitle().replace("\n", " "));
            startActivityForResult(intent, 1);
        }
    };
}
