/*
 * Feeds a list of PictureData to a RecyclerView, one data-bound gallery_item cell per entry. The
 * list is held by reference, so its owner adds entries and then calls notifyDataSetChanged. Each
 * cell gets its own GalleryItemViewModel built around the shared GalleryViewModel, and that shared
 * model is how clicks and the selection pass between the cells and the screen.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;

import java.util.ArrayList;

import app.databinding.GalleryItemBinding;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private final ArrayList<PictureData> pictures;
    private GalleryViewModel viewModel;

    /**
     * -1 means nothing has been picked; onClickListener sets it from a view's tag.
     */
    private int position = -1;

    public GalleryAdapter(Context context,
                          ArrayList<PictureData> pictures,
                          GalleryViewModel viewModel) {

        this.pictures = pictures;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(pictures.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        GalleryItemBinding galleryItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.gallery_item,
                viewGroup,
                false
        );
        // A view model is made for each created holder, not for each bind, so a recycled holder
        // keeps its item view model and that model's selection subscription across positions.
        GalleryItemViewModel itemViewModel = new GalleryItemViewModel(viewModel);
        galleryItemBinding.setViewModel(itemViewModel);
        return new ViewHolder(galleryItemBinding.getRoot(), galleryItemBinding.getViewModel());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final GalleryItemViewModel itemViewModel;

        public ViewHolder(View rootView, GalleryItemViewModel itemViewModel) {
            super(rootView);
            this.itemViewModel = itemViewModel;
        }

        void bind(PictureData picture, int position) {
            // Rebinding also changes the position the cell compares against the selected one.
            itemViewModel.loadItem(picture, position);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag must be a string holding an integer; a missing tag throws
            // NullPointerException and a non-numeric one throws NumberFormatException.
            position = Integer.parseInt(view.getTag().toString());
            notifyDataSetChanged();
        }
    };

    public int getPosition() {
        return position;
    }


}
