/*
 * Lists PictureData rows in a RecyclerView and lets each row know which pictures are selected.
 * Rows come from addItems, which appends to items. The selection comes from the view model's
 * updateSelectedPicture stream, and each emission replaces selectedItems and rebinds every row.
 * Each row gets its own PictureItemViewModel wrapping the shared MultiGalleryViewModel, and bind
 * hands it both the current selection and the row's picture.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery.multi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import app.databinding.MultiGalleryItemBinding;

import app.gallery.PictureItemViewModel;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

    private MultiGalleryViewModel viewModel;
    private ArrayList<PictureData> items = new ArrayList<>();
    private ArrayList<PictureData> selectedItems = new ArrayList<>();

    /**
     * The subscription goes into the caller's disposables, so it ends when they are cleared. The
     * stream is a PublishSubject, so the adapter sees only selections sent after this constructor
     * runs.
     */
    GalleryAdapter(CompositeDisposable disposables, MultiGalleryViewModel viewModel) {
        this.viewModel = viewModel;
        disposables.add(this.viewModel.updateSelectedPicture()
                .subscribe(this::updateSelectedItems));
    }

    private void updateSelectedItems(ArrayList<PictureData> pictureDataList) throws Exception {
        // The view model emits its own selectedPictures list, so this field points at that same
        // list rather than at a copy.
        selectedItems = pictureDataList;
        this.notifyDataSetChanged();
    }

    public void addItems(ArrayList<PictureData> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the String hash of the picture's content Uri, so a picture keeps the same id
        // across rebinding, as the stable ids set by the activity require.
        return this.items.get(position).getImageUriString().hashCode();
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder viewHolder, int i) {
        viewHolder.bind(this.items.get(i));
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MultiGalleryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.multi_gallery_item, parent, false);
        binding.setViewModel(new PictureItemViewModel(viewModel));
        return new GalleryViewHolder(binding.getRoot(), binding.getViewModel());
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        private final PictureItemViewModel itemViewModel;

        public GalleryViewHolder(View itemView, PictureItemViewModel itemViewModel) {
            super(itemView);
            this.itemViewModel = itemViewModel;
        }

        void bind(PictureData data) {
            itemViewModel.loadItem(selectedItems, data);
        }
    }
}
