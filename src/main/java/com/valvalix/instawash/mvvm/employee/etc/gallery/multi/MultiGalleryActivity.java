/*
 * Runs the multi-picture chooser screen. It injects MultiGalleryViewModel, binds it to the layout
 * and wires the base class's finish, toast, error and loading handlers. It then sets up the
 * picture grid with GalleryAdapter. Pictures passed in under the "album_Data" extra become the
 * starting selection. When setResultFinish emits an intent, the screen returns it as its result
 * and closes.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery.multi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.BaseActivity;
import com.valvalix.instawash.root.GlobalApplication;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.databinding.MultiGalleryBinding;

import app.ui.widget.GridSpacingItemDecoration;

public class MultiGalleryActivity extends BaseActivity {

    @Inject
    MultiGalleryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlobalApplication) this.getApplication()).getComponent().inject(this);

        MultiGalleryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_multi_gallery);
        this.trackScreen(this.getString(R.string.ga_choose_photo));

        binding.setViewModel(viewModel);

        subscribeFinish(viewModel.finishObservable());
        subscribeString(viewModel.showMessageErrorToast());
        subscribeInteger(viewModel.showMessageErrorToastByResId());
        subscribeError(viewModel.showMessageErrorThrow());
        subscribeLoading(viewModel.progressIsVisible());

        // Built before setSelectedPictures runs below, because the selection stream is a
        // PublishSubject and an adapter subscribed later would miss the starting selection.
        GalleryAdapter adapter = new GalleryAdapter(disposables, viewModel);
        // Stable ids come from getItemId, which hashes each picture's content Uri.
        adapter.setHasStableIds(true);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, (int) getApplicationContext().getResources().getDimension(R.dimen.dp_1), false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // A missing "album_Data" extra starts an empty list, so onItemClick never walks a null
        // selection. onDoneClick writes its result under the same key, so a caller can pass a
        // previous result back in.
        viewModel.setSelectedPictures(this.getIntent().getParcelableArrayListExtra("album_Data") != null
                ? this.getIntent().getParcelableArrayListExtra("album_Data")
                : new ArrayList<>());

        disposables.addAll(
                viewModel.setResultFinish()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::finishWithResult)
        );

        // Starts the MediaStore query last, after every subscription above is in place.
        viewModel.getGallery();
    }

    /**
     * Hands the intent back to the caller with RESULT_OK, then closes the screen.
     */
    private void finishWithResult(Intent intent) throws Exception {
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

}
