/*
 * Shows the subscription wash history in a list whose loading and state are handled by
 * HistoryPresenter, with this fragment acting as its HistoryView. The presenter is created with
 * the fragment arguments in onCreate and is given the fragment once the view exists. It is told to
 * resume whenever the fragment is resumed and visible, and saving, restoring and destruction are
 * forwarded to it. Through the view callbacks the presenter gets a context, shows toasts, switches
 * between the list and the empty image, receives the adapter in initView and opens the detail
 * screen for an order.
 */
package com.valvalix.instawash.fragment.wash.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.HistoryAdapter;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderData;
import com.valvalix.instawash.fragment.BaseFragment;
import com.valvalix.instawash.ui.subscription.HistoryDetailActivity;

import app.subscription.HistoryPresenter;
import app.subscription.HistoryView;
import app.ui.widget.ExcludeColumnItemDecoration;

public class SubscriptionHistoryFragment extends BaseFragment implements HistoryView {

    /**
     * Filled by ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.imgEmpty)
    ImageView imgEmpty;

    private HistoryPresenter presenter;

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void showToast(String message) {
        // Ignored when the fragment has no activity.
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void visibleRecyclerView(boolean value) {
        // Skipped before the views are bound. INVISIBLE keeps the list's layout space while the
        // empty image shows.
        if (recyclerView == null || imgEmpty == null) return;
        if (value) {
            recyclerView.setVisibility(View.VISIBLE);
            imgEmpty.setVisibility(View.GONE);
        } else {
            imgEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        ExcludeColumnItemDecoration spacesItemDecoration = new ExcludeColumnItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dp_8),
                getResources().getDimensionPixelOffset(R.dimen.dp_8), false);
        recyclerView.addItemDecoration(spacesItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        HistoryAdapter recyclerAdapter = new HistoryAdapter(getActivity());
        recyclerView.setAdapter(recyclerAdapter);

        // The same adapter is given to the presenter both as its adapter view and as its adapter
        // model.
        presenter.setAdapterView(recyclerAdapter);
        presenter.setAdapterModel(recyclerAdapter);
    }

    @Override
    public void moveHistoryDetail(SubscriptionOrderData data) {
        Intent intent = new Intent(getActivity(), HistoryDetailActivity.class);
        // The order id is sent as a string extra under the key "id".
        intent.putExtra("id", String.valueOf(data.getOrderId()));
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() == null) return;
        // Passes this fragment as the view, with null as the first argument.
        presenter.onCreate(null, this, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        appHelper.screen(AnalyticsScreenName.VIEW_SUBSCRIPTION_WASH_HISTORY);

        // Re-applies the current visibility hint so that the presenter resumes whenever the
        // fragment resumes while visible.
        this.setUserVisibleHint(this.getUserVisibleHint());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter is built on every creation and receives the arguments, which are null
        // when the no-argument newInstance was used.
        presenter = new HistoryPresenter();
        presenter.onCreate(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getView() == null) return;
        // presenter.onResume runs only after the view and presenter exist and only when the
        // fragment is visible and resumed.
        if (presenter == null) return;
        if (isVisibleToUser && isResumed()) {
            presenter.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState before the superclass saves it.
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The presenter reads back whatever it wrote in onSaveInstanceState.
        presenter.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * No arguments are set, so the presenter receives null in onCreate.
     */
    public static SubscriptionHistoryFragment newInstance() {
        SubscriptionHistoryFragment fragment = new SubscriptionHistoryFragment();
        return fragment;
    }

    public static SubscriptionHistoryFragment newInstance(String processingOrderNo) {
        SubscriptionHistoryFragment fragment = new SubscriptionHistoryFragment();

        Bundle arguments = new Bundle();
        // Uses the same "ProcessingOrderNo" key as DirectWashHistoryFragment.
        arguments.putString("ProcessingOrderNo", processingOrderNo);
        fragment.setArguments(arguments);

        return fragment;
    }
}
