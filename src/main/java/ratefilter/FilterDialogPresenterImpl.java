/*
 * Holds the dialog's two filter flags and seeds them from the INCLUDE_4_5_YN and ONLY_RERATE_YN
 * extras of the launching intent. It mirrors every toggle to the view and rechecks the confirm
 * button. On confirm it returns both flags in a result intent under the same keys. onCreate must
 * run first, because it sets the view that the other methods use, and onDestroy clears that view.
 */
package ratefilter;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;

public class FilterDialogPresenterImpl implements FilterDialogPresenter {
    private FilterDialogView view;
    private boolean include45;
    private boolean onlyReRate;

    @Override
    public void onCreate(Intent intent, BaseView view, Bundle savedInstanceState) {
        this.view = (FilterDialogView) view;
        // Absent extras default to false.
        this.include45 = intent.getBooleanExtra("INCLUDE_4_5_YN", false);
        this.onlyReRate = intent.getBooleanExtra("ONLY_RERATE_YN", false);
        updateToggles();
        updateConfirmButton();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onClickInclude4_5() {
        include45 = !include45;
        view.updateInclude4_5(include45);
        updateConfirmButton();
    }

    @Override
    public void onClickReRate() {
        onlyReRate = !onlyReRate;
        view.updateOnlyReRate(onlyReRate);
        updateConfirmButton();
    }

    @Override
    public void onClickConfirm() {
        Intent intent = new Intent();
        intent.putExtra("INCLUDE_4_5_YN", include45);
        intent.putExtra("ONLY_RERATE_YN", onlyReRate);
        view.setResultFinish(intent);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Missing keys fall back to false.
        this.include45 = savedInstanceState.getBoolean("INCLUDE_4_5_YN", false);
        this.onlyReRate = savedInstanceState.getBoolean("ONLY_RERATE_YN", false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("INCLUDE_4_5_YN", include45);
        outState.putBoolean("ONLY_RERATE_YN", onlyReRate);
    }

    private void updateToggles() {
        view.updateInclude4_5(include45);
        view.updateOnlyReRate(onlyReRate);
    }

    private void updateConfirmButton() {
        // Enabled unless include45 is true and onlyReRate is false; for example, true with false
        // gives !true || false = false (disabled), while false with false gives true.
        view.updateConfirmBtn(!include45 || onlyReRate);
    }
}
