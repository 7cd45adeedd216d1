/*
 * Screen side of the filter screen: the presenter marks each filter item selected or not, enables
 * the confirm button, and hands back the result intent to finish with.
 */
package app.filter;

import android.content.Context;
import android.content.Intent;

import app.bookmark.address.BaseView;

public interface FilterView extends BaseView {
    @Override
    Context getContext();
    @Override
    void showToast(String aText);
    @Override
    void showProgress();
    @Override
    void hideProgress();

    void setResultFinish(Intent intent);
    void updateTodayItem(boolean isSelected);
    void updateTomorrowItem(boolean isSelected);
    void updateBeforeItem(boolean isSelected);
    void updateCompletedItem(boolean isSelected);
    void updateCancelItem(boolean isSelected);
    void updateConfirmBtn(boolean isEnable);
}
