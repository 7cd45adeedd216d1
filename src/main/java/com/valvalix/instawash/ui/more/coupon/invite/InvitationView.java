/*
 * Callbacks the invite presenter uses to drive its screen: setting texts and coupon data, showing
 * progress and errors, starting shares or the share dialog, and copying the code. It also reads
 * user, invite-code and preference values back from the screen.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import android.content.Intent;

import com.valvalix.instawash.http.coupon.invite.model.InviteCouponData;
import com.kakao.sdk.template.model.Link;

public interface InvitationView {
    void showErrorMessage(int resId);

    void showErrorMessage(String message);

    void showProgress();

    void hideProgress();

    void setInvitationCoupon(InviteCouponData inviteCoupon);

    /**
     * codeResId is a string resource id, unlike the String overload below.
     */
    void setInvitationCode(int codeResId);

    void setInvitationCode(String code);

    void setCouponDescription(String description);

    void setCouponTitle(String title, String boldText);

    void setInvitationDescription1(String line2);

    void setInvitationDescription2(String line3);

    void share(Intent intent);

    void shareWithKakao(Link link, String templateParam);

    /**
     * titleRes is a string resource id, and columns sets the number of grid columns in the share
     * dialog.
     */
    void showShareDialog(int titleRes, String shareMsg, int columns);

    String getInvitationCode();

    String getSenderName();

    String getShareCouponResourceText();

    String getPrefInviteMenuName();

    String getUserCountryCode();

    void setToolbarTitle(int stringRes);

    void setToolbarTitle(String title);

    void copyToClipboard(String code);

    void showScrollView();
}
