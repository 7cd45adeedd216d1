/*
 * Shows a three-column grid of device images so the user can pick one photo, then hands the chosen
 * picture back to the caller. onCreate injects the view model, binds the layout and views, and
 * then wires toolbar clicks and view-model streams into the activity's disposables. Picture
 * batches from the view model are appended to a list that the adapter also holds, and the adapter
 * is told to redraw only on completion or error. The done button asks the view model for a result,
 * which comes back as an Intent and finishes the activity with RESULT_OK.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.root.GlobalApplication;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

import javax.inject.Inject;

import app.databinding.GalleryBinding;
import app.ui.widget.GridSpacingItemDecoration;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GalleryActivity extends RxBaseActivity {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    @Inject GalleryViewModel viewModel;

    ArrayList<PictureData> pictures;
    GalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((GlobalApplication) getApplication()).getComponent().inject(this);
        // The injection above has to happen first, because the binding receives viewModel straight
        // away.
        GalleryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        binding.setViewModel(viewModel);
        // Runs after setContentView so that R.id.recyclerView exists, and keeps the result in the
        // inherited unbinder field.
        unbinder = ButterKnife.bind(this);

        setupToolbar();
        setTitleAndTrack(getString(R.string.choose_photo), getString(R.string.ga_choose_photo));
        showBackButton();
        showDoneButton();

        subscribeString(viewModel.showMessageErrorToast());
        subscribeInteger(viewModel.showMessageErrorToastByResId());

        // getDimension returns pixels and the cast truncates, so 2.625 px becomes 2.
        int intWidth = (int) getApplicationContext().getResources().getDimension(R.dimen.dp_1);
        // The span count of 3 here must match the GridLayoutManager below, or the spacing is
        // worked out for the wrong number of columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, intWidth, false));
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter keeps this same list, not a copy, so addPictures changes what the grid shows
        // once it is notified.
        pictures = new ArrayList<>();
        adapter = new GalleryAdapter(getApplicationContext(), pictures, viewModel);
        recyclerView.setAdapter(adapter);

        // Collects the four subscriptions in the inherited disposables container.
        disposables.addAll(
                RxView.clicks(btnToolbarLeft)
                        .subscribe(this::onBackClick),
                RxView.clicks(btnToolbarRight)
                        .subscribe(this::onDoneButtonClick),
                viewModel.getGalleryObservable()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::addPictures,
                                throwable -> {
                                    logGalleryError(throwable);
                                    refreshAdapter();
                                },
                                this::refreshAdapter),
                viewModel.doneClick()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::finishWithResult));
    }

    private void addPictures(ArrayList<PictureData> pictureDatas) throws Exception{
        // Appends without notifying the adapter, so external-storage pictures come first and
        // internal ones follow.
        pictures.addAll(pictureDatas);
    }

    private static void logGalleryError(Throwable throwable) throws Exception{
        // the message is written to the error log
        Log.e("GalleryActivity", new StringBuilder().append("getGalleryObservable err :: ").append(throwable).toString(), throwable);
    }

    /**
     * Runs on onComplete, and also after an error so that any pictures already added are shown.
     */
    private void refreshAdapter() throws Exception{
        adapter.notifyDataSetChanged();
    }

    private void finishWithResult(Intent data) throws Exception{
        // The Intent carries the picture under "album_Data", as built in
        // GalleryViewModel.onDoneClick.
        setResult(RESULT_OK, data);
        finish();
    }

    private void onBackClick(Object object) throws Exception {
        // Back finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
        finish();
    }

    private void onDoneButtonClick(Object object) throws Exception {
        // No result is set here: the view model emits either an Intent through doneClick, which
        // finishWithResult handles, or a toast resource id when no picture has been chosen.
        viewModel.onDoneClick();
    }
}
