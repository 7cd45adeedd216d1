/*
 * Screen-side operations the dashboard presenter calls: initial setup, navigation to each
 * destination, toasts, a progress indicator, and the Context used to start activities.
 */
package app.employee.dashboard;

import android.content.Context;

import com.valvalix.instawash.communicator.data.OrderData;

import java.util.ArrayList;

import app.bookmark.address.BaseView;

public interface MainEmployeeView extends BaseView {

    void setView();

    void moveToAlarm();

    void moveToTodayWashes();

    void moveToTomorrowWashes();

    void moveToSubscriptionHistory();

    void moveNorlaVex(ArrayList<OrderData> washes);

    void moveToWorkConf();

    void moveToRate();

    void moveToPayout();

    void moveToAccount();

    void showToast(String msg);

    void showProgress();

    void hideProgress();

    Context getContext();
}
