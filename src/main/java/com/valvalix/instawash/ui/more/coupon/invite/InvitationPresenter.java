/*
 * Actions the invite screen forwards to its presenter: loading coupon data for a user, attaching
 * the view, and handling taps on the code, the share button and a share target.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import android.content.pm.ActivityInfo;

public interface InvitationPresenter {

    void getInviteCoupon(int userId);

    void setView(InvitationView view);

    void clickInvitationCode();

    void clickShareButton();

    void clickShareItem(ActivityInfo activity, String msg);
}
