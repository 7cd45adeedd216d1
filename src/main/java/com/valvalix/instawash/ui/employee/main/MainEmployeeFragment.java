/*
 * Shows the employee dashboard as a vertical RecyclerView whose adapter is handed to a
 * MainEmployeePresenterImpl, and the presenter then drives navigation through the MainEmployeeView
 * callbacks. The lifecycle order matters. onAttach captures the host as a WashListView,
 * onCreateView inflates and binds the list, and onActivityCreated builds the presenter, which can
 * then call setView to wire the adapter. Some navigation callbacks start an activity directly,
 * while others delegate to the host listener. updateActive and updateProfile let the host push
 * changes into the presenter once it exists.
 */
package com.valvalix.instawash.ui.employee.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.employee.dashboard.MainEmployeePresenter;
import app.employee.dashboard.MainEmployeePresenterImpl;
import app.employee.dashboard.MainEmployeeView;
import app.ui.widget.ExcludeColumnItemDecoration;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.fragment.BaseFragment;
import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexActivity;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaActivity;
import com.valvalix.instawash.ui.employee.rate.RatingsActivity;
import com.valvalix.instawash.ui.more.MessageActivity;
import com.valvalix.instawash.ui.more.balance.EmployeeBalanceActivity;

import contract.WashListView;

import java.util.ArrayList;

public class MainEmployeeFragment extends BaseFragment implements MainEmployeeView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The host activity is set in onAttach and nulled in onDetach, so it is only usable while the
     * fragment is attached. showToast checks for null; the other forwarding methods do not.
     */
    private WashListView listener;
    /**
     * Created in onActivityCreated only when a view exists, and stays null otherwise.
     */
    private MainEmployeePresenter presenter;

    /**
     * Stores the user data as a Parcelable under the "user_data" argument key, so it is kept with
     * the arguments bundle when the fragment is recreated.
     */
    public static MainEmployeeFragment newInstance(final UserData userData) {
        MainEmployeeFragment fragment = new MainEmployeeFragment();

        Bundle args = new Bundle();
        args.putParcelable("user_data", userData);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void moveToAccount() {
        listener.moveProfile();
    }

    @Override
    public void moveToAlarm() {
        startActivity(new Intent(getActivity(), MessageActivity.class));
    }

    @Override
    public void moveToPayout() {
        startActivity(new Intent(getActivity(), EmployeeBalanceActivity.class));
    }

    @Override
    public void moveToRate() {
        startActivity(new Intent(getActivity(), RatingsActivity.class));
    }

    @Override
    public void moveToSubscriptionHistory() {
        listener.moveToSubscription();
    }

    @Override
    public void moveToTodayWashes() {
        listener.moveToTodayWashes();
    }

    @Override
    public void moveToTomorrowWashes() {
        listener.moveToTomorrowWashes();
    }

    @Override
    public void moveToWorkConf() {
        startActivity(new Intent(getActivity(), EmployeeCydeTiaActivity.class));
    }

    @Override
    public void moveNorlaVex(ArrayList<OrderData> orderDataList) {
        // The orders travel as a Parcelable list extra under "wash_map_orders", the key the
        // started activity has to read.
        Intent intent = new Intent(getActivity(), NorlaVexActivity.class);
        intent.putParcelableArrayListExtra("wash_map_orders", orderDataList);
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an inflated view no presenter is created. The null checks in onResume, onDestroy,
        // updateActive and updateProfile cover that case.
        if (getView() == null) {
            return;
        }
        this.presenter = new MainEmployeePresenterImpl();
        this.presenter.onCreate(null, this, savedInstanceState);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Fails fast when the host is not a WashListView, because the navigation calls that go
        // through listener depend on it.
        if (!(context instanceof WashListView)) {
            throw new RuntimeException(context.toString() + " must implement EmployeeMainInteractionListener");
        }
        this.listener = (WashListView) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_main_employee, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter, if one was created, is torn down before the superclass runs its own destroy.
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.presenter != null) {
            this.presenter.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Presenter state is written into the bundle before the superclass saves its own; a null
        // bundle skips both.
        if (outState != null) {
            this.presenter.onSaveInstanceState(outState);
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after the superclass has restored view state. The bundle is null on a fresh start
        // and is passed to the presenter as is.
        this.presenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // trackScreen is called only when the page turns visible, once per switch back to it, and
        // not when it is hidden.
        if (isVisibleToUser) {
            trackScreen("\uba54\uc778(\ud14c\ud06c\ub2c8\uc158)");
        }
    }

    /**
     * Invoked through MainEmployeeView, so the presenter decides when. It needs recyclerView
     * (bound in onCreateView) and presenter (assigned just before presenter.onCreate), so it can
     * run from inside that onCreate.
     */
    @Override
    public void setView() {
        // getDimensionPixelOffset truncates the dp_1 dimension to a whole number of pixels.
        final ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1), 0, false);
        this.recyclerView.addItemDecoration(decoration);
        this.recyclerView.setHasFixedSize(false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);

        final MainEmployeeAdapter adapter = new MainEmployeeAdapter(getContext());
        this.recyclerView.setAdapter(adapter);
        // The same adapter instance is passed to the presenter twice, through setAdapterView and
        // setAdapterModel.
        this.presenter.setAdapterView(adapter);
        this.presenter.setAdapterModel(adapter);
    }

    @Override
    public void showToast(String message) {
        if (this.listener != null) {
            listener.showToast(message);
        }
    }

    public void updateActive(final String active) {
        // Accepts only "Y" or "N", in any case. For example, "y" sends true, "n" sends false, and
        // "yes", empty or null does nothing.
        if (TextUtils.isEmpty(active) || (!"Y".equalsIgnoreCase(active) && !"N".equalsIgnoreCase(active))) {
            return;
        }

        // Also ignored while no presenter exists, such as before onActivityCreated.
        if (this.presenter != null) {
            this.presenter.updateActive("Y".equalsIgnoreCase(active));
        }
    }

    /**
     * Does nothing until the presenter has been created.
     */
    public void updateProfile() {
        if (this.presenter != null) {
            this.presenter.updateProfile();
        }
    }
}
