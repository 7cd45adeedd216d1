/*
 * Actions the profile screen reports to its presenter, from lifecycle and state saving to each
 * field edit, dialog result and click.
 */
package com.valvalix.instawash.ui.join.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

/**
 * JoinProfile onAction
 */
public interface JoinProfilePresenter {

    void onBirthSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);

    void onClickBirth();

    /**
     * address carries the zip text, and room is the one field that nameChanged lacks.
     */
    void onClickBtnNext(String topName, String bottomName, String address, String prefectures, String city, String house, String room);

    void onClickBtnZipCode(String address);

    void onClickGender();

    void onCreate(Intent intent);

    void onDestroy();

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void nameChanged(String topName, String bottomName, String address, String prefectures, String city, String house);

    /**
     * which is the gender dialog's item index: 0 is woman, 1 is man and 2 is other.
     */
    void selectGender(int which);

    void setView(JoinProfileView view);
}
