/*
 * Hosts the employee's main screen: a three-page pager with an icon tab strip. The pages are
 * MainEmployeeFragment, MainEmployeeWashListFragment and MoreFragment. A MainPresenter receives
 * lifecycle events, page selections and activity results, and calls back through the MainView and
 * WashListView methods here to show dialogs, switch pages and start other screens. Tab fragments
 * are created once in onCreate and kept in tabs, but calls into a live fragment mostly go through
 * getTabFragment, which prefers the instance the FragmentManager actually holds. A broadcast
 * receiver, registered in onCreate and released in onDestroy, reruns the tab fragments' onResume
 * when the badge action arrives.
 */
package com.valvalix.instawash.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.main.popup.PopupData;
import com.valvalix.instawash.fragment.BaseFragment;
import com.valvalix.instawash.fragment.MoreFragment;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.employee.main.MainEmployeeFragment;
import com.valvalix.instawash.ui.employee.main.history.FilterActivity;
import com.valvalix.instawash.ui.employee.main.history.MainEmployeeWashListFragment;
import com.valvalix.instawash.ui.main.popup.PopupActivity;
import com.valvalix.instawash.ui.more.profile.ProfileActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.subscription.HistoryActivity;
import com.valvalix.instawash.ui.view.BaseViewPager;
import com.valvalix.instawash.ui.view.SlidingTabLayout;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import androidx.core.content.ContextCompat;
import app.config.CountryFeatures;
import contract.WashListView;
import app.employee.dashboard.MainPresenter;
import app.employee.dashboard.MainPresenterContract;
import app.employee.dashboard.MainView;
import app.util2.AppPrefs;

import java.util.ArrayList;
import java.util.Objects;

public class EmployeeMainActivity extends BaseActivity implements WashListView, MainView {

    /**
     * List index equals pager position, and the adapter reads count, fragments and icons from it;
     * the size checks elsewhere guard index 0 and 1 lookups.
     */
    private ArrayList<TabItem> tabs;
    private SlidingTabLayout tabLayout;
    private BaseViewPager viewPager;
    /**
     * Loaded from AppPrefs in onCreate and reloaded by updateMainProfile; may be null, in which
     * case auto-login is not set and the badge receiver ignores broadcasts.
     */
    private UserData userData;
    private MainPresenterContract presenter;

    /**
     * Kept so onDestroy can unregister the same instance onCreate registered.
     */
    private BadgeCheckReceiver badgeReceiver;

    /**
     * Shared by onCreate and setMainMenu for the toolbar's right text view; presenter is read at
     * click time, so it must be assigned before the first click.
     */
    private final View.OnClickListener tabClickListener = v -> presenter.onClickActive();

    /**
     * FragmentPagerAdapter tags each page it attaches as "android:switcher:<pager id>:<item id>",
     * and the default item id is the position, so page 1 of a pager with id X is found under
     * "android:switcher:X:1". After the activity is recreated, the FragmentManager restores its
     * own fragment instances and the adapter reuses them, so the new objects in tabs are not the
     * ones on screen. This lookup returns the attached instance and falls back to the tabs entry
     * only when no fragment carries that tag yet.
     */
    private Fragment getTabFragment(int position) {
        FragmentManager cFragManager = getSupportFragmentManager();
        return (cFragManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":"
                + ((FragmentPagerAdapter) Objects.requireNonNull(viewPager.getAdapter())).getItemId(position)) != null)
                ? getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId()
                + ":" + ((FragmentPagerAdapter) viewPager.getAdapter()).getItemId(position)) : tabs.get(position).fragment;
    }

    /**
     * Switches to the wash list page first, then passes the order type, date filters and states to
     * the fragment there; the instanceof test also rejects a null result.
     */
    @Override
    public void moveHistoryTab(int orderType, ArrayList<String> tabDates, ArrayList<String> states) {
        viewPager.setCurrentItem(1);
        if (tabs != null && tabs.size() > 1) {
            if (getTabFragment(1) != null && getTabFragment(1) instanceof MainEmployeeWashListFragment) {
                ((MainEmployeeWashListFragment) getTabFragment(1)).setOrderType(orderType, tabDates, states);
            }
        }
    }

    /**
     * Yes-button handler of alertActive; when the activity is finishing, the dialog is left alone
     * and the presenter is not told about the change.
     */
    private void onActiveConfirmed(boolean active, DialogInterface dialog, int which) {
        if (!isFinishing()) {
            dialog.dismiss();
            presenter.onActive(active);
        }
    }

    private void onActiveCancelled(DialogInterface dialog, int which) {
        if (!isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * The tapped item's position, which, becomes the order type, so the item order built for
     * alertOrderType must match the order types the list fragment expects; dates and states pass
     * through unchanged.
     */
    private void onOrderTypeSelected(ArrayList dates, ArrayList states, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (tabs != null && tabs.size() > 1) {
            if (tabs.get(1).fragment instanceof MainEmployeeWashListFragment) {
                ((MainEmployeeWashListFragment) getTabFragment(1)).setOrderType(which, dates, states);
            }
        }
    }

    /**
     * Opens this app's system details page from a package: URI so the user can grant location
     * permission; the return comes back with request code 4 through onActivityResult to the
     * presenter.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                "package", getActivity().getPackageName(), null));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        getActivity().startActivityForResult(intent, 4);
        dialog.dismiss();
    }

    private static void dismissPermissionDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens the system location settings with request code 2; the result reaches the presenter
     * together with the current page index.
     */
    private void openLocationSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        getActivity().startActivityForResult(intent, 2);
        dialog.dismiss();
    }

    private static void dismissLocationDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens the same location settings screen as the GPS prompt, but dismisses the dialog first
     * and reports back with request code 3 rather than 2.
     */
    private void openLocationAccuracySettings(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        getActivity().startActivityForResult(intent, 3);
    }

    private static void dismissAccuracyDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Returns at once on null. Otherwise it removes "orderNo" and "wash_status" from the
     * activity's current intent, not from the argument, so a later onRestart that rereads
     * getIntent() finds them gone. The given intent goes to gcmHelper only when isHandledOnIntent
     * is true: onCreate and onNewIntent pass true, and onRestart passes false, so a restart only
     * clears those extras.
     */
    private void handleIntentExtras(Intent intentExtras, boolean isHandledOnIntent) {
        if (intentExtras == null) {
            return;
        }
        getIntent().removeExtra("orderNo");
        getIntent().removeExtra("wash_status");
        if (isHandledOnIntent) {
            gcmHelper.handleNotfictionOnIntent(intentExtras);
        }
    }

    /**
     * Builds an AppCompat yes/no dialog for the given message resource; the yes handler captures
     * active and passes it to presenter.onActive, and the dialog is not shown while the activity
     * is finishing.
     */
    @Override
    public void alertActive(int message, boolean active) {
        androidx.appcompat.app.AlertDialog.Builder cBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        cBuilder.setMessage(message);
        cBuilder.setPositiveButton(R.string.yes, (dialog, which) -> onActiveConfirmed(active, dialog, which));
        cBuilder.setNegativeButton(R.string.no, (dialog, which) -> onActiveCancelled(dialog, which));
        if (!isFinishing()) {
            cBuilder.create().show();
        }
    }

    /**
     * Uses the platform AlertDialog rather than the AppCompat builder used elsewhere; each list
     * item's position becomes the order type in onOrderTypeSelected.
     */
    @Override
    public void alertOrderType(String title, CharSequence[] items, ArrayList<String> tabDates, ArrayList<String> states) {
        AlertDialog.Builder cBuilder = new AlertDialog.Builder(this);
        cBuilder.setTitle(title);
        cBuilder.setItems(items, (dialog, which) -> onOrderTypeSelected(tabDates, states, dialog, which));
        cBuilder.create().show();
    }

    /**
     * Only the right toolbar button is handled here, opening HistoryActivity; any other id does
     * nothing.
     */
    @Override
    protected void onToolbarButtonClick(View v) {
        switch (v.getId()) {
            case R.id.btnToolbarRight:
                Intent intent = new Intent(this, HistoryActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Runs three checks in a fixed order and shows at most one dialog per call. First, a true
     * result from CommonUtils.checkLocationPermission leads to the permission prompt. Next comes
     * location service availability, and last whether the network location provider is enabled.
     * Each dialog's confirm button opens the matching settings screen with its own request code.
     */
    @Override
    public void checkLocation() {
        // 권한 체크
        if (CommonUtils.checkLocationPermission(getActivity())) {
            androidx.appcompat.app.AlertDialog.Builder cBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            cBuilder.setMessage(R.string.popup_please_on_location_permission)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> openAppSettings(dialog, which))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dismissPermissionDialog(dialog, which));

            Dialog permissionDialog = cBuilder.create();
            if (!isFinishing()) {
                permissionDialog.show();
            }
        } else if (!CommonUtils.isLocationServiceAvailable(getActivity())) {	// GPS 설정 체크
            androidx.appcompat.app.AlertDialog.Builder cBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            cBuilder.setMessage(R.string.popup_please_on_gps)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> openLocationSettings(dialog, which))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dismissLocationDialog(dialog, which));

            Dialog gpsDialog = cBuilder.create();
            if (!isFinishing()) {
                gpsDialog.show();
            }
        } else {
            // Reached only when the first two checks pass; a null LocationManager or an enabled
            // network provider shows nothing.
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(LOCATION_SERVICE);
            if (locationManager != null) {
                if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    androidx.appcompat.app.AlertDialog.Builder cBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                    // The message is the tips text, a newline, then " - " followed by the
                    // high-accuracy label as a single bullet line.
                    cBuilder.setTitle(getResources().getString(R.string.location_accuracy_tips))
                            .setMessage(getResources().getString(R.string.location_accuracy_tips_content) + "\n - " +
                                    getResources().getString(R.string.high_accuracy))
                            .setPositiveButton(R.string.confirm, (dialog, which) -> openLocationAccuracySettings(dialog, which))
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dismissAccuracyDialog(dialog, which));
                    Dialog cDialog = cBuilder.create();
                    if (!isFinishing()) {
                        cDialog.show();
                    }
                }
            }
        }

    }

    /**
     * isEmployee true opens ZalnoTecByEmployeeInfoActivity and false opens ZalnoTecInfoActivity;
     * both receive only the order number and return no result.
     */
    @Override
    public void moveCancelOrder(String orderNo, boolean isEmployee) {
        if (isEmployee) {
            Intent intentWashStatus = new Intent(this, ZalnoTecByEmployeeInfoActivity.class);
            intentWashStatus.putExtra("orderNo", orderNo);
            startActivity(intentWashStatus);
        } else {
            Intent intentWashStatus = new Intent(this, ZalnoTecInfoActivity.class);
            intentWashStatus.putExtra("orderNo", orderNo);
            startActivity(intentWashStatus);
        }
    }

    @Override
    public void moveCancelRequesting(String orderNo) {
        Intent intentWashStatus = new Intent(this, ZalnoTecRequestingActivity.class);
        intentWashStatus.putExtra("orderNo", orderNo);
        startActivity(intentWashStatus);
    }

    /**
     * Adds isHistory=true alongside orderNo; started without a request code, so nothing comes back
     * to onActivityResult.
     */
    @Override
    public void moveCompleteOrder(String orderNo) {
        Intent intentWashStatus = new Intent(this, WashCompleteActivity.class);
        intentWashStatus.putExtra("orderNo", orderNo);
        intentWashStatus.putExtra("isHistory", true);
        startActivity(intentWashStatus);
    }

    /**
     * Sends the current filters as DATES, STATES and ORDER_TYPE extras; requestCode comes from the
     * presenter, and the filter result returns to it through onActivityResult.
     */
    @Override
    public void moveFilter(int orderType, ArrayList<String> tabDates, ArrayList<String> states, int requestCode) {
        Intent intentFilter = new Intent(this, FilterActivity.class);
        intentFilter.putExtra("DATES", tabDates);
        intentFilter.putExtra("STATES", states);
        intentFilter.putExtra("ORDER_TYPE", orderType);
        startActivityForResult(intentFilter, requestCode);
    }

    /**
     * Same page switch as the other overloads, but calls the list fragment's no-argument
     * setOrderType.
     */
    @Override
    public void moveHistoryTab() {
        int tabPos = 1;
        viewPager.setCurrentItem(tabPos);
        if (tabs != null && tabs.size() > 1) {
            if (getTabFragment(tabPos) != null && getTabFragment(tabPos) instanceof MainEmployeeWashListFragment) {
                ((MainEmployeeWashListFragment) getTabFragment(tabPos)).setOrderType();
            }
        }
    }

    /**
     * Uses request code 2, as do moveProgressingOrder, moveReservedOrder and the GPS settings
     * prompt, so onActivityResult gets the same code from all of them.
     */
    @Override
    public void moveImgProgressingOrder(String orderNo) {
        Intent intentBeforeWash = new Intent(this, EmployeeBeforeWashActivity.class);
        intentBeforeWash.putExtra("before_wash", true);
        intentBeforeWash.putExtra("orderNo", orderNo);
        startActivityForResult(intentBeforeWash, 2);
    }

    /**
     * Uses request code 3, the same code the location-accuracy prompt uses.
     */
    @Override
    public void moveProfile() {
        startActivityForResult(new Intent(this, ProfileActivity.class),
                3);
    }

    @Override
    public void moveProgressingOrder(OrderData orderData) {
        // 세차중 화면으로 이동.
        Intent intentWashStatus = new Intent(this, EmployeeWashStatusActivity.class);
        // The order number is sent on its own and the whole OrderData under ORDER_DATA, so
        // OrderData must be storable as an intent extra.
        intentWashStatus.putExtra("orderNo", orderData.getOrderNo());
        intentWashStatus.putExtra("ORDER_DATA", orderData);
        startActivityForResult(intentWashStatus, 2);
    }

    @Override
    public void moveReservedOrder(String orderNo) {
        Intent intentBeforeWash = new Intent(this, ReserveDetailBeforeWashActivity.class);
        intentBeforeWash.putExtra("orderNo", orderNo);
        startActivityForResult(intentBeforeWash, 2);
    }

    @Override
    public void moveToPopup(PopupData popupData) {
        Intent intentPopup = new Intent(this, PopupActivity.class);
        intentPopup.putExtra("popupData", popupData);
        startActivity(intentPopup);
    }

    @Override
    public void moveToSubscription() {
        Intent intentSubscription = new Intent(this, HistoryActivity.class);
        startActivity(intentSubscription);
    }

    /**
     * Notifies the presenter first, then switches to page 1 and filters the list to the single
     * date key "TODAY" with order type 0 and null states.
     */
    @Override
    public void moveToTodayWashes() {
        presenter.moveHistoryActivity();
        viewPager.setCurrentItem(1);

        if (tabs != null && tabs.size() > 1) {
            if (tabs.get(1).fragment instanceof MainEmployeeWashListFragment) {
                ArrayList<String> dates = new ArrayList<>();
                dates.add("TODAY");
                ((MainEmployeeWashListFragment) getTabFragment(1)).setOrderType(0, dates, null);
            }
        }
    }

    /**
     * Same steps as moveToTodayWashes, but with the date key "TOMORROW".
     */
    @Override
    public void moveToTomorrowWashes() {
        presenter.moveHistoryActivity();
        viewPager.setCurrentItem(1);

        if (tabs != null && tabs.size() > 1) {
            if (tabs.get(1).fragment instanceof MainEmployeeWashListFragment) {
                ArrayList<String> dates = new ArrayList<>();
                dates.add("TOMORROW");
                ((MainEmployeeWashListFragment) getTabFragment(1)).setOrderType(0, dates, null);
            }
        }
    }

    /**
     * Every result, including returns from the settings screens opened by checkLocation, is
     * forwarded with the index of the page shown at that moment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data, viewPager.getCurrentItem());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_employee_main);

        // Read first, because the first tab fragment is built from it and auto-login is switched
        // on only when a stored user exists.
        userData = AppPrefs.getUserData(this);

        if (userData != null) {
            AppPrefs.setAutoLogin(getApplicationContext(), true);
        }

        // layout
        initToolbar(false);
        // toolbar 초기상태 설정.
        resetToolbarState();

        // presenter
        presenter = new MainPresenter();

        // Requires presenter to be assigned already, since the listener dereferences it on click.
        rightTextView.setOnClickListener(tabClickListener);

        // tab
        tabs = new ArrayList<>();
        // Pages are fixed here as 0 main, 1 wash list, 2 more, and the index 0 and 1 lookups
        // across this class depend on that order; TabItem does not store the first constructor
        // argument.
        tabs.add(new TabItem(1, R.drawable.btn_main_tab_wash, MainEmployeeFragment.newInstance(userData)));
        tabs.add(new TabItem(2, R.drawable.btn_main_tab_list, MainEmployeeWashListFragment.newInstance()));
        tabs.add(new TabItem(3, R.drawable.btn_main_tab_more, MoreFragment.newInstance()));
        viewPager = (BaseViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // With the limit equal to the page count, all three pages are created at once and kept
        // attached, not only the visible page and its neighbours, so tag lookups also find
        // off-screen pages.
        viewPager.setOffscreenPageLimit(tabs.size());

        tabLayout = (SlidingTabLayout) findViewById(R.id.tabs);
        tabLayout.setCustomTabView(R.layout.layout_main_tab_item, R.id.txt, R.id.img);
        tabLayout.setTabType(SlidingTabLayout.TabType.ICON);
        tabLayout.setDistributeEvenly(true);
        tabLayout.setDividerColors(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
        tabLayout.setDefaultBottomBorderColor(ContextCompat.getColor(getApplicationContext(),
                android.R.color.white));
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getApplicationContext(),
                R.color.colorAccent));
        // Every selected position is reported to the presenter, which owns the reaction to page
        // changes.
        tabLayout.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                presenter.onPageSelected(position);
            }
        });
        tabLayout.setViewPager(viewPager);

        viewPager.setCurrentItem(0);

        // GA
        trackScreen(getString(R.string.ga_tab_main));

        // 미확인 여기에 있어야할까?
        badgeReceiver = new BadgeCheckReceiver();
        // Registered for this single action only; onDestroy removes it.
        IntentFilter badgeFilter = new IntentFilter("com.valvalix.instaWash.service.ACTION_CHECK_BADGE");
        registerReceiver(badgeReceiver, badgeFilter);

        // Called only after the pager and tabs exist, because view callbacks here such as
        // setActive and moveHistoryTab dereference viewPager and tabs.
        presenter.onCreate(getIntent(), this, userData);
        presenter.initView();

        // intent extras를 처리한다.
        handleIntentExtras(getIntent(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws if the receiver is not registered; any exception is swallowed
        // so teardown still reaches presenter.onDestroy.
        if (badgeReceiver != null) {
            try {
                unregisterReceiver(badgeReceiver);
            } catch (Exception e) {
                // ignored
            }
        }

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // intent extras를 처리한다.
        handleIntentExtras(intent, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // intent extras를 처리한다.
        handleIntentExtras(getIntent(), false);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A null bundle is skipped, so the presenter only restores state that was actually saved.
        if (savedInstanceState != null) {
            presenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        gcmHelper.setDisableAllPush(false);

        presenter.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes into outState before super.onSaveInstanceState, so its entries are
        // part of the bundle the system keeps and later passes to onRestoreInstanceState.
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void refreshHistoryTab() {
        // The type check looks at the tabs entry, while refresh is called on the attached instance
        // returned by getTabFragment.
        if (tabs != null && tabs.size() > 1) {
            if (tabs.get(1).fragment instanceof MainEmployeeWashListFragment) {
                ((MainEmployeeWashListFragment) getTabFragment(1)).refresh();
            }
        }
    }

    /**
     * Does nothing unless page 0 is showing; then updates the activity's own active display and
     * the main fragment's copy of the same status.
     */
    @Override
    public void setActive(String status) {
        if (viewPager.getCurrentItem() == 0) {
            updateActiveStatus(status);
            // main fragment의 active 상태도 변경한다.
            if (tabs != null && tabs.size() > 0) {
                if (tabs.get(0).fragment instanceof MainEmployeeFragment) {
                    ((MainEmployeeFragment) getTabFragment(0)).updateActive(status);
                }
            }
        }
    }

    /**
     * Restores the toolbar the way onCreate sets it up, hides the right button and attaches
     * tabClickListener to the right text view again.
     */
    @Override
    public void setMainMenu() {
        // GA
        trackScreen(getString(R.string.ga_tab_main));

        // toolbar
        initToolbar(false);
        hideRightButton();

        // toolbar 초기상태 설정.
        resetToolbarState();

        rightTextView.setOnClickListener(tabClickListener);
    }

    @Override
    public void setMoreMenu() {
        hideToolbarButtons();
        showLogoButton();

        hideRightButton();

        // set title
        setTitleAndTrack(getString(R.string.main_tab_more), getString(R.string.ga_tab_more));
    }

    /**
     * The routine button appears only when a user is loaded and CountryFeatures enables
     * subscriptions for that user's country code.
     */
    @Override
    public void setWashListMenu() {
        hideToolbarButtons();
        showLogoButton();

        if (userData != null && CountryFeatures.isSubscriptionEnabled(userData.getCountryCode())) {
            showRoutineButton();
        }

        // set title
        setTitleAndTrack(getString(R.string.wash_history), getString(R.string.ga_wash_history));
    }

    /**
     * Reloads userData from AppPrefs, then calls updateProfile on the attached main fragment with
     * no arguments.
     */
    @Override
    public void updateMainProfile() {
        // 사용자정보를 다시 쿼리한다.
        userData = AppPrefs.getUserData(this);

        // main fragment의 profile 정보도 변경한다.
        if (tabs != null && tabs.size() > 0) {
            if (tabs.get(0).fragment instanceof MainEmployeeFragment) {
                ((MainEmployeeFragment) getTabFragment(0)).updateProfile();
            }
        }
    }

    @Override
    public void updateWashListNew(boolean noti) {
        tabLayout.updateNoti(noti);
    }

    /**
     * Runs on each broadcast of the badge action. It ignores the broadcast until a user is loaded
     * and the tab layout exists. Then it calls onResume directly on the main fragment and, only
     * while page 1 is showing, on the wash list fragment, rerunning their resume logic without a
     * real lifecycle change.
     */
    private class BadgeCheckReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (userData == null || tabLayout == null)
                return;

            getTabFragment(0).onResume();
            if (viewPager.getCurrentItem() == 1) {
                getTabFragment(1).onResume();
            }
        }
    }

    /**
     * Serves pages and icons straight from tabs; titles are empty strings, and onCreate sets the
     * strip to TabType.ICON.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter implements
            SlidingTabLayout.TabIconProvider {

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            return tabs.get(position).fragment;
        }

        @Override
        public int getPageIconResId(int position) {
            return tabs.get(position).iconResId;
        }

        @Override
        public void startUpdate(ViewGroup container) {
            super.startUpdate(container);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

    }

    /**
     * Pairs a tab icon with its fragment; the index argument is accepted but not kept.
     */
    private static class TabItem {

        final int iconResId;

        final BaseFragment fragment;

        TabItem(int index, int iconResId, BaseFragment fragment) {
            this.iconResId = iconResId;
            this.fragment = fragment;
        }

    }

    /**
     * Returns this activity, so code such as checkLocation and the settings handlers can use
     * getActivity() as both context and starter.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Overload that fixes the order type to 0 before passing dates and states to the list
     * fragment.
     */
    @Override
    public void moveHistoryTab(ArrayList<String> tabDates, ArrayList<String> states) {
        viewPager.setCurrentItem(1);
        if (tabs != null && tabs.size() > 1) {
            if (getTabFragment(1) != null && getTabFragment(1) instanceof MainEmployeeWashListFragment) {
                ((MainEmployeeWashListFragment) getTabFragment(1)).setOrderType(0, tabDates, states);
            }
        }
    }
}
