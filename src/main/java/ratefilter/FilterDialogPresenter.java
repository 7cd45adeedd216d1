/*
 * Contract for the presenter of the filter dialog: it sets up from the launching intent, flips the
 * include-4_5 and re-rate toggles, confirms, and saves and restores state.
 */
package ratefilter;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;

public interface FilterDialogPresenter {
    void onCreate(Intent intent, BaseView view, Bundle savedInstanceState);
    void onDestroy();
    void onClickInclude4_5();
    void onClickReRate();
    void onClickConfirm();
    void onRestoreInstanceState(Bundle savedInstanceState);
    void onSaveInstanceState(Bundle outState);
}
