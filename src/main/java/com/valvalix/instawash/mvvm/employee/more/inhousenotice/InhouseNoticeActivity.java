/*
 * Shows the paged list of in-house notices and opens a notice's detail screen. onCreate injects
 * InhouseNoticeViewModel, binds the layout and the ButterKnife views, and sets up the toolbar. It
 * then wires the RecyclerView with InhouseNoticeAdapter and an endless-scroll listener that asks
 * for the next page. The view model's detail stream starts InhouseNoticeDetailActivity, and its
 * position stream refreshes a single row. The first page is requested at the end of onCreate.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.root.GlobalApplication;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.databinding.InNoticeBinding;

import app.ui.widget.EndlessScrollListener;
import app.ui.widget.ExcludeColumnItemDecoration;

public class InhouseNoticeActivity extends RxBaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    InhouseNoticeViewModel viewModel;
    private InhouseNoticeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlobalApplication) this.getApplication()).getComponent().inject(this);

        InNoticeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_innotice);
        binding.setViewModel(viewModel);

        // Must run before the RecyclerView calls below, since recyclerView is null until
        // ButterKnife binds it. The result is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        setTitleAndTrack(this.getString(R.string.in_house_notice), this.getString(R.string.ga_more_innotice));
        showBackButton();

        adapter = new InhouseNoticeAdapter(this, viewModel);

        recyclerView.addItemDecoration(new ExcludeColumnItemDecoration(getResources()
                .getDimensionPixelOffset(R.dimen.dp_1), getResources()
                .getDimensionPixelOffset(R.dimen.dp_8), false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The cast needs the RecyclerView to already have a LinearLayoutManager, which this code
        // does not set, so it must come from the layout. onLoadMore ignores page and
        // totalItemsCount, because getNotices carries on from the view model's own last notice id.
        recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                viewModel.getNotices();
            }
        });

        subscribeString(viewModel.showMessageErrorToast());
        subscribeBoolean(viewModel.progressIsVisible());

        // Detail and row-refresh events move to the main thread before they start an activity or
        // touch the adapter.
        disposables.addAll(
                com.jakewharton.rxbinding2.view.RxView.clicks(btnToolbarLeft)
                        .subscribe(this::onCloseClick),
                viewModel.startDetailActivity()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::openDetail),
                viewModel.updateAdapterWithPosition()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::refreshItem)
        );

        // The first request goes out with the view model's starting last id of -1.
        viewModel.getNotices();
    }

    private void onCloseClick(Object obj) throws Exception {
        this.finish();
    }

    private void openDetail(InhouseNoticeData inhouseNoticeData) throws Exception {
        Intent intent = new Intent(this, com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailActivity.class);
        intent.putExtra("contents", inhouseNoticeData);
        startActivity(intent);
    }

    /**
     * pos is an index into the view model's notice list, and only that row is rebound.
     */
    private void refreshItem(Integer pos) throws Exception {
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        // Detaching the adapter drops the RecyclerView's reference to it, and through it the
        // reference to the view model.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.setAdapter(null);
        }
    }
}
