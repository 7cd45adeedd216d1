/*
 * Shows a "more" menu as a vertical RecyclerView list and reacts to each tapped entry's key by
 * opening a screen, a link or a dialog. The entries depend on whether the stored user is a level
 * user and on per-country feature flags. The lifecycle order matters: onAttach stores the host
 * activity, onCreateView finds the list, and onActivityCreated reads the user, builds the items
 * and adapter, then asks the server for the latest app version. Each resume or visible hint
 * requests summary data. The adapter shows that data, and for level users it also renames the
 * invitation entry. The server and package version strings are compared part by part to decide
 * whether to offer an update.
 */
package com.valvalix.instawash.fragment;

import app.account.MenuItemData;
import app.api2.BoardRequest;
import app.api2.ServiceApi;
import app.network.callback.ObjectResponseCallback;
import app.config.CountryFeatures;
import app.config.ApiConfig;
import app.util2.AppPrefs;
import app.ui.widget.ExcludeColumnItemDecoration;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.MoreMenuAdapter;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.more.SummaryData;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaActivity;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeActivity;
import com.valvalix.instawash.mvvm.user.more.board.BoardActivity;
import com.valvalix.instawash.mvvm.user.more.setting.alert.SettingAlertActivity;
import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.ServiceInfoActivity;
import com.valvalix.instawash.ui.easypayment.GalaxiaPaymentListActivity;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListActivity;
import com.valvalix.instawash.ui.employee.rate.RatingsActivity;
import com.valvalix.instawash.ui.more.MessageActivity;
import com.valvalix.instawash.ui.more.balance.EmployeeBalanceActivity;
import com.valvalix.instawash.ui.more.bookmark.BookmarkListActivity;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationActivity;
import com.valvalix.instawash.ui.more.profile.CarListActivity;
import com.valvalix.instawash.ui.more.profile.CouponActivity;
import com.valvalix.instawash.ui.more.profile.ProfileActivity;
import com.valvalix.instawash.ui.more.setting.BankActivity;
import com.valvalix.instawash.ui.subscription.HistoryActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class MoreFragment extends BaseFragment {

    /**
     * Set in onCreateView. onActivityCreated casts its layout params to RelativeLayout params, so
     * its parent in the layout must be a RelativeLayout.
     */
    RecyclerView recyclerView;

    /**
     * Both version fields stay null until the version callback runs. Until then a tap on "version"
     * does nothing, because the dialog needs currentVersion to be non-null.
     */
    private String currentVersion;
    private String latestVersion;

    private MoreMenuAdapter menuAdapter;
    /**
     * Created only after onActivityCreated finds a stored user. While it is null, loadSummary
     * sends nothing.
     */
    private BoardRequest summaryRequester;
    private UserData userData;
    /**
     * Filled by exactly one of the two build methods, then handed to the adapter.
     */
    private ArrayList<MenuItemData> menuItems;
    /**
     * Only buildLevelUserMenu assigns this, so it stays null for other users. loadSummary retitles
     * it when summary data arrives.
     */
    private MenuItemData invitationItem;
    /**
     * Taken from the context in onAttach. The helpers here use this field instead of calling
     * getActivity().
     */
    private Activity activity;

    /**
     * Does nothing when not attached. The callback ignores the result flag and stores whatever
     * string arrives, so a null response later makes isUpdateAvailable report an update. The local
     * version is read only after the response, then both values go to the adapter.
     */
    private void checkAppVersion() {
        if (activity == null) return;
        new ServiceApi(activity).requestAppVersion(new ObjectResponseCallback<String>() {
            @Override
            public void onResponse(boolean result, String data) {
                hideProgress();
                latestVersion = data;
                currentVersion = MoreFragment.this.readAppVersionName();
                // Depends on menuAdapter, which onActivityCreated assigns before it calls this
                // method.
                MoreFragment.this.menuAdapter.updateVersion(latestVersion, currentVersion);
            }
        });
    }

    /**
     * Kept public and empty so the framework can recreate the fragment by reflection.
     */
    public MoreFragment() {
    }

    public static MoreFragment newInstance() {
        MoreFragment moreFragment = new MoreFragment();
        return moreFragment;
    }

    /**
     * Passed to the adapter. Taps on the phone row and on other rows arrive through separate
     * callbacks.
     */
    private final MoreMenuAdapter.MoreMenuListener clickListener = new MoreMenuAdapter.MoreMenuListener() {
        @Override
        public void onCallItemClick(String number) {
            // If the fragment is detached, the application is missing or there is no tracker, the
            // method returns silently. The dialer never opens without the analytics event being
            // sent first.
            if (getHostActivity() == null)
                return;
            GlobalApplication application = (GlobalApplication) getHostActivity().getApplication();
            if (application == null)
                return;
            Tracker tracker = application.getDefaultTracker();
            if (tracker == null)
                return;

            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("ui_action")
                    .setAction("button_press")
                    .setLabel("call_cs")
                    .build());
            // ACTION_DIAL only opens the dialer, so it needs no CALL_PHONE permission.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            // The number is appended to "tel:" as given, without any check.
            startActivity(callIntent);
        }

        @Override
        public void onMoreItemClick(String key) {
            if (getHostActivity() == null)
                return;

            if ("easy_payment".equalsIgnoreCase(key)) {
                // The first list whose country flag is on opens, and if neither flag is on the tap
                // does nothing. buildLevelUserMenu adds this entry only when one of the flags is
                // on.
                if (CountryFeatures.isGalxiaPaymentEnabled(getUserData().getCountryCode())) {
                    startActivity(new Intent(getHostActivity(), GalaxiaPaymentListActivity.class));
                } else if (CountryFeatures.isGMOPaymentEnabled(getUserData().getCountryCode())) {
                    startActivity(new Intent(getHostActivity(), GMOPaymentListActivity.class));
                }
            } else if ("coupon".equalsIgnoreCase(key)) {
                    Intent couponIntent = new Intent(getHostActivity(), CouponActivity.class);
                    startActivity(couponIntent);
            } else if("invitation".equalsIgnoreCase(key)) {
                Intent couponIntent = new Intent(getHostActivity(), InvitationActivity.class);
                startActivity(couponIntent);
            } else if("service_info".equalsIgnoreCase(key)) {
                Intent serviceIntent = new Intent(getHostActivity(), ServiceInfoActivity.class);
                startActivity(serviceIntent);
            } else if("more.wash_caution".equalsIgnoreCase(key)) {
                startActivity(new Intent(getActivity(), WashCautionActivity.class));
            } else if ("account".equalsIgnoreCase(key)) {
                Intent profileIntent = new Intent(getHostActivity(), ProfileActivity.class);
                // Request code 1 is the value onActivityResult checks before reloading the user.
                startActivityForResult(profileIntent, 1);
            } else if ("address_bookmark".equalsIgnoreCase(key)) {
                Intent addressIntent = new Intent(getHostActivity(), BookmarkListActivity.class);
                startActivity(addressIntent);
            } else if ("price_table".equalsIgnoreCase(key)) {
                // Opens the price table address in whatever app handles ACTION_VIEW for it.
                Intent policyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiConfig.PRICE_TABLE_URL));
                startActivity(policyIntent);
            } else if ("alarm_setting".equalsIgnoreCase(key)) {
                Intent settingIntent = new Intent(getHostActivity(), SettingAlertActivity.class);
                startActivity(settingIntent);
            } else if ("alarm".equalsIgnoreCase(key)) {
                Intent messageIntent = new Intent(getHostActivity(), MessageActivity.class);
                startActivity(messageIntent);

            } else if ("notice".equalsIgnoreCase(key)) {
                Intent noticeIntent = new Intent(getHostActivity(), BoardActivity.class);
                // Three keys open the same board screen and differ only in the "board_type" extra.
                noticeIntent.putExtra("board_type", "notices");
                startActivity(noticeIntent);

            } else if ("event".equalsIgnoreCase(key)) {
                Intent noticeIntent = new Intent(getHostActivity(), BoardActivity.class);
                noticeIntent.putExtra("board_type", "events");
                startActivity(noticeIntent);
            } else if("personal_message".equalsIgnoreCase(key)) {
                Intent noticeIntent = new Intent(getHostActivity(), BoardActivity.class);
                noticeIntent.putExtra("board_type", "personalMessages");
                startActivity(noticeIntent);

            } else if ("bank".equalsIgnoreCase(key)) {
                Intent bankInfoIntent = new Intent(getHostActivity(), BankActivity.class);
                startActivity(bankInfoIntent);

            } else if ("employee_subscription".equalsIgnoreCase(key)) {
                Intent subscriptionIntent = new Intent(getHostActivity(), HistoryActivity.class);
                startActivity(subscriptionIntent);

            } else if ("balances".equalsIgnoreCase(key)) {
                Intent balanceIntent = new Intent(getHostActivity(), EmployeeBalanceActivity.class);
                startActivity(balanceIntent);

            } else if ("car".equalsIgnoreCase(key)) {
                Intent carIntent = new Intent(getHostActivity(), CarListActivity.class);
                startActivity(carIntent);
            } else if ("version".equalsIgnoreCase(key)) {
                // The dotted numeric parts are compared. A missing latest version, or a server
                // version higher than the local build, shows the prompt. Non-numeric versions fall
                // back to a case-insensitive string comparison.
                if (currentVersion != null && isUpdateAvailable(currentVersion, latestVersion)) {
                    // This branch is reached only after the version callback has set
                    // currentVersion. latestVersion may still be null there, which counts as an
                    // available update.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
                    builder.setMessage(R.string.question_update)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // Tries the store app's market URI first. If no activity
                                    // handles it, ActivityNotFoundException switches to the
                                    // store's web page.
                                    try {
                                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                        marketIntent.setData(Uri.parse("market://details?id=com.valvalix.InstaWash"));
                                        startActivity(marketIntent);
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=com.valvalix.InstaWash")));
                                    }
                                }
                            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    if (alertDialog.isShowing()) alertDialog.dismiss();
                    alertDialog.show();
                }
            } else if("contact_us".equalsIgnoreCase(key)) {
                // The event is tracked before the attempt, so it is counted even if neither link
                // opens.
                appHelper.track(AnalyticsEventName.CONTACT_KAKAOTALK);
                // The deep link is tried first and the web address is used on
                // ActivityNotFoundException. Any other exception is printed and swallowed.
                try {
                    Uri uri = Uri.parse(WashValue.KAKAO_PLUS_DEEP_LINK);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getHostActivity().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse(WashValue.PLUS_KAKAO);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getHostActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("contact_us_line".equalsIgnoreCase(key)) {
                // There is no fallback link here. Any failure, including no handler, is printed
                // and the tap does nothing.
                try {
                    Uri uri = Uri.parse(WashValue.LINE_CONTACT_US_LINK);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getHostActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("innotice".equalsIgnoreCase(key)) {
                Intent noticeIntent = new Intent(getHostActivity(), InhouseNoticeActivity.class);
                startActivity(noticeIntent);

            } else if ("rates".equalsIgnoreCase(key)) {
                Intent ratingsIntent = new Intent(getHostActivity(), RatingsActivity.class);
                startActivity(ratingsIntent);
            } else if ("feedback".equalsIgnoreCase(key)) {
                Intent feedbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(WashValue.TECHNICIAN_FEEDBACK_LINK));
                startActivity(feedbackIntent);
            } else if ("employee_work_configuration".equalsIgnoreCase(key)) {
                Intent noticeIntent = new Intent(getHostActivity(), EmployeeCydeTiaActivity.class);
                startActivity(noticeIntent);
            }
        }
    };

    /**
     * Sends no request while summaryRequester is null or no user is stored. This covers calls from
     * setUserVisibleHint that come before onActivityCreated, and calls made after the stored user
     * is cleared.
     */
    private void loadSummary() {
        if (summaryRequester == null)
            return;
        if (AppPrefs.getUserData(activity) == null)
            return;

        summaryRequester.requestSummary(new ObjectResponseCallback<SummaryData>() {
            @Override
            public void onResponse(boolean result, SummaryData data) {
                // A failed or empty response leaves the adapter and the invitation title
                // unchanged.
                if (!result || data == null)
                    return;

                // Checks the userData field read in onActivityCreated or onActivityResult, not a
                // fresh read from prefs.
                if (userData.isLevelUser()) {
                    // The stored name becomes the invitation title the next time
                    // buildLevelUserMenu runs, before any summary arrives.
                    AppPrefs.setInviteMenuName(getHostActivity(), data.getInviteMenuName());
                    if (getInvitationItem() != null)
                        getInvitationItem().setTitle(data.getInviteMenuName());
                }
                menuAdapter.setSummaryData(data);
            }
        });
    }

    /**
     * Returns "" when there is no activity or package manager, and "-" when the package lookup
     * throws. For example, with "-" the comparison splits it to ["-"], parseInt throws, and the
     * string fallback reports an update unless the server also sent "-".
     */
    private String readAppVersionName() {
        if (activity == null || activity.getPackageManager() == null) {
            return "";
        }
        String versionName = "-";
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * Missing parts count as 0 and the first differing part decides. Example: current "1.2.3"
     * against latest "1.10" gives 1 = 1, then 2 < 10, so the result is true. Current "1.2" against
     * "1.2.0" compares 1, 2 and 0 against 1, 2 and 0, finds no difference and returns false.
     */
    private boolean isUpdateAvailable(String current, String latest) {
        if (latest == null) return true;
        String[] c = current.split("\\.");
        String[] l = latest.split("\\.");
        try {
            for (int i = 0; i < Math.max(c.length, l.length); i++) {
                // trim lets a part with spaces such as " 2" parse as 2.
                int cv = i < c.length ? Integer.parseInt(c[i].trim()) : 0;
                int lv = i < l.length ? Integer.parseInt(l[i].trim()) : 0;
                // A difference returns before later parts are parsed. For example, "2.x" against
                // "1.0" returns false at the first part and never reaches "x".
                if (cv != lv) return lv > cv;
            }
            return false;
        } catch (NumberFormatException e) {
            return !current.equalsIgnoreCase(latest);
        }
    }

    /**
     * Called only from onActivityCreated after userData is known to be non-null, for users who are
     * not level users. The add order is the display order, and several entries depend on country
     * flags.
     */
    private void buildUserMenu() {
        // 일상관리
        if (userData != null && CountryFeatures.isSubscriptionEnabled(userData.getCountryCode()))
            menuItems.add(new MenuItemData(
                    getString(R.string.routine),
                    R.drawable.icon_more_subscription,
                    "employee_subscription", false));

        // 정산관리
        menuItems.add(new MenuItemData(
                getString(R.string.payout_management),
                R.drawable.icon_more_calculate,
                "balances", false));
        //Rates Management
        menuItems.add(new MenuItemData(
                getString(R.string.rate_management),
                R.drawable.icon_star_black,
                "rates", false));
        // 가격표
        if (userData != null && CountryFeatures.isPriceTableEnabled(userData.getCountryCode())) {
            menuItems.add(new MenuItemData(
                    getString(R.string.more_price_table),
                    R.drawable.icon_more_alarm_setting,
                    "price_table", false));
        }

        // The work configuration entry is added for every such user, whatever the country.
        menuItems.add(new MenuItemData(getString(R.string.more_work_configuration),
                R.drawable.icon_more_alarm_setting, "employee_work_configuration",  true
        ));

        // 마이정보
        menuItems.add(new MenuItemData(
                getString(R.string.account_management),
                R.drawable.icon_more_profile,
                "account", false));

        menuItems.add(new MenuItemData(
                getString(R.string.setting_title_alert),
                R.drawable.icon_more_alarm_setting,
                "alarm_setting", true));

        // 사내 알림
        menuItems.add(new MenuItemData(
                getString(R.string.in_house_notice),
                R.drawable.icon_more_innotice,
                "innotice", false));
        // 서비스 알림
        menuItems.add(new MenuItemData(
                getString(R.string.main_tab_noti),
                R.drawable.icon_more_alarm,
                "alarm", false));
        // 알림
        menuItems.add(new MenuItemData(
                getString(R.string.more_notice_title),
                R.drawable.icon_more_notice,
                "notice", false));
        // 이벤트
        menuItems.add(new MenuItemData(
                getString(R.string.more_event_title),
                R.drawable.icon_more_event,
                "event", false));

        // This if controls only the single add statement after it, the feedback entry.
        if(CountryFeatures.feedbackToDevelopmentEnabled(userData.getCountryCode()))
        menuItems.add(new MenuItemData(
                getString(R.string.more_feedback),
                R.drawable.icon_more_feedback,
                "feedback", false));

        // Added last. Tapping it uses the versions that checkAppVersion stored.
        menuItems.add(new MenuItemData(
                getString(R.string.setting_title_version),
                R.drawable.icon_more_version,
                "version", false));
    }

    /**
     * Uses the stored invitation name as the title, or a default string when none is stored. The
     * item is kept in invitationItem so loadSummary can retitle it later.
     */
    private void buildLevelUserMenu() {
        // 초대쿠폰
        String invited = AppPrefs.getInviteMenuName(activity);
        String invitation_coupon_text;
        // TextUtils.isEmpty treats null and "" the same, so both fall back to the default string.
        if (TextUtils.isEmpty(invited)) {
            //초대쿠폰개수
            invitation_coupon_text = getString(R.string.send_invite_coupon_num);
        } else {
            invitation_coupon_text = invited;
        }
        invitationItem = new MenuItemData(
                invitation_coupon_text,
                R.drawable.icon_more_invitation,
                "invitation", false);
        menuItems.add(invitationItem);

        // 결제
        if (CountryFeatures.isGalxiaPaymentEnabled(userData.getCountryCode()) || CountryFeatures.isGMOPaymentEnabled(userData.getCountryCode())) {
            menuItems.add(new MenuItemData(
                    getString(R.string.title_easypayment),
                    R.drawable.icon_more_payment,
                    "easy_payment", false));
        }

        // 쿠폰
        menuItems.add(new MenuItemData(
                getString(R.string.coupon_management),
                R.drawable.icon_more_coupon,
                "coupon", false));

        menuItems.add(new MenuItemData(
                getString(R.string.more_service_info),
                R.drawable.icon_more_service,
                "service_info", false));

        menuItems.add(new MenuItemData(
                getString(R.string.wash_caution_menu),
                R.drawable.icon_more_check,
                "more.wash_caution", true ));

        // 마이정보
        menuItems.add(new MenuItemData(
                getString(R.string.account_management),
                R.drawable.icon_more_profile,
                "account", false));

        // 주소 북마크
        menuItems.add(new MenuItemData(
                getString(R.string.address_bookmark),
                R.drawable.icon_more_bookmark,
                "address_bookmark", false));

        // 차량설정
        menuItems.add(new MenuItemData(
                getString(R.string.car_management),
                R.drawable.icon_more_vehicles,
                "car", false));

        // 알림설정
        menuItems.add(new MenuItemData(
                getString(R.string.setting_title_alert),
                R.drawable.icon_more_alarm_setting,
                "alarm_setting", true));
        // 서비스 알림
        menuItems.add(new MenuItemData(
                getString(R.string.main_tab_noti),
                R.drawable.icon_more_alarm,
                "alarm", false));
        // 개인 알림
        menuItems.add(new MenuItemData(
                getString(R.string.user_personal_message_title),
                R.drawable.icon_more_persinal_noti,
                "personal_message", false));

        // 카카오 플러스 친구 1:1 문의
        if (CountryFeatures.isKakaoPlusEnabled(userData.getCountryCode(), userData.isLevelUser())) {
            // Both contact entries depend on the country code and on whether the user is a level
            // user.
            menuItems.add(new MenuItemData(
                    getString(R.string.kakao_contact_us),
                    R.drawable.icon_more_kakao_p,
                    "contact_us", false));
        }

        // Line 1:1 문의
        if (CountryFeatures.contactUsWithLineEnabled(userData.getCountryCode(), userData.isLevelUser())) {
            menuItems.add(new MenuItemData(
                    getString(R.string.contact_us_line),
                    R.drawable.icon_more_line,
                    "contact_us_line", false));
        }

        // 알림
        menuItems.add(new MenuItemData(
                getString(R.string.more_notice_title),
                R.drawable.icon_more_notice,
                "notice", false));
        // 이벤트
        menuItems.add(new MenuItemData(
                getString(R.string.more_event_title),
                R.drawable.icon_more_event,
                "event", false));

        menuItems.add(new MenuItemData(
                getString(R.string.setting_title_version),
                R.drawable.icon_more_version,
                "version", false));
    }

    /**
     * Needs a view and a stored user. If either is missing, the list gets no adapter and
     * summaryRequester stays null. It relies on activity having been set in onAttach.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = getView();
        if (view == null)
            return;

        userData = AppPrefs.getUserData(activity);
        if (userData == null)
            return;

        if (userData.isLevelUser()) {
            // Level users get a larger top margin, read from a dimension resource.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_104);
            recyclerView.setLayoutParams(layoutParams);
        }
        summaryRequester = new BoardRequest(activity);

        // The decoration's offsets come from the dp_1 and dp_8 dimensions.
        ExcludeColumnItemDecoration itemDecoration = new ExcludeColumnItemDecoration
                (getResources().getDimensionPixelOffset(R.dimen.dp_1),
                        getResources().getDimensionPixelOffset(R.dimen.dp_8), false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A new list is created on each call, so items from an earlier build are not carried over.
        menuItems = new ArrayList<>();

        if (userData.isLevelUser())
            buildLevelUserMenu();
        else
            buildUserMenu();

        // The adapter must exist before checkAppVersion, whose callback updates it.
        menuAdapter = new MoreMenuAdapter(activity, menuItems);
        menuAdapter.setListener(clickListener);

        recyclerView.setAdapter(menuAdapter);

        checkAppVersion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            userData = AppPrefs.getUserData(activity);
            menuAdapter.updateProfile();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity leaves the field as it was, so the helpers that check
        // for null do nothing.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the framework attaches the returned view
        // itself.
        View fragment = inflater.inflate(R.layout.main_fragment_more, container, false);
        recyclerView = fragment.findViewById(R.id.recyclerView);
        return fragment;
    }

    /**
     * Records the screen view and reloads the summary on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_MORE_MAIN);

        loadSummary();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            trackScreen("더보기");

            loadSummary();
        }
    }

    /**
     * These getters return the fields as they are, which may be null.
     */
    private Activity getHostActivity() {
        return activity;
    }

    private MenuItemData getInvitationItem() {
        return invitationItem;
    }

    private UserData getUserData() {
        return userData;
    }
}
