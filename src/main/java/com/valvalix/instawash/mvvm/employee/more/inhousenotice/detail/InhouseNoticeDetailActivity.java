/*
 * Shows one in-house notice in detail as a RecyclerView list. onCreate injects
 * InhouseNoticeDetailViewModel, binds the layout, passes the launching Intent to the view model
 * and subscribes to its streams. The content stream installs an InhouseNoticeDetailAdapter, the
 * decoration stream adds spacing, the title stream sets the toolbar, the log stream records an
 * analytics event and the image stream opens CommonDetailImageActivity. Subscriptions are kept in
 * the base class's disposables, and onDestroy tells the view model to release its own.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.activity.RxBaseActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.CommonDetailImageActivity;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import app.ui.widget.ExcludeColumnItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import kotlin.Triple;

import app.databinding.ActivityInnoticeDetailBinding;

public class InhouseNoticeDetailActivity extends RxBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    InhouseNoticeDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ActivityInnoticeDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_innotice_detail);
        binding.setViewModel(viewModel);
        // ButterKnife runs after setContentView so that the views it looks up already exist.
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        showBackButton();
        // Most view-model outputs are BehaviorSubjects, so subscribing after this call still
        // delivers their latest value; startImageDetailActivity is a PublishSubject and delivers
        // only clicks made after subscription.
        viewModel.intent(getIntent());

        disposables.addAll(
                RxView.clicks(btnToolbarLeft)
                        .subscribe(v -> onBackClicked(v)),
                viewModel.log()
                        .subscribe(v -> logEvent(v)),
                viewModel.toolbarTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> showToolbarTitle(v)),

                viewModel.startImageDetailActivity()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> startImageDetail(v)),
                viewModel.itemDecoration()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> addItemDecoration(v)),
                viewModel.contents()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(c -> showContents(c))
        );
    }

    private void logEvent(final Bundle bundle) throws Exception {
        AnalyticsLogger.logEvent(getApplicationContext(), "fb_mobile_content_view", bundle);
    }

    private void onBackClicked(final Object o) throws Exception {
        finish();
    }

    private void showContents(final BoardDetailActivity.BoardDetailContent content) throws Exception {
        // A new adapter is built for each content value and replaces any previous one.
        InhouseNoticeDetailAdapter adapter = new InhouseNoticeDetailAdapter(this, viewModel, content);
        recyclerView.setAdapter(adapter);
    }

    private void addItemDecoration(final Triple<Integer, Integer, Integer> c) throws Exception {
        // The first and third Triple values are dimension resource ids converted to pixels here;
        // the second is passed through unchanged.
        recyclerView.addItemDecoration(new ExcludeColumnItemDecoration(
                getResources().getDimensionPixelOffset(c.getFirst()),
                c.getSecond(),
                getResources().getDimensionPixelOffset(c.getThird()),
                false));
    }

    private void startImageDetail(Intent intent) throws Exception {
        // The view model builds the Intent without a Context, so the target class is set here.
        intent.setClass(this, CommonDetailImageActivity.class);
        startActivity(intent);
    }

    private void showToolbarTitle(Pair<Integer, Integer> titleResourceId) throws Exception {
        // The pair holds string resource ids: the first for the toolbar title and the second for
        // tracking.
        setTitleAndTrack(getString(titleResourceId.first), getString(titleResourceId.second));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }
}
