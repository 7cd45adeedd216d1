/*
 * Presents the invite-coupon screen. It fetches coupon data for an id through the injected model,
 * fills the view from it, and builds share text and share targets for the invitation code. Every
 * fetch and click method returns at once while the view is null, and passing null to setView
 * detaches it so late network callbacks do nothing. The invitation code is read back from the view
 * each time rather than held here, so copying and sharing act only once the view has a non-empty
 * code. Sharing takes two steps: clickShareButton builds the text and opens a dialog, then
 * clickShareItem routes that text to the chosen app.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.http.coupon.invite.model.InviteCouponData;
import com.kakao.sdk.template.model.Link;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util2.DownloadLinks;

public class InviteCouponPresenterImpl implements InvitationPresenter {

    /**
     * Source of the coupon request; the Call it returns is enqueued, so results arrive later in a
     * callback.
     */
    private final InvitationModel service;
    /**
     * Not final, because setView can replace it or clear it to null; each callback rechecks it
     * before touching the UI.
     */
    private InvitationView view;


    public InviteCouponPresenterImpl(InvitationModel service) {
        this.service = service;
    }

    @Override
    public void setView(InvitationView view) {
        this.view = view;
        if (view == null) return;

        // A stored custom menu name wins as the toolbar title; a null or empty one falls back to
        // the string resource.
        final String prefInviteMenuName = view.getPrefInviteMenuName();
        if (TextUtils.isEmpty(prefInviteMenuName))
            view.setToolbarTitle(R.string.send_invite_coupon_num);
        else
            view.setToolbarTitle(prefInviteMenuName);
    }


    @Override
    public void getInviteCoupon(int couponId) {
        if (view == null) return;

        // Progress is shown before enqueueing and hidden in both callbacks whenever a view is
        // still attached.
        view.showProgress();
        service.getInviteCoupon(couponId).enqueue(new Callback<InviteCouponData>() {
            @Override
            public void onResponse(Call<InviteCouponData> call, Response<InviteCouponData> response) {
                // The view may have been detached while the request was in flight; in that case
                // the result is dropped.
                if (view == null) return;

                view.hideProgress();

                try {
                    // For a non-2xx response the error body is parsed as JSON and its msg field is
                    // shown. If the body is not JSON or has no msg, the JSONException falls into
                    // the catch below, which shows the generic server error instead.
                    if (!response.isSuccessful()) {
                        final JSONObject jObj = new JSONObject(response.errorBody().string());
                        view.showErrorMessage(jObj.getString("msg"));
                        return;
                    }

                    // The whole body goes to the view first, then renderCouponData fills the
                    // separate texts. A null body makes renderCouponData throw, which ends in the
                    // server-error message.
                    view.setInvitationCoupon(response.body());
                    renderCouponData(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                    // hideProgress already ran above, so on this path it is called a second time.
                    view.hideProgress();
                    view.showErrorMessage(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<InviteCouponData> call, Throwable t) {
                if (view == null) return;
                view.hideProgress();
                // Transport failures show the throwable's localized message, which can be null.
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }


    @Override
    public void clickInvitationCode() {
        if (view == null) return;

        final String invitationCode = view.getInvitationCode();
        // Nothing is copied while the view has no code, for example before coupon data has
        // arrived.
        if (TextUtils.isEmpty(invitationCode)) return;

        view.copyToClipboard(invitationCode);
    }


    @Override
    public void clickShareButton() {
        if (view == null) return;

        final String invitationCode = view.getInvitationCode();
        if (TextUtils.isEmpty(invitationCode)) return;

        // The view's share template takes three format arguments in this order: sender name,
        // invitation code, and the download link for the user's country. Locale.US keeps number
        // formatting independent of the device locale.
        final String shareText = String.format(
                Locale.US,
                view.getShareCouponResourceText(),
                view.getSenderName(),
                invitationCode,
                DownloadLinks.INSTANCE.getLink(view.getUserCountryCode())
        );

        // The chosen app comes back through clickShareItem together with this same text.
        view.showShareDialog(R.string.send_invite_coupon_num, shareText, 3);
    }


    @Override
    public void clickShareItem(ActivityInfo resolveInfo, String shareText) {
        if (view == null) return;

        String packageName = resolveInfo.packageName;

        // Any package whose name contains com.kakao.talk is shared through the Kakao SDK with a
        // link built for the user's country. Every other app gets a plain-text ACTION_SEND intent.
        if (packageName.contains("com.kakao.talk")) {
            final Link link = createKakaoLink(view.getUserCountryCode());
            view.shareWithKakao(link, shareText);
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // setClassName targets the exact activity that was picked, so the system does not
            // offer a chooser again.
            intent.setClassName(resolveInfo.packageName, resolveInfo.name);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            view.share(intent);
        }
    }


    private void renderCouponData(InviteCouponData coupon) {
        if (view == null) return;

        view.showScrollView();

        // 상단 쿠폰 정보
        view.setCouponTitle(coupon.getTxtTopBold(), coupon.getTxtTop());
        view.setCouponDescription(coupon.getTxtDes());

        // 초대 코드
        view.setInvitationDescription1(coupon.getTxtInviteDes());
        view.setInvitationDescription2(coupon.getTxtInviteCondition());

        // If the view holds no code, the no-code placeholder string is shown. Otherwise the code
        // is written back to the view unchanged, so it must already be in the view (set through
        // setInvitationCoupon just before) when this runs.
        if (TextUtils.isEmpty(view.getInvitationCode()))
            view.setInvitationCode(R.string.no_giftcoupon);
        else
            view.setInvitationCode(view.getInvitationCode());
    }


    /**
     * The country's download link is used as both the web URL and the mobile web URL of the Kakao
     * Link, and the map passed as the third argument carries referrer=kakaotalklink.
     */
    private Link createKakaoLink(String countryCode) {
        final String param = "referrer";
        final String kakao = "kakaotalklink";
        Map<String, String> map = new HashMap<>();
        map.put(param, kakao);
        return new Link(DownloadLinks.INSTANCE.getLink(countryCode), DownloadLinks.INSTANCE.getLink(countryCode), map);
    }
}
