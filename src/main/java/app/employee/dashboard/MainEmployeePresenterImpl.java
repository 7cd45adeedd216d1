/*
 * Drives the employee dashboard: onCreate reads the stored user, binds the view and creates three
 * requesters, and their results come back through this class's listener methods. The order
 * summary, requested on every onResume, and the top notice are stored, written into the adapter
 * model and followed by notifyAdapter. Adapter clicks become view navigation or activity starts.
 * onCreate must run first, and setAdapterModel and setAdapterView must be called before results
 * arrive, because the callbacks use those fields without null checks. onDestroy detaches all three
 * listeners.
 */
package app.employee.dashboard;

import android.content.Intent;
import android.os.Bundle;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.employee.wash.OrderSummaryData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.ui.employee.main.MainEmployeeAdapter;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import java.util.ArrayList;

import app.bookmark.address.BaseView;
import app.notice2.InhouseNoticeApi;
import app.notice2.NoticePresenter;
import app.order2.OrderSummaryApi;
import app.order2.OrderSummaryRepository;
import app.util2.AppPrefs;
import app.wash.api.WashOrderApi;
import app.wash.api.WashOrderRequester;

public class MainEmployeePresenterImpl implements MainEmployeePresenter,
        MainEmployeeAdapter.MainEmployeeListener,
        OrderSummaryApi.OrderSummaryListener,
        InhouseNoticeApi.NoticeCallback,
        WashOrderApi.NorlaVexOrdersListener {

    private MainEmployeeView view;
    private UserData userData;
    /**
     * Last loaded top notice and order summary, kept so onSaveInstanceState can write them out and
     * onRestoreInstanceState can read them back.
     */
    private InhouseNoticeData inhouseNotice;
    private OrderSummaryData orderSummary;

    private AdapterModel adapterModel;
    private AdapterView2 adapterView;
    private OrderSummaryRepository summaryRepository;
    private NoticePresenter noticeRepository;
    private WashOrderRequester norlaVexRepository;

    @Override
    public void onCreate(Intent intent, BaseView baseView, Bundle savedInstanceState) {
        userData = AppPrefs.getUserData(baseView.getContext());

        // The cast requires the BaseView passed in to be a MainEmployeeView; any other BaseView
        // throws ClassCastException here.
        this.view = (MainEmployeeView) baseView;
        view.setView();

        this.summaryRepository = new OrderSummaryRepository(baseView.getContext());
        this.summaryRepository.setListener(this);

        this.noticeRepository = new NoticePresenter(baseView.getContext());
        this.noticeRepository.setListener(this);
        // The top notice is requested once per creation, while the order summary is requested each
        // time onResume runs.
        this.noticeRepository.requestTopNotice();

        this.norlaVexRepository = new WashOrderRequester(view.getContext());
        this.norlaVexRepository.setOrdersNorlaVexListener(this);
    }

    @Override
    public void onResume() {
        summaryRepository.requestOrderSummary();
    }

    @Override
    public void onAccountClick() {
        view.moveToAccount();
    }

    @Override
    public void onAllSubscriptionWashesClick() {
        view.moveToSubscriptionHistory();
    }

    @Override
    public void onAlarmClick() {
        view.moveToAlarm();
    }

    @Override
    public void onAllTodayWashesClick() {
        view.moveToTodayWashes();
    }

    @Override
    public void onAllTommorowWashesClick() {
        view.moveToTomorrowWashes();
    }

    @Override
    public void onNoticeLoaded(InhouseNoticeData data) {
        // Answers onInNoticeClick: it ends the progress shown there and opens the notice detail
        // with the data under the contents extra.
        view.hideProgress();
        Intent i = new Intent(view.getContext(), BoardDetailActivity.class);
        i.putExtra("contents", data);
        view.getContext().startActivity(i);
    }

    @Override
    public void onOrdersForNorlaVex(ArrayList<OrderData> orders) {
        // An empty list does nothing, and a non-empty one goes straight to the view.
        if (orders.size() < 1) return;
        view.moveNorlaVex(orders);
    }

    @Override
    public void onPayoutClick() {
        view.moveToPayout();
    }

    @Override
    public void onRatingClick() {
        view.moveToRate();
    }

    @Override
    public void onFailed(String msg) {
        // Shared failure path: it hides any progress that is showing and shows the message.
        view.hideProgress();
        view.showToast(msg);
    }

    @Override
    public void onTopNoticeLoaded(InhouseNoticeData data) {
        // Stored for state saving, then shown by updating the model and refreshing the adapter.
        inhouseNotice = data;
        view.hideProgress();
        adapterModel.setInhouseNoticeData(data);
        adapterView.notifyAdapter();
    }

    @Override
    public void onSummary(OrderSummaryData summaryData) {
        orderSummary = summaryData;
        view.hideProgress();
        adapterModel.setOrderSummaryData(summaryData);
        adapterView.notifyAdapter();
    }

    @Override
    public void onWashDetail(String orderNo, String afterStatus, boolean isCancelRequesting) {
        // Without a context no activity can be started, so the click is ignored.
        if (view.getContext() == null) return;

        // A cancel request takes priority, so an order with after-status 05-1 that is also
        // cancel-requesting still opens the cancel screen. Otherwise 05-1, compared without case,
        // opens the before-wash screen with before_wash true, and any other status opens the wash
        // status screen.
        if (isCancelRequesting) {
            Intent i = new Intent(view.getContext(), ZalnoTecRequestingActivity.class);
            i.putExtra("orderNo", orderNo);
            view.getContext().startActivity(i);
        } else if ("05-1".equalsIgnoreCase(afterStatus)) {
            Intent intent = new Intent(view.getContext(), EmployeeBeforeWashActivity.class);
            intent.putExtra("before_wash", true);
            intent.putExtra("orderNo", orderNo);
            view.getContext().startActivity(intent);
        } else {
            Intent i = new Intent(view.getContext(), EmployeeWashStatusActivity.class);
            i.putExtra("orderNo", orderNo);
            view.getContext().startActivity(i);
        }
    }

    @Override
    public void onNorlaVex(ArrayList<OrderData> orders, boolean startedToday) {
        // When work started today the orders go straight to the view; otherwise tomorrow's orders
        // are requested from the requester instead of navigating.
        if (startedToday) {
            view.moveNorlaVex(orders);
        } else {
            norlaVexRepository.requestOrdersTomorrowForNorlaVex();
        }
    }

    @Override
    public void onWorkConfClick() {
        view.moveToWorkConf();
    }

    @Override
    public void setAdapterModel(AdapterModel adapterModel) {
        this.adapterModel = adapterModel;
    }

    @Override
    public void setAdapterView(AdapterView2 adapterView) {
        this.adapterView = adapterView;
        // Registers this presenter as the click listener, so adapter clicks route back into its
        // on...Click methods.
        adapterView.onItemClickListener(this);
    }

    @Override
    public void onInNoticeClick(int noticeId) {
        // The progress indicator is hidden by onNoticeLoaded or onFailed.
        view.showProgress();
        noticeRepository.requestNotice(noticeId);
    }

    @Override
    public void onDestroy() {
        // Clearing the listeners keeps responses that arrive after destruction from reaching this
        // presenter and its view.
        summaryRepository.setListener(null);
        noticeRepository.setListener(null);
        norlaVexRepository.setOrdersNorlaVexListener(null);
    }

    @Override
    public void updateProfile() {
        // Re-reads the stored user so profile changes saved to preferences show up in the list.
        userData = AppPrefs.getUserData(view.getContext());
        adapterModel.setEmployeeData(userData);
        adapterView.notifyAdapter();
    }

    @Override
    public void updateActive(boolean active) {
        adapterModel.updateActiveYn(active);
        adapterView.notifyAdapter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Either value is still null if its request had not finished, and putParcelable stores the
        // null.
        outState.putParcelable("topNoticeData", inhouseNotice);
        outState.putParcelable("orderSummaryData", orderSummary);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so nothing is restored; the keys below must match the
        // ones used in onSaveInstanceState.
        if (savedInstanceState == null) return;

        inhouseNotice = savedInstanceState.getParcelable("topNoticeData");
        orderSummary = savedInstanceState.getParcelable("orderSummaryData");
    }

    @Override
    public void showToast(String msg) {
        // Lets listener callbacks show a message through the view.
        view.showToast(msg);
    }
}
