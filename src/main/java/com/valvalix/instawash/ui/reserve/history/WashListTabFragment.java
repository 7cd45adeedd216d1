/*
 * Builds the wash history screen as swipeable tabs: direct washes, reservations, and subscriptions
 * when the user's country enables them. Tabs are created once, the first time the fragment is both
 * visible and resumed. onActivityCreated clears that flag, so a re-created view builds them again.
 * When a processing order number is supplied, a CancelNotificationHandler for it is created and is
 * registered in onResume while the fragment is visible, then unregistered in onPause.
 */
package com.valvalix.instawash.ui.reserve.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.fragment.BaseFragment;
import com.valvalix.instawash.fragment.wash.history.DirectWashHistoryFragment;
import com.valvalix.instawash.fragment.wash.history.SubscriptionHistoryFragment;
import com.valvalix.instawash.ui.view.SlidingTabLayout;

import app.cancel.broadcast.CancelNotificationHandler;
import app.config.CountryFeatures;
import app.ui.widget.PagerItem;
import app.util2.AppPrefs;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * 이용내역
 */
public class WashListTabFragment extends BaseFragment {

   @BindView(R.id.tabs)
   SlidingTabLayout tabs;

	@BindView(R.id.pager2)
	ViewPager pager;

	private ArrayList<PagerItem> tabItems;

	private String processingOrderNo;
	private int initialTab;
	private CancelNotificationHandler receiver;
	/**
	 * Guards setupTabs so repeated visibility or resume events do not rebuild the pager.
	 */
	private boolean tabsSetUp = false;

	public static WashListTabFragment newInstance(String processingOrderNo, int initialTab) {
		WashListTabFragment fragment = new WashListTabFragment();
		Bundle args = new Bundle();
		args.putString("ProcessingOrderNo", processingOrderNo);
		args.putInt("history_tab", initialTab);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			processingOrderNo = getArguments().getString("ProcessingOrderNo");
			// Without a "history_tab" argument the pager opens on the first tab.
			initialTab = getArguments().getInt("history_tab", 0);
		}
	}

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.main_fragment_washlist, container, false);
      ButterKnife.bind(this, rootView);
      return rootView;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
		tabsSetUp = false;
		if (!TextUtils.isEmpty(processingOrderNo)) {
			// The receiver exists only for a non-empty order number. onResume and onPause repeat
			// the same check before touching it.
			receiver = new CancelNotificationHandler(getActivity(), processingOrderNo);
		}
   }

	@Override
	public void onResume() {
		super.onResume();
		// A fragment that is not the visible page skips both tab setup and receiver registration.
		if (!getUserVisibleHint()) return;
		// Re-applies the hint now that the fragment is resumed, so setupTabs can run.
		setUserVisibleHint(getUserVisibleHint());
		if (!TextUtils.isEmpty(processingOrderNo)) {
			receiver.registerBroadcastReceiver();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (!TextUtils.isEmpty(processingOrderNo)) {
			receiver.unRegisterBroadcastReceiver();
		}
	}

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);

      if (getView() == null) {
         return;
      }

		// All three conditions are needed: a hidden, already set-up or paused fragment does not
		// build tabs.
		if (isVisibleToUser && !tabsSetUp && isResumed()) {
         setupTabs();
			tabsSetUp = true;
      }
   }

   private void setupTabs() {

		if (getActivity() == null) {
			return; // activity gone
		}

		tabItems = new ArrayList<>();

		// A missing user means the subscription tab is left out.
		UserData userData = AppPrefs.getUserData(getActivity());

		PagerItem direct = new PagerItem(getString(R.string.wash_history_wash_direct), DirectWashHistoryFragment.newInstance("ALL", "DIRECT", processingOrderNo));
		tabItems.add(direct);

		// The reservation tab receives "ALL" as its status argument.
		PagerItem wash = new PagerItem(getString(R.string.wash_reserve), ReserveListFragment.newInstance("ALL", processingOrderNo));
		tabItems.add(wash);

		// The pager therefore has either 2 or 3 tabs, depending on the user's country code.
		if (userData != null && CountryFeatures.isSubscriptionEnabled(userData.getCountryCode())) {
			PagerItem subscription = new PagerItem(getString(R.string.routine), SubscriptionHistoryFragment.newInstance(processingOrderNo));
			tabItems.add(subscription);
		}

      WashListTabPagerAdapter adapter = new WashListTabPagerAdapter(getChildFragmentManager());
		pager.setAdapter(adapter);
		// Setting the limit to the tab count keeps every tab's fragment alive while the user
		// switches tabs, instead of destroying and re-creating it.
		pager.setOffscreenPageLimit(tabItems.size());


      tabs.setCustomTabView(R.layout.main_wash_tab_item_match, R.id.txt);

      tabs.setDistributeEvenly(true);
      tabs.setTabType(SlidingTabLayout.TabType.TEXT);
      tabs.setDividerColors(ContextCompat.getColor(getActivity(), R.color.col_e5e5e5));
		tabs.setDefaultBottomBorderColor(ContextCompat.getColor(getActivity(), android.R.color.white));
		tabs.setSelectedIndicatorColors(ContextCompat.getColor(getActivity(), android.R.color.white));
		// Attached after the adapter is set, so the strip can read the titles from it.
		tabs.setViewPager(pager);
      pager.setCurrentItem(initialTab);
   }

	/**
	 * Reads tabItems on every call, so it reflects the list that setupTabs built just before
	 * creating it.
	 */
	private class WashListTabPagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.PageTitleProvider {
		WashListTabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getPageIconResId(int position) {
			// Returns -1 for every position; the strip is set to text-only tabs.
			return -1;
		}

		@Override
		public int getCount() {
			return tabItems.size();
		}

		@Override
		public Fragment getItem(int position) {
			return tabItems.get(position).fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabItems.get(position).title;
		}
	}
}
