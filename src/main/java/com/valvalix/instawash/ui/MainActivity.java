/*
 * Runs the signed-in user's three-page home screen in a ViewPager with an icon-only tab strip: a
 * wash page, a wash-history list and a "more" page. The wash page is one of two fragments, picked
 * from the user's country and connection flags. The activity is also the view for a
 * SearchPresenter. It forwards the toolbar address-search events to the presenter and offers the
 * show/hide and data methods the presenter calls back. Order numbers from intents or from the
 * history list are looked up through WashApiClient and opened in the screen that matches the
 * order's state. Start-up runs the post-signup coupon dialog before the server popup request, and
 * a badge broadcast refreshes the tab fragments.
 */
package com.valvalix.instawash.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.SearchResultAdapter;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.communicator.data.coupon.JoinCouponData;
import com.valvalix.instawash.communicator.data.main.popup.PopupData;
import com.valvalix.instawash.fragment.BaseFragment;
import com.valvalix.instawash.fragment.HmgUserMainFragment;
import com.valvalix.instawash.fragment.MoreFragment;
import com.valvalix.instawash.http.user.address.search.LocationResponse;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.user.main.MainUserFragment;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.main.popup.PopupActivity;
import com.valvalix.instawash.ui.reserve.history.WashHistoryInteractionListener;
import com.valvalix.instawash.ui.reserve.history.WashListTabFragment;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.view.BackPressEditTextView;
import com.valvalix.instawash.ui.view.BaseViewPager;
import com.valvalix.instawash.ui.view.SlidingTabLayout;

import app.api2.MessageCommunicator;
import app.api2.WashApiClient;
import app.cancel.broadcast.PushHandler;
import app.config.CountryFeatures;
import app.network.callback.ObjectResponseCallback;
import app.popup.api.PopupApi;
import app.popup.api.PopupRepository;
import app.search.SearchPresenter;
import app.search.SearchPresenterImpl;
import app.search.SearchView;
import app.util2.AppPrefs;
import affiliate.ui.AffiliateAlerts;
import contract.HomeView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Acts as HomeView, SearchView and several fragment listeners at once, so fragments and the search
 * presenter reach back into this activity's views through these overrides.
 */
public class MainActivity extends BaseActivity implements HomeView, SearchView, MainUserFragment.BookmarkListener, PopupApi.PopupListener, WashHistoryInteractionListener {

    /**
     * Pairs a tab's kind, its tab-strip icon and the fragment shown at that pager position.
     */
    private static class TabItem {
        /**
         * Tab kind, kept apart from position: the list built in onCreate holds kinds 0, 2 and 3 at
         * positions 0, 1 and 2. moveMap checks the kind, while the page listener switches on
         * position.
         */
        final int type;
        final int iconResId;
        public final BaseFragment fragment;

        TabItem(int type, int iconResId, BaseFragment fragment) {
            this.type = type;
            this.iconResId = iconResId;
            this.fragment = fragment;
        }
    }

    @BindView(R.id.btnLeft)
    AppCompatImageButton btnLeft;
    @BindView(R.id.btnClose)
    AppCompatImageButton btnClose;
    @BindView(R.id.layoutSearchList)
    RelativeLayout layoutSearchList;
    @BindView(R.id.layoutToolbar)
    LinearLayout layoutToolbar;
    @BindView(R.id.layoutAddress)
    RelativeLayout layoutAddress;
    @BindView(R.id.editAddress)
    BackPressEditTextView editAddress;
    @BindView(R.id.viewDim)
    View viewDim;
    @BindView(R.id.pager)
    BaseViewPager pager;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;

    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;

    /**
     * Indexed by pager position and read by TabPagerAdapter. instantiateItem may replace entries
     * with restored fragments, so fetch fragments from here each time rather than keeping
     * references.
     */
    private ArrayList<TabItem> tabItems;

    /**
     * Comes from the saved state when recreating, otherwise from AppPrefs. Most tab and title
     * decisions below read its country code and connection flags.
     */
    private UserData userData;

    private BadgeReceiver badgeReceiver;

    /**
     * Its requests are cancelled in onPause; the other clients here are not touched there.
     */
    private MessageCommunicator requestManager;
    /**
     * Used only for history-list lookups in requestWashOrderAndOpen; handleOrderIntent builds its
     * own client each time.
     */
    private WashApiClient orderRequest;
    private PopupRepository popupPresenter;
    private SearchPresenter searchPresenter;
    private SearchResultAdapter searchAdapter;


    /**
     * Kept as a field so the confirm button and onDestroy can check and dismiss the same dialog
     * instance.
     */
    private AlertDialog couponDialog;

    /**
     * Gives the edit view the presenter's answer, so the presenter decides whether a back press
     * inside the address field is consumed.
     */
    private final BackPressEditTextView.OnBackPressListener backPressListener = new BackPressEditTextView.OnBackPressListener() {
        @Override
        public boolean onBackPressed() {

            return searchPresenter.onSearchEditBackPressed();
        }
    };

    private final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit with the whole current text, so the presenter sees the final
            // string rather than each change span.
            searchPresenter.editSearchTextChanged(s);
        }
    };

    private final View.OnKeyListener searchKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            searchPresenter.onKey(v, keyCode, event);
            // Returning false lets the edit view's default key handling continue after the
            // presenter has seen the key.
            return false;
        }
    };

    /**
     * One overload per kind of row the adapter shows (saved location, search result, bookmark);
     * each is passed straight to the presenter.
     */
    private final SearchResultAdapter.ItemClickListener searchItemClickListener = new SearchResultAdapter.ItemClickListener() {
        @Override
        public void onItemClick(LocationData selected) {

            searchPresenter.onSearchResultItemClick(selected);
        }

        @Override
        public void onItemClick(LocationResponse location) {

            searchPresenter.onSearchResultItemClick(location);
        }

        @Override
        public void onItemClick(BookmarkData data) {

            searchPresenter.onSearchResultItemClick(data);
        }
    };

    private final View.OnClickListener searchBackIconListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            searchPresenter.onSearchBackIconClick();
        }
    };

    private final View.OnClickListener searchCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            searchPresenter.onSearchTextCloseClick();
        }
    };

    private final View.OnClickListener searchDimListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            searchPresenter.onSearchDimClick();
        }
    };

    /**
     * Returns false so the EditText still handles the touch itself (focus, cursor) after the
     * presenter is told.
     */
    @OnTouch(R.id.editAddress)
    boolean onEditAddressTouch(View v, MotionEvent e) {

        searchPresenter.onSearchEditTouch(v, e);

        return false;
    }

    /**
     * Builds a custom alert from layout_join_coupon_alert. Confirming it is the point where the
     * popup request starts, so the coupon always comes before any server popup.
     */
    private void showJoinCouponDialog(String title, String des) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        // A throwaway parent lets the inflater resolve the root's layout params; attachToRoot is
        // false, so the view is only handed to the builder.
        ViewGroup parent = new LinearLayout(this);

        View layout = inflater.inflate(R.layout.layout_join_coupon_alert, parent, false);

        final TextView txtTitle = (TextView) layout.findViewById(R.id.txtTitle);

        final TextView txtDes = (TextView) layout.findViewById(R.id.txtDes);

        final TextView btnConfirm = (TextView) layout.findViewById(R.id.btnConfirm);

        txtTitle.setText(title);
        txtDes.setText(des);

        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Dismisses and requests the popup only while the dialog is still showing, so a
                // second tap after dismissal does not fire a second popup request.
                if(couponDialog != null && couponDialog.isShowing()) {

                    couponDialog.dismiss();

                    requestPopup();
                }
            }
        });

        builder.setView(layout);

        couponDialog = builder.create();

        if(couponDialog.isShowing())
            couponDialog.dismiss();

        couponDialog.show();
    }

    /**
     * Falls back to the popup when there is nothing to show. For example, a coupon with a title
     * but an empty subtitle, or a null userData, skips the dialog and calls requestPopup at once.
     */
    private void handleJoinCoupon(JoinCouponData joinCouponData) {

        if(joinCouponData == null || TextUtils.isEmpty(joinCouponData.getTitle()) || TextUtils.isEmpty(joinCouponData.getSubTitle()) || userData == null) {
            requestPopup();
            return;
        }

        showJoinCouponDialog(joinCouponData.getTitle(), joinCouponData.getSubTitle());
    }

    /**
     * Results come back through onPopup or onPopupFailed, because onCreate registers this activity
     * as the repository's listener.
     */
    private void requestPopup() {

        popupPresenter.requestGetPopup();
    }

    /**
     * Removes the signup markers from the stored intent, so later reads of getIntent in this
     * activity no longer see them.
     */
    private void clearSignupExtras() {

        getIntent().removeExtra("immediately_after_signingup");
        getIntent().removeExtra("join_coupon_data");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The order matters here: views are bound before anything touches them, and userData is
        // resolved before the search presenter and the tab list read it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        orderRequest = new WashApiClient(this);
        requestManager = new MessageCommunicator(this);

        popupPresenter = new PopupRepository(this);
        popupPresenter.setListener(this);

        // inputMethodManager is a field this class does not declare. closeKeyboard uses it to hide
        // the soft keyboard for the address field.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // On recreation the saved bundle is merged into the intent, so the type, id and msg saved
        // in onSaveInstanceState come back as ordinary intent extras.
        if (savedInstanceState != null) {
            userData = savedInstanceState.getParcelable("user_data");
            getIntent().putExtras(savedInstanceState);
        } else {
            userData = AppPrefs.getUserData(this);
        }

        // A stored user turns auto-login on; with no user, the flag is left as it was.
        if (userData != null) {

            AppPrefs.setAutoLogin(getApplicationContext(), true);
        }

        initToolbar(false);
        showLogoButton();

        // Only the connected-account variant gets a title at start-up; the other case keeps the
        // logo button alone.
        if(CountryFeatures.useHMGDevelopersApi(userData.getCountryCode()) && userData.isHmgConnected()) {

            setTitleAndTrack(getString(R.string.wash), getString(R.string.ga_tab_main));
        }

        searchPresenter = new SearchPresenterImpl();
        // The presenter gets userData here, before any search view callback can reach it.
        searchPresenter.attachView(this, userData);

        // A positive value opens the history page further down and is also passed to the list
        // fragment. For example, 2 moves the pager to position 1 and hands 2 to
        // WashListTabFragment.
        int histroyTab = getIntent().getIntExtra("history_tab", 0);

        tabItems = new ArrayList<>();

        // The same country and connection check chooses which fragment fills position 0.
        // MainUserFragment also receives the user_initialLocation extra.
        if(CountryFeatures.useHMGDevelopersApi(userData.getCountryCode()) && userData.isHmgConnected()) {

            tabItems.add(new TabItem(0, R.drawable.btn_main_tab_wash, HmgUserMainFragment.newInstance()));
        } else {

            tabItems.add(new TabItem(0, R.drawable.btn_main_tab_wash, MainUserFragment.newInstance(getIntent().getBooleanExtra("user_initialLocation", false), false)));
        }

        // The history tab receives the ProcessingOrderNo extra, which may be null when the intent
        // lacks it.
        tabItems.add(new TabItem(2, R.drawable.btn_main_tab_list, WashListTabFragment.newInstance(getIntent().getStringExtra("ProcessingOrderNo"), histroyTab)));
        tabItems.add(new TabItem(3, R.drawable.btn_main_tab_more, MoreFragment.newInstance()));

        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // With three tabs the limit is 3, so every page stays created while the user swipes
        // between them.
        pager.setOffscreenPageLimit(tabItems.size());

        tabs.setCustomTabView(R.layout.layout_main_tab_item, R.id.txt, R.id.img);
        tabs.setTabType(SlidingTabLayout.TabType.ICON);
        tabs.setDistributeEvenly(true);
        tabs.setDividerColors(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
        tabs.setDefaultBottomBorderColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
        tabs.setSelectedIndicatorColors(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The presenter is told about every page change before this activity updates the
                // toolbar for the new page.
                searchPresenter.onPageSelected(position);

                hideRightButton();

                // Switches on pager position, not on TabItem.type. Position 1 is the history list
                // (type 2) and position 2 is "more" (type 3).
                switch (position) {

                    case 0: {

                        trackScreen(getString(R.string.ga_tab_main));

                        showLogoButton();

                        // Re-sets the wash title each time page 0 is selected, but only for the
                        // connected-account variant.
                        if(CountryFeatures.useHMGDevelopersApi(userData.getCountryCode()) && userData.isHmgConnected()) {
                            setTitleAndTrack(getString(R.string.wash), getString(R.string.ga_hmg_main));
                        }
                    }
                    break;

                    case 1: {
                        showLogoButton();
                        setTitleAndTrack(getString(R.string.wash_history), getString(R.string.ga_wash_history));

                    }
                    break;

                    case 2: {
                        showLogoButton();
                        setTitleAndTrack(getString(R.string.main_tab_more), getString(R.string.ga_tab_more));

                    }
                    break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabs.setViewPager(pager);

        // Handles any order or notification extras in the launch intent. Passing true allows the
        // notification path when no order number is present.
        handleOrderIntent(getIntent(), true);

        trackScreen(getString(R.string.ga_tab_main));

        badgeReceiver = new BadgeReceiver();

        // Any broadcast with this action refreshes the tab fragments through BadgeReceiver until
        // onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter("com.valvalix.instaWash.service.ACTION_CHECK_BADGE");

        registerReceiver(badgeReceiver, intentFilter);

        // Runs after tabs.setViewPager so the tab strip follows the jump to the history page.
        if (histroyTab > 0) {

            pager.setCurrentItem(1);
        }

        final boolean immediatelyAfterSignup = getIntent().getBooleanExtra("immediately_after_signingup", false);

        // After signup the verification alert is shown and the coupon or popup flow runs once. The
        // extras are then cleared so later reads of the intent do not repeat it.
        if(immediatelyAfterSignup) {

            (new AffiliateAlerts(this)).alertVerificationEmailSentComplete();

            JoinCouponData joinCouponData = getIntent().getParcelableExtra("join_coupon_data");

            handleJoinCoupon(joinCouponData);

            clearSignupExtras();
        } else {

            // Otherwise the popup request starts straight away, with no coupon step.
            requestPopup();
        }
    }

    @Override
    public Context getContext() {

        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (badgeReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered, so any exception here
            // is ignored to let the rest of the teardown run.
            try {
                unregisterReceiver(badgeReceiver);
            } catch (Exception ign) {

            }
        }

        searchPresenter.detachView();

        // An open dialog is dismissed so it is not left attached to a destroyed window.
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }

        // Clearing the listener stops popup responses that arrive late from calling back into this
        // destroyed activity.
        popupPresenter.setListener(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Passes false so coming back to the activity only re-checks order extras and never
        // re-runs notification handling.
        handleOrderIntent(getIntent(), false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Uses the new intent as given. Its order extras are read from it, while the removals
        // inside handleOrderIntent act on getIntent().
        handleOrderIntent(intent, true);
    }

    /**
     * With both orderNo and wash_status present, it fetches the order and opens the reservation
     * detail or the live status screen. Without them, and only when gcm is true, it hands the
     * intent to the push helper instead.
     */
    private void handleOrderIntent(final Intent intent, final boolean gcm) {

        if (intent == null) {

            return;

        }

        new StringBuilder().append(intent.getStringExtra("orderNo")).append("");
        new StringBuilder().append(intent.getStringExtra("wash_status")).append("");

        final String orderNo = intent.getStringExtra("orderNo");
        final String washStatus = intent.getStringExtra("wash_status");

        // Removing these from the activity's stored intent keeps onRestart from running the same
        // order lookup again.
        getIntent().removeExtra("orderNo");
        getIntent().removeExtra("wash_status");

        // Both extras are needed; an intent with an order number but no wash_status falls through
        // to the notification branch.
        if (orderNo != null && washStatus != null) {

            WashApiClient orderRequest = new WashApiClient(MainActivity.this);

            orderRequest.requestWashOrderInfoExceptError(orderNo, new ObjectResponseCallback<OrderData>() {
                @Override
                public void onResponse(boolean success, final OrderData data) {

                    // Failed lookups open nothing; no error is shown on this path.
                    if (!success)
                        return;

                    // Reserved orders go to the reservation detail. Every other state opens
                    // UserWashStatusActivity with the fixed status string below.
                    if (data.isWashReserved()) {
                        Intent i = new Intent(MainActivity.this, ReserveDetailBeforeWashActivity.class);
                        i.putExtra("orderNo", orderNo);
                        startActivity(i);
                    } else {
                        Intent tent = new Intent(MainActivity.this, UserWashStatusActivity.class);
                        tent.putExtra("orderNo", orderNo);
                        tent.putExtra("wash_status", "02");
                        // CLEAR_TOP with SINGLE_TOP reuses an existing status screen on the back
                        // stack instead of stacking a second copy.
                        tent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(tent);
                    }
                }
            });
        } else if (gcm) {

            gcmHelper.handleNotfictionOnIntent(intent, new PushHandler.FinishListener() {
                @Override
                public void finish(boolean finish) {

                    // Runs only when the push helper reports finish and the current user is a
                    // level user. It then asks for an unrated order and opens the completion
                    // screen for it.
                    if (MainActivity.this.userData.isLevelUser() && finish) {

                        // userData is read from AppPrefs again here, so a user cleared from prefs
                        // since start-up stops the request.
                        if(AppPrefs.getUserData(MainActivity.this) == null) {
                            return;
                        }

                        WashApiClient request = new WashApiClient(MainActivity.this);

                        UserData userData = AppPrefs.getUserData(MainActivity.this);

                        if (userData != null) {

                            request.requestOrderUnRated(userData.getId(), new ObjectResponseCallback<OrderData>() {
                                @Override
                                public void onResponse(boolean success, OrderData data) {

                                    // Nothing opens when the request fails or when there is no
                                    // unrated order (null data).
                                    if (!success)
                                        return;

                                    if (data == null)
                                        return;

                                    Intent intent = new Intent(MainActivity.this, WashCompleteActivity.class);
                                    intent.putExtra("orderNo", data.getOrderNo());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Push handling is re-enabled each time the activity returns to the foreground.
        gcmHelper.setDisableAllPush(false);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Calls onResumeFragments once more after the activity has fully resumed.
        onResumeFragments();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cancels outstanding requests from requestManager, so their callbacks will not run
        // against a paused screen.
        requestManager.cancelAllRequest();
    }

    /**
     * Only this persistable variant restores userData; the plain variant below leaves that to
     * onCreate.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);

        userData = savedInstanceState.getParcelable("user_data");

        searchPresenter.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        searchPresenter.onRestoreInstanceState(savedInstanceState, null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // type, id and msg are copied from the intent. onCreate merges this bundle back into the
        // intent, so they survive recreation.
        outState.putString("type", getIntent().getStringExtra("type"));
        outState.putString("id", getIntent().getStringExtra("id"));
        outState.putString("msg", getIntent().getStringExtra("msg"));
        outState.putParcelable("user_data", userData);

        // Presenter state is written before super, so it goes into the same bundle that
        // onRestoreInstanceState later gives back.
        searchPresenter.onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {

        // The presenter is told first, but super.onBackPressed still runs every time.
        searchPresenter.onBackPressed();

        super.onBackPressed();
    }

    @Override
    public void setAddress(String address) {

        searchPresenter.setBeforeSearchStr(address);
    }

    @Override
    public void setEnabledSearchView(boolean enabled, ArrayList<LocationResponse> locations, ArrayList<LocationData> preferences) {

        // Enabling swaps the logo for the search icon and attaches all address-field listeners. It
        // also builds a fresh adapter from the given locations and preferences. Disabling only
        // restores the logo and disables the field.
        if (enabled) {

            btnLeft.setImageResource(R.drawable.btn_actionbar_search);
            btnLeft.setOnClickListener(searchBackIconListener);

            editAddress.setEnabled(true);
            // The cursor stays hidden until openSearchingView shows it.
            editAddress.setCursorVisible(false);

            editAddress.setOnBackPressListener(backPressListener);
            editAddress.addTextChangedListener(searchTextWatcher);
            editAddress.setOnKeyListener(searchKeyListener);
            // Makes the keyboard's action key a search key; the key events reach the presenter
            // through searchKeyListener.
            editAddress.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);

            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            searchRecyclerView.setLayoutManager(layoutManager);

            // Replaces any earlier adapter, so the bookmark and saved-data updates below act on
            // the most recent result set.
            searchAdapter = new SearchResultAdapter(this, preferences, locations);

            searchAdapter.setListener(searchItemClickListener);

            searchRecyclerView.setAdapter(searchAdapter);
        } else {
            btnLeft.setImageResource(R.drawable.btn_actionbar_logo);

            editAddress.setEnabled(false);
        }
    }

    @Override
    public void updateBookmarks(ArrayList<BookmarkData> datas) {

        // The adapter exists only after setEnabledSearchView(true), so updates that arrive earlier
        // are dropped.
        if (searchAdapter != null) {

            searchAdapter.updateBookmarks(datas);

            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSavedDatas(ArrayList<LocationData> datas) {

        searchAdapter.setSavedDatas(datas);
    }

    @Override
    public void moveMap(double lat, double lng) {

        // Acts only when the current page's kind is 0, the wash map tab. On other pages the
        // coordinates are ignored.
        if (tabItems.get(pager.getCurrentItem()).type ==0) {
            ((MainUserFragment)tabItems.get(pager.getCurrentItem()).fragment).moveMap(lat, lng);
        }
    }

    public void setMainUserFragment() {

        // Animated jump to position 0; isMainUserFragment below also tests position, not fragment
        // type.
        pager.setCurrentItem(0, true);
    }

    public boolean isMainUserFragment() {

        return pager.getCurrentItem() == 0;
    }

    @Override
    public void setSearchStr(String searchStr) {
        // The search text can be set before views are bound or after teardown, so a null field is
        // skipped.
        if (editAddress == null)
            return;

        editAddress.setText(searchStr);
    }

    @Override
    public void delBookmark(int position) {

        searchPresenter.delBookmark(position);
    }

    @Override
    public void requestBookmarks() {

        searchPresenter.requestBookmarks();
    }

    @Override
    public void notifySearchAdapter() {

        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Touches inside the toolbar's on-screen bounds go straight to normal dispatch and do not
        // change swipe state.
        Rect rect = new Rect();

        layoutToolbar.getGlobalVisibleRect(rect);

        if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            return super.dispatchTouchEvent(event);
        } else {

            // Outside the toolbar on page 0, the touch is first given to that page's fragment and
            // pager swiping is turned off. On the other pages swiping is turned back on. Both
            // paths still dispatch normally afterwards.
            if(pager.getCurrentItem() == 0) {
                tabItems.get(0).fragment.dispatchTouchEvent(event);

                disablePagerScroll();
            } else {
                enablePagerScroll();
            }

            return super.dispatchTouchEvent(event);
        }

    }

    @Override
    public void setBookmark(BookmarkData data) {

        searchPresenter.setBookmark(data);
    }

    @Override
    public void disablePagerScroll() {

        pager.setEnabledSwipe(false);
    }

    @Override
    public void enablePagerScroll() {

        pager.setEnabledSwipe(true);
    }

    @Override
    public void updateWashListNew(boolean isNew) {
        tabs.updateNoti(isNew);
    }

    @Override
    public void onWashItemClick(ArrayList<OrderData> datas, int position, String ProcessingOrderNo) {

        // Guards against an index past the end. For example, with 3 orders, position 3 returns
        // without a request.
        if(datas == null || datas.size() <= position)
            return;

        OrderData orderData = datas.get(position);

        requestWashOrderAndOpen(orderData.getOrderNo(), ProcessingOrderNo);
    }

    private void requestWashOrderAndOpen(String orderNo, final String ProcessingOrderNo) {

        // The progress indicator is hidden at the start of every response, before the success
        // check, so a failed lookup does not leave it showing.
        showProgress();

        orderRequest.requestWashOrderInfo(orderNo,true, new ObjectResponseCallback<OrderData>() {
            @Override
            public void onResponse(boolean success, final OrderData data) {

                hideProgress();

                if (!success)
                    return;

                openWashStatusScreen(data, ProcessingOrderNo);
            }
        });
    }

    @Override
    public void onPopup(PopupData data) {

        // The popup is skipped when it is null or when its contents id was marked "do not show
        // again" in AppPrefs.
        if (data != null && !AppPrefs.isDoNotShowAgain(getApplicationContext(), data.getContentsId())) {
            Intent intent = new Intent(MainActivity.this, PopupActivity.class);
            intent.putExtra("popupData", data);
            startActivity(intent);
        }
    }

    @Override
    public void onPopupFailed(String errMsg) {

        // Failure messages from the popup repository are shown to the user as short toasts.
        showToast(errMsg);
    }

    @Override
    public void onPopupDetail(BoardData data) {

    }

    @Override
    public void onPopupDetailFailed(String errMsg) {

    }

    @Override
    public boolean isVisibleDimView() {
        // Reports false, rather than failing, when the dim view is not bound.
        return viewDim != null && viewDim.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isSearchEditCursorVisible() {
        return editAddress.isCursorVisible();
    }

    @Override
    public String getCurrentSearchStr() {
        return editAddress.getText().toString();
    }

    @Override
    public void closeKeyboard() {
        // Hides the soft keyboard for the window that holds the address field.
        inputMethodManager.hideSoftInputFromWindow(editAddress.getWindowToken(), 0);
    }

    /**
     * Undoes openSearchingView: it hides the cursor, dim layer and close button, restores the
     * search icon and collapses the result list if it is open.
     */
    @Override
    public void closeSearchingView() {
        editAddress.setCursorVisible(false);
        viewDim.setVisibility(View.GONE);
        btnClose.setVisibility(View.GONE);
        btnLeft.setImageResource(R.drawable.btn_actionbar_search);
        if (layoutSearchList != null && layoutSearchList.getVisibility() == View.VISIBLE)
            layoutSearchList.setVisibility(View.GONE);
    }

    @Override
    public void openSearchingView() {
        editAddress.setCursorVisible(true);
        btnClose.setVisibility(View.VISIBLE);
        viewDim.setVisibility(View.VISIBLE);

        // The close and dim listeners are attached every time searching opens; each only forwards
        // its click to the presenter.
        btnClose.setOnClickListener(searchCloseListener);
        viewDim.setOnClickListener(searchDimListener);

        btnLeft.setImageResource(R.drawable.btn_actionbar_back);
    }

    @Override
    public String getEditAddress() {
        return editAddress.getText().toString();
    }

    @Override
    public void openSearchResultView() {
        if (layoutSearchList != null)
            layoutSearchList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchView(boolean isVisible) {
        new StringBuilder().append("showSearchView : ").append(isVisible);

        // true shows the toolbar and hides the address bar. false hides the toolbar, shows the
        // address bar and moves focus into its field.
        if (isVisible) {
            if (layoutAddress.getVisibility() == View.VISIBLE)
                layoutAddress.setVisibility(View.GONE);

            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
            if (layoutAddress != null) {
                layoutAddress.setVisibility(View.VISIBLE);
                editAddress.requestFocus();
            }
        }
    }

    @Override
    public String[] getLatLng() {
        // Both entries stay null unless the camera position is usable. For example, a camera at
        // 37.5, 127.0 yields {"37.5", "127.0"}, while a latitude of -33.8 leaves {null, null}.
        String[] latLng = new String[]{null, null};

        MainUserFragment fragment = (MainUserFragment) tabItems.get(pager.getCurrentItem()).fragment;
        if (fragment != null && fragment.mapFragment != null) {
            // Both coordinates must be strictly positive; a zero value counts as unset.
            if (fragment.mapFragment.getCameraLat() > 0 && fragment.mapFragment.getCameraLng() > 0) {
                latLng = new String[]{String.valueOf(fragment.mapFragment.getCameraLat()), String.valueOf(fragment.mapFragment.getCameraLng())};
            }
        }

        return latLng;
    }

    @Override
    protected void onToolbarButtonClick(View v) {

        switch (v.getId()) {

        }
    }

    @Override
    public void updateAlertBookmarks(ArrayList<BookmarkData> bookmarks) {

        // Passes bookmarks on only for level users whose first tab is visible. For the
        // connected-account variant it skips the update and prints a message instead.
        if(userData.isLevelUser()) {

            if(tabItems.get(0).fragment.isVisible()) {

                if(CountryFeatures.useHMGDevelopersApi(userData.getCountryCode()) && userData.isHmgConnected()) {
                    System.out.println("Skip update bookmarks");
                } else {
                    ((MainUserFragment)tabItems.get(0).fragment).updateBookmarks(bookmarks);
                }
            }
        }
    }

    @Override
    public void showToast(String text) {

        // Uses the application context, so the toast does not hold a reference to this activity.
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    private void openWashStatusScreen(OrderData data, final String ProcessingOrderNo) {

        // The checks run in order and the first match wins: cancel request confirmed, canceled,
        // complete, before wash, washing, reserved. An order matching none of these opens nothing.
        if (data.isCancelRequestConfirm()) {
            Intent intent = new Intent(this, ZalnoTecByEmployeeInfoActivity.class);
            intent.putExtra("orderNo", data.getOrderNo());
            intent.putExtra("ORDER_DATA", data);
            startActivity(intent);
        } else if (data.isWashCanceled()) {
            Intent intent = new Intent(this, ZalnoTecInfoActivity.class);
            intent.putExtra("orderNo", data.getOrderNo());
            startActivity(intent);
        } else if (data.isWashComplete()) {
            Intent intent = new Intent(this, WashCompleteActivity.class);
            intent.putExtra("ORDER_DATA", data);
            intent.putExtra("orderNo", data.getOrderNo());
            intent.putExtra("ProcessingOrderNo", ProcessingOrderNo);
            intent.putExtra("isHistory", true);
            startActivity(intent);
        } else if (data.isWashBefore()) {
            // The before-wash and washing branches open the same screen with the same extras, the
            // status included. They differ only in which state flag matched.
            Intent intent = new Intent(this, UserWashStatusActivity.class);
            intent.putExtra("ORDER_DATA", data);
            intent.putExtra("orderNo", data.getOrderNo());
            intent.putExtra("wash_status", data.getStatus());
            intent.putExtra("ProcessingOrderNo", ProcessingOrderNo);
            intent.putExtra("isHistory", true);
            startActivity(intent);
        } else if (data.isWashIng()) {
            Intent intent = new Intent(this, UserWashStatusActivity.class);
            intent.putExtra("ORDER_DATA", data);
            intent.putExtra("wash_status", data.getStatus());
            intent.putExtra("orderNo", data.getOrderNo());
            intent.putExtra("ProcessingOrderNo", ProcessingOrderNo);
            intent.putExtra("isHistory", true);
            startActivity(intent);
        } else if(data.isWashReserved()) {
            Intent intent = new Intent(this, ReserveDetailBeforeWashActivity.class);
            intent.putExtra("orderNo", data.getOrderNo());
            startActivity(intent);
        }
    }


    /**
     * Serves the fragments built in onCreate rather than creating new ones. Fragments restored by
     * the fragment manager replace those in tabItems, so tabItems and the pager share the same
     * instances.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.TabIconProvider {

        TabPagerAdapter(FragmentManager fm) {
            // The second argument is the adapter's behavior flag passed through to
            // FragmentPagerAdapter.
            super(fm, 1);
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
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the fragment manager may return a restored fragment instead of
            // calling getItem. Comparing references detects that, and the entry is rebuilt with
            // the same kind and icon.
            BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
            TabItem item = tabItems.get(position);
            if (fragment != item.fragment) {
                tabItems.set(position, new TabItem(item.type, item.iconResId, fragment));
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because the tab strip is set to icon mode; icons come from
            // getPageIconResId.
            return "";
        }

        @Override
        public int getPageIconResId(int position) {
            return tabItems.get(position).iconResId;
        }
    }

    /**
     * On each badge broadcast, calls onResume directly on the first tab's fragment, and on the
     * history fragment only while the pager is on it.
     */
    private class BadgeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Ignores broadcasts when the user, the request manager or the tab strip is missing.
            if (userData == null || requestManager == null || tabs == null) {
                return;
            }

            tabItems.get(0).fragment.onResume();

            // Position 1 is the history list, so its refresh runs only while that page is showing.
            if (pager.getCurrentItem() == 1) {

                tabItems.get(1).fragment.onResume();
            }
        }
    }
}
