/*
 * Shows the user's wash history as a three-tab pager whose tabs depend on the user's level, and
 * opens a detail screen when a wash is tapped. addTabs builds the tab fragments. After a restore,
 * though, the pager may show fragments the FragmentManager recreated, so the adapter records the
 * instances it attaches in pages and pageFragment prefers those. A cancel-notification receiver
 * exists only when a non-empty in-progress order number arrives in the intent; it is registered in
 * onResume and unregistered in onPause. Tapping an item fetches the order again from the server,
 * and its current state picks the screen.
 */
package com.valvalix.instawash.ui.more.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.fragment.wash.history.DirectWashHistoryFragment;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.UserWashStatusActivity;
import com.valvalix.instawash.ui.WashCompleteActivity;
import com.valvalix.instawash.ui.reserve.history.WashHistoryInteractionListener;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.view.SlidingTabLayout;

import java.util.ArrayList;

import app.api2.WashApiClient;
import app.cancel.broadcast.CancelNotificationHandler;
import app.network.callback.ObjectResponseCallback;
import app.ui.widget.PagerItem;
import app.util2.AppPrefs;
import androidx.core.content.ContextCompat;

/**
 * 세차 이력 리스트
 */
public class WashHistoryActivity extends BaseActivity implements WashHistoryInteractionListener {

    private ViewPager pager;
    /**
     * Created only when processingOrderNo is non-empty. onPause and onResume check the same field
     * before using it, and the field is assigned only in onCreate, so the receiver is never used
     * while null.
     */
    private CancelNotificationHandler orderReceiver;
    private String processingOrderNo;
    /**
     * Rebuilt by setupTabs, and addTabs appends to it, so it must be assigned before addTabs runs.
     */
    ArrayList<PagerItem> tabs;
    /** Fragments the pager actually shows, which after a restore differ from those in tabs. */
    private final SparseArray<Fragment> pages = new SparseArray<>();

    private Fragment pageFragment(int position) {
        // After process death the FragmentManager recreates the tab fragments, so for example
        // tabs.get(0).fragment is then a new, unattached instance while pages holds the shown one.
        // The tabs entry is the fallback until instantiateItem has run for that position.
        Fragment shown = pages.get(position);
        return shown != null ? shown : tabs.get(position).fragment;
    }

    private void setupTabs() {
        tabs = new ArrayList<>();
        addTabs();

        // This local SlidingTabLayout shadows the tabs field, which is why the page limit below
        // reads this.tabs.
        SlidingTabLayout tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new HistoryPagerAdapter(getSupportFragmentManager()));
        // An offscreen limit equal to the tab count keeps every page alive, so switching tabs does
        // not destroy their fragments.
        pager.setOffscreenPageLimit(this.tabs.size());

        tabs.setCustomTabView(R.layout.layout_wash_tab_item, R.id.txt);
        tabs.setTabType(SlidingTabLayout.TabType.TEXT);
        tabs.setDistributeEvenly(true);
        tabs.setDividerColors(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
        tabs.setDefaultBottomBorderColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
        tabs.setSelectedIndicatorColors(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

        // Selecting a page marks its live fragment visible through pageFragment.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageFragment(position).setUserVisibleHint(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPx) { }
        });

        tabs.setViewPager(pager);
        // Runs last, once the adapter and the tab strip are both attached to the pager.
        selectInitialTab();
    }

    private void selectInitialTab() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // history_tab picks the starting page and defaults to 0 when the extra is missing;
            // ViewPager clamps a value past the last tab to the last tab.
            pager.setCurrentItem(getIntent().getExtras().getInt("history_tab", 0));
        }
    }

    @Override
    protected void onToolbarButtonClick(View v) {
        // The base handler runs first; the left button then also finishes this screen.
        super.onToolbarButtonClick(v);
        if (v.getId() == R.id.btnToolbarLeft) this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_history);
        initToolbar(false);
        showBackButton();
        setTitleAndTrack(getString(R.string.wash_history), getString(R.string.ga_wash_history));

        // 진행중인 주문 번호가 있으면 브로드캐스트 수신기를 준비한다
        processingOrderNo = getIntent().getStringExtra("ProcessingOrderNo");

        // Each use of the receiver is guarded by this same empty check, so a missing or empty
        // extra means no receiver is created or registered.
        if (!TextUtils.isEmpty(processingOrderNo)) {
            orderReceiver = new CancelNotificationHandler(this, processingOrderNo);
        }
        // Tabs are built after processingOrderNo is read, because each tab fragment receives it.
        setupTabs();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(processingOrderNo)) orderReceiver.unRegisterBroadcastReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the current page visible again on resume; the checks skip this if there is no
        // pager or no tabs.
        if (pager != null && tabs != null && tabs.size() > 0) {
            pageFragment(pager.getCurrentItem()).setUserVisibleHint(true);
        }
        if (!TextUtils.isEmpty(processingOrderNo)) orderReceiver.registerBroadcastReceiver();
    }


    /** Opens the tapped wash as the homes do: its state on the server picks the screen. */
    @Override
    public void onWashItemClick(ArrayList<OrderData> list, int position, final String processingOrderNo) {
        // A null list or a position past its end is ignored.
        if (list == null || list.size() <= position) return;
        showProgress();
        // The order is fetched again rather than taken from the list, so the screen reflects the
        // order's current state on the server.
        new WashApiClient(this).requestWashOrderInfo(list.get(position).getOrderNo(), true, new ObjectResponseCallback<OrderData>() {
            @Override
            public void onResponse(boolean success, OrderData data) {
                hideProgress();
                // States are checked in a fixed order: cancel-request confirm, canceled, complete,
                // before or in progress, reserved. For example, an order that reports both
                // canceled and complete opens ZalnoTecInfoActivity. A failed request, or an order
                // in none of these states, opens nothing.
                Class<?> screen = !success ? null
                        : data.isCancelRequestConfirm() ? ZalnoTecByEmployeeInfoActivity.class
                        : data.isWashCanceled() ? ZalnoTecInfoActivity.class
                        : data.isWashComplete() ? WashCompleteActivity.class
                        : data.isWashBefore() || data.isWashIng() ? UserWashStatusActivity.class
                        : data.isWashReserved() ? ReserveDetailBeforeWashActivity.class : null;
                if (screen == null) return;
                Intent intent = new Intent(WashHistoryActivity.this, screen);
                // Every target gets the same extras whatever its class. ProcessingOrderNo here is
                // the callback's parameter, which shadows the field.
                intent.putExtra("orderNo", data.getOrderNo());
                intent.putExtra("ORDER_DATA", data);
                intent.putExtra("wash_status", data.getStatus());
                intent.putExtra("ProcessingOrderNo", processingOrderNo);
                intent.putExtra("isHistory", true);
                startActivity(intent);
            }
        });
    }

    /**
     * FragmentPagerAdapter keeps its fragments in the FragmentManager under a tag built from the
     * pager id and the position. On restore it reuses those fragments instead of calling getItem.
     */
    private class HistoryPagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.TabIconProvider {

        HistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the FragmentManager has no fragment for this position yet.
            return tabs.get(position).fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Records the attached instance, new or restored, so pageFragment can reach it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pages.put(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }

        @Override
        public int getPageIconResId(int position) {
            // Returns -1 for every tab; the strip is set to text-only tabs.
            return -1;
        }
    }


    void addTabs() {
        // Level users get tabs that vary the second newInstance argument (ALL, DIRECT, RESERVE);
        // other users get tabs that vary the first (ALL, COMPLETED, CANCELED). Every tab fragment
        // also receives processingOrderNo.
        if (AppPrefs.getUserData(this).isLevelUser()) {

            tabs.add(new PagerItem(getString(R.string.wash_history_all),
                    DirectWashHistoryFragment.newInstance("ALL", "ALL", processingOrderNo)));

            tabs.add(new PagerItem(getString(R.string.wash_history_wash_direct),
                    DirectWashHistoryFragment.newInstance("ALL", "DIRECT", processingOrderNo)));

            tabs.add(new PagerItem(getString(R.string.wash_reserve),
                    DirectWashHistoryFragment.newInstance("ALL", "RESERVE", processingOrderNo)));

        } else {

            tabs.add(new PagerItem(getString(R.string.wash_history_all),
                    DirectWashHistoryFragment.newInstance("ALL", "ALL", processingOrderNo)));

            tabs.add(new PagerItem(getString(R.string.wash_complete),
                    DirectWashHistoryFragment.newInstance("COMPLETED", "ALL", processingOrderNo)));

            tabs.add(new PagerItem(getString(R.string.wash_history_cancel),
                    DirectWashHistoryFragment.newInstance("CANCELED", "ALL", processingOrderNo)));

        }
    }



}
