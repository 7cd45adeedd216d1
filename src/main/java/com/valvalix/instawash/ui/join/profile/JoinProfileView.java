/*
 * Operations a presenter can perform on the profile screen: opening the date and gender dialogs,
 * filling fields, setting labels and hints, toggling the address group and the next button, wiring
 * listeners and moving to the phone step.
 */
package com.valvalix.instawash.ui.join.profile;

import android.content.Context;

import com.valvalix.instawash.communicator.data.UserData;

import app.bookmark.address.BaseView;

/**
 * JoinProfile View
 */
public interface JoinProfileView extends BaseView {
    /**
     * The signature matches Activity.getString, so an activity satisfies it without extra code.
     */
    String getString(int resId);

    void alertBirth(int year, int monthOfYear, int dayOfMonth);

    void alertGender();

    void moveUserPhoneActivity(UserData userData);

    void requestFocusTopName();

    void setBirthDay(String birthDay);

    void setBottomName(String name);

    void setBottomNameEditHint(int resId);

    void setBottomNameTitle(int resId);

    /**
     * 0 and 1 pick fixed labels, and every other value is shown as other.
     */
    void setGender(int genderType);

    void setOnClickListener();

    void setTextCity(String address);

    void setTextPrefectures(String address);

    void setTextStreetNumbser(String address);

    void setTextZipCode(String address);

    void setTopNameEditHint(int resId);

    void setTopNameTitle(int resId);

    /**
     * Hiding uses GONE, so the address views leave the layout as well as the screen.
     */
    void showAddress(boolean isShown);

    void updateBtnNext(boolean valid);

    void showToast(int resId);

    @Override
    Context getContext();

    @Override
    void hideProgress();

    @Override
    void showProgress();

    @Override
    void showToast(String msg);
}
