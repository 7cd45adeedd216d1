/*
 * Contract for a filter screen's presenter: lifecycle hooks tied to the activity, setters for the
 * date and status selections, and one handler per clickable filter item plus confirm.
 */
package app.filter;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;

import java.util.ArrayList;

public interface FilterPresenter {
    void onCreate(Intent intent, BaseView view, Bundle savedInstanceState);
    void onSaveInstanceState(Bundle outState);
    void onDestroy();
    void onRestoreInstanceState(Bundle savedInstanceState);

    void setDateFilter (ArrayList<String> dateFilter);
    void setStatusFilter (ArrayList<String> statusFilter);

    void onClickToday();
    void onClickTomorrow();
    void onClickBefore();
    void onClickComplete();
    void onClickCancel();
    void onClickConfirm();
}
