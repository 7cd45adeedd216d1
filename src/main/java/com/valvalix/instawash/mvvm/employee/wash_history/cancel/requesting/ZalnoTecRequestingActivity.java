/*
 * Shows the details of a cancel request that was already sent: the reason and its photos in a
 * two-column grid. onCreate injects the view model, binds the layout, records the screen and
 * subscribes to the view model's streams. It then builds the grid and loads data for the intent's
 * order number last. Data reaches the adapter through the view model's bindable fields and its
 * static bind method. Photo taps come back from the adapter, which holds the view model, as an
 * intent that opens the image viewer.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalnotec.ZalnoTecRequestAdapter;
import app.databinding.ZalnoTecRequestingBinding;
import app.ui.widget.ExcludeColumnItemDecoration;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.BaseActivity;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.UserContactUtil;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.CommonDetailImageActivity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 세탁 취소 요청 중 화면 - 취소사유 및 사진 확인
 */
public class ZalnoTecRequestingActivity extends BaseActivity {

    /**
     * Filled by the members injector before onCreate binds it to the layout.
     */
    @Inject
    ZalnoTecRequestingViewModel viewModel;
    /**
     * Read by the span size lookup during layout, so it must be assigned before the layout manager
     * asks for spans.
     */
    private ZalnoTecRequestAdapter adapter;

    private void showContactOptions(String orderNo, String phone) throws Exception {
        UserContactUtil util = new UserContactUtil(this, phone, orderNo, UserContactUtil.UserContactType.PHONE_MSG);
        util.showContactSheet();
    }
    private void callUser(String phone) throws Exception {
        CommonUtils.doCallToUser(this, phone);
    }

    private void openImageDetail(Intent intent) throws Exception {
        intent.setClass(this, CommonDetailImageActivity.class);
        // Plain startActivity: unlike the request screen, no result is expected from the viewer.
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ZalnoTecRequestingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_wash_cancel_requesting);
        binding.setViewModel(viewModel);

        trackScreen(getString(R.string.ga_wash_cancel_requesting));
        subscribeFinish(viewModel.finishObservable());
        subscribeString(viewModel.showMessageErrorToast());
        subscribeInteger(viewModel.showMessageErrorToastByResId());
        subscribeError(viewModel.showMessageErrorThrow());
        subscribeLoading(viewModel.progressIsVisible());
        String orderNo = getIntent().getStringExtra("orderNo");
        // Each stream is held in disposables for the base class to dispose; the order number is
        // captured here for the contact sheet.
        disposables.addAll(viewModel.showAlertContactToUserObservable().subscribe(phone -> showContactOptions(orderNo, phone)),
                viewModel.callToUser().observeOn(AndroidSchedulers.mainThread()).subscribe(phone -> callUser(phone)),
                viewModel.startImageDetailActivity().subscribeOn(AndroidSchedulers.mainThread()).subscribe(this::openImageDetail));

        adapter = new ZalnoTecRequestAdapter(viewModel);
        // getDimension returns a float in pixels and the cast truncates it. For example, 2dp at
        // density 2.75 is 5.5px, which becomes 5.
        int size = (int) getResources().getDimension(R.dimen.dp_2);

        ExcludeColumnItemDecoration decoration =
                new ExcludeColumnItemDecoration(
                        size,
                        getResources().getDimensionPixelOffset(R.dimen.dp_8),
                        false) {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // The exclude flag is set on each call before the base computes offsets,
                        // so every item is measured by its own view type.
                        setExcludeColumn(parent.getChildViewHolder(view).getItemViewType() == 0);
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                };
        // Removes an already attached first decoration so spacing is not applied twice.
        if (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecoration(binding.recyclerView.getItemDecorationAt(0));
        }
        binding.recyclerView.addItemDecoration(decoration);

        // Two spans: grid items take one span each, and view type 0 takes both.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);

        // View type 0 spans both columns and the decoration gives it no spacing; all other types
        // take one of the two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // Asks the adapter at layout time, so the span follows whatever items the adapter
                // holds at that moment.
                int viewType = ZalnoTecRequestingActivity.this.adapter.getItemViewType(position);
                if (viewType == 0) {
                    return 2;
                }
                return 1;
            }
        });

        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
        // Called last, after the adapter is attached, so the loaded data has an adapter to bind
        // into.
        viewModel.getInfo(orderNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model gets its own teardown after the base class's.
        viewModel.onDestroy();
    }
}
