/*
 * Hosts a one-page pager that holds the user's map fragment, plus a toolbar address search whose
 * logic sits in a search presenter attached with this activity as its view. Touch, key, text and
 * click events on the search views go to the presenter, and the SearchView methods here show, fill
 * and close the search field, dim overlay and result list. The mainFragment reference is shared by
 * the pager adapter, the bookmark and map calls, the coordinate reads and a badge broadcast
 * receiver. Intents that carry an order are resolved by fetching the order and opening a screen
 * that matches its state. onCreate must bind the views and create the presenter before it sets the
 * adapter and handles the intent, since both of those steps use them.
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
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import app.api2.MessageCommunicator;
import app.api2.WashApiClient;
import app.cancel.broadcast.PushHandler;
import app.network.callback.ObjectResponseCallback;
import app.popup.api.PopupApi;
import app.popup.api.PopupRepository;
import app.search.SearchPresenter;
import app.search.SearchPresenterImpl;
import app.search.SearchView;
import app.util2.AppPrefs;
import contract.HomeView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.SearchResultAdapter;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.communicator.data.main.popup.PopupData;
import com.valvalix.instawash.http.user.address.search.LocationResponse;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.user.main.MainUserFragment;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.main.popup.PopupActivity;
import com.valvalix.instawash.ui.reserve.history.WashHistoryInteractionListener;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.view.BackPressEditTextView;
import com.valvalix.instawash.ui.view.BaseViewPager;
import com.valvalix.instawash.ui.view.SlidingTabLayout;

import java.util.ArrayList;

public class MainMapActivity extends BaseActivity implements HomeView, SearchView, MainUserFragment.BookmarkListener, PopupApi.PopupListener, WashHistoryInteractionListener
{
    /**
     * Cancelled in onPause; the badge receiver also requires it to be non-null before it refreshes
     * the fragment.
     */
    private MessageCommunicator requestManager;

    /**
     * Set in onCreate; the listeners below call it without a null check, while setBookmark checks
     * for null first.
     */
    private SearchPresenter presenter = null;

    /**
     * The pager's only page: a new MainUserFragment, or after recreation the restored instance
     * found in onCreate. While it is null the adapter reports zero pages.
     */
    private Fragment mainFragment = null;

    @BindView(R.id.pager)
    BaseViewPager pager;

    @BindView(R.id.layoutToolbar)
    LinearLayout layoutToolbar;

    @BindView(R.id.layoutAddress)
    RelativeLayout layoutAddress;

    @BindView(R.id.btnLeft)
    AppCompatImageButton btnLeft;

    @BindView(R.id.btnClose)
    AppCompatImageButton btnClose;

    @BindView(R.id.editAddress)
    BackPressEditTextView editAddress;

    @BindView(R.id.layoutSearchList)
    RelativeLayout layoutSearchList;

    @BindView(R.id.viewDim)
    View viewDim;

    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;

    /**
     * Created only when the search view is enabled; notifySearchAdapter and updateBookmarks do
     * nothing while it is null.
     */
    private SearchResultAdapter searchAdapter;

    /**
     * Read from the saved bundle on recreation, otherwise from AppPrefs; while it is null the
     * badge receiver and the unrated-order lookup do nothing.
     */
    private UserData user;

    /**
     * Sends popup results back through the PopupListener methods; the listener is cleared in
     * onDestroy.
     */
    private PopupRepository eventBroadcaster;
    /**
     * Registered at the end of onCreate and unregistered in onDestroy.
     */
    private ResumeReceiver receiver;
    /**
     * Used for history-click order lookups; handleIntent creates its own clients instead.
     */
    private WashApiClient orderRequest;
    @Override
    protected void onToolbarButtonClick(View v)
    {
        switch (v.getId())
        {
        }
    }

    /**
     * The presenter decides whether a back press while the search field is active is consumed.
     */
    private final BackPressEditTextView.OnBackPressListener backPressListener = new BackPressEditTextView.OnBackPressListener()
    {
        @Override
        public boolean onBackPressed()
        {
            return presenter.onSearchEditBackPressed();
        }
    };

    @Override
    public void disablePagerScroll()
    {
        pager.setEnabledSwipe(false);
    }

    @Override
    public void enablePagerScroll()
    {
        pager.setEnabledSwipe(true);
    }

    /**
     * Returning false lets the field's own key handling run after the presenter has seen the key.
     */
    private final View.OnKeyListener keyListener = new View.OnKeyListener()
    {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event)
        {
            presenter.onKey(v, keyCode, event);
            return false;
        }
    };

    /**
     * Called from the touch listener set in MainMapActivity_ViewBinding; returning false leaves
     * the event to the field's normal touch handling.
     */
    @OnTouch(R.id.editAddress)
    boolean onEditAddressTouch(View v, MotionEvent event)
    {
        presenter.onSearchEditTouch(v, event);
        return false;
    }

    /**
     * Only the finished text is forwarded, once per edit, after the change has been applied.
     */
    private final TextWatcher searchTextWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
             presenter.editSearchTextChanged(s);
        }
    };

    /**
     * One overload for each item kind the adapter shows (saved location, search result, bookmark),
     * and each goes to the matching presenter overload.
     */
    private final SearchResultAdapter.ItemClickListener searchItemListener = new SearchResultAdapter.ItemClickListener()
    {
        @Override
        public void onItemClick(LocationData data)
        {
            presenter.onSearchResultItemClick(data);
        }

        @Override
        public void onItemClick(LocationResponse data)
        {
            presenter.onSearchResultItemClick(data);
        }

        @Override
        public void onItemClick(BookmarkData data)
        {
            presenter.onSearchResultItemClick(data);
        }
    };

    private final View.OnClickListener searchBackClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            presenter.onSearchBackIconClick();
        }
    };

    private final View.OnClickListener searchCloseClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            presenter.onSearchTextCloseClick();
        }
    };

    private final View.OnClickListener dimClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            presenter.onSearchDimClick();
        }
    };

    @Override
    public void onWashItemClick(ArrayList<OrderData> data, int position, String str) {
        // Checks the index against the list size, so for example position 3 on a 3-item list does
        // nothing; the order is then fetched again by its number.
        if (data != null && data.size() > position) {
            String orderNo = data.get(position).getOrderNo();
            openWashOrder(orderNo,str);
        }
    }

    @Override
    public void updateWashListNew(boolean autoUpdate) {
    }
    /**
     * Progress stays visible until the lookup answers; on failure it is hidden and nothing opens.
     * str is passed through unchanged as the processing order number.
     */
    private void openWashOrder(String orderNo,String str) {
        showProgress();

        orderRequest.requestWashOrderInfo(orderNo, true, new ObjectResponseCallback<OrderData>() {
            @Override
            public void onResponse(boolean success, final OrderData data) {
                hideProgress();

                if (!success) {
                    return;
                }
                openOrder(MainMapActivity.this,data,str);
            }
        });
    }
    /**
     * States are tested in a fixed order and only the first match opens, so an order that is both
     * cancel-confirmed and canceled goes to ZalnoTecByEmployeeInfoActivity. An order matching no
     * state opens nothing.
     */
    private void startOrderActivity(OrderData data, String str) {
        if (data.isCancelRequestConfirm()) {
            Intent i = new Intent(this, ZalnoTecByEmployeeInfoActivity.class);
            i.putExtra("orderNo", data.getOrderNo());
            i.putExtra("ORDER_DATA", data);
            startActivity(i);
        } else if (data.isWashCanceled()) {
            Intent i = new Intent(this, ZalnoTecInfoActivity.class);
            i.putExtra("orderNo", data.getOrderNo());
            startActivity(i);
        } else if (data.isWashComplete()) {
            // The complete, before-wash and in-wash screens are marked with isHistory true and
            // receive str as ProcessingOrderNo.
            Intent i = new Intent(this, WashCompleteActivity.class);
            i.putExtra("ORDER_DATA", data);
            i.putExtra("orderNo", data.getOrderNo());
            i.putExtra("ProcessingOrderNo",str);
            i.putExtra("isHistory",true);
            startActivity(i);
        } else if (data.isWashBefore()) {
            Intent i = new Intent(this, UserWashStatusActivity.class);
            i.putExtra("ORDER_DATA", data);
            i.putExtra("orderNo", data.getOrderNo());
            i.putExtra("wash_status", data.getStatus());
            i.putExtra("ProcessingOrderNo",str);
            i.putExtra("isHistory",true);
            startActivity(i);
        } else if (data.isWashIng()) {
            Intent i = new Intent(this, UserWashStatusActivity.class);
            i.putExtra("ORDER_DATA", data);
            i.putExtra("wash_status", data.getStatus());
            i.putExtra("orderNo", data.getOrderNo());
            i.putExtra("ProcessingOrderNo",str);
            i.putExtra("isHistory",true);
            startActivity(i);
        } else if (data.isWashReserved()) {
            // Reserved orders pass only the order number and no order data.
            Intent i = new Intent(this, ReserveDetailBeforeWashActivity.class);
            i.putExtra("orderNo", data.getOrderNo());
            startActivity(i);
        }
    }
    /**
     * Toolbar state before the pager and the search presenter start: the logo on the left, as on
     * the tab home.
     */
    private void initViews()
    {
        showLogoButton();
    }

    /**
     * Static route into startOrderActivity, called from the lookup callback in openWashOrder.
     */
    static void openOrder(MainMapActivity activity, OrderData data, String str) {
        activity.startOrderActivity(data,str);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_map);

        // Binding must come first: every step below that reaches the pager, the address field or
        // the lists needs these fields.
        ButterKnife.bind(this);
        orderRequest = new WashApiClient(this);
        requestManager = new MessageCommunicator(this);
        eventBroadcaster = new PopupRepository(this);
        eventBroadcaster.setListener(this);

        // Kept for closeKeyboard.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (savedInstanceState != null)
        {
            user = savedInstanceState.getParcelable("user_data");
            // Copies the saved bundle into the current intent, so the type, id and msg extras
            // saved in onSaveInstanceState are back on it when handleIntent runs.
            getIntent().putExtras(savedInstanceState);
        }
        else
        {
            user = AppPrefs.getUserData(this);
        }

        initToolbar(false);

        initViews();

        // The user_initialLocation extra, false when absent, is passed on to the new fragment.
        mainFragment = MainUserFragment.newInstance(getIntent().getBooleanExtra("user_initialLocation", false), true);
        // On recreation the pager shows the restored fragment, not the new one, so the field
        // points at the restored one.
        if (savedInstanceState != null)
        {
            for (Fragment restored : getSupportFragmentManager().getFragments())
            {
                if (restored instanceof MainUserFragment)
                {
                    mainFragment = restored;
                }
            }
        }

        presenter = new SearchPresenterImpl();
        presenter.attachView(this, user);
        // Page 0 is selected on the presenter directly, since the pager has only that page.
        presenter.onPageSelected(0);

        pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        pager.setOffscreenPageLimit(1);

        // true lets notification handling run when the intent carries no order.
        handleIntent(getIntent(), true);

        trackScreen(getString(R.string.ga_tab_main));

        receiver = new ResumeReceiver();
        // This broadcast makes the receiver re-run the main fragment's onResume.
        IntentFilter filter = new IntentFilter("com.valvalix.instaWash.service.ACTION_CHECK_BADGE");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        if (receiver != null)
        {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; such a failure is ignored here.
            try
            {
                unregisterReceiver(receiver);
            }
            catch (Exception e)
            {
            }
        }

        // Removes this activity from the presenter and from the popup repository once it is
        // destroyed.
        presenter.detachView();
        eventBroadcaster.setListener(null);
    }

    @Override
    public void onBackPressed()
    {
        // The presenter sees the back press first, but the default back handling runs after it in
        // every case.
        presenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        // Calls onResumeFragments once the activity's resume has completed.
        onResumeFragments();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Clears gcmHelper's disable-all-push flag each time the activity resumes.
        gcmHelper.setDisableAllPush(false);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Pending message requests are cancelled whenever the activity leaves the foreground.
        requestManager.cancelAllRequest();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Re-handles the current intent without popups. handleIntent removes orderNo and
        // wash_status from this intent, so an order that was already opened is not opened again.
        handleIntent(getIntent(), false);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        handleIntent(intent, true);

    }

    /**
     * Reports exactly one page (the main fragment), or none while it is null. The tab shows a
     * single icon with an empty title.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.TabIconProvider
    {
        MainPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getPageIconResId(int position)
        {
            return R.drawable.btn_main_tab_wash;
        }

        @Override
        public CharSequence getPageTitle(int pos)
        {
            return "";
        }

        @Override
        public int getCount()
        {
            return getMainFragment(MainMapActivity.this) == null ? 0 : 1;
        }

        @Override
        public Fragment getItem(int position)
        {
            return getMainFragment(MainMapActivity.this);
        }
    }

    @Override
    public void updateAlertBookmarks(ArrayList<BookmarkData> bookmarks)
    {
        // mainFragment is only ever a MainUserFragment (new, or the one restored on recreation), so
        // the cast holds whenever it is non-null.
        Fragment f = mainFragment;

        if (f != null && bookmarks != null)
        {
            ((MainUserFragment) f).updateBookmarks(bookmarks);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Saves the notification extras and the user so that onCreate can put them back; the
        // presenter adds its own state before super saves the views.
        outState.putString("type", getIntent().getStringExtra("type"));
        outState.putString("id", getIntent().getStringExtra("id"));
        outState.putString("msg", getIntent().getStringExtra("msg"));

        outState.putParcelable("user_data", user);

        presenter.onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        // The framework calls this form on recreation, after onStart; the presenter receives no
        // persistent state here.
        super.onRestoreInstanceState(savedInstanceState);

        presenter.onRestoreInstanceState(savedInstanceState, null);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState)
    {
        // Used only with persisted state; it also reloads user from the bundle.
        super.onRestoreInstanceState(savedInstanceState, persistentState);

        user = savedInstanceState.getParcelable("user_data");
        presenter.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    /**
     * An intent with both orderNo and wash_status opens that order; otherwise, and only when
     * showPopup is true, the intent goes to push handling. A null intent does nothing.
     */
    private void handleIntent(Intent intent, boolean showPopup)
    {
        if (intent == null)
            return;

        final String orderNo = intent.getStringExtra("orderNo");
        String status = intent.getStringExtra("wash_status");

        // The extras are removed from the activity's current intent before the lookup, so a later
        // onRestart does not repeat it.
        getIntent().removeExtra("orderNo");
        getIntent().removeExtra("wash_status");

        if (orderNo != null && status != null)
        {
            WashApiClient washRequest = new WashApiClient(this);

            // Uses the lookup variant that skips error display; on failure nothing opens. Reserved
            // orders open the detail screen and every other state opens the status screen.
            washRequest.requestWashOrderInfoExceptError(orderNo, new ObjectResponseCallback<OrderData>()
            {
                @Override
                public void onResponse(boolean success, final OrderData data)
                {
                    if (!success)
                    {
                        return;
                    }

                    if (data.isWashReserved())
                    {
                        Intent i = new Intent(MainMapActivity.this, ReserveDetailBeforeWashActivity.class);
                        i.putExtra("orderNo", orderNo);
                        startActivity(i);
                    }
                    else
                    {
                        Intent i = new Intent(MainMapActivity.this, UserWashStatusActivity.class);
                        i.putExtra("ORDER_DATA", data);
                        i.putExtra("orderNo", orderNo);
                        i.putExtra("wash_status", "02");
                        // CLEAR_TOP together with SINGLE_TOP brings an existing status screen to
                        // the top and hands it this intent instead of stacking a new one.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                    }
                }
            });
        }
        else if (showPopup)
        {
            gcmHelper.handleNotfictionOnIntent(intent, new PushHandler.FinishListener()
            {
                @Override
                public void finish(boolean success)
                {
                    // Continues only after the push handler reports success and the user is a
                    // level user; the lookup id comes from the user stored in AppPrefs, not from
                    // the field.
                    if (user != null && user.isLevelUser() && success)
                    {
                        if (AppPrefs.getUserData(MainMapActivity.this) == null)
                            return;

                        WashApiClient washRequest = new WashApiClient(MainMapActivity.this);

                        UserData userData = AppPrefs.getUserData(MainMapActivity.this);

                        if (userData != null)
                        {
                            washRequest.requestOrderUnRated(userData.getId(), new ObjectResponseCallback<OrderData>()
                            {
                                @Override
                                public void onResponse(boolean success, OrderData data)
                                {
                                    if (!success)
                                    {
                                        return;
                                    }

                                    // No unrated order means no screen; otherwise its completion
                                    // screen opens with just the order number.
                                    if (data == null)
                                        return;

                                    Intent i = new Intent(MainMapActivity.this, WashCompleteActivity.class);
                                    i.putExtra("orderNo", data.getOrderNo());
                                    startActivity(i);
                                }
                            });
                        }
                    }

                    return;
                }
            });
        }
    }

    @Override
    public void requestBookmarks()
    {
        presenter.requestBookmarks();
    }

    @Override
    public void moveMap(double lat, double lng)
    {
        // Does nothing until the main fragment exists.
        Fragment f = mainFragment;
        if (f == null)
            return;

        ((MainUserFragment) f).moveMap(lat, lng);
    }

    @Override
    public void showSearchView(boolean show)
    {
        // Hides the toolbar and shows the address bar with focus, whatever value show has.
        toolbar.setVisibility(View.GONE);

        if (layoutAddress != null)
        {
            layoutAddress.setVisibility(View.VISIBLE);
            editAddress.requestFocus();
        }
    }

    @Override
    public void setAddress(String address)
    {
        // Hands the address to the presenter as the text from before the search; setSearchStr is
        // what writes to the field.
        presenter.setBeforeSearchStr(address);
    }

    @Override
    public void setSearchStr(String address)
    {
        if (editAddress == null)
        {
            return;
        }

        editAddress.setText(address);
    }

    @Override
    public void setEnabledSearchView(boolean enabled, ArrayList<LocationResponse> addresses, ArrayList<LocationData> savedLocation)
    {
        // Enabling attaches every search listener and builds a new adapter from the given lists.
        // Disabling only restores the logo and disables the field.
        if (enabled)
        {
            btnLeft.setImageResource(R.drawable.btn_actionbar_search);

            btnLeft.setOnClickListener(searchBackClickListener);
            editAddress.setEnabled(true);
            // The cursor stays hidden until openSearchingView shows it.
            editAddress.setCursorVisible(false);
            editAddress.setOnBackPressListener(backPressListener);
            editAddress.addTextChangedListener(searchTextWatcher);
            editAddress.setOnKeyListener(keyListener);
            editAddress.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            searchRecyclerView.setLayoutManager(llm);

            searchAdapter = new SearchResultAdapter(this, savedLocation, addresses);
            searchAdapter.setListener(searchItemListener);
            searchRecyclerView.setAdapter(searchAdapter);
        }
        else
        {
            btnLeft.setImageResource(R.drawable.btn_actionbar_logo);
            editAddress.setEnabled(false);
        }
    }

    @Override
    public String[] getLatLng()
    {
        // Returns latitude then longitude of the map camera as strings, for example a camera at
        // 37.5, 127.0 gives {"37.5", "127.0"}; both entries stay null when there is no main
        // fragment.
        Fragment f = mainFragment;

        String[] latLngs = new String[]{ null, null };

        if (f == null)
        {
            return latLngs;
        }

        MainUserFragment ff = (MainUserFragment) f;

        latLngs[0] = String.valueOf(ff.mapFragment.getCameraLat());
        latLngs[1] = String.valueOf(ff.mapFragment.getCameraLng());

        return latLngs;
    }

    @Override
    public void openSearchingView()
    {
        // Expanded search state: close button, visible cursor and dim overlay, with the left
        // button turned into a back arrow. closeSearchingView puts each of these back to the
        // enabled state.
        btnClose.setVisibility(View.VISIBLE);
        editAddress.setCursorVisible(true);
        viewDim.setVisibility(View.VISIBLE);

        btnClose.setOnClickListener(searchCloseClickListener);
        viewDim.setOnClickListener(dimClickListener);

        btnLeft.setImageResource(R.drawable.btn_actionbar_back);
    }

    @Override
    public void closeKeyboard()
    {
        inputMethodManager.hideSoftInputFromWindow(editAddress.getWindowToken(), 0);
    }

    @Override
    public void closeSearchingView()
    {
        editAddress.setCursorVisible(false);
        viewDim.setVisibility(View.GONE);
        btnClose.setVisibility(View.GONE);

        btnLeft.setImageResource(R.drawable.btn_actionbar_search);

        // Also hides the result list if it is showing.
        if (layoutSearchList != null)
        {
            if (layoutSearchList.getVisibility() == View.VISIBLE)
            {
                layoutSearchList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void notifySearchAdapter()
    {
        if (searchAdapter == null)
        {
            return;
        }

        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void openSearchResultView()
    {
        if (layoutSearchList != null)
        {
            layoutSearchList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSavedDatas(ArrayList<LocationData> savedLocation)
    {
        searchAdapter.setSavedDatas(savedLocation);
    }

    @Override
    public void showToast(String msg)
    {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getEditAddress()
    {
        // Returns the same value as getCurrentSearchStr: the field's current text.
        return editAddress.getText().toString();
    }

    @Override
    public String getCurrentSearchStr()
    {
        return editAddress.getText().toString();
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    public boolean isSearchEditCursorVisible()
    {
        // Cursor visibility also marks the expanded search state; openSearchingView sets it and
        // closeSearchingView clears it.
        return editAddress.isCursorVisible();
    }

    @Override
    public boolean isVisibleDimView()
    {
        return viewDim != null && viewDim.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Compares the touch's raw screen position with the toolbar's visible rectangle. A touch
        // outside it turns pager swiping off before normal dispatch; a touch inside leaves swiping
        // as it was. Only enablePagerScroll turns swiping back on.
        Rect rect = new Rect();
        layoutToolbar.getGlobalVisibleRect(rect);

        if (rect.contains((int) ev.getRawX(), (int) ev.getRawY()))
        {
            return super.dispatchTouchEvent(ev);
        }

        disablePagerScroll();

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void delBookmark(int position)
    {
        presenter.delBookmark(position);
    }

    @Override
    public void setBookmark(BookmarkData bookmarkData)
    {
        // Ignored until onCreate has created the presenter.
        if (presenter == null)
        {
            return;
        }

        presenter.setBookmark(bookmarkData);
    }

    @Override
    public void onPopup(PopupData data) {
        // Null data is ignored, and so is a popup whose content id was marked do-not-show-again.
        if (data != null) {
            if (!AppPrefs.isDoNotShowAgain(getApplicationContext(),data.getContentsId())){
                Intent intent = new Intent(this,PopupActivity.class);
                intent.putExtra("popupData",data);
                startActivity(intent);
            }
        }
    }
    @Override
    public void onPopupDetail(BoardData data) {
    }
    @Override
    public void onPopupFailed(String msg) {
        // List failures are shown as a toast; detail failures make no sound or message.
        showToast(msg);
    }
    @Override
    public void onPopupDetailFailed(String msg) {
    }

    @Override
    public void updateBookmarks(ArrayList<BookmarkData> bookmarks)
    {
        // Skipped before the adapter exists or when null is passed.
        if (searchAdapter != null && bookmarks != null)
        {
            searchAdapter.updateBookmarks(bookmarks);
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-runs the main fragment's onResume on the badge broadcast, only when a user, the request
     * manager and the fragment all exist.
     */
    private class ResumeReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (user == null || requestManager == null || getMainFragment(MainMapActivity.this) == null) {
                return;
            }
            Fragment f = getMainFragment(MainMapActivity.this);
            f.onResume();
        }
    }

    /**
     * Static accessors take the activity explicitly; the adapter and receiver reach mainFragment
     * through this one.
     */
    static Fragment getMainFragment(MainMapActivity activity)
    {
        return activity.mainFragment;
    }

    static MessageCommunicator getRequestManager(MainMapActivity activity)
    {
        return activity.requestManager;
    }

    static SearchPresenter getPresenter(MainMapActivity activity)
    {
        return activity.presenter;
    }

    static UserData getUser(MainMapActivity activity)
    {
        return activity.user;
    }
}
