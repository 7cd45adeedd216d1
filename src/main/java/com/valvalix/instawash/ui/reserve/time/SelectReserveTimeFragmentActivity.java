/*
 * Lets a user pick a reservation date and time for a wash order. onResume loads the order, taking
 * a previously saved temp order first and the intent extra second, then asks the presenter for
 * dates. The presenter answers through setReserveDateTimes and then setReserveTimesView, which
 * build one pager page per date; later it pushes hours into the current page through
 * setReserveTime and updateTimes. Taps inside a page return through the interaction listener and
 * are forwarded to the presenter with the current order and date. editMode, which is kept across
 * recreation, decides whether finishing hands the order back to the caller or opens the order info
 * screen.
 */
package com.valvalix.instawash.ui.reserve.time;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.http.reserve.time.model.Hour;
import com.valvalix.instawash.http.reserve.time.model.ReserveTime;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeActivity;
import com.valvalix.instawash.ui.view.SlidingTabLayout;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivity;

import app.util2.AppPrefs;
import app.util2.DateTimeFormats;
import androidx.core.content.ContextCompat;
import reserve.ReserveTimeInteractionListener;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class SelectReserveTimeFragmentActivity extends BaseActivity implements ReserveTimeView, ReserveTimeInteractionListener {
    @Inject
    ReserveTimePresenter presenter;

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Set by setReserveDateTimes before setReserveTimesView runs; apart from getCount, every
     * reader calls getDates on it without a null check.
     */
    private ReserveTime reserveTime;
    /**
     * The order being reserved: loaded in onResume, replaceable by the presenter through setOrder,
     * and written to prefs by saveOrder.
     */
    private OrderData order;
    /**
     * True when an existing order is being changed; read from the intent on first launch and from
     * saved state after recreation.
     */
    private boolean editMode;

    /**
     * Builds one page per date, but every page receives the whole ReserveTime plus the country
     * code rather than only its own date, so a page's hours come from what updateTimes and
     * setReserveTime later push into it.
     */
    private class TimePagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.TabIconProvider {

        TimePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }

        @Override
        public int getCount() {
            // Returns 0 until dates arrive, so an adapter attached early shows no pages instead of
            // failing.
            return reserveTime != null && reserveTime.getDates() != null ? reserveTime.getDates().size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return SelectReserveTimeFragment.newInstance(reserveTime, order.getCountryCode());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab title is the date string at that position, formatted for display.
            return DateTimeFormats.getFormattedDateStr(getBaseContext(), reserveTime.getDates().get(position));
        }

        @Override
        public int getPageIconResId(int position) {
            return -1; // Icon 사용안함
        }
    }

    // Looks up the fragment by the tag FragmentPagerAdapter assigns to its pages
    private Fragment findFragmentAtPosition(int position) {
        // FragmentPagerAdapter's default getItemId returns the position, so this tag matches the
        // page at that index; the result is null if the page has not been created yet, and each
        // caller returns early in that case.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + ((FragmentPagerAdapter) pager.getAdapter()).getItemId(position));
    }

    @Override
    protected void onToolbarButtonClick(final View view) {
        // Only the left toolbar button is handled; any other button id is ignored.
        if (view.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_booking_time);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);

        initToolbar(false);
        showBackButton();
        setTitleAndTrack(getString(R.string.select_date_time), getString(R.string.ga_wash_reserve));

        // Saved state takes precedence over the intent, so edit mode survives recreation even if
        // the intent extra is absent.
        if (savedInstanceState != null) {
            editMode = savedInstanceState.getBoolean("is_edit_mode", false);
        } else {
            editMode = getIntent().getBooleanExtra("is_edit_mode", false);
        }

        presenter.setView(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            editMode = savedInstanceState.getBoolean("is_edit_mode", false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        appHelper.screen(AnalyticsScreenName.VIEW_SELECT_RESERVE_TIME);

        // A temp order saved through saveOrder wins over the intent extra; once order is set,
        // later resumes keep it and skip both lookups.
        if (order == null && AppPrefs.getTempOrder(this) != null) {
            order = AppPrefs.getTempOrder(this);
        }

        if (order == null) {
            order = getIntent().getParcelableExtra("ORDER_DATA");
        }

        // Without an order there is nothing to look up, so the screen closes instead of requesting
        // dates.
        if (order == null) {
            finish();
            return;
        }

        // Runs on every resume, so coming back from another screen refetches the date list.
        presenter.getDateTimes(
            order.getUserLat(),
            order.getUserLng(),
            order.getSelectedGoodsData(),
            order.getTbGoodsId(),
            order.getOrderOutsideYn(),
            order.getServiceCountryCode(),
            AppPrefs.getUserData(this).getCountryCode(),
            order.getTbAreaId(),
            order.getTbSubAreaId(),
            order.getSelectedOptionDatas(),
            order.getOptionName(),
            order.getOptionCode(),
            order.getTbUserIdEmployee(),
            order.getTbSubscribeOrderRepeatId(),
            editMode && order.getOrderId() > 0);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_edit_mode", editMode);
    }

    @Override
    public void setReserveDateTimes(final ReserveTime reserveTime) {
        // Only stores the dates; the pager is not rebuilt until setReserveTimesView is called.
        this.reserveTime = reserveTime;
    }

    @Override
    public void updateTimes(final int dateIndex, final ArrayList<Hour> times, final ArrayList<ReserveEmployeeData> employee, final ArrayList<Hour> timesWait) {
        // Only the page currently shown is updated, whatever date that is.
        final SelectReserveTimeFragment selectTimeFragment = (SelectReserveTimeFragment)findFragmentAtPosition(pager.getCurrentItem());

        if (selectTimeFragment == null) {
            return;
        }

        selectTimeFragment.updateTimes(dateIndex, times, employee, timesWait, null);
    }

    @Override
    public void setReserveTime(final String date, final ReserveTime reserveTime) {
        final SelectReserveTimeFragment selectTimeFragment = (SelectReserveTimeFragment)findFragmentAtPosition(pager.getCurrentItem());

        if (selectTimeFragment == null) {
            return;
        }

        // Passes -1 as the date index and the full ReserveTime as the last argument, where
        // updateTimes passes null; the parameter shadows the field and is not stored.
        selectTimeFragment.updateTimes(-1, reserveTime.getHours(), null, null, reserveTime);
    }

    @Override
    public void onTimeClick(final int dateIndex, final int hourIndex) {
        final SelectReserveTimeFragment selectTimeFragment = (SelectReserveTimeFragment)findFragmentAtPosition(pager.getCurrentItem());

        if (selectTimeFragment == null) {
            return;
        }

        // The hour index goes in as the presenter's times argument, the hours list comes from the
        // fragment rather than from reserveTime, and the date string is the current tab's date.
        presenter.clickTime(hourIndex, selectTimeFragment.getHours(), order, reserveTime.getDates().get(pager.getCurrentItem()), dateIndex, AppPrefs.getUserData(this).getCountryCode());
    }

    @Override
    public void onTimeEmployeeClick(final ReserveEmployeeData time, final int index) {
        // Forwards editMode as it stands, without the positive-order-id check that getDateTimes
        // and getTime apply.
        presenter.selectTimesEmployee(time, order, index, editMode);
    }

    @Override
    public void onWaitClick() {
        presenter.clickWaitTime();
    }

    @Override
    public void saveOrder() {
        // onResume reads this temp order first on a later resume, ahead of the intent extra.
        AppPrefs.saveTempOrder(this, order);
    }

    @Override
    public void setCurrentFragmentVisible(final boolean visibility) {
        final SelectReserveTimeFragment selectTimeFragment = (SelectReserveTimeFragment)findFragmentAtPosition(pager.getCurrentItem());

        if (selectTimeFragment == null) {
            return;
        }

        selectTimeFragment.setVisibleView(visibility);
    }

    @Override
    public void setReserveTimesView() {

        // In edit mode the progress indicator stays up until selectDatePage has moved to the saved
        // date.
        if (editMode) {
            showProgress();
        }

        final TimePagerAdapter pagerAdapter = new TimePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Keeping every date page alive means findFragmentAtPosition can still find a page after
        // the user swipes away and back.
        pager.setOffscreenPageLimit(reserveTime.getDates().size());

        // Three or more dates use select_booking_date_tab; one or two dates use
        // select_booking_date_fit_tab.
        if (reserveTime.getDates().size() > 2) {
            tabs.setCustomTabView(R.layout.select_booking_date_tab, R.id.txt);
        } else {
            tabs.setCustomTabView(R.layout.select_booking_date_fit_tab, R.id.txt);
        }

        tabs.setTabType(SlidingTabLayout.TabType.TEXT);

        tabs.setDistributeEvenly(true);
        tabs.setDividerColors(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
        tabs.setDefaultBottomBorderColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
        tabs.setSelectedIndicatorColors(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        // Only page selection triggers work; scroll callbacks are left empty.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Selecting a tab reloads hours for that date, read through pager.getCurrentItem
                // rather than the position argument.
                presenter.getTime(
                    order,
                    AppPrefs.getUserData(SelectReserveTimeFragmentActivity.this).getCountryCode(),
                    reserveTime.getDates().get(pager.getCurrentItem()),
                    editMode && order.getOrderId() > 0);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });

        // The listener is registered before setViewPager, so the tab layout is wired with it from
        // the start.
        tabs.setViewPager(pager);

        if (editMode) {
            // 기존 데이터가 있었다면 해당 페이지로
            selectDatePage(reserveTime);
        }
    }

    private void selectDatePage(final ReserveTime reserveTime) {

        // With no saved date there is nothing to jump to, but the progress shown in
        // setReserveTimesView still has to be hidden.
        if (TextUtils.isEmpty(order.getReserveDate())) {
            hideProgress();
            return;
        }

        int currentPage = 0;

        // Case-insensitive linear search. With dates [a, b, c], a saved date of "b" gives page 1.
        // With no match the index is reset to 0, so the pager stays on the first page.
        for (final String date : reserveTime.getDates()) {
            if (order.getReserveDate().equalsIgnoreCase(date)) {
                break;
            } else {
                currentPage += 1;
            }
        }

        if (currentPage >= reserveTime.getDates().size()) {
            currentPage = 0;
        }

        // If the saved date is on page 0 no page change happens, so getTime is not triggered by
        // this call.
        pager.setCurrentItem(currentPage);
        hideProgress();
    }

    @Override
    public void setResultAndFinish() {
        final Intent intent = new Intent();
        intent.putExtra("ORDER_DATA", order);
        // Result code 2 returns the updated order to the caller under the ORDER_DATA key.
        setResult(2, intent);
        finish();
    }

    @Override
    public void startOrderInfoActivity() {
        final HashMap<String, String> map = new HashMap<>();

        if (order.getReserveDate() != null) {
            map.put(AnalyticsProperty.RESERVATION_AT.name(), order.getOrderReservationAt());
        }

        // Tracked before branching, so completion is recorded in both new and edit modes.
        appHelper.track(AnalyticsEventName.COMPLETE_SELECT_RESERVE_TIME, map);

        if (editMode) {
            // 에디트 모드일때의 종료
            setResultAndFinish();

        } else {
            // 신규 결제일때..
            final Intent intent = new Intent(this, OrderInfoActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void startWaitActivity() {

        final Intent intentWait = new Intent(this, SelectWaitingTimeActivity.class);
        // The waiting-list screen gets the date of the tab currently shown.
        intentWait.putExtra("date", reserveTime.getDates().get(pager.getCurrentItem()));

        // Falls back to the user's profile country when the order's service country is null or
        // empty.
        if (TextUtils.isEmpty(order.getServiceCountryCode())) {
            intentWait.putExtra("countryCode", AppPrefs.getUserData(this).getCountryCode());
        } else {
            intentWait.putExtra("countryCode", order.getServiceCountryCode());
        }

        // The flags are set before the order goes into the intent, so the waiting screen receives
        // them, and this activity's own order keeps them too.
        order.setWashTypeReserve(true);
        order.setWait(true);

        intentWait.putExtra("orderData", order);
        startActivity(intentWait);
    }

    @Override
    public void setOrder(final OrderData order) {
        this.order = order;
    }

    @Override
    public void showAlertErrorMessage(final String message) {
        // Shows nothing once the activity is finishing, so no dialog opens on a window that is
        // closing.
        if (isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(SelectReserveTimeFragmentActivity.this);
        builder.setMessage(message)
            .setPositiveButton(R.string.confirm, (dialog, which) -> dismissErrorDialog(dialog, which));
        final AlertDialog alertDialog = builder.create();

        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    /**
     * Only closes the dialog; confirming triggers no other action.
     */
    private static void dismissErrorDialog(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    @Override
    public void showAlertReserveMessage(final String message) {
        // Same flow as showAlertErrorMessage, but with its own dismiss handler.
        if (isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(SelectReserveTimeFragmentActivity.this);
        builder.setMessage(message)
            .setPositiveButton(R.string.confirm, (dialog, which) -> dismissReserveDialog(dialog, which));
        final AlertDialog alertDialog = builder.create();

        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    private static void dismissReserveDialog(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

}
