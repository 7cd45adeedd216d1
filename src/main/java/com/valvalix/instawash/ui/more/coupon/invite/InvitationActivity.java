/*
 * Shows the user's invite-coupon screen and lets them copy or share their invite code; an injected
 * InvitationPresenter holds the logic and calls back through the InvitationView methods
 * implemented here. onCreate injects the presenter, binds the views, attaches itself and requests
 * coupon data with the stored user id; the presenter then pushes the title, descriptions, code and
 * coupon data back. A tap on the code row or the share button is handed to the presenter, which
 * may open the app-chooser dialog, start a share intent or share through the Kakao SDK. userData
 * is read from preferences in onCreate and read again by the getters whenever it is still null.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.http.coupon.invite.model.InviteCouponData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.kakao.sdk.common.util.KakaoCustomTabsClient;
import com.kakao.sdk.share.ShareClient;
import com.kakao.sdk.share.WebSharerClient;
import com.kakao.sdk.share.model.SharingResult;
import com.kakao.sdk.template.model.Link;
import com.kakao.sdk.template.model.TextTemplate;

import app.util2.AppPrefs;
import app.util2.ClipboardHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class InvitationActivity extends BaseActivity implements InvitationView {

    @Inject
    InvitationPresenter presenter;

    @BindView(R.id.layoutInviteCode)
    RelativeLayout layoutInviteCode;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.txtTopTitle)
    TextView txtTitle;

    @BindView(R.id.txtDes1)
    TextView txtDes1;

    @BindView(R.id.txtInviteDes1)
    TextView txtInviteDes1;

    @BindView(R.id.txtInviteDes2)
    TextView txtInviteDes2;

    @BindView(R.id.txtInviteCode)
    TextView txtInviteCode;

    @BindView(R.id.btnInviteCoupon)
    Button btnInviteCoupon;

    private InviteCouponData inviteCoupon;
    private UserData userData;
    private AlertDialog shareDialog;

    /**
     * Registered through ClipboardHelper in copyToClipboard and removed in onDestroy; any
     * primary-clip change while it is registered shows the copied toast and records
     * COPY_INVITE_CODE.
     */
    private final ClipboardManager.OnPrimaryClipChangedListener clipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            showToast(getString(R.string.copied_to_clipboard));
            appHelper.track(AnalyticsEventName.COPY_INVITE_CODE);
        }
    };

    private void trackSendInviteCode() {
        appHelper.track(AnalyticsEventName.SEND_INVITE_CODE);
    }

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);

        if (v.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    public String getUserCountryCode() {
        if (userData == null)
            userData = AppPrefs.getUserData(this);

        // Returns "KR" when no user data is stored, so a missing user still yields a country code.
        return userData == null ? "KR" : userData.getCountryCode();
    }

    @Override
    public void showShareDialog(int title, final String shareMsg, int numColumns) {

        // Builds a plain-text send intent only to ask the package manager which activities can
        // receive the message.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareMsg);

        PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);

        ArrayList<ResolveInfo> list = new ArrayList<>();
        ArrayList<String> strList = new ArrayList<String>();

        ResolveInfo.DisplayNameComparator displayNameComparator =
                new ResolveInfo.DisplayNameComparator(getPackageManager());

        // Keeps only the first resolved activity of each package, so an app with two share targets
        // shows once. For example, packages [a, b, a] give [a, b], in the order
        // queryIntentActivities returned them.
        for (int i = 0; i < activities.size(); i++) {
            ResolveInfo resInfo = activities.get(i);
            String pkg = resInfo.toString();

            if (!strList.contains(resInfo.activityInfo.packageName)) {
                strList.add(resInfo.activityInfo.packageName);
                list.add(resInfo);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);

        GridView gridView = new GridView(this);
        final ShareAppAdapter adapter = new ShareAppAdapter(this, list);
        gridView.setAdapter(adapter);
        gridView.setNumColumns(numColumns);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the chooser before handing off, so it is not left open behind the
                // launched app.
                if (shareDialog != null && shareDialog.isShowing())
                    shareDialog.dismiss();

                ResolveInfo item = (ResolveInfo) adapter.getItem(position);
                // The presenter gets the tapped app's ActivityInfo and the same message, and
                // builds the share from them.
                presenter.clickShareItem(item.activityInfo, shareMsg);
            }
        });

        builder.setView(gridView);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Kept in a field so the grid listener and onDestroy can dismiss it.
        shareDialog = builder.create();
        shareDialog.show();
    }

    @Override
    public void setInvitationCoupon(InviteCouponData response) {
        this.inviteCoupon = response;
    }

    @Override
    public void setInvitationCode(String code) {
        txtInviteCode.setText(code);
    }

    @Override
    public void setCouponTitle(String title, String boldText) {
        txtTitle.setText(CommonUtils.getBoldSpanText(getApplicationContext(), boldText, title));
    }

    @Override
    public void setCouponDescription(String description) {
        txtDes1.setText(description);
    }

    @Override
    public void setInvitationDescription1(String description1) {
        txtInviteDes1.setText(description1);
    }

    @Override
    public void setInvitationDescription2(String description2) {
        txtInviteDes2.setText(description2);
    }

    @Override
    public void setToolbarTitle(int res) {
        setToolbarTitle(getString(res));
    }

    @Override
    public void setToolbarTitle(String title) {
        setTitleAndTrack(title, getString(R.string.ga_gift_coupon));
    }

    @Override
    public String getInvitationCode() {
        // Returns the code of the first gift coupon. It returns an empty string when there is no
        // coupon data, no coupon list, or an empty list.
        if (inviteCoupon != null && inviteCoupon.getGiftCoupons() != null) {
            if (inviteCoupon.getGiftCoupons().size() >= 1) {
                return inviteCoupon.getGiftCoupons().get(0).getCode();
            }
        }
        return "";
    }

    @Override
    public String getSenderName() {
        if (userData == null)
            userData = AppPrefs.getUserData(this);

        // Falls back to the app name as the sender when no user data is stored.
        return userData != null ? userData.getName() : getString(R.string.app_name);
    }

    @Override
    public String getShareCouponResourceText() {
        return getString(R.string.share_coupon_msg);
    }

    @Override
    public String getPrefInviteMenuName() {
        return AppPrefs.getInviteMenuName(this);
    }

    @Override
    public void copyToClipboard(String code) {
        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), code);
        // The listener passed along here raises the copied toast and the copy event once the clip
        // lands.
        ClipboardHelper.Companion.addClipData(this, clip, clipChangedListener);
    }

    @Override
    public void setInvitationCode(int code) {
        // Overload for a string resource id, which TextView resolves itself, unlike the String
        // version above.
        txtInviteCode.setText(code);
    }

    @Override
    public void share(Intent intent) {
        // Records the send, then launches whatever intent the presenter built.
        trackSendInviteCode();
        startActivity(intent);
    }

    @Override
    public void shareWithKakao(Link link, String templateParam) {

        // templateParam becomes the text body and link becomes the link of the Kakao text
        // template.
        TextTemplate params = new TextTemplate(templateParam, link);

        // If the KakaoTalk app can receive shares, the SDK shares in the app; otherwise a web
        // share URL is built and opened in a browser.
        if (ShareClient.getInstance().isKakaoTalkSharingAvailable(this)) {
            // 카카오톡으로 카카오톡 공유 가능
            ShareClient.getInstance().shareDefault(this, params, null, new Function2<SharingResult, Throwable, Unit>() {
                @Override
                public Unit invoke(SharingResult result, Throwable error) {

                    // The callback gets either an error or a result. On success, the result's
                    // intent is started to open the app, and the send is tracked.
                    if (error != null) {
                        showErrorMessage(error.getLocalizedMessage());
                    } else if (result != null) {
                        // 카카오링크 공유 성공
                        new StringBuilder().append("카카오톡 공유 성공").append(result.getIntent());
                        trackSendInviteCode();
                        startActivity(result.getIntent());

                        new StringBuilder().append("Warning msg: ").append(result.getWarningMsg());
                        new StringBuilder().append("Argument msg: ").append(result.getArgumentMsg());
                    }

                    // Function2 needs a Unit return type; null is returned because there is no
                    // value to give back.
                    return null;
                }
            });
        } else {
            // 카카오톡 공유 불가: 웹 공유
            Uri shareUrl = WebSharerClient.getInstance().makeDefaultUrl(params);

            // CustomTabs으로 웹 공유
            try {
                // Tries a browser that supports Custom Tabs first; UnsupportedOperationException
                // means no such browser is available.
                KakaoCustomTabsClient.INSTANCE.openWithDefault(this, shareUrl);
                trackSendInviteCode();
            } catch (UnsupportedOperationException e) {
                // CustomTabsService를 지원 브라우저 없음

                new StringBuilder().append("카카오톡 공유 실패, 지원 브라우저 없음: ").append(e.getLocalizedMessage());
                try {
                    // Falls back to any browser. ActivityNotFoundException means none is
                    // installed, and its message is shown as an error.
                    KakaoCustomTabsClient.INSTANCE.open(this, shareUrl);
                    trackSendInviteCode();
                } catch (ActivityNotFoundException e1) {
                    // 디바이스에 설치된 인터넷 브라우저 없음
                    new StringBuilder().append("카카오톡 공유 실패, 설치된 브라우저 없음: ").append(e1.getLocalizedMessage());
                    showErrorMessage(e1.getLocalizedMessage());
                }
            }
        }
    }

    @Override
    public void showScrollView() {
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);

        ((GlobalApplication) getApplication()).getComponent().inject(this);

        // Binds the @BindView fields and @OnClick handlers, so it has to follow setContentView,
        // once the views exist.
        ButterKnife.bind(this);

        initToolbar(true);
        showBackButton();

        userData = AppPrefs.getUserData(this);
        presenter.setView(this);

        btnInviteCoupon.setSelected(true);
        // Without stored user data, no coupon request is made and the invite texts stay unset.
        if (userData != null)
            presenter.getInviteCoupon(userData.getId());
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open chooser so its window does not outlive the activity.
        if (shareDialog != null && shareDialog.isShowing())
            shareDialog.dismiss();
        super.onDestroy();
        // Removes the clipboard listener that copyToClipboard may have registered.
        ClipboardHelper.Companion.removeClipBoardChangedListener(this);
    }

    @OnClick(R.id.layoutInviteCode)
    void inviteCodeClick() {
        presenter.clickInvitationCode();
    }

    @OnClick(R.id.btnInviteCoupon)
    void sendInviteCodeClick() {
        presenter.clickShareButton();
    }

    @Override
    protected void onResume() {
        super.onResume();

        appHelper.screen(AnalyticsScreenName.VIEW_INVITATION_MENU);
    }
}
