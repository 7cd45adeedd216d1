/*
 * Contract between the popup screen and its presenter: lifecycle hooks plus the three button
 * actions the screen forwards.
 */
package app.popup.view;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;

public interface PopupPresenter {
    void onCreate(Intent intent, BaseView baseView, Bundle savedInstanceState);
    void onSaveInstanceState(Bundle outState);
    void onRestoreInstanceState(Bundle savedInstanceState);
    void onDestroy();

    void onClickDetail();
    void onClickClose();
    void onClickDoNotShowAgain();
}
